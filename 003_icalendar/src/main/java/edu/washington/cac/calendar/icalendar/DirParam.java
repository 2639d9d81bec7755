package edu.washington.cac.calendar.icalendar;

/**
 * DIR parameter; a directory entry (a quoted URI) for a calendar user, kept as plain text.
 */
public class DirParam extends TextParam
{
    // constructor(s):

    public DirParam() {
        super(getCalendarName());
    }

    public DirParam(String strValue) {
        // No URI check is made in this class; the value is passed on as text.
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "DIR"; }
}
