package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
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
 * This class expects a fully formed EventCollectorProfile bean
 * object.  It then writes out the EventCollectorProfile
 * to the given file as XML.
 */
public class EventCollectorProfileXmlWriter {

  /**
   * Write out a new Event Collector Profile from an
   * EventCollectorProfile object to a DTD compliant
   * XML document.
   * @param fname filename of profile
   * @param epl EventCollectorProfile object
  */
  public static void write(String fname, EventCollectorProfile epl) throws ProfileIOException {
    try {
      // Get the document builder 
      Document doc = (new EventCollectorProfileXmlDocumentBuilder(epl)).getDocument();

      // Create the transformer
      Transformer transformer = TransformerFactory.newInstance().newTransformer();

      // Set the output properties
      Properties oprops = new Properties();
      // The output properties are set all at once, replacing the transformer's defaults.
      oprops.put(OutputKeys.METHOD, "xml");
      oprops.put(OutputKeys.INDENT, "yes");
      // ISO-8859-1 is both declared in the XML prolog and used to encode the output bytes.
      oprops.put(OutputKeys.ENCODING, "ISO-8859-1");
      // This key is specific to Apache-derived transformers and sets two-space indentation; other
      // transformers may ignore it.
      oprops.put("{http://xml.apache.org/xslt}indent-amount", "2");
      // The DOCTYPE system id is what lets the reader validate the file. Being relative, it
      // resolves against the file's own location, so the DTD must sit beside the profile.
      oprops.put(OutputKeys.DOCTYPE_SYSTEM, EventCollectorProfile.getDTDFile());
      transformer.setOutputProperties(oprops);

      // Stream the document to the result file 
      transformer.transform(new DOMSource(doc), new StreamResult(new File(fname)));
    } catch (Exception e) {
      Debug.print("EventCollectorProfileXmlWriter(write):", e);
      e.printStackTrace();
      // Any build, configuration or transform failure is rethrown as ProfileIOException.
      throw new ProfileIOException("Failed to write Event Collector Profile to: " + fname);
    }
  }

  /**
   * Debug tool to test writer against pre-existing documents
   * @param args Command line
   */
  public static void main(String[] args) {
    try {
      // These paths are relative to the working directory.
      String files[] = {"EventCollectorProfileCustom.xml", 
                        "EventCollectorProfile.xml",
                        "EventCollectorProfileAll.xml"}; 
      // Directory holding the profile documents
      String dir = "profiles/eventCollectorProfiles";
      EventCollectorProfile epl = null;
      for(int i=0; i<files.length; i++) {
        // Reinitialize our static class variables
        RouterGroup.clear();

        // Read profile document
        System.out.println("Reading in " + files[i]);
        epl = EventCollectorProfileXmlReader.read(dir + "/" + files[i]);
        epl.validateProfile();

        // Write out profile document
        System.out.println("Writing out...");
        // The "_" prefix keeps the originals untouched, e.g.
        // profiles/eventCollectorProfiles/_EventCollectorProfile.xml.
        write(dir + "/_" + files[i], epl);

        // Clear objects for true test
        RouterGroup.clear();

        // Read back in new document
        System.out.println("Reading back in..");
        // The read-back only checks that the written file parses; the result is not compared with
        // the original.
        epl = EventCollectorProfileXmlReader.read(dir + "/_" + files[i]);
      }
    } catch (Exception e) {
      System.out.println("Exception :");
      e.printStackTrace();
    }
  }
}
