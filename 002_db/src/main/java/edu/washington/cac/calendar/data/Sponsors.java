package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Caldata;

import java.sql.SQLException;
import java.util.TreeMap;

/**
 * The sponsors in memory, by id.
 */
public class Sponsors {
	private TreeMap<Integer, Sponsor> m_sponsors = new TreeMap<>();
	/**
	 * Set only by a successful load(); while it is false, Events.addRecurInstance() adds sponsors
	 * taken from rows.
	 */
	private boolean m_bLoaded = false;

	// whether load() has brought in every sponsor the user may use
	public boolean isLoaded() {
		return m_bLoaded;
	}

	// bring in every sponsor the user may use: his own and the public ones
	public void load(User user) throws SQLException, ItemException {
		new Caldata().loadSponsors(user, this);
		// Set after the read, so an exception leaves isLoaded() false.
		m_bLoaded = true;
	}

	// bWrite false keeps the sponsor in memory only; true first adds it to
	// the database for its creator and gives it the new id. A sponsor added
	// again replaces the one with its id.
	public void add(Sponsor s, boolean bWrite) throws SQLException {
		// The id is set before the put, so the sponsor is filed under the database id.
		if (bWrite)
			s.setId(new Caldata().addSponsor(s, s.getCreator()));
		m_sponsors.put(s.getId(), s);
	}

	public Sponsor getSponsor(int iId) throws NoSuchItemException {
		Sponsor s = m_sponsors.get(iId);
		if (s == null)
			throw new NoSuchItemException("No sponsor with id " + iId);
		return s;
	}
}
