/*
 * A DEFAULT-LOCALE text-list property whose no-argument constructor presets POSIX.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class DefaultLocale extends TextListProp
{
  public DefaultLocale()
  {
    super(Names.strProp_DefaultLocale);
    try {
      set(strMandatory);
    }
    catch (Exception e) {
      // If setting the built-in constant fails, that is treated as a program fault and raised as
      // an Error.
      throw new Error(getName() + ": internal error: " + e);
    }
  }
  
  public DefaultLocale(String strValue)
  {
    super(Names.strProp_DefaultLocale,strValue);
  }

  public final static String strMandatory = "POSIX";
}
