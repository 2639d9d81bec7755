/*
 * Declares RECUR-EXPAND as a BooleanProp; each constructor hands its optional string, int or
 * boolean value unchanged to BooleanProp.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanProp;

public class RecurExpand extends BooleanProp {

    public RecurExpand() {
        super("RECUR-EXPAND");
    }

    public RecurExpand(String strVal) {
        super("RECUR-EXPAND", strVal);
    }

    public RecurExpand(int iVal) {
        super("RECUR-EXPAND", iVal);
    }

    public RecurExpand(boolean bVal) {
        super("RECUR-EXPAND", bVal);
    }
}
