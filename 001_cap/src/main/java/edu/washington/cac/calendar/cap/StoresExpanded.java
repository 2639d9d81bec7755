/*
 * Declares STORES-EXPANDED as a BooleanProp that starts at FALSE when built without a value.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanProp;

public class StoresExpanded extends BooleanProp {

    /**
     * Delegates to the string constructor with "FALSE", so a default-built instance holds a value
     * rather than none.
     */
    public StoresExpanded() {
        this(mc_strDefault);
    }

    public StoresExpanded(String strVal) {
        super("STORES-EXPANDED", strVal);
    }

    public StoresExpanded(int iVal) {
        super("STORES-EXPANDED", iVal);
    }

    public StoresExpanded(boolean bVal) {
        super("STORES-EXPANDED", bVal);
    }

    public static final String mc_strDefault= "FALSE";
}
