/*
 * Turns an exception thrown while running a report into a user-facing message, which
 * processException returns. It also records a detail line and a key/value map on the profiler as
 * HTML through ServletUtil.convertErrorToHTML. The branch is picked by exception type. For
 * report-server errors, parseMetataContext first fills the data interval and time aggregation
 * fields that the code 3 message reads. Call setUser before processException, or the missing-KPI
 * message shows null for the user.
 */
package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.cs.aliasmanager.AliasManager;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryException;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerMQSException;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Profiler;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilderException;

import java.rmi.ServerException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *  This class is used to process the exceptions thrown when a report is run.
 */
public class ReportExceptionHandler
{

	/**
	 * Built per handler; its DTO maps a raw data interval value to its alias in
	 * parseMetataContext.
	 */
	AliasManager aliasManager = new AliasManager();
	AliasManagerDTO aliasManagerDTO = aliasManager.getAliasManagerDTO();

	Exception e;
	Profiler profiler;
	HttpServletResponse response;
	HttpServletRequest request;
	/**
	 * Set only by parseMetataContext; they stay null when the metacontext lacks the matching key,
	 * and the code 3 message then prints null.
	 */
	private String dataIntervalValue;
	private String timeAggValue;
	private String user;
	/**
	 * Keys matched case-insensitively against the left side of each metacontext pair.
	 */
	public static final String DATA_INTERVAL = Util.getValue("com.renlalio.metrica.metalayer", "SummaryString", "summary");
	public static final String TIME_AGGREGATION = Util.getValue("com.renlalio.metrica.metalayer", "TimeAggregationString", "timeaggregation");

	
	public ReportExceptionHandler( Exception e, Profiler p, HttpServletRequest req, HttpServletResponse resp)
	{
		this.e = e;
		profiler = p;
		request = req;
		response = resp;
	}
	
