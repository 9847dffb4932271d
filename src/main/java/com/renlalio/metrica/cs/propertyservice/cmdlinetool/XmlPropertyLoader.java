package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import com.renlalio.metrica.cs.propertyaccess.PropertyServiceAccess;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/*
 * the class which parses through the XML and creates the property types and properties
 * found there in the property service
 */

public class XmlPropertyLoader extends DefaultHandler {
	
   private StringBuffer _characterBuffer = null;
   private XmlPropertyType _xmlPropertyType = null;

   private XmlProperty _xmlProperty = null;

   private Set _allPropertyTypes = new HashSet();
   private Set _allProperties = new HashSet();

   private boolean _creatingPropertyType = false;
   private boolean _creatingProperty = false;
   /**
    * Static so that the loader built by the private constructor in loadPropertiesFromXML sees the
    * parser set here. The public constructor must therefore run before any load.
    */
   public static CommandArgumentParser _argsParser; 
   
   
   private static final String XML_PROPERTY_TYPE_TAG_NAME = "XmlPropertyType";
   private static final String XML_PROPERTY_TAG_NAME = "XmlProperty";

   public XmlPropertyLoader(CommandArgumentParser argsParser) {
   					
   				_argsParser = argsParser;
   }

   private XmlPropertyLoader() {
   	
   }
   
   public void parse(String xmlFilename) throws SAXException, IOException {
       
		// we use the Xerces SAXParser to parse through the XML with this class as the
	  // content handler
	  
	  SAXParser parser = new SAXParser();
	  // With external general and parameter entities off, the parser does not read files or URLs
	  // named by entity declarations in the input.
	  parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	  parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	
	  parser.setContentHandler(this);
	  
	  try {			
	  	
	    // A parse error ends the JVM with status 1; an IOException, such as a missing file,
	    // propagates to the caller.
	    parser.parse(xmlFilename);
	  }
	  catch (SAXException e) {
	  	System.out.println("\n "+"ERROR:: " + e.getMessage() +"\n");
	  	System.exit(1);
	  }
   }

      public void startDocument() throws SAXException {
   }


	/**
	* The event that gets triggered when the parser encounters start of any tags
	*/	
   public void startElement(String uri, String name, String qName, Attributes attrs) throws SAXException {

		// Encountering a new tag should reset the buffer
       _characterBuffer = new StringBuffer();
       
       
       // Only the two record tags start a new bean. The flags then decide which bean the following
       // leaf tags are recorded into.
       if (name.equals(XML_PROPERTY_TYPE_TAG_NAME)) {
           _creatingPropertyType = true;
           _creatingProperty = false;
           _xmlPropertyType = new XmlPropertyType();
           return;
       }
       else if (name.equals(XML_PROPERTY_TAG_NAME)) {
           _creatingPropertyType = false;
           _creatingProperty = true;
           _xmlProperty = new XmlProperty();
           return;
       }
   }


	/*
	 * The endElement function is called whenever the parser encounters an end of any tags 
	 * In this function, we are generating the property type and property which needs to be set in the property service
	 */
   
   public void endElement(String uri, String name, String qName) {
       try {
           if (qName.equals(XML_PROPERTY_TYPE_TAG_NAME)) {                    
               // A missing required field throws here and ends the JVM during parsing. Nothing
               // reaches the property service, because the service is called only after the whole
               // file has parsed.
               _allPropertyTypes.add(_xmlPropertyType.generatePropertyType());
               return;
           }
           else if (qName.equals(XML_PROPERTY_TAG_NAME)) {                    
               _allProperties.add(_xmlProperty.generateProperty());
               return;
           }
           else {
               // The buffer was reset at this leaf's start tag, so it holds only this element's
               // own text.
               if (_creatingPropertyType)
                   _xmlPropertyType.recordTagValue(qName, _characterBuffer.toString().trim());
               if (_creatingProperty)
               	_xmlProperty.recordTagValue(qName, _characterBuffer.toString().trim());
           }
       }
       catch (MetricaBusinessException metricaBusinessException) {
       	metricaBusinessException.printStackTrace();
       	System.exit(1);
       	}
   }

      
      
   public void characters(char[] ch,int start, int length) throws SAXException {
       // Chunks are appended as they arrive; the whole value is trimmed when the element ends, so
       // indentation around a value never reaches the recorded text.
       _characterBuffer.append(ch, start, length);
   }

   /*
    * This function is used to create different properties with values in the property service 
    * 
    */
   private void callPropertyService() {
       try {

           //ask the property access to create the property types
           if (_argsParser.isVerbose())
               CmdLineUtils.print("[ Creating PropertyTypes ]");
           
           // All property types go in one call, before any property is sent.
           getPropertyServiceAccessBean().createPropertyTypes(_allPropertyTypes);
           

	           //ask the property access to create the properties
                   
           boolean overWriteExisting = true;
           
           if (_argsParser.isVerbose())
               CmdLineUtils.print("[ Creating Properties ]");
           
           Iterator iter = _allProperties.iterator();
           while (iter.hasNext()) {
               iter.next();
           }
           // All properties go in one call with overwrite set to true.
           getPropertyServiceAccessBean().createProperties(_allProperties, overWriteExisting);
           
           		
       }
       catch (RemoteException re) {
       	// Service failures are printed and swallowed, so loadPropertiesFromXML returns normally
       	// after them.
       	System.err.println("Failed while attempting to communicate with the property service");
       	re.printStackTrace();
       }
       catch (MetricaBusinessException mbe) {
       	System.err.println("Failed while attempting to communicate with the property service");
       	mbe.printStackTrace();
       }

   }

   public void loadPropertiesFromXML(String xmlFilename) throws IOException, SAXException {
   	
   	
       // A fresh loader collects this file's records, so sets filled by any earlier use of this
       // instance are not sent again.
       XmlPropertyLoader loader = new XmlPropertyLoader();
       
       if(_argsParser.isVerbose())
       	CmdLineUtils.print("[ parsing the file ]");
       
       loader.parse(xmlFilename);
       
       if(_argsParser.isVerbose())
       	CmdLineUtils.print("[ parsed the file successfully ]");
           
       loader.callPropertyService();
       
   }

   
   private PropertyServiceAccess getPropertyServiceAccessBean() {
		try {
			PropertyServiceAccess accessModule = PropertyServiceAccessLocator.getPropertyServiceAccess();
			return (accessModule);
		} catch (MetricaSystemException ex) {
			
			// Rethrown as is. Since this method declares no exceptions, MetricaSystemException is
			// unchecked and escapes to the caller.
			throw (ex);
		}
	}

}
