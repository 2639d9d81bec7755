package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 *  DTSTART property; its type can be DATE-TIME (the default) or DATE
 */
public class DTStart extends TimeProp {

  public DTStart() {
    // DATETIME is only the starting type; setType is not overridden here, so a switch to DATE goes
    // through TimeProp.
    super(getCalendarName(),DATETIME,false);
  } // constructor

  public DTStart(String strValue) {
    super(getCalendarName(),strValue,DATETIME,false);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return "DTSTART";
  } // getCalendarName()

//// protected methods

  /**
   *  Perform this class' specialized configuration: at most one VALUE and one TZID parameter,
   *  and any number of experimental ones.
   */
  protected void configProperty() {
    // VALUE marks a DATE value and TZID names the time zone of a local time; each may appear at
    // most once.
    m_vParamZeroPlus = new Vector();
    m_vParamZeroPlus.add(XParam.class);
    m_vParamZeroOne = new Vector();
    m_vParamZeroOne.add(ValueParam.class);
    m_vParamZeroOne.add(TZIDParam.class);
  } // configProperty()

}
