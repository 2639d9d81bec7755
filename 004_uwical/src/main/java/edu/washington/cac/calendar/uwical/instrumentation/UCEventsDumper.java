/*
 * Renders a whole event collection: a header line, then one event dump per element in the order
 * sortedElements() yields, then an optional footer.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import edu.washington.cac.calendar.data.Event;
import edu.washington.cac.calendar.data.EventsI;

import java.util.Iterator;

public class UCEventsDumper
	extends Dumper
{
	//------------------------------------------------------------------
	public UCEventsDumper(EventsI eventsi)
	{
		super(eventsi);
	} // UCEventsDumper()

	//------------------------------------------------------------------
	public UCEventsDumper(EventsI eventsi, String strIndent)
	{
		super(eventsi, strIndent);
	} // UCEventsDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		EventsI eventsi= (EventsI)m_object;
		String strName= "Events";
		// With the default Config the result reads "Events{", the indented events, then "}"; each
		// event gets the same EventsI so it can resolve its location, sponsor and keywords.
		String strDump= "";

		// header
		strDump+= m_strIndent + strName +
				(Config.bBrackets ? Config.strOpenBracket : "") +
				"\n";

		// append each event
		for(Iterator iter= eventsi.sortedElements(); iter.hasNext(); )
			strDump+= (new UCEventDumper((Event)iter.next(),
			                            eventsi,
			                            m_strIndentNext)).toString(bBrief);

		// footer
		if(Config.bBrackets || Config.bEndTags)
			strDump+= m_strIndent +
			          (Config.bBrackets ? Config.strCloseBracket : "") +
	                  (Config.bEndTags ? strName : "") + "\n";

		// No footer is written when both bBrackets and bEndTags are false; an empty collection
		// still gets its header and footer.
		return strDump;
	} // toString()
} // class UCEventsDumper
