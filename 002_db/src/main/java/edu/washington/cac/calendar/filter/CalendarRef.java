package edu.washington.cac.calendar.filter;

import edu.washington.cac.calendar.data.EntityRef;
import edu.washington.cac.calendar.data.User;

/**
 * A user's subscription to a public calendar (a row of subscriptions).
 */
public class CalendarRef extends EntityRef {
	public CalendarRef(int iCalendarid, User user) {
		super(iCalendarid, user);
	}
}
