package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TimeProp;

public class MaxDate extends TimeProp
{
  public MaxDate()
  {
    // Type 5 is the only type setType accepts, so both constructors fix it.
    super(getCalendarName(),5,true);
  }

  public MaxDate(String strValue)
  {
    super(getCalendarName(),strValue,5,true);
  }

  public static String getCalendarName()
  {
    return "MAXDATE";
  }
  
  public void setType(int Type) throws IllegalArgumentException
  {
		// Any type other than 5 is rejected before the superclass sees it.
		if (Type!=5) {
	    throw new IllegalArgumentException(
				getName()+":setType()"+
				": type can only be DATE-TIME");
	  }
		super.setType(Type);
  }
}
