package edu.washington.cac.calendar.icalendar;

/**
 * CN parameter; the common name of a calendar user, kept as plain text.
 */
public class CNParam extends TextParam
{
    // constructor(s):

    public CNParam() {
        // The name CN comes from getCalendarName, the same one the static lookup uses.
        super(getCalendarName());
    }

    public CNParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "CN"; }
}
