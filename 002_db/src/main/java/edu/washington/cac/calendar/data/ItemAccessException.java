package edu.washington.cac.calendar.data;

/**
 * The user may not do this to the item.
 */
public class ItemAccessException extends ItemException {
	/**
	 * Unlike NoSuchItemException, the item exists; the user may not act on it.
	 */
	public ItemAccessException(String strMessage) {
		super(strMessage);
	}
}
