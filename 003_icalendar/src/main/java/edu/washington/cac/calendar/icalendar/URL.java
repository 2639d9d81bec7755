package edu.washington.cac.calendar.icalendar;

/**
 * The URL property as defined in RFC 2445. This property is defined by the
 * the following notation:
 * <pre>
 *
 * url        = "URL" urlparam ":" uri CRLF
 *
 * urlparam   = *(";" other-param)
 * </pre>
 *
 */
public class URL extends URIProp 
{
	/**
	 * Creates a URL from the constructor
	 */
	public URL()
	{
		// The scheme stays null, so any scheme is accepted, provided the check with the scheme
		// swapped for http passes.
		super(getCalendarName());
	}

	/**
	 * Creates a URL from the given string
	 * @param strValue The URL in the form of a string
	 */
	protected URL(String strValue)
	{
		// The constructor is protected, so outside the package only the empty form can be created.
		super(getCalendarName(), strValue);
	}

	/**
	 * The name property used by Component to identify this type of property
	 * @return the name of this type of property
	 */
	public static String getCalendarName() 
	{
        return "URL";
    }
}
