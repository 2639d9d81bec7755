package edu.washington.cac.calendar.db;

import edu.washington.cac.calendar.data.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The SELECTs that Caldata reads. Each column is labelled with its Field's
 * getName(), so that Event, Location, Sponsor, Keyword and Calendar find
 * their columns even when one row holds several tables. A recurrence
 * instance is its master's row with the instance's own dates and times.
 */
public class Queries {
	private static final Field[] EVENT_COLS = {
		Fields.EEVENT_ID, Fields.EPUBLIC, Fields.ESHORTDESC, Fields.ELONGDESC,
		Fields.ELONGDESC1, Fields.ELINK, Fields.ELOCATION_ID,
		Fields.ESPONSOR_ID, Fields.ECREATOR, Fields.ECOST,
		Fields.ERECURRING_STATUS
	};
	private static final Field[] EVENT_TIMES = {
		Fields.ESTARTDATE, Fields.ESTARTTIME, Fields.EENDDATE, Fields.EENDTIME
	};
	private static final Field[] INSTANCE_TIMES = {
		Fields.MDSTARTDATE, Fields.MDSTARTTIME, Fields.MDENDDATE,
		Fields.MDENDTIME
	};
	private static final Field[] INSTANCE_IDS = {
		Fields.MDMASTER_EVENT_ID, Fields.MDINSTANCE_ID
	};
	private static final Field[] LOCATION_COLS = {
		Fields.LLOCATION_ID, Fields.LADDRESS, Fields.LSUBADDRESS, Fields.LLINK,
		Fields.LPUBLIC, Fields.LCREATOR
	};
	private static final Field[] SPONSOR_COLS = {
		Fields.SSPONSOR_ID, Fields.SNAME, Fields.SPHONE, Fields.SEMAIL,
		Fields.SLINK, Fields.SPUBLIC, Fields.SCREATOR
	};
	private static final Field[] KEYWORD_COLS = {
		Fields.KKEYWORD_ID, Fields.KWORD, Fields.KLONGDESC, Fields.KPUBLIC,
		Fields.KCREATOR
	};
	private static final Field[] CALENDAR_COLS = {
		Fields.CCALENDAR_ID, Fields.CNAME, Fields.CTYPE, Fields.CREF_NUM,
		Fields.CPARENT
	};
	private static final Field[] USER_COLS = {
		Fields.UUSER_ID, Fields.UUSERNAME
	};

	// each event's location and sponsor in its row
	private static final String AUX_JOINS =
		" left join " + Tables.LOCATIONS + " on "
		+ Fields.LLOCATION_ID.getStmtName() + " = "
		+ Fields.ELOCATION_ID.getStmtName()
		+ " left join " + Tables.SPONSORS + " on "
		+ Fields.SSPONSOR_ID.getStmtName() + " = "
		+ Fields.ESPONSOR_ID.getStmtName();

	private static final String EVENTS_SELECT =
		"select " + cols(EVENT_COLS) + ", " + cols(EVENT_TIMES);

	private static final String EVENTS_WITH_AUX =
		EVENTS_SELECT + ", " + cols(LOCATION_COLS) + ", " + cols(SPONSOR_COLS)
		+ " from " + Tables.EVENTS + AUX_JOINS;

	private static final String INSTANCES =
		"select " + cols(EVENT_COLS) + ", "
		+ cols(INSTANCE_TIMES, EVENT_TIMES) + ", " + cols(INSTANCE_IDS) + ", "
		+ cols(LOCATION_COLS) + ", " + cols(SPONSOR_COLS)
		+ " from " + Tables.MASTERDETAIL + " join " + Tables.EVENTS + " on "
		+ Fields.EEVENT_ID.getStmtName() + " = "
		+ Fields.MDMASTER_EVENT_ID.getStmtName() + AUX_JOINS;

	private static final String KEYWORDS_OF_EVENTS =
		"select " + cols(KEYWORD_COLS) + ", "
		+ col(Fields.EKEVENT_ID, Fields.EEVENT_ID)
		+ " from " + Tables.KEYWORDS + " join " + Tables.EVENTKEYWORDS + " on "
		+ Fields.EKKEYWORD_ID.getStmtName() + " = "
		+ Fields.KKEYWORD_ID.getStmtName();

	private static String col(Field field, Field label) {
		return field.getStmtName() + " as " + label.getName();
	}

	private static String cols(Field[] fields) {
		return cols(fields, fields);
	}

	// fields[i] labelled as labels[i]
	private static String cols(Field[] fields, Field[] labels) {
		String str = "";
		for (int i = 0; i < fields.length; i++)
			str += (i == 0 ? "" : ", ") + col(fields[i], labels[i]);
		return str;
	}

	private static Query query(String strSql, List<Object> values) {
		return new Query(strSql, values.toArray());
	}

