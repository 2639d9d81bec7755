package edu.washington.cac.calendar.icalendar;

/**
 *  An exception which is thrown when there is too many properties in the  
 * calendar, or one of its components
 *
 */
public class TooManyValuesException extends ICalendarException {
	public TooManyValuesException() {
		// The message defaults to the class name.
		super("TooManyValuesException");
	}
	public TooManyValuesException(String str) {
		super(str);
	}
}
