package com.renlalio.metrica.poller.persister;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.trace.Trace;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.TimeZone;

/**
 * Formatter for delimiter separated (CSV) output files.
 */

public class CsvFileFormatter implements FileFormatterInterface
{
  /**
   * Initiates a new instance of the class for the CsvFileFormatter output interface.
   */

  public CsvFileFormatter ( ) {}

  private PrintWriter _outputWriter = null;
  private Writer writer;
  public final String getFormatterName() { return NAME; }

  // Internal working variables

  private String _tableName = "";
  private final StringBuffer sbuf = new StringBuffer();

  // Internal static variables

  private static final String NAME = "Csv File Formatter";
  private static final int MAX_BUFFER_SIZE = 128*1024;    // cut off buffer over 1/8th Megabyte and output

  //--------------------------------------------------------------------------
  // Agent and Time Control
  //--------------------------------------------------------------------------

  private TimeZone timeZone = TimeZone.getDefault();
  public final void setTimeZone(TimeZone tz) { this.timeZone = tz; }

  //--------------------------------------------------------------------------
  // delimiter Control
  //--------------------------------------------------------------------------

  private boolean haveWrittenHeaders = false;

  private char delimiter = ',';
  public void setDelimiter(char ch)
  {
    delimiter = ch;
  }

  //--------------------------------------------------------------------------
  // null value control
  //--------------------------------------------------------------------------

  private boolean discardNullValues = true;

  /**
   * Default null value string to use when the value is bad or doesn't exist.
   */

  private String nullValueString = "NULL";

  public void setIgnoreNullValues( boolean ignore)
  {
    discardNullValues = ignore;
  }

  /**
   * Set a string to use as a marker for a null value.  If not set, the default
   * string is NULL
   */

  public void setNullValueString( String str )
  {
    nullValueString = str;
  }

  //--------------------------------------------------------------------------
  // Write Controls
  //--------------------------------------------------------------------------

  /**
   * Open the file for writing.  Closes any previously opened files.
   */

  public final void openOutput( Writer writer ) throws IOException
  {
    if ( _outputWriter != null )
    {
      if ( Trace.isBitSet( 4, 3) )
        Trace.send( 4, 3, "Existing output is still open, closing the old to create a new one");
      _outputWriter.close();
    }
    _outputWriter = new PrintWriter(writer);
    // Each new output gets its own header line.
    this.haveWrittenHeaders = false;
    if (_outputWriter.checkError())
      throw new IOException("Error in opening output stream.");
  }

  /**
   * Close the file for writing.
   */

  public final synchronized void closeOutput() throws IOException
  {
    if ( _outputWriter == null )
    {
      if ( Trace.isBitSet( 4, 3) )
        Trace.send( 4, 3, "No output to close" );
    }
    else
    {
      // The file always ends with a newline, even when nothing was written.
      _outputWriter.print( "\n" );        // force end of data at EOF

      _outputWriter.flush();
      _outputWriter.close();
      if (_outputWriter.checkError())
        throw new IOException("Error in closing output stream.");

      _outputWriter = null;
    }
  }

  /**
   * Begin table - opening formatter table tag.
   */

  public final void beginTable( String name ) throws IOException
  {
    if ( _outputWriter == null )
    {
      if ( Trace.isBitSet( 4, 3) )
        Trace.send( 4, 3, "beginTable: Error writing " + name + " to a closed file");
      return;
    }
    // The table name is used only in endTable's error message.
    _tableName = name;
  }

  /**
   * End table - closing formatter table tag
   */

  public final void endTable() throws IOException
  {
    if ( _outputWriter == null )
    {
      if ( Trace.isBitSet( 4, 3) )
        Trace.send( 4, 3, "endTable: Error writing endTable Tag to a closed file");
      return;
    }

    // Buffered rows are written and flushed here. PrintWriter keeps IOExceptions to itself, so
    // checkError is the only way to see a failed write.
    _outputWriter.write(sbuf.toString());
    _outputWriter.flush();
    sbuf.setLength(0);
    if (_outputWriter.checkError())
      throw new IOException("Error in ending table "+_tableName+". ");
  }

