package edu.washington.cac.calendar.icalendar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 	This is an abstract class which groups the various utilitiy routines for
 * 	the ICalendar package together.
 */

public abstract class Utilities
{
	public static final String mc_strModuleName = "Utilities";
	public static final int HEXRADIX = 16;
	/**
	 * Maximum line length used when folding with foldLines. A continuation line starts with one
	 * space, and that space counts toward the limit.
	 */
	public static final int CCHMAXLINEICAL = 75;
	/**
	 * Column limit for quoted-printable output. append inserts a soft break "=\r\n" rather than
	 * let a line run past it.
	 */
	public static final int CCHMAXLINEQP = 75;
	
	/**
	 * Parses a field into an array of integer values.
	 *  
	 * @param strSource		The string to be parsed.
	 * @param aiField		Array containing the width of each field to be extracted.
	 * @return				An array containing the ordinal values of each field.
	 */
	public static int [] splitNumber ( String strSource, int[] aiField )
	{
		int cch;
		int [] aiValue;
		int iV;
		int ich;
		int v;
		int vmax;
		
		/*
		 * 	Set up the return array
		 */
		
		cch = strSource.length();
		// The result has one slot per character of strSource, not one per field. Slots beyond the
		// fields parsed stay 0.
		aiValue = new int[cch];
		
		/*
		 * 	Worm your way through the field
		 */
		
		ich = 0;
		v = 0;
		
		// Each pass takes the next aiField width. For example, "123456" with widths {2,3,1} gives
		// 12, 345, 6. If the string runs short, the last field is cut: "12345" with {2,4} gives
		// 12, 345. A non-numeric slice throws NumberFormatException from parseInt.
		do
		{
			vmax = aiField[v];
			if ( ich + vmax > cch ) 
				vmax = cch - ich;
			iV = Integer.parseInt ( strSource.substring( ich, ich+vmax ) );
			aiValue[v] = iV;
			ich += vmax;
			v += 1;
		}
		while ( ich < cch && v < aiField.length );
		return aiValue;
	}
	
	/**
	 * Takes a String and folds its lines, then quoted printable encodes it, then puts
	 * a mime wrapper around it.  The String can then be streamed to a client.
	 *  
	 * @param strUnencoded		The String to be encoded
	 * @return					A String containing folded, quoted printable encoded
	 *  MIME (if necessary) formatted data.
	 */
	
	/*
	 * 1) fold lines
	 * 2) encode quoted printable
	 * 3) encode mime
	 */
	public static String encode( String strUnencoded ) 
	{
		String strContent;
		String strEncoded;
		
		/*
		 * 	Encode the string, using quoted printable and mime.
		 */
		
		strContent = strUnencoded;
		
		// Folding runs before quoted-printable encoding, so any soft breaks the encoder adds are
		// applied to lines that are already folded. decode undoes the steps in reverse order.
		strContent = foldLines (  strContent );
		strContent = encodeQP ( strContent );
		strContent = encodeMime ( strContent, null, true, null );
		
		strEncoded = strContent;
		
		return strEncoded;
	}
	
	public static String encode( Object object ) 
	{
		return encode ( object.toString() );
	}

	/*
	 * 1) decode mime
	 * 2) decode quoted printable
	 * 3) unfold lines
	 */
	public static String decode ( String strEncoded ) 
	{
		String strContent;
		String strDecoded;
		
		strContent = strEncoded;
		
		// This is the exact reverse of encode. The body is extracted first, then the
		// quoted-printable escapes are resolved, and only then are folds removed.
		strContent = decodeMime ( strContent );
		strContent = decodeQP ( strContent );
		strContent = unfoldLines ( strContent );
		
		strDecoded = strContent;
		
		return strDecoded;
	}
	
	/**
	 * This routine will place the returned string at the top of a
	 * string which will denote a MIME message.
	 *
	 * @param strContent		The body of the MIME message
	 * @param strCharset		Optional character set parameter
	 * @param bQP				Optional parameter stating if Quoted-printable
	 * @param strFilename		Optional parameter for labeling a file
	 * @return Properly formatted mime header for String content
	 */
	//	If this is null, do not append a charset property
	//	If this is true, then append the quoted-printable property
	//	If this is null, do nto append a filename property
	public static String encodeMime ( String strContent, String strCharset, 
		boolean bQP, String strFilename) 
	{
		// Each optional header is added only when its argument is non-null, or true for bQP. A
		// blank line then separates the headers from strContent.
		String strEncoded =
		"Mime-Version: 1.0\r\n"
		+ "Content-Type: text/calendar"
		+ ( strCharset == null? "" : "; charset="+strCharset ) + "\r\n"
		+ ( bQP? "Content-Transfer-Encoding: quoted-printable\r\n" : "" )
		+ ( strFilename == null? "" : ( "Content-Disposition: attachment; filename=\""+strFilename+"\"\r\n") )
		+ "\r\n"
		+ strContent;

		return strEncoded;
	}
	
