/*
 * Renders a collection as XML. toString wraps the elements in begin and end tags named after the
 * collection, and each subclass supplies getString to render one element. The indent comes from
 * the base constructor, and subclasses pass m_strIndentNext down so that elements nest one step
 * deeper.
 */
package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Collection;

import java.util.Iterator;

public abstract class CollectionXMLer extends CollectibleXMLer {

    // generators
    public CollectionXMLer(Collection collection) {
        this(collection, null);
    }

    public CollectionXMLer(Collection collection, String strIndent) {
        // contruct omnimother
        super(collection, strIndent);
    }

    // accessory
    public abstract String getString(Collectible collectible);

    // value
    public String toString() {
        String str = "";
        Collection collection = (Collection)m_collectible;

        // An empty collection yields "", so no empty wrapper tag is written.
        if ((null != collection) && (0 < collection.size())) {
            // build string
            str += m_strIndent + genBeginTag(collection.getName()) + "\n";

            // add each element
            Iterator iter = collection.elements();

            while (iter.hasNext())
                str += getString((Collectible)iter.next());

            // end collection
            str += m_strIndent + genEndTag(collection.getName()) + "\n";
        }

        return str;
    }

}
