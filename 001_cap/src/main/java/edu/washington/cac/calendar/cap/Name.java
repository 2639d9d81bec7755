package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextProp;

import java.util.Vector;

/**
 * NAME property; allows at most one language parameter and any number of IANA and X parameters.
 */
public class Name extends TextProp
{
  public Name()
  {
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
   * Parameter classes are looked up once and cached in static fields; each call rebuilds both
   * allowed lists.
   */
  protected void configProperty()
  {    
    m_vParamZeroOne = new Vector();
    m_vParamZeroOne.add((languageParamClass==null)?
      (languageParamClass=loadClass("edu.washington.cac.calendar.icalendar.LanguageParam")):
      languageParamClass);
  
    m_vParamZeroPlus = new Vector();
    m_vParamZeroPlus.add((ianaParamClass==null)?
      (ianaParamClass=loadClass("edu.washington.cac.calendar.icalendar.IANAParam")):
      ianaParamClass);
    m_vParamZeroPlus.add((xParamClass==null)?
      (xParamClass=loadClass("edu.washington.cac.calendar.icalendar.XParam")):
      xParamClass);
  }
  
  
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing parameter class is a build problem, so it is raised as a linkage error rather
      // than a checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }  
  
  static Class languageParamClass;   
  static Class ianaParamClass;   
  static Class xParamClass;   
}
