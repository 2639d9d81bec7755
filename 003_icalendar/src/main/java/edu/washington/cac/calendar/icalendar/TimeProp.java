package edu.washington.cac.calendar.icalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * This represents the using of Properties as a Date, which can either be specified as  
 * YYYYMMDD - a date or YYYYMMDDTHHmmss timestamp.
 *
 */
public abstract class TimeProp extends Property 
{
	/**
	 * Indicates this type of property does not contain a value
	 */
	public static final int NONE = 0;
	/**
	 * Indicates this property is a DateTime property
	 */
	public static final int DATETIME = 5;
	/**
	 * Indicates this property is a Date Property
	 */
	public static final int DATE = 4;

	/**
	 * SimpleDateFormat patterns for the three accepted forms, e.g. "20021210" for a date,
	 * "20021210T235959" for local time, and "20021210T235959Z" for UTC.
	 */
	private static final String mc_strFmtTime = "yyyyMMdd'T'HHmmss";
	private static final String mc_strFmtTimeUTC = "yyyyMMdd'T'HHmmss'Z'";
	private static final String mc_strFmtDate = "yyyyMMdd";

	/**
	 * Constructs a TimeProp with the given name, default type, and if that type is
	 * always a UTC time
	 * @param strName the name of the property
	 * @param defaultType the default value type
	 * @param bAlwaysUTC if the property is always a UTCDate
	 */
	protected TimeProp(String strName, int defaultType, boolean bAlwaysUTC)
	{
		super(strName);
		// Only DATE and DATETIME may be defaults, so m_Type is never NONE right after
		// construction.
		switch (defaultType)
		{
			case DATE:
			case DATETIME:
				m_DefaultType = defaultType;
				m_bAlwaysUTC = bAlwaysUTC;
				// Runs while m_Type is still NONE, so any VALUE param is cleared first; setType
				// adds none, because the type equals the default.
				setType(m_DefaultType);
				break;
			default:
				throw new IllegalArgumentException(getName() + ".TimeProp()"
					+ ": illegal/invalid type: " + defaultType);
		}
	}

	/**
	 * Construct a TimeProp with the given name, value, default type and if is always
	 * a UTC time
	 * @param strName the name of the property
	 * @param strValue the value of the property
	 * @param defaultType the default type
	 * @param bAlwaysUTC if the property is always a UTC time
	 */
	protected TimeProp(String strName, String strValue, int defaultType, boolean bAlwaysUTC)
	{
		this(strName, defaultType, bAlwaysUTC);
		try {
			set(strValue);
		}
		catch (Exception e) {
			// Parse failures from set(String), including ParseException, come out as
			// IllegalArgumentException so that constructors need not declare checked exceptions.
			throw new IllegalArgumentException(getName() + ".TimeProp()"
				+ ": " + e.getLocalizedMessage());
		}
	}

	@Override
    public boolean isComplete()
	{
		// if there is no VALUE param, the value type must be the default
		ValueParam vp =(ValueParam)m_parameters.getFirst(ValueParam.class);
		// The VALUE param must agree with m_Type: with no param the type must be the default, and
		// with one its enum must equal m_Type.
		if ((vp == null && m_Type != m_DefaultType)
			|| (vp != null && m_Type != vp.getEnum()) )
				return false;
		return (m_date != null) && super.isComplete();
	}

	/**
	 * gets the date
	 * @return the date
	 */
	public Date get()
	{
		return m_date;
	}

	/**
	 * gets the date's type
	 * @return the the date's type
	 */
	public int getType()
	{
		return m_Type;
	}

	/**
	 * returns if the time is a UTC time
	 * @return if the time is a UTC time
	 */
	public boolean isUTC()
	{
		return m_bUTC;
	}


	/**
	 * sets the type of this timeprop
	 * @param type the type to set
	 */
	public void setType(int type)
		throws IllegalArgumentException
	{
		switch (type)
		{
			case DATE:
			case DATETIME:
				// The VALUE param is rewritten only when the type changes, so calling this again
				// with the same type leaves the parameters untouched.
				if (m_Type != type)
				{
					Collectible coll = m_parameters.getFirst(ValueParam.class);
					if (null != coll)
						m_parameters.remove(coll);
					// A VALUE param is written only for a non-default type, so the default type is
					// always implied by the param being absent.
					if (type != m_DefaultType)
						addAnyParameter(new ValueParam(type));
				}
				m_Type = type;
				break;
			default:
				throw new IllegalArgumentException(getName() + ".setType()"
					+ ": illegal/invalid type: " + type);
		}
	}

	/**
	 * sets the property to the given date and type
	 * @param date the date to set
	 * @param type the type to set it to
	 */
	public void set(Date date, int type)
		throws IllegalArgumentException
	{
		set(date, type, m_bAlwaysUTC);
	}

	/**
	 * sets the time to the given date, type, and if it should be a UTC date
	 * @param date the date to set
	 * @param type the type to set
	 * @param bUTC if it is a UTC date
	 */
	public void set(Date date, int type, boolean bUTC)
		throws IllegalArgumentException
	{
		// A property fixed to UTC rejects local times, but a UTC time is accepted even when the
		// property is not fixed to UTC.
		if (!bUTC && m_bAlwaysUTC)
			throw new IllegalArgumentException(getName() + ".set()"
				+ ": value must be a UTC time");
		// The type is set before the date, so if the type is illegal the exception leaves m_bUTC
		// and m_date unchanged.
		setType(type);
		m_bUTC = bUTC;
		m_date = date;
	}

