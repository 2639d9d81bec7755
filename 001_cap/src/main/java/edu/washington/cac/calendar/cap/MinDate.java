package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TimeProp;

public class MinDate extends TimeProp
{
  public MinDate()
  {
    // DATETIME is the only type setType accepts, so both constructors fix it.
    super(getCalendarName(),DATETIME,true);
  }

  public MinDate(String strValue)
  {
    super(getCalendarName(),strValue,DATETIME,true);
  }

  public static String getCalendarName()
  {
    return "MINDATE";
  }
  
  public void setType(int Type) throws IllegalArgumentException
  {
		// Any type other than DATETIME is rejected before the superclass sees it.
		if (Type!=DATETIME) {
	    throw new IllegalArgumentException(
				getName()+":setType()"+
				": type can only be DATE-TIME");
	  }
		super.setType(Type);
  }
}
