package edu.washington.cac.calendar.cap;

import edu.washington.cac.calendar.icalendar.Collectible;
import edu.washington.cac.calendar.icalendar.Component;
import edu.washington.cac.calendar.icalendar.IANAComp;
import edu.washington.cac.calendar.icalendar.IANAParam;
import edu.washington.cac.calendar.icalendar.IANAProp;
import edu.washington.cac.calendar.icalendar.Parameter;
import edu.washington.cac.calendar.icalendar.Property;
import edu.washington.cac.calendar.icalendar.XComp;
import edu.washington.cac.calendar.icalendar.XParam;
import edu.washington.cac.calendar.icalendar.XProp;
import edu.washington.cac.calendar.icalendar.instrumentation.ComponentDumper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;

/**
 * This class parses text source into CAP <code>Component</code>s.
 *
 * NOTE: this class gets all classes from {@link Config Config}.
*/

public class Parser {

    /**
     * Statically initialize the Parser.
     */
    static {
        // set up the name-to-class configuration used by the new*() methods

        Config.init(true);
    }

    /**
     * Generic constructor for the Parser.
     * This constructor makes the Parser ready to read a "well-formed" CAP stream.
     * The passed <code>Reader</code> is wrapped in a {@link java.io.BufferedReader BufferedReader}.
     *
     * @param r the CAP stream in <code>Reader</code> format
     */
    public Parser(Reader r) {
        // The tokenizer is created with default syntax; parse() reconfigures it before the first
        // token is read.
        m_st= new StreamTokenizer(new BufferedReader(r));
    }

    /**
     * This method <em>may</em> be used to parse a CAP stream.
     *
     * @param bIsPositioned whether or not the internal token pointer has started parsing the
     *   stream yet.
     */
    public Collectible parse(boolean bIsPositioned) throws Exception {

        // Pass true when an earlier parse already read ahead to the next BEGIN, so that token is
        // not skipped.
        m_bPositioned= bIsPositioned;

        return parse();
    }

    /**
     * This method parses the next component of a CAP stream.
     */
    public Collectible parse() throws Exception {

        Collectible ret= null;

        // Called on every parse because a previous parse may have left value or quoted-string
        // syntax active.
        setupNameChars(m_st);                     // make sure the grammar-text is right

        // The first call primes the tokenizer; later calls start from the token left over after
        // the previous END line.
        if(!m_bPositioned) {
          m_st.nextToken();                       // get first item
          m_bPositioned= true;
        }

        // keep parsing...

        if(m_st.ttype != StreamTokenizer.TT_EOF)
          ret= Parser.addComponent(null, m_st);   // reads the BEGIN line, then recursively generates the stream

        // the last expected token is EOF or the next component's BEGIN: anything else is unexpected
        if(m_st.ttype != StreamTokenizer.TT_EOF && !(m_st.ttype == StreamTokenizer.TT_WORD && m_st.sval.equalsIgnoreCase("BEGIN")))
          System.err.println("WARNING: extraneous text");

        return ret;
    }

    /**
     * This (static) method recursively parses a CAP grammar-construct.
     * Note that this method is static because it <em>can</em> be called from outside this
     * class. Of course, you have to know what you're doing to use this method, and it's an
     * advanced technique.
     *
     * @param compParent the <code>Component</code> that is the parent of the <code>Component</code>
     *   being parsed (its value is <code>null</code> when parsing the root <code>Component</code>)
     * @param st the internal StreamTokenizer
     */
    protected static Component addComponent(Component compParent, StreamTokenizer st) throws Exception {

        Component ret= null;

        //--- "BEGIN:" name EOL

        // constraint: name must match a valid Component

          Parser.eatWord(st, "BEGIN");        // the first word must be "BEGIN"
          // The name is checked as a word here but only read after this point; nextToken happens
          // after newComponent.
          Parser.eatChar(st, ':');
          Parser.checkForWord(st, "component name");
          String strName= st.sval;            // kept to match the "END:" line

        ret= newComponent(strName);           // handles names of the form "x{-}"

        // The child is attached before its contents are parsed, so a failure partway still leaves
        // it linked to the parent.
        if(compParent != null)
          compParent.addComponent(ret);

          st.nextToken();
          Parser.eatEOL(st);

        //--- { (property | component) EOL }*

        while((st.ttype == StreamTokenizer.TT_WORD) && (!st.sval.equalsIgnoreCase("END"))) { // we can quit on "END"

          // A nested BEGIN recurses; every other word is taken as a property name, and any
          // non-word token ends the loop and then fails the END check.
          if(st.sval.equalsIgnoreCase("BEGIN"))
            Parser.addComponent(ret, st);
          else
            Parser.addProperty(ret, st);

        }

        //--- "END:" name EOL
        //--- the "END:" name must match the "BEGIN:" name

          Parser.eatWord(st, "END");
          Parser.eatChar(st, ':');
          // Compared without regard to case, so "END:vevent" closes "BEGIN:VEVENT".
          Parser.eatWord(st, strName);
          Parser.eatEOL(st);

        return ret;
    }

