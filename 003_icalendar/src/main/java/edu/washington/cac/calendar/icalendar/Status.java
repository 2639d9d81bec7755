package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Property giving the overall status of a component
 *
 *  There is no default, and no IANA or X- values
 */
public class Status extends EnumProp {

  /**
   *  Constant value representing a TENTATIVE event
   */
  public static final int TENTATIVE = 1;

  /**
   *  Constant value representing a CONFIRMED event
   */
  public static final int CONFIRMED = 2;

  /**
   *  Constant value representing a CANCELLED event, to-do or journal entry
   */
  public static final int CANCELLED = 3;

  /**
   *  Constant value representing a NEEDS-ACTION to-do
   */
  public static final int NEEDSACTION = 4;

  /**
   *  Constant value representing a COMPLETED to-do
   */
  public static final int COMPLETED = 5;

  /**
   *  Constant value representing an IN-PROCESS to-do
   */
  public static final int INPROCESS = 6;

  /**
   *  Constant value representing a DRAFT journal entry
   */
  public static final int DRAFT = 7;

  /**
   *  Constant value representing a FINAL journal entry
   */
  public static final int FINAL = 8;

  /**
   *  Constructor
   */
  public Status() {
    // No default applies, so the value stays unset until one is given.
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  the status (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public Status(String strValue) {
    // Only the eight names in configEnum are accepted.
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  the status (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public Status(int iValue) {
    // Only the constants 1 to 8 are accepted.
    super(getCalendarName(),iValue);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return "STATUS";
  } // getCalendarName()

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class Status, this defines the enumerated
   *  types for this class.
   */
  protected void configEnum() {
    // Eight names only; there are no IANA-token or X-name keys and no default, unlike RoleParam.
    m_hmValue = new HashMap<Integer,String>();
    // The int keys must match the public constants, which the int constructor takes.
    m_hmValue.put(new Integer(TENTATIVE),"TENTATIVE");
    m_hmValue.put(new Integer(CONFIRMED),"CONFIRMED");
    m_hmValue.put(new Integer(CANCELLED),"CANCELLED");
    // The written name carries a hyphen; the constant does not.
    m_hmValue.put(new Integer(NEEDSACTION),"NEEDS-ACTION");
    m_hmValue.put(new Integer(COMPLETED),"COMPLETED");
    m_hmValue.put(new Integer(INPROCESS),"IN-PROCESS");
    m_hmValue.put(new Integer(DRAFT),"DRAFT");
    m_hmValue.put(new Integer(FINAL),"FINAL");
  } // configEnum()

} // class Status
