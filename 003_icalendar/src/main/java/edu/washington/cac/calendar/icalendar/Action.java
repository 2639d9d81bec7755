package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Property naming the action to be invoked when an alarm is triggered
 *
 *  There is no default
 */
public class Action extends EnumProp {

  /**
   *  Constant value representing an AUDIO action
   */
  public static final int AUDIO = 1;

  /**
   *  Constant value representing a DISPLAY action
   */
  public static final int DISPLAY = 2;

  /**
   *  Constant value representing an EMAIL action
   */
  public static final int EMAIL = 3;

  /**
   *  Constant value representing a PROCEDURE action
   */
  public static final int PROCEDURE = 4;

  /**
   *  Constructor
   */
  public Action() {
    // A new Action has no value until one is set, because configEnum gives it no default.
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  the action (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public Action(String strValue) {
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  the action (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public Action(int iValue) {
    super(getCalendarName(),iValue);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return "ACTION";
  } // getCalendarName()

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class Action, this defines the enumerated
   *  types for this class.
   */
  protected void configEnum() {
    // The map is built anew on each call. IANATOKEN and XNAME are keyed with no fixed text, unlike
    // the four named actions. No m_strDefault is set.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(AUDIO),"AUDIO");
    m_hmValue.put(new Integer(DISPLAY),"DISPLAY");
    m_hmValue.put(new Integer(EMAIL),"EMAIL");
    m_hmValue.put(new Integer(PROCEDURE),"PROCEDURE");
    m_hmValue.put(new Integer(EnumProp.IANATOKEN),null);
    m_hmValue.put(new Integer(EnumProp.XNAME),null);
  } // configEnum()

} // class Action
