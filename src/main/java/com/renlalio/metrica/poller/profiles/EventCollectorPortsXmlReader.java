package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * This class is used by EventCollectorPorts class for reading
 * event collector ports configuration information.  It is
 * not part of official API.
 *
 */
public class EventCollectorPortsXmlReader
{
  /**
   *  Reads known ports and port ranges from the file.
   *
   *  @param fileName containing port and port range definitions
   *
   *  @return new EventCollectorPorts object with added known ports and port ranges
   *
   *  @exception FileNotFoundException if the file does not exist
   *  @exception ProfileIOException if there is an error parsing the file
   */
  public static EventCollectorPorts read(String fileName) throws FileNotFoundException, ProfileIOException
  {
    File file = new File(fileName);
    // Checked up front so a missing file gives FileNotFoundException rather than a
    // ProfileIOException.
    if(!file.exists())
      throw new FileNotFoundException("File: "+fileName+" does not exist.");

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(true);
    // Ignoring element-content whitespace works only with validation against the DTD.
    // EventCollectorPortsBuilder relies on it, because it rejects any non-element child.
    factory.setIgnoringElementContentWhitespace(true);

    Document doc = null;
    EventCollectorPortsBuilder builder = null;
    try
    {
      // external entities are not resolved; the DTD is still used for validation
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // Entity references stay as nodes; inside PORT-NUMBER one makes readTextNode fail.
      factory.setExpandEntityReferences(false);
      DocumentBuilder db = factory.newDocumentBuilder();
      db.setErrorHandler(new ValidationErrorHandler());
      doc = db.parse(file);
      builder = new EventCollectorPortsBuilder(doc);
    }
    catch(Exception e)
    {
      System.err.println("Error parsing profile: " + e.getMessage());
      e.printStackTrace();
      // Every failure, including ProfileDomException, becomes ProfileIOException; the cause
      // appears only on stderr.
      throw new ProfileIOException("Failed to parse "+fileName);
    }
    
    return builder.getProfile(); 
  }//read

  public static void main(String[] args)
  {
    try
    {
      System.out.println("Reading file: "+args[0]);
      
      EventCollectorPorts profile = read(args[0]);
      // read does not validate the profile; this entry point does it separately.
      profile.validateProfile();
   
      Vector ports = profile.getPortGroups();
      for (int i = 0; i < ports.size(); ++i)
        System.out.println(ports.get(i).toString());
    }
    catch(Exception e)
    {
      System.err.println("Error parsing profile: " + e.getMessage());
      e.printStackTrace();
    }
  }

}
