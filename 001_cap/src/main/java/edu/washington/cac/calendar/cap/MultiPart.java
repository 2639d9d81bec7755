/*
 * A MULTIPART text-list property whose no-argument constructor presets strMandatory.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class MultiPart extends TextListProp
{
  public MultiPart()
  {
    super(Names.strProp_MultiPart);
    try {
      set(strMandatory);
    }
    catch (Exception e) {
      // If setting the built-in constant fails, that is reported as an Error instead of being
      // passed back as a checked exception.
      throw new Error(getName() + ": internal error: " + e);
    }
  }
  
  public MultiPart(String strValue)
  {
    super(Names.strProp_MultiPart,strValue);
  }

  public final static String strMandatory = "";
}
