package edu.washington.cac.calendar.db;

/**
 * A table of the calendar database; its string form is the table's name, so
 * that statements can be built by concatenation.
 */
public class Table {
	private String m_strName;

	Table(String strName) {
		m_strName = strName;
	}

	public String toString() {
		return m_strName;
	}
}