	private static Query query(String strSql, Object value) {
		return new Query(strSql, new Object[] { value });
	}

	// the cols of the table's rows whose key is value
	private static Query rows(
			Field[] cols, Table table, Field key, Object value
	) {
		return query("select " + cols(cols) + " from " + table + " where "
				+ key.getStmtName() + " = ?", value);
	}

	// the cols of the rows the user may pick: his own and the public ones
	private static Query pickList(
			Field[] cols, Table table, Field creator, Field isPublic, User user
	) {
		return query("select " + cols(cols) + " from " + table + " where "
				+ creator.getStmtName() + " = ? or " + isPublic.getStmtName()
				+ " = 'T'", user.getNameDB());
	}

	public static Query simpleEventsQuery(User user) {
		return query("select " + Fields.EEVENT_ID.getStmtName()
				+ " from " + Tables.EVENTS + " where "
				+ Fields.ECREATOR.getStmtName() + " = ? limit 1",
				user.getNameDB());
	}

	// the newest id among the user's rows
	private static Query lastId(
			Table table, Field id, Field creator, User user
	) {
		return query("select max(" + id.getStmtName() + ") from " + table
				+ " where " + creator.getStmtName() + " = ?", user.getNameDB());
	}

	public static Query lastEventId(User user) {
		return lastId(Tables.EVENTS, Fields.EEVENT_ID, Fields.ECREATOR, user);
	}

	public static Query lastLocationId(User user) {
		return lastId(Tables.LOCATIONS, Fields.LLOCATION_ID, Fields.LCREATOR, user);
	}

	public static Query lastSponsorId(User user) {
		return lastId(Tables.SPONSORS, Fields.SSPONSOR_ID, Fields.SCREATOR, user);
	}

	public static Query lastKeywordId(User user) {
		return lastId(Tables.KEYWORDS, Fields.KKEYWORD_ID, Fields.KCREATOR, user);
	}

	// the user's events that overlap the span, one row each; with their
	// location and sponsor when loadAuxData
	public static Query eventsQuery(
			User user, String startDate, String endDate, boolean loadAuxData
	) {
		List<Object> values = new ArrayList<>();
		return query((loadAuxData ? EVENTS_WITH_AUX
				: EVENTS_SELECT + " from " + Tables.EVENTS)
				+ " where " + WhereClauses.owner(user, values) + " and "
				+ WhereClauses.overlaps(Fields.ESTARTDATE, Fields.EENDDATE,
						startDate, endDate, values), values);
	}

	// the events in the span that the user refers to
	public static Query userPubeventsQuery(
			User user, String startDate, String endDate
	) {
		List<Object> values = new ArrayList<>();
		values.add(user.getId());
		return query("select distinct " + col(Fields.EEVENT_ID, Fields.EEVENT_ID)
				+ " from " + Tables.EVENTS + " join " + Tables.EVENTREFS + " on "
				+ Fields.EREVENT_ID.getStmtName() + " = "
				+ Fields.EEVENT_ID.getStmtName()
				+ " where " + Fields.ERUSER_ID.getStmtName() + " = ? and "
				+ WhereClauses.overlaps(Fields.ESTARTDATE, Fields.EENDDATE,
						startDate, endDate, values), values);
	}

	// the instances in the span of the masters the user refers to
	public static Query userPubRecurInstancesQuery(
			User user, String startDate, String endDate
	) {
		List<Object> values = new ArrayList<>();
		values.add(user.getId());
		return query("select distinct " + cols(INSTANCE_IDS)
				+ " from " + Tables.MASTERDETAIL + " join " + Tables.EVENTREFS
				+ " on " + Fields.EREVENT_ID.getStmtName() + " = "
				+ Fields.MDMASTER_EVENT_ID.getStmtName()
				+ " where " + Fields.ERUSER_ID.getStmtName() + " = ? and "
				+ WhereClauses.overlaps(Fields.MDSTARTDATE, Fields.MDENDDATE,
						startDate, endDate, values), values);
	}

	// the instances in the span of the events the user sees
	public static Query recurInstances(
			User user, String startDate, String endDate
	) {
		List<Object> values = new ArrayList<>();
		return query(INSTANCES + " where " + WhereClauses.owner(user, values)
				+ " and " + WhereClauses.overlaps(Fields.MDSTARTDATE,
						Fields.MDENDDATE, startDate, endDate, values), values);
	}

	// every instance of one master
	public static Query recurInstances(int eventid) {
		return query(INSTANCES + " where "
				+ Fields.MDMASTER_EVENT_ID.getStmtName() + " = ?", eventid);
	}

	// one instance, by its (negative) event id
	public static Query recurInstance(int eventid) {
		return query(INSTANCES + " where "
				+ Fields.MDINSTANCE_ID.getStmtName() + " = ?", -eventid);
	}

