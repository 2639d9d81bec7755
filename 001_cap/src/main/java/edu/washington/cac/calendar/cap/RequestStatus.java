/*
 * Wraps the iCalendar RequestStatus for CAP, adding a three-part set() that builds the
 * semicolon-separated value string.
 */
package edu.washington.cac.calendar.cap;

public class RequestStatus extends edu.washington.cac.calendar.icalendar.RequestStatus {

    public RequestStatus() {
        super();
    }

    public RequestStatus(String strVal) {
        super(strVal);
    }

    public void set(String strVal) throws Exception {
        super.set(strVal);
    }

    /**
     * A null code throws at once; a null description or data becomes an empty field. For example,
     * ("2.0", "Success", null) gives "2.0;Success;".
     */
    public void set(String strCode, String strDesc, String strData) throws Exception {

        if(strCode == null)
          throw new NullPointerException(getName() + ":set()" + ": strCode (String) is null");

        super.set(strCode + ";" + ((strDesc == null) ? "" : strDesc) + ";" + ((strData == null) ? "" : strData));
    }
}
