package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * Base for every iCalendar component: holds the name, its properties and subcomponents, and the
 * count rules for both that subclasses set in configComponent.
 */
public abstract class Component implements Collectible
{
    // component implementation:

    protected String m_strName;
    protected Properties m_properties;
    protected Components m_components;

    // constraints:
    /**
     * Each vector lists property or component classes, subclasses included; null means no rule of
     * that kind, and null entries are skipped. One means exactly one, OnePlus at least one,
     * ZeroOne at most one, ZeroPlus any number.
     */
    protected Vector m_vPropOne;
    protected Vector m_vPropOnePlus;
    protected Vector m_vPropZeroOne;
    protected Vector m_vPropZeroPlus;
    protected Vector m_vCompOne;
    protected Vector m_vCompOnePlus;
    protected Vector m_vCompZeroOne;
    protected Vector m_vCompZeroPlus;

    protected Component(String strName)
    {
        if (null == strName)
            throw new NullPointerException("Component.Component(): strName (String) is null");

        m_strName    = strName;
        // These are built before configComponent runs, so an override may already use them.
        m_properties = new Properties();
        m_components = new Components();

        // As in Property, a subclass override runs before that subclass's own fields are
        // initialized; use only static data there.
        configComponent();
    }

    /**
     * Fills the constraint vectors; required by every concrete component.
     */
    protected abstract void configComponent();

    protected void setupComponent() throws InstantiationException, IllegalAccessException
    {
        return;
    }

    // component overrides:

    public String getName() {
        return m_strName;
    }

    /**
     * The ZeroPlus vectors are never counted, because any number passes. Counts come before the
     * children, so a missing required property fails without walking the tree.
     */
    public boolean isComplete()
    {
        // the counts first, then every child:
        return isCountMet(m_properties, m_vPropOne, 1, 1) &&
            isCountMet(m_properties, m_vPropOnePlus, 1, Integer.MAX_VALUE) &&
            isCountMet(m_properties, m_vPropZeroOne, 0, 1) &&
            isCountMet(m_components, m_vCompOne, 1, 1) &&
            isCountMet(m_components, m_vCompOnePlus, 1, Integer.MAX_VALUE) &&
            isCountMet(m_components, m_vCompZeroOne, 0, 1) &&
            m_properties.isComplete() && m_components.isComplete();
    }

    public boolean isSupported() {
        return m_properties.isSupported() && m_components.isSupported();
    }

    public Properties getProperties() {
        return m_properties;
    }

    public Components getComponents() {
        return m_components;
    }

    /**
     * Throws InvalidPropertyException when the class is in no property vector, or when adding it
     * would give a second instance of a One or ZeroOne property. The property need not be complete
     * yet.
     */
    public void addProperty(Property p)
        throws ICalendarException
    {
        if (null == p)
            throw new NullPointerException(getName() + ": addProperty()" +
                ": property (Property) is null");

        // checkAdd only enforces maximums; a missing One or OnePlus item shows up only in
        // isComplete.
        String strFault = checkAdd(m_properties, p,
            m_vPropOne, m_vPropOnePlus, m_vPropZeroOne, m_vPropZeroPlus);

        if (null != strFault)
            throw new InvalidPropertyException(getName() + ": addProperty()" +
                ": " + strFault + " property: " + p.getName());

        m_properties.put(p);
    }

    /**
     * The same rules as addProperty, for subcomponents.
     */
    public void addComponent(Component c)
        throws ICalendarException
    {
        if (null == c)
            throw new NullPointerException(getName() + ": addComponent()" +
                ": component (Component) is null");

        // Unlike addProperty, a refused component throws a plain ICalendarException.
        String strFault = checkAdd(m_components, c,
            m_vCompOne, m_vCompOnePlus, m_vCompZeroOne, m_vCompZeroPlus);

        if (null != strFault)
            throw new ICalendarException(getName() + ": addComponent()" +
                ": " + strFault + " component: " + c.getName());

        m_components.put(c);
    }

    public String toString()
    {
        // Properties.toString ends each property in CRLF, and each subcomponent ends in CRLF.
        return "BEGIN:" + m_strName + "\r\n" + m_properties + m_components +
            "END:" + m_strName + "\r\n";
    }

    // component implementation:

    /**
     * Returns null when coll may be added to collection, else what forbids it.
     */
    private static String checkAdd(Collection collection, Collectible coll,
        Vector vOne, Vector vOnePlus, Vector vZeroOne, Vector vZeroPlus)
    {
        // This is the runtime class, so a subclass instance is admitted by any listed superclass.
        java.lang.Class jlclass = coll.getClass();

        if (!(ClassVector.contains(vOne, jlclass) || ClassVector.contains(vOnePlus, jlclass) ||
              ClassVector.contains(vZeroOne, jlclass) || ClassVector.contains(vZeroPlus, jlclass)))
            return "not allowed";

        // The count is of the new object's own class and its subclasses, not of the listed class
        // it matched.
        if ((ClassVector.contains(vOne, jlclass) || ClassVector.contains(vZeroOne, jlclass)) &&
            0 != collection.getCount(jlclass))
            return "maximum of one instance allowed of";

        return null;
    }

    /**
     * True if collection holds between iMin and iMax instances of each (non-null) class in v.
     */
    private static boolean isCountMet(Collection collection, Vector v, int iMin, int iMax)
    {
        // A null vector means no rule of that kind.
        if (null == v)
            return true;

        for (int idx = 0; idx < v.size(); ++idx)
        {
            if (null == v.elementAt(idx))
                continue;

            // For example, ICalendar lists ProdId under One, so both zero and two ProdId instances
            // fail.
            int iCount = collection.getCount((java.lang.Class)v.elementAt(idx));

            if (iCount < iMin || iCount > iMax)
                return false;
        }
        return true;
    }
}
