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
        // DATETIME is a type accepted by setType; the meaning of the false flag is defined by
        // TimeProp.
        super(getCalendarName(), DATETIME, false);
    }

    /**
     * Creates recurrence id and initializes to strValue.
     */
    protected RecurrenceId(String strValue) {
        super(getCalendarName(), strValue, DATETIME, false);
    }

    // property overrides:

    public static String getCalendarName() { return "RECURRENCE-ID"; }

    /**
     * Only DATETIME and DATE are accepted; any other type throws before the superclass is changed.
     */
    public void setType(int Type)
        throws IllegalArgumentException
    {
        // only DATETIME or DATE:
        switch (Type)
        {
            case DATETIME:
            case DATE:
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
