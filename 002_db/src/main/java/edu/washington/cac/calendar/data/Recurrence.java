package edu.washington.cac.calendar.data;

/**
 * How an event recurs, from events.recurring_status: not at all ('N'), as the
 * master of rows in the masterdetail table ('M'), or as one of those rows, an
 * instance ('I', never stored).
 */
public class Recurrence {
	public static final char NONE = 'N';
	public static final char MASTER = 'M';
	public static final char INSTANCE = 'I';

	/**
	 * Any other letter is kept as it is, and isMaster() is then false.
	 */
	private char m_cStatus;

	public Recurrence(char cStatus) {
		m_cStatus = cStatus;
	}

	public boolean isMaster() {
		return m_cStatus == MASTER;
	}
}
