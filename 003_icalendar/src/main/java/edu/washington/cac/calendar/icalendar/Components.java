package edu.washington.cac.calendar.icalendar;

/**
 * class to model the subcomponents of one iCalendar component.
 */
public class Components extends Collection
{
    // object creation:

    public Components() {
        // null picks the default name "Components".
        this(null);
    }

    public Components(String strName) {
        super((null != strName) ? strName : "Components");
    }

    // object overrides:

    public String toString()
    {
        // Each component already ends in CRLF.
        String str = "";

        for (int idx = 0; idx < m_vector.size(); ++idx)
        {
            // Concatenation calls each component's toString; no separator is added between them.
            str += m_vector.elementAt(idx);
        }
        return str;
    }
}
