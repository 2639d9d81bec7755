/*
 * A text OPTIONS parameter that can also hold a command-specific parameter object chosen by
 * setType. setType maps a Cmd code to one of four option classes, building it from the stored text
 * when there is one. set then writes to that object before the plain text, getString prefers the
 * object's text, and getType recovers the code from the object's class. Because setType declares
 * no exceptions, anything the option class constructors throw for bad text must be unchecked, and
 * it surfaces from setType.
 */
package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.TextParam;

public class OptionsParam extends TextParam
{
  public OptionsParam()
  {
    super(Names.strParam_Options);
  }
  
  public OptionsParam(String strValue)
  {
    super(Names.strParam_Options,strValue);
  }

  public void set(String strValue) throws Exception
  {
    if(m_param != null) {
      // Keeps the command-specific copy in step; a value it rejects throws before the text is
      // stored.
      m_param.set(strValue);
    }
    // The plain text is stored too, so getString still has a value when no command type is set.
    super.set(strValue);
  }

  /**
   * Each call replaces m_param; a code outside the four cases leaves it null, so the plain text
   * alone is used again.
   */
  public void setType(int iType)
  {
    // With text already stored, the object is built from it; otherwise it starts empty and takes
    // later values through set.
    if (m_strValue != null) {
      switch (iType) {
	  	case Cmd.DELETE:
	    	m_param = new CmdDeleteOptionsParam(m_strValue);
	    	break;
				
	    case Cmd.GENERATEUID:
	    	m_param = new CmdGenerateUIDOptionsParam(m_strValue);
	    	break;
				
	    case Cmd.IDENTIFY:
	    	m_param = new CmdIdentifyOptionsParam(m_strValue);
	    	break;
				
	    case Cmd.SETLOCALE:
	    	m_param = new CmdSetLocaleOptionsParam(m_strValue);
	    	break;
				
	    default:
	    	m_param = null;
      }
		
    } else {
      switch (iType) {
	  	case Cmd.DELETE:
	    	m_param = new CmdDeleteOptionsParam();
	    	break;
			  
	  	case Cmd.GENERATEUID:
	    	m_param = new CmdGenerateUIDOptionsParam();
	    	break;
			  
	  	case Cmd.IDENTIFY:
	    	m_param = new CmdIdentifyOptionsParam();
	    	break;
				
	    case Cmd.SETLOCALE:
	    	m_param = new CmdSetLocaleOptionsParam();
	    	break;
				
	    default:
			  m_param = null;
			}
    }

  }
  

  /**
   * Works from m_param's class, not from a stored code; e.g. setType(Cmd.IDENTIFY) then getType()
   * gives Cmd.IDENTIFY, and an unknown code gives Cmd.NONE.
   */
  public int getType()
  {
	
	  if (m_param instanceof CmdDeleteOptionsParam) {
      return Cmd.DELETE;
    }
	  
	  if (m_param instanceof CmdGenerateUIDOptionsParam) {
      return Cmd.GENERATEUID;
    }

	  if (m_param instanceof CmdIdentifyOptionsParam) {
      return Cmd.IDENTIFY;
    }

	  if (m_param instanceof CmdSetLocaleOptionsParam) {
      return Cmd.SETLOCALE;
    }
	  
	  return Cmd.NONE;
  }
  
  /**
   * The command-specific object's text takes priority, so the output may follow its format rather
   * than the raw stored text.
   */
  public String getString()
  {
    if (m_param != null) {
      return m_param.getString();
    }
	
    return super.getString();
  }
  
  /**
   * Null until setType picks one of the four command cases.
   */
  protected Parameter m_param=null;

	/**
	 * Demo that pairs sample texts with each command; the later blocks use text that the printed
	 * notes say should fail.
	 */
	public static void main(String[] argv) 
	{
		try
		{
			OptionsParam optionsparam = new OptionsParam("MARK");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.DELETE);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("3");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.GENERATEUID);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("someone@host.example");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.IDENTIFY);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("en_US");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.SETLOCALE);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	
		System.out.println("NOTE: should throw an exception:");
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("wuzzle");
			System.out.println(optionsparam);
		
			// setType runs inside the try, so whatever it throws is printed instead of ending
			// main.
			optionsparam.setType(Cmd.DELETE);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
		System.out.println(e);
		}
	
		System.out.println("NOTE: should throw an exception:");
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("wuzzle");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.GENERATEUID);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
		System.out.println(e);
		}

		System.out.println("NOTE: should throw an exception:");
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("wuzzle");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.IDENTIFY);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			System.out.println(e);
		}
	
		try
		{
			OptionsParam optionsparam = new OptionsParam("wuzzle");
			System.out.println(optionsparam);
		
			optionsparam.setType(Cmd.SETLOCALE);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			System.out.println(e);
		}
	}
}
