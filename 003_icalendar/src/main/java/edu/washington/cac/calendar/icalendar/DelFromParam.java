package edu.washington.cac.calendar.icalendar;

/**
 * DELFROM parameter; the calendar users who delegated their participation, a comma list.
 * The name follows the registry in Config (RFC 2445 spells it DELEGATED-FROM).
 */
public class DelFromParam extends TextListParam
{
    // constructor(s):

    public DelFromParam() {
        super(getCalendarName());
    }

    public DelFromParam(String strValue) {
        // The whole comma list goes to TextListParam as one string.
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "DELFROM"; }
}
