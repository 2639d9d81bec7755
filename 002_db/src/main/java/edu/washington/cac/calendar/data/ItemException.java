package edu.washington.cac.calendar.data;

/**
 * Something went wrong with a calendar item (an event, location, sponsor,
 * keyword or calendar).
 */
public class ItemException extends Exception {
	public ItemException(String strMessage) {
		super(strMessage);
	}

	/**
	 * Keeps the cause, so the underlying failure stays in the stack trace.
	 */
	public ItemException(String strMessage, Throwable cause) {
		super(strMessage, cause);
	}
}
