package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The RESOURCES property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * resources  = "RESOURCES" resrcparam ":" text *("," text) CRLF
 * </pre>
 *
 */
public class Resources extends TextListProp {
    /**
     * Creates an empty RESOURCES property
     */
    public Resources() {
        // Starts with an empty list of resource names.
        super(getCalendarName());
    }

    /**
     * Creates a RESOURCES property with the given value
     * @param strValue the value of the property
     */
    public Resources(String strValue) {
        // The value is split on commas into separate resources.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "RESOURCES";
    }

    /**
     * Allows at most one ALTREP and one LANGUAGE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // New vectors on each call, so instances never share their allowed lists.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(AltRepParam.class);
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
