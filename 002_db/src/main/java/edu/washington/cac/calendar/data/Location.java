package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Fields;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Where events take place.
 */
public class Location {
	// the reserved "deleted location" that the events of a deleted location
	// point at
	private static final int DELETED = 3;

	private int m_iId;
	private String m_strAddress;
	private String m_strSubaddress;
	private String m_strLink;
	private boolean m_bPublic;
	private User m_creator;

	public Location(
			int iId, String strAddress, String strSubaddress, String strLink,
			boolean bPublic, User creator
	) {
		m_iId = iId;
		m_strAddress = strAddress;
		m_strSubaddress = strSubaddress;
		m_strLink = strLink;
		m_bPublic = bPublic;
		m_creator = creator;
	}

	// the location in the current row of a query
	public Location(ResultSet rs) throws SQLException {
		// Columns are read by name. Only "T" makes the location public, and null reads as false.
		// The creator's User has id -1.
		this(rs.getInt(Fields.LLOCATION_ID.getName()),
				rs.getString(Fields.LADDRESS.getName()),
				rs.getString(Fields.LSUBADDRESS.getName()),
				rs.getString(Fields.LLINK.getName()),
				"T".equals(rs.getString(Fields.LPUBLIC.getName())),
				new User(rs.getString(Fields.LCREATOR.getName())));
	}

	public int getId() {
		return m_iId;
	}

	/**
	 * Package-private, so Locations.add() can set the id the database assigns.
	 */
	void setId(int iId) {
		m_iId = iId;
	}

	public String getAddress() {
		return m_strAddress;
	}

	public String getSubaddress() {
		return m_strSubaddress;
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

	// false for the reserved "deleted location"
	public boolean isLocation() {
		// Decided by id alone: any Location with id DELETED counts as the deleted one, whatever
		// its address.
		return m_iId != DELETED;
	}
}
