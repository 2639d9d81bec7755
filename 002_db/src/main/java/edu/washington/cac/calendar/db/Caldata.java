/*
 * Moves calendar data between the database and in-memory collections, using one CalConnection held
 * in cconn. Read paths pair a private getter with a load method. The getter turns a Queries object
 * into a ResultSet, and the load method walks the rows into Events, Locations, Sponsors, Keywords,
 * PersonalEvents or PublicCalendars. Write paths bind Event, Location, Sponsor, Keyword, reference
 * and user values into prepared statements built once as static SQL strings. Most updates and
 * deletes match on the creator as well as the id. Most public methods call cconn.close() in a
 * finally block once their statement or rows are done.
 */
package edu.washington.cac.calendar.db;

import edu.washington.cac.calendar.MyCalendar;
import edu.washington.cac.calendar.data.CaldataException;
import edu.washington.cac.calendar.data.EntityRef;
import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.EventRef;
import edu.washington.cac.calendar.data.Events;
import edu.washington.cac.calendar.data.ItemAccessException;
import edu.washington.cac.calendar.data.ItemException;
import edu.washington.cac.calendar.data.Keyword;
import edu.washington.cac.calendar.data.Keywords;
import edu.washington.cac.calendar.data.Location;
import edu.washington.cac.calendar.data.Locations;
import edu.washington.cac.calendar.data.NoSuchItemException;
import edu.washington.cac.calendar.data.PersonalEvents;
import edu.washington.cac.calendar.data.Sponsor;
import edu.washington.cac.calendar.data.Sponsors;
import edu.washington.cac.calendar.data.User;
import edu.washington.cac.calendar.filter.Calendar;
import edu.washington.cac.calendar.filter.CalendarRef;
import edu.washington.cac.calendar.filter.PublicCalendars;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class Caldata {
	/**
	 * Shared by every query and statement of this instance. Each load or write method calls
	 * close() on it when its work ends, so each ResultSet from a getter should be consumed by one
	 * load method.
	 */
	private CalConnection cconn = new CalConnection();

	/**
	 * Sequence value written into ESEQ for new events. REPLACE_STMT adds one on each update, so an
	 * event replaced twice holds 3.
	 */
	private static final int INITIAL_SEQ = 1;

	/**
	 * Loads one day by passing the same day as both start and end date, with keywords included.
	 */
	public void loadDaysEvents(
			User user, String day,
			Events es, Locations ls,
			Sponsors ss, Keywords ks
	) throws SQLException, ItemException {
		loadEvents(user, day, day, es, ls, ss, ks, true);
	}

	/**
	 * Same single-day load, with loadAllInfo deciding whether keywords are attached.
	 */
	public void loadDaysEvents(
			User user, String day,
			Events es, Locations ls,
			Sponsors ss, Keywords ks,
			boolean loadAllInfo
	) throws SQLException, ItemException {
		loadEvents(user, day, day, es, ls, ss, ks, loadAllInfo);
	}

	public void loadEvents(
			User user, String startDate, String endDate,
			Events es, Locations ls,
			Sponsors ss, Keywords ks
	) throws SQLException, ItemException {
		loadEvents(user, startDate, endDate, es, ls, ss, ks, true);
	}

	/**
	 * True when either collection still needs filling. For example, locations loaded but sponsors
	 * not gives true, and the event query then carries location and sponsor columns for both.
	 */
	private boolean shouldLoadAuxData(Locations ls, Sponsors ss) {
		return !ls.isLoaded() || !ss.isLoaded();
	}

	/**
	 * Fills es in a fixed order: personal events, then their recurrence instances, then references
	 * to public events and public instances (PersonalEvents only), and keywords last. Keywords
	 * must come after the events because loadKeywords looks each keyword's event up in es and
	 * throws a RuntimeException when it is absent.
	 */
	public void loadEvents(
			User user, String startDate, String endDate,
			Events es, Locations ls,
			Sponsors ss, Keywords ks,
			boolean loadAllInfo
	) throws SQLException, ItemException {
		// The aux-data flag is decided once here to shape the query. loadEvents rechecks it on
		// every row before building locations and sponsors.
		loadEvents(getPersonalEvents(user, startDate, endDate,
				shouldLoadAuxData(ls, ss)), es, ls, ss);
		// Instances for the same user and date range are attached under their master event ids.
		loadRecurInstances(getRecurInstances(user, startDate, endDate), es);
		// Public references are only read for PersonalEvents. getPublicEvents rejects guest users
		// with IllegalArgumentException.
		if (es instanceof PersonalEvents) {
			loadEventRefs(getPublicEvents(user, startDate, endDate),
				(PersonalEvents)es, false);
			loadEventRefs(
					getPublicRecurInstances(user, startDate, endDate),
					(PersonalEvents)es, true);
		}
		if (loadAllInfo)
			loadKeywords(getAllKeywords(user, startDate, endDate), es, ks);
	}

	/**
	 * Recurrence instances carry negative ids, while zero and positive ids are treated as plain or
	 * master events. For example, -12 is an instance and 12 is not.
	 */
	public static boolean isInstanceId(int eventid) {
		return eventid < 0;
	}

	/**
	 * An instance id loads just that instance row. Any other id loads the event with its location
	 * and sponsor, then every instance if the event is a recurrence master, then its keywords. The
	 * keywords must follow the event for the lookup in loadKeywords to succeed.
	 */
	public void loadOneEvent(
			int eventid, Events es
	) throws SQLException, CaldataException, NoSuchItemException,
	ItemAccessException {
		if (isInstanceId(eventid))
			loadRecurInstances(getRecurInstance(eventid), es);
		else {
			loadEvents(getOneEvent(eventid), es, es.getLocations(),
					es.getSponsors());
			// Reads back the event just added to decide whether its instances are needed.
			if (es.getEvent(eventid).getRecurrence().isMaster())
				loadRecurInstances(getRecurInstances(eventid), es);
			loadKeywords(getAllKeywords(eventid), es, es.getKeywords());
		}
	}

	/**
	 * Runs the single-location query and adds each returned row to ls.
	 */
	public void loadOneLocation(
			int locationid, Locations ls
	) throws SQLException, CaldataException, NoSuchItemException,
	ItemAccessException {
		loadLocations(getOneLocation(locationid), ls);
	}

	/**
	 * Same pattern as loadOneLocation, for a sponsor id.
	 */
	public void loadOneSponsor(
			int sponsorid, Sponsors ss
	) throws SQLException, CaldataException, ItemAccessException {
		loadSponsors(getOneSponsor(sponsorid), ss);
	}

	public void loadOneKeyword(
			int keywordid, Keywords ks
	) throws SQLException, CaldataException, ItemAccessException {
		loadKeywords(getOneKeyword(keywordid), ks);
	}

	/**
	 * True when the simple events query for the user yields at least one row. Only the first row
	 * is read before the connection is closed.
	 */
	public boolean userHasEvents(User user) throws SQLException {
		ResultSet rs = getAll(Queries.simpleEventsQuery(user));
		try {
			return rs.next();
		}
		finally {
			cconn.close();
		}
	}

	public void loadLocations(User user, Locations ls) throws SQLException,
	ItemException {
		loadLocations(getAllLocations(user), ls);
	}

	public void loadSponsors(User user, Sponsors ss) throws SQLException,
	ItemException {
		loadSponsors(getAllSponsors(user), ss);
	}

	public void loadKeywords(User user, Keywords ks) throws SQLException,
	ItemException {
		// Skips the query entirely once ks reports itself loaded.
		if (!ks.isLoaded())
			loadKeywords(getAllKeywords(user), ks);
	}

	/**
	 * Each subscribed calendar id must resolve within pe; see loadSubscriptions(ResultSet,
	 * PersonalEvents).
	 */
	public void loadSubscriptions(
			PersonalEvents pe, User user
	) throws SQLException, CaldataException {
		loadSubscriptions(getSubscriptions(user), pe);
	}

	public void loadCalendars(PublicCalendars pc) throws SQLException,
	ItemException {
		loadCalendars(getAllCalendars(), pc);
	}

	/**
	 * Current JVM time as a quoted timestamp literal for splicing into SQL text, unlike nowTs,
	 * whose value is bound as a parameter.
	 */
	public static String now() {
		return WhereClauses.quote(
				(new Timestamp((new Date()).getTime())).toString());
	}

	// local analog for sql NOW() (but in java, not on the sql server.)
	private static Timestamp nowTs() {
		return new Timestamp((new Date()).getTime());
	}

	/**
	 * Sixteen placeholders sit alongside two literals: ESEQ gets INITIAL_SEQ and ESTATUS gets 'F'
	 * directly in the SQL. The order of the column list is the order in which add() must bind.
	 */
	private static final String ADD_STMT =
		"insert into " + Tables.EVENTS +
		" (" + Fields.ESEQ.getInsertName() + ", "
		+ Fields.ELASTMOD.getInsertName() + ", "
		+ Fields.EPUBLIC.getInsertName() + ", "
		+ Fields.ECREATED.getInsertName() + ", "
		+ Fields.ESTARTDATE.getInsertName() + ", "
		+ Fields.ESTARTTIME.getInsertName() + ", "
		+ Fields.EENDDATE.getInsertName() + ", "
		+ Fields.EENDTIME.getInsertName() + ", "
		+ Fields.ESHORTDESC.getInsertName() + ", "
		+ Fields.ELONGDESC.getInsertName() + ", "
		+ Fields.ELONGDESC1.getInsertName() + ", "
		+ Fields.ELINK.getInsertName() + ", "
		+ Fields.ESTATUS.getInsertName() + ", "
		+ Fields.ELOCATION_ID.getInsertName() + ", "
		+ Fields.ESPONSOR_ID.getInsertName() + ", "
		+ Fields.ECREATOR.getInsertName() + ", "
		+ Fields.ERECURRING_STATUS.getInsertName() + ", "
		+ Fields.ECOST.getInsertName() + ") VALUES (" + INITIAL_SEQ + ", "
		+ "?, ?, ?, " // lastmod, public, created
		+ "?, ?, ?, ?, " // start date, start time, end date, end time
		+ "?, ?, ?, ?, " // shortdesc, longdesc, longdesc1, link
		+ "'F', " // status
		+ "?, ?, ?, ?, ?" // locationid, sponsorid, creator,
						  // recurring status, cost
		+ ")";

	/**
	 * Binds the sixteen placeholders of ADD_STMT in column order and inserts an event created by
	 * user. It then returns the user's newest event id from the lastEventId query. That lookup
	 * runs inside the try, before cconn is closed.
	 */
	public int add(Event e, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(ADD_STMT);
			int i = 1;
			// ELASTMOD and ECREATED each call nowTs separately, so they may differ by the time
			// between the two calls.
			s.setTimestamp(i++, nowTs()); // ELASTMOD
			s.setString(i++, e.isPublic() ? "T" : "F"); // EPUBLIC
			s.setTimestamp(i++, nowTs()); // ECREATED
			s.setDate(i++,
					e.getStartdate());
			s.setTime(i++, e.getStarttime());
			s.setDate(i++, e.getEnddate());
			s.setTime(i++, e.getEndtime());
			// Each text value passes through sizeToFit for its own column before binding.
			s.setString(i++,
					Fields.ESHORTDESC.sizeToFit(e.getShortdesc()));
			// Both long-description columns are derived from the one getLongdesc() value by the
			// two Fields helpers, and each result is sized to its own column.
			s.setString(i++,
					Fields.ELONGDESC.sizeToFit(
							Fields.getDBLongdesc(e.getLongdesc())));
			s.setString(i++,
					Fields.ELONGDESC1.sizeToFit(
							Fields.getDBLongdesc1(e.getLongdesc())));
			s.setString(i++,
					Fields.ELINK.sizeToFit(e.getLink()));
			s.setInt(i++, e.getLocationid());
			s.setInt(i++, e.getSponsorid());
			
			s.setString(i++,
					Fields.ECREATOR.sizeToFit(user.getNameDB()));
			// New events are written as non-recurring with the literal "N", whatever the Event
			// holds.
			s.setString(i++, "N"); // ERECURRING_STATUS
			s.setString(i++,
					Fields.ECOST.sizeToFit(e.getCost()));
			s.executeUpdate();
			return getLastEventId(user);
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Matching ECREATOR as well as the id limits deletes to the creator's events. Any other id
	 * deletes zero rows without error.
	 */
	private static final String DELETE_EVENT_STMT = "delete from "
		+ Tables.EVENTS
		+ " where " + Fields.ECREATOR.getInsertName() + "=? and "
		+ Fields.EEVENT_ID.getInsertName() + "=?";

	public void delete(int eventid, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(DELETE_EVENT_STMT);
			s.setString(1, user.getNameDB());
			s.setInt(2, eventid);
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * ESEQ is incremented inside SQL rather than bound. EPUBLIC, ECREATED, ECREATOR,
	 * ERECURRING_STATUS and ESTATUS keep their values. Twelve set placeholders come before the two
	 * where placeholders.
	 */
	private static final String REPLACE_STMT =
		"update " + Tables.EVENTS
		+ " set " + Fields.ESEQ.getInsertName() + " = "
			+ Fields.ESEQ.getInsertName() + " + 1, "
		+ Fields.ELASTMOD.getInsertName() + "=?, "
		+ Fields.ESTARTDATE.getInsertName() + "=?, "
		+ Fields.ESTARTTIME.getInsertName() + "=?, "
		+ Fields.EENDDATE.getInsertName() + "=?, "
		+ Fields.EENDTIME.getInsertName() + "=?, "
		+ Fields.ESHORTDESC.getInsertName() + "=?, "
		+ Fields.ELONGDESC.getInsertName() + "=?, "
		+ Fields.ELONGDESC1.getInsertName() + "=?, "
		+ Fields.ELINK.getInsertName() + "=?, "
		+ Fields.ELOCATION_ID.getInsertName() + "=?, "
		+ Fields.ESPONSOR_ID.getInsertName() + "=?, "
		+ Fields.ECOST.getInsertName() + "=?"
		+ " where " + Fields.ECREATOR.getInsertName() + "=? and "
		+ Fields.EEVENT_ID.getInsertName() + "=?";

	/**
	 * Binds in REPLACE_STMT order, ending with creator then event id. A wrong creator or an
	 * unknown id updates zero rows and raises nothing.
	 */
	public void replace(Event e, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(REPLACE_STMT);
			int i = 1;
			s.setTimestamp(i++, nowTs()); // ELASTMOD
			s.setDate(i++, e.getStartdate());
			s.setTime(i++, e.getStarttime());
			s.setDate(i++, e.getEnddate());
			s.setTime(i++, e.getEndtime());
			s.setString(i++,
					Fields.ESHORTDESC.sizeToFit(e.getShortdesc()));
			s.setString(i++,
					Fields.ELONGDESC.sizeToFit(
							Fields.getDBLongdesc(e.getLongdesc())));
			s.setString(i++,
					Fields.ELONGDESC1.sizeToFit(
							Fields.getDBLongdesc1(e.getLongdesc())));
			s.setString(i++,
					Fields.ELINK.sizeToFit(e.getLink()));
			s.setInt(i++, e.getLocationid());
			s.setInt(i++, e.getSponsorid());
			s.setString(i++,
					Fields.ECOST.sizeToFit(e.getCost()));
			s.setString(i++, user.getNameDB());
			s.setInt(i++, e.getId());
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String DELETE_LOCATION_STMT = "delete from "
		+ Tables.LOCATIONS
		+ " where " + Fields.LCREATOR.getInsertName() + "=? and "
		+ Fields.LLOCATION_ID.getInsertName() + "=?";
	/**
	 * Runs only after a location row was actually removed. Every event still pointing at that
	 * location id is repointed to the fixed id written into this statement.
	 */
	private static final String SET_TO_DELETED_LOCATION =
		"update " + Tables.EVENTS + " set "
		+ Fields.ELOCATION_ID.getInsertName() + "="
		+ 3 + " where "
		+ Fields.ELOCATION_ID.getInsertName() + "=?";
	/**
	 * Flag text for public rows; the false value "F" is written inline at each use.
	 */
	private static final String TRUE = "T";

	/**
	 * Two steps in order: delete the creator's location, then repoint its events only if a row
	 * went. Reversing them would repoint events even when the delete matched nothing.
	 */
	public void deleteLocation(int locationid, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(DELETE_LOCATION_STMT);
			s.setString(1, user.getNameDB());
			s.setInt(2, locationid);
			if (s.executeUpdate() == 0)
				return; // not the creator's, or no such row

			// The first statement object in s is replaced, and only this new one is bound and run.
			s = cconn.getPreparedStatement(SET_TO_DELETED_LOCATION);
			s.setInt(1, locationid);
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Creator and id appear only in the where clause, so an update never changes ownership.
	 */
	private static final String REPLACE_LOCATION_STMT =
		"update " + Tables.LOCATIONS
		+ " set " + Fields.LADDRESS.getInsertName() + "=?, "
		+ Fields.LSUBADDRESS.getInsertName() + "=?, "
		+ Fields.LLINK.getInsertName() + "=?, "
		+ Fields.LPUBLIC.getInsertName() + "=?"
		+ " where " + Fields.LCREATOR.getInsertName() + "=? and "
		+ Fields.LLOCATION_ID.getInsertName() + "=?";

	/**
	 * Binds address, subaddress, link and public flag, then creator and id for the where clause.
	 */
	public void replaceLocation(Location l, User user)
			throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(REPLACE_LOCATION_STMT);
			int i = 1;
			s.setString(i++,
					Fields.LADDRESS.sizeToFit(l.getAddress()));
			s.setString(i++,
					Fields.LSUBADDRESS.sizeToFit(l.getSubaddress()));
			s.setString(i++,
					Fields.LLINK.sizeToFit(l.getLink()));
			s.setString(i++, l.isPublic() ? TRUE : "F");
			s.setString(i++, user.getNameDB());
			s.setInt(i++, l.getId());
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String ADD_LOCATION_STMT =
		"insert into " + Tables.LOCATIONS + " ("
		+ Fields.LADDRESS.getInsertName() + ", "
		+ Fields.LSUBADDRESS.getInsertName() + ", "
		+ Fields.LLINK.getInsertName() + ", "
		+ Fields.LCREATOR.getInsertName() + ", "
		+ Fields.LPUBLIC.getInsertName()
		+ ") VALUES (?, ?, ?, ?, ?)";

	/**
	 * Inserts a location created by user and returns the user's newest location id, looked up
	 * before the connection is closed.
	 */
	public int addLocation(Location l, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(ADD_LOCATION_STMT);
			int i = 1;
			s.setString(i++,
					Fields.LADDRESS.sizeToFit(l.getAddress()));
			s.setString(i++,
					Fields.LSUBADDRESS.sizeToFit(l.getSubaddress()));
			s.setString(i++,
					Fields.LLINK.sizeToFit(l.getLink()));
			s.setString(i++,
					Fields.LCREATOR.sizeToFit(user.getNameDB()));
			s.setString(i++, l.isPublic() ? TRUE : "F");
			s.executeUpdate();
			return getLastLocationId(user);
		}
		finally {
			cconn.close();
		}
	}

	private static final String DELETE_SPONSOR_STMT = "delete from "
		+ Tables.SPONSORS
		+ " where " + Fields.SCREATOR.getInsertName() + "=? and "
		+ Fields.SSPONSOR_ID.getInsertName() + "=?";
	/**
	 * Like SET_TO_DELETED_LOCATION, repoints events from a removed sponsor to the fixed id in the
	 * statement.
	 */
	private static final String CHANGE_TO_DELETED_SPONSOR =
		"update " + Tables.EVENTS + " set "
		+ Fields.ESPONSOR_ID.getInsertName() + "="
		+ 3 + " where "
		+ Fields.ESPONSOR_ID.getInsertName() + "=?";

	/**
	 * Same two-step order as deleteLocation: the events update runs only when the sponsor delete
	 * removed a row.
	 */
	public void deleteSponsor(int sponsorid, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(DELETE_SPONSOR_STMT);
			s.setString(1, user.getNameDB());
			s.setInt(2, sponsorid);
			if (s.executeUpdate() == 0)
				return; // not the creator's, or no such row

			s = cconn.getPreparedStatement(CHANGE_TO_DELETED_SPONSOR);
			s.setInt(1, sponsorid);
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String REPLACE_SPONSOR_STMT =
		"update " + Tables.SPONSORS
		+ " set " + Fields.SNAME.getInsertName() + "=?, "
		+ Fields.SPHONE.getInsertName() + "=?, "
		+ Fields.SEMAIL.getInsertName() + "=?, "
		+ Fields.SLINK.getInsertName() + "=?, "
		+ Fields.SPUBLIC.getInsertName() + "=?"
		+ " where " + Fields.SCREATOR.getInsertName() + "=? and "
		+ Fields.SSPONSOR_ID.getInsertName() + "=?";

	/**
	 * Binds name, phone, email, link and public flag in that order, then creator and id. A user
	 * who did not create the sponsor updates nothing.
	 */
	public void replaceSponsor(Sponsor sp, User user)
			throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(REPLACE_SPONSOR_STMT);
			int i = 1;
			s.setString(i++,
					Fields.SNAME.sizeToFit(sp.getName()));
			s.setString(i++,
					Fields.SPHONE.sizeToFit(sp.getPhone()));
			s.setString(i++,
					Fields.SEMAIL.sizeToFit(sp.getEmail()));
			s.setString(i++,
					Fields.SLINK.sizeToFit(sp.getLink()));
			s.setString(i++, sp.isPublic() ? TRUE : "F");
			s.setString(i++, user.getNameDB());
			s.setInt(i++, sp.getId());
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String ADD_SPONSOR_STMT =
		"insert into " + Tables.SPONSORS + " ("
		+ Fields.SNAME.getInsertName() + ", "
		+ Fields.SPHONE.getInsertName() + ", "
		+ Fields.SEMAIL.getInsertName() + ", "
		+ Fields.SLINK.getInsertName() + ", "
		+ Fields.SCREATOR.getInsertName() + ", "
		+ Fields.SPUBLIC.getInsertName()
		+ ") VALUES (?, ?, ?, ?, ?, ?)";

	/**
	 * Inserts a sponsor with the user as creator and returns the user's newest sponsor id.
	 */
	public int addSponsor(Sponsor sp, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(ADD_SPONSOR_STMT);
			int i = 1;
			s.setString(i++,
					Fields.SNAME.sizeToFit(sp.getName()));
			s.setString(i++,
					Fields.SPHONE.sizeToFit(sp.getPhone()));
			s.setString(i++,
					Fields.SEMAIL.sizeToFit(sp.getEmail()));
			s.setString(i++,
					Fields.SLINK.sizeToFit(sp.getLink()));
			s.setString(i++,
					Fields.SCREATOR.sizeToFit(user.getNameDB()));
			s.setString(i++, sp.isPublic() ? TRUE : "F");
			s.executeUpdate();
			return getLastSponsorId(user);
		}
		finally {
			cconn.close();
		}
	}

	private static final String DELETE_KEYWORD_STMT = "delete from "
		+ Tables.KEYWORDS
		+ " where " + Fields.KCREATOR.getInsertName() + "=? and "
		+ Fields.KKEYWORD_ID.getInsertName() + "=?";
	/**
	 * Event-keyword links are not removed but pointed at keyword id 0.
	 */
	private static final String CHANGE_TO_DELETED_KEYWORD =
		"update " + Tables.EVENTKEYWORDS + " set "
		+ Fields.EKKEYWORD_ID.getInsertName() + "=0 where "
		+ Fields.EKKEYWORD_ID.getInsertName() + "=?";

	/**
	 * Keyword links are only touched after the creator's keyword row is gone.
	 */
	public void deleteKeyword(int keywordid, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(DELETE_KEYWORD_STMT);
			s.setString(1, user.getNameDB());
			s.setInt(2, keywordid);
			if (s.executeUpdate() == 0)
				return; // not the creator's, or no such row

			// reassign event keywords that used the deleted keyword
			s = cconn.getPreparedStatement(CHANGE_TO_DELETED_KEYWORD);
			s.setInt(1, keywordid);
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String REPLACE_KEYWORD_STMT =
		"update " + Tables.KEYWORDS
		+ " set " + Fields.KWORD.getInsertName() + "=?, "
		+ Fields.KLONGDESC.getInsertName() + "=?, "
		+ Fields.KPUBLIC.getInsertName() + "=?"
		+ " where " + Fields.KCREATOR.getInsertName() + "=? and "
		+ Fields.KKEYWORD_ID.getInsertName() + "=?";

	/**
	 * Updates word, description and public flag of the keyword with the given id, if the user
	 * created it.
	 */
	public void replaceKeyword(Keyword k, User user)
			throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(REPLACE_KEYWORD_STMT);
			int i = 1;
			s.setString(i++,
					Fields.KWORD.sizeToFit(k.getWord()));
			s.setString(i++,
					Fields.KLONGDESC.sizeToFit(k.getLongdesc()));
			s.setString(i++, k.isPublic() ? TRUE : "F");
			s.setString(i++, user.getNameDB());
			s.setInt(i++, k.getId());
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String ADD_KEYWORD_STMT =
		"insert into " + Tables.KEYWORDS + " ("
		+ Fields.KWORD.getInsertName() + ", "
		+ Fields.KLONGDESC.getInsertName() + ", "
		+ Fields.KCREATOR.getInsertName() + ", "
		+ Fields.KPUBLIC.getInsertName()
		+ ") values (?, ?, ?, ?)";

	/**
	 * Inserts a keyword with the user as creator and returns that user's newest keyword id.
	 */
	public int addKeyword(Keyword k, User user) throws SQLException {
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(ADD_KEYWORD_STMT);
			int i = 1;
			s.setString(i++,
					Fields.KWORD.sizeToFit(k.getWord()));
			s.setString(i++,
					Fields.KLONGDESC.sizeToFit(k.getLongdesc()));
			s.setString(i++,
					Fields.KCREATOR.sizeToFit(user.getNameDB()));
			s.setString(i++, k.isPublic() ? TRUE : "F");
			s.executeUpdate();
			return getLastKeywordId(user);
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Builds a two-placeholder delete with the id column first and the user column second.
	 * deleteRef binds in that same order, so the two must change together.
	 */
	private static String deleteRefStmt(
		Table table, String idField, String userField
	) {
		return
		"delete from " + table
		+ " where " + idField + "=? and " + userField + "=?";
	}

	/**
	 * Binds er's id as the first parameter and its user's numeric id as the second, matching
	 * statements built by deleteRefStmt.
	 */
	public void deleteRef(String sql, EntityRef er) throws SQLException
	{
		PreparedStatement s = null;
		try {
			s = cconn.getPreparedStatement(
				sql);
			s.setInt(1, er.getId());
			s.setInt(2, er.getUser().getId());
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	private static final String DELETE_EVENTREF_STMT =
			deleteRefStmt(Tables.EVENTREFS, Fields.EREVENT_ID.getInsertName(),
					Fields.ERUSER_ID.getInsertName());

	public void deleteEventRef(EventRef er) throws SQLException {
		deleteRef(DELETE_EVENTREF_STMT, er);
	}

	private static final String ADD_EVENTREF_STMT =
		"insert into " + Tables.EVENTREFS + " ("
		+ Fields.EREVENT_ID.getInsertName() + ", "
		+ Fields.ERUSER_ID.getInsertName() + ", "
		+ Fields.ERPURPOSE.getInsertName()
		+ ") values " + "(?, ?, ?)";

	/**
	 * Returns the executeUpdate row count, not a looked-up id as the event, location, sponsor and
	 * keyword adds do. The purpose value becomes text through string concatenation.
	 */
	public int addEventRef(EventRef er) throws SQLException {
		try {
			PreparedStatement s = cconn.getPreparedStatement(
				ADD_EVENTREF_STMT);
			s.setInt(1, er.getId());
			s.setInt(2, er.getUser().getId());
			s.setString(3, er.getPurpose() + "");
			return s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Subscriptions key on calendar id and user id, reusing the generic reference delete.
	 */
	private static final String DELETE_SUBSCRIPTION_STMT =
		deleteRefStmt(
			Tables.SUBSCRIPTIONS,
			Fields.SUCALENDAR_ID.getInsertName(),
			Fields.SUUSER_ID.getInsertName());

	public void deleteSubscription(CalendarRef cr) throws SQLException {
		deleteRef(DELETE_SUBSCRIPTION_STMT, cr);
	}

	private static final String ADD_SUBSCRIPTION_STMT =
		"insert into " + Tables.SUBSCRIPTIONS + " ("
		+ Fields.SUCALENDAR_ID.getInsertName() + ", "
		+ Fields.SUUSER_ID.getInsertName()
		+ ") values " + "(?, ?)";

	/**
	 * Binds calendar id then user id and returns the number of rows inserted.
	 */
	public int addSubscription(CalendarRef cr) throws SQLException {
		try {
			PreparedStatement s = cconn.getPreparedStatement(
					ADD_SUBSCRIPTION_STMT);
			s.setInt(1, cr.getId());
			s.setInt(2, cr.getUser().getId());
			return s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * A null query gives a null ResultSet instead of running anything. loadEvents,
	 * loadKeywords(rs, es, ks), loadEventRefs and loadRecurInstances treat that as no rows.
	 */
	private ResultSet getAll(Query query) throws SQLException {
		return query == null ? null : cconn.executeQuery(query);
	}

	private ResultSet getAll(String query) throws SQLException {
		return query == null ? null : cconn.executeQuery(query);
	}

	/**
	 * Reads column 1 of the first row. It serves the per-user last-id queries run right after an
	 * insert.
	 */
	private int getSingleInt(Query query) throws SQLException {
		ResultSet rs = getAll(query);
		rs.next();
		return rs.getInt(1);
	}

	private int getLastEventId(User user) throws SQLException {
		return getSingleInt(Queries.lastEventId(user));
	}

	private int getLastLocationId(User user) throws SQLException {
		return getSingleInt(Queries.lastLocationId(user));
	}

	private int getLastSponsorId(User user) throws SQLException {
		return getSingleInt(Queries.lastSponsorId(user));
	}

	private int getLastKeywordId(User user) throws SQLException {
		return getSingleInt(Queries.lastKeywordId(user));
	}

	/**
	 * loadAuxData decides whether the events query also carries location and sponsor columns.
	 */
	private ResultSet getPersonalEvents(
			User user, String startDate, String endDate, boolean loadAuxData
	) throws SQLException {
		return getAll(Queries.eventsQuery(user, startDate, endDate,
				loadAuxData));
	}

	// join events <-> eventrefs for user
	public ResultSet getPublicEvents(
			User user, String startDate, String endDate
	) throws SQLException, CaldataException {
		// Guests have no event references, so the query is refused before it is built.
		if (user.isGuest())
			throw new IllegalArgumentException(
					"Guest user does not have event refs");
		return getAll(
				Queries.userPubeventsQuery(
						user, startDate, endDate));
	}

	// join recurinstances <-> eventrefs for user
	public ResultSet getPublicRecurInstances(
			User user, String startDate, String endDate
	) throws SQLException, CaldataException {
		if (user.isGuest())
			throw new IllegalArgumentException(
					"Guest user does not have event refs");
		return getAll(
				Queries.userPubRecurInstancesQuery(
						user, startDate, endDate));
	}

	public ResultSet getRecurInstances(
			User user, String startDate, String endDate
	) throws SQLException, CaldataException {
		return getAll(Queries.recurInstances(user, startDate, endDate));
	}

	public ResultSet getRecurInstances(
			int eventid
	) throws SQLException, CaldataException {
		return getAll(Queries.recurInstances(eventid));
	}

	/**
	 * Fetches one instance by its negative id, as chosen through isInstanceId in loadOneEvent.
	 */
	public ResultSet getRecurInstance(
			int eventid
	) throws SQLException, CaldataException {
		return getAll(Queries.recurInstance(eventid));
	}

	private ResultSet getOneEvent(int eventid) throws SQLException {
		return getAll(Queries.singleEventQuery(eventid));
	}

	private ResultSet getOneLocation(int locationid) throws SQLException {
		return getAll(Queries.singleLocationQuery(locationid));
	}

	private ResultSet getOneSponsor(int sponsorid) throws SQLException {
		return getAll(Queries.singleSponsorQuery(sponsorid));
	}

	private ResultSet getOneKeyword(int keywordid) throws SQLException {
		return getAll(Queries.singleKeywordQuery(keywordid));
	}

	private ResultSet getAllKeywords(int eventid) throws SQLException {
		return getAll(Queries.keywordsQuery(eventid));
	}

	private ResultSet getAllKeywords(
			User user, String startDate, String endDate
	) throws SQLException {
		return getAll(Queries.keywordsQuery(user, startDate, endDate));
	}

	private ResultSet getAllKeywords(
			User user
	) throws SQLException {
		return getAll(Queries.keywordsQuery(user));
	}

	private ResultSet getAllSponsors(User user) throws SQLException {
		return getAll(Queries.sponsorsQuery(user));
	}

	private ResultSet getAllLocations(User user) throws SQLException {
		return getAll(Queries.locationsQuery(user));
	}

	private ResultSet getSubscriptions(User user) throws SQLException {
		return getAll(Queries.subscriptionsQuery(user));
	}

	private ResultSet getAllCalendars() throws SQLException {
		return getAll(Queries.calendarsQuery());
	}

	/**
	 * Builds a Keyword from the current row and adds it to ks, returning it so callers can link
	 * its id to an event.
	 */
	private Keyword loadOneKeyword(
			ResultSet rs, Keywords ks
	) throws SQLException, CaldataException, ItemAccessException {
		Keyword k = new Keyword(rs);
		ks.add(k, false);
		return k;
	}

	private Sponsor loadOneSponsor(
			ResultSet rs, Sponsors ss
	) throws SQLException, CaldataException, ItemAccessException {
		Sponsor s = new Sponsor(rs);
		ss.add(s, false);
		return s;
	}

	private Location loadOneLocation(
			ResultSet rs, Locations ls
	) throws SQLException, CaldataException, ItemAccessException {
		Location l = new Location(rs);
		ls.add(l, false);
		return l;
	}

	/**
	 * Each row carries a keyword and the event id it belongs to. The keyword is added to ks and
	 * its id attached to that event in es. A missing event means the events were not loaded first,
	 * and raises a RuntimeException.
	 */
	private void loadKeywords(
			ResultSet rs, Events es, Keywords ks
	) throws SQLException, CaldataException, ItemAccessException {
		try {
			if (rs == null)
				return;
			while (rs.next()) {
				Keyword k = loadOneKeyword(rs, ks);
				try {
					es.getEvent(rs.getInt(Fields.EEVENT_ID.getName()))
						.addKeyword(k.getId());
				}
				catch (NoSuchItemException e) {
					throw new RuntimeException(
						"no event (" + rs.getInt(Fields.EEVENT_ID.getName())
							+ "), but we just loaded it (" + k.getId() + ")");
				}
			}
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Each row builds an Event, plus a Location and a Sponsor from the same row while either
	 * collection still needs filling. Because the check runs per row, those objects stop being
	 * built once both collections report loaded.
	 */
	public void loadEvents(
			ResultSet rs, Events es, Locations ls, Sponsors ss
	) throws SQLException, CaldataException, ItemAccessException {
		try {
			if (rs == null)
				return;
			while (rs.next()) {
				if (shouldLoadAuxData(ls, ss)) {
					Location l = new Location(rs);
					ls.add(l, false);
					Sponsor s = new Sponsor(rs);
					ss.add(s, false);
				}
				es.add(new Event(rs), false);
			}
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Each row adds one public event id to pe. That is the instance id from Fields.getInstanceId
	 * when recurInstances is true, otherwise the plain event id column.
	 */
	public void loadEventRefs(
			ResultSet rs, PersonalEvents pe, boolean recurInstances)
			throws SQLException, NoSuchItemException, CaldataException,
			ItemAccessException {
		try {
			if (rs == null)
				return;
			while (rs.next())
				pe.addPublicEvent(
						recurInstances ? Fields.getInstanceId(rs)
								: rs.getInt(Fields.EEVENT_ID.getName()));
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Each row is attached under its master event id with its own instance id, and the row itself
	 * is passed on for the instance details.
	 */
	public void loadRecurInstances(
			ResultSet rs, Events es) throws SQLException, CaldataException,
			NoSuchItemException, ItemAccessException {
		try {
			if (rs == null)
				return;
			while (rs.next())
				es.addRecurInstance(rs.getInt(
						Fields.MDMASTER_EVENT_ID.getName()),
						Fields.getInstanceId(rs), rs);
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Adds every location row to ls, then closes the connection.
	 */
	public void loadLocations(
			ResultSet rs, Locations ls
	) throws SQLException, CaldataException, ItemAccessException {
		try {
			while (rs.next())
				loadOneLocation(rs, ls);
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * getCalendar serves as an existence check: only ids missing from pc (NoSuchItemException) are
	 * built and added. Repeated loads or repeated ids therefore add each calendar once.
	 */
	public void loadCalendars(
			ResultSet rs, PublicCalendars pc
	) throws SQLException, CaldataException, NoSuchItemException,
	ItemAccessException {
		try {
			 while (rs.next())
				try {
					pc.getCalendar(rs.getInt(Fields.CCALENDAR_ID.getName()));
				}
				catch (NoSuchItemException e) {
					Calendar c = new Calendar(rs);
					pc.add(c, false);
				}
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Each calendar id must resolve within pe. A miss is logged and turned into an
	 * IllegalStateException, which ends the load after the finally closes the connection.
	 */
	public void loadSubscriptions(
			ResultSet rs, PersonalEvents pe
	) throws SQLException, CaldataException {
		try {
			while (rs.next())
				try {
					pe.addSubscription(rs.getInt(Fields.CCALENDAR_ID.getName()));
				}
				catch (NoSuchItemException e) {
					Logger.getLogger(getClass()).error("missing public calendar", e);
					throw new IllegalStateException("missing public calendar");
				}
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Adds every sponsor row to ss, then closes the connection.
	 */
	public void loadSponsors(
			ResultSet rs, Sponsors ss
	) throws SQLException, CaldataException, ItemAccessException {
		try {
			while (rs.next())
				loadOneSponsor(rs, ss);
		}
		finally {
			cconn.close();
		}
	}

	public void loadKeywords(
			ResultSet rs, Keywords ks
	) throws SQLException, CaldataException, ItemAccessException {
		try {
			while (rs.next())
				loadOneKeyword(rs, ks);
		}
		finally {
			cconn.close();
		}
	}

	// user records

	private static final String ADD_USER_STMT =
		"insert into " + Tables.USERS + " ("
		+ Fields.UUSERNAME.getInsertName() + ", "
		+ Fields.UCREATED.getInsertName() + ", "
		+ Fields.ULAST_LOGON.getInsertName() 
		+ ") VALUES (?, ?, ?)";

	/**
	 * Inserts a user with creation time now; the last-logon time is set only when loggingIn,
	 * otherwise it is null. getUserid runs after the finally has closed the connection, as a
	 * separate query, and yields -1 if no matching row is found.
	 */
	public int add(User user, boolean loggingIn) throws SQLException {
		try {
			PreparedStatement s = cconn.getPreparedStatement(ADD_USER_STMT);
			int i = 1;
			s.setString(i++, user.getNameDB());
			s.setTimestamp(i++, nowTs());
			s.setTimestamp(i++, loggingIn
					? (new Timestamp((new Date()).getTime())) : null);
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
		return getUserid(user);
	}

	private static final String UPDATE_LOGON_STMT =
		"update " + Tables.USERS + " set "
		+ Fields.ULAST_LOGON.getInsertName() + "=? where "
		+ Fields.UUSER_ID.getStmtName() + "=?";

	/**
	 * Matches on user.getId(), so the user's numeric id must already be set, for example from
	 * getUserid.
	 */
	public void updateLastLogon(
			User user
	) throws SQLException {
		try {
			PreparedStatement s = cconn.getPreparedStatement(UPDATE_LOGON_STMT);
			s.setTimestamp(1, new Timestamp((new Date()).getTime()));
			s.setInt(2, user.getId());
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Each row from the schedule query over ids becomes an EventRef with scheduleType as its
	 * purpose. It is filed in pe under a MyCalendar built from the event's start date.
	 */
	public void addSchedule(
			Iterator ids, char scheduleType, User user, PersonalEvents pe
	) throws SQLException, CaldataException, NoSuchItemException,
	ItemAccessException {
		// The query runs before the try, so the finally close covers only the reading of rows.
		ResultSet rs = getAll(Queries.scheduleQuery(ids));
		try {
			while (rs.next())
				pe.addRef(new EventRef(rs.getInt(Fields.EEVENT_ID.getName()),
						user, scheduleType), new MyCalendar(
								rs.getDate(Fields.ESTARTDATE.getName())));
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Removes the refs the schedule query finds for this type, keyword match and user. Refs pe
	 * holds are deleted through pe, and refs it lacks are deleted by the EventRef itself. Any
	 * other ItemException stops the loop with an IllegalStateException.
	 */
	public void removeSchedule(
			char scheduleType, int keywordMatch, User user, PersonalEvents pe
	) throws SQLException, CaldataException {
		ResultSet rs = getAll(Queries.scheduleQuery(
				scheduleType, keywordMatch, user));
		try {
			while (rs.next())
				try {
					pe.deleteRef(
							new EventRef(rs.getInt(
									Fields.EEVENT_ID.getName()), user));
				}
				catch (NoSuchItemException e) {
					// ref not held in memory; delete it directly
					new EventRef(rs.getInt(Fields.EEVENT_ID.getName()), user)
					.delete();
				}
				catch (ItemException e) { // shouldn't happen
					Logger.getLogger(getClass()).error("ItemException", e);
					throw new IllegalStateException(
						"only ItemExceptions here should be NoSuchItemExceptions"
					);
				}
		}
		finally {
			cconn.close();
		}
	}

	private static final String ADD_CALENDAR_STMT =
		"insert into " + Tables.CALENDARS + " ("
		+ Fields.CCALENDAR_ID.getInsertName() + ", "
		+ Fields.CNAME.getInsertName() + ", "
		+ Fields.CTYPE.getInsertName() + ", "
		+ Fields.CREF_NUM.getInsertName() + ", "
		+ Fields.CPARENT.getInsertName()
		+ ") VALUES ";

	/**
	 * values is appended verbatim after VALUES, and no parameters are bound. The caller must
	 * supply the full parenthesised tuple text in the order id, name, type, ref num, parent.
	 */
	public void addCalendar(String values) throws SQLException {
		try {
			PreparedStatement s = cconn.getPreparedStatement(ADD_CALENDAR_STMT + values);
			s.executeUpdate();
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Returns the id of the row whose name matches user.getNameDB(), or -1 when no row matches.
	 */
	public int getUserid(User user) throws SQLException {
		ResultSet rs;
		try {
			rs = getAll(Queries.userQuery(user.getNameDB()));
			return rs.next() ? rs.getInt(Fields.UUSER_ID.getName()): -1;
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Reverse lookup by numeric id. An unknown id raises NoSuchItemException rather than returning
	 * null.
	 */
	public String getUsername(int id) throws SQLException,
	NoSuchItemException {
		ResultSet rs;
		try {
			rs = getAll(Queries.userQuery(id));
			if (!rs.next())
				throw new NoSuchItemException("No user with id " + id);
			return rs.getString(Fields.UUSERNAME.getName());
		}
		finally {
			cconn.close();
		}
	}

	/**
	 * Prints the assembled SQL text of the static statements without touching the database.
	 */
	public static void main(String[] args) {
		System.out.println(ADD_STMT);
		System.out.println(DELETE_EVENT_STMT);
		System.out.println(REPLACE_STMT);

		System.out.println(DELETE_LOCATION_STMT);
		System.out.println(SET_TO_DELETED_LOCATION);
		System.out.println(REPLACE_LOCATION_STMT);
		System.out.println(ADD_LOCATION_STMT);

		System.out.println(DELETE_SPONSOR_STMT);
		System.out.println(CHANGE_TO_DELETED_SPONSOR);
		System.out.println(REPLACE_SPONSOR_STMT);
		System.out.println(ADD_SPONSOR_STMT);

		System.out.println(DELETE_KEYWORD_STMT);
		System.out.println(CHANGE_TO_DELETED_KEYWORD);
		System.out.println(REPLACE_KEYWORD_STMT);
		System.out.println(ADD_KEYWORD_STMT);

		System.out.println(DELETE_EVENTREF_STMT);
		System.out.println(ADD_EVENTREF_STMT);
		System.out.println(DELETE_SUBSCRIPTION_STMT);
		System.out.println(ADD_SUBSCRIPTION_STMT);

		System.out.println(ADD_USER_STMT);
		System.out.println(UPDATE_LOGON_STMT);
	}
}
