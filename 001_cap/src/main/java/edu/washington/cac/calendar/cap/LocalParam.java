/*
 * A boolean LOCAL parameter; each constructor passes the name and a text, int or boolean value
 * unchanged to BooleanParam.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.BooleanParam;

public class LocalParam extends BooleanParam
{
  public LocalParam()
  {
    super(Names.strParam_Local);
  }
  
  public LocalParam(String strValue)
  {
    super(Names.strParam_Local,strValue);
  }

  public LocalParam(int iValue)
  {
    super(Names.strParam_Local,iValue);
  }

  public LocalParam(boolean bValue)
  {
    super(Names.strParam_Local,bValue);
  }
}
