package com.renlalio.metrica.reporting.util.cmdline;

import com.renlalio.metrica.reporting.util.xml.XMLDocumentHandler;
import com.renlalio.metrica.reporting.util.xml.XMLInputSource;
import com.renlalio.metrica.reporting.util.xml.XMLParser;
import com.renlalio.metrica.reporting.util.xml.XMLParserFactory;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
* Class to use for parsing the parts of a command line
* It validates part of a command line when the input is in the  following order:<br>
* program -Action -Param1 value1 -Param2 value2 ... -ParamN valueN<br>
* The program name is not included as part of the String array for this class, but
* it is for Java command lines.<br>
* In java, public static void main(String args[]) does not include the program name as
* argument 0.
* The action portion of the corresponds to the <i>args[0]</i>.  
* The first <i>-Param1</i> corresponds to <i>args[1]</i>. 
 */
public class CommandLineParser {

   //%******* Attributes *************************************************** 
 
   /**
    * Special keyword that stores the action to be accomplished.
	*/
    static final String ACTION_PARAM = "-action";
   
	private String[] args;

	//%******* Constructors ***************************************************
 
	/**
	* Constructor
	* @param argParam Arguments to parser.
	*/
	public CommandLineParser(String[] argParam) {

        // check to see if ACTION_PARAM is somewhere in the parameter list.
        boolean found = false;
        // argParam must not be null.
        int len = argParam.length;
        
        for ( int i = 0; i < len; i++ ){
           // An explicit "-action" anywhere in the list suppresses the rewrite below. This match
           // is case-sensitive.
           if ( argParam[i].equals( ACTION_PARAM )){
              found = true;
              break;
           }          
        }
        
        // if ACTION_PARAM was not found, add it.
        if ( !found && argParam.length > 0 && argParam[0].startsWith("-") ){
           // Turns a leading "-name" into "-action name". For example, {"-report", "-x", "1"}
           // becomes {"-action", "report", "-x", "1"}. The action's value then sits at index 1 and
           // parameter names sit at even indices. A first argument without a dash is left as it
           // is.
           String[] newArgs = new String[len + 1];
           newArgs[0] = ACTION_PARAM;
           newArgs[1] = argParam[0].substring(1);
           
           // Copies the remaining len - 1 arguments after the two new leading entries.
           System.arraycopy( argParam, 1, newArgs, 2, len- 1 );
           // assign the new args array to be the args array.
           argParam = newArgs;
        }

        args = argParam;
	}

	//%******* Methods ********************************************************
    /**
     Get the index of a string within the arguments
     @return zero-relative index of value, returns -1(negative 1) if the parameter
     does not exist in the list.
     @arg searchVal The value to search for.
     */
    public int getIndex( String searchVal ){
        // Matching ignores case and stops at the first hit. Values are searched as well as names.
        int index = -1;
        for (int i = 0; i < args.length; i++) {
            if ( args[i].equalsIgnoreCase( searchVal ) ) {
                index = i;
                break;
            }
        }

        return index;
    }

	/**
	 Utility method for getting the action.
	 */
	public String getAction() {
		return getParamValue( ACTION_PARAM );
	}

	/**
	 Utility method to get the String parameter.
     * @return String value,returns null(if the input command is incorrectly formatted.)
	 */
	public String getParamValue(String paramName) {
		int i = getIndex( paramName );
        String result = null;
        // Null when the name is absent or is the last argument, because then no value follows it.
        if ( args.length > (i+1) && i >= 0){
            result = args[i + 1];
         }  
		return result;
	}

    /**
    Retrieves the argument at the index position.
    */
    public String getArgument( int index ){
       String result;
       // Any index outside 0..length-1 throws instead of returning null.
       if ( index < args.length && index >= 0 ){
          result = args[index];
       }
       else {
          throw new IllegalArgumentException( "Index " + index +  " exceeds the bounds of the argument list" );
       }
       return result;
    }
    
