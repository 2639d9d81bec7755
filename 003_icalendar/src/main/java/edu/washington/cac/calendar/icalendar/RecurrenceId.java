package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * DATE or DATE-TIME value if RRULE (property).
 */
public class RecurrenceId extends TimeProp
{
    // object creation:

    /**
     * Creates (empty) recurrence id.
     */
    public RecurrenceId() {
        // 5 is the DATE-TIME type accepted by setType; the meaning of the false flag is defined by
        // TimeProp.
        super(getCalendarName(), 5, false);
    }

    /**
     * Creates recurrence id and initializes to strValue.
     */
    protected RecurrenceId(String strValue) {
        super(getCalendarName(), strValue, 5, false);
    }

    // property overrides:

    public static String getCalendarName() { return "RECURRENCE-ID"; }

    /**
     * Only types 5 and 4 are accepted; any other type throws before the superclass is changed.
     */
    public void setType(int Type)
        throws IllegalArgumentException
    {
        // only DATE-TIME (5) or DATE (4):
        switch (Type)
        {
            case 5:
            case 4:
                break;

            default:
                throw new IllegalArgumentException(getName() + ":setType()" +
                    ": type can only be DATE-TIME or DATE");
        }
        super.setType(Type);
    }

    // property implementation:

    protected void configProperty()
    {
        // default zero-plus:
        m_vParamZeroPlus = new Vector();
        m_vParamZeroPlus.add(__xParamClass);

        // zero-one:
        m_vParamZeroOne = new Vector();
        m_vParamZeroOne.add(__valueParamClass);
        m_vParamZeroOne.add(__tzidParamClass);
        m_vParamZeroOne.add(__rangeParamClass);
    }

    static private java.lang.Class __xParamClass = XParam.class;
    static private java.lang.Class __valueParamClass = ValueParam.class;
    static private java.lang.Class __tzidParamClass = TZIDParam.class;
    static private java.lang.Class __rangeParamClass = RangeParam.class;

}
