/*
 * Declares QUERY-LEVEL as an enumerated property whose integer codes 1 and 2 map to CAL-QL-NONE
 * and CAL-QL-1.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.EnumProp;

import java.util.HashMap;

public class QueryLevel extends EnumProp {

    public QueryLevel() {
        super("QUERY-LEVEL");
    }

    public QueryLevel(String strVal) {
        super("QUERY-LEVEL", strVal);
    }

    public QueryLevel(int iVal) {
        super("QUERY-LEVEL", iVal);
    }

    protected void configEnum() {

        m_hmValue= new HashMap();

        m_hmValue.put(new Integer(CALQLNONE), "CAL-QL-NONE");
        m_hmValue.put(new Integer(CALQL1), "CAL-QL-1");

        // The default is the text for CALQL1 (code 2), not the first code.
        m_strDefault= "CAL-QL-1";
    }

    public static final int CALQLNONE= 1, CALQL1= 2;
}
