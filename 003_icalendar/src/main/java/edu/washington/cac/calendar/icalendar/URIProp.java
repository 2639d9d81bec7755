package edu.washington.cac.calendar.icalendar;

/**
 * The URIProp defines a property which will be a URL
 *
 */
public abstract class URIProp extends TextProp 
{

	/**
	 * Constructs a URIProp
	 */
	protected URIProp(String strName)
	{
		super(strName);
	}
	/**
	 * Failures from set, such as a bad scheme or a malformed URL, come out as
	 * IllegalArgumentException.
	 */
	protected URIProp(String strName, String strValue)
	{
		this(strName, null, strValue);
	}
	/**
	 * As above, with the scheme the value must have set before the value is checked.
	 */
	protected URIProp(String strName, String strScheme, String strValue)
	{
		super(strName);
		m_strScheme = strScheme;
		try
		{
			set(strValue);
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException(e.getLocalizedMessage());
		}
	}

	/**
	 * Sets the property with the given value
	 * @param strValue The value to which to configure the property
	 */
	public void set(String strValue)
		throws Exception
	{
		// The scheme match ignores case, e.g. m_strScheme "mailto" accepts "MAILTO:x". A null
		// value throws NullPointerException.
		if (m_strScheme != null &&
			(!strValue.toLowerCase().startsWith(
				m_strScheme.toLowerCase() + ":")))
			throw new IllegalArgumentException(getName()
				+ ": URL: " + strValue
				+ " is not of scheme: " + m_strScheme);
		// Only the syntax after the first ':' is checked, by rebuilding the text as http:, e.g.
		// "mailto:a@b" becomes "http:a@b". A value with no ':' keeps its whole text, so checking
		// it fails. The URL object itself is thrown away.
		new java.net.URL("http" + strValue.substring(Math.max(0, strValue.indexOf(":"))));
		// The value is stored only after both checks pass.
		super.set(strValue);
	}

	/**
	 * This string represents the scheme a URL must have to construct a URL object for this
	 * property.
	 */
	protected String m_strScheme = null;
}
