/*
 * A DEFAULT-CHARSET text-list property whose no-argument constructor presets UTF-8.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class DefaultCharSet extends TextListProp
{
  public DefaultCharSet()
  {
    super(Names.strProp_DefaultCharSet);
    try {
      set(strMandatory);
    }
    catch (Exception e) {
      // If setting the built-in constant fails, that is a program fault, so it is raised as an
      // Error rather than a checked exception.
      throw new Error(getName() + ": internal error: " + e);
    }
  }
  
  public DefaultCharSet(String strValue)
  {
    super(Names.strProp_DefaultCharSet,strValue);
  }

  public final static String strMandatory = "UTF-8";
}
