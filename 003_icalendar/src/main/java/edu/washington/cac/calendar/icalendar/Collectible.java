package edu.washington.cac.calendar.icalendar;

/**
 * Common face of every iCalendar object: components, properties, parameters and the collections
 * that hold them.
 */
public interface Collectible
{
    /**
     * Used by Collection for lookups by name, compared without regard to case.
     */
    public String getName();

    /**
     * True when every rule of this object and of everything it holds is met.
     */
    public boolean isComplete();

    /**
     * For collections and components, true only when every held object is supported as well.
     */
    public boolean isSupported();
}
