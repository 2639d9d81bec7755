/*
 * Exception for a wrong class; without a message it uses its own class name as text.
 */
package edu.washington.cac.calendar.icalendar;

/** Wrong class. */
public class WrongClassException extends ICalendarException {
   public WrongClassException() {super("WrongClassException");}
   public WrongClassException(String msg) {super(msg);}
}
