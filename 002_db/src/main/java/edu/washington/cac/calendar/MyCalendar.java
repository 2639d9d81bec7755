package edu.washington.cac.calendar;

import java.util.Date;

/**
 * A day of the calendar.
 */
public class MyCalendar {
	/**
	 * Only the date counts; Events.holds() compares it with the span loaded.
	 */
	private Date m_date;

	public MyCalendar(Date date) {
		m_date = date;
	}

	public Date getDate() {
		return m_date;
	}
}
