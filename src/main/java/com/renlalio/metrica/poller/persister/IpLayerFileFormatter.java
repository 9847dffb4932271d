package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.trace.Trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.TimeZone;

/**
 * Formatter for the IP Technology Layer Data Input File.
 * Fields are separated by colons and tables are enclosed in
 * TABLE / ENDTABLE markers.
 */

public class IpLayerFileFormatter implements FileFormatterInterface
{

  /**
   * Initiates a new instance of the class for the IpLayerFileFormatter output interface.
   */
  public IpLayerFileFormatter()
  {
  }

  //--------------------------------------------------------------------------
  // Implementation
  //--------------------------------------------------------------------------

  private PrintWriter outWriter = null;

  /**
   * Gets the name of the formatter
   * @return String name of the interface
   */

  public final String getFormatterName() { return NAME; }

  // Internal working variables
  private final StringBuffer sbuf = new StringBuffer();

  // Internal static variables

  private static final String NAME = "Ip Technology Layer";
  private static final int MAX_BUFFER_SIZE = 128*1024;    // cut off buffer over 1/8th Megabyte and output

  // Headers
  private static final String BEGIN_TABLE = "\nTABLE\n";
  /**
   * No leading newline is needed because the last row already ends with one.
   */
  private static final String END_TABLE = "ENDTABLE\n";

  //--------------------------------------------------------------------------
  // Agent and Time Control
  //--------------------------------------------------------------------------

  private TimeZone timeZone = TimeZone.getDefault();
  /**
   * Sets the time-zone to be used by ip layer formatter
   * @param tz TimeZone setting to be used
   */
  public final void setTimeZone(TimeZone tz) { this.timeZone = tz; }

  //--------------------------------------------------------------------------
  // Delimiter Control
  //--------------------------------------------------------------------------

  /**
   * <code>setDelimiter<code> - there is no delimiter for the ip layer formatter.
   * A no-op entry is implemented to match the interface.
   *
   *@param delimiter - character deliminator (does nothing)
   */

  public final void setDelimiter(char delimiter) {}

  //--------------------------------------------------------------------------
  // Null value control
  //--------------------------------------------------------------------------

  private boolean discardNullValues = true;

  /**
   * Default null value string to use when the value is bad or doesn't exist.
   */

  private String nullValueString = "-9999";

  /**
   * <pre><code> setIgnoreNullValues<code></pre>
   * Use the option available in the interface to determine  whether or not to ignore
   * the value of the null variables.  If true null variables are not written to the output
   * file.
   * @param ignore flag to indicate whether to ignore the null values
   */

  public void setIgnoreNullValues( boolean ignore)
  {
    discardNullValues = ignore;
  }

  /**
   * <pre><code> setNullValueString<code></pre>
   * Sets null value marker on the formatter, the default (if not set) is -9999.
   * @param str - string pattern for null values
   */

  public void setNullValueString( String str )
  {
    nullValueString = str;
  }

  //--------------------------------------------------------------------------
  // Write Controls
  //--------------------------------------------------------------------------

  /**
   * <pre><code> openOutput<code></pre>
   * Open the file for writing.  Closes any previously opened files.
   * @param writer Writer to wrap in the printwriter for the output file
   * @throws IOException on trouble accessing the writer configuration
   */

  public final void openOutput( Writer writer ) throws IOException
  {
    if ( outWriter != null )
    {
      if ( Trace.isBitSet(4, 3) )
        Trace.send( 4, 3, "Writer is already open, closing the old writer to open the new");
      outWriter.close();
    }
    outWriter = new PrintWriter(writer);
    if (outWriter.checkError())
    {
      throw new IOException("Error in opening output stream.");
    }
  }

  /**
   * <pre><code> closeOutput<code></pre>
   * Close the file for writing, flush and close the buffer to disk
   * @throws IOException on trouble accessing the writer
   */

  public final void closeOutput() throws IOException
  {
    if ( outWriter == null )
    {
      if ( Trace.isBitSet(4, 3) )
        Trace.send( 4, 3, "No available writer" );
      return;
    }

    outWriter.flush();
    outWriter.close();
    // PrintWriter does not throw on write failures, so checkError after close is the only place
    // they show up.
    if (outWriter.checkError())
    {
      throw new IOException("Error in closing output stream.");
    }

    outWriter = null;
  }

