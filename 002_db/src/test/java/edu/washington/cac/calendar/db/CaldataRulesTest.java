/*
 * Checks the database rules the calendar jobs rely on: how long descriptions split over two
 * columns, how text is cut to column sizes, SQL literal quoting, recurrence instance ids,
 * date-span loading, reserved rows and connection reuse. The schema is loaded once for the whole
 * class, so rows added by one test stay for later ones. Each test therefore creates its own user
 * under a distinct name. Rows are added through Caldata and then read back either through Caldata
 * or through raw SQL from TestDb.
 */
package edu.washington.cac.calendar.db;

import static edu.washington.cac.calendar.db.TestDb.*;
import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.Events;
import edu.washington.cac.calendar.data.Keyword;
import edu.washington.cac.calendar.data.Location;
import edu.washington.cac.calendar.data.Locations;
import edu.washington.cac.calendar.data.Sponsor;
import edu.washington.cac.calendar.data.User;

import java.lang.reflect.Modifier;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules the jobs rest on.
 */
class CaldataRulesTest {
	/**
	 * JUnit's default lifecycle builds a new instance, and so a new Caldata, for each test method.
	 */
	private final Caldata cd = new Caldata();

	@BeforeAll
	static void schema() throws Exception {
		loadSchema();
	}

	@Test
	void longDescriptionSplitsOverTwoColumnsAndJoins() {
		// This is 2200 characters: the first 1000 go to the first column and the remaining 1200 go
		// to the second, which sizeToFit then trims to 1000.
		String strLong = "a".repeat(1000) + "b".repeat(1200);
		assertEquals("a".repeat(1000), Fields.getDBLongdesc(strLong));
		assertEquals("b".repeat(1200), Fields.getDBLongdesc1(strLong));
		assertEquals("b".repeat(1000),
				Fields.ELONGDESC1.sizeToFit(Fields.getDBLongdesc1(strLong)));
		assertEquals("short", Fields.getDBLongdesc("short"));
		// Text that fits in the first column leaves the second column null.
		assertNull(Fields.getDBLongdesc1("short"));
		assertNull(Fields.getDBLongdesc1(null));
		// Joining the two stored parts gives back the full 2200-character string.
		assertEquals(strLong, Fields.getLongdesc(Fields.getDBLongdesc(strLong),
				Fields.getDBLongdesc1(strLong)));
		assertEquals("short", Fields.getLongdesc("short", null));
		assertNull(Fields.getLongdesc(null, null));
	}

	// every Field cuts text to the size of its column in caldata.sql
	@Test
	void sizeToFitCutsToTheColumnSizes() throws Exception {
		assertNull(Fields.ELINK.sizeToFit(null));
		assertEquals("x", Fields.EPUBLIC.sizeToFit("xyz"));
		String strLong = "x".repeat(5000);
		// getFields returns only public fields, and the non-static ones are skipped so that only
		// the Field constants are checked.
		for (java.lang.reflect.Field f : Fields.class.getFields()) {
			if (!Modifier.isStatic(f.getModifiers()))
				continue;
			Field field = (Field)f.get(null);
			// The statement name has the form "table.column", and the two parts are used to look
			// up that column's declared length.
			String[] names = field.getStmtName().split("\\.");
			Object size = value("select coalesce(character_maximum_length, 0) "
					+ "from information_schema.columns where table_name = ? "
					+ "and column_name = ?", names[0], names[1]);
			assertNotNull(size, field.getStmtName());
			// A column with no maximum length reports 0 through coalesce, so the 5000-character
			// string must come back whole. Any other column must cut it to exactly its declared
			// length.
			assertEquals(((Integer)size) == 0 ? 5000 : (Integer)size,
					field.sizeToFit(strLong).length(), field.getStmtName());
		}
	}

	@Test
	void quoteAndNowMakeLiteralsThatPostgresqlReads() throws Exception {
		assertEquals("'it''s'", WhereClauses.quote("it's"));
		String str = "it's a \\ 'test'";
		// The quoted literal, including the backslash, must read back unchanged when PostgreSQL
		// selects it.
		assertEquals(str, value("select " + WhereClauses.quote(str)));
		Timestamp now = (Timestamp)value("select cast(" + Caldata.now()
				+ " as timestamp)");
		// The literal must cast to a timestamp within a minute of the JVM's clock.
		assertTrue(Math.abs(now.getTime() - System.currentTimeMillis()) < 60000);
	}