	/**
	 Utility method to return integer parameter.
	 * @return integer value.
	 * @param paramName Parameter to retrieve.
	 * @throws IllegalArgumentException if the value is not an integer.
	 */
	public int getIntegerValue(String paramName) {
		// A missing parameter gives null here. Integer.parseInt then throws NumberFormatException,
		// which is reported as IllegalArgumentException.
		String strVal = getParamValue( paramName );
		int retVal = -1;
		try {
			retVal = Integer.parseInt( strVal );
		}
		catch ( NumberFormatException ne ) {
		   throw new IllegalArgumentException( "Parameter name " + paramName + " is Invalid. Parameter value " + strVal + " is non-integer");
		}
		return retVal;
	}

	/**
	* Tells if the parameter exists.
    * @return boolean, True: parameter exists in the argument array,<br>
    * False: otherwise
	*/
	public boolean parameterExists(String paramName) {
		boolean result;

		// A name given as the last argument, with no value, counts as absent.
		if ( getParamValue( paramName ) != null ) {
			result = true;
		}
		else {
			result = false;
		}

		return result;

	}
    
    /**
    Convenience method to retrieve the name of all the <i>text</i> parameters.
    @return An iterator that will return all parameter names,
    which include parameter prefix.
    */
    public Iterator getParameterNameIterator(){
       return new ParameterNameIterator();
    }

	/**
	* Retrieves the xml input given the parameter of the filename.
     * @return List of Object return values from parsed xml or null if no xml file given.
	* @param xmlFileParameter is the xml file.
	* @param doc is the implmentation of the XMLDocumentHandler that will be used
	* to parse the document.
	*/
	public List getXmlContent(String xmlFileParameter, XMLDocumentHandler doc) {
        List result = null;
		String strVal = getParamValue( xmlFileParameter );
		if (strVal != null) {
			result = parseXmlParameter( strVal, doc );
		}
	    return result;	
	}

	/**
	 Convenience method to get the Xml data inputed from a -xml parameter
     @return List return value from parsed xml or null if no xml file given.
	 @param doc The XMLDocumentHandler to be used to parse the document.
	 */
	public List getXmlContent(XMLDocumentHandler doc){
		// Uses "-xml" as the parameter name whose value is the file path.
		return getXmlContent( "-xml", doc);
	}

    /**
    Length of the arguments in the parser
    */
    public int length(){
        return args.length;  
    }

	/**
	 * Any parse failure becomes an IllegalArgumentException that keeps only the message, not the
	 * original exception.
	 */
	private List parseXmlParameter(String name, XMLDocumentHandler doc) {
		Object result = null;
		try {
			XMLParser parser = XMLParserFactory.getParser();
			File inputFile = new File( name );
			return parser.parse( new XMLInputSource( inputFile), doc );
		}
		catch( Exception e) {
            throw new IllegalArgumentException( e.getMessage() );
		}

	}

    /**
    Convenience method to quickly see the arguments entered in the parser.
    */
    public void echo(){
        StringBuffer toReturn = new StringBuffer( 128 );
        
        toReturn.append( "Arguments Parsed: " ).append( ' ' );
        
        for (int x = 0; x < args.length; x++) {
            toReturn.append( args[x] ).append( ' ' );
        }
        
        System.out.println( toReturn );
    }
    
    /**
    Iterates through ONLY the parameter names of the parser, skipping
    through all the values.
    @return String representing the <i>text</i> in the parameter list
    */
    public class ParameterNameIterator implements Iterator{
       /**
        * Starts at index 0 and steps by 2. When arguments are paired, it yields "-action" followed
        * by each parameter name. With an odd length, the trailing entry is still returned.
        */
       int currentElement = 0;

       ParameterNameIterator(){}

       /**
       @return boolean, indicating if there are more <i>text</i> parameters
       to return.
       */
       public boolean hasNext(){
          return ( currentElement < args.length ) ? true : false;  
       }
       
       public Object next(){
          String toReturn = args[currentElement];
          currentElement += 2;
          return toReturn;
       }

       /**
       Functionality not implemented
       */
        public void remove(){}

    }
}
