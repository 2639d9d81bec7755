/*
 * A non-negative integer MAX-COMP-SIZE property whose configProperty registers IANAParam and
 * XParam in its zero-or-more parameter list.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.IANAParam;
import edu.washington.cac.calendar.icalendar.NonnegativeIntegerProp;
import edu.washington.cac.calendar.icalendar.XParam;

import java.util.Vector;

public class MaxCompSize extends NonnegativeIntegerProp
{
  public MaxCompSize()
  {
    // getCalendarName is static, so every constructor can call it inside the super call, before
    // the instance exists.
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
    // This is the same text as Names.strProp_MaxCompSize, but it is kept as a separate literal
    // here.
    return "MAX-COMP-SIZE";
  }
  
  /**
   * Each call rebuilds the allowed list.
   */
  protected void configProperty()
  {      
    m_vParamZeroPlus = new Vector();
    m_vParamZeroPlus.add(IANAParam.class);
    m_vParamZeroPlus.add(XParam.class);
  }
}