	public static String encodeMime ( Object object, String strCharset, 
		boolean bQP, String strFilename) 
	{
	return encodeMime ( object.toString(), strCharset, 
		bQP, strFilename);
	}
	
	/**
	 * This routine will extract the body of a mime message.
	 * 
	 * @param strIn		The mime message
	 * @return The body of the MIME message (the body is everything from the
	 * line BEGIN:VCALENDAR to the line END:VCALENDAR)
	 */
	public static String decodeMime ( String strIn ) 
	{
		int iBeg;
		int iEnd;
		String strEnd = "END:VCALENDAR\r\n";
		String strBeg = "BEGIN:VCALENDAR";
		String strOut;
		
		if ( strIn == null )
			throw new NullPointerException ( mc_strModuleName + ": (String) strIn is null" );
		
		// The body runs from the first BEGIN marker to the last END marker, and includes the CRLF
		// that follows END. If either marker is missing, a RuntimeException is thrown.
		if ( -1 == (iBeg = strIn.indexOf(strBeg)) ||
			-1 == (iEnd = strIn.lastIndexOf(strEnd)))
			throw new RuntimeException ( mc_strModuleName + ": begin and/or end marker could not be found");
			
		iEnd += strEnd.length();
		strOut = strIn.substring ( iBeg, iEnd );
		
		return strOut;
	}
	
	/**
	 * A routine to perfrom Quoted-Printable formatting on a String.
	 * 
	 * @param strIn		The String to be formatted
	 * @return A Quoted-Printable exclusive formatted string
	 * @throws NullPointerException
	 */
	public static String encodeQP( String strIn ) throws NullPointerException
	{

		int ich;
		int jch;
		int kch;
		String strOut;
		char ch;
		int cchIn;
		int ichLine;
		StringBuffer sbOut;
		
		if ( strIn == null )
			throw new NullPointerException ( mc_strModuleName + ": (String) strIn is null" );

		/*
		 * 	Encode in Quoted-printable
		 */

		// Each character is escaped as the bytes of its UTF-8 form, the default charset of iCalendar.
		strIn = new String ( strIn.getBytes ( StandardCharsets.UTF_8 ), StandardCharsets.ISO_8859_1 );
		cchIn = strIn.length();
		// The 10% extra capacity is only a sizing hint. The buffer grows if escapes need more
		// room.
		sbOut = new StringBuffer( (int) (cchIn * 1.1) );
	
		ichLine = 0;

		for ( ich=0; ich<cchIn; ich++)
		{
			ch = strIn.charAt( ich );
			// A run of tabs or spaces is handled as a whole. Only the last blank of the run can
			// need escaping, because trailing whitespace on a line may be lost in transport.
			if ( ch == '\t' || ch == ' ' )
			{
				
				/*
				 * 	Is the tab at the end of a line?
				 */

				for ( jch=ich; jch < cchIn && ( strIn.charAt( jch ) == '\t' || strIn.charAt(jch) == ' ' );
				jch++);
				
				// all blanks but the last of the run are written as they are
				for ( kch=ich; kch < jch - 1; kch+=1)
					ichLine = append ( sbOut, ichLine, strIn.charAt(kch) );

				// The last blank is escaped when the run is followed by CRLF or reaches the end of
				// input. For example, "a  \r\n" becomes "a =20\r\n".
				if ( jch + 1 < cchIn && strIn.charAt(jch) == '\r' &&
					strIn.charAt(jch+1) == '\n'
				||
				jch + 1 >= cchIn )
				{
					ichLine = append ( sbOut, ichLine, 
						( "=" + chartohex( strIn.charAt(jch-1) ) ) );
				}
				else
				{
					ichLine = append ( sbOut, ichLine, strIn.charAt( jch-1 ) );
				}
										
				// The loop resumes at the first non-blank after the run, because the for statement
				// adds one.
				ich = jch - 1;
				continue;
			}

			// Printable ASCII from '!' to '~' is copied as is, except '=', which is escaped
			// because it starts every escape.
			if (( '!' <= ch && ch <= '<' ) ||
			( '>' <= ch && ch <= '~' ))
			{
				ichLine = append ( sbOut, ichLine, ch );
				continue;
			}

			// A CRLF pair is a hard line break. It is copied unescaped and resets the column count
			// inside append.
			if ( ich + 1 < cchIn && strIn.charAt(ich) == '\r' &&
			strIn.charAt(ich+1) == '\n' )
			{
				ichLine = append ( sbOut, ichLine, "\r\n" );
				ich += 1;
			}
			else
			{
				// Any other character, including a lone CR or LF, is written as "=" plus its hex
				// code.
				ichLine = append ( sbOut, ichLine, "=" + chartohex(ch) );
			}
		}
		strOut = sbOut.toString();
		return strOut;
	}
	
