/*
 * Holds one sponsor and how to reach them, built either from arguments or from the current row of
 * a query, whose columns are named by Fields. Sponsors.add sets the id the database returned
 * through the package-private setId() and then files the sponsor by that id. Event.getSponsor
 * looks a sponsor up by the id the event keeps.
 */
package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Fields;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Who puts on events, and how to reach them.
 */
public class Sponsor {
	private int m_iId;
	private String m_strName;
	private String m_strPhone;
	private String m_strEmail;
	private String m_strLink;
	private boolean m_bPublic;
	private User m_creator;

	public Sponsor(
			int iId, String strName, String strPhone, String strEmail,
			String strLink, boolean bPublic, User creator
	) {
		m_iId = iId;
		m_strName = strName;
		m_strPhone = strPhone;
		m_strEmail = strEmail;
		m_strLink = strLink;
		m_bPublic = bPublic;
		m_creator = creator;
	}

	// the sponsor in the current row of a query
	public Sponsor(ResultSet rs) throws SQLException {
		// Events.addRecurInstance builds a Sponsor from the same row as the instance's event, so
		// that row must carry these columns too. Public is true only for "T", and the creator's id
		// stays -1.
		this(rs.getInt(Fields.SSPONSOR_ID.getName()),
				rs.getString(Fields.SNAME.getName()),
				rs.getString(Fields.SPHONE.getName()),
				rs.getString(Fields.SEMAIL.getName()),
				rs.getString(Fields.SLINK.getName()),
				"T".equals(rs.getString(Fields.SPUBLIC.getName())),
				new User(rs.getString(Fields.SCREATOR.getName())));
	}

	public int getId() {
		return m_iId;
	}

	/**
	 * Sponsors.add calls this with the new id from Caldata.addSponsor, before the sponsor is put
	 * in its map.
	 */
	void setId(int iId) {
		m_iId = iId;
	}

	public String getName() {
		return m_strName;
	}

	public String getPhone() {
		return m_strPhone;
	}

	public String getEmail() {
		return m_strEmail;
	}

	public String getLink() {
		return m_strLink;
	}

	public boolean isPublic() {
		return m_bPublic;
	}

	public User getCreator() {
		return m_creator;
	}
}
