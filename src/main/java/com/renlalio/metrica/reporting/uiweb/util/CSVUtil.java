package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimeSeries;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * <p>Title: CSVUtil </p>
 * <p>Description: Contains utility methods used for CSV (Comma Seperated Value)
 * 	output of reports data.</p>
 */
public class CSVUtil {
	/** CSV field seperator. Specifies the character used in the CSV report output to seperate fields.
	* 	The default value is a comma (,).
	*/
	public static String csvSeperator = Util.getValue("csv_seperator", ",");
	/** The default format for the date information in the CSV report output (dd/MM/yyyy HH:mm:ss). */
	private final static String DEFAULT_DATA_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";
	/** The name of the property containing the format to use for the date information in the CSV report output. */
	private final static String CSV_DATA_DATE_FORMAT = "reporting_csvDataDateFormat";
	/** Communal SimpleDateFormat instance for use in formatting time period information in the CSV report output. */
	public final static SimpleDateFormat DATA_DATE_FORMAT = new SimpleDateFormat( Util.getValue( CSV_DATA_DATE_FORMAT, DEFAULT_DATA_DATE_FORMAT ) );
	/** The default format for the datetime information in the CSV report file name (dd-MMM-yy_HH-mm-ss). */
	private final static String DEFAULT_FILENAME_DATE_FORMAT = "dd-MMM-yy_HH-mm-ss";
	/** The name of the property containing the format to use for the datetime information in the CSV report file name. */
	private final static String CSV_FILENAME_DATE_FORMAT = "reporting_csvFilenameDateFormat";
	/** SimpleDateFormat used for creating the filename of the CSV report. */
	private final static SimpleDateFormat FILENAME_DATE_FORMAT = new SimpleDateFormat( Util.getValue( CSV_FILENAME_DATE_FORMAT, DEFAULT_FILENAME_DATE_FORMAT ) );

	/** The default format for the numeric values in the CSV report output (####0.00000). */
	public final static String DEFAULT_DECIMAL_FORMAT = "####0.00000";
	/** The name of the property containing the format to use for the numeric values in the CSV report output. */
	public final static String DECIMAL_FORMAT_PROPERTY = "reporting_csvNumberFormat";
	/** Communal DecimalFormat instance for use in formatting numeric values in the CSV report output. */
	public final static DecimalFormat DECIMAL_FORMAT = new DecimalFormat( Util.getValue( DECIMAL_FORMAT_PROPERTY, DEFAULT_DECIMAL_FORMAT ) );
	/** The default separator character to use in numeric values in the CSV report output (.). */
	public final static String DEFAULT_DECIMAL_SEPARATOR = ".";
	/** The name of the property containing the separator character to use in the numeric values in the CSV report output. */
	public final static String DECIMAL_SEPARATOR_PROPERTY = "reporting_csvOutputDecimalSeparator";
	/** The separator character to use in the numeric values in the CSV report output. */
	public final static String DECIMAL_SEPARATOR = Util.getValue( DECIMAL_SEPARATOR_PROPERTY, DEFAULT_DECIMAL_SEPARATOR );
	/**
	 * DecimalFormatSymbols object used to set the separator character used in the numeric
	 * 	values in the CSV report output.
	 */
	public static DecimalFormatSymbols dfs = new DecimalFormatSymbols();
	static {
		// Only the first character of the configured separator is used, so the property must not
		// be empty; an empty value fails when the class initialises.
		dfs.setDecimalSeparator( DECIMAL_SEPARATOR.charAt( 0 ) );
		// The separator has to be set on dfs before this call, because the format keeps its own
		// copy of the symbols and later changes to dfs do not reach DECIMAL_FORMAT. With the
		// defaults 1234.5 is written as 1234.50000; with a separator of ',' it is written as
		// 1234,50000.
		DECIMAL_FORMAT.setDecimalFormatSymbols( dfs );
	}

	/** The character used to quote string values in the CSV report output. */
	public final static char STRING_QUOTE_CHAR = '"';
	/** The title of the 1st 'column' in a CSV report file containing time series data. This column
	 * 	should contain the date and time information for each set of data in the report.
	 */
	public final static String PERIOD_HEADER_TITLE = "time";
	/** Suffix that is added to the column name of each column that contains time series data to form
	 * the column name for the validity information for that value.
	 */
	public final static String VALIDITY_HEADER_SUFFIX = "validity";

