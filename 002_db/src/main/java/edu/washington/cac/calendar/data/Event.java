package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Fields;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * A calendar event. Its location and sponsor are kept by id and found in the
 * collections of the events it belongs to; its keywords are kept as ids. A
 * recurrence instance is an event with a negative id: its master's data with
 * the instance's own dates and times.
 */
public class Event {
	/**
	 * Negative for a recurrence instance; setId() replaces it with the id the database assigns.
	 */
	private int m_iId;
	private boolean m_bPublic;
	private Date m_startdate;
	private Time m_starttime; // null for none
	private Date m_enddate;
	private Time m_endtime; // null for none
	private String m_strShortdesc;
	private String m_strLongdesc;
	private String m_strLink;
	private int m_iLocationid;
	private int m_iSponsorid;
	private User m_creator;
	private String m_strCost;
	/**
	 * Starts as NONE; the ResultSet constructors replace it.
	 */
	private Recurrence m_recurrence = new Recurrence(Recurrence.NONE);
	private TreeSet<Integer> m_keywords = new TreeSet<>();

	public Event(
			int iId, boolean bPublic, Date startdate, Time starttime,
			Date enddate, Time endtime, String strShortdesc,
			String strLongdesc, String strLink, int iLocationid,
			int iSponsorid, User creator, String strCost
	) {
		m_iId = iId;
		m_bPublic = bPublic;
		m_startdate = startdate;
		m_starttime = starttime;
		m_enddate = enddate;
		m_endtime = endtime;
		m_strShortdesc = strShortdesc;
		m_strLongdesc = strLongdesc;
		m_strLink = strLink;
		m_iLocationid = iLocationid;
		m_iSponsorid = iSponsorid;
		m_creator = creator;
		m_strCost = strCost;
	}

	// the event in the current row of a query
	public Event(ResultSet rs) throws SQLException {
		// Every value is read by column name, so column order in the query does not matter. A
		// public flag other than "T", null included, reads as false. The creator's User has id -1.
		this(rs.getInt(Fields.EEVENT_ID.getName()),
				"T".equals(rs.getString(Fields.EPUBLIC.getName())),
				rs.getDate(Fields.ESTARTDATE.getName()),
				rs.getTime(Fields.ESTARTTIME.getName()),
				rs.getDate(Fields.EENDDATE.getName()),
				rs.getTime(Fields.EENDTIME.getName()),
				rs.getString(Fields.ESHORTDESC.getName()),
				Fields.getLongdesc(rs.getString(Fields.ELONGDESC.getName()),
						rs.getString(Fields.ELONGDESC1.getName())),
				rs.getString(Fields.ELINK.getName()),
				rs.getInt(Fields.ELOCATION_ID.getName()),
				rs.getInt(Fields.ESPONSOR_ID.getName()),
				new User(rs.getString(Fields.ECREATOR.getName())),
				rs.getString(Fields.ECOST.getName()));
		// The status must hold at least one character; only its first is used.
		m_recurrence = new Recurrence(
				rs.getString(Fields.ERECURRING_STATUS.getName()).charAt(0));
	}

	// the recurrence instance in the current row of an instances query
	Event(int iInstanceId, ResultSet rs) throws SQLException {
		// Everything but the id and recurrence comes from the row. The instance id then replaces
		// the row's event id, and INSTANCE makes isMaster() false.
		this(rs);
		m_iId = iInstanceId;
		m_recurrence = new Recurrence(Recurrence.INSTANCE);
	}

	public int getId() {
		return m_iId;
	}

	/**
	 * Package-private, so only classes of the data package, such as Events.add() after writing,
	 * can change the id.
	 */
	void setId(int iId) {
		m_iId = iId;
	}

	public boolean isPublic() {
		return m_bPublic;
	}

	public Date getStartdate() {
		return m_startdate;
	}

	public Time getStarttime() {
		return m_starttime;
	}

	public Date getEnddate() {
		return m_enddate;
	}

	public Time getEndtime() {
		return m_endtime;
	}

	public String getShortdesc() {
		return m_strShortdesc;
	}

	public String getLongdesc() {
		return m_strLongdesc;
	}

	public String getLink() {
		return m_strLink;
	}

	public int getLocationid() {
		return m_iLocationid;
	}

	public int getSponsorid() {
		return m_iSponsorid;
	}

	public User getCreator() {
		return m_creator;
	}

	public String getCost() {
		return m_strCost;
	}

	public Recurrence getRecurrence() {
		return m_recurrence;
	}

	// an id kept twice is kept once
	public void addKeyword(int iKeywordid) {
		m_keywords.add(iKeywordid);
	}

	// the ids (Integer) of the event's keywords, in order
	public Iterator<Integer> getKeywords() {
		return m_keywords.iterator();
	}

	// the event's location, which must be among ls
	public Location getLocation(Locations ls) {
		// A location missing from ls means the caller passed the wrong or an unloaded set; that is
		// a programming error, so it becomes unchecked.
		try {
			return ls.getLocation(m_iLocationid);
		}
		catch (NoSuchItemException e) {
			throw new IllegalStateException(
					"location of event " + m_iId + " not loaded", e);
		}
	}

	// the event's sponsor, which must be among es's sponsors
	public Sponsor getSponsor(EventsI es) {
		// Same rule as getLocation(): a missing sponsor turns into an IllegalStateException with
		// the cause kept.
		try {
			return es.getSponsors().getSponsor(m_iSponsorid);
		}
		catch (NoSuchItemException e) {
			throw new IllegalStateException(
					"sponsor of event " + m_iId + " not loaded", e);
		}
	}
}
