/*
 * Declares RECUR-LIMIT as a NonnegativeIntegerProp, built empty or from a string, an Integer or an
 * int, each passed unchanged to the superclass.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.NonnegativeIntegerProp;

public class RecurLimit extends NonnegativeIntegerProp {

    public RecurLimit() {
        super("RECUR-LIMIT");
    }

    public RecurLimit(String strVal) {
        super("RECUR-LIMIT", strVal);
    }

    public RecurLimit(Integer IVal) {
        super("RECUR-LIMIT", IVal);
    }

    public RecurLimit(int iVal) {
        super("RECUR-LIMIT", iVal);
    }
}