	public static String encodeQP( Object object ) throws NullPointerException
	{
		return encodeQP ( object.toString() );
	}

	/**
	 * A routine to perfrom Quoted-Printable unformatting on a String.
	 * 
	 * @param strIn		The Quoted-Printable String to be decoded
	 * @return The decoded string
	 * @throws NullPointerException
	 */
	public static String decodeQP( String strIn ) throws NullPointerException
	{

		int ich;
		String strOut;
		int cchIn;
		StringBuffer sbOut;
		
		if ( strIn == null )
			throw new NullPointerException ( mc_strModuleName + ": (String) strIn is null" );
	
		cchIn = strIn.length();
		
		/*
		 * 	Decode from Quoted-printable
		 */

		sbOut = new StringBuffer(cchIn);
		for ( ich=0; ich<cchIn;  )
		{
			if ( strIn.charAt(ich) == '=' )
			{
				ich += 1;
				// "=41" decodes to 'A', and "=\r\n" is a soft break that is dropped. Any other '='
				// is kept literally and the scan continues after it.
				if ( ( ich + 1 < cchIn ) &&
				( -1 != Character.digit ( strIn.charAt(ich), HEXRADIX ) ) &&
				( -1 != Character.digit ( strIn.charAt(ich+1), HEXRADIX ) ) )
				{

					sbOut.append ( hextochar( strIn.substring( ich, ich+2 ) ) );
					ich += 2;
				}
				else if ( ich + 1 < cchIn && strIn.charAt(ich) == '\r' &&
				strIn.charAt(ich+1) == '\n' )
				ich += 2;
				else
					sbOut.append ( '=' );
			}
			else
			{
				sbOut.append( strIn.charAt(ich) );
				ich += 1;
			}

		}
		// The escapes gave the bytes of UTF-8 text, as encodeQP writes it.
		strOut = new String ( sbOut.toString().getBytes ( StandardCharsets.ISO_8859_1 ), StandardCharsets.UTF_8 );
						
		return strOut;
	}
	
	/**
	 * Take a string containing long lines and fold it into
	 * a string of at most 75 character lines.
	 *
	 * @param strIn  The string containing long lines
	 * @return String containing folded lines ( max length = 75 )
	 * @throws NullPointerException
	 */
	public static String foldLines( String strIn ) throws NullPointerException
	{
		return fold(strIn, "\r\n", "\r\n ", 1, CCHMAXLINEICAL);
	}
	
	public static String foldLines( Object object ) throws NullPointerException
	{
		return foldLines ( object.toString() );
	}

	/**
	 * Take a folded string and unfold it.  Return the string.
	 *
	 * @param strIn  The folded string
	 * @return String containing unfolded lines
	 * @throws NullPointerException 
	 */
	public static String unfoldLines( String strIn ) throws NullPointerException
	{
		int cchIn;
		int ich;
		StringBuffer sbOut;

		if ( strIn == null )
			throw new NullPointerException ( mc_strModuleName + ": (String) strIn is null" );

		cchIn = strIn.length();
		sbOut = new StringBuffer(cchIn);

		/*
		 * 	Unfold according to RFC2445:
		 *
		 * 	CRLF n SP
		 * 	CRLF n TAB
		 */

		for ( ich=0; ich<cchIn; )
		{
			// Three characters must remain: CR, LF, and then one space or tab. Only that leading
			// blank is removed; other whitespace stays.
			if ((ich + 3 - 1 < cchIn) &&
			(strIn.startsWith("\r\n",ich)) &&
			(( strIn.charAt(ich+2)==' ') || (strIn.charAt(ich+2)=='\t')) )
			{
					ich += 3;
			}
			else
			{
				sbOut.append( strIn.charAt(ich) );
				ich += 1;
			}
		}
		return sbOut.toString();
	}
	
