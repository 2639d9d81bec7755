/*
 * Abstract base for CAP errors, built on the iCalendar exception; the no-argument form uses the
 * class name as its message.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.ICalendarException;

public abstract class CAPException extends ICalendarException
{
  public CAPException()
  {
    this( "CAPException" );
  }

  public CAPException( final String details )
  {
    super( details );
  }
}
