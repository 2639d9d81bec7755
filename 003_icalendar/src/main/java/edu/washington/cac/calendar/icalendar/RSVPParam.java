/*
 * Boolean-valued RSVP parameter; each constructor passes the name from getCalendarName to
 * BooleanParam with an optional text, int or boolean value, and BooleanParam handles the value.
 */
package edu.washington.cac.calendar.icalendar;

public class RSVPParam extends BooleanParam
{
    // parameter values:

    // (implemented by BooleanParam)

    // constructor(s):

    public RSVPParam() {
        super(getCalendarName());
    }

    public RSVPParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    public RSVPParam(int iValue) {
        super(getCalendarName(), iValue);
    }

    public RSVPParam(boolean bValue) {
        super(getCalendarName(), bValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "RSVP"; }
}