    /**
     * This (static) method parses a CAP property-construct.
     * Note that this method is static because it <em>can</em> be called from outside this
     * class. Of course, you have to know what you're doing to use this method, and it's an
     * advanced technique.
     *
     * @param compParent the <code>Component</code> that is the parent of the <code>Property</code>
     *   being parsed (its value will never be <code>null</code>)
     * @param st the internal StreamTokenizer
     */
    protected static Property addProperty(Component compParent, StreamTokenizer st) throws Exception {

        Property ret= null;

        //--- name *(";" param)

          Parser.checkForWord(st, "property name");

        ret= newProperty(st.sval);      // handles names of the form "x{-}"

          // Attached before its parameters and value are parsed, as with components.
          compParent.addProperty(ret);
          st.nextToken();
        // Each ';' introduces one parameter; addParameter leaves the tokenizer on the token after
        // its values.
        while(st.ttype == ';') {        // we're positioned @ a param
          st.nextToken();
          Parser.addParameter(ret, st);
        }

        //--- ":" value EOL

        // NOTE: the Property's value gets added by Property.set(string)

        Parser.setupValueChars(st);
        // Value syntax is switched on before the ':' is consumed, so the next token read is the
        // whole rest of the line as one word.
        Parser.eatChar(st, ':');         // we're pointed @ the ':'

        // An empty value leaves the tokenizer on the EOL, with no word token before it.
        if(st.ttype == StreamTokenizer.TT_WORD) {
          ret.set(st.sval);
          st.nextToken();
        }
        else
          ret.set("");
          // Name syntax must be restored before eatEOL reads the next line's property name.
          Parser.setupNameChars(st);
          Parser.eatEOL(st);

        return ret;
    }

    /**
     * This (static) method parses a CAP parameter-construct.
     * Note that this method is static because it <em>can</em> be called from outside this
     * class. Of course, you have to know what you're doing to use this method, and it's an
     * advanced technique.
     *
     * @param propParent the <code>Property</code> that is the parent of the <code>Parameter</code>
     *   being parsed (its value will never be <code>null</code>)
     * @param st the internal StreamTokenizer
     */
    protected static Parameter addParameter(Property propParent, StreamTokenizer st) throws Exception {

        Parameter ret= null;

        //--- name

          Parser.checkForWord(st, "parameter name");

        ret= newParameter(st.sval);     // handles names of the form "x{-}"

          propParent.addParameter(ret);
          st.nextToken();

        //--- "="

          Parser.eatChar(st, '=', false);
        // Example: ROLE="a,b",c gives the string "\"a,b\",c", with quotes kept and commas
        // rejoined.
        String strValues= Parser.collectParamValues(st);

        ret.set(strValues);

        return ret;
    }

