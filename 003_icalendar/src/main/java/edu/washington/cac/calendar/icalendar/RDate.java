package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * RDATE stays raw unsupported text but still enforces its parameter rules.
 */
public class RDate extends UnsupProp
{
    // object creation:

    /**
     * Creates (empty) recurrence date.
     */
    public RDate() {
        super(getCalendarName());
    }

    /**
     * Creates recurrence date and initializes property value
     * to strValue.
     */
    public RDate(String strValue) {
        super(getCalendarName(), strValue);
    }

    // property overrides:

    public static String getCalendarName() { return "RDATE"; }

    // property implementation:

    protected void configProperty()
    {
        // VALUE and TZID may each appear at most once.
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(__valueParamClass);
        m_vParamZeroOne.add(__tzidParamClass);

        // default is zero-plus xparam:
        m_vParamZeroPlus = new Vector();
        // This replaces the base configProperty, so XParam has to be listed again or it would be
        // refused.
        m_vParamZeroPlus.add(__xParamClass);
    }

    static private java.lang.Class __valueParamClass = ValueParam.class;
    static private java.lang.Class __tzidParamClass = TZIDParam.class;
    /**
     * A private copy is needed because the field in Property is private and not visible here.
     */
    static private java.lang.Class __xParamClass = XParam.class;

}
