/*
 * Renders one calendar event as indented text, either as a single brief line or as a labelled
 * field list. The full form looks up the event's location, sponsor and keywords through the
 * EventsI passed in and hands each to its own dumper at a deeper indent, so those records nest
 * under the event. Fields sit one Config.strIndentIncr below the event label.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.EventsI;

public class UCEventDumper
	extends Dumper
{
	/**
	 * Source of the locations, sponsors and keywords that the full dump looks up; it is required,
	 * hence the null check below.
	 */
	protected EventsI m_eventsi= null; // UCEvents to get associated elements

	//------------------------------------------------------------------
	public UCEventDumper(Event event, EventsI eventsi)
	{
		this(event, eventsi, null);
	} // UCEventDumper()

	//------------------------------------------------------------------
	public UCEventDumper(Event event, EventsI eventsi, String strIndent)
	{
		// The base constructor rejects a null event and derives the field indent before the
		// eventsi check runs.
		super(event, strIndent);
		if(eventsi == null)
			throw new NullPointerException("UCEventDumper.UCEventDumper(): (EventsI) eventsi is null");
		m_eventsi= eventsi;
	} // UCEventDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		Event event= (Event)m_object;
		String strName= "Event";
		String strDump= "";

		// dump event
		if(bBrief)
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ event.getId() + Config.strFieldSep
					+ event.getStartdate() + Config.strSubFieldSep
					+ event.getStarttime() + Config.strFieldSep
					+ event.getEnddate() + Config.strSubFieldSep
					+ event.getEndtime() + Config.strFieldSep
					+ event.getShortdesc()
					+ "\n";
		else
		{
			// This branch is only reached with bBrief false, so the nested location, sponsor and
			// keywords dumps below are full dumps too.
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ "\n";
			strDump+= m_strIndentNext + "shortdesc" + Config.strLabelValueSep
					+ event.getShortdesc()
					+ "\n";
			strDump+= m_strIndentNext + "longdesc" + Config.strLabelValueSep
					+ event.getLongdesc()
					+ "\n";
			strDump+= m_strIndentNext + "startdate" + Config.strLabelValueSep
					+ event.getStartdate()
					+ "\n";
			strDump+= m_strIndentNext + "starttime" + Config.strLabelValueSep
					+ event.getStarttime()
					+ "\n";
			strDump+= m_strIndentNext + "enddate" + Config.strLabelValueSep
					+ event.getEnddate()
					+ "\n";
			strDump+= m_strIndentNext + "endtime" + Config.strLabelValueSep
					+ event.getEndtime()
					+ "\n";
			strDump+= m_strIndentNext + "isPublic" + Config.strLabelValueSep
					+ event.isPublic()
					+ "\n";
			strDump+= m_strIndentNext + "link" + Config.strLabelValueSep
					+ event.getLink()
					+ "\n";
			// The creator is checked before getNameDB() so that a missing creator prints as "null"
			// instead of throwing.
			strDump+= m_strIndentNext + "creator" + Config.strLabelValueSep
					+ (event.getCreator() == null ? null : event.getCreator().getNameDB())
					+ "\n";
			strDump+= m_strIndentNext + "cost" + Config.strLabelValueSep
					+ event.getCost()
					+ "\n";
			strDump+= m_strIndentNext + "eventid" + Config.strLabelValueSep
					+ event.getId()
					+ "\n";
			strDump+= m_strIndentNext + "locationid" + Config.strLabelValueSep
					+ event.getLocationid()
					+ "\n";
			// The location dumper is indented one step past the fields: with the default two-space
			// step and an event at two spaces, fields sit at four and the location label at six.
			strDump+= (new UCLocationDumper(event.getLocation(m_eventsi.getLocations()),
			                                m_strIndentNext + Config.strIndentIncr)).toString(bBrief);
			strDump+= m_strIndentNext + "sponsorid" + Config.strLabelValueSep
					+ event.getSponsorid()
					+ "\n";
			strDump+= (new UCSponsorDumper(event.getSponsor(m_eventsi),
			                               m_strIndentNext + Config.strIndentIncr)).toString(bBrief);
			// Keywords get the field indent itself, so their header lines up with the other
			// fields; passing the EventsI lets that dumper look each keyword id up.
			strDump+= (new UCKeywordsDumper(event.getKeywords(),
			                                m_eventsi,
			                                m_strIndentNext)).toString(bBrief);
		} // else if brief

		return strDump;
	} // toString()
} // class UCEventDumper