    /**
     * This (protected) method parses a comma-separated set of values for a CAP parameter-construct.
     * This method is protected since it is only really meant to aid the
     * {@link #addParameter(Property, StreamTokenizer) addParameter()} method. Of course, you can use it
     * if for some reason you know what you're doing, or if you're just feeling brave and just feel like
     * breaking something. Yeah, that's right. I dare you.
     *
     * @param st the internal StreamTokenizer
     */
    protected static String collectParamValues(StreamTokenizer st) throws InvalidCAPStreamException, IOException {

        // Each loop reads one value; safe-char syntax is reapplied each time because the previous
        // pass left name syntax active.
        String strValues= "";

        do {

          Parser.setupSafeChars(st);

          st.nextToken();

          if(st.ttype != '"') {
            // An empty value leaves the tokenizer on the delimiter after it, which is not read past.
            if(st.ttype == StreamTokenizer.TT_WORD)
              strValues += st.sval;
          }
          else { // it's a quoted string of QSAFE-CHARs
            strValues += '"';
            // Inside quotes, ',', ';' and ':' are word characters, so only the closing quote ends
            // the value.
            Parser.setupQSafeChars(st);
            st.nextToken();

            // an empty quoted value is already on the closing quote
            if(st.ttype == StreamTokenizer.TT_WORD) {
              strValues += st.sval;
              st.nextToken();
            }

            // now eat the closing quote

            Parser.eatChar(st, '"', false);

            strValues += '"';
          }

          // Name syntax again, so a following ',' or ':' comes back as a single-character token.
          Parser.setupNameChars(st);

          if(st.ttype == StreamTokenizer.TT_WORD || st.ttype == '"')
            st.nextToken();
          if(st.ttype == ',')
            strValues += ',';

        } while(st.ttype == ',');

        return strValues;
    }

    protected static void checkForWord(StreamTokenizer st, String strErr) throws InvalidCAPStreamException {

        if(st.ttype != StreamTokenizer.TT_WORD)
          throw new InvalidCAPStreamException("expected: " + strErr);
    }

    /**
     * This (static) method "eats" a CAP word.
     * "Eating" means to verify a token's value and pass over it.
     * This method verifies that the StreamTokenizer's current token has <em>type</em> <code>TT_WORD</code>
     * and <em>value</em> <code>strWord</code>.
     *
     * @param st the StreamTokenizer
     * @param strWord the word to verify
     */
    // throws if the current token is not a WORD of value strWord
    protected static void eatWord(StreamTokenizer st, String strWord) throws InvalidCAPStreamException, IOException {

        // The match ignores case.
        if((st.ttype != StreamTokenizer.TT_WORD) || (!st.sval.equalsIgnoreCase(strWord)))
          throw new InvalidCAPStreamException("expected: \"" + strWord + '"');

        st.nextToken();
    }

    /**
     * This (static) method "eats" a CAP character.
     * This method differs from {@link #eatChar(StreamTokenizer, char, boolean) eatChar()}
     * in that it basically defaults the last argument to <code>true</code>.
     *
     * @param st the StreamTokenizer
     * @param chr the character to verify
     */
    protected static void eatChar(StreamTokenizer st, char chr) throws InvalidCAPStreamException, IOException {

        eatChar(st, chr, true);
    }

    /**
     * This (static) method probably "eats" a CAP character.
     * This method verifies that the StreamTokenizer's current token has <em>value</em> <code>chr</code>
     * and moves on to the next token on the stream. You may decide not to pass over a token if
     * you expect it to be the same value for some other parsing contract.
     *
     * @param st the StreamTokenizer
     * @param chr the character to verify
     * @param bEat whether or not to pass over the token
     */
    protected static void eatChar(StreamTokenizer st, char chr, boolean bEat) throws InvalidCAPStreamException, IOException {

        // Single-character tokens report the character itself as ttype.
        if(st.ttype == chr) {
          if(bEat)
            st.nextToken();
        }
        else
          throw new InvalidCAPStreamException("expected: '" + chr + '\'');
    }

    /**
     * This (static) method "eats" a CAP End-Of-Line.
     * "Eating" means to verify a token's value and pass over it.
     * This method verifies that the StreamTokenizer's current token has <em>type</em> <code>TT_EOL</code>.
     *
     * @param st the StreamTokenizer
     */
    protected static void eatEOL(StreamTokenizer st) throws InvalidCAPStreamException, IOException {

        if(st.ttype != StreamTokenizer.TT_EOL)
          throw new InvalidCAPStreamException("expected: line-terminator");

        st.nextToken();
    }

