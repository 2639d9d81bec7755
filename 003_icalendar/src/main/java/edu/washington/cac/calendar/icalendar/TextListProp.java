package edu.washington.cac.calendar.icalendar;

import java.util.Iterator;
import java.util.Vector;

/**
 * TEXT property holding a delimited list, such as "1.0;2.0" or "UTF-8,US-ASCII", with an optional
 * minimum and maximum number of items.
 */
public abstract class TextListProp extends TextProp
{
    // property implementation:

    protected String m_strDelim;
    /**
     * Fewest items for isComplete to hold; fewer leave the property incomplete.
     */
    protected int m_iMin;
    /**
     * Most items accepted; checkCount refuses any count above this.
     */
    protected int m_iMax;
    protected Vector m_vList;

    /**
     * A comma-delimited list with no limits.
     */
    protected TextListProp(String strName) {
        // Integer.MAX_VALUE as the maximum means checkCount never refuses.
        this(strName, ",", 0, Integer.MAX_VALUE);
    }

    protected TextListProp(String strName, String strValue)
    {
        // The list is set up before set runs, so TextProp's two-argument form is not used.
        this(strName);
        try {
            set(strValue);
        }
        catch (Exception e) {
            throw new IllegalArgumentException(e.getLocalizedMessage());
        }
    }

    protected TextListProp(String strName, String strDelim, int iMin, int iMax)
    {
        super(strName);

        m_strDelim = strDelim;
        m_iMin     = iMin;
        m_iMax     = iMax;
        m_vList    = new Vector();
    }

    /**
     * Replaces the list; null clears it. More than the maximum number of items throws
     * TooManyValuesException and leaves the list as it was.
     */
    public void set(String strValue) throws Exception
    {
        Vector vItems = (null == strValue) ? new Vector() : Strings.splitList(strValue, m_strDelim, false);

        // Checked before anything is assigned, so a refused set leaves both the list and the text
        // as they were.
        checkCount(vItems.size());
        m_vList = vItems;
        // The text is stored as given, not rebuilt from the split items.
        super.set(strValue);
    }

    /**
     * Appends one item.
     */
    public void addText(String strText) throws TooManyValuesException
    {
        Vector vItems = new Vector();

        vItems.add(strText);
        addItems(vItems);
    }

    /**
     * Appends each item of a delimited list.
     */
    public void addTexts(String strTexts) throws TooManyValuesException {
        addItems(Strings.splitList(strTexts, m_strDelim, false));
    }

    /**
     * The raw items, escapes included.
     */
    public Iterator getList() {
        return m_vList.iterator();
    }

    public boolean isComplete() {
        // The count is checked along with the text, so a value with too few items is incomplete.
        return (m_vList.size() >= m_iMin) && super.isComplete();
    }

    // property implementation:

    private void addItems(Vector vItems) throws TooManyValuesException
    {
        // The combined size is checked before appending, so a refused add changes nothing.
        checkCount(m_vList.size() + vItems.size());
        m_vList.addAll(vItems);
        // After an add the text is rebuilt from the items: set("x"), addTexts("y,z"), addText("w")
        // give "x,y,z,w".
        m_strValue = Strings.joinList(m_vList, m_strDelim);
    }

    private void checkCount(int iCount) throws TooManyValuesException
    {
        if (iCount > m_iMax)
            throw new TooManyValuesException(getName() + ": maximum of " + m_iMax +
                " values allowed, not " + iCount);
    }
}
