/*
 * Renders a list of keywords between a header and an optional footer, in one of two modes fixed by
 * the constructor. Given a Keywords collection, it dumps each element directly. Given an iterator
 * of Integer ids plus an EventsI, it looks each id up in that EventsI's keywords and writes an
 * ERROR line for any id not found instead of stopping.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import edu.washington.cac.calendar.data.EventsI;
import edu.washington.cac.calendar.data.Keyword;
import edu.washington.cac.calendar.data.Keywords;
import edu.washington.cac.calendar.data.NoSuchItemException;

import java.util.Iterator;

public class UCKeywordsDumper
	extends Dumper
{
	/**
	 * Null selects the Keywords-collection mode in toString; non-null selects the id-iterator
	 * mode.
	 */
	protected EventsI m_eventsi= null; // containing events

	//------------------------------------------------------------------
	public UCKeywordsDumper(Keywords keywords)
	{ this(keywords, null); } // UCKeywordsDumper()

	//------------------------------------------------------------------
	public UCKeywordsDumper(Keywords keywords, String strIndent)
	{
		super(keywords, strIndent);
		m_eventsi= null;
	} // UCKeywordsDumper()

	//------------------------------------------------------------------
	public UCKeywordsDumper(Iterator iter, EventsI eventsi)
	{ this(iter, eventsi, null); } // UCKeywordsDumper()

	//------------------------------------------------------------------
	public UCKeywordsDumper(Iterator iter, EventsI eventsi, String strIndent)
	{
		super(iter, strIndent);
		if(iter == null)
			throw new NullPointerException("UCEventDumper.UCEventDumper(): (Iterator) iter is null");
		if(eventsi == null)
			throw new NullPointerException("UCEventDumper.UCEventDumper(): (EventsI) eventsi is null");
		// The iterator is kept as m_object and drained by toString, so a second toString call on
		// the same dumper prints no keywords.
		m_eventsi= eventsi;
	} // UCKeywordsDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		String strName= "Keywords";
		String strDump= "";

		// header
		strDump+= m_strIndent + strName +
				(Config.bBrackets ? Config.strOpenBracket : "") +
				"\n";

		// output each keyword
		if(m_eventsi == null)
			for(Iterator iter= ((Keywords)m_object).elements(); iter.hasNext(); ) // for each keyword...
				strDump+= (new UCKeywordDumper((Keyword)iter.next(), m_strIndentNext)).toString(bBrief);
		else
			for(Iterator iter= ((Iterator)m_object); iter.hasNext(); ) // for each keyword...
			{
				try
				{
					// Each id must be an Integer; it is resolved against the full keyword set on
					// every pass, and an id unknown there falls to the catch below.
					strDump+= ((new UCKeywordDumper((m_eventsi.getKeywords()).getKeyword(((Integer)iter.next()).intValue()),
					                                m_strIndentNext)).toString(bBrief));
				} // try
				catch(NoSuchItemException e) // no such keyword!?
				{ strDump+= m_strIndent + "ERROR: " + e.getLocalizedMessage() + "\n"; }
			} // for each keyword...

		// footer
		if(Config.bBrackets || Config.bEndTags)
			strDump+= m_strIndent +
			          (Config.bBrackets ? Config.strCloseBracket : "") +
			          (Config.bEndTags ? strName : "") +
			          "\n";

		return strDump;
	} // toString()
} // class UCKeywordsDumper
