package edu.washington.cac.calendar.db;

import edu.washington.cac.calendar.data.User;

import java.sql.Date;
import java.util.List;

/**
 * Parts of where clauses. Those that take values add them to the list of the
 * query they go in, in the order of their ? marks.
 */
public class WhereClauses {
	// a SQL string literal: the text in single quotes, its quotes doubled
	public static String quote(String str) {
		return "'" + str.replace("'", "''") + "'";
	}

	// the events the user sees in his span: a guest the public ones, any
	// other user his own
	static String owner(User user, List<Object> values) {
		if (user.isGuest())
			return Fields.EPUBLIC.getStmtName() + " = 'T'";
		values.add(user.getNameDB());
		return Fields.ECREATOR.getStmtName() + " = ?";
	}

	// rows from start to end that overlap the span from startDate to endDate
	// ('YYYY-MM-DD', both days included)
	static String overlaps(
			Field start, Field end, String startDate, String endDate,
			List<Object> values
	) {
		values.add(Date.valueOf(endDate));
		values.add(Date.valueOf(startDate));
		return start.getStmtName() + " <= ? and " + end.getStmtName() + " >= ?";
	}
}
