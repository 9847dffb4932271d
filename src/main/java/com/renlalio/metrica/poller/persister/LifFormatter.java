package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.profiles.SAAService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.trace.Trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Converts generic collected data into a loader input file format (LIF).  The
 * format follows the form:
 * <pre>
 * (comments denoted by #)
 * {
 *   [header-1] "value-1-1"
 *   [header-2] "value-1-2"
 *           .
 *           .
 *   [header-n] "value-1-n"
 *
 *   [table-id]
 *   {
 *     [metric-1-1-1] "metric-value-1-1-1"
 *     [metric-1-1-2] "metric-value-1-1-2"
 *               .
 *               .
 *               .
 *     [metric-1-1-n] "metric-value-1-1-n"
 *   }
 *
 *           .
 *           .
 *   [table-id-m]
 *   {
 *     [metric-1-m-1] "metric-value-1-m-1"
 *     [metric-1-m-2] "metric-value-1-m-2"
 *               .
 *               .
 *               .
 *     [metric-1-m-n] "metric-value-1-m-n"
 *   }
 * }
 * </pre>
 */

public class LifFormatter implements FileFormatterInterface
{

  //--------------------------------------------------------------------------
  // Utility
  //--------------------------------------------------------------------------

  /**
   * Initialize a new instance of this interface class
   */

  public LifFormatter()
  {
    // Do nothing
  }

  //--------------------------------------------------------------------------
  // Interface implementation
  //--------------------------------------------------------------------------

  private static final String FORMAT_NAME = "Loader Input Format";
  private PrintWriter _outputWriter = null;
  private String[] _headers;
  private String _tableName;
  private final StringBuffer dataBuf = new StringBuffer();

  /**
   * Gets the name of the formatter
   * @return String name of the interface
   */

  public String getFormatterName() { return FORMAT_NAME; }

  /**
   * <code>setIgnoreNullValues</code> - use the option available in the interface.
   * @param ignore flag to set the null values to ignore
   */

  public void setIgnoreNullValues( boolean ignore )
  {
    discardNullValues = ignore;
  }

  /**
   * <code>setNullValueString</code> - set the default string to use when indicating on
   * a null value.
   * @param str - null value string default output.
   */

  public void setNullValueString( String str )
  {
    nullValueString = str;
  }

  /**
   * <code>getBadValueMarker</code>
   * @return String format for bad values.
   */

  public String getBadValueMarker()
  {
    return nullValueString;
  }

  //--------------------------------------------------------------------------
  // Agent and Time Control
  //--------------------------------------------------------------------------

  private TimeZone timeZone = TimeZone.getDefault();
  final private SimpleDateFormat date = new SimpleDateFormat();
  /**
   * Set the desired timezone to be used for the date stamp written
   * at the top of the output file.
   *
   * @param tz - desired time zone
   */

  public final void setTimeZone(TimeZone tz)
  {
    timeZone = tz;
  }

  /**
   * Delimiters are not used in the LIF format, no-op entry implemented only
   * to meet the interface string format.
   *
   * @param ch - delimiter character
   */

  public final void setDelimiter(char ch)
  {
  }

  /**
   * Open the writer to physically begin to write data to the output file
   *
   * @param writer - Writer to start writing data to the file
   * @exception IOException
   */

  public void openOutput(Writer writer) throws IOException
  {
    if (_outputWriter != null)
    {
      if (Trace.isBitSet(4, 3))
        Trace.send(4, 3,
                        "Existing output is still open, closing the old to create a new one");
        _outputWriter.close();
    }

    _outputWriter = new PrintWriter(writer);
    // The time zone is applied only when the output opens. setTimeZone must come before openOutput
    // to affect the date line.
    date.setTimeZone(timeZone);
    String dfs = date.format(new java.util.Date(System.currentTimeMillis())).
        toString();
    // The first line is a "#" comment holding the open time, in SimpleDateFormat's default pattern
    // for the locale.
    _outputWriter.print("#%npr Output file dated " + dfs + "\n");
    if (_outputWriter.checkError())
      throw new IOException("Error in opening output stream.");
  }

  /**
   * Close the open resource (writer or connection) to the location where data will be placed.
   *
   * @exception IOException on trouble closing the data location resource
   */

  public void closeOutput() throws IOException
  {
    if (_outputWriter == null)
    {
      if (Trace.isBitSet(4, 3))
        Trace.send(4, 3, "No output to close");
    }
    else
    {
      _outputWriter.flush();
      _outputWriter.close();
      if (_outputWriter.checkError())
        throw new IOException("Error in closing output stream.");
      _outputWriter = null;
    }
  }

  /**
   * Open a new table to place data within
   *
   * @param tableName -  name of the table to open
   * @exception IOException  trouble opening the table for writing
   */

  public void beginTable(String tableName) throws IOException
  {
    _tableName = tableName;
    // Headers are cleared for each table, so writeHeaders must follow beginTable before any data.
    _headers = null;
  }

  /**
   * Close the open table to be ready for another table to place data.
   * Clears the stored table name and headers.
   *
   * @exception IOException on trouble closing the opened table
   */

  public void endTable() throws IOException
  {
    // Nothing is written here, because each row closes its own table block.
    _headers = null;
    _tableName = null;
  }

  private boolean _newAgent = false;
  private boolean _agentStarted = false;

  /**
   * Marks the variable to indicate a new agent to open a new -
   * Provides the ability to start a new group for the data
   *
   * @exception IOException on trouble configuring a new data source
   */

  public void beginAgent() throws IOException
  {
    // Only a flag is set. The block opens lazily in the next writeData.
    _newAgent = true;
  }

  /**
   * Closes the block opened for an agent (group block) when data was written
   * after beginAgent.
   *
   * @exception IOException on trouble closing the opened agent and table and block
   */

  public void endAgent() throws IOException
  {
    // An agent that wrote no rows leaves no braces. beginAgent alone writes nothing.
    if (!_agentStarted)
      return;

    _agentStarted = false;

    if (_outputWriter == null)
    {
      if (Trace.isBitSet(4, 3))
        Trace.send(4, 3,
                        "endAgent: Error writing endAgent Tag to a closed file");
    }
    else
    {
      _outputWriter.print(" }\n" + "}\n");
      if (_outputWriter.checkError())
        throw new IOException("Error in ending agent.");
    }
  }

  private boolean discardNullValues = true;
  private String nullValueString = "-9999";

  /**
   * Stores the headers to be written out to the output at the earliest opportunity.
   *
   * @param headers - string array of the header to be written
   * @exception IOException on trouble writing out the headers
   */

  public void writeHeaders(String[] headers) throws IOException
  {
    _headers = headers;
  }

  /**
   * Writes out the data received in a format consistent with the output format
   *
   * @param data - String array of fields for placing into the table format
   * @exception IOException exceptions thrown when writing data
   */

  public void writeData(String[] data) throws IOException
  {
    if (_outputWriter == null)
    {
      if (Trace.isBitSet(4, 3))
        Trace.send(4, 3,
                        "No output writer to write data for");
      return;
    }

    // dataBuf is rebuilt for each row and printed whole. It is flushed only by closeOutput.
    dataBuf.setLength(0);
    // The first row after beginAgent opens the agent block. It writes "{", the agent-level pairs
    // from fields 0-3 and 5-7, then " {", which endAgent later closes with " }\n}\n". Later rows
    // add only their table block.
    if (_newAgent)
    {
      _newAgent = false;
      _agentStarted = true;
      dataBuf.append("{\n");
      // writeHeaders must be called after beginTable and before this row, because _headers is
      // indexed by the same positions as data. Data needs at least 8 fields here.
      dataBuf.append(" ").append(_headers[0]).append(" \"")
          .append(data[0]).append("\"\n");
      dataBuf.append(" ").append(_headers[1]).append(" \"")
          .append(data[1]).append("\"\n");

      // Fields 2 and 3 are omitted when they hold the null marker

      if (data[2] != null && !data[2].equalsIgnoreCase(nullValueString))
        dataBuf.append(" ").append(_headers[2]).append(" \"")
            .append(data[2]).append("\"\n");

      // Fields 2 and 3 are left out whenever they equal the marker, even when discardNullValues is
      // false.
      if (data[3] != null && !data[3].equalsIgnoreCase(nullValueString))
        dataBuf.append(" ").append(_headers[3]).append(" \"")
            .append(data[3]).append("\"\n");

      // Field 4 is written inside the table block below
      dataBuf.append(" ").append(_headers[5]).append(" \"")
          .append(data[5]).append("\"\n");
      // Fields 6 and 7 are dropped only when discarding is on. Otherwise a value equal to the
      // marker is written as-is.
      if (!discardNullValues || !data[6].equalsIgnoreCase(nullValueString))
        dataBuf.append(" ").append(_headers[6]).append(" \"")
            .append(data[6] == null ? nullValueString : data[6]).append("\"\n");
      if (!discardNullValues || !data[7].equalsIgnoreCase(nullValueString))
        dataBuf.append(" ").append(_headers[7]).append(" \"")
            .append(data[7] == null ? nullValueString : data[7]).append("\"\n");
      dataBuf.append(" {\n");
    }

    // Each row becomes its own table block named _tableName. It holds field 4 and fields 8 onward,
    // so one table with several rows repeats the name once per row.
    dataBuf.append("  ").append(_tableName).append("\n");
    dataBuf.append("  {\n");
    // Write out the table name header value attached as the fifth header

    if (!discardNullValues || !data[4].equalsIgnoreCase(nullValueString))
      dataBuf.append("   ").append(_headers[4]).append(" \"")
          .append(data[4] == null ? nullValueString : data[4]).append("\"\n");

    // Fields from 8 on use the header at the same index, so _headers must be at least as long as
    // data.
    for (int i = 8; i < data.length; i++)
      if (!discardNullValues || data[i] == null || !data[i].equalsIgnoreCase(nullValueString))
        dataBuf.append("   ").append(_headers[i]).append(" \"")
            .append(data[i] == null ? nullValueString : data[i]).append("\"\n");

    dataBuf.append("  }\n");
    _outputWriter.print(dataBuf.toString());
  }

  /**
   * Converts the generic data for the saa services table profile into the format
   * required for the formatting interface.
   *
   * @param serviceProfile  data object to write out to the service profile table
   */
  public void writeSAAServicesTable( SAAServicesProfile serviceProfile )
  {
    if (_outputWriter == null)
    {
      if (Trace.isBitSet(4, 3))
        Trace.send(4, 3,
                        "No output writer to write data for");
      return;
    }

    // Write the table as a block followed by the field lists lif style.
    dataBuf.setLength(0);
    // The services table is written as a separate top-level block, and each service supplies its
    // own LIF text.
    dataBuf.append("{\n");
    dataBuf.append("  saaServicesTable\n");
    dataBuf.append("  {\n");

    Object[] servicesArray = serviceProfile.getAllServicesArray();
    for (int i=0; i<servicesArray.length; i++)
    {
      // Every element of the array is expected to be an SAAService.
      SAAService currentService = (SAAService)servicesArray[i];
      dataBuf.append(currentService.getLifString());
    }
    dataBuf.append("  }\n");
    dataBuf.append("}\n");
    _outputWriter.print(dataBuf.toString());
  }

  /**
   * String Identification
   *
   * @return String version identification of the file
   */

  public static final String version()
  {
    return "%A%";
  }

}
