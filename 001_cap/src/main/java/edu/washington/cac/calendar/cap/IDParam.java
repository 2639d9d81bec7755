/*
 * A text ID parameter with no preset value.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextParam;

public class IDParam extends TextParam {
  public IDParam() {
    super(Names.strParam_Id);
  }

	/**
	 * Demo that prints the parameter empty, then after setting a sample text, then after get; get
	 * sits outside the try, so it runs even if set threw.
	 */
	public static void main(String[] argv)
	{
		IDParam idp = new IDParam();
		System.out.println(idp);
		
		try
		{
			idp.set("666 42 69");
			System.out.println(idp);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	
	
		System.out.println(idp.get());
		System.out.println(idp);
	}
}
