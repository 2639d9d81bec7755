package edu.washington.cac.calendar.db;

/**
 * A column of a table, under the three names that statements use, and its
 * size for text columns.
 */
public class Field {
	private Table m_table;
	private String m_strColumn;
	private String m_strName;
	private int m_iSize; // longest text the column takes; 0 if not text

	Field(Table table, String strColumn, String strPrefix, int iSize) {
		m_table = table;
		m_strColumn = strColumn;
		m_strName = strPrefix + "_" + strColumn;
		m_iSize = iSize;
	}

	// the bare column name, for insert, update and delete
	public String getInsertName() {
		return m_strColumn;
	}

	// table.column, for statements that name more than one table
	public String getStmtName() {
		return m_table + "." + m_strColumn;
	}

	// the label of this column in a query's result (prefix_column), so that
	// the columns of several tables can be read out of one row
	public String getName() {
		return m_strName;
	}

	// the text cut to the column's size
	public String sizeToFit(String str) {
		if (str == null || m_iSize == 0 || str.length() <= m_iSize)
			return str;
		return str.substring(0, m_iSize);
	}
}
