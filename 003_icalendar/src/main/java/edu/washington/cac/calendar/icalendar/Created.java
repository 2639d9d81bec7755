package edu.washington.cac.calendar.icalendar;

/**
 *  CREATED property; its type can only be DATE-TIME.
 *  RFC 2445 asks for UTC, but a local time is accepted here as well.
 */
public class Created extends TimeProp {

  public Created() {
    // false lets a local time through, unlike DTSTAMP and COMPLETED, which pass true.
    super(getCalendarName(),DATETIME,false);
  } // constructor

  public Created(String strValue) {
    super(getCalendarName(),strValue,DATETIME,false);
  } // constructor

  /**
   *  Routine to return the name of this calendar property
   *
   *  @return  the name as a String object
   */
  public static String getCalendarName() {
    return "CREATED";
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
