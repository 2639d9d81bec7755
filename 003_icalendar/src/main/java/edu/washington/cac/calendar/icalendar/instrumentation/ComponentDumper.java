package edu.washington.cac.calendar.icalendar.instrumentation;

import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.Property;

import java.util.Iterator;

/**
 * Dumps a component's structure: its name, the class chosen for it and whether it is complete
 * and supported, then each property with its value and parameters, then each subcomponent, one
 * indent deeper. The brief form gives names and values only.
 */
public class ComponentDumper
	extends Dumper
{
	//------------------------------------------------------------------
	public ComponentDumper(Component component)
	{ this(component, null); } // ComponentDumper()

	//------------------------------------------------------------------
	public ComponentDumper(Component component, String strIndent)
	{ super(component, strIndent); } // ComponentDumper()

	//------------------------------------------------------------------
	public String toString()
	{ return toString(false); } // toString()

	//------------------------------------------------------------------
	public String toString(boolean bBrief)
	{
		Component component= (Component)m_object;
		String strName= component.getName();
		// Parameters sit two increments below the header: one past the property lines.
		String strIndentParam= m_strIndentNext + Config.strIndentIncr;
		String strDump= "";

		// header
		strDump+= m_strIndent + strName +
				(Config.bBrackets ? Config.strOpenBracket : "") +
				"\n";
		// The brief form drops this line and each property's class and completeness.
		if(!bBrief)
			strDump+= m_strIndentNext + "class" + Config.strLabelValueSep
					+ component.getClass().getName() + Config.strFieldSep
					+ "complete" + Config.strLabelValueSep + component.isComplete() + Config.strFieldSep
					+ "supported" + Config.strLabelValueSep + component.isSupported()
					+ "\n";

		// each property, then its parameters one indent deeper
		for(Iterator iter= component.getProperties().elements(); iter.hasNext(); ) // for each property...
		{
			Property property= (Property)iter.next();

			// getString gives the raw value, so TEXT escapes show as written.
			strDump+= m_strIndentNext + property.getName() + Config.strLabelValueSep
					+ property.getString()
					+ (bBrief ? "" : Config.strFieldSep + property.getClass().getName()
					              + Config.strFieldSep + property.isComplete())
					+ "\n";
			for(Iterator iterParam= property.getParameters().elements(); iterParam.hasNext(); ) // for each parameter...
			{
				Parameter parameter= (Parameter)iterParam.next();

				strDump+= strIndentParam + parameter.getName() + Config.strLabelValueSep
						+ parameter.getString()
						+ "\n";
			} // for each parameter...
		} // for each property...

		// each subcomponent
		for(Iterator iter= component.getComponents().elements(); iter.hasNext(); ) // for each component...
			strDump+= (new ComponentDumper((Component)iter.next(), m_strIndentNext)).toString(bBrief);

		// footer
		if(Config.bBrackets || Config.bEndTags)
			strDump+= m_strIndent +
			          (Config.bBrackets ? Config.strCloseBracket : "") +
			          (Config.bEndTags ? strName : "") +
			          "\n";

		return strDump;
	} // toString()
} // class ComponentDumper
