package edu.washington.cac.calendar.db;

import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.Events;
import edu.washington.cac.calendar.data.User;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * What the tests share: the schema loaded afresh into the project's database,
 * plain SQL to seed and check rows, and small builders.
 */
final class TestDb {
	/**
	 * These are the tables dropped before caldata.sql is loaded again.
	 */
	private static final Table[] TABLES = {
		Tables.EVENTS, Tables.LOCATIONS, Tables.SPONSORS, Tables.KEYWORDS,
		Tables.EVENTKEYWORDS, Tables.EVENTREFS, Tables.SUBSCRIPTIONS,
		Tables.USERS, Tables.CALENDARS, Tables.MASTERDETAIL
	};

	// drop the tables and load caldata.sql, as the README prepares the database
	static void loadSchema() throws Exception {
		String strTables = "";
		// The names are joined with commas so that a single statement drops them all.
		for (Table t : TABLES)
			strTables += (strTables.isEmpty() ? "" : ", ") + t;
		execute("drop table if exists " + strTables);
		try (InputStream in = TestDb.class.getResourceAsStream("/caldata.sql")) {
			// The whole file is sent in one execute, with no bound values.
			execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	static void execute(String sql, Object... values) throws SQLException {
		// Each call opens its own connection and closes it in finally, so a failing statement does
		// not leave it open.
		CalConnection c = new CalConnection();
		try {
			bind(c.getPreparedStatement(sql), values).execute();
		}
		finally {
			c.close();
		}
	}

	// the first column of the first row, null for no row
	static Object value(String sql, Object... values) throws SQLException {
		CalConnection c = new CalConnection();
		try {
			ResultSet rs = bind(c.getPreparedStatement(sql), values).executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		}
		finally {
			c.close();
		}
	}

	static long count(String sql, Object... values) throws SQLException {
		// count(*) comes back from PostgreSQL as a bigint, hence the cast to Long. The sql
		// argument is the text after "from", such as "events where eventid = ?".
		return (Long)value("select count(*) from " + sql, values);
	}

	private static PreparedStatement bind(PreparedStatement s, Object[] values)
	throws SQLException {
		for (int i = 0; i < values.length; i++)
			s.setObject(i + 1, values[i]);
		return s;
	}

	// a user added to the database, with his id
	static User user(String strName) throws SQLException {
		User u = new User(strName);
		// The id returned by add is stored on the user so later calls can refer to it.
		u.setId(new Caldata().add(u, false));
		return u;
	}

	// an all-day event at the reserved location and sponsor
	static Event event(User u, String start, String end, boolean bPublic,
			String strShortdesc) {
		return new Event(0, bPublic, Date.valueOf(start), null,
				Date.valueOf(end), null, strShortdesc, null, null, 3, 3, u,
				null);
	}

	static int add(User u, String start, String end, boolean bPublic,
			String strShortdesc) throws SQLException {
		return new Caldata().add(event(u, start, end, bPublic, strShortdesc), u);
	}

	// make an event a master with one instance; gives the instance's event id
	static int instance(int eventid, String start, String end)
	throws SQLException {
		// Marks the event as a master. The instance id from masterdetail is negated, because
		// instance event ids are negative.
		execute("update events set recurring_status = 'M' where eventid = ?",
				eventid);
		return -(Integer)value("insert into masterdetail (master_eventid, "
				+ "startdate, enddate) values (?, ?, ?) returning instanceid",
				eventid, Date.valueOf(start), Date.valueOf(end));
	}

	static void tag(int eventid, int keywordid) throws SQLException {
		execute("insert into eventkeywords values (?, ?)", eventid, keywordid);
	}

	static Set<Integer> ids(Events es) {
		// A TreeSet lets the ids be compared as a set, whatever order the events come in.
		Set<Integer> ids = new TreeSet<>();
		for (Iterator<Event> i = es.sortedElements(); i.hasNext(); )
			ids.add(i.next().getId());
		return ids;
	}

	static Set<Integer> ids(Iterator<Integer> i) {
		Set<Integer> ids = new TreeSet<>();
		i.forEachRemaining(ids::add);
		return ids;
	}
}
