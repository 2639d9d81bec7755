package edu.washington.cac.calendar.icalendar;

/**
 * The REPEAT property as defined in RFC 2445: a non-negative integer (RFC 2445 default 0; no value is set here). This property is
 * defined by the following notation:
 * <pre>
 *
 * repeatcnt  = "REPEAT" repparam ":" integer CRLF  ;Default is "0"
 * </pre>
 *
 */
public class Repeat extends NonnegativeIntegerProp {

    /**
     * No value is set; the RFC default of 0 is not filled in.
     */
    public Repeat() {
        super(getCalendarName());
    }

    /**
     * The text must parse to an integer of 0 or more.
     */
    public Repeat(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The Integer form goes to the same bounded set as the int form.
     */
    public Repeat(Integer iValue) {
        super(getCalendarName(), iValue);
    }

    public Repeat(int iValue) {
        super(getCalendarName(), iValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "REPEAT";
    }
}
