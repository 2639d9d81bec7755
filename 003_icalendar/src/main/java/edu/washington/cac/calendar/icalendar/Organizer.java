package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The ORGANIZER property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * organizer  = "ORGANIZER" orgparam ":" cal-address CRLF
 * </pre>
 *
 */
public class Organizer extends CalAddressProp {
    /**
     * Creates an empty ORGANIZER property
     */
    public Organizer() {
        // The value starts empty; parameters follow the lists set in configProperty.
        super(getCalendarName());
    }

    /**
     * Creates an ORGANIZER property with the given value
     * @param strValue the value of the property
     */
    public Organizer(String strValue) {
        // The value is a calendar address, kept by CalAddressProp.
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "ORGANIZER";
    }

    /**
     * Allows at most one each of CN, DIR, SENT-BY and LANGUAGE, and any number of experimental parameters
     */
    protected void configProperty() {
        // New vectors on each call, so instances never share their allowed lists.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(CNParam.class);
        m_vParamZeroOne.add(DirParam.class);
        // SentByParam is registered under the name SENTBY, not SENT-BY.
        m_vParamZeroOne.add(SentByParam.class);
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        // XParam is in the zero-or-more list because one property may carry several experimental
        // parameters.
        m_vParamZeroPlus.add(XParam.class);
    }
}
