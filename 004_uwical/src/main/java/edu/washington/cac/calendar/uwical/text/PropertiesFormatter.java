/*
 * Turns one property into text for the base collection formatter. It skips the UID property and
 * otherwise picks one of this package's formatters by the property's runtime type.
 */
package edu.washington.cac.calendar.uwical.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Location;
import edu.washington.cac.calendar.icalendar.Properties;
import edu.washington.cac.calendar.icalendar.Property;
import edu.washington.cac.calendar.icalendar.TextListProp;
import edu.washington.cac.calendar.icalendar.TextProp;
import edu.washington.cac.calendar.icalendar.TimeProp;
import edu.washington.cac.calendar.icalendar.UID;

public class PropertiesFormatter extends edu.washington.cac.calendar.icalendar.text.PropertiesFormatter {
public PropertiesFormatter(Properties prp) {
  super(prp);
}

public PropertiesFormatter(Properties prp,String indent) {
  super(prp,indent);
}

public String getString(Collectible collectible) {
  Property prp=(Property)collectible;
  PropertyFormatter pf=null;
  // the UID property is not shown
  if (UID.class.isAssignableFrom(prp.getClass()));
  else pf = Location.class.isAssignableFrom(prp.getClass()) ? new LocationFormatter((Location)prp,m_strIndent) :
    TimeProp.class.isAssignableFrom(prp.getClass()) ? new TimePropFormatter((TimeProp)prp,m_strIndent) :
    TextListProp.class.isAssignableFrom(prp.getClass()) ? new TextListPropFormatter((TextListProp)prp,m_strIndent) :
    TextProp.class.isAssignableFrom(prp.getClass()) ? new TextPropFormatter((TextProp)prp,m_strIndent) :
    new PropertyFormatter(prp,m_strIndent);
  return pf == null ? "" : pf.toString();
}
}
