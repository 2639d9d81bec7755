package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * The FREEBUSY property as defined in RFC 2445. This property is defined by
 * the following notation:
 * <pre>
 *
 * freebusy   = "FREEBUSY" fbparam ":" fbvalue CRLF
 *
 * fbvalue    = period *["," period]
 * </pre>
 *
 */
public class FreeBusy extends PeriodProp {
    /**
     * Creates an empty FREEBUSY property
     */
    public FreeBusy() {
        super(getCalendarName());
    }

    /**
     * Creates a FREEBUSY property with the given value
     * @param strValue the value of the property
     */
    public FreeBusy(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "FREEBUSY";
    }

    /**
     * Allows at most one FBTYPE parameter, and any number of experimental ones
     */
    protected void configProperty() {
        // This runs during superclass construction, so only class literals are used. The period
        // list in the value is handled by PeriodProp.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(FBTypeParam.class);
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(XParam.class);
    }
}
