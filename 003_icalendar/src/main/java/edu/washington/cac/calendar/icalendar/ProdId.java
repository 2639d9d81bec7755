package edu.washington.cac.calendar.icalendar;

/**
 * PRODID text property; it has no extra parameter rules beyond the inherited ones.
 */
public class ProdId extends TextProp
{
    /**
     * Creates (empty) product identifier property.
     */
    public ProdId() {
        super("PRODID");
    }

    /**
     * Creates product identifier property and initializes with strValue.
     */
    public ProdId(String strValue) {
        super("PRODID", strValue);
    }
}
