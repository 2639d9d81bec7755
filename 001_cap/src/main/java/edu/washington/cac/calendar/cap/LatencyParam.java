/*
 * A natural-number LATENCY parameter, with a demo in main that sets 9, reads it back and then
 * tries -1.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.ICalendarException;
import edu.washington.cac.calendar.icalendar.NaturalNumberParam;

public class LatencyParam extends NaturalNumberParam
{	
	/**
	 * set is called outside any try, which means it declares no checked exception; whatever it
	 * throws for bad text reaches the caller.
	 */
	public LatencyParam(String strValue)
    {
		super(Names.strParam_Latency);
		set(strValue);
    }
	public LatencyParam() {
	  super(Names.strParam_Latency);
	}

  	public static void main(String[] argv) 
  	{
	  	LatencyParam latencyparam = new LatencyParam();
  		System.out.println(latencyparam);
  	
	  	latencyparam.set(9);
	  	System.out.println(latencyparam);
  	
	  	try
  		{
			// get declares ICalendarException, which is why this read is wrapped in a try.
			System.out.println(latencyparam.get());
	  	} 
	  	catch (ICalendarException e) 
	  	{
			e.printStackTrace();
	  	}
  	
	  	System.out.println("NOTE: should throw IllegalArgumentException:");
	  	try
  		{
			latencyparam.set(-1);
	  	}
	  	catch (Exception e)
	  	{
	  		e.printStackTrace();
	  	}
  	
	  	System.out.println(latencyparam);
  	}
}
