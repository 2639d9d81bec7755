package edu.washington.cac.calendar.cap;

/**
 * A DENY property built on the shared UPN filter property base.
 */
public class Deny extends UPNFilterProp
{
  public Deny()
  {
    super(Names.strProp_Deny);
  }
  
  public Deny(String strValue)
  {
    super(Names.strProp_Deny,strValue);
  }
}
