/*
 * Exercises Caldata against a live database, one method per area: statement text, users, events, a
 * day's and a span's events, locations, sponsors and keywords, event references and schedules, and
 * calendars and subscriptions. The schema is loaded once before any test runs. Each test works
 * under its own user names (d1, d2, …) and its own dates, so the rows one test writes do not
 * change what another test reads. The helpers user, add, tag, instance, value, count and ids come
 * from TestDb through the static import.
 */
package edu.washington.cac.calendar.db;

import static edu.washington.cac.calendar.db.TestDb.*;
import static org.junit.jupiter.api.Assertions.*;

import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.EventRef;
import edu.washington.cac.calendar.data.Events;
import edu.washington.cac.calendar.data.Keyword;
import edu.washington.cac.calendar.data.Keywords;
import edu.washington.cac.calendar.data.Location;
import edu.washington.cac.calendar.data.Locations;
import edu.washington.cac.calendar.data.NoSuchItemException;
import edu.washington.cac.calendar.data.PersonalEvents;
import edu.washington.cac.calendar.data.Sponsor;
import edu.washington.cac.calendar.data.Sponsors;
import edu.washington.cac.calendar.data.User;
import edu.washington.cac.calendar.filter.Calendar;
import edu.washington.cac.calendar.filter.CalendarRef;
import edu.washington.cac.calendar.filter.PublicCalendars;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test for each job of the database layer, through
 * Caldata against the PostgreSQL database of caldata.properties.
 */
class CaldataJobsTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own Caldata.
	 */
	private final Caldata cd = new Caldata();

	/**
	 * Runs once for the class, before the first test, so every test finds the schema in place.
	 */
	@BeforeAll
	static void schema() throws Exception {
		loadSchema();
	}

	/**
	 * The expected text pins down the exact SQL that Caldata builds for every write, so any change
	 * to a statement string must be made here too.
	 */
	@Test
	void mainPrintsTheStatements() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output goes to an auto-flushing buffer while main runs. The finally block
		// restores it even if main throws, so later output is not lost.
		System.setOut(new PrintStream(printed, true));
		try {
			Caldata.main(new String[0]);
		}
		finally {
			System.setOut(out);
		}
		// Line separators are turned into \n so the text block matches on every platform. The
		// update statements show that deleted locations and sponsors move their events to id 3,
		// and that deleted keywords become keywordid 0.
		assertEquals("""
			insert into events (seq, lastmod, public, created, startdate, starttime, enddate, endtime, shortdesc, longdesc, longdesc1, link, status, locationid, sponsorid, creator, recurring_status, cost) VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'F', ?, ?, ?, ?, ?)
			delete from events where creator=? and eventid=?
			update events set seq = seq + 1, lastmod=?, startdate=?, starttime=?, enddate=?, endtime=?, shortdesc=?, longdesc=?, longdesc1=?, link=?, locationid=?, sponsorid=?, cost=? where creator=? and eventid=?
			delete from locations where creator=? and locationid=?
			update events set locationid=3 where locationid=?
			update locations set address=?, subaddress=?, link=?, public=? where creator=? and locationid=?
			insert into locations (address, subaddress, link, creator, public) VALUES (?, ?, ?, ?, ?)
			delete from sponsors where creator=? and sponsorid=?
			update events set sponsorid=3 where sponsorid=?
			update sponsors set name=?, phone=?, email=?, link=?, public=? where creator=? and sponsorid=?
			insert into sponsors (name, phone, email, link, creator, public) VALUES (?, ?, ?, ?, ?, ?)
			delete from keywords where creator=? and keywordid=?
			update eventkeywords set keywordid=0 where keywordid=?
			update keywords set word=?, longdesc=?, public=? where creator=? and keywordid=?
			insert into keywords (word, longdesc, creator, public) values (?, ?, ?, ?)
			delete from eventrefs where eventid=? and userid=?
			insert into eventrefs (eventid, userid, purpose) values (?, ?, ?)
			delete from subscriptions where calendarid=? and userid=?
			insert into subscriptions (calendarid, userid) values (?, ?)
			insert into users (username, created, last_logon) VALUES (?, ?, ?)
			update users set last_logon=? where users.userid=?
			""", printed.toString().replace(System.lineSeparator(), "\n"));
	}

	@Test
	void users() throws Exception {
		User ann = new User("d1ann");
		// The space and the single quote check that a name is stored and read back unchanged.
		User bob = new User("d1 o'bob");
		// With false, last_logon stays null; with true, it is set when the user is added, as the
		// asserts below check.
		int iAnn = cd.add(ann, false);
		int iBob = cd.add(bob, true);
		assertTrue(iAnn > 0 && iBob > iAnn);
		assertNull(value("select last_logon from users where userid = ?", iAnn));
		assertNotNull(value("select last_logon from users where userid = ?", iBob));
		// A second user with an existing name is refused with an SQLException.
		assertThrows(SQLException.class, () -> cd.add(new User("d1ann"), false));

		ann.setId(iAnn);
		cd.updateLastLogon(ann);
		assertNotNull(value("select last_logon from users where userid = ?", iAnn));

		assertEquals(iBob, cd.getUserid(bob));
		assertEquals("d1 o'bob", cd.getUsername(iBob));
		// An unknown name gives -1. An unknown id, by contrast, makes getUsername throw
		// NoSuchItemException.
		assertEquals(-1, cd.getUserid(new User("d1nobody")));
		assertThrows(NoSuchItemException.class, () -> cd.getUsername(99999));
	}

	@Test
	void events() throws Exception {
		User u = user("d2");
		int kw = cd.addKeyword(new Keyword(0, "d2word", null, true, u), u);
		// 1008 characters: the first 1000 go to longdesc and "the rest" goes to longdesc1.
		String strLong = "a".repeat(1000) + "the rest";
		int id1 = cd.add(new Event(0, true, Date.valueOf("2003-03-05"), null,
				Date.valueOf("2003-03-05"), null, "first", strLong, null, 3, 3,
				u, "free"), u);
		int id2 = add(u, "2003-03-05", "2003-03-05", false, "second");
		tag(id1, kw);

		cd.replace(new Event(id1, false, Date.valueOf("2003-03-06"), null,
				Date.valueOf("2003-03-06"), null, "changed", strLong, null, 3, 3,
				u, "free"), u);
		// The insert sets seq to 1 and the update adds 1, so only the replaced event reaches 2.
		assertEquals(2, value("select seq from events where eventid = ?", id1));
		assertEquals(1, value("select seq from events where eventid = ?", id2));

		Events es = new Events();
		cd.loadOneEvent(id1, es);
		Event e = es.getEvent(id1);
		assertEquals("changed", e.getShortdesc());
		assertEquals(strLong, e.getLongdesc());
		// The column holds only the first 1000 characters, while the loaded event has the full
		// text joined from both columns.
		assertEquals("a".repeat(1000),
				value("select longdesc from events where eventid = ?", id1));
		assertTrue(e.isPublic()); // replace keeps public
		assertEquals(Set.of(kw), ids(e.getKeywords()));
		// Both the location and the sponsor were given as id 3 when the event was made.
		assertEquals(3, e.getLocation(es.getLocations()).getId());
		assertEquals(3, e.getSponsor(es).getId());

		// The delete statement also matches on creator, so another user's delete changes no row
		// and does not throw.
		cd.delete(id2, new User("d2other")); // only the creator deletes
		assertEquals(1, count("events where eventid = ?", id2));
		cd.delete(id2, u);
		assertThrows(NoSuchItemException.class, () -> cd.loadOneEvent(id2, es));
	}

	@Test
	void aDaysEvents() throws Exception {
		User u = user("d3");
		User other = user("d3other");
		int kw = cd.addKeyword(new Keyword(0, "d3word", null, true, u), u);
		int lid = cd.addLocation(new Location(0, "d3 hall", null, null, false, u), u);
		int day = cd.add(new Event(0, false, Date.valueOf("2003-03-05"), null,
				Date.valueOf("2003-03-05"), null, "day", null, null, lid, 3, u,
				null), u);
		// The week spans the 5th and so overlaps the day; "later" does not.
		int week = add(u, "2003-03-03", "2003-03-09", false, "week");
		int later = add(u, "2003-03-20", "2003-03-20", false, "later");
		// The master's own date lies outside the day, but its instance falls on the 5th.
		int master = add(u, "2003-02-01", "2003-02-01", false, "master");
		int inst = instance(master, "2003-03-05", "2003-03-05");
		tag(day, kw);
		tag(week, kw);
		// Another user's public events reach u only through an event reference; "not referred to"
		// has none.
		int pub = add(other, "2003-03-05", "2003-03-05", true, "theirs");
		int pubMaster = add(other, "2003-01-01", "2003-01-01", true, "series");
		int pubInst = instance(pubMaster, "2003-03-05", "2003-03-05");
		add(other, "2003-03-05", "2003-03-05", true, "not referred to");
		cd.addEventRef(new EventRef(pub, u, 'A'));
		cd.addEventRef(new EventRef(pubMaster, u, 'A'));

		PersonalEvents pe = new PersonalEvents(new PublicCalendars());
		cd.loadDaysEvents(u, "2003-03-05", pe, pe.getLocations(),
				pe.getSponsors(), pe.getKeywords());
		// The day holds u's own events that overlap it, the instance, the referred event, and the
		// instance of the referred master. It excludes "later", the master itself and the event
		// that is not referred to.
		assertEquals(Set.of(day, week, inst, pub, pubInst), ids(pe));
		Event e = pe.getEvent(day);
		assertEquals(Set.of(kw), ids(e.getKeywords()));
		assertEquals("d3word", pe.getKeywords().getKeyword(kw).getWord());
		assertEquals("d3 hall", e.getLocation(pe.getLocations()).getAddress());
		// An instance carries its master's text but its own dates.
		assertEquals("master", pe.getEvent(inst).getShortdesc());
		assertEquals(Date.valueOf("2003-03-05"), pe.getEvent(inst).getStartdate());

		Events es = new Events();
		// The whole month adds "later", but it drops the other user's events, which come only
		// through references in loadDaysEvents.
		cd.loadEvents(u, "2003-03-01", "2003-03-31", es, es.getLocations(),
				es.getSponsors(), es.getKeywords(), false);
		assertEquals(Set.of(day, week, later, inst), ids(es));
		// With the last argument false, the event comes back without the keyword it was tagged
		// with.
		assertFalse(es.getEvent(day).getKeywords().hasNext());

		assertTrue(cd.userHasEvents(u));
		assertFalse(cd.userHasEvents(new User("d3nobody")));
		PersonalEvents guests = new PersonalEvents(new PublicCalendars());
		// A guest, made by new User(), is refused with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> cd.loadDaysEvents(
				new User(), "2003-03-05", guests, guests.getLocations(),
				guests.getSponsors(), guests.getKeywords()));
	}

	@Test
	void locationsSponsorsKeywords() throws Exception {
		User u = user("d4");
		int lid = cd.addLocation(new Location(0, "hall", null, null, false, u), u);
		int sid = cd.addSponsor(
				new Sponsor(0, "club", "555", null, null, false, u), u);
		int kid = cd.addKeyword(new Keyword(0, "music", null, false, u), u);
		// Each replace sets the public flag to true; the loads below check that it was stored.
		cd.replaceLocation(new Location(lid, "new hall", "2nd floor", null,
				true, u), u);
		cd.replaceSponsor(new Sponsor(sid, "new club", "555", "c@x.org", null,
				true, u), u);
		cd.replaceKeyword(new Keyword(kid, "jazz", "live", true, u), u);

		Locations ls = new Locations();
		Sponsors ss = new Sponsors();
		Keywords ks = new Keywords();
		cd.loadOneLocation(lid, ls);
		cd.loadOneSponsor(sid, ss);
		cd.loadOneKeyword(kid, ks);
		assertEquals("2nd floor", ls.getLocation(lid).getSubaddress());
		assertEquals("c@x.org", ss.getSponsor(sid).getEmail());
		assertEquals("live", ks.getKeyword(kid).getLongdesc());
		assertTrue(ks.getKeyword(kid).isPublic());

		Locations all = new Locations();
		cd.loadLocations(u, all);
		assertTrue(all.getLocation(lid).isPublic());
		// The location with id 3, to which deletes move events, reports isLocation false, and
		// sponsor 3 is named "deleted sponsor".
		assertFalse(all.getLocation(3).isLocation());
		cd.loadSponsors(u, ss);
		assertEquals("deleted sponsor", ss.getSponsor(3).getName());
		Keywords allKs = new Keywords();
		cd.loadKeywords(u, allKs);
		assertEquals("jazz", allKs.getKeyword(kid).getWord());

		int eid = cd.add(new Event(0, false, Date.valueOf("2003-03-05"), null,
				Date.valueOf("2003-03-05"), null, "gig", null, null, lid, sid,
				u, null), u);
		tag(eid, kid);
		// After these deletes the event points at location 3 and sponsor 3, and its keyword
		// becomes id 0.
		cd.deleteLocation(lid, u);
		cd.deleteSponsor(sid, u);
		cd.deleteKeyword(kid, u);
		Events es = new Events();
		cd.loadOneEvent(eid, es);
		assertEquals(3, es.getEvent(eid).getLocationid());
		assertEquals(3, es.getEvent(eid).getSponsorid());
		assertEquals(Set.of(0), ids(es.getEvent(eid).getKeywords()));
		Locations none = new Locations();
		// Loading a deleted id adds nothing, so the lookup after it throws.
		cd.loadOneLocation(lid, none);
		assertThrows(NoSuchItemException.class, () -> none.getLocation(lid));
	}

	@Test
	void eventRefsAndSchedules() throws Exception {
		User owner = user("d5owner");
		User u = user("d5");
		int kw = cd.addKeyword(new Keyword(0, "d5word", null, true, owner), owner);
		int inSpan = add(owner, "2003-03-05", "2003-03-05", true, "in span");
		int outside = add(owner, "2003-04-20", "2003-04-20", true, "outside");
		tag(inSpan, kw);
		tag(outside, kw);

		// Adding one reference returns 1.
		assertEquals(1, cd.addEventRef(new EventRef(inSpan, u, 'W')));
		cd.deleteEventRef(new EventRef(inSpan, u));
		assertEquals(0, count("eventrefs where userid = ?", u.getId()));
		cd.addEventRef(new EventRef(outside, u, 'W'));
		// EventRef.delete removes the row just as deleteEventRef does.
		new EventRef(outside, u).delete();
		assertEquals(0, count("eventrefs where userid = ?", u.getId()));

		PersonalEvents pe = new PersonalEvents(new PublicCalendars());
		pe.load(u, "2003-03-01", "2003-03-31");
		// The id 99999 has no event and gets no reference, so only two 'S' rows are made. Only
		// inSpan lies in the March span that pe was loaded for, so only it is added to pe.
		cd.addSchedule(List.of(inSpan, outside, 99999).iterator(), 'S', u, pe);
		assertEquals(2, count("eventrefs where userid = ? and purpose = 'S'",
				u.getId()));
		// The lookup passes only if the event was added; a missing one would throw.
		pe.getEvent(inSpan);
		assertThrows(NoSuchItemException.class, () -> pe.getEvent(outside));

		// Removing the 'S' schedule for the keyword deletes both references and takes inSpan out
		// of pe.
		cd.removeSchedule('S', kw, u, pe);
		assertEquals(0, count("eventrefs where userid = ?", u.getId()));
		assertThrows(NoSuchItemException.class, () -> pe.getEvent(inSpan));
	}

	@Test
	void calendarsAndSubscriptions() throws Exception {
		// Each call passes the calendar's values as one text: id, name, type, ref_num and parent.
		cd.addCalendar("(1, 'Top', 'C', 0, 0)");
		cd.addCalendar("(2, 'Sports', 'C', 0, 1)");
		PublicCalendars pc = new PublicCalendars();
		cd.loadCalendars(pc);
		Calendar sports = pc.getCalendar(2);
		// A second load leaves in place the Calendar object already held for id 2.
		cd.loadCalendars(pc);
		assertSame(sports, pc.getCalendar(2));
		assertEquals(1, sports.getParent());

		User u = user("d6");
		assertEquals(1, cd.addSubscription(new CalendarRef(2, u)));
		cd.addSubscription(new CalendarRef(1, u));
		cd.deleteSubscription(new CalendarRef(1, u));
		PersonalEvents pe = new PersonalEvents(pc);
		cd.loadSubscriptions(pe, u);
		// The subscription resolves to the very Calendar object that pc holds.
		assertSame(sports, pe.getSubscriptions().next());
		assertEquals(1, count("subscriptions where userid = ?", u.getId()));

		// Subscribing to a calendar id that pc does not know succeeds here, but loading the
		// subscriptions then throws IllegalStateException.
		cd.addSubscription(new CalendarRef(99, u));
		assertThrows(IllegalStateException.class, () -> cd.loadSubscriptions(
				new PersonalEvents(pc), u));
	}
}
