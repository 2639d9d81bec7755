package edu.washington.cac.calendar.icalendar;

/**
 * DELTO parameter; the calendar users to whom participation was delegated, a comma list.
 * The name follows the registry in Config (RFC 2445 spells it DELEGATED-TO).
 */
public class DelToParam extends TextListParam
{
    // constructor(s):

    public DelToParam() {
        super(getCalendarName());
    }

    public DelToParam(String strValue) {
        // The whole comma list goes to TextListParam as one string.
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "DELTO"; }
}
