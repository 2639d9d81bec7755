/*
 * A DEFAULT-TZID text-list property whose no-argument constructor presets UTC.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class DefaultTZID extends TextListProp
{
  public DefaultTZID()
  {
    super(Names.strProp_DefaultTZID);
    try {
      set(strMandatory);
    }
    catch (Exception e) {
      // If setting the built-in constant fails, the exception is turned into an Error so callers
      // never have to catch it.
      throw new Error(getName() + ": internal error: " + e);
    }
  }
  
  public DefaultTZID(String strValue)
  {
    super(Names.strProp_DefaultTZID,strValue);
  }

  public final static String strMandatory = "UTC";
}
