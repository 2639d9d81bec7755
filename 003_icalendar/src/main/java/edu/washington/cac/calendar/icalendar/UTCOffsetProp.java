package edu.washington.cac.calendar.icalendar;

/**
  * This is an abstract class which defines a property whose value is an UTC offset.
 *
 */
public abstract class UTCOffsetProp extends UnsupProp {

    /**
     * Creates a new UTCOffsetProp
     * @param strName The name of the property
     */
    protected UTCOffsetProp(String strName) {
        // No offset format is checked; the value is kept as raw text, the same way UnsupProp keeps
        // it.
        super(strName);
    }

    /**
     * Creates a new UTCOffsetProp
     * @param strName The name of the property
     * @param strValue The value of the property
     */
    protected UTCOffsetProp(String strName, String strValue) {
        // The value is stored unchanged, with no parsing.
        super(strName, strValue);
    }
}
