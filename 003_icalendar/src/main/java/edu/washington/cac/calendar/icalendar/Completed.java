package edu.washington.cac.calendar.icalendar;

/**
 *  COMPLETED property; its type can only be DATE-TIME, always in UTC
 */
public class Completed extends TimeProp {

  public Completed() {
    // true holds the value to UTC; DATETIME is the only type that setType below accepts.
    super(getCalendarName(),DATETIME,true);
  } // constructor

  public Completed(String strValue) {
    super(getCalendarName(),strValue,DATETIME,true);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return "COMPLETED";
  } // getCalendarName()

  /**
   *  Restrict type to be DATE-TIME
   *
   *  @param  Type int; type (as an enum)
   *  @exception IllegalArgumentException  the parameter for <CODE>Type</CODE> was not DATE-TIME
   */
  public void setType(int Type)
          throws IllegalArgumentException {

    // The check comes before super.setType, so a refused type leaves the current type unchanged.
    if (Type != DATETIME) {
      throw new IllegalArgumentException(getName()+":setType()"+": type can only be DATE-TIME");
    } // if
    super.setType(Type);
  } // setType()

}
