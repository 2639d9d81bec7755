package edu.washington.cac.calendar.icalendar;

/**
 * MEMBER parameter; the group or list memberships of a calendar user, a comma list.
 */
public class MemberParam extends TextListParam
{
    // constructor(s):

    public MemberParam() {
        // An empty list until set is called.
        super(getCalendarName());
    }

    /**
     * The value is split on commas outside quotes, e.g. "\"a,b\",c" gives two members.
     */
    public MemberParam(String strValue) {
        super(getCalendarName(), strValue);
    }

    // parameter overrides:

    public static String getCalendarName() { return "MEMBER"; }
}
