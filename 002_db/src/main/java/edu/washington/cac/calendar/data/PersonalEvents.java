package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.MyCalendar;
import edu.washington.cac.calendar.db.Caldata;
import edu.washington.cac.calendar.filter.Calendar;
import edu.washington.cac.calendar.filter.PublicCalendars;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * One user's calendar: his own events, the events of others he refers to
 * (eventrefs), and the public calendars he subscribes to. Not for the guest,
 * who has no refs. Writes go through a Caldata of its own, since Caldata
 * calls it while reading rows on its own connection.
 */
public class PersonalEvents extends Events {
	private PublicCalendars m_calendars;
	/**
	 * Keyed by calendar id, so subscribing twice keeps one entry, in id order.
	 */
	private TreeMap<Integer, Calendar> m_subscriptions = new TreeMap<>();

	// calendars: the public calendars, loaded before subscriptions are
	public PersonalEvents(PublicCalendars calendars) {
		m_calendars = calendars;
	}

	// load the event (or recurrence instance) the user refers to
	public void addPublicEvent(int iEventid) throws SQLException,
	NoSuchItemException, CaldataException, ItemAccessException {
		new Caldata().loadOneEvent(iEventid, this);
	}

	// subscribe to one of the public calendars
	public void addSubscription(int iCalendarid) throws NoSuchItemException {
		// If the lookup throws, nothing is subscribed.
		Calendar c = m_calendars.getCalendar(iCalendarid);
		m_subscriptions.put(c.getId(), c);
	}

	// the calendars subscribed to (Calendar), by id
	public Iterator<Calendar> getSubscriptions() {
		return m_subscriptions.values().iterator();
	}

	// refer to an event starting on day: write the ref, and load the event if
	// the day is in the span held
	public void addRef(EventRef ref, MyCalendar day) throws SQLException,
	CaldataException, NoSuchItemException, ItemAccessException {
		// The ref is written whatever the day. The event is loaded only for a day in the span
		// held, so nothing outside the span enters memory.
		new Caldata().addEventRef(ref);
		if (holds(day))
			addPublicEvent(ref.getId());
	}

	// drop a ref to an event held here, and delete its row; NoSuchItemException
	// if the event is not held, and then nothing is deleted
	public void deleteRef(EventRef ref) throws SQLException, ItemException {
		getEvent(ref.getId());
		remove(ref.getId());
		// The row is deleted after the event leaves memory; if the delete throws, the event is
		// already gone from here but its row remains.
		new Caldata().deleteEventRef(ref);
	}
}
