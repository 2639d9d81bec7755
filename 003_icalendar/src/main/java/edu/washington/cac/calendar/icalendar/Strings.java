package edu.washington.cac.calendar.icalendar;

import java.util.Vector;

/** Text helpers shared by the TEXT value types. */
public abstract class Strings
{
    /**
     * Splits strValue at each strDelim, keeping empty items, e.g. "code;;" gives three items and ""
     * gives none. With bQuotes a DQUOTE-quoted run is kept whole, quotes included, as parameter
     * values are written; without it a backslash-escaped delimiter does not split, as in TEXT.
     */
    static Vector splitList(String strValue, String strDelim, boolean bQuotes)
    {
        Vector vItems = new Vector();

        // Empty input gives no items, not one empty item.
        if (strValue.length() == 0)
            return vItems;

        boolean bQuoted = false;
        int iStart = 0;

        for (int idx = 0; idx < strValue.length(); ++idx)
        {
            char c = strValue.charAt(idx);

            // The quote is kept in the item, since items are cut by substring.
            if (bQuotes && '"' == c)
                bQuoted = !bQuoted;
            else if (!bQuotes && '\\' == c)
                ++idx;
            else if (!bQuoted && strValue.startsWith(strDelim, idx))
            {
                vItems.add(strValue.substring(iStart, idx));
                iStart = idx + strDelim.length();
                // The loop's ++idx lands on iStart, so a delimiter longer than one character is
                // passed over whole.
                idx = iStart - 1;
            }
        }
        // The last item is always added, so n delimiters give n+1 items, e.g. "a;" gives "a" and
        // "".
        vItems.add(strValue.substring(iStart));
        return vItems;
    }

    /**
     * The items joined by strDelim; no items give "".
     */
    static String joinList(Vector vItems, String strDelim)
    {
        String str = "";

        for (int idx = 0; idx < vItems.size(); ++idx)
            str += ((0 == idx) ? "" : strDelim) + vItems.elementAt(idx);
        return str;
    }
}
