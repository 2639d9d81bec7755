/*
 * Declares RECUR-ACCEPTED as a BooleanProp; the four constructors pass no value, a string, an int
 * or a boolean straight to BooleanProp.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanProp;

public class RecurAccepted extends BooleanProp {

    public RecurAccepted() {
        super("RECUR-ACCEPTED");
    }

    public RecurAccepted(String strVal) {
        super("RECUR-ACCEPTED", strVal);
    }

    public RecurAccepted(int iVal) {
        super("RECUR-ACCEPTED", iVal);
    }

    public RecurAccepted(boolean bVal) {
        super("RECUR-ACCEPTED", bVal);
    }
}
