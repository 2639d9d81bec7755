package edu.washington.cac.calendar.icalendar;

/**
 * The TZID property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * tzid       = "TZID" tzidpropparam ":" [tzidprefix] text CRLF
 * </pre>
 *
 */
public class TZID extends TextProp {
    /**
     * Creates an empty TZID property
     */
    public TZID() {
        // The value starts empty and is kept as text.
        super(getCalendarName());
    }

    /**
     * Creates a TZID property with the given value
     * @param strValue the value of the property
     */
    public TZID(String strValue) {
        // The value is kept as text.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "TZID";
    }
}
