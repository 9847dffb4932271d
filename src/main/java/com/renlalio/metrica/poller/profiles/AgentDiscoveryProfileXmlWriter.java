/*
 * Writes an AgentDiscoveryProfile as hand-built XML through XmlFileWriter: the profile id, initial
 * addresses and ranges, include and exclude ranges, community strings, classification names and,
 * when present, inventory agents, each section separated by an empty write. Ranges and community
 * strings are written through toString, inventory entries write themselves through toXml, and the
 * writer is closed in a finally block even when writing fails.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.IpRange;

import java.io.IOException;
import java.util.Iterator;

/*
 * This class writes out the XML representation of a Profile instantiation.
 */

public class AgentDiscoveryProfileXmlWriter {

  public static void write(String filename, AgentDiscoveryProfile adp) throws IOException {

    XmlFileWriter x = new XmlFileWriter(filename);
    try {
    x.write("<AGENT-DISCOVERY-PROFILE>");
    x.incTabs();
    
    x.write("<PROFILE-ID>");
    x.incTabs();
    // The comment-like line is written inside PROFILE-ID as text, next to the id itself.
    x.write("# Identify the profile");
    x.write(adp.getProfileId());
    x.decTabs();
    x.write("</PROFILE-ID>");
    
    x.write("");

    x.write("<INITIAL-ADDRESS>");
    x.incTabs();

    String[] addresses = adp.getAddresses();
    if (addresses != null) {
      for(int i=0;i<addresses.length;i++)
        x.write(addresses[i]);
    }
    x.decTabs();
    x.write("</INITIAL-ADDRESS>");

    x.write("");
    x.write("<INITIAL-RANGE>");
    x.incTabs();
    
    IpRange[] iprange = adp.getRanges();
    if (iprange != null){
      for(int i = 0; i < iprange.length; i++)
        x.write(iprange[i].toString());
    }
    x.decTabs();
    x.write("</INITIAL-RANGE>");
    
    x.write("");
    x.write("<INCLUDE-RANGES>");
    x.incTabs();
    for(Iterator i = adp.getIncludeRanges().iterator(); i.hasNext();)
      x.write(i.next().toString());
    x.decTabs();
    x.write("</INCLUDE-RANGES>");

    x.write("");
    x.write("<EXCLUDE-RANGES>");
    x.incTabs();
    for(Iterator i = adp.getExcludeRanges().iterator(); i.hasNext();)
      x.write(i.next().toString());
    x.decTabs();
    x.write("</EXCLUDE-RANGES>");

    x.write("");
    x.write("<COMMUNITY-STRINGS>");
    // Community strings are placed inside a CDATA section, so characters such as < or & in them
    // are written without escaping.
    x.write("<![CDATA[");
    x.incTabs();
    for(Iterator i = adp.getCommunityStrings().iterator(); i.hasNext();)
      x.write(i.next().toString());
    x.decTabs();
    x.write("]]>");
    x.write("</COMMUNITY-STRINGS>");
    
    x.write("");
    x.write("<CLASSIFICATIONS>");
    x.incTabs();
    for(Iterator i = adp.getClassificationNames().iterator(); i.hasNext();)
      x.write(i.next().toString());
    x.decTabs();
    x.write("</CLASSIFICATIONS>");

    // The INVENTORY-AGENTS element is left out entirely when the profile has no inventory agents.
    if(!adp.getInventoryAgents().isEmpty()){
      x.write("");
      x.write("<INVENTORY-AGENTS>");
      for(Iterator i = adp.getInventoryAgents().iterator(); i.hasNext();)
        ((InventoryEntry)i.next()).toXml(x);
      x.write("</INVENTORY-AGENTS>");
    }
    
    
    x.write("");
    x.decTabs();
    
    x.write("</AGENT-DISCOVERY-PROFILE>");
    } finally {
      x.close();
    }

    
  }

  //
  // Return the version.
  //
  
  public static final String version() {
    String s = "%A%";
    return s;
  }

}
