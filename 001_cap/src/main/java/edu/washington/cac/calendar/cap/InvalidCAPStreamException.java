/*
 * A CAPException subtype; its no-argument form uses its own class name as the message.
 */
package edu.washington.cac.calendar.cap;

public class InvalidCAPStreamException extends CAPException
{
  public InvalidCAPStreamException() {
    super("InvalidCAPStreamException");
  }
  public InvalidCAPStreamException (String strMessage) {
    super(strMessage);
  }
}