    /**
     * This (static) method creates the appropriate type of <code>Component</code> whose name is passed.
     * This method strives to handle <em>Experimental</em> Components as well.
     * For more information, see {@link XComp XComp}.
     *
     * @param strName the name of the component to create
     */
    protected static Component newComponent(String strName) throws Exception {

        Object oRet;

        // ok, I just _had_ to use reflection here!

        Class[] clArgs= { strName.getClass() };
        Object[] oArgs= { strName };

        Class cl= Config.getCompClass(strName);

        if(cl == null)
          throw new InvalidCAPStreamException("invalid component name: " + strName);

        // IANA and experimental classes take their name as a constructor argument; every other
        // class needs a public no-argument constructor.
        if(!IANAComp.class.isAssignableFrom(cl)
           && !XComp.class.isAssignableFrom(cl))
          oRet= cl.newInstance();                                           // no arguments
        else
          oRet= cl.getConstructor(clArgs).newInstance(oArgs);               // one String argument

        return (Component)oRet;
    }

    /**
     * This (static) method creates the appropriate type of <code>Property</code> whose name is passed.
     * This method strives to handle <em>Experimental</em> Properties as well.
     * For more information, see {@link XProp XProp}.
     *
     * @param strName the name of the property to create
     */
    protected static Property newProperty(String strName) throws Exception {

        Object oRet;

        Class[] clArgs= { strName.getClass() };
        Object[] oArgs= { strName };

        Class cl= Config.getPropClass(strName);

        if(cl == null)
          throw new InvalidCAPStreamException("invalid property name: " + strName);

        // Same constructor rule as newComponent, for property classes.
        if(!IANAProp.class.isAssignableFrom(cl)
           && !XProp.class.isAssignableFrom(cl))
          oRet= cl.newInstance();                                           // no arguments
        else
          oRet= cl.getConstructor(clArgs).newInstance(oArgs);               // one String argument

        return (Property)oRet;
    }

    /**
     * This (static) method creates the appropriate type of <code>Parameter</code> whose name is passed.
     * This method strives to handle <em>Experimental</em> Parameters as well.
     * For more information, see {@link XParam XParam}.
     *
     * @param strName the name of the parameter to create
     */
    protected static Parameter newParameter(String strName) throws Exception {

        Object oRet;

        Class[] clArgs= { strName.getClass() };
        Object[] oArgs= { strName };

        Class cl= Config.getParamClass(strName);

        if(cl == null)
          throw new InvalidCAPStreamException("invalid parameter name: " + strName);

        // Same constructor rule as newComponent, for parameter classes.
        if(!IANAParam.class.isAssignableFrom(cl)
           && !XParam.class.isAssignableFrom(cl))
          oRet= cl.newInstance();                                           // no arguments
        else
          oRet= cl.getConstructor(clArgs).newInstance(oArgs);               // one String argument

        return (Parameter)oRet;
    }

    /**
     * This (static) method sets up a StreamTokenizer to handle the CAP tokens in its most basic form.
     * This is <strong><em>the</em></strong> method that configures a StreamTokenizer to be inherently
     * "CAP-aware."
     */
    // NOTE: don't allow comments

    protected static void setupBase(StreamTokenizer st) {

        // resetSyntax makes every character ordinary; each setup* method starts here and then adds
        // word characters.
        st.resetSyntax(); // turns off comments

          // Line ends come back as TT_EOL tokens, which eatEOL requires after each construct.
          st.eolIsSignificant(true);

          // CR and LF are also whitespace, so an end of line yields a TT_EOL token instead of
          // ordinary characters.
          st.whitespaceChars(CR, CR);
          st.whitespaceChars(LF, LF);

          st.slashSlashComments(false);           // no "//" comments
          st.slashStarComments(false);            // no "/* */" comments
    }

    /**
     * This (static) method sets up a StreamTokenizer to contain a CAP IANA Component/Property/Parameter "WORD."
     * This method makes sure that "word-chars" contain only alphabetic, numeric, and hyphen characters.
     */
    // NOTE: change this to handle other languages?

