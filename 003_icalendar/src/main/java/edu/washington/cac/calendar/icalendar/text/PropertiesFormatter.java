package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Properties;
import edu.washington.cac.calendar.icalendar.Property;
import edu.washington.cac.calendar.icalendar.TextProp;

/**
 * Formats a component's properties at this list's own indent, choosing the formatter by the
 * runtime class of each property.
 */
public class PropertiesFormatter extends CollectionFormatter {

    // generators
    public PropertiesFormatter(Properties properties) {
        this(properties, null);
    }

    public PropertiesFormatter(Properties properties, String strIndent) {
        // contruct omnimother
        super(properties, strIndent);
    }

    // accessory
    public String getString(Collectible collectible) {
        // The element cast throws if the collection holds a non-Property.
        Property property = (Property)collectible;

        // A TextListProp is a TextProp, so list properties take this branch and unescape their
        // whole text at once.
        if (property instanceof TextProp)
            return new TextPropFormatter((TextProp)property, m_strIndent).toString();
        return new PropertyFormatter(property, m_strIndent).toString();
    }
}
