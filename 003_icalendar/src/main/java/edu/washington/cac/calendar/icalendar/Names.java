package edu.washington.cac.calendar.icalendar;

/** Names of iCalendar objects; extensions such as CAP add theirs in a subclass. */
public abstract class Names
{
}
