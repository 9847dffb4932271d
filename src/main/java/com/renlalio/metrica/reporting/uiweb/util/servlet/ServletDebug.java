/*
 * Static helpers that write report result sets, parameter sets, parameter details, web user
 * details and parameter maps to the log through Message.out. Each public method first logs a
 * heading. A null input is reported with REP_NULL_ERROR and the method returns; otherwise the
 * entries are logged one per line or joined into one line. The private helpers read the first
 * value of a map entry and join text with "; ". No state is kept between calls.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultCell;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultRow;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServletDebug {
	// Source code version control information
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	private ServletDebug() {} // No instances
	
	/**
	 * Null rows are reported and skipped. Every other row is logged as one line with one bracketed
	 * value per column, in column-name order.
	 */
	public static void showResultSet(ReportResultSet reportResultSet) {
		// Display contents of the result set for debugging purposes.
		Message.out(Message.DEBUG, "ServletDebug - showResultSet() - Contents of result set returned from the report server:");	
		if (reportResultSet == null) {
			Message.out(Messages.REP_NULL_ERROR, "reportResultSet");
			return;
		}
		String displayValues = "";
		ReportResultRow  reportRow;
		ReportResultCell reportCell = null;
		// Column names
		String[] colnames = reportResultSet.getColumnNames();
		String colNames = " - Column names: ";
		for (int i=0; i < colnames.length; i++) {
			colNames = colNames + "[" + colnames[i] + "] ";
		}		
		Message.out(Message.DEBUG, colNames);		
		// Rewinding first makes sure the whole set is logged, wherever the cursor was left.
		reportResultSet.first(); 
		while (reportResultSet.hasMoreRows()) {
			displayValues = " - Row data: ";
			reportRow = reportResultSet.next();
			if (reportRow == null) {
				Message.out(Messages.REP_NULL_ERROR, "row in reportResultSet");
				continue;
			}
			for (int i=0; i < colnames.length; i++) {
				reportCell = reportRow.getCell(colnames[i]);
				// Each cell is looked up by column name. For columns [a, b] with values 1 and 2,
				// the line reads " - Row data: [1] [2] ".
				displayValues = displayValues + "[" + reportCell.getValue() + "] ";
			}
			Message.out(Message.DEBUG, displayValues);	
		}
		// Rewinds again, so a caller that reads the set afterwards starts from the first row.
		reportResultSet.first(); 
	}

	/**
	 * Logs each parameter's class name and toString output under a label showing the getParameter
	 * call. Names whose parameter is null are reported and skipped.
	 */
	public static void showParameterSet(ParameterDetailsSet paramSet, String description) {
		// Display contents of a parameter set
		Message.out(Message.DEBUG, "ServletDebug - showParameterSet() - " + description);				
		if (paramSet == null) {
			Message.out(Messages.REP_NULL_ERROR, "paramSet");
			return;
		}
		Parameter param;
		String[] paramNames = paramSet.getParameterNames();
		String debug = "";
		for (int i=0; i < paramNames.length; i++) {
			debug = "paramSet.getParameter(\"" + paramNames[i] + "\")";
			param = paramSet.getParameter(paramNames[i]);
			if (param == null) {
				Message.out(Messages.REP_NULL_ERROR, debug);	
                continue;
			}
			Message.out(Messages.REP_VAL, new LogMessageParameters(debug)
					.add("Class: " + param.getClass().getName() + ", toString: " + param.toString()));	
		}
	}

	/**
	 * Walks the detail names in the iteration order of the returned Set, logging each detail's
	 * name, label and type. Null details are reported and skipped.
	 */
	public static void showParameterDetails(ReportParameterDetailsSet paramSet, String description) {
		// Display contents of a parameter set
		Message.out(Message.DEBUG, "ServletDebug showParameterDetails() - " + description);				
		if (paramSet == null) {
			Message.out(Messages.REP_NULL_ERROR, "paramSet");
			return;
		}
		ReportParameterDetails paramDetails;
		Set paramDetailsK = paramSet.getParameterDetailsNames();
		Iterator paramDetailsIt = paramDetailsK.iterator();
		String debug = "";
		String paramName = "";
		while (paramDetailsIt.hasNext()) {
			paramName = (String) paramDetailsIt.next();
			paramDetails = (ReportParameterDetails) paramSet.getParameterDetails(paramName);
			if (paramDetails == null) {
				Message.out(Messages.REP_NULL_ERROR, "reportDetails");	
                                continue;
			}
			debug = " - ParameterDetails - Name [" + paramDetails.getName() + "], Label [" + paramDetails.getLabel() + 
					"], Type [" + paramDetails.getType() + "] ";
			// For type 3 the object names are added with their count. For example, names [x, y]
			// add "object number [2], names [x] [y] ".
			if (paramDetails.getType() == 3) { 
				List objList = paramDetails.getObjectNames();
				debug = debug + "    object number [" + objList.size() + "], names ";
				for (int i=0; i < objList.size(); i++) {
					debug = debug + "[" + (String) objList.get(i) + "] ";
				}
			}
			Message.out(Message.DEBUG, debug);				
		}		
	}
	
	/**
	 * Logs the user name, ID and session ID first. If the application session is null it stops
	 * there, so the application type and capability count are logged only when a session exists.
	 */
	public static void showWebUserDetails(WebUserDetails userDetails) throws Exception {
		// Display some information about a set of web user details
		Message.out(Message.DEBUG, "ServletDebug showWebUserDetails() - Web user details: -----------------------------------------------------------------------");
		if (userDetails == null) {
			Message.out(Messages.REP_NULL_ERROR, "userDetails");
			return;
		}
		Message.out(Message.DEBUG, " - User name:                [" + userDetails.getUsername() + "]");
		Message.out(Message.DEBUG, " - User ID:                  [" + userDetails.getUserId() + "]");
		Message.out(Message.DEBUG, " - User session ID:          [" + userDetails.getUserSessionId() + "]");
		ApplicationSession appSession = userDetails.getApplicationSession();
		if (appSession == null) {
			Message.out(Messages.REP_NULL_ERROR, "appSession");
			return;
		}
		Message.out(Message.DEBUG, " - Application session name: [" + appSession.getApplicationType() + "]");
		Message.out(Message.DEBUG, " - No. of capabilities:      [" + appSession.getUser().getCapability().size() + "]");
		Message.out(Message.DEBUG, "------------------------------------------------------------------------------------------------------------------------");
	}
	
	/**
	 * Logs only the first value of each key, all joined into one line. For example, {a:["1","2"],
	 * b:["3"]} gives "a = 1; b = 3", with pairs in the map's iteration order.
	 */
	public static void debug(String info, Map hm) {
		// Display a Map for debugging purposes
		Message.out(Message.DEBUG, "Debugging URL parameters Map (" + info + ")" + " START");
		if (hm == null) {
			Message.out(Messages.REP_NULL_ERROR, "Map");		
			return;
		}
		Set s = hm.keySet();
		String name = "";
		String val;
		Iterator i = s.iterator();
		String list = "";		
		while (i.hasNext()) {
			name = (String) i.next();
			val = get(hm, name);
			list = addToList(list, name + " = " + val);
		}
		Message.out(Message.DEBUG, list);
		Message.out(Message.DEBUG, "Debugging URL parameters Map (" + info + ")" + " END");		
	}
	
	/**
	 * Only the first value of each parameter joins the list. A parameter with a null or empty
	 * value array gets its own error line instead and is left out of the list.
	 */
	public static void debug(String info, ParameterDetailsSet pmM2) {
        String[] values;

		Message.out(Message.DEBUG, "Debugging ParameterDetailsSet (" + info + ")" + " START");		
		if (pmM2 == null) {
			Message.out(Messages.REP_NULL_ERROR, "ParameterDetailsSet");
			return;
		}
        String[] names   = pmM2.getParameterNames();
        String name;
        String list = "";
		for ( int i = 0; i < names.length; i++ ) {
			name = names[i];
            values = pmM2.getParameterValue(name);
			if (values != null && values.length > 0) {
                try {
					list = addToList(list, name + " = " + values[0]);
                } catch ( Exception e ) {
	                Message.out(Message.ERROR,"Debug:Name = " + name );
	                e.printStackTrace();
                }
            } else {
				Message.out(Message.ERROR,"Debug: Name = " + name + " :Value = Null");
            }
		}
		Message.out(Message.DEBUG, list);
		Message.out(Message.DEBUG, "Debugging ParameterDetailsSet (" + info + ")" + " END");		
	}
	
	/**
	 * Returns null when the name is absent; otherwise it returns the first element of the stored
	 * String array.
	 */
	private static String get(Map parameters, String name) {
		String value[] = (String[]) parameters.get(name);		
		if (null == value) return null;
		return value[0];
	}
	
	private static String addToList(String list, String add)
	{
		String result = "";
		// A separator is added only when the list already has text. For example, "" plus "a = 1"
		// gives "a = 1", then adding "b = 2" gives "a = 1; b = 2".
		if (null != list && !"".equals(list)) result += list + "; ";
		result += add;
		return result;
	}

}
