package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The SUMMARY property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * summary    = "SUMMARY" summparam ":" text CRLF
 * </pre>
 *
 */
public class Summary extends TextProp {
    /**
     * Creates an empty SUMMARY property
     */
    public Summary() {
        // The value starts empty; parameters follow the lists set in configProperty.
        super(getCalendarName());
    }

    /**
     * Creates a SUMMARY property with the given text
     * @param strValue the text of the property
     */
    public Summary(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "SUMMARY";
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
