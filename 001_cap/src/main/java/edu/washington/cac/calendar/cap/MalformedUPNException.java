/*
 * A CAPException subtype; when no message is given, its class name becomes the message.
 */
package edu.washington.cac.calendar.cap;

public class MalformedUPNException extends CAPException
{
  public MalformedUPNException() {
    super("MalformedUPNException");
  }
  public MalformedUPNException (String strMessage) {
    super(strMessage);
  }
}
