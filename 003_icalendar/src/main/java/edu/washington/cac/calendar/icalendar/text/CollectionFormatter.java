package edu.washington.cac.calendar.icalendar.text;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Collection;

import java.util.Iterator;

/**
 * Formats a collection as its elements one after another, which subclasses render through
 * getString; the collection itself adds no line.
 */
public abstract class CollectionFormatter extends CollectibleFormatter {

    // generators
    public CollectionFormatter(Collection collection, String strIndent) {
        // contruct omnimother
        super(collection, strIndent);
    }

    // accessory
    public abstract String getString(Collectible collectible);

    // value
    public String toString() {
        String str = "";
        // The constructor takes only a Collection, so this cast holds.
        Collection collection = (Collection)m_collectible;

        // Elements are formatted in iterator order; an empty collection yields the empty string.
        Iterator iter = collection.elements();

        while (iter.hasNext())
            str += getString((Collectible)iter.next());

        return str;
    }
}
