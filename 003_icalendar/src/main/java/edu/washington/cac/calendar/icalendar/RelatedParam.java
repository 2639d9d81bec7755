package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Parameter denoting whether an alarm trigger is relative to the START or the END
 *
 *  The default is "START"
 */
public class RelatedParam extends EnumParam {

  /**
   *  Constant value representing a trigger relative to the start
   */
  public static final int START = 1;

  /**
   *  Constant value representing a trigger relative to the end
   */
  public static final int END = 2;

  /**
   *  Constructor
   */
  public RelatedParam() {
    // The default set by configEnum makes a new instance start as "START".
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  START or END (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public RelatedParam(String strValue) {
    // The value must be START or END; any other text throws IllegalArgumentException.
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  START or END (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public RelatedParam(int iValue) {
    // Only START (1) or END (2) is accepted.
    super(getCalendarName(),iValue);
  } // constructor

  public static String getCalendarName() { return "RELATED"; }

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class RelatedParam, this defines the
   *  enumerated types for this class.
   */
  protected void configEnum() {
    // Only START and END are listed; unlike RoleParam, there are no IANA-token or X-name keys.
    m_hmValue = new HashMap<Integer,String>();
    // The int keys must match the public constants, which the int constructor takes.
    m_hmValue.put(new Integer(START),"START");
    m_hmValue.put(new Integer(END),"END");
    // This default must be one of the names above.
    m_strDefault = "START";
  } // configEnum()

} // class RelatedParam
