package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Caldata;

import java.sql.SQLException;

/**
 * A user's reference to an event he did not create (a row of eventrefs),
 * with its purpose, a one-letter code of the caller's.
 */
public class EventRef extends EntityRef {
	/**
	 * A blank stands for no purpose; delete() ignores the purpose in any case.
	 */
	private static final char NO_PURPOSE = ' ';

	private char m_cPurpose;

	public EventRef(int iEventid, User user, char cPurpose) {
		super(iEventid, user);
		m_cPurpose = cPurpose;
	}

	// a ref to look up or delete, where the purpose does not matter
	public EventRef(int iEventid, User user) {
		this(iEventid, user, NO_PURPOSE);
	}

	public char getPurpose() {
		return m_cPurpose;
	}

	// delete the row of this event and user, whatever its purpose
	public void delete() throws SQLException {
		// A new Caldata each call, so the delete does not run on a connection that is still
		// reading rows.
		new Caldata().deleteEventRef(this);
	}
}
