package edu.washington.cac.calendar.icalendar;

/**
 * The TZURL property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * tzurl      = "TZURL" tzurlparam ":" uri CRLF
 * </pre>
 *
 */
public class TZURL extends URIProp {
    /**
     * Creates an empty TZURL property
     */
    public TZURL() {
        // The value is a URI, kept by URIProp.
        super(getCalendarName());
    }

    /**
     * Creates a TZURL property with the given value
     * @param strValue the value of the property
     */
    public TZURL(String strValue) {
        // The text is taken as a URI by URIProp.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "TZURL";
    }
}
