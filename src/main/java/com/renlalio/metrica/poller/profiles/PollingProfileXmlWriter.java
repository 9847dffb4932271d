/*
 * Turns a PollingProfile into a tagged, indented text file through XmlFileWriter. The sections go
 * in a fixed order inside POLLING-PROFILE: profile id, MIB file names, table rows, then variable
 * rows, each opened with '#' comment lines. Every incTabs has a matching decTabs, so each closing
 * tag lines up with its opening tag. The file is always closed once opened, and any IOException is
 * reported as a ProfileIOException.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

public class PollingProfileXmlWriter
{

    /**
     * Write a PollingProfile to an XML file.
     * @param fileName the file to write the PollingProfile description to
     * @param profile the PollingProfile to write
     * @exception ProfileIOException if failed to write the profile
     */
    public static void write(String fileName, PollingProfile profile) throws ProfileIOException
    {

        XmlFileWriter writer;

        try {

            // The file is created outside the inner try, so if this constructor throws, the
            // finally block is never reached and there is nothing to close.
            writer = new XmlFileWriter(fileName);
            try {


	    writer.write("<POLLING-PROFILE>");
            writer.incTabs();

            writer.write("<PROFILE-ID>");
            writer.incTabs();
            writer.write("# Identify the profile");
            writer.write(profile.getProfileId());
            writer.decTabs();
            writer.write("</PROFILE-ID>");
            writer.write("");

            writer.write("<MIBS>");
            writer.incTabs();
            writer.write("# Identify the MIB files that define the");
            writer.write("# variables that will be polled ");
            writer.write("#");
            // MIB names are compared by their toString() text and written once each, in first-seen
            // order. The Vector lookup is linear in the number already written, which keeps the
            // original order that a HashSet would lose.
            Iterator iter = profile.getMibFileNames().iterator();
            Vector hasWritten = new Vector();
            while(iter.hasNext()) {
                String fileName2 = iter.next().toString();
                if(!hasWritten.contains(fileName2)) {
                    hasWritten.add(fileName2);
                    writer.write(fileName2);
                }
            }
            writer.decTabs();
            writer.write("</MIBS>");
            writer.write("");

            writer.write("<TABLE-DEFINITIONS>");
            writer.incTabs();
            writer.write("# Define the tables that will be written by the DataPersister");
            writer.write("#");
            writer.write("# All the tables must have a name and an SNMP OID representing");
            writer.write("# the SNMP table they take their variables from.");
            writer.write("# Several tables can have the same name only if their indexes are");
            writer.write("# the same. In this case they will be joined together.");
	    writer.write("# The Dynamic field is optional. The value can be true or false.");
	    writer.write("# By default it is false i.e. the table is static");
            writer.write("#");
            writer.write("# Table Name       OID       Dynamic");
	    writer.write("#");

            Vector tables = profile.getTables();
            // One row is written per entry of each table's index vector: name, tab, index, tab,
            // dynamic flag. A table with two entries gives two rows that differ only in the middle
            // field. A table with an empty index vector writes no row at all.
            for(int i = 0; i < tables.size(); i++) {
                PollingProfileTable table = (PollingProfileTable)tables.get(i);
		String tableName = table.getTableName();
		boolean dynamic = table.isDynamic();
                Vector OIDs = table.getTableIndexVector();
                for(int j = 0; j < OIDs.size(); j++) {
                    String index = (String)OIDs.get(j);
                     writer.write(tableName+'\t'+index+'\t'+dynamic);
                }
            }
            writer.decTabs();
            writer.write("</TABLE-DEFINITIONS>");
            writer.write("");

	       writer.write("<VARIABLE-DEFINITIONS>");
            writer.incTabs();
            writer.write("# Define the SNMP variables that will be polled");
            writer.write("# All variables must belong to a table defined in the above section");
            writer.write("#");
            writer.write("# Variables may be marked to be: ");
            writer.write("#     unpegged      - the deltas between successive polled values is returned");
            writer.write("#");
            writer.write("#     untyped       - the type string is returned, not the enumeration");
            writer.write("#                     eg ethernet-csmacd(6) instead of just 6");
            writer.write("#");
            writer.write("#                     NOTE: if the variable is of type TIMETICKS, untyping it will");
            writer.write("#                     cause the long value to be printed, NOT the string value");
            writer.write("#");
            writer.write("# Variable Name \t Table \t Pollrate \t Unpeg \t Untype \t Type \t Separator");



            tables = profile.getTables();
            iter = tables.iterator();
            while(iter.hasNext()) {
                PollingProfileTable table = (PollingProfileTable)iter.next();
                // Variables are written through their own toString(), so the column layout under
                // the header above depends on that method, not on this writer.
                Vector variables = table.getVariables();
                Iterator iter2 = variables.iterator();
                while(iter2.hasNext()) {
                    writer.write(iter2.next().toString());
                }
            }

            writer.decTabs();
            writer.write("</VARIABLE-DEFINITIONS>");




            // This closes the indentation level opened just after the POLLING-PROFILE start tag.
            writer.decTabs();
            writer.write("</POLLING-PROFILE>");

            } finally {
                writer.close();
            }

        } catch(IOException ioe) {
            // The caught IOException's own message is dropped; only the file name reaches the
            // caller.
            throw new ProfileIOException("Could not write the profile to file ("+fileName+")");
        }
    }
}
