package edu.washington.cac.calendar.icalendar;

import java.util.HashMap;

/**
 *  CLASS property: the access classification of a component
 *
 *  The default is "PUBLIC". Inside this package the simple name Class means this property, so
 *  code here must write java.lang.Class for the JDK type.
 */
public class Class extends EnumProp {

  /**
   *  Constant value representing a PUBLIC classification
   */
  public static final int PUBLIC = 1;

  /**
   *  Constant value representing a PRIVATE classification
   */
  public static final int PRIVATE = 2;

  /**
   *  Constant value representing a CONFIDENTIAL classification
   */
  public static final int CONFIDENTIAL = 3;

  /**
   *  Constructor
   */
  public Class() {
    // The default set by configEnum makes a new instance start as "PUBLIC".
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  the classification (case-insignificant String)
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted, or out-of-range
   */
  public Class(String strValue) {
    super(getCalendarName(),strValue);
  } // constructor

  /**
   *  Constructor
   *
   *  @param iValue  the classification (enumeration value)
   *  @exception IllegalArgumentException  <CODE>iValue</CODE> was out-of-range
   */
  public Class(int iValue) {
    super(getCalendarName(),iValue);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    // Every constructor passes this name to EnumProp, and lookups by name match it without regard
    // to case.
    return "CLASS";
  } // getCalendarName()

//// protected methods

  /**
   *  Perform this class' specialized configuration. In class Class, this defines the enumerated
   *  types for this class.
   */
  protected void configEnum() {
    // configEnum builds a new map each time, so every value this property accepts has to be put
    // here.
    m_hmValue = new HashMap<Integer,String>();
    m_hmValue.put(new Integer(PUBLIC),"PUBLIC");
    m_hmValue.put(new Integer(PRIVATE),"PRIVATE");
    m_hmValue.put(new Integer(CONFIDENTIAL),"CONFIDENTIAL");
    // IANATOKEN and XNAME are kept with no fixed text, unlike the three named classifications
    // above.
    m_hmValue.put(new Integer(EnumProp.IANATOKEN),null);
    m_hmValue.put(new Integer(EnumProp.XNAME),null);
    // The default is given as text, so it has to match the spelling put for PUBLIC above.
    m_strDefault = "PUBLIC";
  } // configEnum()

} // class Class
