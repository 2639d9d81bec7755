package edu.washington.cac.calendar.icalendar;

/*
 * Recurrence rule property.
 */
public class RRule extends RecurProp
{
    /**
     * Creates (empty) recurrence rule.
     */
    public RRule() {
        // RRULE, stored as an unsupported raw recurrence value through RecurProp.
        super("RRULE");
    }
}
