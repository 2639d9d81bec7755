package edu.washington.cac.calendar.icalendar;

/** A parameter that its property does not allow, or a second single one. */
public class InvalidParameterException extends ICalendarException {
   /**
    * The no-argument form uses the class name as its message.
    */
   public InvalidParameterException() {super("InvalidParameterException");}
   /**
    * The message is passed unchanged to ICalendarException.
    */
   public InvalidParameterException(String msg) {super(msg);}
}
