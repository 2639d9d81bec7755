package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * Exception dates
 */
public class ExDate extends UnsupProp {

  /**
   *  Constructor
   */
  public ExDate() {
    // The instance starts with no value.
    super(getCalendarName());
  } // constructor

  /**
   *  Constructor
   *
   *  @param strValue  to initialize this instance's value with
   *  @exception IllegalArgumentException  <CODE>strValue</CODE> was illegally formatted
   */
  public ExDate(String strValue) {
    // The text is handed to UnsupProp under the name "EXDATE".
    super(getCalendarName(),strValue);
  } // ExDate()

  /**
   *  Routine to return the name of this type of calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return mc_strName;
  } // getCalendarName()

//// protected methods

  /**
   *  Perform this class' specialized configuration.
   */
  protected void configProperty() {
    // ValueParam and TZIDParam go in the zero-or-one list and XParam in the zero-or-more list.
    // Each class is looked up once and cached in a static field.
    m_vParamZeroOne = new Vector<java.lang.Class>();
    m_vParamZeroOne.add(valueParamClass==null ? valueParamClass=loadClass("edu.washington.cac.calendar.icalendar.ValueParam") : valueParamClass);
    m_vParamZeroOne.add(tzidParamClass==null ? tzidParamClass=loadClass("edu.washington.cac.calendar.icalendar.TZIDParam") : tzidParamClass);
    m_vParamZeroPlus = new Vector<java.lang.Class>();
    m_vParamZeroPlus.add(xParamClass==null ? xParamClass=loadClass("edu.washington.cac.calendar.icalendar.XParam") : xParamClass);
  } // configProperty()

  /**
   *  Name of this property
   */
  private static final String mc_strName = "EXDATE";

  private static java.lang.Class loadClass(String className) {
    try {
      return java.lang.Class.forName(className); 
    } catch (ClassNotFoundException ex) {
      // Rethrown as an Error so that the inline lookups need no try block.
      throw new NoClassDefFoundError(ex.getMessage());
    } // try
  } // loadClass()

//// private fields

  private static java.lang.Class valueParamClass;
  private static java.lang.Class tzidParamClass;
  private static java.lang.Class xParamClass;

}
