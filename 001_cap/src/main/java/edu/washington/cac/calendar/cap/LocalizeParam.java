/*
 * A text LOCALIZE parameter with no preset value.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextParam;

public class LocalizeParam extends TextParam 
{


  public LocalizeParam() {
    super(Names.strParam_Localize);
  }

	/**
	 * Demo that prints the parameter empty, then after setting a sample text, then after get; get
	 * is outside the try, so it runs even if set threw.
	 */
	public static void main(String[] argv)
	{
		LocalizeParam localizeparam = new LocalizeParam();
		System.out.println(localizeparam);
	
		try
		{
			localizeparam.set("666 42 69");
			System.out.println(localizeparam);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	
		System.out.println(localizeparam.get());
		System.out.println(localizeparam);
	}
}
