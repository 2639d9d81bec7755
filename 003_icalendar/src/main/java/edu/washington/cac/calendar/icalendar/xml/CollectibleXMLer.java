package edu.washington.cac.calendar.icalendar.xml;

import edu.washington.cac.calendar.icalendar.Collectible;

import java.util.StringTokenizer;

/**
 * Base for all XML writers; holds the object to write and two indent levels, one for its own tags
 * and one for nested content.
 */
public abstract class CollectibleXMLer {

    // instance attributes
    protected Collectible m_collectible;
    protected String m_strIndent;
    protected String m_strIndentNext;

    // generators
    public CollectibleXMLer(Collectible collectible) {
        this(collectible, null);
    }

    public CollectibleXMLer(Collectible collectible, String strIndent) {
        // check params
        if (collectible == null)
            throw new NullPointerException("CollectibleXMLer: CollectibleXMLer(): (Collectible) collectible is null");

        // set attributes
        m_collectible = collectible;
        // A null indent means top level: own tags start at column zero and children get one
        // increment, "" and "  " with the default config.
        if (strIndent == null) {
            m_strIndent = "";
            m_strIndentNext = Config.strIndentIncr;
        } else {
            m_strIndent = strIndent;
            m_strIndentNext = strIndent + Config.strIndentIncr;
        }
    }

    // help generator
    protected String genBeginTag(String strName) {
        return Config.strBeginOpen
                + strName + Config.strBeginClose;
    }

    protected String genEndTag(String strName) {
        return Config.strEndOpen
                + strName + Config.strEndClose;
    }

	// check reserved characters
	protected String xmlValue(String strValue) {
			// Escapes each reserved character; other text passes through unchanged. A null value
			// would throw from the tokenizer.
			String strXML = "";
	
			// create string tokenizer
			StringTokenizer st = new StringTokenizer(strValue, Config.strXMLReservedChar, true);
			
			// loop
			while (st.hasMoreTokens()) {
				// get next token
				String strToken = st.nextToken();
				
				// check length, position
				if ((1 == strToken.length()) && (-1 != Config.strXMLReservedChar.indexOf(strToken)))
					// is an reserved xml character
					strXML += Config.astrXMLReservedEntity[Config.strXMLReservedChar.indexOf(strToken)];
				else
					// just transfer
					strXML += strToken;
			}
				
			// The reserved string and entity array are matched by position, so "a<b" becomes
			// "a&lt;b".
			return strXML;
	}
}
