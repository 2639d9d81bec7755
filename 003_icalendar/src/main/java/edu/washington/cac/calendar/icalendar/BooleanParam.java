package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  Parameter implemented as a BOOLEAN: "TRUE" or "FALSE", with no default
 *
 *  abstract class suitable as a base class for concrete classes
 */
public abstract class BooleanParam extends EnumParam {

  /**
   *  Constant value representing TRUE
   */
  public static final int TRUE = 1;

  /**
   *  Constant value representing FALSE
   */
  public static final int FALSE = 2;

  protected BooleanParam(String strName) {
    super(strName);
  } // constructor

  protected BooleanParam(String strName, String strValue) {
    super(strName,strValue);
  } // constructor

  protected BooleanParam(String strName, int iValue) {
    super(strName,iValue);
  } // constructor

  protected BooleanParam(String strName, boolean bValue) {
    // true becomes TRUE (1) and false becomes FALSE (2).
    super(strName,bValue ? TRUE : FALSE);
  } // constructor

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class BooleanParam, this defines the two
   *  values, with no IANA tokens or X-names.
   */
  protected void configEnum() {
    // There is no IANATOKEN or XNAME entry and no default, so only these two values are known.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(TRUE),"TRUE");
    m_hmValue.put(new Integer(FALSE),"FALSE");
  } // configEnum()

} // class BooleanParam