    protected static void setupNameChars(StreamTokenizer st) {

        // Anything outside letters, digits and hyphen, such as ':', ';', '=' or ',', comes back as
        // a single-character token.
        Parser.setupBase(st);
          st.wordChars(A, Z); // handle alpha
          st.wordChars(a, z); // handle alpha
          st.wordChars(n0, n9); // handle numeric/digit
          st.wordChars(HYPHEN, HYPHEN); // handle hyphen-minus
    }

    /**
     * This (static) method sets up a StreamTokenizer to contain a CAP language value.
     * This method basically allows Everything-Else ending with an End-Of-Line.
     */

    protected static void setupValueChars(StreamTokenizer st) {

        Parser.setupBase(st);
          st.wordChars(SPACE, SPACE);    // handle lwsp-char x20
          st.wordChars(HTAB, HTAB);      // handle lwsp-char x9
          // The range covers '!' to '~', including ':', ';' and '"', so a value runs to the end of
          // the line.
          st.wordChars(EXCLAM, TIL);     // handle SAFE-CHAR, QSAFE-CHAR? and '"'
          st.wordChars(128, 255);        // handle x80 to xFF
    }

    /**
     * This (static) method sets up a StreamTokenizer to contain a CAP language value.
     * This method posits a slightly different approach for the problem of parsing language values.
     * Instead of the <em>Everything-Else</em> technique, it considers all <em>SAFE-CHAR</em>s.
     */

    protected static void setupSafeChars(StreamTokenizer st) {

        Parser.setupBase(st);
          st.wordChars(SPACE, SPACE);    // handle lwsp-char x20
          st.wordChars(HTAB, HTAB);      // handle lwsp-char x9
          // '"' stays ordinary so that a leading quote is seen as its own token and starts the
          // quoted branch.
          st.wordChars(EXCLAM, EXCLAM);  // handle '!', skip '"'
          st.wordChars(POUND, PLUS);     // handle '#' to '+', skip COMMA
          // The range '-' to '9' also covers '.' and '/'.
          st.wordChars(HYPHEN, n9);      // handle '-' to '9', skip COLON and SEMI
          st.wordChars(LT, TIL);         // handle '<' to '~'
          st.wordChars(128, 255);        // handle x80 to xFF
    }

    /**
     * This (static) method sets up a StreamTokenizer to contain a CAP <em>quoted-safe</em> language value.
     * A <em>quoted-safe</em> language value is one contained within quotes, and thus can contain more
     * potentially dangerous language characters.
     */

    protected static void setupQSafeChars(StreamTokenizer st) {

        Parser.setupBase(st);
          st.wordChars(SPACE, SPACE); // handle lwsp-char x20
          st.wordChars(HTAB, HTAB);   // handle lwsp-char x9
          st.wordChars(EXCLAM, EXCLAM); // handle '!'
          // ',', ';' and ':' fall inside '#' to '~' and are allowed inside quotes.
          st.wordChars(POUND, TIL);   // skip '"'
          st.wordChars(128, 255);     // handle x80 to xFF
    }

    public static void main(String[] argv) {

        Collectible coll= null;

        try {

          Parser p= new Parser(new InputStreamReader(System.in));

          // After the first component the tokenizer is already placed on the next token, so later
          // parse calls pass true.
          while(null != (coll= p.parse(coll != null))) {
            System.out.println("complete?: " + coll.isComplete());
            System.out.println("supported?: " + coll.isSupported());
            System.out.println("==============================================================================");
            System.out.print(coll);
            System.out.println("==============================================================================");
            System.out.print(new ComponentDumper((Component)coll, ""));
          }

        } catch(Exception ex) { ex.printStackTrace(); }
    }

    protected StreamTokenizer m_st;
    protected boolean m_bPositioned= false;

    static final int CR= '\r', LF= '\n';
    static final int SPACE= ' ', HTAB= '\t';
    static final int HYPHEN= '-', EXCLAM= '!';

    static final int A= 'A', a= 'a', Z= 'Z', z= 'z';
    static final int n0= '0', n9= '9';

    /**
     * These bounds are only used by the safe-char and quoted-safe-char ranges.
     */
    private static final int POUND= '#', PLUS= '+'; // part of safe-char
    private static final int TIL= '~';              // last printable US-ASCII character

    private static final int LT= '<';               // part of safe-char

}
