/*
 * Defines one Field constant per column used by the queries, each built with its table and a short
 * label prefix (e, l, s, k, ek, er, su, u, c or md). The prefix makes result labels such as
 * e_locationid and l_locationid, which stay apart when one row holds several tables. Queries
 * labels its columns with these names, and the readers look them up with getName(). The sizes feed
 * Field.sizeToFit. The static methods split a long description over its two columns, join it
 * again, and turn a masterdetail instance id into the id an event uses.
 */
package edu.washington.cac.calendar.db;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The columns of the calendar database. The sizes are those of caldata.sql.
 * An event's long description is kept in two columns, longdesc and longdesc1.
 */
public class Fields {
	/**
	 * Used for every creator column and for users.username, so a longer user name is cut to 32
	 * characters wherever sizeToFit is applied to these fields.
	 */
	private static final int NAME_SIZE = 32; // user names and creators
	private static final int TEXT_SIZE = 255;
	/**
	 * Each of the two long description columns holds this many characters, so a description of up
	 * to 2000 fits in full.
	 */
	private static final int LONGDESC_SIZE = 1000;

	/**
	 * A size of 0 makes sizeToFit return the value uncut; it is used for ids, dates and times.
	 */
	public static final Field EEVENT_ID = e("eventid", 0);
	public static final Field ESEQ = e("seq", 0);
	public static final Field ELASTMOD = e("lastmod", 0);
	/**
	 * Size 1 suits the one-letter flag columns; Queries and WhereClauses compare the public
	 * columns with 'T'.
	 */
	public static final Field EPUBLIC = e("public", 1);
	public static final Field ECREATED = e("created", 0);
	public static final Field ESTARTDATE = e("startdate", 0);
	public static final Field ESTARTTIME = e("starttime", 0);
	public static final Field EENDDATE = e("enddate", 0);
	public static final Field EENDTIME = e("endtime", 0);
	public static final Field ESHORTDESC = e("shortdesc", TEXT_SIZE);
	public static final Field ELONGDESC = e("longdesc", LONGDESC_SIZE);
	public static final Field ELONGDESC1 = e("longdesc1", LONGDESC_SIZE);
	public static final Field ELINK = e("link", TEXT_SIZE);
	public static final Field ESTATUS = e("status", 1);
	public static final Field ELOCATION_ID = e("locationid", 0);
	public static final Field ESPONSOR_ID = e("sponsorid", 0);
	public static final Field ECREATOR = e("creator", NAME_SIZE);
	public static final Field ERECURRING_STATUS = e("recurring_status", 1);
	public static final Field ECOST = e("cost", 64);

	/**
	 * The label l_locationid differs from e_locationid, so an event row joined to its location
	 * carries both ids.
	 */
	public static final Field LLOCATION_ID = l("locationid", 0);
	public static final Field LADDRESS = l("address", TEXT_SIZE);
	public static final Field LSUBADDRESS = l("subaddress", TEXT_SIZE);
	public static final Field LLINK = l("link", TEXT_SIZE);
	public static final Field LCREATOR = l("creator", NAME_SIZE);
	public static final Field LPUBLIC = l("public", 1);

	public static final Field SSPONSOR_ID = s("sponsorid", 0);
	public static final Field SNAME = s("name", TEXT_SIZE);
	public static final Field SPHONE = s("phone", 32);
	public static final Field SEMAIL = s("email", TEXT_SIZE);
	public static final Field SLINK = s("link", TEXT_SIZE);
	public static final Field SCREATOR = s("creator", NAME_SIZE);
	public static final Field SPUBLIC = s("public", 1);

	public static final Field KKEYWORD_ID = k("keywordid", 0);
	public static final Field KWORD = k("word", TEXT_SIZE);
	public static final Field KLONGDESC = k("longdesc", TEXT_SIZE);
	public static final Field KCREATOR = k("creator", NAME_SIZE);
	public static final Field KPUBLIC = k("public", 1);

	/**
	 * The link tables have no helper and build their Fields directly, with the prefixes ek, er and
	 * su.
	 */
	public static final Field EKEVENT_ID =
		new Field(Tables.EVENTKEYWORDS, "eventid", "ek", 0);
	public static final Field EKKEYWORD_ID =
		new Field(Tables.EVENTKEYWORDS, "keywordid", "ek", 0);

