package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The TZNAME property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * tzname     = "TZNAME" tznparam ":" text CRLF
 * </pre>
 *
 */
public class TZName extends TextProp {
    /**
     * Creates an empty TZNAME property
     */
    public TZName() {
        // The value starts empty and is kept as text.
        super(getCalendarName());
    }

    /**
     * Creates a TZNAME property with the given value
     * @param strValue the value of the property
     */
    public TZName(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "TZNAME";
    }

    /**
     * Allows at most one LANGUAGE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // New vectors on each call, so instances never share their allowed lists.
        m_vParamZeroOne = new Vector();
        // At most one LANGUAGE parameter is allowed on TZNAME.
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
