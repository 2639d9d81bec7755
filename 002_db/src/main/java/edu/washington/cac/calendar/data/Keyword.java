/*
 * Holds one keyword, built either from arguments or from the current row of a query, whose columns
 * are named by Fields. Keywords.add gives it the id the database returned through the
 * package-private setId() before filing it by id.
 */
package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Fields;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A word that events are filed under.
 */
public class Keyword {
	private int m_iId;
	private String m_strWord;
	private String m_strLongdesc;
	private boolean m_bPublic;
	private User m_creator;

	public Keyword(
			int iId, String strWord, String strLongdesc, boolean bPublic,
			User creator
	) {
		m_iId = iId;
		m_strWord = strWord;
		m_strLongdesc = strLongdesc;
		m_bPublic = bPublic;
		m_creator = creator;
	}

	// the keyword in the current row of a query
	public Keyword(ResultSet rs) throws SQLException {
		// The public flag is true only for the exact value "T"; null or any other value gives
		// false. The creator is a User known by name only, with its id left at -1.
		this(rs.getInt(Fields.KKEYWORD_ID.getName()),
				rs.getString(Fields.KWORD.getName()),
				rs.getString(Fields.KLONGDESC.getName()),
				"T".equals(rs.getString(Fields.KPUBLIC.getName())),
				new User(rs.getString(Fields.KCREATOR.getName())));
	}

	public int getId() {
		return m_iId;
	}

	/**
	 * Keywords.add calls this with the new id from Caldata.addKeyword.
	 */
	void setId(int iId) {
		m_iId = iId;
	}

	public String getWord() {
		return m_strWord;
	}

	public String getLongdesc() {
		return m_strLongdesc;
	}

	public boolean isPublic() {
		return m_bPublic;
	}

	public User getCreator() {
		return m_creator;
	}
}
