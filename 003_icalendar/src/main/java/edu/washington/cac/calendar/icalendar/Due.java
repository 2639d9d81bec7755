package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 *  DUE property; its type can only be DATE-TIME or DATE
 */
public class Due extends TimeProp {

  public Due() {
    // DATETIME is one of the two type codes setType accepts; keep this default among them or the
    // property cannot hold its own initial type.
    super(getCalendarName(),DATETIME,false);
  } // constructor

  protected Due(String strValue) {
    super(getCalendarName(),strValue,DATETIME,false);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return mc_strName;
  } // getCalendarName()

  /**
   *  Restrict type to be DATE-TIME or DATE
   *
   *  @param  Type int; type (as an enum)
   *  @exception IllegalArgumentException  the parameter for <CODE>Type</CODE> was out-of-range
   */
  public void setType(int Type)
          throws IllegalArgumentException {

    // Every code other than DATETIME and DATE is rejected here, before the superclass ever sees it.
    if (Type != DATETIME && Type != DATE) {
      throw new IllegalArgumentException(getName()+":setType()"+": type can only be DATE-TIME or DATE");
    } // if
    super.setType(Type);
  } // setType()

//// protected methods

  /**
   *  Perform this class' specialized configuration.
   */
  protected void configProperty() {
    // XParam goes in the zero-or-more list; ValueParam and TZIDParam go in the zero-or-one list.
    m_vParamZeroPlus = new Vector<java.lang.Class>();
    m_vParamZeroPlus.add(XParam.class);
    m_vParamZeroOne = new Vector<java.lang.Class>();
    m_vParamZeroOne.add(ValueParam.class);
    m_vParamZeroOne.add(TZIDParam.class);
  } // configProperty()

  /**
   *  Name of this property
   */
  private static final String mc_strName = "DUE";

}
