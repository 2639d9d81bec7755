package edu.washington.cac.calendar.icalendar;

import java.util.Date;
import java.util.Vector;

/**
 * The Trigger property as defined in RFC 2445. This property is described by the following
 * EBNF notation:
 * <pre>
 * trigger    = "TRIGGER"
 *                 (";" "VALUE" "=" "DATE-TIME") (";" triggerrel) ":" time)
 *                 /
 *                 (
 *                 ;
 *                 ; The default value type is DURATION
 *                 (;" "VALUE" "=" "DURATION") triggerrel) (":" dur-value)
 *                 )
 *                 CRLF
 * triggerrel = ("RELATED" "=" ("START" / "END"))
 * </pre>
 *
 */
public class Trigger extends Property {
    /**
     * Represents that this Trigger does not have a value.
     */
    public static final int NONE = 0;

    /**
     * Represents this Trigger's value is represented in a DATETIME (Absolute trigger).
     */
    public static final int DATETIME = 5;

    /**
     * Represents this Trigger's value is represented in a DURATION (Relative trigger).
     */
    public static final int DURATION = 6;

    /**
     * Creates a Trigger object.
     */
    public Trigger() {
        super(getCalendarName());
    }

    // for internal use only
    public static class TTime extends TimeProp {

        private final Trigger trigger;

        public TTime(Trigger trigger) {
            // A trigger given as a time must be UTC: TTime is always DATETIME and requires the 'Z'
            // suffix.
            super("TTime", DATETIME, true);
            this.trigger = trigger;
        }
    }

    // for internal use only
    public static class TDuration extends DurationProp {

        private final Trigger trigger;

        public TDuration(Trigger trigger) {
            super("TDuration");
            this.trigger = trigger;
        }
    }

    /**
     * Creates a Trigger
     * @param strValue The string representation of the Trigger's value.
     */
    public Trigger(String strValue) {
        this();
        try {
            set(strValue);
        } catch (Exception e) {
            throw new IllegalArgumentException(getName() + ": " + e.getLocalizedMessage());
        }
    }

    /**
     * Creates a Trigger with the given date
     * @param date The value of the trigger
     */
    public Trigger(Date date) {
        this();
        set(date);
    }

    /**
     * Creates a Trigger with the given duration
     * @param IValue The value of the Trigger. NOTE: This is in seconds
     * <b>NOT</b> the ICalendar representation of a duration
     */
    public Trigger(Integer IValue) {
        this();
        set(IValue);
    }

