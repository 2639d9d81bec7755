package edu.washington.cac.calendar.data;

/**
 * A user of the calendar: a login name, and the users.userid once it is known
 * (-1 before). The guest is the anonymous viewer: he sees public events and
 * has no event refs or subscriptions.
 */
public class User {
	private static final String GUEST = "guest";

	private String m_strName;
	/**
	 * -1 until setId() is called, for the guest as well.
	 */
	private int m_iId = -1;
	private boolean m_bGuest = false;

	// the guest
	public User() {
		// A User named "guest" made by User(String) is not the guest; only this constructor sets
		// the flag.
		m_strName = GUEST;
		m_bGuest = true;
	}

	public User(String strName) {
		m_strName = strName;
	}

	// the name as kept in users.username and in the creator columns
	public String getNameDB() {
		return m_strName;
	}

	public int getId() {
		return m_iId;
	}

	public void setId(int iId) {
		m_iId = iId;
	}

	public boolean isGuest() {
		return m_bGuest;
	}
}
