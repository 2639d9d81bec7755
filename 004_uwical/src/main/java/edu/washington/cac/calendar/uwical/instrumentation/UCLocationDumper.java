/*
 * Renders one location as text, either as a brief single line or as a labelled field list, in the
 * same layout the other dumpers use. It is called on its own or from the event dump, which passes
 * a deeper indent.
 */
package edu.washington.cac.calendar.uwical.instrumentation;

import edu.washington.cac.calendar.data.Location;

public class UCLocationDumper
	extends Dumper
{
	//------------------------------------------------------------------
	public UCLocationDumper(Location location)
	{ super(location); } // UCLocationDumper()

	//------------------------------------------------------------------
	public UCLocationDumper(Location location, String strIndent)
	{ super(location, strIndent); } // UCLocationDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		Location location= (Location)m_object;
		String strName= "Location";
		// The brief line carries seven fields in this order: id, isLocation(), address,
		// subaddress, isPublic, link, creator, separated by Config.strFieldSep.
		String strDump= "";

		// dump location
		if(bBrief)
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ location.getId() + Config.strFieldSep
					+ location.isLocation() + Config.strFieldSep
					+ location.getAddress() + Config.strFieldSep
					+ location.getSubaddress() + Config.strFieldSep
					+ location.isPublic() + Config.strFieldSep
					+ location.getLink() + Config.strFieldSep
					+ (location.getCreator() == null ? null : location.getCreator().getNameDB())
					+ "\n";
		else
		{
			// In the full form each field is labelled with its name and written one indent step
			// below the Location label.
			strDump+= m_strIndent + strName + Config.strLabelValueSep
					+ "\n";
			strDump+= m_strIndentNext + "locationid" + Config.strLabelValueSep
					+ location.getId()
					+ "\n";
			strDump+= m_strIndentNext + "isLocation()" + Config.strLabelValueSep
					+ location.isLocation()
					+ "\n";
			strDump+= m_strIndentNext + "address" + Config.strLabelValueSep
					+ location.getAddress()
					+ "\n";
			strDump+= m_strIndentNext + "subaddress" + Config.strLabelValueSep
					+ location.getSubaddress()
					+ "\n";
			strDump+= m_strIndentNext + "isPublic" + Config.strLabelValueSep
					+ location.isPublic()
					+ "\n";
			strDump+= m_strIndentNext + "link" + Config.strLabelValueSep
					+ location.getLink()
					+ "\n";
			// The creator is null-checked before getNameDB(), so an absent creator appears as
			// "null" rather than throwing.
			strDump+= m_strIndentNext + "creator" + Config.strLabelValueSep
					+ (location.getCreator() == null ? null : location.getCreator().getNameDB())
					+ "\n";
		} // else if brief

		// The string ends in a newline, which lets callers append dumps back to back.
		return strDump;
	} // toString()
} // class UCLocationDumper
