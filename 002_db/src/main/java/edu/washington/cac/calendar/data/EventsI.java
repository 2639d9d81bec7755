package edu.washington.cac.calendar.data;

import java.util.Iterator;

/**
 * A set of events with the locations, sponsors and keywords they use.
 */
public interface EventsI {
	/**
	 * Events use these to turn the location and sponsor ids they keep into items.
	 */
	public Locations getLocations();

	public Sponsors getSponsors();

	public Keywords getKeywords();

	// the events (Event) by start date, start time and id
	public Iterator<Event> sortedElements();
}