  /**
   * Begin agent - opening formatter agent tag.
   * Default is does nothing for formatters that do not support agents.
   */

  public void beginAgent() throws IOException {}

  /**
   * End agent - closing formatter agent tag
   * Default is does nothing for formatters that do not support agents.
   */

  public void endAgent() throws IOException {}

  /**
   * Flushes the headers to the table interface when necessary.
   */

  public final void writeHeaders( String[] aHeaders ) throws IOException
  {
    if ( aHeaders == null )
      return;

    // The header line goes out once per openOutput. Later calls are ignored until openOutput
    // clears the flag.
    if ( !haveWrittenHeaders )
    {
      sbuf.setLength(0);

      // Write out each of the non-empty headers
      int i=0;
      // Empty headers before the last one are skipped along with their delimiter. The last header
      // is always written: {"a","","b"} gives "a,b".
      for (; i<(aHeaders.length-1); i++)
      {
        if (aHeaders[i].length() > 0)
        {
          sbuf.append(aHeaders[i]).append(delimiter);
        }
      }

      // Write last header to output
      sbuf.append(aHeaders[i]).append("\n");
      _outputWriter.write(sbuf.toString());
      sbuf.setLength(0);
      haveWrittenHeaders = true;
    }
  }

  /**
   * Writes data in a delimiter separated format.
   */

  public final synchronized void writeData( String[] fieldData ) throws IOException
  {
    if ( _outputWriter == null )
    {
      throw new IOException("Unable to write data, no target to write to");
    }

    // Rows collect in sbuf and reach the writer only here, once the buffer passes 128 KiB, or in
    // endTable. The check runs before the new row is added, so a row is never split and the buffer
    // can go one row past the limit.
    if (sbuf.length() > MAX_BUFFER_SIZE)
    {
      _outputWriter.write(sbuf.toString());
      sbuf.setLength(0);
    }

    String[] fDa = fieldData;

    int i=0;
    for ( ; i<(fDa.length-1); i++)
    {
      // With the default comma delimiter, commas inside every field become
      // semicolons, so the column count stays fixed. Other delimiters are not replaced inside
      // values.
      if ( delimiter == ',' && fDa[i] != null )
        fDa[i] = fDa[i].replace( ',', ';' );
      // Fields 2 and 3 are dropped entirely when they hold the null marker
      if ( i == 2 || i == 3 )
      {
        // Fields 2 and 3 that equal the marker drop their delimiter as well, whatever
        // discardNullValues says. The header line leaves out their empty names too.
        if (!nullValueString.equalsIgnoreCase(fDa[i]))
        {
          sbuf.append(fDa[i] == null ? nullValueString : fDa[i]).append(delimiter);
        }
      }
      // Discard null values option?
      else if ((discardNullValues) &&
               (nullValueString.equalsIgnoreCase(fDa[i])))
        sbuf.append(delimiter);
      else
        sbuf.append(fDa[i] == null ? nullValueString : fDa[i]).append(delimiter);
    }

    // Write last field to output
    if ( delimiter == ',' && fDa[i] != null )
      fDa[i] = fDa[i].replace( ',', ';' );
    if ((fDa[i] == null) || (fDa[i].length()==0) ||
        ((discardNullValues) && (fDa[i].equalsIgnoreCase(nullValueString))))
      ;
    else
      sbuf.append(fDa[i]);
    sbuf.append("\n");
  }

  //--------------------------------------------------------------------------
  // Bad value marker
  //--------------------------------------------------------------------------

  public final String getBadValueMarker() { return nullValueString; }

  //--------------------------------------------------------------------------
  // SAA services and version
  //--------------------------------------------------------------------------

  public void writeSAAServicesTable( SAAServicesProfile serviceProfile )
  {}

  /* String Identification */
  public static final String version() { return "%A%"; }
}
