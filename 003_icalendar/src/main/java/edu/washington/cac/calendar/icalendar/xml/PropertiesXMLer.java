package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Properties;
import edu.washington.cac.calendar.icalendar.Property;
import edu.washington.cac.calendar.icalendar.TextListProp;
import edu.washington.cac.calendar.icalendar.TextProp;

/**
 * Writes a component's properties, choosing the writer by the runtime class of each property.
 */
public class PropertiesXMLer extends CollectionXMLer {

    // generators
    public PropertiesXMLer(Properties properties) {
        this(properties, null);
    }

    public PropertiesXMLer(Properties properties, String strIndent) {
        // contruct omnimother
        super(properties, strIndent);
    }

    // accessory
    public String getString(Collectible collectible) {
        Property property = (Property)collectible;

        // TextListProp is a TextProp, so it is checked first.
        if (property instanceof TextListProp)
            return new TextListPropXMLer((TextListProp)property, m_strIndentNext).toString();
        if (property instanceof TextProp)
            return new TextPropXMLer((TextProp)property, m_strIndentNext).toString();
        // Any other property takes the general writer.
        return new PropertyXMLer(property, m_strIndentNext).toString();
    }
}
