package edu.washington.cac.calendar.icalendar;

/** A property that its component does not allow, or a second single one. */
public class InvalidPropertyException extends ICalendarException {
   /**
    * The no-argument form uses the class name as its message.
    */
   public InvalidPropertyException() {super("InvalidPropertyException");}
   /**
    * The message is passed unchanged to ICalendarException.
    */
   public InvalidPropertyException(String msg) {super(msg);}
}
