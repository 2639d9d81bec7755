package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.Parameters;
import edu.washington.cac.calendar.icalendar.TextListParam;
import edu.washington.cac.calendar.icalendar.TextParam;
import edu.washington.cac.calendar.icalendar.text.CollectibleFormatter;
import edu.washington.cac.calendar.icalendar.text.ParameterFormatter;
import edu.washington.cac.calendar.icalendar.text.TextListParamFormatter;
import edu.washington.cac.calendar.icalendar.text.TextParamFormatter;
import edu.washington.cac.calendar.uwical.UWICal;

public class ParametersFormatter extends edu.washington.cac.calendar.icalendar.text.ParametersFormatter {
public ParametersFormatter(Parameters prms) {
  super(prms);
}

public ParametersFormatter(Parameters prms,String indent) {
  super(prms,indent);
}

public String getString(Collectible collectible) {
  Parameter prm=(Parameter)(Object)collectible;
  CollectibleFormatter cf = null;
  // value parameters and the X-ID parameter are not shown
  if ((valueParamClass == null ?
    (valueParamClass = classForName(edu.washington.cac.calendar.icalendar.ValueParam.class.getName())) : valueParamClass)
    .isAssignableFrom(prm.getClass()));
  else if ((xParamClass == null ? (xParamClass = classForName(edu.washington.cac.calendar.icalendar.XParam.class
    .getName())) : xParamClass).isAssignableFrom(prm.getClass())
    && UWICal.makeXName("ID").equals(prm.getName()));
  else cf = (textListParamClass == null ? (textListParamClass = classForName(edu.washington.cac.calendar.icalendar.TextListParam.class
    .getName())) : textListParamClass).isAssignableFrom(prm.getClass()) ? (CollectibleFormatter)new TextListParamFormatter((TextListParam)(Object)prm,m_strIndent) :
    (textParamClass == null ? (textParamClass = classForName(edu.washington.cac.calendar.icalendar.TextParam.class
      .getName())) : textParamClass).isAssignableFrom(prm.getClass()) ? (CollectibleFormatter)new TextParamFormatter((TextParam)(Object)prm,m_strIndent) :
    (CollectibleFormatter)new ParameterFormatter(prm,m_strIndent);
  return cf == null ? "" : cf.toString();
}
/**
 * Each class is looked up on first use and then cached; two threads may both do the lookup, which
 * is harmless because Class.forName returns the same class.
 */
static Class valueParamClass;
static Class xParamClass;
static Class textListParamClass;
static Class textParamClass;
static Class classForName(String name) {
  try {
    return Class.forName(name);
  }
  catch (ClassNotFoundException ex) {
    // The class literal above proves the class is present, so a failed lookup is reported as a
    // linkage error and not as a checked exception.
    throw new NoClassDefFoundError(ex.getMessage());
  }
}
}