	private static String chartohex( char ch )
	{
		String str;

		// Single-digit codes are padded, so 9 becomes "09". encodeQP passes bytes only, so there are
		// never more than two digits.
		str= Integer.toString ( ch, HEXRADIX ).toUpperCase();
		if ( str.length()==1 )
			str="0"+str;

		return str;
	}

	private static char hextochar( String str )
	{
		char ch;

		ch = (char) Integer.valueOf(str, HEXRADIX).intValue();
		// The escape "=00" is rejected rather than producing a NUL character.
		if ( ch == 0 )
			throw new RuntimeException( mc_strModuleName+": invalid character code" );

		return ch;
	}

	/**
	 * ichLine is the current output column, and the return value is the new column after str is
	 * written.
	 */
	private static int append( StringBuffer sbOut, int ichLine,
		String str )
	{
		/*
		 * 	Append str to sbOut under the constraint that no more than
		 * 	CCHMAXLINEQP+1 characters can be written per line
		 */

		if (ichLine + str.length() - 1 < CCHMAXLINEQP)
		{
			sbOut.append(str);

			if ( str.endsWith("\r\n") )
			ichLine = 0;
			else
			ichLine += str.length();
		}
		else if (str.endsWith("\r\n"))
		{
			// The CRLF at the end of str does not count toward the line length. A soft break is
			// added only if the text before the CRLF overflows. After a CRLF the column always
			// restarts at 0.
			if ( (ichLine + str.length()-2) - 1 <= CCHMAXLINEQP )
			{
				sbOut.append(str);
			}
			else
			{
				sbOut.append("=\r\n");
				sbOut.append(str);
			}

			ichLine = 0;
		}
		else
		{
			// On overflow, str starts a new line after a soft break.
			sbOut.append("=\r\n");
			sbOut.append(str);
			ichLine = str.length();
		}
				
		return ichLine;
	}

	private static int append( StringBuffer sbOut, int ichLine, char ch )
	{
		return append (sbOut, ichLine, String.valueOf(ch));
	}

	private static String fold( String strIn, String strLineTerm,
		String strWrapper, int cchWrapLine, int cchMaxLine )
		throws NullPointerException
	{
		int cchIn;
		StringBuffer sbOut;
		int ich;
		int cchLine;
		
		if ( strIn == null )
			throw new NullPointerException ( mc_strModuleName + ": (String) strIn is null" );

		/*
		 * 	Fold according to RFC2445:
		 *
		 * 	CRLF n SP
		 * 	CRLF n TAB
		 */

		cchIn = strIn.length();
		sbOut = new StringBuffer( (int)(1.1 * cchIn) );

		cchLine = 0;
		for ( ich=0; ich<cchIn; )
		{
			// An existing line terminator is copied whole and resets the count, so it is never
			// split by a fold.
			if ( strIn.startsWith( strLineTerm, ich ) )
			{
				sbOut.append ( strLineTerm );
				cchLine = 0;
				ich += strLineTerm.length();
			}
			else
			{
				sbOut.append( strIn.charAt(ich) );
				ich += 1;
				cchLine += 1;

				// Once cchMaxLine characters are written, strWrapper is inserted and the count
				// restarts at cchWrapLine. With the values foldLines passes, the space after CRLF
				// counts as 1, so each continuation line holds 74 more characters.
				if ( cchLine >= cchMaxLine )
				{
					sbOut.append (strWrapper);
					cchLine = cchWrapLine;
				}
			}
		}
		return sbOut.toString();
	}

	public static void main( String [] argv )
	{
		byte [] abyte;
		String str;
		int cbyte;
		int cread;

		abyte = new byte[10000];
		cbyte = 0;

		try
		{
			// Reads standard input until end of stream, doubling the buffer whenever it is full.
			// cbyte is the total number of bytes read.
			for (cbyte=0;-1 != (cread=System.in.read(abyte, cbyte, abyte.length - cbyte ));
			cbyte += cread )
				if ( cbyte + cread == abyte.length )
					abyte = java.util.Arrays.copyOf ( abyte, 2 * abyte.length );
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}

		System.out.println ("bytes read: "+cbyte);
		System.out.println ("===========================================================================");
		System.out.print (new String ( abyte, 0, cbyte ));
		System.out.println ("===========================================================================");

		str = Utilities.encode ( new String( abyte, 0, cbyte ) );
		System.out.println ("===========================================================================");
		System.out.print (str);
		System.out.println ("===========================================================================");
	}


}
