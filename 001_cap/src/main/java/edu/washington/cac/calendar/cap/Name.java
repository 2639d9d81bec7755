/*
 * A NAME text property; configProperty puts LanguageParam in the zero-or-one parameter list and
 * IANAParam and XParam in the zero-or-more list.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.IANAParam;
import edu.washington.cac.calendar.icalendar.LanguageParam;
import edu.washington.cac.calendar.icalendar.TextProp;
import edu.washington.cac.calendar.icalendar.XParam;

import java.util.Vector;

public class Name extends TextProp
{
  public Name()
  {
    // The name comes from a static method because no instance method may run before super.
    super(getCalendarName());
  }
  
  public Name(String strValue)
  {
    super(getCalendarName(),strValue);
  }
    
  public static String getCalendarName()
  {
    return "NAME";
  }
  
  /**
   * Each call rebuilds both allowed lists.
   */
  protected void configProperty()
  {    
    m_vParamZeroOne = new Vector();
    m_vParamZeroOne.add(LanguageParam.class);
  
    m_vParamZeroPlus = new Vector();
    m_vParamZeroPlus.add(IANAParam.class);
    m_vParamZeroPlus.add(XParam.class);
  }
}
