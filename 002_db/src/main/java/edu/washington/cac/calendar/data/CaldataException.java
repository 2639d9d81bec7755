package edu.washington.cac.calendar.data;

/**
 * The calendar database failed while handling an item.
 */
public class CaldataException extends ItemException {
	public CaldataException(String strMessage) {
		super(strMessage);
	}

	/**
	 * Keeps the underlying failure as the cause, so its stack trace survives.
	 */
	public CaldataException(String strMessage, Throwable cause) {
		super(strMessage, cause);
	}
}
