/*
 * Renders one sponsor as text, either as a single brief line or as a label followed by labelled
 * fields; the event dump embeds this output under its sponsorid field.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import edu.washington.cac.calendar.data.Sponsor;

public class UCSponsorDumper
	extends Dumper
{
	//------------------------------------------------------------------
	public UCSponsorDumper(Sponsor sponsor)
	{
		// A null indent means the label starts at column zero and the fields get one
		// Config.strIndentIncr.
		super(sponsor);
	} // UCSponsorDumper()

	//------------------------------------------------------------------
	public UCSponsorDumper(Sponsor sponsor, String strIndent)
	{
		super(sponsor, strIndent);
	} // UCSponsorDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		Sponsor sponsor= (Sponsor)m_object;
		String strName= "Sponsor";
		// Brief example with the defaults: "Sponsor :\t", then id, name, phone, email, isPublic,
		// link and creator joined by " ;\t", all on one line.
		String strDump= "";

		// dump sponsor
		if(bBrief)
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ sponsor.getId() + Config.strFieldSep
					+ sponsor.getName() + Config.strFieldSep
					+ sponsor.getPhone() + Config.strFieldSep
					+ sponsor.getEmail() + Config.strFieldSep
					+ sponsor.isPublic() + Config.strFieldSep
					+ sponsor.getLink() + Config.strFieldSep
					+ (sponsor.getCreator() == null ? null : sponsor.getCreator().getNameDB())
					+ "\n";
		else
		{
			// The full form writes seven labelled lines, each prefixed by m_strIndentNext, after
			// the bare label line.
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ "\n";
			strDump+= m_strIndentNext + "sponsorid" + Config.strLabelValueSep
					+ sponsor.getId()
					+ "\n";
			strDump+= m_strIndentNext + "name" + Config.strLabelValueSep
					+ sponsor.getName()
					+ "\n";
			strDump+= m_strIndentNext + "phone" + Config.strLabelValueSep
					+ sponsor.getPhone()
					+ "\n";
			strDump+= m_strIndentNext + "email" + Config.strLabelValueSep
					+ sponsor.getEmail()
					+ "\n";
			strDump+= m_strIndentNext + "isPublic" + Config.strLabelValueSep
					+ sponsor.isPublic()
					+ "\n";
			strDump+= m_strIndentNext + "link" + Config.strLabelValueSep
					+ sponsor.getLink()
					+ "\n";
			// getCreator() is tested first so that a sponsor without a creator prints "null"
			// instead of throwing on getNameDB().
			strDump+= m_strIndentNext + "creator" + Config.strLabelValueSep
					+ (sponsor.getCreator() == null ? null : sponsor.getCreator().getNameDB())
					+ "\n";
		} // else if brief

		// Null values from the other getters print as "null" through string concatenation.
		return strDump;
	} // toString()
} // class UCSponsorDumper
