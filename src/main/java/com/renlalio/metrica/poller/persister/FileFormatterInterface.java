package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;

import java.io.IOException;
import java.io.Writer;
import java.util.TimeZone;

/**
 * Interface required to persist collected metrics or bad values to file.
 *
 */

public interface FileFormatterInterface
{
  /**
   * Get the formatter name using the file input/output format.
   */

   public String getFormatterName();

  /**
   * Get the string pattern for bad values.
   */

   public String getBadValueMarker();

  /**
   * Set the time zone to use for the timestamps of all agents.
   */

   public void setTimeZone(TimeZone tz);

  /**
   * Set the delimiter to separate multiple fields within the file using the file input/output format.
   */

   public void setDelimiter(char c);

  /**
   * Open the output stream for the file input/output format.
   */

   public void openOutput(Writer writer) throws IOException;

  /**
   * Close the output stream for the file input/output format.
   */

   public void closeOutput() throws IOException;

  /**
   * Open the logic grouping for a table of agent data (or however you want to call this)
   * for the file input/output format.  In the LIF format this is simply a list of
   * fields.
   */

   public void beginTable(String name) throws IOException;

  /**
   * Closes the opening defined by the beginTable command using the file input/output format.
   */

   public void endTable() throws IOException;

  /**
   * Write the headers to the opened table using the file input/output format.
   */

   public void writeHeaders(String[] headers) throws IOException;

  /**
   * Set the string to use to represent a null value in the file input/output format.
   */

   public void setNullValueString( String str );

  /**
   * Set the option to ignore the null value string used in the file input/output format.
   */

   public void setIgnoreNullValues( boolean ignore );

  /**
   * Write the data to a file of the given type.
   */

   public void writeData(String[] data) throws IOException;

  /**
   * Open a new block for packaging agent data for the file input/output format.
   */

   public void beginAgent() throws IOException;

  /**
   * Close a block for packaging agent data using the file input/output format.
   */

   public void endAgent() throws IOException;

  /**
   * Convert generic SAAServicesProfile to a specific file input/output format.
   */

   public void writeSAAServicesTable( SAAServicesProfile serviceProfile ) throws IOException;


}
