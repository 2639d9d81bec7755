package edu.washington.cac.calendar.data;

/**
 * The item asked for is not there.
 */
public class NoSuchItemException extends ItemException {
	/**
	 * Thrown by the lookups by id when memory holds no item with that id.
	 */
	public NoSuchItemException(String strMessage) {
		super(strMessage);
	}
}
