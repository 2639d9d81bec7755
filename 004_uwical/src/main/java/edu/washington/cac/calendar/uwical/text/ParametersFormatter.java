/*
 * Turns one parameter into text for the base collection formatter. Value parameters and the X-ID
 * parameter are hidden by returning an empty string. Any other parameter gets a formatter chosen
 * by its runtime type.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.Parameters;
import edu.washington.cac.calendar.icalendar.TextListParam;
import edu.washington.cac.calendar.icalendar.TextParam;
import edu.washington.cac.calendar.icalendar.ValueParam;
import edu.washington.cac.calendar.icalendar.XParam;
import edu.washington.cac.calendar.icalendar.text.CollectibleFormatter;
import edu.washington.cac.calendar.icalendar.text.ParameterFormatter;
import edu.washington.cac.calendar.icalendar.text.TextListParamFormatter;
import edu.washington.cac.calendar.icalendar.text.TextParamFormatter;
import edu.washington.cac.calendar.uwical.UWICal;
import edu.washington.cac.calendar.uwical.XNames;

public class ParametersFormatter extends edu.washington.cac.calendar.icalendar.text.ParametersFormatter {
public ParametersFormatter(Parameters prms) {
  super(prms);
}

public ParametersFormatter(Parameters prms,String indent) {
  super(prms,indent);
}

public String getString(Collectible collectible) {
  Parameter prm=(Parameter)collectible;
  CollectibleFormatter cf = null;
  // value parameters and the X-ID parameter are not shown
  if (ValueParam.class.isAssignableFrom(prm.getClass()));
  else if (XParam.class.isAssignableFrom(prm.getClass())
    && UWICal.makeXName(XNames.strParam_Id).equals(prm.getName()));
  else cf = TextListParam.class.isAssignableFrom(prm.getClass()) ? new TextListParamFormatter((TextListParam)prm,m_strIndent) :
    TextParam.class.isAssignableFrom(prm.getClass()) ? new TextParamFormatter((TextParam)prm,m_strIndent) :
    new ParameterFormatter(prm,m_strIndent);
  return cf == null ? "" : cf.toString();
}
}
