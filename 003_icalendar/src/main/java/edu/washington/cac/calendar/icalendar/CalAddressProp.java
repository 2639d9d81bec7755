package edu.washington.cac.calendar.icalendar;

/**
 * Property whose value is a CAL-ADDRESS, a URI such as "mailto:jdoe@host.example"; the scheme is
 * not fixed, and the rest is checked as URIProp does.
 */
public abstract class CalAddressProp extends URIProp
{
	protected CalAddressProp(String strName)
	{
		// Every check on the value belongs to URIProp; this class adds none.
		super(strName);
	}

	protected CalAddressProp(String strName, String strValue)
	{
		super(strName, strValue);
	}
}
