package edu.washington.cac.calendar.filter;

import edu.washington.cac.calendar.db.Fields;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A public calendar: a named filter over the events, of a type (one letter),
 * with a reference number, in a tree by parent calendar id.
 */
public class Calendar {
	private int m_iId;
	private String m_strName;
	private String m_strType;
	private int m_iRefNum;
	private int m_iParent;

	public Calendar(
			int iId, String strName, String strType, int iRefNum, int iParent
	) {
		m_iId = iId;
		m_strName = strName;
		m_strType = strType;
		m_iRefNum = iRefNum;
		m_iParent = iParent;
	}

	// the calendar in the current row of a query
	public Calendar(ResultSet rs) throws SQLException {
		this(rs.getInt(Fields.CCALENDAR_ID.getName()),
				rs.getString(Fields.CNAME.getName()),
				rs.getString(Fields.CTYPE.getName()),
				rs.getInt(Fields.CREF_NUM.getName()),
				rs.getInt(Fields.CPARENT.getName()));
	}

	public int getId() {
		return m_iId;
	}

	public String getName() {
		return m_strName;
	}

	public String getType() {
		return m_strType;
	}

	public int getRefNum() {
		return m_iRefNum;
	}

	public int getParent() {
		return m_iParent;
	}
}