    /**
     * Creates a Trigger with the given duration
     * @param iValue The value of the Trigger. NOTE: This is in seconds
     * <b>NOT</b> the ICalendar representation of a duration
     */
    public Trigger(int iValue) {
        this();
        set(iValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "TRIGGER";
    }

    /**
     * Tests if this Trigger is properly initialized.
     * @return True if this Trigger is properly initialized.
     */
    @Override
    public boolean isComplete() {
        // Checks a RELATED param; isComplete() is false when one is present and the type is not
        // DURATION.
        if (m_Type != DURATION) // by default
        {
            if (0 != m_parameters.getCount(RelatedParam.class)) {
                return false;
            }
        }
        ValueParam vp = (ValueParam) m_parameters.getFirst(ValueParam.class);
        // Unlike TimeProp, the implied default here is always DURATION: with no VALUE param the
        // type must be DURATION.
        if ((vp == null && m_Type != DURATION) || (vp != null && m_Type != vp.getEnum())) {
            return false;
        }
        // The wrapped TTime or TDuration property must also be complete, so a type set with no
        // value still reads as incomplete.
        return (m_property != null && m_property.isComplete()) && super.isComplete();
    }

    /**
     * Gets the type this Triggers value is represented in
     * @return The type this Triggers value is represented in. Must be either Trigger.NONE,
     * Trigger.DURATION, or Trigger.DATETIME
     */
    public int getType() {
        return m_Type;
    }


    /**
     * Returns the duration in seconds; asking for a duration from a non-DURATION trigger is a
     * usage error, and this throws an unchecked exception.
     */
    public int getDuration() throws NoValueException {
        if (m_Type == DURATION) {
            if (m_property != null) {
                return ((TDuration) m_property).get();
            }

            // The DURATION type was set but no value was given.
            throw new NoValueException(getName() + ": no value set");
        }

        throw new RuntimeException();
    }

    /**
     * Gets the value of this Trigger, which should be an absolute trigger, which is a Date
     * @return the value of this Trigger
     * @exception Throws a NoValueException if the Property has no value
     */
    public Date getDate() throws NoValueException {
        if (m_Type == DATETIME) {
            if (m_property == null || ((TTime) m_property).get() == null) {
                throw new NoValueException(getName() + ": property value is unset");
            } else {
                return ((TTime) m_property).get();
            }
        }

        // A DATETIME request on a trigger that is not DATETIME fails unchecked, as in getDuration.
        throw new RuntimeException();
    }

	/**
	 * sets the type of this Property. Warning this will destroy any value of the Property.
	 *
	 * @param Type - Must be either DATETIME or DURATION
	 * @throws An IllegalArgumentException if Type is not another type.
	**/
	public void setType(int Type) throws IllegalArgumentException
	{
		switch (Type)
		{
			case DATETIME:
			case DURATION:
				// The inner property is replaced only when the type changes; setting the same type
				// again keeps the value.
				if (m_Type != Type)
				{
					Collectible coll = m_parameters.getFirst(ValueParam.class);
					if (null != coll)
						m_parameters.remove(coll);
					// VALUE=DATE-TIME is written only for absolute triggers, because DURATION is
					// implied when the param is absent.
					if (Type != DURATION)
						addAnyParameter(new ValueParam(Type));
					if (Type == DURATION)
						m_property = new TDuration(this);
					else
						m_property = new TTime(this);
					// m_Type changes last, after the param and the inner property are in place.
					m_Type = Type;
				}
				break;
				
			default:
				throw new IllegalArgumentException(getName()
					+": illegal type");
		}
	}

    /**
     * Sets this Trigger to a duration with the given int value
     * @param IDuration The value to assign the trigger, this is stored in seconds
     */
    public void set(Integer IDuration) {
        // The type must be set first, because the cast needs m_property to be a TDuration.
        setType(DURATION);
        ((TDuration) m_property).set(IDuration);
    }

    /**
     * Sets this Trigger to a duration with the given int value
     * @param Duration The value to assign the trigger, this is stored in seconds
     */
    public void set(int Duration) {
        setType(DURATION);
        ((TDuration) m_property).set(Duration);
    }

    /**
     * Sets this Trigger to the given date. This generates an absolute trigger.
     * @param date The Date the Trigger is set to
     */
    public void set(Date date) {
        // Sets the type first so the cast to TTime holds; TTime also requires UTC here, which the
        // TimeProp set(Date, int) overload meets.
        setType(DATETIME);
        ((TTime) m_property).set(date, DATETIME);
    }

    /**
     * Sets this Trigger to a value represented by the given string value. If the string
     * value is a duration, this becomes a relative trigger.
     *
     * @param strValue The string representation of the Trigger's value.
     */
    @Override
    public void set(String strValue) throws Exception {
        // A duration starts with "P", e.g. "PT5M" or "-PT5M", and anything else is parsed as a UTC
        // date-time. A null value throws NullPointerException here.
        if (strValue.matches("[-+]?P.*")) // it's a duration
        {
            setType(DURATION);
        } else {
            setType(DATETIME);
        }

        // Parse errors come from the inner property; the type and any VALUE param have already
        // switched by then.
        m_property.set(strValue);
    }

    /**
     * Gets the string representation of this Trigger
     * @return the string representation of this Trigger
     */
    @Override
    public String getString() {
        // An unset trigger prints as an empty string, not null.
        return ((m_property == null) ? "" : m_property.getString());
    }

    @Override
    protected void configProperty() {
        // At most one VALUE and at most one RELATED param; any number of X- params.
        m_vParamZeroOne = new Vector<>();
        m_vParamZeroOne.add(ValueParam.class);
        m_vParamZeroOne.add(RelatedParam.class);

        m_vParamZeroPlus = new Vector<>();
        m_vParamZeroPlus.add(XParam.class);
    }

    /**
     * represents the type of data this Trigger represents.
     */
    protected int m_Type = NONE;

    /**
     * Contains the property data structure storing the information for this property.
     */
    protected Property m_property = null;

    /**
     * Test the Trigger property
     * @param argv
     */
    public static void main(String[] argv) {
        try {
            Trigger tr = new Trigger();

            System.out.println(tr.isComplete());
            System.out.println(tr);
            tr.set("PT5M");
            System.out.println(tr.isComplete());
            System.out.println(tr);
            tr.set("20031014T121212Z");
            System.out.println(tr.isComplete());
            System.out.println(tr);
            tr.set(10);
            System.out.println(tr.isComplete());
            System.out.println(tr);
            tr.set(new Date());
            System.out.println(tr.isComplete());
            System.out.println(tr);
            // This adds a second VALUE param past addParameter's one-VALUE rule, which should make
            // isComplete() false.
            tr.addAnyParameter(new ValueParam(DURATION));
            System.out.println(tr.isComplete());
            System.out.println(tr);
            // The type goes back from DATE-TIME to DURATION: the first VALUE param is dropped and the
            // new inner property has no value, so isComplete() stays false.
            tr.setType(Trigger.DURATION);
            System.out.println(tr.isComplete());
            System.out.println(tr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
