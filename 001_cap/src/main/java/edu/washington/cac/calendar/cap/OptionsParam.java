package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.TextParam;

/**
 * OPTIONS parameter whose value is also parsed by a command-specific parameter once setType picks
 * the command.
 */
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

  // Command type codes: 4 = DELETE, 5 = GENERATE-UID, 7 = IDENTIFY, 12 = SET-LOCALE
  public void setType(int iType)
  {
    // With a stored value the command parameter is built from it, so an invalid value for that
    // command throws here.
    if (m_strValue != null) {
      switch (iType) {
	  	case 4:
	    	m_param = new CmdDeleteOptionsParam(m_strValue);
	    	break;
				
	    case 5:
	    	m_param = new CmdGenerateUIDOptionsParam(m_strValue);
	    	break;
				
	    case 7:
	    	m_param = new CmdIdentifyOptionsParam(m_strValue);
	    	break;
				
	    case 12:
	    	m_param = new CmdSetLocaleOptionsParam(m_strValue);
	    	break;
				
	    default:
	    	// Unknown codes drop the command-specific parameter, making getString fall back to the
	    	// plain text.
	    	m_param = null;
      }
		
    } else {
      switch (iType) {
	  	case 4:
	    	m_param = new CmdDeleteOptionsParam();
	    	break;
			  
	  	case 5:
	    	m_param = new CmdGenerateUIDOptionsParam();
	    	break;
			  
	  	case 7:
	    	m_param = new CmdIdentifyOptionsParam();
	    	break;
				
	    case 12:
	    	m_param = new CmdSetLocaleOptionsParam();
	    	break;
				
	    default:
			  m_param = null;
			}
    }

  }
  

  /**
   * Inverse of setType; 0 means no command-specific parameter is set.
   */
  public int getType()
  {
	
	  if (m_param instanceof CmdDeleteOptionsParam) {
      return 4;
    }
	  
	  if (m_param instanceof CmdGenerateUIDOptionsParam) {
      return 5;
    }

	  if (m_param instanceof CmdIdentifyOptionsParam) {
      return 7;
    }

	  if (m_param instanceof CmdSetLocaleOptionsParam) {
      return 12;
    }
	  
	  return 0;
  }
  
  /**
   * Prefers the command parameter's form of the value when one is set.
   */
  public String getString()
  {
    if (m_param != null) {
      return m_param.getString();
    }
	
    return super.getString();
  }
  
  protected Parameter m_param=null;

	/**
	 * Manual check: one valid value per command, then "wuzzle" for each command, expected to be
	 * rejected at setType.
	 */
	public static void main(String[] argv) 
	{
		try
		{
			OptionsParam optionsparam = new OptionsParam("MARK");
			System.out.println(optionsparam);
		
			optionsparam.setType(4);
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
		
			optionsparam.setType(5);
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
		
			optionsparam.setType(7);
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
		
			optionsparam.setType(12);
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
		
			optionsparam.setType(4);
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
		
			optionsparam.setType(5);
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
		
			optionsparam.setType(7);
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
		
			optionsparam.setType(12);
			System.out.println(optionsparam);
		} 
		catch (Exception e)
		{
			System.out.println(e);
		}
	}
}
