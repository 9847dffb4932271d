package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;

/*
 * This class reads an XML file into a Profile and allows us to work
 * with this Profile in memory.
 */

public class AgentDiscoveryProfileXmlReader {

  /**
   * A missing path is reported as FileNotFoundException up front. Parse failures are declared as
   * ProfileIOException.
   */
  public static AgentDiscoveryProfile read(String filename) throws java.io.FileNotFoundException, ProfileIOException {
    AgentDiscoveryProfile adp;
    File f = new File(filename);
    if (!f.exists()) {
      throw new java.io.FileNotFoundException("File: " + filename + " does not exist.");
    }

    com.renlalio.metrica.poller.profiles.SaxAgentDiscoveryProfileConverter sadpc = new SaxAgentDiscoveryProfileConverter();
    adp = sadpc.parseFile(filename);

    return adp;

  }

  //
  // Reads the given file and writes it back out to <file>.out
  //
  public static void main(String Arg[]) {
    // Expects the input path in Arg[0]. Any failure, including a missing argument, is only
    // printed.
    try {
      com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile prof = AgentDiscoveryProfileXmlReader.read(Arg[0]);
      AgentDiscoveryProfileXmlWriter.write(Arg[0]+".out",prof);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
