package edu.washington.cac.calendar.icalendar;

/**
 * The METHOD property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * method     = "METHOD" metparam ":" metvalue CRLF
 *
 * metvalue   = iana-token
 * </pre>
 *
 */
public class Method extends TextProp {
    /**
     * Creates an empty METHOD property
     */
    public Method() {
        super(getCalendarName());
    }

    /**
     * Creates a METHOD property with the given value
     * @param strValue the value of the property
     */
    public Method(String strValue) {
        // The value is stored as text; this class adds no check that it is an IANA token.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        // Component matches this class by this name, so it must equal the token read and written.
        return "METHOD";
    }
}
