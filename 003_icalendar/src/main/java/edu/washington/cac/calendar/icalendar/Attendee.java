package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The ATTENDEE property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * attendee   = "ATTENDEE" attparam ":" cal-address CRLF
 * </pre>
 *
 */
public class Attendee extends CalAddressProp {
    /**
     * Creates an empty ATTENDEE property
     */
    public Attendee() {
        super(getCalendarName());
    }

    /**
     * Creates an ATTENDEE property with the given value
     * @param strValue the value of the property
     */
    public Attendee(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "ATTENDEE";
    }

    /**
     * Allows at most one of each RFC 2445 attendee parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // Assigning both lists replaces whatever was there before. Each of these eleven parameters
        // may appear zero or one time. The value itself is checked as a CAL-ADDRESS by
        // CalAddressProp.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(CUTypeParam.class);
        m_vParamZeroOne.add(MemberParam.class);
        m_vParamZeroOne.add(RoleParam.class);
        m_vParamZeroOne.add(PartStatParam.class);
        m_vParamZeroOne.add(RSVPParam.class);
        m_vParamZeroOne.add(DelToParam.class);
        m_vParamZeroOne.add(DelFromParam.class);
        m_vParamZeroOne.add(SentByParam.class);
        m_vParamZeroOne.add(CNParam.class);
        m_vParamZeroOne.add(DirParam.class);
        m_vParamZeroOne.add(LanguageParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
