package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.NonnegativeIntegerProp;

import java.util.Vector;

/**
 * MAX-COMP-SIZE property; any number of IANA and X parameters may be attached.
 */
public class MaxCompSize extends NonnegativeIntegerProp
{
  public MaxCompSize()
  {
    super(getCalendarName());
  }
  
  public MaxCompSize(String strValue)
  {
    super(getCalendarName(),strValue);
  }
  
  	public MaxCompSize(Integer IValue)
  	{
	  	super(getCalendarName(), IValue);
  	}
  
  	public MaxCompSize(int iValue)
	{
		super(getCalendarName(),iValue);
  	}

  public static String getCalendarName()
  {
    return "MAX-COMP-SIZE";
  }
  
  /**
   * Parameter classes are looked up once and cached in static fields; each call rebuilds the
   * allowed list.
   */
  protected void configProperty()
  {      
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

  
  static Class ianaParamClass;   
  static Class xParamClass;   
}
