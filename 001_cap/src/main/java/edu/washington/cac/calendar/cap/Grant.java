package edu.washington.cac.calendar.cap;

/**
 * A GRANT property built on the shared UPN filter property base.
 */
public class Grant extends UPNFilterProp
{
  public Grant()
  {
    super(Names.strProp_Grant);
  }
  
  public Grant(String strValue)
  {
    super(Names.strProp_Grant,strValue);
  }
}
