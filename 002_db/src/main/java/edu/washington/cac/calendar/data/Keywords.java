package edu.washington.cac.calendar.data;

import edu.washington.cac.calendar.db.Caldata;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * The keywords in memory, by id.
 */
public class Keywords {
	/**
	 * Keyed by id, so elements() returns the keywords in ascending id order, and an id added again
	 * replaces the old one.
	 */
	private TreeMap<Integer, Keyword> m_keywords = new TreeMap<>();
	private boolean m_bLoaded = false;

	// whether load() has brought in every keyword the user may use
	public boolean isLoaded() {
		return m_bLoaded;
	}

	// bring in every keyword the user may use: his own and the public ones
	public void load(User user) throws SQLException, ItemException {
		new Caldata().loadKeywords(user, this);
		// Set only after the read succeeds, so an exception leaves isLoaded() false.
		m_bLoaded = true;
	}

	// bWrite false keeps the keyword in memory only; true first adds it to
	// the database for its creator and gives it the new id. A keyword added
	// again replaces the one with its id.
	public void add(Keyword k, boolean bWrite) throws SQLException {
		// The id is set before the put, so the keyword is filed under the database id.
		if (bWrite)
			k.setId(new Caldata().addKeyword(k, k.getCreator()));
		m_keywords.put(k.getId(), k);
	}

	public Keyword getKeyword(int iId) throws NoSuchItemException {
		Keyword k = m_keywords.get(iId);
		if (k == null)
			throw new NoSuchItemException("No keyword with id " + iId);
		return k;
	}

	// the keywords (Keyword), by id
	public Iterator<Keyword> elements() {
		return m_keywords.values().iterator();
	}
}
