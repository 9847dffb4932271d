/*
 * Loads a data writer profile from an XML file. It checks that the file exists, parses it with a
 * validating DOM parser that drops ignorable whitespace, and hands the document to
 * DataWriterProfileBuilder. Failures while parsing or building are printed and rethrown as
 * ProfileIOException naming the file. The main method reads the file named by its first argument,
 * writes it back beside itself with an .out suffix, and prints the integrity check result.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class DataWriterProfileXmlReader
{
      public static DataWriterProfile read(String xmlFileName)
                                        throws FileNotFoundException, ProfileIOException {

          File xmlFile = new File(xmlFileName);
          if( ! xmlFile.exists())
               throw new FileNotFoundException("File: "+xmlFileName + " does not exist.");

          DataWriterProfileBuilder builder=null;
          DocumentBuilderFactory factory = null;
          DocumentBuilder parser = null;
          Document document = null;
          factory = DocumentBuilderFactory.newInstance();
          // Ignoring element content whitespace relies on validation, since the DTD tells the
          // parser which whitespace is ignorable.
          factory.setValidating(true);
          factory.setIgnoringElementContentWhitespace(true);

          // Use the factory to create a document builder
          try
          {
              // external general entities are not resolved; the DTD itself is still loaded for validation
              factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
              parser = factory.newDocumentBuilder();
              parser.setErrorHandler(new ValidationErrorHandler());
              document = parser.parse(xmlFile);
              builder = new DataWriterProfileBuilder(document);
          }
          catch (Exception e){
              e.printStackTrace();
              throw new ProfileIOException("Failed to parse "+xmlFileName+": "+e.getMessage());
          }
          // Reached only after the builder was created, since any failure above throws.
          return builder.getDataWriterProfile();
      }

    public static void main(String argvs[]){

        DataWriterProfile dwp = null;
        boolean printAttributes=false;

        try{
            System.out.println("Reading file: "+argvs[0]);
            dwp = read(argvs[0]);
            // The file is written before the integrity check runs, so an inconsistent profile is
            // still written out.
            DataWriterProfileXmlWriter.write(argvs[0]+".out",dwp);
            System.out.println("Verify Profile Integrity = "+dwp.verifyInternalIntegrity());
            // The flag is set to false above, so this lookup demo is skipped.
            if(printAttributes){
                System.out.println("Default directory = "+dwp.getDefaultDir().getDirName());
                String testAddr1="203.0.113.65";
                String testAddr2="203.0.113.64";
                String testAddr3="203.0.113.100";
                System.out.println(testAddr1+" is in directory = "+dwp.getDirOfAddress(testAddr1).getDirName());
                System.out.println(testAddr2+" is in directory = "+dwp.getDirOfAddress(testAddr2).getDirName());
                System.out.println(testAddr3+" is in directory = "+dwp.getDirOfAddress(testAddr3).getDirName());
                }
        }catch(Exception e){
             e.printStackTrace();
        }
 }
}
