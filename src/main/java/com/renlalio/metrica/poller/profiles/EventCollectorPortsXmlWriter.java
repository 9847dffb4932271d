package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.Debug;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * This class is used by EventCollectorPorts class for writting
 * event collector configuration information. It is not part of 
 * official API.
 */
public class EventCollectorPortsXmlWriter
{
  /**
   *  Writes ports information to the file
   *
   *  @param fileName name of the file
   *  @param ports object to write
   *
   *  @exception ProfileIOException if there is an error writting the file
   */
  public static void write(String fileName, EventCollectorPorts ports) throws ProfileIOException
  {
    try
    {
      EventCollectorPortsXmlDocumentBuilder documentBuilder = new EventCollectorPortsXmlDocumentBuilder(ports);
      Document doc = documentBuilder.getDocument();
      
      TransformerFactory tFactory = TransformerFactory.newInstance();
      Transformer transformer = tFactory.newTransformer();
      
      Properties prop = new Properties();
      prop.put(OutputKeys.METHOD, "xml"); 
      prop.put(OutputKeys.INDENT, "yes");
      // The encoding is declared in the XML header, so the reader decodes the file with it.
      prop.put(OutputKeys.ENCODING, "ISO-8859-1");
      // Asks for two spaces per nesting level. That whitespace is dropped again on reading by the
      // validating parser.
      prop.put("{http://xml.apache.org/xslt}indent-amount", "2");
      // The DOCTYPE becomes the first of the two top-level nodes readProfile requires. It also
      // names the DTD the validating reader checks against.
      prop.put(OutputKeys.DOCTYPE_SYSTEM, EventCollectorPorts.getDTDfile());
      transformer.setOutputProperties(prop);
      // An existing file of that name is overwritten.
      transformer.transform(new DOMSource(doc), new StreamResult(new File(fileName)));
    }
    catch(Exception e)
    {
      Debug.print("EventCollectorPortsXmlWriter(write):", e);
      e.printStackTrace();
      throw new ProfileIOException("Failed to write Known ASNs to: "+fileName);
    }
  }

  public static void main(String[] args)
  {
    try
    {
      // A round trip: read the profile, write a copy prefixed with "_" in the same directory, then
      // read the copy back to check that it parses.
      String fileName = "KnownPorts.xml";
      String fileName2 = "_"+fileName;
      String inputDir = "profiles/eventCollectorProfiles/knownProfiles/";
      
      System.out.println("Reading in "+fileName);
      EventCollectorPorts knownPorts = EventCollectorPortsXmlReader.read(inputDir+fileName);
      System.out.println("Writing out...");
      write(inputDir+fileName2, knownPorts);
      
      System.out.println("Reading back in..");
      EventCollectorPortsXmlReader.read(inputDir+fileName2);
    }
    catch(Exception e)
    {
      System.out.println("Exception :");
      e.printStackTrace();
    }
    
  }
}
