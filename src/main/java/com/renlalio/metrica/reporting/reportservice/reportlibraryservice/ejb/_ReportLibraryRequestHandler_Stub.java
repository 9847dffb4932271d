package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for ReportLibraryRequestHandler: each operation is marshalled as
 * ReportLibraryRequestHandlerPOA reads it (values with write_value, strings as wide string values,
 * booleans and ints as IDL boolean and long) and its reply or MetricaBusinessException read back.
 */
public class _ReportLibraryRequestHandler_Stub extends _EJBObject_Stub implements ReportLibraryRequestHandler {

    private static final String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000" };

    private static final String BUSINESS_EXCEPTION_ID = "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0";

    public String[] _ids() {
        return ids;
    }

    /** An argument marshalled as the servant reads it: a String as a wide string value. */
    private static final class WString {
        final String value;

        WString(String value) {
            this.value = value;
        }
    }

    /**
     * Sends the operation with its arguments and reads the reply as returned (Boolean, Integer, a
     * WString for a wide string, Void for none, else a value of that class).
     */
    private Object call(String operation, Object[] arguments, Class returned) throws RemoteException, MetricaBusinessException {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request(operation, true);
                for (int i = 0; i < arguments.length; i++) {
                    Object argument = arguments[i];
                    if (argument instanceof Boolean)
                        out.write_boolean(((Boolean) argument).booleanValue());
                    else if (argument instanceof WString)
                        WStringValueHelper.write(out, ((WString) argument).value);
                    else
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) argument);
                }
                in = _invoke(out);
                if (returned == Void.class)
                    return null;
                if (returned == Boolean.class)
                    return Boolean.valueOf(in.read_boolean());
                if (returned == Integer.class)
                    return Integer.valueOf(in.read_long());
                if (returned == WString.class)
                    return WStringValueHelper.read(in);
                return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(returned);
            } catch (ApplicationException e) {
                in = e.getInputStream();
                org.omg.CORBA_2_3.portable.InputStream reply = (org.omg.CORBA_2_3.portable.InputStream) in;
                String id = reply.read_string();
                if (id.equals(BUSINESS_EXCEPTION_ID))
                    throw (MetricaBusinessException) reply.read_value(MetricaBusinessException.class);
                throw new java.rmi.UnexpectedException(id);
            } catch (RemarshalException e) {
                // sent again
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        }
    }

    /** call() for an operation that declares no MetricaBusinessException. */
    private Object query(String operation, Object[] arguments, Class returned) throws RemoteException {
        try {
            return call(operation, arguments, returned);
        } catch (MetricaBusinessException e) {
            throw new java.rmi.UnexpectedException(operation, e);
        }
    }

    public ReportDetails setReport(ReportDetails details, ReportModification report) throws MetricaBusinessException, RemoteException {
        return (ReportDetails) call("setReport", new Object[] {details, report}, ReportDetails.class);
    }

    public StyleTemplateDetails setStyleTemplate(StyleTemplateDetails details, StyleTemplateModification template) throws MetricaBusinessException, RemoteException {
        return (StyleTemplateDetails) call("setStyleTemplate", new Object[] {details, template}, StyleTemplateDetails.class);
    }

    public int setReportStyleMapping(ReportDetails details, ReportStyleMapModification modification) throws MetricaBusinessException, RemoteException {
        return ((Integer) call("setReportStyleMapping", new Object[] {details, modification}, Integer.class)).intValue();
    }

    public ReportCompoundResult getReport(ReportDetails details) throws MetricaBusinessException, RemoteException {
        return (ReportCompoundResult) call("getReport", new Object[] {details}, ReportCompoundResult.class);
    }

    public ReportDefinitionResult getParameters(ReportDetails details) throws MetricaBusinessException, RemoteException {
        return (ReportDefinitionResult) call("getParameters", new Object[] {details}, ReportDefinitionResult.class);
    }

    public ReportDefinitionResult getParametersForVersion(ReportDetails details) throws MetricaBusinessException, RemoteException {
        return (ReportDefinitionResult) call("getParametersForVersion", new Object[] {details}, ReportDefinitionResult.class);
    }

    public StyleTemplateDefinitionResult getStyleTemplate(StyleTemplateDetails details) throws MetricaBusinessException, RemoteException {
        return (StyleTemplateDefinitionResult) call("getStyleTemplate", new Object[] {details}, StyleTemplateDefinitionResult.class);
    }

    public List getReportList() throws MetricaBusinessException, RemoteException {
        return (List) call("getReportList", new Object[0], List.class);
    }

    public List getDefaultStyleTemplates() throws MetricaBusinessException, RemoteException {
        return (List) call("getDefaultStyleTemplates", new Object[0], List.class);
    }

    public List getAllStyleTemplateDetails() throws MetricaBusinessException, RemoteException {
        return (List) call("getAllStyleTemplateDetails", new Object[0], List.class);
    }

    public Map getLatestReportDetailsMap() throws RemoteException, MetricaBusinessException {
        return (Map) call("getLatestReportDetailsMap", new Object[0], Map.class);
    }

    public ReportDetails getLatestReportDetailsById(String reportId) throws RemoteException, MetricaBusinessException {
        return (ReportDetails) call("getLatestReportDetailsById", new Object[] {new WString(reportId)}, ReportDetails.class);
    }

    public Collection getAllReportDetails() throws RemoteException, MetricaBusinessException {
        return (Collection) call("getAllReportDetails__", new Object[0], Collection.class);
    }

    public Collection getAllReportDetails(String reportType) throws RemoteException, MetricaBusinessException {
        return (Collection) call("getAllReportDetails__CORBA_WStringValue", new Object[] {new WString(reportType)}, Collection.class);
    }

    public ReportDefinitionInterrogator getReportDefinitionInterrogator(ReportDetails details) throws MetricaBusinessException, RemoteException {
        return (ReportDefinitionInterrogator) call("getReportDefinitionInterrogator", new Object[] {details}, ReportDefinitionInterrogator.class);
    }

    public void deleteReport(ReportDetails details) throws MetricaBusinessException, RemoteException {
        call("deleteReport", new Object[] {details}, Void.class);
    }

    public void deleteStyleTemplate(StyleTemplateDetails details) throws MetricaBusinessException, RemoteException {
        call("deleteStyleTemplate", new Object[] {details}, Void.class);
    }

    public void restoreStyleTemplate(StyleTemplateDetails details) throws MetricaBusinessException, RemoteException {
        call("restoreStyleTemplate", new Object[] {details}, Void.class);
    }

    public int purgeReport(ReportDetails details) throws MetricaBusinessException, RemoteException {
        return ((Integer) call("purgeReport", new Object[] {details}, Integer.class)).intValue();
    }

    public int purgeReports() throws MetricaBusinessException, RemoteException {
        return ((Integer) call("purgeReports", new Object[0], Integer.class)).intValue();
    }

    public int purgeStyleTemplates() throws MetricaBusinessException, RemoteException {
        return ((Integer) call("purgeStyleTemplates", new Object[0], Integer.class)).intValue();
    }

    public void restoreReport(ReportDetails details) throws MetricaBusinessException, RemoteException {
        call("restoreReport", new Object[] {details}, Void.class);
    }

    public int deleteReportStyleMap(ReportDetails details) throws MetricaBusinessException, RemoteException {
        return ((Integer) call("deleteReportStyleMap", new Object[] {details}, Integer.class)).intValue();
    }

    public void deleteReportStyleMapping(ReportDetails details) throws MetricaBusinessException, RemoteException {
        call("deleteReportStyleMapping", new Object[] {details}, Void.class);
    }

    public boolean checkForSearchCriterionDefinition(RLSSearchCriterion criterion) throws RemoteException {
        return ((Boolean) query("checkForSearchCriterionDefinition", new Object[] {criterion}, Boolean.class)).booleanValue();
    }

    public boolean checkForSearchKeyDefinition(RLSSearchKey key) throws RemoteException {
        return ((Boolean) query("checkForSearchKeyDefinition", new Object[] {key}, Boolean.class)).booleanValue();
    }

    public boolean checkForReportSearchConfiguration(RLSReportSearchCfg configuration) throws RemoteException {
        return ((Boolean) query("checkForReportSearchConfiguration", new Object[] {configuration}, Boolean.class)).booleanValue();
    }

    public boolean checkForReportSearchEntry(RLSReportSearchEntry entry) throws RemoteException {
        return ((Boolean) query("checkForReportSearchEntry", new Object[] {entry}, Boolean.class)).booleanValue();
    }

    public Collection getSearchCriteria() throws RemoteException {
        return (Collection) query("_get_searchCriteria", new Object[0], Collection.class);
    }

    public Collection getSearchKeys() throws RemoteException {
        return (Collection) query("_get_searchKeys", new Object[0], Collection.class);
    }

    public Collection getSearchConfigurations() throws RemoteException {
        return (Collection) query("_get_searchConfigurations", new Object[0], Collection.class);
    }

    public Collection getReportSearchEntries() throws RemoteException {
        return (Collection) query("_get_reportSearchEntries", new Object[0], Collection.class);
    }

    public ReportSearchResult performSearch(ReportSearcher searcher) throws MetricaBusinessException, RemoteException {
        return (ReportSearchResult) call("performSearch", new Object[] {searcher}, ReportSearchResult.class);
    }

    public void upgrade(boolean strict) throws RemoteException, MetricaBusinessException {
        call("upgrade", new Object[] {Boolean.valueOf(strict)}, Void.class);
    }

    public String upgradeReportDefinition(String report, String version, boolean strict) throws RemoteException {
        return (String) query("upgradeReportDefinition", new Object[] {new WString(report), new WString(version), Boolean.valueOf(strict)}, WString.class);
    }
}