	/**
	 * Method determines if the specified report result row contains any time series cells.
	 * @param row ReportResultRow
	 * @return boolean
	 */
	public static boolean containsTimeSeries( ReportResultRow row ) {
		if( row != null ) {
			int cellCount = row.getCellCount();
			for( int i=0; i<cellCount; i++ ) {
				// Null cells are skipped. A null row, or one with no cells, gives false.
				if( ( row.getCell( i ) != null ) && ( row.getCell( i ).isTimeSeries() ) ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Utility method that returns the number of times series cells contained within a single report row.
	 * @param row ReportResultRow
	 * @return int
	 */
	public static int numberTimeSeries( ReportResultRow row ) {
		int numberOfTimeSeries = 0;
		// Counts the same cells that containsTimeSeries looks for. A null row gives 0.
		if( row != null ) {
			int cellCount = row.getCellCount();
			for( int i=0; i<cellCount; i++ ) {
				if( ( row.getCell( i ) != null ) && ( row.getCell( i ).isTimeSeries() ) ) {
					numberOfTimeSeries++;
				}
			}
		}
		return numberOfTimeSeries;
	}

	/**
	 * Generate a filename to use when sending the report output to the user.
	 * @param titleStr String
	 * @return String
	 */
	public static String getCSVFileName( String titleStr ) {
		Calendar calendar = Calendar.getInstance();
		Date time = calendar.getTime();
		// The timestamp is the server's current time in its default time zone.
		String dateStr;
		synchronized( FILENAME_DATE_FORMAT ) {
			dateStr = FILENAME_DATE_FORMAT.format( time );
		}
		String fileName = new StringBuffer().append( "report_" ).append( titleStr ).append( "_" ).append( dateStr ).append( ".csv" ).toString();
		// Every space is replaced, including any the date pattern produces. A title of "Daily
		// Load" gives report_Daily_Load_<timestamp>.csv, and the title is not otherwise altered.
		return fileName.replace( ' ', '_' );
	}

	/**
	 * Utility method used in debugging that print details of all the time periods contained in the given TimeSeries object.
	 * @param ts TimeSeries
	 */
	public static void printTimeSeries( TimeSeries ts ) {
		if( ts != null ) {
			int periodCount = ts.size();
			for( int i=0; i<periodCount; i++ ) {
				printTimePeriod( ts.getPeriod( i ) );
			}
		}
		else {
			System.out.println( "CSVUtil.printTimeSeries() - null series value" );
		}
	}

	/** Generates a CSV header row for the given set of report data.
	 * @param results ReportResultSet Results of a report request that have been generated by the Report Server.
	 * @param paramsDetails ParameterDetailsSet The set of details of the parameters selected by the user when defining the report.
	 * @param buffer StringBuffer Buffer to write the CSV header row to.
	 * @throws IllegalArgumentException
	 */
	public static void generateColumnNames( ReportResultSet results, ParameterDetailsSet paramsDetails, StringBuffer buffer )
	throws IllegalArgumentException
	{
		// paramsDetails is not checked here; a null value fails later inside getDisplayLabel.
		if( results == null ) {
			throw new IllegalArgumentException( "Cannot process a null ReportResultSet object." );
		}
		if( buffer == null ) {
			throw new IllegalArgumentException( "Cannot process a null StringBuffer object." );
		}
		int columnCount = results.getColumnCount();
		// Create column headers
		String[] columnNames = results.getColumnNames();
		// Insert column headers into output
		StringBuffer validityHeaderRow = new StringBuffer();
		String columnName = "";
		// The layout of every column is decided from the first row alone, so later rows are
		// expected to hold time series in the same cells.
		if( results.hasMoreRows() ) {
			// Create a header row of column names:
			// Peek at 1st row to check for a TimeSeries object
			ReportResultRow row = results.peek();
			// If the row contains at least 1 cell with a TimeSeries object create the 1st column header
			if( containsTimeSeries( row ) ) {
				// Add time period column header for TimeSeries data.
				columnName = PERIOD_HEADER_TITLE;
			// The time header and its separator are written only when the first row holds a time
			// series. The separator is left out when there are no data columns, so the line does
			// not end with one.
			appendValue( columnName, buffer );
			if( columnCount > 0 )
			addFieldSeparator( buffer );
			}
			for( int i=0; i<columnCount; i++ ) {
				columnName = getDisplayLabel( columnNames[ i ], paramsDetails );
				// The first row must have a non-null cell for every column, and columnNames must
				// hold at least columnCount entries.
				if( row.getCell( i ).isTimeSeries() ) {
					appendValue( columnName, buffer );
					// Validity headers are collected separately, each with its own leading
					// separator, so the whole block can follow the last data header. For series
					// column A and single column B the line reads "time","A","B","A validity".
					addFieldSeparator( validityHeaderRow );
					appendValue( columnName + " " + VALIDITY_HEADER_SUFFIX, validityHeaderRow );
				}
				else {
					appendValue( columnName, buffer );
				}
				if( i < columnCount - 1 ) {
					addFieldSeparator( buffer );
				}
			}
			// This method writes no line terminator after the header row.
			if (validityHeaderRow.length()>0)
				buffer.append(validityHeaderRow);
		}
		else {
			// With no rows there is no way to tell series from single values, so only the plain
			// labels are written, with no time or validity columns.
			for( int i=0; i<columnCount; i++ ) {
				columnName = getDisplayLabel(columnNames[i], paramsDetails);
				appendValue(columnName, buffer);
				if( i < columnCount - 1 ) {
					addFieldSeparator( buffer );
				}
			}
		}
	}

	public static String getDisplayLabel(String columnName, ParameterDetailsSet paramsDetails) {
		String columnHeaderLabel = columnName;
		// paramsDetails must not be null. The display label replaces the column name only when it
		// is non-empty; otherwise the raw name is kept.
		Parameter columnNameParameter = paramsDetails.getParameter(columnName);
		if (columnNameParameter instanceof DisplayLabelColumnParameter) {
			String label = ((DisplayLabelColumnParameter) columnNameParameter).getDisplayLabel();
			if ((label != null) && (label.length() > 0)) {
				columnHeaderLabel = label;
			}
		}
		return columnHeaderLabel;
	}
	/** Generates a series of CSV rows for the given row of report data.
	 * If the ReportResultRow object contains one or more time series cells the multiple rows are generated for each
	 * 	time period present in the set of time series data contained within the cells of the given row.
	 * If the ReportResultRow object contains only single value cells only one row is generated, showing the value from
	 *  each cell in the row.
	 * @param row ReportResultRow The row of cells to generate CSV output data for.
	 * @param csvReportRows StringBuffer Buffer to write the CSV data to.
	 * @throws IllegalArgumentException
	 */
	public static void processTimeSeriesData( ReportResultRow row, StringBuffer csvReportRows )
	throws IllegalArgumentException
	{
		if( row == null ) {
			throw new IllegalArgumentException( "Cannot process a null ReportResultRow object." );
		}
		if( csvReportRows == null ) {
			throw new IllegalArgumentException( "Cannot process a null StringBuffer object." );
		}
		int cellCount = row.getCellCount();
		// The sorted set merges the start times of all series cells. Duplicates collapse and
		// output lines come out in ascending time order. With series A at t1 and t2 and series B
		// at t2 and t3, three lines are written, for t1, t2 and t3.
		SortedSet<Date> sortedPeriodList = new TreeSet<Date>();
		TimePeriod tp;
		TimeSeries ts;
		// The position in the output buffer at which the timeSeries Date information is to be inserted
		int currentRow = 0;
		// Iterate through all the cells in the current row, finding each cell that contains a TimeSeries
		for( int i=0; i<cellCount; i++ ) {
			ReportResultCell cell = row.getCell( i );
			if( ( cell != null ) && ( cell.getPresence() ) ) {
				if ( cell.isTimeSeries() ) {
					ts = cell.getTimeSeriesValue();
					if( ts != null ) {
						// Iterate over all time periods within the current TimeSeries
						for( int j=0; j<ts.size(); j++ ) {
							// Add current start time to sorted list of start times
							tp = ts.getPeriod( j );
							// Periods are matched by real start time, but the time shown in the
							// output comes from getStartTime.
							sortedPeriodList.add(new Date( tp.getRealStartTime() ) );
						}
					}
				} // if current cell contains a Timeseries
			} // if the current cell is present
		} // for each cell in the current row

		StringBuffer cellValidityBuffer;
		// For each unique start time create a complete row of data values
		Iterator it = sortedPeriodList.iterator();
		while (it.hasNext()) {
			// Reset for each start time so the time field is written at most once per line.
			boolean firstRowNotWritten = true;
			Date date = (Date) it.next();
			// Process the header information and time period information:
			cellValidityBuffer = new StringBuffer();
			for( int j=0; j<cellCount; j++ ) {
				// Check current cell contains some real information
				ReportResultCell cell = row.getCell( j );
				// For null or absent cells nothing is appended, but the separator below is still
				// added so later columns keep their positions.
				if( ( cell != null ) && ( cell.getPresence() ) ) {
					// Check if current cell is a Time Series
					if ( cell.isTimeSeries() ) {
						// Returns the index of the data entry for the given cell and time periodInfo, time == current period's real start time
						ts = cell.getTimeSeriesValue();
						int currentTimeSeriesIndex = ( ts != null ) ? ts.getIndex(date) : -1;
						// A negative index means this series has no period at the date. The data
						// field stays empty, and an empty validity field keeps the validity
						// columns aligned.
						if (currentTimeSeriesIndex >= 0) {
							// There is information for the current cell in the current Time Period
							tp = ts.getPeriod(currentTimeSeriesIndex);
							// Check the current period's real start time == the current time
							if ((date.getTime() == tp.getRealStartTime())) {
								// Insert the period info at the top of the current row
								if ( firstRowNotWritten ) {
									// The time is only known once the first matching series cell
									// is reached, after earlier single-value cells have already
									// been appended. It is therefore inserted at the start of the
									// current line instead of appended.
									Date displayDate = new Date( tp.getStartTime() );
									String displayDateString = formatDate( displayDate );
									StringBuffer displayDateBuffer = new StringBuffer().append( displayDateString ).append( csvSeperator );
									csvReportRows.insert( currentRow, displayDateBuffer.toString() );
									firstRowNotWritten = false;
								}
								// An absent period leaves the data field empty and writes an empty
								// validity field, keeping both blocks aligned.
								if( tp.getPresence() ) {
									appendValue( tp.getValue(), csvReportRows );
									addFieldSeparator( cellValidityBuffer );
									appendValue( tp.getValidity(), cellValidityBuffer );
								}
								else { //tp.getPresence()
									addFieldSeparator( cellValidityBuffer );
								}
							} // if tp.getTime() == time
						} // if idx >= 0
						else { //idx >= 0
							addFieldSeparator( cellValidityBuffer );
						}
					} //if cell.isTimeSeries() && cell.getPresence
					else { // cell.isTimeSeries()
						// Not a time series, just display value.
						appendValue( cell.getValue(), csvReportRows );
					}
				} //if cell != null && presence
				else if( ( cell != null ) && ( cell.isTimeSeries() ) ) {
					addFieldSeparator( cellValidityBuffer );
				}
				// Separators go only between cells. The validity block, which starts with its own
				// separator, follows the last data field.
				if( j < cellCount - 1 ) {
					addFieldSeparator( csvReportRows );
				}
				else {	//finish row
					if ( cellValidityBuffer.length() > 0 ) {
						csvReportRows.append( cellValidityBuffer );
					}
					newLine( csvReportRows );
					// Records where the next line begins so that line's time field can be inserted
					// there.
					currentRow = csvReportRows.length();
				}
			} //for cells
		} //for times
	} //processTimeSeriesData

	/** Generates a single row containing for the given row of single value data. Contents of row is not altered by this operation.
	 * @param row ReportResultRow The row of cells to generate CSV output data for.
	 * @param csvReportRows StringBuffer Buffer to write the CSV data to.
	 * @throws IllegalArgumentException
	 */
	public static void processSingleValueData( ReportResultRow row, StringBuffer csvReportRows )
	throws IllegalArgumentException
	{
		if( row == null ) {
			throw new IllegalArgumentException( "Cannot process a null ReportResultRow object." );
		}
		if( csvReportRows == null ) {
			throw new IllegalArgumentException( "Cannot process a null StringBuffer object." );
		}
		int cellCount = row.getCellCount();
		// Every cell must be non-null. A row with no cells writes nothing, not even a line break.
		for( int i=0; i<cellCount; i++ ) {
			// Add data value to report output row
			appendValue( row.getCell( i ).getValue(), csvReportRows );
			if( i < cellCount - 1 ) {
				addFieldSeparator( csvReportRows );
			}
			else {	//finish row
				newLine( csvReportRows );
			}
		}
	}

	/**
	 * Utility method that displays the details of the given time period on the standard output.
	 * @param tp TimePeriod
	 */
	public static void printTimePeriod( TimePeriod tp ) {
		if( tp != null ) {
			Date startDate = new Date( tp.getRealStartTime() );
			Date endDate = new Date( tp.getEndTime() );
			System.out.println( "Time Period - Start time: " + formatDate( startDate ) + ", End time: " + formatDate( endDate ) +
				", Duration: " + tp.getDuration() + ", Presence: " + tp.getPresence() + ", Validity: " + tp.getValidity() + ", Value: " + tp.getValue() );
		}
		else {
			System.out.println( "CSVUtil.printTimePeriod() - null period value" );
		}
	}

	/**
	 * Appends a carriage return and line feed character sequencey to the given buffer.
	 * @param buffer StringBuffer
	 */
	public static void newLine( StringBuffer buffer ) {
		if( buffer != null ) {
			// Lines always end with CR LF, whatever the platform.
			buffer.append( "\r\n" );
		}
	}

	/** Appends the configured CSV field separator character to the given buffer.
	 * @param buffer StringBuffer The buffer to append the CSV field separator character to.
	 */
	public static void addFieldSeparator( StringBuffer buffer ) {
		if( buffer != null ) {
			buffer.append( csvSeperator );
		}
	}

	/** Converts the given Date object into a String using the configured date format for displaying data values.
	 * @param date Date The data to be converted to a String.
	 * @return String The String representation of the given Date object.
	 */
	public static String formatDate( Date date ) {
		synchronized( DATA_DATE_FORMAT ) {
			return DATA_DATE_FORMAT.format( date );
		}
	}

	/** Returns the decimal formatted representation of the given double value using the configured number format.
	 * @param num double The value to be converted.
	 * @return String The String representation of the double value.
	 */
	public static String formatDecimal( double num ) {
		synchronized( DECIMAL_FORMAT ) {
			return DECIMAL_FORMAT.format( num );
		}
	}

	/** Appends the given Java object to the given buffer. Inserts the object into the buffer
	 * 	using an appropriate String representation of the object.
	 * @param value Object The object to be converted to a String and appended to the buffer.
	 * @param buffer StringBuffer The buffer to append the object to.
	 * @throws IllegalArgumentException */
	public static void appendValue( Object value, StringBuffer buffer )
	throws IllegalArgumentException
	{
		if( buffer == null ) {
			throw new IllegalArgumentException( "Cannot append a value to a null buffer object." );
		}
		// Dates, Floats, Doubles and Integers are written unquoted. Any other non-null object,
		// Long included, is written as quoted text. A null value appends nothing, which leaves an
		// empty field.
		if( value instanceof Date ) {
			buffer.append( formatDate( (Date) value ) );
		}
		else if( value instanceof Float ) {
			// A Float is widened first, so 0.1f becomes 0.10000000149011612, which prints as
			// 0.10000 with the default pattern.
			buffer.append( formatDecimal( ( (Float) value ).doubleValue() ) );
		}
		else if( value instanceof Double ) {
			buffer.append( formatDecimal( ( (Double) value ).doubleValue() ) );
		}
		else if( value instanceof Integer ) {
			buffer.append( ( (Integer) value ).toString() );
		}
		else if( value != null ) {
			buffer.append( STRING_QUOTE_CHAR );
			buffer.append( escapeString( value.toString() ) );
			buffer.append( STRING_QUOTE_CHAR );
		}
	}

	/** Escapes any characters in the string that need escaping.
	 * @param in String The input value.
	 * @return String The processed string.
	 */
	private static String escapeString( String in ) {
		StringBuffer buffer = new StringBuffer();
		for( int i=0; i<in.length(); i++ ) {
			// Embedded quotes are doubled, so He said "hi" becomes He said ""hi"". Separators and
			// line breaks in the text are left as they are; the quotes added by appendValue keep
			// them inside the field.
			if( in.charAt( i ) == '"' ) {
				buffer.append( '"' );
				buffer.append( in.charAt( i ) );
			}
			else {
				buffer.append( in.charAt( i ) );
			}
		}
		return buffer.toString();
	}

	/** Appends the given integer value to the given buffer. Inserts the integer value into the buffer
	 * 	using an appropriate String representation of the object.
	 * @param value int The integer value to be converted to a String and appended to the buffer.
	 * @param buffer StringBuffer The buffer to append the object to.
	 */
	public static void appendValue( int value, StringBuffer buffer ) {
		// Boxing sends the value to the Integer branch, so it is written unquoted.
		appendValue( new Integer( value ), buffer );
	}

	/** Resets the contents of the given buffer by setting the length to zero.
	 * @param buffer StringBuffer The buffer to be reset.
	 */
	public static void resetBuffer( StringBuffer buffer ) {
		if( buffer != null ) {
			// Clears the content but keeps the allocated capacity for reuse.
			buffer.setLength( 0 );
		}
	}
}
