package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Caldata;

import java.sql.SQLException;
import java.util.TreeMap;

/**
 * The locations in memory, by id.
 */
public class Locations {
	private TreeMap<Integer, Location> m_locations = new TreeMap<>();
	/**
	 * Set only by a successful load(); while it is false, Events.addRecurInstance() adds locations
	 * taken from rows.
	 */
	private boolean m_bLoaded = false;

	// whether load() has brought in every location the user may use
	public boolean isLoaded() {
		return m_bLoaded;
	}

	// bring in every location the user may use: his own and the public ones
	public void load(User user) throws SQLException, ItemException {
		new Caldata().loadLocations(user, this);
		// Set after the read, so an exception leaves isLoaded() false.
		m_bLoaded = true;
	}

	// bWrite false keeps the location in memory only; true first adds it to
	// the database for its creator and gives it the new id. A location added
	// again replaces the one with its id.
	public void add(Location l, boolean bWrite) throws SQLException {
		// The id is set before the put, so the location is filed under the database id.
		if (bWrite)
			l.setId(new Caldata().addLocation(l, l.getCreator()));
		m_locations.put(l.getId(), l);
	}

	public Location getLocation(int iId) throws NoSuchItemException {
		Location l = m_locations.get(iId);
		if (l == null)
			throw new NoSuchItemException("No location with id " + iId);
		return l;
	}
}
