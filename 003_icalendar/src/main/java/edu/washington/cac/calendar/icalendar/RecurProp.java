/*
 * Abstract base for recurrence properties such as RRULE, passing the name to UnsupProp.
 */
package edu.washington.cac.calendar.icalendar;

public abstract class RecurProp extends UnsupProp
{
    // property implementation:

    protected RecurProp(String strName) {
        super(strName);
    }
}
