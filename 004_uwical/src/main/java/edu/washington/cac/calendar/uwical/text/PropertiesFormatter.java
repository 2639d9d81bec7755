package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Location;
import edu.washington.cac.calendar.icalendar.Properties;
import edu.washington.cac.calendar.icalendar.Property;
import edu.washington.cac.calendar.icalendar.TextListProp;
import edu.washington.cac.calendar.icalendar.TextProp;
import edu.washington.cac.calendar.icalendar.TimeProp;

public class PropertiesFormatter extends edu.washington.cac.calendar.icalendar.text.PropertiesFormatter {
public PropertiesFormatter(Properties prp) {
  super(prp);
}

public PropertiesFormatter(Properties prp,String indent) {
  super(prp,indent);
}

public String getString(Collectible collectible) {
  Property prp=(Property)(Object)collectible;
  PropertyFormatter pf=null;
  // the UID property is not shown
  if ((uidClass == null ? (uidClass = classForName(edu.washington.cac.calendar.icalendar.UID.class.getName())) : uidClass)
    .isAssignableFrom(prp.getClass()));
  else pf = (locationClass == null ? (locationClass = classForName(edu.washington.cac.calendar.icalendar.Location.class
    .getName())) : locationClass).isAssignableFrom(prp.getClass()) ? (PropertyFormatter)new LocationFormatter((Location)prp,m_strIndent) :
    (timePropClass == null ? (timePropClass = classForName(edu.washington.cac.calendar.icalendar.TimeProp.class
      .getName())) : timePropClass).isAssignableFrom(prp.getClass()) ? (PropertyFormatter)new TimePropFormatter((TimeProp)prp,m_strIndent) :
    (textListPropClass == null ? (textListPropClass = classForName(edu.washington.cac.calendar.icalendar.TextListProp.class
      .getName())) : textListPropClass).isAssignableFrom(prp.getClass()) ? (PropertyFormatter)new TextListPropFormatter((TextListProp)prp,m_strIndent) :
    (textPropClass == null ? (textPropClass = classForName(edu.washington.cac.calendar.icalendar.TextProp.class
      .getName())) : textPropClass).isAssignableFrom(prp.getClass()) ? (PropertyFormatter)new TextPropFormatter((TextProp)prp,m_strIndent) :
    (PropertyFormatter)new PropertyFormatter(prp,m_strIndent);
  return pf == null ? "" : pf.toString();
}
/**
 * Each class is cached after its first lookup; a repeated lookup by another thread gives the same
 * class, so the race only costs time.
 */
static Class uidClass;
static Class locationClass;
static Class timePropClass;
static Class textListPropClass;
static Class textPropClass;
static Class classForName(String name) {
  try {
    return Class.forName(name);
  }
  catch (ClassNotFoundException ex) {
    // A missing class here means a broken classpath, so it surfaces as an unchecked linkage error.
    throw new NoClassDefFoundError(ex.getMessage());
  }
}
}
