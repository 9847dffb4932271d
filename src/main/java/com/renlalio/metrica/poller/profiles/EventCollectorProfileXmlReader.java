/*
 * Loads a profile from an XML file. read checks that the file exists, parses it with a validating
 * DOM parser that drops ignorable whitespace, and returns the profile built by
 * EventCollectorProfileBuilder from that document. main is a command-line check that reads one
 * file, validates the profile and prints each of its five lists under a heading.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Immplements a single method to read in a DTD compliant
 * XML Event Collector Profile, and returns an EventCollectorProfile
 * object.
 */
public class EventCollectorProfileXmlReader {

  /**
   * Constructor
   */
  public EventCollectorProfileXmlReader() {
  }

  /**
   * Read in an Event Collector Profile
   * @param fname filename of profile
   * @return EventCollectorProfile object
   * @exception java.io.FileNotFoundException Invalid filename
   * @exception com.renlalio.metrica.poller.profiles.ProfileIOException Error parsing the profile
   */
  public static EventCollectorProfile read(String fname) throws FileNotFoundException, ProfileIOException {
    // Verify file exists
    File f = new File(fname);
    // A missing file is reported as FileNotFoundException before any parsing. Callers can tell it
    // apart from the ProfileIOException raised for a file that exists but cannot be parsed.
    if (!f.exists()) {
      throw new FileNotFoundException("File: " + fname + " does not exist.");
    }

    // Parse XML document into gnarly dom tree
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setValidating(true);
    // Ignoring element-content whitespace only takes effect with validation on, because the parser
    // needs the DTD to know which whitespace is ignorable.
    dbf.setIgnoringElementContentWhitespace(true);

    Document doc = null;
    EventCollectorProfileBuilder epb = null;

    try {
      DocumentBuilder db = dbf.newDocumentBuilder();
      db.setErrorHandler(new ValidationErrorHandler());
      doc = db.parse(new File(fname));
      epb = new EventCollectorProfileBuilder(doc);
    } catch (Exception e) {
      System.err.println("Error parsing profile: " + e.getMessage());
      e.printStackTrace();
      throw new ProfileIOException("Failed to parse " + fname);
    }

    // epb is non-null here, since every failure to build it leaves through the catch above.
    return epb.getProfile();
  }

  /**
   * Debug tool to test parser
   * @param args Command line
   */
  public static void main(String[] args) {
    EventCollectorProfile eventCollectorProfile = null;
    try {
      // With no argument, args[0] throws an exception, which the catch below prints.
      System.out.println("Reading file: " + args[0]);
      eventCollectorProfile = read(args[0]);
      // validateProfile runs before any printing, so an inconsistent profile stops main before any
      // list appears; the error is printed, not rethrown.
      eventCollectorProfile.validateProfile();

      System.out.println("\n----------------------- GROUPS -----------------------");
      Vector groups = eventCollectorProfile.getFlowGroups();
      for (int i = 0; i < groups.size(); i++) {
        System.out.println(groups.elementAt(i).toString());
      }

      System.out.println("\n-------------------- PACKET FILTERS -------------------");
      Vector pktFilters = eventCollectorProfile.getPacketFilters();
      for (int i = 0; i < pktFilters.size(); i++) {
        System.out.println(pktFilters.elementAt(i).toString());
      } 

      System.out.println("\n--------------------- FLOW FILTERS --------------------");
      Vector floFilters = eventCollectorProfile.getFlowFilters();
      for (int i = 0; i < floFilters.size(); i++) {
        System.out.println(floFilters.elementAt(i).toString());
      } 

      System.out.println("\n---------------------- CHANNELS ----------------------");
      Vector channels = eventCollectorProfile.getFlowChannels();
      for (int i = 0; i < channels.size(); i++) {
        System.out.println(channels.elementAt(i).toString());
      } 

      System.out.println("\n----------------- AGGREGATION SCHEMES ----------------");
      Vector schemes = eventCollectorProfile.getFlowSchemes();
      for (int i = 0; i < schemes.size(); i++) {
        System.out.println(schemes.elementAt(i).toString());
      } 

    } catch (Exception e) {
      System.err.println("Error parsing profile: " + e.getMessage());
      e.printStackTrace();
    }
  }
}
