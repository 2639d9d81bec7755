package edu.washington.cac.calendar.icalendar;

/**
 * Base of the checked exceptions of this package: a broken iCalendar rule or a missing value.
 */
public class ICalendarException extends Exception {
   /**
    * The no-argument form uses the class name as its message.
    */
   public ICalendarException() {super("ICalendarException");}
   /**
    * Component builds messages such as "VCALENDAR: addComponent(): not allowed component: VALARM".
    */
   public ICalendarException(String msg) {super(msg);}
}
