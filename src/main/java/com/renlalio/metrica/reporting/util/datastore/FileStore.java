package com.renlalio.metrica.reporting.util.datastore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A class for simple File Operations
 */
public class FileStore implements DataStore
{
    public static final String SOURCE_VERSION_INFO =
	"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/datastore/FileStore.java reporting_r4.79.0.4:aset.002380:1:1 03/15/04 @(#)";

    /**
     * End-of-line character appended to each line read.
     */
    private static final char EOL = '\n';

    /**
     * Default value for whether an end-of-line terminator should be added to
     * each line of data read from files or not.
     */
    public static final boolean EOF_DEFAULT = false;

    /**
     * Flag to indicate if a newline terminator should be added to read data.
     */
    private boolean _includeTerminator;


    /**
     * Constructor that uses the default EOF setting.
     */
    public FileStore() {
	_includeTerminator = EOF_DEFAULT;
    }

    /**
     * Constructor that sets the EOF terminator.
     *
     * @param eolTerminator if true, add the EOL character to the end of each
     * line read
     */
    public FileStore(boolean eolTerminator) {
	_includeTerminator = eolTerminator;
    }

    /**
     * Read data out of a data file.
     *
     * @param	fileName is the name of the file to load data from.
     * @return	the trimmed content of the file as a String
     * @exception	DataStoreException if an error occurs.
     * @throws	IllegalArgumentException if fileName is <B>null</B>
     */
    public Object load(Object fileName) throws DataStoreException {
	if ( fileName == null ) {
	    throw new IllegalArgumentException("The file name cannot be Null");
	}
	BufferedReader bufReader = null;
	try {
	    final StringBuffer results = new StringBuffer(512);
	    // FileReader decodes with the platform default charset.
	    bufReader = new BufferedReader(new FileReader((String)fileName));
	    String Line;
	    if (_includeTerminator) {
		// readLine() strips the terminator, so add EOL back to each line
		while ( (Line=bufReader.readLine()) != null )
		    results.append(Line).append(EOL);
	    } else {
		// Lines are joined with no separator, so "a\nb" loads as "ab".
		while ( (Line=bufReader.readLine()) != null )
		    results.append(Line);
	    }
	    // trim() drops leading and trailing whitespace, including the EOL added after the last
	    // line. "x\n" loads as "x", and an empty file loads as "".
	    return results.toString().trim();
	} catch ( IOException e ) {
	    // Only the IOException text is carried over.
	    throw new DataStoreException(e.toString());
	} finally {
	    if ( null != bufReader ) {
		// A failure to close is ignored so it cannot replace the returned content or the exception
		// already thrown.
		try { bufReader.close(); }
		catch(Exception e) {}
	    }
        }
    }



    /**
     * Write data to a file.
     *
     * @param	fileName is the name of the file to store data to.
     * @param	data to store
     * @exception	DataStoreException if an error occurs.
     * @throws	IllegalArgumentException if fileName or data is <B>null</B>
     */
    public void store(Object fileName, Object data)
	throws DataStoreException
    {
	if ( fileName == null ) {
	    throw new IllegalArgumentException("The file name cannot be Null");
	}
	if ( data == null ) {
	    throw new IllegalArgumentException("The input data cannot be Null");
	}
	// Any object is accepted; its toString() is what gets written.
	final String sData = data.toString();
	BufferedWriter bufWriter = null;
	try {
	    // FileWriter truncates an existing file, so the old content is replaced, not appended to.
	    bufWriter = new BufferedWriter(new FileWriter((String)fileName));
	    bufWriter.write(sData, 0, sData.length());
	} catch(IOException e) {
	    throw new DataStoreException(e.toString());
        } finally {
	    if ( null != bufWriter ) {
		try { bufWriter.close(); }
		catch(Exception e) {}
	    }
        }
    }

    public static void main(String[] args) {
	String filename = "c:/FileStoreTest.txt";
	DataStore store = new FileStore(true);
	String         body = "This is a test of FileStore operations.\n" +
		   "The question is, does it work?";
	try {
	    store.store(filename, body);
	    // This round trip matches only because the terminator restores the inner '\n', trim()
	    // removes the final one, and body has no outer whitespace.
	    if ( body.equals((String)store.load(filename)) ) {
		System.out.println("PASSED");
	    } else {
		System.out.println("FAILED");
	    }
	    // Without terminators the two lines print joined as "...operations.The question is...".
	    String file = (String)(new FileStore()).load(filename);
	    System.out.println(file);
	} catch ( Exception e ) {
	    System.out.println("Error: "+e);
	}
    }
}
