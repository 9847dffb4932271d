/*
 * Loads a TCP flags profile from an XML file. The file is parsed with DTD validation and handed to
 * EventCollectorTCPFlagsBuilder, and the builder's profile is returned. main is a command-line
 * check: it reads the file named by its first argument, runs validateProfile and prints each flag
 * set.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * A helper class that parses the TCP Flags XML profile.
 */
public class EventCollectorTCPFlagsXmlReader{
  
  /** reads <b>EventCollectorTCPFlags</b> profile.
   *  @param fileName an xml file masquerading as profile.
   *  @throws ProfileIOException when file can't be parsed.
   *  @throws java.io.FileNotFoundException when file can't be opened.
   */    
  public static EventCollectorTCPFlags read(String fileName)
       throws FileNotFoundException,ProfileIOException{
    // Checking existence first gives a missing file its own FileNotFoundException instead of the
    // generic parse failure below.
    File file = new File(fileName);
    if (!file.exists()){
      throw new FileNotFoundException ("File: " + fileName + " does not exist.");
    }    
    
    Document tcpflagsDocument;
    EventCollectorTCPFlagsBuilder eventCollectorTCPFlagsBuilder;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Validation combined with ignoring element-content whitespace drops the indentation text
    // between elements, which the builder would otherwise reject as non-element nodes.
    factory.setValidating(true);
    factory.setIgnoringElementContentWhitespace(true);
    try{
      DocumentBuilder db = factory.newDocumentBuilder();
      db.setErrorHandler(new ValidationErrorHandler());
      tcpflagsDocument = db.parse(file);
      eventCollectorTCPFlagsBuilder = new EventCollectorTCPFlagsBuilder(tcpflagsDocument);
    }catch(Exception e){
      // Any parser or builder failure, including a ProfileDomException, is printed and then
      // rethrown as ProfileIOException naming the file.
      System.err.println("Error parsing profile: " + e.getMessage());
      e.printStackTrace();
      throw new ProfileIOException("Failed to parse " +fileName);
    }
    return eventCollectorTCPFlagsBuilder.getProfile();  
  }
    

    
  public static void main(String[] arg){
    try{
      System.out.println("Reading file: "+arg[0]);
      EventCollectorTCPFlags eventCollectorTCPFlag = read(arg[0]);
      eventCollectorTCPFlag.validateProfile();
      Vector tcpFlagSet = eventCollectorTCPFlag.getTCPFlags();{
	System.out.println("TCP-FLAGS: ");
        for(int i=0;i < tcpFlagSet.size();i++){
	  System.out.println(((TCPFlagSet)tcpFlagSet.get(i)).toString());
        }
      }
    }catch(Exception e){
      System.err.println("Error parsing profile: " + e.getMessage());
      e.printStackTrace();
    }
  }
}