	@Test
	void recurrenceInstancesHaveNegativeIds() throws Exception {
		// Only negative ids count as instances; 0 and positive ids do not.
		assertTrue(Caldata.isInstanceId(-1));
		assertFalse(Caldata.isInstanceId(0));
		assertFalse(Caldata.isInstanceId(5));

		User u = user("instances");
		int master = add(u, "2003-05-01", "2003-05-01", false, "series");
		// instance() returns the negated masterdetail instanceid, so every instance id is
		// negative.
		int first = instance(master, "2003-05-08", "2003-05-08");
		int second = instance(master, "2003-05-15", "2003-05-15");
		assertTrue(first < 0 && second < 0);

		Events one = new Events();
		// Loading an instance id brings in only that instance. It carries the master's description
		// but its own dates.
		cd.loadOneEvent(second, one);
		assertEquals(Set.of(second), ids(one));
		assertEquals("series", one.getEvent(second).getShortdesc());
		assertEquals(Date.valueOf("2003-05-15"), one.getEvent(second).getEnddate());
		assertFalse(one.getEvent(second).getRecurrence().isMaster());

		Events all = new Events();
		// Loading the master id brings in the master together with all of its instances.
		cd.loadOneEvent(master, all);
		assertTrue(all.getEvent(master).getRecurrence().isMaster());
		assertEquals(Set.of(master, first, second), ids(all));
	}

	// a span takes the events that overlap it, both end days included, and
	// the keywords of just those events
	@Test
	void spanTakesTheEventsThatOverlapIt() throws Exception {
		User u = user("span");
		int kw = cd.addKeyword(new Keyword(0, "spanword", null, true, u), u);
		int week = add(u, "2003-06-02", "2003-06-06", false, "week");
		int before = add(u, "2003-06-01", "2003-06-01", false, "before");
		tag(week, kw);
		tag(before, kw);
		// The week event runs Jun 2–6 and the before event is on Jun 1. The span Jun 6–9 touches
		// the week's last day and so takes it, Jun 7–9 takes nothing, and May 30–31 takes nothing.
		String[][] spans = {
			{ "2003-05-30", "2003-05-31" }, { "2003-06-02", "2003-06-02" },
			{ "2003-06-04", "2003-06-04" }, { "2003-06-06", "2003-06-09" },
			{ "2003-06-07", "2003-06-09" }, { "2003-05-01", "2003-07-01" }
		};
		Object[] expected = {
			Set.of(), Set.of(week), Set.of(week), Set.of(week), Set.of(),
			Set.of(week, before)
		};
		for (int i = 0; i < spans.length; i++) {
			Events es = new Events();
			cd.loadEvents(u, spans[i][0], spans[i][1], es, es.getLocations(),
					es.getSponsors(), es.getKeywords());
			assertEquals(expected[i], ids(es), spans[i][0]);
		}
	}

	@Test
	void reservedRowsTakeOnlyTheEventsOfItemsReallyDeleted() throws Exception {
		Locations ls = new Locations();
		// Location 3 is a reserved row rather than a real location. Sponsor 3 and keyword 0 are
		// reserved rows marked public.
		cd.loadOneLocation(3, ls);
		assertFalse(ls.getLocation(3).isLocation());
		assertEquals("T", value("select public from sponsors where sponsorid = 3"));
		assertEquals("T", value("select public from keywords where keywordid = 0"));

		User u = user("reserved");
		int lid = cd.addLocation(new Location(0, "mine", null, null, false, u), u);
		int sid = cd.addSponsor(new Sponsor(0, "mine", null, null, null, false, u), u);
		int kid = cd.addKeyword(new Keyword(0, "mine", null, false, u), u);
		// New rows get ids beyond the reserved ones.
		assertTrue(lid > 3 && sid > 3 && kid > 0);

		// someone else's delete, or a wrong id, moves no event
		int eid = cd.add(new Event(0, false, Date.valueOf("2003-03-05"), null,
				Date.valueOf("2003-03-05"), null, "e", null, null, lid, sid, u,
				null), u);
		tag(eid, kid);
		User other = user("reserved2");
		// Deletes made by a different user must leave every reference from the event unchanged.
		cd.deleteLocation(lid, other);
		cd.deleteSponsor(sid, other);
		cd.deleteKeyword(kid, other);
		assertEquals(lid, value("select locationid from events where eventid = ?", eid));
		assertEquals(sid, value("select sponsorid from events where eventid = ?", eid));
		assertEquals(kid, value("select keywordid from eventkeywords where eventid = ?", eid));
	}

	// one connection per CalConnection, opened when needed, until close()
	@Test
	void connectionIsKeptUntilCloseAndOpensAgain() throws Exception {
		CalConnection c = new CalConnection();
		// Calling close before any connection has been opened is allowed.
		c.close();
		PreparedStatement s1 = c.getPreparedStatement("select 1");
		PreparedStatement s2 = c.getPreparedStatement("select 2");
		assertSame(s1.getConnection(), s2.getConnection());
		assertTrue(c.executeQuery("select 3").next());
		c.close();
		// A second close in a row is also allowed.
		c.close();
		assertTrue(s1.getConnection().isClosed());
		// After close, the next statement opens a new connection.
		assertNotSame(s1.getConnection(),
				c.getPreparedStatement("select 4").getConnection());
		// A separate CalConnection holds its own connection.
		assertNotSame(s1.getConnection(), new CalConnection()
				.getPreparedStatement("select 5").getConnection());
		c.close();
	}
}
