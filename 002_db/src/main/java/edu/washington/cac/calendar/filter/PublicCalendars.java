package edu.washington.cac.calendar.filter;

import edu.washington.cac.calendar.data.ItemException;
import edu.washington.cac.calendar.data.NoSuchItemException;
import edu.washington.cac.calendar.db.Caldata;

import java.sql.SQLException;
import java.util.TreeMap;

/**
 * The public calendars in memory, by id.
 */
public class PublicCalendars {
	private TreeMap<Integer, Calendar> m_calendars = new TreeMap<>();
	private boolean m_bLoaded = false;

	// whether load() has brought in every public calendar
	public boolean isLoaded() {
		return m_bLoaded;
	}

	public void load() throws SQLException, ItemException {
		new Caldata().loadCalendars(this);
		m_bLoaded = true;
	}

	public Calendar getCalendar(int iId) throws NoSuchItemException {
		Calendar c = m_calendars.get(iId);
		if (c == null)
			throw new NoSuchItemException("No calendar with id " + iId);
		return c;
	}

	// keeps the calendar in memory only, whatever bWrite says; calendars are
	// written with Caldata.addCalendar. A calendar added again replaces the
	// one with its id.
	public void add(Calendar c, boolean bWrite) {
		m_calendars.put(c.getId(), c);
	}
}
