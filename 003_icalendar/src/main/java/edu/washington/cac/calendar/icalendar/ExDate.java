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
    m_vParamZeroOne = new Vector<java.lang.Class>();
    m_vParamZeroOne.add(ValueParam.class);
    m_vParamZeroOne.add(TZIDParam.class);
    m_vParamZeroPlus = new Vector<java.lang.Class>();
    m_vParamZeroPlus.add(XParam.class);
  } // configProperty()

  /**
   *  Name of this property
   */
  private static final String mc_strName = "EXDATE";

}
