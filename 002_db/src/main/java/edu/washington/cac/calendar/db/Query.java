package edu.washington.cac.calendar.db;

/**
 * A SELECT with ? marks and the values that go in them, in order. Its string
 * form is the SQL; CalConnection prepares it and binds the values.
 */
public class Query {
	private String m_strSql;
	private Object[] m_values;

	Query(String strSql, Object[] values) {
		m_strSql = strSql;
		m_values = values;
	}

	Object[] getValues() {
		return m_values;
	}

	public String toString() {
		return m_strSql;
	}
}