	public static final Field EREVENT_ID =
		new Field(Tables.EVENTREFS, "eventid", "er", 0);
	public static final Field ERUSER_ID =
		new Field(Tables.EVENTREFS, "userid", "er", 0);
	public static final Field ERPURPOSE =
		new Field(Tables.EVENTREFS, "purpose", "er", 1);

	public static final Field SUCALENDAR_ID =
		new Field(Tables.SUBSCRIPTIONS, "calendarid", "su", 0);
	public static final Field SUUSER_ID =
		new Field(Tables.SUBSCRIPTIONS, "userid", "su", 0);

	public static final Field UUSER_ID = new Field(Tables.USERS, "userid", "u", 0);
	public static final Field UUSERNAME =
		new Field(Tables.USERS, "username", "u", NAME_SIZE);
	public static final Field UCREATED = new Field(Tables.USERS, "created", "u", 0);
	public static final Field ULAST_LOGON =
		new Field(Tables.USERS, "last_logon", "u", 0);

	public static final Field CCALENDAR_ID = c("calendarid", 0);
	public static final Field CNAME = c("name", TEXT_SIZE);
	public static final Field CTYPE = c("type", 1);
	public static final Field CREF_NUM = c("ref_num", 0);
	public static final Field CPARENT = c("parent", 0);

	/**
	 * No masterdetail column is text, so md() fixes the size at 0.
	 */
	public static final Field MDINSTANCE_ID = md("instanceid");
	public static final Field MDMASTER_EVENT_ID = md("master_eventid");
	public static final Field MDSTARTDATE = md("startdate");
	public static final Field MDSTARTTIME = md("starttime");
	public static final Field MDENDDATE = md("enddate");
	public static final Field MDENDTIME = md("endtime");

	/**
	 * Each helper fixes the table and the label prefix, so a constant above names only its column
	 * and size.
	 */
	private static Field e(String strColumn, int iSize) {
		return new Field(Tables.EVENTS, strColumn, "e", iSize);
	}

	private static Field l(String strColumn, int iSize) {
		return new Field(Tables.LOCATIONS, strColumn, "l", iSize);
	}

	private static Field s(String strColumn, int iSize) {
		return new Field(Tables.SPONSORS, strColumn, "s", iSize);
	}

	private static Field k(String strColumn, int iSize) {
		return new Field(Tables.KEYWORDS, strColumn, "k", iSize);
	}

	private static Field c(String strColumn, int iSize) {
		return new Field(Tables.CALENDARS, strColumn, "c", iSize);
	}

	private static Field md(String strColumn) {
		return new Field(Tables.MASTERDETAIL, strColumn, "md", 0);
	}

	// the part of a long description that goes in the longdesc column
	public static String getDBLongdesc(String strLongdesc) {
		// A text of 1008 characters gives its first 1000 here. Null and texts of up to 1000
		// characters are returned unchanged.
		if (strLongdesc == null || strLongdesc.length() <= LONGDESC_SIZE)
			return strLongdesc;
		return strLongdesc.substring(0, LONGDESC_SIZE);
	}

	// the rest, for the longdesc1 column; null if it all fits in longdesc
	public static String getDBLongdesc1(String strLongdesc) {
		// For that text of 1008 characters, the last 8 go here. The result is never cut, so
		// anything past 2000 characters lands in longdesc1 in full.
		if (strLongdesc == null || strLongdesc.length() <= LONGDESC_SIZE)
			return null;
		return strLongdesc.substring(LONGDESC_SIZE);
	}

	// the long description put together again from its two columns
	public static String getLongdesc(String strLongdesc, String strLongdesc1) {
		// A null second part returns the first part unchanged, null included. A null first part
		// joined with a non-null second counts as empty text.
		if (strLongdesc1 == null)
			return strLongdesc;
		return (strLongdesc == null ? "" : strLongdesc) + strLongdesc1;
	}

	// the event id of the recurrence instance in the current row: the
	// negated masterdetail.instanceid, so that it never meets an event id
	public static int getInstanceId(ResultSet rs) throws SQLException {
		// An instanceid of 7 gives -7; Queries.recurInstance negates the id back to look up
		// instanceid 7.
		return -rs.getInt(MDINSTANCE_ID.getName());
	}
}
