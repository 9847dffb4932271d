/*
 * Loads a deployment-profile XML file into a DeployProfile. read checks that the file exists,
 * parses it with a validating DOM parser that drops ignorable whitespace, and hands the Document
 * to DeployProfileBuilder; main reads the file named on the command line and prints the resulting
 * components.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.deploymanager.Components;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class DeployProfileXmlReader {

  public static DeployProfile read(String filename) throws FileNotFoundException , ProfileIOException
  {
    // Checked first so that a missing file surfaces as FileNotFoundException instead of being
    // wrapped in ProfileIOException.
    if( ! (new File(filename)).exists() )
      throw new FileNotFoundException("File: " + filename + " does not exist.");
    
    Document document = null;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(true);
    factory.setIgnoringElementContentWhitespace(true);
    DocumentBuilder builder = null;
    DeployProfileBuilder profileBuilder = null;
    try {
      // the DTD is still loaded for validation, but external general entities are not resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder = factory.newDocumentBuilder();
      builder.setErrorHandler(new ValidationErrorHandler());
      document = builder.parse(new File(filename));
      profileBuilder  = new DeployProfileBuilder(document);
    } catch (Exception ex) {
      // Every failure, whether a parser error or a ProfileDomException from the builder, is
      // printed and rethrown as ProfileIOException, so the return below runs only after a
      // successful build.
      ex.printStackTrace();
      throw new ProfileIOException("Failed to parse " + filename + ": " + ex.toString());
    }
    return profileBuilder.getProfile();
  }

  
  public static void main(String[] args) {
    DeployProfile     profile  = null;
    
    try {
    	System.out.println("Reading file: " + args[0]);
      profile = read(args[0]);
      Components comps = profile.getComponents();
	  System.out.println(comps.toString());
    } catch (Exception ex) {
    	ex.printStackTrace();
    }
  }

}
