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
		
		if ( ( 0 == m_properties.getCount(Duration.class) ) ^
			( 0 == m_properties.getCount(Repeat.class) ) )
			return false;
			
		// The allowed properties depend on the Action enum value. Values outside 1 to 4 add no
		// further rules.
		switch ( ((Action)m_properties.getFirst(Action.class)).getEnum() )
		{
		// For value 1: at most one Attach is allowed, and Summary, Description and Attendee must
		// all be absent.
		case Action.AUDIO:
			if ( 1 < m_properties.getCount(Attach.class) )
				return false;
			if ( 0 != m_properties.getCount(Summary.class) ||
				0 != m_properties.getCount(Description.class) ||
				0 != m_properties.getCount(Attendee.class) )
				return false;
			break;
		// For value 2: exactly one Description is required, and Summary, Attendee and Attach must
		// be absent.
		case Action.DISPLAY:
			if ( 1 != m_properties.getCount(Description.class) )
				return false;
			if ( 0 != m_properties.getCount(Summary.class) ||
				0 != m_properties.getCount(Attendee.class) ||
				0 != m_properties.getCount(Attach.class) )
				return false;
			break;
		// For value 3: exactly one Description and one Summary, and at least one Attendee, are
		// required.
		case Action.EMAIL:
			if ( 1 != m_properties.getCount(Description.class) ||
				1 != m_properties.getCount(Summary.class) ||
				0 == m_properties.getCount(Attendee.class) )
				return false;
			break;
		// For value 4: exactly one Attach is required, and Summary and Attendee must be absent.
		case Action.PROCEDURE:
			if ( 1 != m_properties.getCount(Attach.class) )
				return false;
			if ( 0 != m_properties.getCount(Summary.class) ||
				0 != m_properties.getCount(Attendee.class) )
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
		m_vPropOne.add( Action.class );
		m_vPropOne.add( Trigger.class );
		
		m_vPropZeroOne = new Vector();
		m_vPropZeroOne.add( Duration.class );
		m_vPropZeroOne.add( Repeat.class );
		m_vPropZeroOne.add( Description.class );
		m_vPropZeroOne.add( Summary.class );
		
		m_vPropZeroPlus = new Vector();
		m_vPropZeroPlus.add( Attendee.class );
		m_vPropZeroPlus.add( Attach.class );
		m_vPropZeroPlus.add( XProp.class );
	}
	
	public static void main ( String args [] )
	{
		VAlarm valarm = new VAlarm();
		
		// The first check runs on an empty alarm, before any properties are added.
		System.out.println(valarm.isComplete());
		System.out.println(valarm.toString());
	
		try
		{
			valarm.addProperty( new Action ( Action.AUDIO ) );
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
			valarm.addProperty( new Action ( Action.EMAIL ) );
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


}