	/**
	 * errMsg starts empty and txt null; txt and map go to the profiler, and errMsg is returned. A
	 * forwarded timeout leaves errMsg empty, and some branches leave txt null.
	 */
	public String processException( HashMap parHash )
	{
		String errMsg = "";
		String txt = null;
		Map map = new HashMap(); 
		
		if( e instanceof ParameterSetBuilderException )
		{	
			errMsg = "Problem building parameter set";
			
			// Message-prefix checks run only when the wrapped cause is not a ParseException; an
			// unmatched message keeps the generic parameter-set text.
			if( ((ParameterSetBuilderException)e).getException() instanceof ParseException )
			{
				Message.out(Message.ERROR, "ParameterSetBuilder - processDates() - Date from client could not be parsed - wrong format");
				errMsg = errMsg + " - Incorrect date format for report parameter";
			}
			else if (e.getMessage().startsWith("Unable to retrieve the parameter XML [CAUSE : com.renlalio.metrica.cs.util.MetricaBusinessException: Report (reportId="))
			{
				String message = e.getMessage();
				// The search takes the first '=' and the next ')' after it, so a message ending
				// "Report (reportId=R17) ..." yields R17.
				int firstIndex = message.indexOf("=");
				int endIndex = message.indexOf(")", firstIndex);
				String reportId = message.substring(firstIndex + 1, endIndex);
				
				errMsg = "Failed to retrieve the parameter XML for report ["+reportId+"]." +
						" Please ensure that the report identifier is correct.";
				txt = errMsg;
			}
			else if( e.getMessage().startsWith( "The value " ))
			{
				errMsg = errMsg + " - " + e.getMessage();
			}
			else if( e.getMessage().startsWith("The end date"))
			{
				errMsg = errMsg + " - " + e.getMessage();
			}
			
			// Any drilldown value other than the exact string true adds nothing.
			if( ServletUtil.get(parHash,"drilldown") != null && ServletUtil.get(parHash,"drilldown").equals( "true" ) )
			{
				errMsg = errMsg + ".  Drilldown definition may be bad or incorrect.";
			}
		}	
		else if( e instanceof ReportServerMQSException )
		{	
			ReportServerMQSException exception = (ReportServerMQSException)e;
			String dataSource = exception.getDataSource();
			String dynamicGroupParameter = exception.getDynamicGroupParameter();
			String metaattribute = exception.getMetaattribute();
			String metacontext = exception.getMetacontext();
			String metaparameter = exception.getMetaparameter();
			// Must run before the switch, because case 3 reads the fields it sets.
			parseMetataContext(metacontext);
			String storedProcedureParameter = exception.getStoredProcedureParameter();
		
			// Only non-null details go into the map, so the HTML detail lists only the fields the
			// exception supplied.
			if (dataSource != null) map.put( "DataSource", dataSource );
			if (dynamicGroupParameter != null) map.put( "dynamicGroupParameter", dynamicGroupParameter );
			if (metaattribute != null) map.put( "metaattribute", metaattribute );
			if (metacontext != null) map.put( "metacontext", metacontext );
			if (metaparameter != null) map.put( "meta-parameter", metaparameter );
			if (storedProcedureParameter != null) map.put( "StoredProcedureParameter", storedProcedureParameter );
			
			switch(exception.getErrorCode())
			{
				case 1:
					errMsg = "Invalid group data (see report progress for details). Please contact the Administrator.";
					txt =  "Invalid group data:";
					break;
				case 2:
					// The three helpers parse object.group/kpi: for Host.Perf/Load they give
					// object Host, KPI Load and group Perf; for Host.Load the group is null.
					String kpiOrObjectName = getObjectName(metaattribute);
					String kpiName = getKPIName(metaattribute);
					String groupName = getGroupName(metaattribute);
					String message = null;
					String group = null;
					if(groupName == null)
						group = " in any of the KPI Groups accessible";
					else
						group = " in KPI group " + "\'"+ groupName + "\'";
					
					errMsg = " Unable to find KPI " + "\'" + kpiName  +"\'" + " for object " + "\'" + kpiOrObjectName + "\' " + group + " for user " + "\'" + user + "\'" + 
									". Either it does not exist "  + "or you do not have permission to read it." +
									"Please verify with the system adminstrator that" + " you have security access to the appropriate KPI groups.";
					txt = "Invalid metaattribute:";
					map.put( "Error", errMsg );
					break;
				case 3:
					// Combines the parsed time aggregation and the aliased data interval with the
					// raw metaattribute.
					errMsg = "Time Aggregation " + "\""+ timeAggValue+ "\" "  + "cannot be evaluated for KPI " + 
								"\"" + metaattribute + "\"" + " against Data Interval "+ "\"" + dataIntervalValue + "\"" + 
									"."+ "Please verify the KPI definition in KPI Designer";
						 
					txt = "Parameter combination not supported:";
					map.put( "Error", errMsg );
					break;
				case 4:
					errMsg = "Please contact the Administrator.";
					txt = "Invalid parameter set. Please contact the Administrator.";
					break;
				case 5:
					errMsg = "Invalid stored procedure (see report progress for details). Please contact the Administrator.";
					txt = "Invalid stored procedure:";
					break;
				// Error codes outside 1 to 5 fall back to a generic message.
				default:
					errMsg = "Please contact the Administrator.";
					txt = "Unexpected error code. Please contact the Administrator.";
					break;
			}
		}
		else if( e instanceof ReportQueryException )
		{
			ReportQueryException exception = (ReportQueryException)e;
			String dataSource = exception.getDataSource();
			String errorMesage = exception.getError();
			String query = exception.getParameterizedQuery();
			String username = exception.getUsername();
			
			// Query details go only into the profiler map; the returned message stays generic.
			txt = "Failed to query database:";
			errMsg = "Failed to query database (see report progress for details). Please contact the" + " Administrator.";

			if (dataSource != null) map.put( "DataSource", dataSource );
			if (errorMesage != null) map.put( "error", errorMesage );
			if (query != null) map.put( "query", query );
			if (username != null) map.put( "username", username );	
		}
		else if( e instanceof ServerException && e.getMessage().regionMatches(85, "ReportTaskExecutor not found", 0, 28) )
		{
			// Reached when the 28 characters of the message at offset 85 read ReportTaskExecutor
			// not found; regionMatches returns false for a shorter message. txt stays null here.
			errMsg = "Failed to connect to the Report Task Executor.  Please ensure that the Report Task Executor is running.";
		}
		else
		{
			// extract string message from the exception
			String excMes = e.getMessage();
			// A null message or request skips the timeout check and gives the generic message.
			if ( null != excMes && null != request)
			{
				// if message contains either "Application session timed out." or "unidentified user" substring then the application login has timed out
				if ( excMes.indexOf("Application session timed out.") != -1 || excMes.indexOf("unidentified user") != -1)
				{
					Message.out(Message.ERROR, "ReportExceptionHandler - Timed out Application Session - forcing login");
					
					HttpSession sess = request.getSession();
					String spath = request.getServletPath();
					
					try
					{
						// Marks the session invalid before re-dispatching the same request to its
						// own servlet path, and this produces the forced login.
						sess.setAttribute("sessionstatus", "invalid");
						ServletContext context = sess.getServletContext();

						RequestDispatcher dispatcher = context.getRequestDispatcher(spath);
						dispatcher.forward(request, response);
					}
					catch (Exception excp)
					{
						// If the forward fails, the generic message is used and the stack trace is
						// printed.
						errMsg = "Please contact the Administrator.";
						txt = "Encountered unexpected exception. Please contact the Administrator.";
						excp.printStackTrace();
					}
				}
				else
				{
					errMsg = "Please contact the Administrator.";
					txt = "Encountered unexpected exception. Please contact the Administrator.";
					e.printStackTrace();
				}
			}
			else
			{
				errMsg = "Please contact the Administrator.";
				txt = "Encountered unexpected exception. Please contact the Administrator.";
				e.printStackTrace();
			}
		}
		
		// With no profiler, the detail is only logged and errMsg is still returned.
		if( profiler == null ) Message.out(Message.ERROR, "ReportExceptionHandler -  profiler == null" );
		else profiler.setErrorString( ServletUtil.convertErrorToHTML( txt, map ) );
		
		return errMsg;
	}
	