	/**
	 * sets the property with the given string
	 * @param strValue the value of the property
	 */
	public void set(String strValue)
		throws Exception
	{
		SimpleDateFormat sdf = null;

		// The UTC check comes before anything is changed, so a rejected value leaves the earlier
		// state whole.
		if (strValue != null && !strValue.endsWith("Z") && m_bAlwaysUTC)
			throw new IllegalArgumentException(getName() + ".set()"
				+": value must be a UTC time: " +  strValue);

		m_bUTC = false;
		// A null value clears the date but keeps the current type; isComplete() then reports
		// false.
		if (strValue == null)
		{
			m_date = null;
				return;
		}
			
		// The 'Z' suffix is tested before 'T', because a UTC value contains both.
		if (strValue.endsWith("Z"))
		{
			// must be in UTC
			setType(DATETIME);
			m_bUTC = true;
			sdf = new SimpleDateFormat(mc_strFmtTimeUTC);
		}
		else if (strValue.indexOf("T") != -1)
		{
			setType(DATETIME);
			sdf = new SimpleDateFormat(mc_strFmtTime);
		}
		else if (strValue.length() == mc_strFmtDate.length())
		{
			setType(DATE);
			sdf = new SimpleDateFormat(mc_strFmtDate);
		}
		else
		{
			// in no known format: the type is left as it was
			throw new ParseException(getName() + ".set()"
				+": unrecognized time format: " +  strValue, 0);
		}
	
		if (m_bUTC)
			sdf.setTimeZone(new SimpleTimeZone(0, "Z"));
		m_date = sdf.parse(strValue);

		// SimpleDateFormat.parse throws ParseException on a bad prefix rather than returning null,
		// so this check is only defensive.
		if (m_date == null)
			throw new ParseException(getName() + ".set()"
				+": unparsable time: " + strValue, 0);
	}

	/**
	 * gets this type's DefaultType
	 * @return the default type
	 */
	public int getDefaultType()
	{
		return m_DefaultType;
	}

	/**
	 * returns if this property is always a UTC date
	 * @return if this property is always a UTC date
	 */
	public boolean isAlwaysUTC()
	{
		return m_bAlwaysUTC;
	}

	/**
	 * gets the property as a string
	 * @return the property as a string
	 */
	@Override
    public String getString()
	{
		SimpleDateFormat sdf = null;
		
		// The type decides the output format; a date already parsed keeps its type, so a DATE
		// value prints without any time part.
		switch (m_Type)
		{
			case DATE:
				sdf = new SimpleDateFormat(mc_strFmtDate);
				break;
	
			case DATETIME:
				if (m_bUTC)
					sdf = new SimpleDateFormat(mc_strFmtTimeUTC);
				else
					sdf = new SimpleDateFormat(mc_strFmtTime);
				break;

			default:
				return null;
		}
		if (m_bUTC)
			sdf.setTimeZone(new SimpleTimeZone(0, "Z"));
		// An unset date gives null, just as NONE does.
		return m_date != null ? sdf.format(m_date) : null;
	}

	/**
	 * tests the class
	 * @param argv
	 */
	public static void main(String[] argv)
	{
		Created c = new Created();
		DTStart ds = new DTStart();
		LastModified lm = new LastModified();
		DTStamp dts = new DTStamp();
		DTEnd de = new DTEnd();
		RecurrenceId  r = new RecurrenceId();
		Completed cd = new Completed();
		Due du = new Due();
	
		c.set(new Date(), DATETIME);
		System.out.println(c.isComplete());
		System.out.println(c);
	
		ds.set(new Date(), DATETIME);
		System.out.println(ds.isComplete());
		System.out.println(ds);

		lm.set(new Date(), DATETIME);
		System.out.println(lm.isComplete());
		System.out.println(lm);
	
		dts.set(new Date(), DATETIME);
		System.out.println(dts);
	
		System.out.println(de.getDefaultType());
		System.out.println(new ValueParam(de.getDefaultType()));
		de.set(new Date(), DATE);
		System.out.println(de.isComplete());
		System.out.println(de);

		try {
			System.out.println("Note: should throw IllegalArgumentException:");
			// 1 is neither DATE nor DATETIME, so setType throws.
			r.set(new Date(), 1);
			System.out.println(r.isComplete());
			System.out.println(r);
		}
		catch (Exception e) {
			System.out.println("\t" + e);
		}

		try {
			System.out.println("Note: should throw IllegalArgumentException:");
			// The test below expects this to throw because the value has no 'Z', which only holds
			// if Completed is fixed to UTC.
			cd.set("20021210T235959");
			System.out.println(cd.isComplete());
			System.out.println(cd);
		}
		catch (Exception e) {
			System.out.println("\t" + e);
		}

		try {
			du.set("20021210T235959Z");
			System.out.println(du.isComplete());
			System.out.println(du);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		try {
			System.out.println("Note: isComplete() should be false:");
			// A VALUE param of DATE disagrees with the DATETIME type that set() chose, so
			// isComplete() goes false.
			du.addParameter(new ValueParam(DATE));
			System.out.println(du.isComplete());
			System.out.println(du);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the default property type, either DATE or DATETIME
	 **/
	protected int m_DefaultType = DATETIME;
	/**
	 * true if this timeprop is always UTC
	 **/
	protected boolean m_bAlwaysUTC = false;
	/**
	 * holds a date object, the data from this property
	 **/
	protected Date m_date = null;
	/**
	 * The TimeProp object holds a Date. This holds the type the data is represented in,
	 *    Date or DateTime
	 */
	protected int m_Type = NONE;
	/**
	 * The TimeProp object holds a Date. This is true if the date the object holds is
	 * in UTC
	 */
	protected boolean m_bUTC = false;
}
