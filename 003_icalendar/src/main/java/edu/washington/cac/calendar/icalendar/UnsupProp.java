package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 *  This is an abstract class which configures a unsupported property.
 *
 */
public abstract class UnsupProp extends Property 
{
	/**
	 * Constructs a UnsupProp
	 * @param strName The property name
	 */
	protected UnsupProp(String strName)
	{
		super(strName);
	}

	/**
	 * Constructs a UnsupProp with the given string and value
	 * @param strName The property name
	 * @param strValue The property value
	 */
	protected UnsupProp(String strName,String strValue)
	{
		// set here takes any string, null included, and never throws.
		this(strName);
		set(strValue);
	}

	/**
	 * Checks if this property is complete. It is complete if it has a value and
	 * the base property is complete.
	 * @return true if it is complete
	 */
	public boolean isComplete()
	{
		// Even with no value check, null still counts as incomplete.
		return (m_strValue != null) && super.isComplete();
	}

	/**
	 * determines if this Property is supported
	 * @return false, it is not supported
	 */
	public boolean isSupported()
	{
		return false;
	}

	/**
	 * Gets the value of this property as a string
	 * @return the value of this property as a string
	 */
	public String get()
	{
		return getString();
	}

	/**
	 * Sets this UnsupProp to the given string
	 * @param strValue - the string this is set to
	 */
	public void set(String strValue)
	{
		m_strValue = strValue;
	}

	/**
	 * Gets the property as a string
	 * @return the property as a string
	 */
	public String getString()
	{
		return m_strValue;
	}

	/**
	 * configures the parameters allowed for this property
	 **/
	protected void configProperty()
	{
		m_vParamZeroPlus = new Vector<>();
		// Any number of parameters of any kind are allowed.
		m_vParamZeroPlus.add(Parameter.class);
	}

	/**
	 * holds the property in string form
	 */
	protected String m_strValue = null;

}
