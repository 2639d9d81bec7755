/*
 * Renders one keyword as text, either as one brief line of fields or as a label line followed by
 * one labelled field per line at the next indent.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import edu.washington.cac.calendar.data.Keyword;

public class UCKeywordDumper
	extends Dumper
{
	//------------------------------------------------------------------
	public UCKeywordDumper(Keyword keyword)
	{ this(keyword, null); } // UCKeywordDumper()

	//------------------------------------------------------------------
	public UCKeywordDumper(Keyword keyword, String strIndent)
	{ super(keyword, strIndent); } // UCKeywordDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		Keyword keyword= (Keyword)m_object;
		String strName= "Keyword";
		// Brief example with the default separators: the label, " :\t", then id, word, longdesc,
		// isPublic and creator, each joined by " ;\t", ending in a newline.
		String strDump= "";

		// dump keyword
		if(bBrief)
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ keyword.getId() + Config.strFieldSep
					+ keyword.getWord() + Config.strFieldSep
					+ keyword.getLongdesc() + Config.strFieldSep
					+ keyword.isPublic() + Config.strFieldSep
					+ (keyword.getCreator() == null ? null : keyword.getCreator().getNameDB())
					+ "\n";
		else
		{
			// The full form writes the label on its own line, then five fields one
			// Config.strIndentIncr deeper.
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ "\n";
			strDump+= m_strIndentNext + "keywordid" + Config.strLabelValueSep
					+ keyword.getId()
					+ "\n";
			strDump+= m_strIndentNext + "word" + Config.strLabelValueSep
					+ keyword.getWord()
					+ "\n";
			strDump+= m_strIndentNext + "longdesc" + Config.strLabelValueSep
					+ keyword.getLongdesc()
					+ "\n";
			strDump+= m_strIndentNext + "isPublic" + Config.strLabelValueSep
					+ keyword.isPublic()
					+ "\n";
			// The creator is tested for null before getNameDB() is called; a null then
			// concatenates as the text "null".
			strDump+= m_strIndentNext + "creator" + Config.strLabelValueSep
					+ (keyword.getCreator() == null ? null : keyword.getCreator().getNameDB())
					+ "\n";
		} // else if brief

		return strDump;
	} // toString()
} // class UCKeywordDumper
