package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterDetailsRenderer;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class is responsible for processing the report result Set
 * of all the reports added to bulk run.
 * 
 */

public class BulkCSVProcessor {

	private ParameterDetailsSet _parameterSet;
	private String _reportTitle = "";
	private PrintWriter _out = null; // The printwriter object.
	private ReportResultSet[] _reportResultSet = null;
	private StringBuffer _tempBuf = new StringBuffer();
	private final String PRIMARY_DATA_HEADING = "Primary Data";
	private final String HISTORIC_DATA_HEADING = "Historic Data";
	/**
	 * Indexed by result set position, so only two result sets can be processed. A third raises
	 * ArrayIndexOutOfBoundsException, which process wraps in CSVProcessorException.
	 */
	private String[] ResultSetHeadings = {PRIMARY_DATA_HEADING, HISTORIC_DATA_HEADING };

    /**
     * The writer is closed by process, so the caller must not write to it afterwards.
     */
    public BulkCSVProcessor(PrintWriter writer,
							ReportResultSet[] rrs,
							String reportTitle,
							ParameterDetailsSet paramSet) {		
		_out = writer;
		_reportResultSet = rrs;
		_reportTitle = reportTitle;		
		_parameterSet= paramSet;
    }

    /**
     * This method processes the report result Set Array and
     * write the csv data to the printwriter object provided .
     */    
    public void process() throws CSVProcessorException {

		// The output is the title line, then the rendered parameters, then each result set with
		// its heading, column names and rows. An empty result set array writes only the title and
		// parameters.
		Message.out(Message.INFO, "BulkCSVProcessor - process() - Start");
		// Check for validity of printwriter object
		if (_out == null) {
			throw new CSVProcessorException(
				"BulkCSVProcessor.process() - No writer object set");
		}

		// Check for validity of result set set array.
		if (_reportResultSet == null) {
			throw new CSVProcessorException(
				"BulkCSVProcessor.process() - No report result set object set");
		}		

		// Check for validity of parameterSet
		if (_parameterSet == null) {
			throw new CSVProcessorException(
				"BulkCSVProcessor.process() - No parameter set object set");
		}

	
		try {

			// First append the report title.
			CSVUtil.appendValue("Report Title = " + _reportTitle, _tempBuf);
			CSVUtil.newLine(_tempBuf);
			CSVUtil.newLine(_tempBuf);			
			// Get an instance of the parameterDetails Renderer
			ParameterDetailsRenderer cpdRenderer = ParameterDetailsRenderer.getInstance(_parameterSet);
			cpdRenderer.render(_tempBuf);
			// now write out value and reset buffer.			
			_out.write(_tempBuf.toString());
			// The buffer is emptied after every write, so it never holds more than one section or
			// row at a time.
			CSVUtil.resetBuffer(_tempBuf);			

			// Loop through the report result set and process 
			// obtaining the data.
			TimingWrapper timingWrapper = 
				new TimingWrapper("CSVrocessor.process() - process the report result set.");

			if ((_reportResultSet != null) && (_reportResultSet.length > 0)) {

				// looping through all the report result set.
				for (int index = 0; index < _reportResultSet.length; index++) {
					ReportResultSet rrs = _reportResultSet[index];

					// Rewinds the cursor so a result set that was already read is written from its
					// first row.
					rrs.first(); // Reset pointer to First row.
					// HEADINGS OF PRIMARY AND HISTORIC TABLE
					String heading = ResultSetHeadings[index];
					// A heading is written only if it holds non-blank text.
					if (heading != null && heading.length() > 0 && !heading.trim().equals("")) {
						CSVUtil.newLine(_tempBuf);
						CSVUtil.appendValue(heading, _tempBuf);
						CSVUtil.newLine(_tempBuf);
					}
					// Get the column names from the report result set metadata.
					CSVUtil.generateColumnNames(rrs, _parameterSet, _tempBuf);	
					
					CSVUtil.newLine(_tempBuf);
					// Write out the column names and then reset buffer.
					_out.write(_tempBuf.toString());
					CSVUtil.resetBuffer(_tempBuf);


					while(rrs.hasMoreRows()) {
						ReportResultRow rrr = rrs.next();

						// Is it a time series report result row ?
						if (CSVUtil.containsTimeSeries(rrr) ) {
							
							// As we populate the row with values from they report result Set,
							// we are going to write them out to the printwriter so that
							// we minimize the memory requirements.
							CSVUtil.processTimeSeriesData(rrr, _tempBuf);
							
						} else {
						
							// DataType of the column is single valued.
							CSVUtil.processSingleValueData(rrr, _tempBuf);
						}

						// now write out value and reset buffer.			
						_out.write(_tempBuf.toString());
						CSVUtil.resetBuffer(_tempBuf);
					}
				}
			}

			timingWrapper.finished();

		} catch (IOException ioe) {
			Message.out(Message.ERROR, 
				"Exception : BulkCSVProcessor.process() - Internal System Error - Error " +
				"writing to the writer object "+ioe);

			throw new CSVProcessorException("BulkCSVProcessor.process() - " +
				"Internal System Error - Error writing to the writer object", ioe);
		} catch (IllegalArgumentException iae) {
			Message.out(Message.ERROR, 
				"Exception : BulkCSVProcessor.process() - Internal System Error - " +
				"Illegal Argument in utility method "+iae);
			throw new CSVProcessorException("BulkCSVProcessor.process() - " +
				"Internal System Error - Illegal Argument in utility method", iae);
		} catch (Exception e) {
			Message.out(Message.ERROR, 
				"Exception : BulkCSVProcessor.process() - Internal System Error - " +
				"Unexpected error in processing output : "+e);
			throw new CSVProcessorException("BulkCSVProcessor.process() - " +
				"Internal System Error - Unexpected error in processing output : ", e);
		} finally {
			// The writer is flushed and closed even when processing fails, so partial output is
			// still delivered.
			_out.flush();
			_out.close();
		}

    }


}
