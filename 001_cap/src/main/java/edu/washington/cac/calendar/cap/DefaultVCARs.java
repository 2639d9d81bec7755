/*
 * A DEFAULT-VCARS text-list property whose no-argument constructor presets a fixed comma-separated
 * list of four entries.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.TextListProp;

public class DefaultVCARs extends TextListProp
{
  public DefaultVCARs()
  {
    super(Names.strProp_DefaultVCARs);
    try {
      set(strMandatory);
    }
    catch (Exception e) {
      // If setting that constant fails, it is raised as an Error rather than passed back to the
      // caller.
      throw new Error(getName() + ": internal error: " + e);
    }
  }
  
  public DefaultVCARs(String strValue)
  {
    super(Names.strProp_DefaultVCARs,strValue);
  }
  
  public final static String strMandatory =
    "READBUSYTIMEINFO,REQUESTONLY,UPDATEPARTSTATUS,DEFAULTOWNER";
}
