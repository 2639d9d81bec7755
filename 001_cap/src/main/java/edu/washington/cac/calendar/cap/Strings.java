/*
 * Empty CAP subclass of the iCalendar Strings class that adds no members.
 */
package edu.washington.cac.calendar.cap;

public abstract class Strings extends edu.washington.cac.calendar.icalendar.Strings {
}
