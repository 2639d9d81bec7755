package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Parameter denoting the calendar user type
 *
 *  The default is "INDIVIDUAL"
 */
public class CUTypeParam extends EnumParam {

  /**
   *  Constant value representing an INDIVIDUAL calendar user
   */
  public static final int INDIVIDUAL = 1;

  /**
   *  Constant value representing a GROUP calendar user
   */
  public static final int GROUP = 2;

  /**
   *  Constant value representing a RESOURCE calendar user
   */
  public static final int RESOURCE = 3;

  /**
   *  Constant value representing a ROOM calendar user
   */
  public static final int ROOM = 4;

  /**
   *  Constant value representing an UNKNOWN calendar user
   */
  public static final int UNKNOWN = 5;

  /**
   *  Constructor
   */
  public CUTypeParam() {
    // The default set by configEnum makes a new instance start as "INDIVIDUAL".
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  the calendar user type (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public CUTypeParam(String strValue) {
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  the calendar user type (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public CUTypeParam(int iValue) {
    super(getCalendarName(),iValue);
  } // constructor

  public static String getCalendarName() { return "CUTYPE"; }

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class CUTypeParam, this defines the
   *  enumerated types for this class.
   */
  protected void configEnum() {
    // These are the five named types plus IANATOKEN and XNAME entries with no fixed text.
    // m_strDefault gives INDIVIDUAL when no value is set.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(INDIVIDUAL),"INDIVIDUAL");
    m_hmValue.put(new Integer(GROUP),"GROUP");
    m_hmValue.put(new Integer(RESOURCE),"RESOURCE");
    m_hmValue.put(new Integer(ROOM),"ROOM");
    m_hmValue.put(new Integer(UNKNOWN),"UNKNOWN");
    m_hmValue.put(new Integer(EnumParam.IANATOKEN),null);
    m_hmValue.put(new Integer(EnumParam.XNAME),null);
    m_strDefault = "INDIVIDUAL";
  } // configEnum()

} // class CUTypeParam
