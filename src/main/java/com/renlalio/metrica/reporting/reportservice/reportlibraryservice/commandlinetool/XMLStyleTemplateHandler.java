package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateModificationImpl;
import com.renlalio.metrica.reporting.util.datastore.FileStore;
import com.renlalio.metrica.reporting.util.xml.XMLDocumentHandler;
import com.renlalio.metrica.reporting.util.xml.XMLInputSource;
import com.renlalio.metrica.reporting.util.xml.XMLParser;
import com.renlalio.metrica.reporting.util.xml.XMLParserFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Xml file handler that parses and populates style template details and modification objects.
 */
 
public class XMLStyleTemplateHandler extends DefaultHandler
    implements XMLDocumentHandler
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/commandlinetool/XMLStyleTemplateHandler.java reporting_r4.79.0.4:aset.001960:1:1 03/15/04 @(#)";

    StyleTemplateDetailsImpl styleTemplateDetails;
    
    StyleTemplateModificationImpl styleTemplateMods;
    
    private String currentElement;

    private StringBuffer text = new StringBuffer();

    /**
     * Text inside a recognized element is trimmed and routed by the name of the most recently
     * started element. Elements with other names are ignored.
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        text.append(ch, start, length);
        String str = text.toString();

        str = str.trim();
        if (currentElement.equals("style-template-label"))
        {       
            styleTemplateMods.setStyleTemplateLabel(str);
        }
        else if (currentElement.equals("description"))
        {       
            styleTemplateMods.setDescription(str);
        }
        else if (currentElement.equals("style-template-id"))
        {       
            styleTemplateDetails.setStyleTemplateId(str);
        }

    }

    public void startElement(String namespaceURI, String localName,
    	String qName, Attributes atts) throws SAXException
    {
        // Only the element name is tracked, not nesting. Text is attributed to the open element
        // that started last (endElement clears it).
        currentElement = qName;
        text.setLength(0);
        
        // Each style-template element starts fresh objects. With several such elements, only the
        // last one is returned.
        if (qName.equals("style-template"))
        {
            styleTemplateDetails = new StyleTemplateDetailsImpl();
            styleTemplateMods = new StyleTemplateModificationImpl();
        }

        // This element must appear inside a style-template element so that styleTemplateMods
        // exists. It must also carry a default attribute.
        if ( qName.equals("default-flag") )
        {
            // Only the exact value "yes" marks the template as default. Any other value clears the
            // flag.
            if ( atts.getValue("default").equals("yes") )
            {
                styleTemplateMods.setDefaultTemplate(true);
            }
            else
            {
                styleTemplateMods.setDefaultTemplate(false);
            }
        }                               
    }
    
    /**
     * Ends an element: the text that follows its end tag is no value of it.
     */
    public void endElement( String uri, String localName, String elementName )
    {
        if (currentElement.equals("style-template-XML-file") && text.length() > 0)
        {
            // The element's text is a file name. The file's contents are stored as the template
            // XML.
            styleTemplateMods.setStyleTemplateXml(processXmlFile(text.toString().trim()));
        }
        currentElement = "";
        text.setLength(0);
    }

    /**
     * Implements the XMl document handler interface.
     */
    public List getParsedObjects()
    {
        // The list holds the details object first, then the modifications. Both are null if no
        // style-template element was parsed.
        List objList = new ArrayList();

        objList.add(styleTemplateDetails);
        objList.add(styleTemplateMods);
        
        return objList;
    }

    /**
     * Loads the file named in the style-template-XML-file element and returns its contents.
     * Throws an unchecked exception if the file could not be read.
     * @param fileName the file name contained in the style-template-XML-file element
     * @return         java.lang.String
     */
    private String processXmlFile(String fileName)
    {
        String xmlStr       = null;

        try
        {
            FileStore fileStore = new FileStore();

            xmlStr = (String)fileStore.load(fileName);
        }
        catch (Exception ex)
        {
            // A read failure is reported to the caller rather than stored as template XML.
            throw new RuntimeException("Error reading file " + fileName + ": " + ex.getMessage(), ex);
        }
     
        return xmlStr;
     }


    /**
     * Test code that parses a sample style template file and prints the parsed objects.
     */
    public static void main(String args[])
    {
        
        try
        {
            XMLParser parser = XMLParserFactory.getParser();
            File inputFile = new File("s:/test/reporting/xml/styletemplate.xml"); 
            
            XMLInputSource input = new XMLInputSource(inputFile);
            List listParsedObjects = parser.parse(input, new XMLStyleTemplateHandler());
        
            for (Iterator it = listParsedObjects.iterator(); it.hasNext();)
                System.out.println(it.next());     
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
        }
        
    }
    
}
