package edu.washington.cac.calendar.data;

/**
 * A user's reference to an item kept elsewhere: an event or a public
 * calendar, by its id.
 */
public abstract class EntityRef {
	/**
	 * Fixed at construction: no setter, so a ref never moves to another item or user.
	 */
	private int m_iId;
	private User m_user;

	protected EntityRef(int iId, User user) {
		m_iId = iId;
		m_user = user;
	}

	// the id of the item referred to
	public int getId() {
		return m_iId;
	}

	public User getUser() {
		return m_user;
	}
}
