package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 * The transparency property as defined in RFC 2445. This property is defined by the
 * the following notation:
 * <pre>
 *
 *  transp     = "TRANSP" transpparam ":" transpvalue CRLF
 *
 *  transpparam    =  *(";" other-param)
 *
 *  transpvalue    =  "OPAQUE"
 *                 /  "TRANSPARENT"
 * </pre>
 *
 */
public class Transp extends EnumProp {
	/**
	 * During a search by a CUA for unscheduled time and if this event's
	 * transparency property is opaque, this event would block the time
	 * it occupies from appearing unscheduled
	 */
	public static final int OPAQUE = 1;
	/**
	 * During a search by a CUA for unscheduled time and if this event's
	 * transparency property is transparent, this event would not block
	 * any time it occupies from appearing unscheduled
	 */
	public static final int TRANSPARENT = 2;

	/**
	 * Creates a Transp object
	 */
	public Transp() {
		// Every constructor passes the same name, so the name always matches getCalendarName().
		super(getCalendarName());
	}

	/**
	 * Creates a Transp object with the given string value
	 * @param strValue The string value of the Transp
	 */
	public Transp(String strValue) {
		// Any checking of the text against the values set up in configEnum is left to EnumProp.
		super(getCalendarName(), strValue);
	}
	/**
	 * Creates a Transp object with the given value
	 * @param iValue The value to assign the Transp. Must be equal to Transp.OPAQUE or
	 * Transp.TRANSPARENT
	 */
	public Transp(int iValue) {
		super(getCalendarName(), iValue);
	}

	/**
	 * The name property used by Component to identify this type of property
	 * @return the name of this type of property
	 */
	public static String getCalendarName() {
        return "TRANSP";
    }

	/**
	 * configures the enum values
	 */
	@Override
    protected void configEnum() {
        // Maps each int constant to its text; the default "OPAQUE" must also be one of the mapped
        // strings.
        m_hmValue = new HashMap<>();
        m_hmValue.put(new Integer(OPAQUE), "OPAQUE");
        m_hmValue.put(new Integer(TRANSPARENT), "TRANSPARENT");
        m_strDefault = "OPAQUE";
    }
}
