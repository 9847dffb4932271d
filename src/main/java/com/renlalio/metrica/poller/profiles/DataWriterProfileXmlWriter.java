/*
 * Writes a DataWriterProfile to a file by building its DOM with
 * DataWriterProfileXmlDocumentBuilder and running an identity transform to indented ISO-8859-1
 * output. The doctype system id comes from DataWriterProfile.getDTDfile. Without a doctype, the
 * reader's builder would reject the file for having only one top-level node.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class DataWriterProfileXmlWriter
{
      public static void write(String filename, DataWriterProfile dwp)
                                             throws ProfileIOException{

          DataWriterProfileXmlDocumentBuilder builder;
          File f = null;
          Transformer transformer;

          try{
            builder = new DataWriterProfileXmlDocumentBuilder(dwp);
            Document doc= builder.getDocument();
            f = new File(filename);
            transformer = TransformerFactory.newInstance().newTransformer();
            Properties props = new Properties();
            props.put(OutputKeys.METHOD,"xml");
            props.put(OutputKeys.INDENT,"yes");
            props.put(OutputKeys.ENCODING,"ISO-8859-1");
            // This is a namespaced extension key; a transformer that does not know it ignores it.
            props.put("{http://xml.apache.org/xslt}indent-amount", "2");
            props.put(OutputKeys.DOCTYPE_SYSTEM, DataWriterProfile.getDTDfile());
            transformer.setOutputProperties(props);
            transformer.transform(new DOMSource(doc),new StreamResult(f));
          }catch(Exception e){
              e.printStackTrace();
              // Any failure, including a missing DTD property, is reported here with the file name
              // only; the cause is printed above but not chained.
              throw new ProfileIOException("Failed to write PopulatedProfile to file:"+filename);
          }
      }
}
