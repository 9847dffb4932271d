/*
 * Carries out one administration action against the report library. execute reads the login and
 * identifier parameters, checks the user, and parses the -xml content when that parameter is
 * given. It then dispatches on the action name, compared without regard to case, either to the
 * request handler from ReportLibraryLocator or to StoresCleanUpToolClient. The fetched object,
 * formatted list or error message goes back as the display object of a CompoundResult, together
 * with a success flag. Only setReport and upgrade turn a MetricaBusinessException into a false
 * result; other exceptions propagate to the caller.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDescriptionResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryLocator;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModification;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateModification;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetailsImpl;
import com.renlalio.metrica.reporting.util.cmdline.CommandLineToolExecutorBase;
import com.renlalio.metrica.reporting.util.cmdline.CompoundResult;
import com.renlalio.metrica.reporting.util.xml.XMLDocumentHandler;

import java.util.Iterator;
import java.util.List;

public class CommandLineToolExecutor extends CommandLineToolExecutorBase
{
    /**
     * The sccs id.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/commandlinetool/CommandLineToolExecutor.java reporting_r4.79.0.4:cset.000364:6:3 04/29/04 @(#)";

    /**
     * Looked up once when the executor is constructed, before execute runs; every report and style
     * template action goes through this one handler.
     */
    private ReportLibraryRequestHandler _requestHandler =
            ReportLibraryLocator.getReportLibraryRequestHandler();

    /**
     * Overwritten constructor
     *
     * @param args
     */
    public CommandLineToolExecutor(String[] args)
    {
        super(args);
    }

    /**
     * Override super member function.
     *
     * @param action command requested
     * @throws Exception throws an exception if an error occurs
     */
    public CompoundResult execute(String action) throws Exception
    {
        final String USERNAME_PARAMETER = "-username";
        final String PASSWORD_PARAMETER = "-password";
        String username = getParamValue(USERNAME_PARAMETER);
        String password = getParamValue(PASSWORD_PARAMETER);
        // The security service checks the user's password (MetricaLoginException when it refuses)
        // before any action runs.
        checkUser("Report Library Service");
        // Default-constructed and passed to every StoresCleanUpToolClient call below.
        UserDetailsImpl userDetails = new UserDetailsImpl();
        final String REPORTID_PARAM = "-reportid";
        final String STYLE_TEMPLATE_PARAM = "-styletemplateid";
        final String COMPONENT_PARAM = "-componentid";
        final String STYLE_REFERENCE_PARAM = "-stylereference";
        // Every identifier is read whatever the action, and the detail objects built from them
        // below are used only by the branches that need them.
        String reportid = getParamValue(REPORTID_PARAM);
        String styletemplateid = getParamValue(STYLE_TEMPLATE_PARAM);
        String componentId = getParamValue(COMPONENT_PARAM);
        String styleReference = getParamValue(STYLE_REFERENCE_PARAM);

        ReportDetailsImpl reportDetailsImpl = new ReportDetailsImpl(reportid);
        StyleTemplateDetailsImpl styleTemplateDetailsImpl = new StyleTemplateDetailsImpl(styletemplateid);
        // Holds the value returned for display: a fetched object, a formatted string, or the
        // localized message of a caught business exception. It stays null for actions that only
        // change state.
        Object displayObject = null;//report, styleTemplate
        // Stays true unless setReport or upgrade catches a MetricaBusinessException.
        boolean result = true;
        List allObjects = null;
        // If the parameters contain the XML parameter,
        // get the XMLDocumentHandler and get the Object

        if (getParser().parameterExists("-xml"))
        {
            XMLDocumentHandler documentHandler =
                    XMLDocumentHandlerFactory.getDocumentHandler(action);

            allObjects = getParser().getXmlContent(documentHandler);
        }

        System.out.println("Executing action \"" + action + "\"...");

        if (action.equalsIgnoreCase("setReport"))
        {
            ReportDetails reportDetails = (ReportDetails) allObjects.get(0);
            ReportModification reportModification = (ReportModification) allObjects.get(1);

            try
            {
                _requestHandler.setReport(reportDetails, reportModification);
            } catch (MetricaBusinessException e)
            {
                // The failure is returned through the result and its message instead of being
                // thrown out of execute.
                result = false;
                displayObject = e.getLocalizedMessage();
            }   
        }
        else if (action.equalsIgnoreCase("setReportStyleMapping"))
        {
            ReportDetails reportDetails = (ReportDetails) allObjects.get(0);
            ReportStyleMapModification reportStyleMapMod = (ReportStyleMapModification) allObjects.get(1);

            // Unlike setReport, business exceptions here and in the following actions are not
            // caught and propagate out of execute.
            _requestHandler.setReportStyleMapping(reportDetails, reportStyleMapMod);
        }
        else if (action.equalsIgnoreCase("setStyleTemplate"))
        {
            StyleTemplateDetails styleTemplateDetails = (StyleTemplateDetails) allObjects.get(0);
            StyleTemplateModification styleTemplateMod = (StyleTemplateModification) allObjects.get(1);

            _requestHandler.setStyleTemplate(styleTemplateDetails, styleTemplateMod);
        }
        else if (action.equalsIgnoreCase("getParameters"))
        {
            displayObject = _requestHandler.getParameters(reportDetailsImpl);
        }
        else if (action.equalsIgnoreCase("getReport"))
        {
            displayObject = _requestHandler.getReport(reportDetailsImpl);
        }
        else if (action.equalsIgnoreCase("deleteReport"))
        {
            _requestHandler.deleteReport(reportDetailsImpl);
        }
        else if (action.equalsIgnoreCase("purgeReport"))
        {
            _requestHandler.purgeReport(reportDetailsImpl);
        }
        else if (action.equalsIgnoreCase("restoreReport"))
        {
            _requestHandler.restoreReport(reportDetailsImpl);
        }
        else if (action.equalsIgnoreCase("deleteReportStyleMap"))
        {
            _requestHandler.deleteReportStyleMap(reportDetailsImpl);
        }
        else if (action.equalsIgnoreCase("getStyleTemplate"))
        {
            displayObject = _requestHandler.getStyleTemplate(styleTemplateDetailsImpl);
        }
        else if (action.equalsIgnoreCase("deleteStyleTemplate"))
        {
            _requestHandler.deleteStyleTemplate(styleTemplateDetailsImpl);
        }
        else if (action.equalsIgnoreCase("restoreStyleTemplate"))
        {
            _requestHandler.restoreStyleTemplate(styleTemplateDetailsImpl);
        }
        else if (action.equalsIgnoreCase("deleteReportStyleMapping"))
        {
            // The report id is combined with the component id and style reference, whereas
            // deleteReportStyleMap passes a details object built from the report id alone.
            ReportDetailsImpl reportStyleMapDetails = new ReportDetailsImpl(reportid,
                    componentId, styleReference);

            _requestHandler.deleteReportStyleMapping(reportStyleMapDetails);
        }
        else if (action.equalsIgnoreCase("deleteStyleTemplate"))
        {
            _requestHandler.deleteStyleTemplate(styleTemplateDetailsImpl);
        }
        else if (action.equalsIgnoreCase("restoreStyleTemplate"))
        {
            _requestHandler.restoreStyleTemplate(styleTemplateDetailsImpl);
        }
        else if (action.equalsIgnoreCase("purgeReports"))
        {
            // purgeReports and purgeStyleTemplates pass no identifier to the handler.
            _requestHandler.purgeReports();
        }
        else if (action.equalsIgnoreCase("purgeStyleTemplates"))
        {
            _requestHandler.purgeStyleTemplates();
        }
        else if (action.equalsIgnoreCase("getReportList"))
        {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("\nkey: ['Id', 'Label', 'Description', IsDeleted]\n");
            List reportList = _requestHandler.getReportList();

            // Each entry becomes one bracketed line. A report with id 7, label Sales, description
            // Monthly totals, not deleted, is appended as ['7', 'Sales', 'Monthly totals', false].
            // An empty list leaves only the key line and a trailing newline.
            for (Iterator iter = reportList.iterator(); iter.hasNext();)
            {
                ReportDescriptionResult reportDescription = (ReportDescriptionResult) iter.next();

                stringBuffer.append("\n");
                stringBuffer.append("['" + reportDescription.getReportId() + "', ");
                stringBuffer.append("'" + reportDescription.getReportLabel() + "', ");
                stringBuffer.append("'" + reportDescription.getDescription() + "', ");
                stringBuffer.append(reportDescription.isDeleted() + "]");
            }

            stringBuffer.append("\n");
            displayObject = stringBuffer.toString();
        }
        else if (action.equalsIgnoreCase("getDefaultStyleTemplates"))
        {
            List styleTemplateList = _requestHandler.getDefaultStyleTemplates();

            // The list itself becomes the display object, so how it is rendered is left to whoever
            // uses the CompoundResult.
            displayObject = styleTemplateList;
        }
        else if (action.equalsIgnoreCase("cleanUpGeneratedReports"))
        {
            // The generated report and schedule actions from here on go to StoresCleanUpToolClient
            // with userDetails instead of the request handler.
            StoresCleanUpToolClient.invokeStoresCleanUpTool(userDetails);
        }
        else if (action.equalsIgnoreCase("getGeneratedReportList"))
        {
            displayObject = StoresCleanUpToolClient.getGeneratedReportsAsString(reportid, userDetails);
        }
        else if (action.equalsIgnoreCase("getAllGeneratedReportsList"))
        {
            displayObject = StoresCleanUpToolClient.getGeneratedReportsAsString(userDetails);
        }
        else if (action.equalsIgnoreCase("deleteGeneratedReport"))
        {
            try
            {
                // new Long throws NumberFormatException for a null or non-numeric value such as
                // 12a. That exception is rethrown as an IllegalArgumentException naming the
                // argument.
                StoresCleanUpToolClient.deleteGeneratedReport(new Long(getParamValue("-generatedreportid")), userDetails);
            }
            catch (NumberFormatException lNFE)
            {
                throw new IllegalArgumentException("Argument generatedReportId should be a number");
            }
        }

        else if (action.equalsIgnoreCase("deleteGeneratedReports"))
        {
            StoresCleanUpToolClient.deleteGeneratedReports(reportid, userDetails);
        }
        else if (action.equalsIgnoreCase("getScheduledReportRegistrationList"))
        {
            displayObject = StoresCleanUpToolClient.getScheduledReportRegistrationsAsString(reportid, userDetails);
        }
        else if (action.equalsIgnoreCase("getAllScheduledReportsRegistrationList"))
        {
            displayObject = StoresCleanUpToolClient.getScheduledReportRegistrationsAsString(userDetails);
        }
        else if (action.equalsIgnoreCase("deleteScheduledReportRegistration"))
        {
            try
            {
                // Same conversion rule as above but to an Integer, so a value outside the int
                // range, such as 3000000000, is also reported as not a number.
                StoresCleanUpToolClient.removeScheduleReportRegistration(new Integer(getParamValue("-registrationid")), userDetails);
            }
            catch (NumberFormatException lNFE)
            {
                throw new IllegalArgumentException("Argument registrationid should be a number");
            }
        }
        else if (action.equalsIgnoreCase("upgrade"))
        {
            try
            {
                // -force is only checked for presence and passed on as true or false; a business
                // exception is reported through the result, as with setReport.
                _requestHandler.upgrade(getParser().parameterExists("-force"));
            } catch (MetricaBusinessException e)
            {
                result = false;
                displayObject = e.getLocalizedMessage();
            }
        }
        else
        {
            // An action name matching none of the branches, even ignoring case, is rejected here,
            // after the user check and any XML parsing have already run.
            throw new IllegalArgumentException("Action " + action + " is Illegal");
        }

        return new CompoundResult(result, displayObject);
    }
}