	/**
	 * Splits a comma-separated list of key=value pairs, e.g. "<data interval key>=X, <time
	 * aggregation key>=Y". Keys are trimmed before comparison, but values are kept untrimmed.
	 */
	private void parseMetataContext (String parameters)
	{
		if(parameters == null) 
			return;
		String[] params = Util.split(parameters, ",");
		
		if (params == null) 
			return;
			
		for (int i = 0; i < params.length; i++) 
		{
			String param = params[i];
			// Pieces that do not split into exactly two parts are ignored.
			String splitted[] = Util.split(param, "=");
			if(splitted.length == 2)
			{
				if(DATA_INTERVAL.equalsIgnoreCase(splitted[0].trim()))
				{
					// The data interval is stored as its alias, and the time aggregation is stored
					// as given.
					dataIntervalValue = aliasManagerDTO.getAlias(splitted[1]);
				}
				if(TIME_AGGREGATION.equalsIgnoreCase(splitted[0].trim()))
				{
					timeAggValue = splitted[1];
				}
			}
		}
	}
	
	/**
	 * Supplies the user name shown in the error code 2 message.
	 */
	public void setUser(String user)
	{
		this.user = user;
	}
	
	/**
	 * Returns the object name for a KPI.
	 * @param kpi - metaattribute
	 */
	private String getObjectName(String kpi)
	{
		String kpiObject;
		if(kpi == null)
			return null;
			
		// Everything before the last dot, or the whole string when there is no dot; e.g.
		// Host.Perf/Load gives Host.
		int dotIndex = kpi.lastIndexOf(".");
		kpiObject = (dotIndex == -1) ? kpi : kpi.substring( 0, dotIndex);
			
		return kpiObject;
	}
	
	/**
	 * Returns the KPI name.
	 * @param kpiString - metaattribute from metacontext
	 */
	private String getKPIName(String kpiString )
	{
		String kpi = null;
		if(kpiString == null)
			return null;
			
		// Takes the text after the last '/', then the text after its last dot if one remains, so
		// Host.Load gives Load.
		kpi = kpiString.substring(kpiString.lastIndexOf("/") + 1, kpiString.length());
		if(kpi.indexOf(".") == -1)
		{
			return kpi;
		}
		else
		{
			return kpi.substring(kpi.lastIndexOf(".")+1, kpi.length());
		}	
	}
	
	/**
	 * Returns the KPI Group Name.
	 * @param kpi = metaattribute
	 */
	private String getGroupName(String kpi)
	{		
		if(kpi == null)
			return null;
		// Takes the text after the last dot, then the text before its last '/'; with no '/' there
		// the group is null.
		String str = kpi.substring(kpi.lastIndexOf(".") + 1, kpi.length());
		int index = str.indexOf("/");
		if(index != -1)
		{
			return str.substring(0, str.lastIndexOf("/"));
		}
		else
		{
			return null;
		}
	}
	
}
