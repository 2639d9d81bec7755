/*
 * A boolean ENABLE parameter; each constructor forwards the name and its value, given as text, int
 * or boolean, unchanged to BooleanParam.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanParam;

public class EnableParam extends BooleanParam
{
  public EnableParam()
  {
    super(Names.strParam_Enable);
  }
  
  public EnableParam(String strValue)
  {
    super(Names.strParam_Enable,strValue);
  }

  public EnableParam(int iValue)
  {
    super(Names.strParam_Enable,iValue);
  }

  public EnableParam(boolean bValue)
  {
    super(Names.strParam_Enable,bValue);
  }
}
