package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Property naming the calendar scale
 *
 *  The default is "GREGORIAN"
 */
public class CalScale extends EnumProp {

  /**
   *  Constant value representing the GREGORIAN calendar scale
   */
  public static final int GREGORIAN = 1;

  /**
   *  Constructor
   */
  public CalScale() {
    // The default set by configEnum makes a new instance start as "GREGORIAN", and so complete.
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  the calendar scale (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public CalScale(String strValue) {
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  the calendar scale (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public CalScale(int iValue) {
    super(getCalendarName(),iValue);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return "CALSCALE";
  } // getCalendarName()

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class CalScale, this defines the enumerated
   *  types for this class.
   */
  protected void configEnum() {
    // The map holds only GREGORIAN and an IANATOKEN entry. There is no XNAME entry here, unlike in
    // Action and CUTypeParam.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(GREGORIAN),"GREGORIAN");
    m_hmValue.put(new Integer(EnumProp.IANATOKEN),null);
    m_strDefault = "GREGORIAN";
  } // configEnum()

} // class CalScale
