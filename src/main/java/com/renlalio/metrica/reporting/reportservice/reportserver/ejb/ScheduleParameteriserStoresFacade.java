package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;

/**
 * Schedule parameteriser specifically for ReportServer to use. This is a facade
 * for schedule utilities, adding the capability of dealing with store instances
 * to the schedule parameteriser.
 * @version	reporting_r4.79.0.4:cset.000846:5:4 11/04/04
 */
public final class ScheduleParameteriserStoresFacade
{
	public static final String SOURCE_VERSION_INFO =
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
        "reportservice/reportserver/ejb/ScheduleParameteriserStoresFacade" +
		".java reporting_r4.79.0.4:cset.000846:5:4 11/04/04 @(#)";

	/**
	 * Each facade has its own parameteriser, and all three methods delegate to it.
	 */
	private ScheduleParameteriser _parameteriser;

	public ScheduleParameteriserStoresFacade()
	{
		_parameteriser = new ScheduleParameteriser();
	}


	/**
	 * Updates the date parameter of the parameter set with the date
	 * found in the generated report.
	 * @param parameterSetInstance the parameter set instance holding the
	 *	parameters XML and the parameter set to update
	 * @param generatedReportInstance the generated report whose label data
	 *	holds the date value
	 * @return the updated parameter set
	 */
	public ParameterDetailsSet updateParameterSetWithDate(
			ParameterSetInstance parameterSetInstance,
			GeneratedReportInstance generatedReportInstance)
		throws ReportServerException
	{
		// Order matters here: the date value is looked up by this name, so the name must come from
		// the parameters XML first.
		String dateParameterName =
			getReportDateParameterName(parameterSetInstance);
		long date =
			getReportDateParameterValue(
					generatedReportInstance, dateParameterName);
		// Updates the set held by the instance, and the same getter is read again for the return
		// value.
		_parameteriser.updateParameterSetWithDate(
				parameterSetInstance.getParameterSet(),	dateParameterName, date);
		return parameterSetInstance.getParameterSet();
	}



	/**
	 * Returns the name of the parameter which deals with dates.
	 * @param parameterSetInstance the parameter set instance
	 * @return the name of the date parameter
	 */
	public String getReportDateParameterName(ParameterSetInstance parameterSetInstance)
	{
		// Only the instance's parameters XML is consulted, not its parameter set.
		String reportParametersXml = parameterSetInstance.getReportParametersXml();

		return _parameteriser.getDateParameterName(reportParametersXml);
	}



	/**
	 * Returns the value of the date parameter in the generated report.
	 * @param generatedReportInstance the generated report
	 * @param dateParameterName name in the parameters for the date parameter
	 * @return the date parameter value read from the report's label data
	 */
	public long getReportDateParameterValue(
			GeneratedReportInstance generatedReportInstance,
			String dateParameterName)
	{
		String labelDataXml = generatedReportInstance.getLabelDataXml();

		// The parameteriser takes the name first and the label data XML second, the reverse of
		// this method's own parameter order.
		return _parameteriser.getDateParameterValue(
				dateParameterName, labelDataXml);
	}
}
