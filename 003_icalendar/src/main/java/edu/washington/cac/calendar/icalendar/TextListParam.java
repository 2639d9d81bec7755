package edu.washington.cac.calendar.icalendar;

import java.util.Iterator;
import java.util.Vector;

/**
 * Parameter holding a comma-delimited list; a DQUOTE-quoted item is kept whole, quotes included,
 * so "\"a,b\",c" gives two items.
 */
public class TextListParam extends TextParam
{
    // parameter implementation:

    protected Vector m_vList;

    public TextListParam(String strName)
    {
        super(strName);
        // An empty list, so getList works before any value is set.
        m_vList = new Vector();
    }

    public TextListParam(String strName, String strValue)
    {
        this(strName);
        // set declares Exception; it is rethrown unchecked so the constructor needs no throws
        // clause.
        try {
            set(strValue);
        }
        catch (Exception e) {
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }

    /**
     * Replaces the list; null clears it.
     */
    public void set(String strValue) throws Exception
    {
        // Commas inside quotes do not split, and the quotes stay in each item.
        m_vList = (null == strValue) ? new Vector() : Strings.splitList(strValue, ",", true);
        super.set(strValue);
    }

    /**
     * The raw items, quotes included.
     */
    public Iterator getList() {
        // Each item keeps its quotes, as written in the parameter.
        return m_vList.iterator();
    }
}
