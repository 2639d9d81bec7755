package edu.washington.cac.calendar.icalendar.instrumentation;

/**
 * Base for the instrumentation dumpers: holds the object to print and two indent levels, one for
 * the header line and one for the fields beneath it.
 */
public abstract class Dumper
{
	/**
	 * Never null; the constructor refuses null.
	 */
	protected Object m_object= null; // object to dump
	protected String m_strIndent= null; // indent string for this dump
	protected String m_strIndentNext= null; // next level indent string
	
	//------------------------------------------------------------------
	public Dumper(Object object)
	{
		this(object, null);
	} // Dumper()
	
	//------------------------------------------------------------------
	public Dumper(Object object, String strIndent)
	{
		// Every subclass casts m_object without a null check, so a null object is rejected here.
		if(object == null)
			throw new NullPointerException("Dumper: Dumper(): (Object) object is null");
		m_object= object;
		// A null indent means top level: no indent for this dump, and one increment for its
		// children.
		if(strIndent == null)
		{
			m_strIndent= "";
			// The increment is read here, so later Config changes affect only dumpers built
			// afterwards.
			m_strIndentNext= Config.strIndentIncr;
		}
		else
		{
			m_strIndent= strIndent;
			// For example, an indent of two spaces gives a next-level indent of four spaces with
			// the default increment.
			m_strIndentNext= strIndent + Config.strIndentIncr;
		} // else if "strIndent" is null
	} // Dumper()
} // class Dumper
