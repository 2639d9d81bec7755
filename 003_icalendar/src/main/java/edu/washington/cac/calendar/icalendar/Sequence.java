package edu.washington.cac.calendar.icalendar;

/**
 * The SEQUENCE property as defined in RFC 2445: a non-negative integer. This property is
 * defined by the following notation:
 * <pre>
 *
 * seq        = "SEQUENCE" seqparam ":" integer CRLF  ;Default is "0"
 * </pre>
 *
 */
public class Sequence extends NonnegativeIntegerProp {

    /**
     * No value is set; the RFC default of 0 is not filled in.
     */
    public Sequence() {
        super(getCalendarName());
    }

    /**
     * The text must parse to an integer of 0 or more.
     */
    public Sequence(String strValue) {
        super(getCalendarName(), strValue);
    }

    /**
     * The Integer form goes to the same bounded set as the int form.
     */
    public Sequence(Integer iValue) {
        super(getCalendarName(), iValue);
    }

    public Sequence(int iValue) {
        super(getCalendarName(), iValue);
    }

    /**
     * The name property used by Component to identify this type of property
     * @return the name of this type of property
     */
    public static String getCalendarName() {
        return "SEQUENCE";
    }
}
