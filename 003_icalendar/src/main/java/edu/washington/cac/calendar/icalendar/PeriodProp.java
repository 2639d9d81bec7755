/*
 * Abstract base that passes a property name, and optionally a raw value, straight to UnsupProp.
 */
package edu.washington.cac.calendar.icalendar;

public abstract class PeriodProp extends UnsupProp
{
    // property implementation:

    protected PeriodProp(String strName) {
        super(strName);
    }

    protected PeriodProp(String strName, String strValue) {
        super(strName, strValue);
    }
}