	public static Query singleEventQuery(int eventid) {
		return query(EVENTS_WITH_AUX + " where "
				+ Fields.EEVENT_ID.getStmtName() + " = ?", eventid);
	}

	public static Query singleLocationQuery(int locationid) {
		return rows(LOCATION_COLS, Tables.LOCATIONS, Fields.LLOCATION_ID, locationid);
	}

	public static Query singleSponsorQuery(int sponsorid) {
		return rows(SPONSOR_COLS, Tables.SPONSORS, Fields.SSPONSOR_ID, sponsorid);
	}

	public static Query singleKeywordQuery(int keywordid) {
		return rows(KEYWORD_COLS, Tables.KEYWORDS, Fields.KKEYWORD_ID, keywordid);
	}

	// the keywords of one event, each with the event's id
	public static Query keywordsQuery(int eventid) {
		return query(KEYWORDS_OF_EVENTS + " where "
				+ Fields.EKEVENT_ID.getStmtName() + " = ?", eventid);
	}

	// the keywords of the events eventsQuery gives for the same span
	public static Query keywordsQuery(
			User user, String startDate, String endDate
	) {
		List<Object> values = new ArrayList<>();
		return query(KEYWORDS_OF_EVENTS + " join " + Tables.EVENTS + " on "
				+ Fields.EEVENT_ID.getStmtName() + " = "
				+ Fields.EKEVENT_ID.getStmtName()
				+ " where " + WhereClauses.owner(user, values) + " and "
				+ WhereClauses.overlaps(Fields.ESTARTDATE, Fields.EENDDATE,
						startDate, endDate, values), values);
	}

	public static Query keywordsQuery(User user) {
		return pickList(KEYWORD_COLS, Tables.KEYWORDS, Fields.KCREATOR,
				Fields.KPUBLIC, user);
	}

	public static Query sponsorsQuery(User user) {
		return pickList(SPONSOR_COLS, Tables.SPONSORS, Fields.SCREATOR,
				Fields.SPUBLIC, user);
	}

	public static Query locationsQuery(User user) {
		return pickList(LOCATION_COLS, Tables.LOCATIONS, Fields.LCREATOR,
				Fields.LPUBLIC, user);
	}

	// the calendars the user subscribes to, labelled as calendar ids
	public static Query subscriptionsQuery(User user) {
		return query("select " + col(Fields.SUCALENDAR_ID, Fields.CCALENDAR_ID)
				+ " from " + Tables.SUBSCRIPTIONS + " where "
				+ Fields.SUUSER_ID.getStmtName() + " = ?", user.getId());
	}

	public static Query calendarsQuery() {
		return new Query("select " + cols(CALENDAR_COLS) + " from "
				+ Tables.CALENDARS, new Object[0]);
	}

	// the id and start date of each event whose id is among ids (numbers
	// or their strings); none for no ids
	public static Query scheduleQuery(Iterator<?> ids) {
		List<Object> values = new ArrayList<>();
		while (ids.hasNext())
			values.add(Integer.parseInt(ids.next().toString()));
		String strMarks = "";
		for (int i = 0; i < values.size(); i++)
			strMarks += (i == 0 ? "?" : ", ?");
		return query("select " + cols(new Field[] {
				Fields.EEVENT_ID, Fields.ESTARTDATE })
				+ " from " + Tables.EVENTS + " where "
				+ (values.isEmpty() ? "false"
						: Fields.EEVENT_ID.getStmtName() + " in (" + strMarks + ")"),
				values);
	}

	// the events the user refers to for a purpose that carry a keyword
	public static Query scheduleQuery(
			char scheduleType, int keywordid, User user
	) {
		List<Object> values = new ArrayList<>();
		values.add(user.getId());
		values.add(String.valueOf(scheduleType));
		values.add(keywordid);
		return query("select distinct "
				+ col(Fields.EREVENT_ID, Fields.EEVENT_ID)
				+ " from " + Tables.EVENTREFS + " join " + Tables.EVENTKEYWORDS
				+ " on " + Fields.EKEVENT_ID.getStmtName() + " = "
				+ Fields.EREVENT_ID.getStmtName()
				+ " where " + Fields.ERUSER_ID.getStmtName() + " = ? and "
				+ Fields.ERPURPOSE.getStmtName() + " = ? and "
				+ Fields.EKKEYWORD_ID.getStmtName() + " = ?", values);
	}

	public static Query userQuery(String username) {
		return rows(USER_COLS, Tables.USERS, Fields.UUSERNAME, username);
	}

	public static Query userQuery(int userid) {
		return rows(USER_COLS, Tables.USERS, Fields.UUSER_ID, userid);
	}
}
