package edu.washington.cac.calendar.icalendar;

/** A value was asked for before one was set. */
public class NoValueException extends ICalendarException {
   /**
    * The no-argument form uses the class name as its message.
    */
   public NoValueException() {super("NoValueException");}
   /**
    * The message is passed unchanged to ICalendarException.
    */
   public NoValueException(String msg) {super(msg);}
}
