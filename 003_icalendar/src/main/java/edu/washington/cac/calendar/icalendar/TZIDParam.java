package edu.washington.cac.calendar.icalendar;

/**
 * TZID parameter; the time zone of a time value, kept as plain text.
 */
public class TZIDParam extends TextParam
{
    // constructor(s):

    public TZIDParam() {
        // The text is kept as given; this class does not check the zone name.
        super(getCalendarName());
    }

    public TZIDParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "TZID"; }
}
