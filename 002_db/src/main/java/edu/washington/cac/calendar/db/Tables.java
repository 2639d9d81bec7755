package edu.washington.cac.calendar.db;

/**
 * The tables of the calendar database (see caldata.sql).
 */
public class Tables {
	public static final Table EVENTS = new Table("events");
	public static final Table LOCATIONS = new Table("locations");
	public static final Table SPONSORS = new Table("sponsors");
	public static final Table KEYWORDS = new Table("keywords");
	public static final Table EVENTKEYWORDS = new Table("eventkeywords");
	public static final Table EVENTREFS = new Table("eventrefs");
	public static final Table SUBSCRIPTIONS = new Table("subscriptions");
	public static final Table USERS = new Table("users");
	public static final Table CALENDARS = new Table("calendars");
	// the recurrence instances of master events: one row per occurrence
	public static final Table MASTERDETAIL = new Table("masterdetail");
}
