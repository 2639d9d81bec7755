package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * 	This class represents a VALARM component as described in RFC2445.
 * 
 * 	[In this case isComplete enforces that the optional properties Duration and Repeat
 *  are either both present or both absent.  It also enforces the required components
 *  of the VAlarm given the possible different types of VAlarm actions]
 * 
 */
public class VAlarm extends Component
{			
	/*
	 * 	Define some fields readily used in locating the ordinalClass of a given
	 * 	child component.
	 */
	
	static java.lang.Class durationClass;
	/**
	 * Class objects are looked up by name the first time they are needed and then cached in these
	 * fields. isComplete and configComponent share the cache.
	 */
	static java.lang.Class repeatClass;
	static java.lang.Class actionClass;
	static java.lang.Class attachClass;
	static java.lang.Class summaryClass;
	static java.lang.Class descriptionClass;
	static java.lang.Class attendeeClass;
	static java.lang.Class triggerClass;
	static java.lang.Class xPropClass;
	
	/**
	 * Default constructor
	 */
	
	public VAlarm()
	{
		
		super ( getCalendarName () );
	}
	
	/**
	 * Returns the name of this calendar component.
	 * @return the name of this calendar component.
	 */
	public static String getCalendarName()
	{
		return "VALARM";
	}
	
	/**
	 * Returns true if the component is complete; otherwise false.
	 * For the VALARM component, this means that:
	 * <OL>
	 * 	<LI> All the properties (across ALL sub-components) are valid
	 * 	<LI> All the required properties (across ALL sub-components) are present
	 *  <LI> the property count constraints are satisfied (Refer to table below)
	 *  <LI> Duration and Repeat are found together.
	 *  <LI> Valarm specific rules are enforced.
	 * </OL>
	 * <br>  Rules for this iCalendar component:
	 * <table border=\"1\">
	 * <tr><td>action</td><td>required (1 instance)</td></tr>
	 * <tr><td>trigger</td><td>required (1 instance)</td></tr>
	 * <tr><td>duration</td><td>optional (1 instance)</td></tr>
	 * <tr><td>repeat</td><td>optional (1 instance)</td></tr>
	 * <tr><td>attach</td><td>optional (0+ instances)</td></tr>
	 * <tr><td>description</td><td>optional (0/1 instance)</td></tr>
	 * <tr><td>summary</td><td>optional (0/1 instance)</td></tr>
	 * <tr><td>attendee</td><td>optional (0+ instances)</td></tr>
	 * <tr><td>extended X props</td><td>optional (0+ instances)</td></tr>
	 * </table>
	 *   Note: All properties MAY be extended properties
	 */
	public boolean isComplete()
	{
		// The generic count rules checked by the superclass must pass before the rules specific to
		// this component are applied.
		if ( !super.isComplete() )
			return false;

		// Duration XOR Repeat
		
		if ( ( 0 == m_properties.getCount(durationClass == null ? (durationClass = classForName("edu.washington.cac.calendar.icalendar.Duration")) : durationClass ) ) ^
			( 0 == m_properties.getCount(repeatClass == null ? (repeatClass = classForName("edu.washington.cac.calendar.icalendar.Repeat")) : repeatClass ) ) )
			return false;
			
		// The allowed properties depend on the Action enum value. Values outside 1 to 4 add no
		// further rules.
		switch ( ((Action)m_properties.getFirst(actionClass == null ? (actionClass = classForName("edu.washington.cac.calendar.icalendar.Action")) : actionClass )).getEnum() )
		{
		// For value 1: at most one Attach is allowed, and Summary, Description and Attendee must
		// all be absent.
		case 1:
			if ( 1 < m_properties.getCount(attachClass == null ? (attachClass = classForName("edu.washington.cac.calendar.icalendar.Attach")) : attachClass  ) )
				return false;
			if ( 0 != m_properties.getCount(summaryClass == null ? (summaryClass = classForName("edu.washington.cac.calendar.icalendar.Summary")) : summaryClass ) ||
				0 != m_properties.getCount(descriptionClass == null ? (descriptionClass = classForName("edu.washington.cac.calendar.icalendar.Description")) : descriptionClass) ||
				0 != m_properties.getCount(attendeeClass == null ? (attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee")) : attendeeClass) )
				return false;
			break;
		// For value 2: exactly one Description is required, and Summary, Attendee and Attach must
		// be absent.
		case 2:
			if ( 1 != m_properties.getCount(descriptionClass == null ? (descriptionClass = classForName("edu.washington.cac.calendar.icalendar.Description")) : descriptionClass ) )
				return false;
			if ( 0 != m_properties.getCount(summaryClass == null ? (summaryClass = classForName("edu.washington.cac.calendar.icalendar.Summary")) : summaryClass ) ||
				0 != m_properties.getCount(attendeeClass == null ? (attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee")) : attendeeClass) ||
				0 != m_properties.getCount(attachClass == null ? (attachClass = classForName("edu.washington.cac.calendar.icalendar.Attach")) : attachClass) )
				return false;
			break;
		// For value 3: exactly one Description and one Summary, and at least one Attendee, are
		// required.
		case 3:
			if ( 1 != m_properties.getCount(descriptionClass == null ? (descriptionClass = classForName("edu.washington.cac.calendar.icalendar.Description")) : descriptionClass) ||
				1 != m_properties.getCount(summaryClass == null ? (summaryClass = classForName("edu.washington.cac.calendar.icalendar.Summary")) : summaryClass ) ||
				0 == m_properties.getCount(attendeeClass == null ? (attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee")) : attendeeClass ) )
				return false;
			break;
		// For value 4: exactly one Attach is required, and Summary and Attendee must be absent.
		case 4:
			if ( 1 != m_properties.getCount(attachClass == null ? (attachClass = classForName("edu.washington.cac.calendar.icalendar.Attach")) : attachClass) )
				return false;
			if ( 0 != m_properties.getCount(summaryClass == null ? (summaryClass = classForName("edu.washington.cac.calendar.icalendar.Summary")) : summaryClass ) ||
				0 != m_properties.getCount(attendeeClass == null ? (attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee")) : attendeeClass ) )
				return false;
		}
		
		return true;	
	}
	
	/**
	 * Sub-class method that initializes the calendar component ordinalClass
	 * lists which defines the component.
	 * <p>
	 * This is used strictly to parse a properly formatted component.
	 * <br> This is called in the superclass.
	 */
	protected void configComponent()
	{
		// These lists are read by the superclass when parsing: one required instance, zero or one
		// instance, and any number of instances. Description and Summary are listed as zero-or-one
		// here, and the per-action checks in isComplete tighten that.
		m_vPropOne = new Vector();
		m_vPropOne.add( actionClass == null ? (actionClass = classForName("edu.washington.cac.calendar.icalendar.Action")) : actionClass );
		m_vPropOne.add( triggerClass == null ? (triggerClass = classForName("edu.washington.cac.calendar.icalendar.Trigger")) : triggerClass );
		
		m_vPropZeroOne = new Vector();
		m_vPropZeroOne.add( durationClass == null ? (durationClass = classForName("edu.washington.cac.calendar.icalendar.Duration")) : durationClass );
		m_vPropZeroOne.add( repeatClass == null ?(repeatClass = classForName("edu.washington.cac.calendar.icalendar.Repeat")) : repeatClass );
		m_vPropZeroOne.add( descriptionClass == null ? (descriptionClass = classForName("edu.washington.cac.calendar.icalendar.Description")) : descriptionClass );
		m_vPropZeroOne.add( summaryClass == null ? (summaryClass = classForName("edu.washington.cac.calendar.icalendar.Summary")) : summaryClass );
		
		m_vPropZeroPlus = new Vector();
		m_vPropZeroPlus.add( attendeeClass == null ? (attendeeClass = classForName("edu.washington.cac.calendar.icalendar.Attendee")) : attendeeClass );
		m_vPropZeroPlus.add( attachClass == null ? (attachClass = classForName("edu.washington.cac.calendar.icalendar.Attach")) : attachClass );
		m_vPropZeroPlus.add( xPropClass == null ? (xPropClass = classForName("edu.washington.cac.calendar.icalendar.XProp")) : xPropClass );
	}
	
	public static void main ( String args [] )
	{
		VAlarm valarm = new VAlarm();
		
		// The first check runs on an empty alarm, before any properties are added.
		System.out.println(valarm.isComplete());
		System.out.println(valarm.toString());
	
		try
		{
			valarm.addProperty( new Action ( 1 ) );
			valarm.addProperty( new Trigger ( "PT0M") );
			
			System.out.println(valarm.isComplete());
			System.out.println(valarm.toString());
			
			// Duration and Repeat are added as a pair to satisfy the rule that they appear
			// together.
			valarm.addProperty( new Duration () );
			valarm.addProperty( new Repeat (3) );
			
			System.out.println(valarm.isComplete());
			System.out.println(valarm.toString());
			
			valarm = new VAlarm();
			// This alarm uses value 3, which needs its Description, Summary and at least one
			// Attendee.
			valarm.addProperty( new Action ( 3 ) );
			valarm.addProperty( new Trigger ( "PT0M") );
			valarm.addProperty( new Description ( "desc" ) );
			valarm.addProperty( new Summary ("summ") );
			valarm.addProperty( new Attendee ("mailto:attendee@calendar.example") );
			
			System.out.println(valarm.isComplete());
			System.out.println(valarm.toString());
					
		}
		catch (ICalendarException e)
		{
			System.err.println(e.getLocalizedMessage());
		}
	}


    static java.lang.Class classForName (String className) {
        try {
                return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
                // The checked exception is turned into an Error, so the lazy lookups above need no
                // try/catch blocks.
                throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
