/*
 * A boolean EXPAND property; the no-argument constructor reuses the string constructor with the
 * text FALSE, so an unset instance starts from that text.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanProp;

public class Expand extends BooleanProp
{  
  public Expand()
  {
    this(mc_strDefault);
  }

  public Expand(String strValue)
  {
    super(Names.strProp_Expand,strValue);
  }

  public Expand(int iValue)
  {
    super(Names.strProp_Expand,iValue);
  }

  public Expand(boolean bValue)
  {
    super(Names.strProp_Expand,bValue);
  }
  
  public static final String mc_strDefault = "FALSE";
}
