/*
 * Saves a TCP flags profile as an indented XML file. EventCollectorTCPFlagsXmlDocumentBuilder
 * produces the DOM tree, and a JAXP Transformer serialises it to the named file. Any failure is
 * logged and turned into ProfileIOException. main does a round trip on a fixed profile: it reads
 * the profile, writes a copy with an underscore prefix in the same directory, and reads the copy
 * back.
 */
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
 * A helper class that writes out the TCP Flags XML profile.
 */

public class EventCollectorTCPFlagsXmlWriter{
  
  public static void write(String fileName,EventCollectorTCPFlags eventCollectorTCPFlags) 
    throws ProfileIOException{
    try{
      EventCollectorTCPFlagsXmlDocumentBuilder eventCollectorFlagsDocBuilder =
	new EventCollectorTCPFlagsXmlDocumentBuilder(eventCollectorTCPFlags);
      Document tcpFlagsDoc = eventCollectorFlagsDocBuilder.getDocument();
      TransformerFactory tFactory =  TransformerFactory.newInstance();
      Transformer transformer = tFactory.newTransformer();

      Properties props = new Properties();
      props.put(OutputKeys.METHOD,"xml");
      props.put(OutputKeys.INDENT,"yes");
      props.put(OutputKeys.ENCODING,"ISO-8859-1");
      // The indent width is set through the Apache serializer's own property key, because the
      // standard OutputKeys have no setting for it.
      props.put("{http://xml.apache.org/xslt}indent-amount", "2");
      // The DOCTYPE system id makes the written file start with a document type declaration. Both
      // the reader's validating parse and the builder's check for two top-level nodes require that
      // declaration.
      props.put(OutputKeys.DOCTYPE_SYSTEM,EventCollectorTCPFlags.getDTDfile());
      transformer.setOutputProperties(props);
      
      DOMSource source = new DOMSource(tcpFlagsDoc);

      StreamResult result = new StreamResult(new File(fileName));
      
      transformer.transform(source, result);
    }catch(Exception e){
      Debug.print("EventCollectorTCPFlagsXmlWriter(write):", e);
      e.printStackTrace();
      throw new ProfileIOException("Failed to write TCP Flags to: " +fileName);
    }
  }

    
  public static void main(String[] arg){
    try{
      String fileName = "KnownTCPFlags.xml";
      String dir = "profiles/eventCollectorProfiles/knownProfiles/";
      System.out.println("Reading in "+fileName);

      EventCollectorTCPFlags eventCollectorTCPFlags = EventCollectorTCPFlagsXmlReader.read(dir + fileName);
  
      System.out.println("Writing out...");
      write(dir +"_"+fileName,eventCollectorTCPFlags);

      System.out.println("Reading back in..");
      eventCollectorTCPFlags = EventCollectorTCPFlagsXmlReader.read(dir + "_" +fileName);
      
    }catch (Exception e){
      System.out.println("Exception :");
      e.printStackTrace();
    }
  }
}