  /**
   * <pre><code> beginTable<code></pre>
   * Writes out and incremental logic grouping for data
   * @param name string name to use in title of output
   */

  public final void beginTable( String name ) throws IOException
  {
    // Nothing is written yet. The table text collects in sbuf as "\nTABLE\n<name>\n", then the
    // header line and rows, until endTable. Unlike the other methods, this one does not check that
    // a writer is open.
    sbuf.append(BEGIN_TABLE).append(name).append("\n");
  }

  /**
   * <pre><code> endTable<code></pre>
   * Appends the end table tag and writes the buffered table to the output.
   * @throws IOException on trouble writing the end table tag.
   */

  public final void endTable() throws IOException
  {
    // The whole table since beginTable, including the header line and any rows not already
    // written, goes out here in one write and is flushed. outWriter must be open.
    sbuf.append(END_TABLE);
    outWriter.write(sbuf.toString());
    outWriter.flush();
    sbuf.setLength(0);
    if (outWriter.checkError())
    {
      throw new IOException("Error in ending table.");
    }
  }

  //--------------------------------------------------------------------------
  // Agent Controls
  //--------------------------------------------------------------------------

  /**
   * <code>beginAgent<code>  - no-op entry is implemented to match the interface
   */

  public void beginAgent() throws IOException {}

   /**
   * <code>endAgent<code>. - no-op entry is implemented to match the interface
   */

  public void endAgent() throws IOException {}

  //--------------------------------------------------------------------------
  // Data Controls
  //--------------------------------------------------------------------------

  /**
   * <pre><code>writeHeaders<code></pre>
   * Write the string array of headers to a readable format for the parser
   * of the IP Layer Formatter.
   * @param aHeaders String array containing parse-able headers
   */

  public final void writeHeaders( String[] aHeaders ) throws IOException
  {
    if (outWriter == null)
    {
      if ( Trace.isBitSet(4, 3) )
        Trace.send( 4, 3, "Cannot write data: no available writer");
      return;
    }

    int i=0;
    // Header names are joined with colons in the same buffer and written at endTable. At least one
    // header is expected.
    for (; i<aHeaders.length-1; i++)
    {
      sbuf.append(aHeaders[i]).append(":");
    }

    // Write last header to output
    sbuf.append(aHeaders[i]).append("\n");
  }

  /**
   * <pre><code>writeData<code></pre>
   * Writes the data with colon separation designated by the parser
   * @param fieldData String array of data to write out.
   */

  public final void writeData( String[] fieldData ) throws IOException
  {
    if (outWriter == null)
    {
      if ( Trace.isBitSet(4, 3) )
        Trace.send( 4, 3, "Cannot write data: no available writer");
      return;
    }

    // Write out the buffer at the maximum buffer size
    if (sbuf.length() > MAX_BUFFER_SIZE)
    {
      // Because this runs before the row is added, part of a table can reach the writer before its
      // ENDTABLE. That text is flushed only by endTable or closeOutput.
      outWriter.write(sbuf.toString());
      sbuf.setLength(0);
    }

    int i=0;
    for ( ; i<fieldData.length-1; i++)
    {
      // Eliminate bad values and leave those holes empty
      if ((discardNullValues) && (fieldData[i].equalsIgnoreCase(nullValueString)))
        ;
      else
        sbuf.append(fieldData[i]);

      // Every field except the last gets its colon even when its value is dropped, so positions
      // stay fixed. With the default marker and discarding on, {"a","-9999","c"} gives "a::c".
      sbuf.append(":");
    }

    // Write last field to output
    if ((discardNullValues) && (fieldData[i].equalsIgnoreCase(nullValueString)))
      ;
    else
      sbuf.append(fieldData[i].equalsIgnoreCase(nullValueString) ? nullValueString : fieldData[i]);
    // The last field has no trailing colon. If it is dropped, the line ends with the previous
    // field's colon. If it is kept and matches the marker ignoring case, the marker itself is
    // written, so with marker "NULL" the value "null" becomes "NULL".
    sbuf.append("\n");
  }

  //--------------------------------------------------------------------------
  // Bad value marker
  //--------------------------------------------------------------------------

  /**
   * Gets the string pattern used for bad values.
   *
   * @return String marker for bad values
   */

  public final String getBadValueMarker() { return nullValueString; }

  public void writeSAAServicesTable( SAAServicesProfile serviceProfile ) {}

/* String Identification */
  public static final String version() { return "%A%"; }
}
