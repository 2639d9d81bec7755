package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.MyCalendar;
import edu.washington.cac.calendar.db.Caldata;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * The events in memory, by id (recurrence instances by their negative ids),
 * with the locations, sponsors and keywords they use. After load() they are
 * a user's events of a span of days.
 */
public class Events implements EventsI {
	/**
	 * Start date, then start time with a null time first, then id to break ties. Example: on one
	 * day an event with no time sorts before one at 09:00, and two at 09:00 sort by id.
	 */
	private static final Comparator<Event> ORDER =
		Comparator.comparing(Event::getStartdate)
		.thenComparing(Event::getStarttime,
				Comparator.nullsFirst(Comparator.naturalOrder()))
		.thenComparingInt(Event::getId);

	/**
	 * Keyed by id, so instances with negative ids come first here; sortedElements() re-sorts by
	 * date.
	 */
	private TreeMap<Integer, Event> m_events = new TreeMap<>();
	private Locations m_locations = new Locations();
	private Sponsors m_sponsors = new Sponsors();
	private Keywords m_keywords = new Keywords();
	/**
	 * Both null until load() succeeds; until then holds() is false.
	 */
	private Date m_startDate = null; // the span loaded, days included
	private Date m_endDate = null;

	public Locations getLocations() {
		return m_locations;
	}

	public Sponsors getSponsors() {
		return m_sponsors;
	}

	public Keywords getKeywords() {
		return m_keywords;
	}

	// whether load() has brought in a span
	public boolean isLoaded() {
		return m_startDate != null;
	}

	// bring in the user's events of the span ('YYYY-MM-DD', both days
	// included) with all they use
	public void load(
			User user, String startDate, String endDate
	) throws SQLException, ItemException {
		// The database is read first and the span set after, so a failed read leaves isLoaded() as
		// it was.
		new Caldata().loadEvents(user, startDate, endDate, this,
				m_locations, m_sponsors, m_keywords);
		m_startDate = Date.valueOf(startDate);
		m_endDate = Date.valueOf(endDate);
	}

	// whether the day is in the span loaded
	boolean holds(MyCalendar day) {
		// Both ends count: a day equal to the start or end date is held.
		return isLoaded() && !day.getDate().before(m_startDate)
			&& !day.getDate().after(m_endDate);
	}

	public Event getEvent(int iId) throws NoSuchItemException {
		Event e = m_events.get(iId);
		if (e == null)
			throw new NoSuchItemException("No event with id " + iId);
		return e;
	}

	// bWrite false keeps the event in memory only; true first adds it to
	// the database for its creator and gives it the new id. An event added
	// again replaces the one with its id.
	public void add(Event e, boolean bWrite) throws SQLException {
		// The id is set before the put, so the event is filed under its new database id, not the
		// one it was built with.
		if (bWrite)
			e.setId(new Caldata().add(e, e.getCreator()));
		m_events.put(e.getId(), e);
	}

	void remove(int iId) {
		m_events.remove(iId);
	}

	// the recurrence instance in the current row of an instances query; its
	// master's location and sponsor come in with it while those are not
	// loaded
	public void addRecurInstance(
			int iMasterId, int iInstanceId, ResultSet rs
	) throws SQLException {
		// Once the full location or sponsor list is loaded, the row's copies are not added; before
		// that, a copy with the same id replaces the earlier one.
		if (!m_locations.isLoaded())
			m_locations.add(new Location(rs), false);
		if (!m_sponsors.isLoaded())
			m_sponsors.add(new Sponsor(rs), false);
		add(new Event(iInstanceId, rs), false);
	}

	public Iterator<Event> sortedElements() {
		// A copy, so sorting leaves the map's id order alone.
		ArrayList<Event> events = new ArrayList<>(m_events.values());
		events.sort(ORDER);
		return events.iterator();
	}
}
