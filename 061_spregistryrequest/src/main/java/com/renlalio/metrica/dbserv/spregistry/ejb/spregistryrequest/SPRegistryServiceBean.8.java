package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandler;
import com.renlalio.metrica.dbserv.queryservice.util.EntireQuerySequenceSessionImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestDataSourceImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;
import com.renlalio.metrica.dbserv.queryservice.util.QuerySessionRequest;
import com.renlalio.metrica.dbserv.queryservice.util.QueryType;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.PropertyContentHandler;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import javax.ejb.SessionBean;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * This is the bean class for the SPRegistryServiceBean enterprise bean.
 */
public class SPRegistryServiceBean implements SessionBean 
{
	
    /**
     * Runs the drop first and the create second, each through its own query session on the same
     * handler. A null statement skips that step. Any failure throws, so a failed drop means the
     * create is never attempted.
     */
    private void qsExecute(String dataSourceName, String createStatement, String dropStatement)    
        throws MetricaBusinessException 
    {
        String methodName = "qsExecute";
        CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName}); 
        
        String dummy = "DUMMY_VALUE";
        
        QSRequestHandler qsRequestHandler = null;
        QuerySessionRequest querySessionRequest = null; 
        QueryRequestDataSourceImpl queryRequestDataSource = null;
        QueryRequestStatement queryRequestStatement = null;
        QueryResult queryResult = null;
        
        // now get the QSRequestHandler
            try {
                // The handler is created once and used for both the drop and the create below.
                qsRequestHandler = getQSHandlerHome(dataSourceName).create();
            }
            catch (Exception e) {
                CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.GET_QSREQUESTHANDLER,new String[] { methodName,"false"});
                CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                throw new MetricaBusinessException(e.getMessage(),e);
            }
            
            CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.GET_QSREQUESTHANDLER,new String[] { methodName,"true"});
        
        // The drop must succeed before the create runs. The create statement is reached only if
        // this whole block completes without throwing.
        if( dropStatement != null ) {
                //Call QS to DROP
                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_EXECUTE,new String[] { methodName,dataSourceName,dropStatement});
        
                querySessionRequest =
                        new EntireQuerySequenceSessionImpl();
        
                //Set the data source
                queryRequestDataSource =
                        new QueryRequestDataSourceImpl(dataSourceName);
                
                queryRequestStatement =
                            new QueryRequestStatementImpl(
                                QueryType.DROP,
                                dropStatement);
                // Neither statement takes bind parameters, and executeQSHandler is also given a
                // null parameter set.
                queryRequestStatement.setParameterSequence( null );
                
                querySessionRequest.setDataSource(queryRequestDataSource);
        
                querySessionRequest.addStatement(
                                                queryRequestStatement,
                                                QueryResultType.SUCCESSFAILURE);
        
                //execute the query
                try {
                    queryResult = executeQSHandler(dataSourceName,qsRequestHandler,querySessionRequest,null);
                }
                catch (Exception e) {
                    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"DROP","false"});
                    CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                    throw new MetricaBusinessException(e.getMessage(),e);
                } 
                
                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"DROP","true"});
        
                // A MetricaBusinessException thrown by either check in this block is caught by the
                // catch below, logged again and rewrapped with the same message.
                try {
                    //validate the result type
                    if( !queryResult.getQueryResultType().isSuccessFailure() ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_TYPE_ERROR,new String[] { methodName,"DROP",queryResult.getQueryResultType().getId()});
                        String reason = ": Result false";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }
                    
                    boolean bResult = queryResult.getBooleanResult();
                    CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_RESULT,new String[] { methodName,"DROP", Boolean.valueOf(bResult).toString()});
                    
                    // A success/failure result that is false is treated the same as an exception:
                    // the caller gets MetricaBusinessException.
                    if( bResult == false ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_ERROR,new String[] { methodName,"DROP"});
                        String reason = ": Result false";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }        
                }
                catch ( Exception e ) {
                    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_VALIDATION_ERROR,new String[] { methodName,"DROP"});
                    CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                    throw new MetricaBusinessException(e.getMessage(),e);
                }
        }
        
        // This runs only after any requested drop has passed both result checks.
        if( createStatement != null ) {
                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_EXECUTE,new String[] { methodName,dataSourceName,log(createStatement)});
        		
        		CommonServicesWrapper.getLogger().log(Log.DEBUG,"new Query Service to be used : if ( createStatement != null )");
             
                querySessionRequest =
                   new EntireQuerySequenceSessionImpl();
        
                //Set the data source
                queryRequestDataSource =
                   new QueryRequestDataSourceImpl(dataSourceName);
                
                queryRequestStatement =
                            new QueryRequestStatementImpl(
                                QueryType.CREATE,
                               createStatement);
                queryRequestStatement.setParameterSequence( null );
                querySessionRequest.setDataSource(queryRequestDataSource);
        
                querySessionRequest.addStatement(
                            queryRequestStatement,
                            QueryResultType.SUCCESSFAILURE);
        
                //execute the query
                try {
                   queryResult = executeQSHandler(dataSourceName,qsRequestHandler,querySessionRequest,null);
                }
                catch (Exception e) {
                   CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"CREATE","false"});
                   CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                   throw new MetricaBusinessException(e.getMessage(),e);
                } 

                CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QSREQUEST_PROCESS,new String[] { methodName,"CREATE","true"});
        
                // Same two checks as for the drop: the result type must be success/failure, then
                // the boolean must be true.
                try {
                    //validate the result type
                    if( !queryResult.getQueryResultType().isSuccessFailure() ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_TYPE_ERROR,new String[] { methodName,"CREATE",queryResult.getQueryResultType().getId()});
                        String reason = ": Wrong type";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }
                    
                    boolean bResult = queryResult.getBooleanResult();
                    CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.QS_RESULT,new String[] { methodName,"CREATE", Boolean.valueOf(bResult).toString()});
                    
                    if( bResult == false ) {
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_ERROR,new String[] { methodName,"CREATE"});
                        String reason = ": Result false";
                        CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.THROW_EXCEPTION,new String[] { methodName + reason});
                        //throw an exception here with an appropriate message
                        throw new MetricaBusinessException(methodName + reason);
                    }
                }
                catch ( Exception e ) {
                    CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.QS_RESULT_VALIDATION_ERROR,new String[] { methodName,"CREATE"});
                    CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
                    throw new MetricaBusinessException(e.getMessage(),e);
                }
        }
    }
    /**
     * The data source name, passed in as configFileName, decides which of the two handler calls
     * runs. Both get the same session and parameter set.
     */
    private QueryResult executeQSHandler(
                                String configFileName,
                                QSRequestHandler requestHandler,
                                QuerySessionRequest querySessionRequest,
                                QueryParameterSet parameterSet)
         throws MetricaBusinessException, RemoteException {
 
        CommonServicesWrapper.getLogger().log(Log.DEBUG,"method : executeQSHandler, dataSource : "+configFileName);
        
        if( isDataSourceTranscational(configFileName)) {
            return
                requestHandler.txrnGenerateSessionResult(
                    querySessionRequest,
                    parameterSet);
        }
        else {
            return
                requestHandler.txnsGenerateSessionResult(
                querySessionRequest,
            parameterSet);
        }
    }
    
    /**
     * Builds a properties document that names properties.dtd, the form that validateXML parses
     * with validation on. Entry order follows HashMap iteration, so it can differ between runs.
     * For example, {"a"="1"} gives a line `<property  name="a" value="1"/>`, with two spaces
     * because the start tag and the name attribute each carry one.
     */
    public String hashMapToXML(HashMap hashMap)
    throws MetricaBusinessException {   
        
        String methodName = "hashMapToXML";
    	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName});
        
        String xml_decl = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        String dtd_decl = "<!DOCTYPE properties SYSTEM \"";
        String dtd_end  = "\">";
        String dtd     = "properties.dtd"; 
        String properties_start_tag = "<properties>";
        String properties_end_tag   = "</properties>"; 
        String property_start_tag   = "<property ";
        String property_end_tag     = "/>";
        // now another tag for each property being passed in
        String name_attr_str = " name=";
        String value_attr_str  = " value=";
        String tag_attr_end  = "\"";
        String name_str = null;
        String value_str = null;
        
        String xml_text = xml_decl+"\n"+dtd_decl+dtd+dtd_end + "\n" +
                properties_start_tag + "\n";
        
        try {
            // A null map, or a key or value that is not a String, fails in here and comes back as
            // MetricaBusinessException. A null value is written as the text "null".
            Set keyValues = hashMap.keySet();
            Iterator iter = keyValues.iterator();
            while( iter.hasNext() )
    	   {           
              name_str  = (String)iter.next();
              value_str = (String)hashMap.get(name_str);
              xml_text = xml_text+ property_start_tag+name_attr_str+tag_attr_end+name_str+tag_attr_end+
    	                   value_attr_str+tag_attr_end+value_str+tag_attr_end+property_end_tag + "\n";
            } 
        } 
        catch( Exception e )
        { // convert exception to MetricaBusinessException
            CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.XML_CONSTRUCTION_ERROR,new String[] { methodName,xml_text});
            CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
            throw new MetricaBusinessException(e.getMessage(),e);
        }
        
        // The closing tag is added outside the try, so it is present only when every entry was
        // written.
        String temp_xml_text = xml_text + properties_end_tag + "\n";
        xml_text = temp_xml_text;
    	CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.CONSTRUCTED_XML,new String[] {methodName,xml_text});
        return xml_text;  
    }    
    
    /**
     * Parses with DTD validation and returns the name/value map collected by
     * PropertyContentHandler. Failures while creating the parser or while parsing give
     * SprDetailsGivenException. Any other exception gives MetricaBusinessException.
     */
    private HashMap validateXML(String propertyXML)
		throws MetricaSystemException, MetricaBusinessException { 
		
		String methodName = "validateXML";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName});
                
		HashMap exportedHashMap = null;
		
		
		StringReader stringReader = new StringReader(propertyXML);
		InputSource  inputSource = new InputSource(stringReader);
		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// With validation on, the document must carry a DOCTYPE, as hashMapToXML writes. Validity
		// errors reach SprErrorHandler.error, which throws.
		spf.setValidating(true);
		// keep the DTD for validation, but do not resolve external general or parameter entities
		try {
			// setFeature throws for a feature the parser does not support. The failure is ignored,
			// so parsing goes ahead with that parser's default.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		}
		catch (Exception e) {
			// feature not supported by this parser
		}
		try {
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (Exception e) {
			// feature not supported by this parser
		}
			    
		
		SAXParser parser = null;
		XMLReader xmlReader = null;
		
		try {	
			parser = spf.newSAXParser();
			xmlReader = parser.getXMLReader();
		}
		catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.XML_READER_ERROR,new String[] { methodName});
            CommonServicesWrapper.getLogger().log(Log.ERROR,e, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(e.getMessage(),e);
		}
		
		// the parsed properties are collected in PropertyContentHandler.propertyMap
		xmlReader.setContentHandler(new PropertyContentHandler());		    
      	// The error handler turns validity and fatal errors into SAXException, so the catch below
      	// stops an invalid document. Warnings are only printed to the given stream.
      	xmlReader.setErrorHandler(new SprErrorHandler(System.err));
      	
			
		
		try {
            xmlReader.parse(inputSource);

		}
		catch (SAXException se) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.INVALID_XML,new String[] { methodName});
            CommonServicesWrapper.getLogger().log(Log.ERROR,se,MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(se.getMessage(),se);
		}
		catch (IOException ioe) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,MessageCodes.INVALID_IO_FOR_XML,new String[] { methodName});
            CommonServicesWrapper.getLogger().log(Log.ERROR,ioe,MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ioe.getMessage(),ioe);
		}
		catch (Exception e) 
		{
		    CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_THROW_EXCEPTION);
		    throw new MetricaBusinessException(e.getMessage(),e);
		}
		
		// The result is read through the class, not through the handler instance set above, right
		// after the parse that filled it.
		exportedHashMap = PropertyContentHandler.propertyMap;
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.VALIDATE_XML_DEBUG,new String[] {methodName,propertyXML});

		return exportedHashMap;
	}
	
	/**
	 * A null array gives a null document, so the result is null. Invalid XML also gives null,
	 * because validateProperties logs parse failures and does not throw them.
	 */
	private HashMap propertiesToHashMap(char[] properties, String logString)
	{
        CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {"propertiesToHashMap"});
	
		HashMap hashMap = null;
		String xmlDocument = null;
		
		if( properties != null )
		{
			xmlDocument = new String(properties);
		}
		
		hashMap = validateProperties(xmlDocument, logString);
		return hashMap;
	}
	
	/**
	 * Returns null for a null document. The validation result is discarded, and because
	 * validateProperties logs rather than throws, an invalid document is still converted to chars.
	 */
	private char[] propertiesToChars(String xmlDocument, String logString)
	{	
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {"propertiesToChars"});
		char[] properties = null;
		
		try
		{
			//If not null, then validate the properties
			
			if( xmlDocument != null )
			{
				validateProperties(xmlDocument,logString);
				
				//Convert the xmlDocument to a char[]
				properties = xmlDocument.toCharArray();
			}
		}
		catch( Exception e )
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_EXCEPTION);
		}

		return properties;
	}
	
	/**
	 * Returns null in two cases: when no document is given (logged at INFO) and when validateXML
	 * fails (logged as a warning plus error). The PROPERTIES debug line is logged in both the
	 * success and the failure branch.
	 */
	private HashMap validateProperties(String xmlDocument, String logString)
	{
        String methodName = "validateProperties";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.EXECUTING,new String[] {methodName});
		
		HashMap hashMap = null;
		
		if( xmlDocument != null )
		{
		try
		{
			//Not null, validate the xml
			hashMap = validateXML(xmlDocument);
		}
		catch( Exception e )
		{
			CommonServicesWrapper.getLogger().log(Log.WARNING,MessageCodes.PROPERTIES_NONE,new String[] {methodName, logString});
			CommonServicesWrapper.getLogger().log(Log.ERROR,e,MessageCodes.CATCH_EXCEPTION);
		}
			
		CommonServicesWrapper.getLogger().log(Log.DEBUG,MessageCodes.PROPERTIES,new String[] {methodName, logString});
		}
		else
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,MessageCodes.PROPERTIES_NONE,new String[] {methodName, logString});
		}
		
		
		return hashMap;
	}
	
	/**
	 * Looks up a class by name and turns ClassNotFoundException into NoClassDefFoundError, so
	 * callers need not handle a checked exception.
	 */
	static Class class$(String className) 
	{
		try 
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) 
		{
		    throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Replaces each SPR_subst(KEY) in a template with the map's value for KEY. For example,
	 * "t=SPR_subst(T) x" with {T="A"} becomes "t=A x", built from the pieces "t=" (text), "T"
	 * (key) and " x" (text). Substituted values are not scanned again.
	 */
	private class SimpleSubstituter 
	{
		public SimpleSubstituter ()
		{
		};
		/**
		* The Template parameter is a String which may contain places from
		* which substitutions will need to take place e.g.
		* tableName=SPR_subst(TABLE_NAME) columnName=SPR_subst(COLUMN_NAME) etc. etc.
		* These placeholders will be replaced with the values in the HashMap
		*/
		public String substitute (String theTemplate, HashMap theValues) throws Exception
		{
		  final String substitution_pattern = "SPR_subst(";
		  final String terminater = ")";
		  int substitution_location = 0;
		  int current_location = 0;
		  int terminator_pos = 0;
		  int next_substitution_location = 0;
		  Vector features = new Vector();
		  
		  // A template without the pattern is returned unchanged, and the map is not consulted.
		  substitution_location = theTemplate.indexOf(substitution_pattern,current_location);
		  
		  if( substitution_location == -1 )
		  {
		    //Nothing to do, so return
		    return theTemplate;
		  }
		  
		  boolean finished = false;
		  
		  //now process the whole string
		  do
		  {
		    // take what is from the theTemplate upto the substitution position
		    // and build a stringbuffer from it.
		    StringBuffer sb_head = null;

		    sb_head = new StringBuffer(theTemplate.substring(current_location,substitution_location));
	        features.add(new SubstitutionElement(sb_head,false));
		      		    
		    //account for the nested entries by finding the terminating
		    //bracket AFTER the current substitution position
		    //then find the next substitution location
		    //after this current location; if it lies before the terminator
		    //and is > 0 then there is a nested pattern and processing stops
		    terminator_pos = theTemplate.indexOf(terminater, substitution_location );
		    // The search starts one character past the current pattern, so it finds the next
		    // pattern, not this one. When there is no later pattern it returns -1, which the > 0
		    // test below excludes.
		    next_substitution_location = theTemplate.indexOf(substitution_pattern, substitution_location + 1 );
		      
		    // A second pattern opening before this pattern's ")" means nesting. Only flat patterns
		    // are handled, so this throws.
		    if( ( next_substitution_location < terminator_pos ) &
		         ( next_substitution_location > 0 ) )
		    {
		      throw new MetricaBusinessException("A nested Pattern has been found - simple matching cannot continue");    
		    }
		      
		      
		    // store the substitution element now
		    StringBuffer sb_substelement = null;
		    // If no ")" follows the pattern, terminator_pos is -1 and this substring throws
		    // StringIndexOutOfBoundsException.
		    sb_substelement = new StringBuffer(theTemplate.substring( 
		        substitution_location + substitution_pattern.length(), terminator_pos ));

		    features.add(new SubstitutionElement(sb_substelement,true));

		    // Scanning resumes after the ")", so text between patterns is kept as a plain element.
		    current_location = terminator_pos + 1; // move to position just after the terminator
		    substitution_location = theTemplate.indexOf(substitution_pattern,current_location);    
		   
		    // After the last pattern, the remaining text, possibly empty, is stored as the final
		    // plain element.
		    if( substitution_location == -1 )
		    {
		      //completed the processing of the string, so now must deal with the tail
		      sb_head = new StringBuffer(theTemplate.substring(current_location));
		      features.add(new SubstitutionElement(sb_head,false));
                          
		      finished = true;
		    }
		  }while( finished == false );
                  
		  //now construct the final string value
		  StringBuffer sb_final = new StringBuffer();
		  
		  for( Iterator i = features.iterator(); i.hasNext(); )
		  {
		    SubstitutionElement element = (SubstitutionElement)i.next();
		    
		    // The key must be present in the map or this throws. A key mapped to null is appended
		    // as "null".
		    if( element.isParameter() == true )
		    {
		      //see if the value exists in the map of values
		      if( theValues.containsKey(element.getStringBufferAsString()) == true )
		      {
		        //substitute the value in theValues now
		        sb_final.append((String)theValues.get(element.getStringBufferAsString())); 
		      }
		      else
		      {
		        //can't finish if there is no value for the parameter
		        throw new MetricaBusinessException("No matching substitution value exists for the String in the Template - key is "+element.getStringBufferAsString());      
		      }
		    }
		    else
		    {
		      sb_final.append(element.getStringBufferAsString());
		    }
		  }
		  
		  return sb_final.toString();
		}// end substitute
		/**
		 * One piece of the template. When isParameter is true, the buffer holds a map key;
		 * otherwise it holds literal text.
		 */
		private class SubstitutionElement
		{
		  private StringBuffer stringBuffer = null;
		  private boolean isParameter = false;
		  
		  public SubstitutionElement (StringBuffer theSB, boolean isParam)
		  {
		    this.stringBuffer = theSB;
		    this.isParameter = isParam;
		  }
		  
		  public boolean isParameter ()
		  {
		    return this.isParameter;
		  }
		  
		  public StringBuffer getStringBuffer ()
		  {
		    return this.stringBuffer;
		  }
		  
		  public String getStringBufferAsString ()
		  {
		    return this.stringBuffer.toString();
		  }
		} // end SubstitutionElement
	} // end SimpleSubstituter
	
	/**
	 * Warnings only print. Errors and fatal errors throw, so any validity error ends the parse in
	 * validateXML.
	 */
	private class SprErrorHandler implements ErrorHandler {
		private PrintStream out;
		
		SprErrorHandler (PrintStream out) {
			this.out = out;
		}
		private String getParseExceptionInfo (SAXParseException spe) {
			String systemId = spe.getSystemId();
			// Input parsed from a string carries no system id, so this prints URI=null.
			if (systemId == null) {
				systemId = "null";
			}		
			String info = "URI="+systemId+ " Line="+spe.getLineNumber()+ ": "+spe.getMessage();
			return info;
		}
		
		public void warning(SAXParseException spe) throws SAXException {
			out.println("Warning: "+ getParseExceptionInfo(spe));
		}
		public void error(SAXParseException spe) throws SAXException {
			String message = "Error: "+getParseExceptionInfo(spe);
			throw new SAXException(message);
		}
		public void fatalError(SAXParseException spe) throws SAXException {
			String message = "Fatal Error: "+getParseExceptionInfo(spe);
			throw new SAXException(message);
		}	
	}

}
