package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/**
 * Membership test for the constraint vectors of Property and Component.
 */
public abstract class ClassVector
{
    /**
     * True if a (non-null) class in v is jlclass or one of its superclasses, so Property.class
     * admits every property.
     */
    public static boolean contains(Vector v, java.lang.Class jlclass)
    {
        // A null vector means no rule of that kind, so nothing is a member of it.
        if (null == v || null == jlclass)
            return false;

        // A listed class matches itself and its subclasses, never its superclasses.
        for (int idx = 0; idx < v.size(); ++idx)
            if (null != v.elementAt(idx) && ((java.lang.Class)v.elementAt(idx)).isAssignableFrom(jlclass))
                return true;
        return false;
    }
}
