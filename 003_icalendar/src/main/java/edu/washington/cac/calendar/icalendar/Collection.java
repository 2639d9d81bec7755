package edu.washington.cac.calendar.icalendar;

import java.util.Iterator;
import java.util.Vector;

/**
 * Base for a named, insertion-ordered group of Collectibles (Properties, Parameters, Components);
 * lookups go by class (subclasses included) or by name.
 */
public abstract class Collection implements Collectible
{
    // collection implementation:

    protected String m_strName;
    /**
     * The loops below cast each element to Collectible and call it, so every element must be a
     * non-null Collectible.
     */
    protected Vector m_vector;

    protected Collection(String strName)
    {
        // The name must be non-null because lookups by name call equalsIgnoreCase on element
        // names.
        if (null == strName)
            throw new NullPointerException("Collection.Collection(): strName (String) is null");

        m_strName = strName;
        m_vector  = new Vector();
    }

    // collectible overrides:

    public String getName() {
        return m_strName;
    }

    /**
     * An empty collection is complete.
     */
    public boolean isComplete()
    {
        // Stops at the first incomplete element.
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (!((Collectible)m_vector.elementAt(idx)).isComplete())
                return false;
        return true;
    }

    public boolean isSupported()
    {
        // An empty collection counts as supported.
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (!((Collectible)m_vector.elementAt(idx)).isSupported())
                return false;
        return true;
    }

    // collection access:

    public int size() {
        return m_vector.size();
    }

    public Iterator elements() {
        // The iterator is fail-fast over the live vector, so changing the collection while
        // iterating throws ConcurrentModificationException.
        return m_vector.iterator();
    }

    public void put(Collectible coll) {
        // No rule is checked here; Component.addProperty and addComponent check their rules before
        // calling put.
        m_vector.add(coll);
    }

    /**
     * Removes that very instance; returns false when it was not held.
     */
    public boolean remove(Collectible coll)
    {
        // Compares identity, not equals, so an equal but distinct object stays; only the first
        // occurrence is removed.
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (coll == m_vector.elementAt(idx))
            {
                m_vector.removeElementAt(idx);
                return true;
            }
        return false;
    }

    /**
     * Counts the elements that are instances of jlclass; a null class counts nothing.
     */
    public int getCount(java.lang.Class jlclass)
    {
        int iCount = 0;

        // isInstance counts subclasses too, so getCount(Property.class) counts every property
        // held.
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (null != jlclass && jlclass.isInstance(m_vector.elementAt(idx)))
                ++iCount;
        return iCount;
    }

    /**
     * Counts the elements with that name, ignoring case as RFC 2445 does.
     */
    public int getCount(String strName)
    {
        int iCount = 0;

        // A null strName matches nothing, since equalsIgnoreCase(null) is false.
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (((Collectible)m_vector.elementAt(idx)).getName().equalsIgnoreCase(strName))
                ++iCount;
        return iCount;
    }

    public Collectible getFirst(java.lang.Class jlclass)
    {
        // Returns the first match in insertion order; null when none matches or jlclass is null.
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (null != jlclass && jlclass.isInstance(m_vector.elementAt(idx)))
                return (Collectible)m_vector.elementAt(idx);
        return null;
    }

    public Collectible getFirst(String strName)
    {
        for (int idx = 0; idx < m_vector.size(); ++idx)
            if (((Collectible)m_vector.elementAt(idx)).getName().equalsIgnoreCase(strName))
                return (Collectible)m_vector.elementAt(idx);
        return null;
    }
}
