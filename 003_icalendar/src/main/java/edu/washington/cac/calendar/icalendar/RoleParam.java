package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Parameter denoting the participation role of a calendar user
 *
 *  The default is "REQ-PARTICIPANT"
 */
public class RoleParam extends EnumParam {

  /**
   *  Constant value representing the CHAIR role
   */
  public static final int CHAIR = 1;

  /**
   *  Constant value representing the REQ-PARTICIPANT role
   */
  public static final int REQPARTICIPANT = 2;

  /**
   *  Constant value representing the OPT-PARTICIPANT role
   */
  public static final int OPTPARTICIPANT = 3;

  /**
   *  Constant value representing the NON-PARTICIPANT role
   */
  public static final int NONPARTICIPANT = 4;

  /**
   *  Constructor
   */
  public RoleParam() {
    // The default set by configEnum makes a new instance start as "REQ-PARTICIPANT".
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  the role (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public RoleParam(String strValue) {
    // The value is one of the four role names, or an IANA token or X-name.
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  the role (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public RoleParam(int iValue) {
    // The constants 1 to 4 map to the four role names in configEnum.
    super(getCalendarName(),iValue);
  } // constructor

  public static String getCalendarName() { return "ROLE"; }

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class RoleParam, this defines the
   *  enumerated types for this class.
   */
  protected void configEnum() {
    // New map on each call; keys must match the public constants.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(CHAIR),"CHAIR");
    m_hmValue.put(new Integer(REQPARTICIPANT),"REQ-PARTICIPANT");
    m_hmValue.put(new Integer(OPTPARTICIPANT),"OPT-PARTICIPANT");
    m_hmValue.put(new Integer(NONPARTICIPANT),"NON-PARTICIPANT");
    // Null-named IANATOKEN and XNAME entries open the role to values not listed, which Status does
    // not allow.
    m_hmValue.put(new Integer(EnumParam.IANATOKEN),null);
    m_hmValue.put(new Integer(EnumParam.XNAME),null);
    // This default must be one of the four names above.
    m_strDefault = "REQ-PARTICIPANT";
  } // configEnum()

} // class RoleParam
