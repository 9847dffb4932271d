package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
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
 * Client stub for ReportTreeServiceRequestHandler: each operation is marshalled as
 * ReportTreeServiceRequestHandlerPOA reads it (strings as wide string values, ints and longs as IDL
 * long and long long, booleans as IDL boolean, the user context as an any, others as values), under
 * the POA's operation names (the overloads carry their parameter types), and its reply or
 * ReportTreeServiceException read back.
 */
public class _ReportTreeServiceRequestHandler_Stub extends _EJBObject_Stub implements ReportTreeServiceRequestHandler {

    private static final String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000" };

    private static final String EXCEPTION_ID = "IDL:com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeServiceEx:1.0";

    private static final String USER = "__com_renlalio_metrica_reporting_reportservice_reportuserdetails_UserDetails";

    private static final String LAYER_DETAILS = "__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_ReportingLayerDetails";

    public String[] _ids() {
        return ids;
    }

    /** An argument or reply as the servant reads or writes it: a wide string value. */
    private static final class WString {
        final String value;

        WString(String value) {
            this.value = value;
        }
    }

    /** An argument that travels as an any. */
    private static final class AnyValue {
        final Object value;

        AnyValue(Object value) {
            this.value = value;
        }
    }

    private static WString w(String value) {
        return new WString(value);
    }

    /**
     * Sends the operation with its arguments and reads the reply as returned (Boolean, Integer,
     * Long, WString, Void, else a value of that class).
     */
    private Object call(String operation, Object[] arguments, Class returned) throws RemoteException, ReportTreeServiceException {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request(operation, true);
                for (int i = 0; i < arguments.length; i++) {
                    Object argument = arguments[i];
                    if (argument instanceof Boolean)
                        out.write_boolean(((Boolean) argument).booleanValue());
                    else if (argument instanceof Integer)
                        out.write_long(((Integer) argument).intValue());
                    else if (argument instanceof Long)
                        out.write_longlong(((Long) argument).longValue());
                    else if (argument instanceof WString)
                        WStringValueHelper.write(out, ((WString) argument).value);
                    else if (argument instanceof AnyValue)
                        Util.writeAny(out, ((AnyValue) argument).value);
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
                if (returned == Long.class)
                    return Long.valueOf(in.read_longlong());
                if (returned == WString.class)
                    return WStringValueHelper.read(in);
                return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(returned);
            } catch (ApplicationException e) {
                org.omg.CORBA_2_3.portable.InputStream reply = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = reply.read_string();
                if (id.equals(EXCEPTION_ID))
                    throw (ReportTreeServiceException) reply.read_value(ReportTreeServiceException.class);
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                // sent again
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        }
    }

    /** call() for an operation that declares no ReportTreeServiceException, returning a boolean. */
    private boolean done(String operation, Object[] arguments) throws RemoteException {
        try {
            return ((Boolean) call(operation, arguments, Boolean.class)).booleanValue();
        } catch (ReportTreeServiceException e) {
            throw new UnexpectedException(operation, e);
        }
    }

    public String getReportTree(UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (String) call("getReportTree" + USER, new Object[] {userDetails}, WString.class);
    }

    public String getReportTree(UserDetails userDetails, Object userContext) throws ReportTreeServiceException, RemoteException {
        return (String) call("getReportTree" + USER + "__java_lang_Object", new Object[] {userDetails, new AnyValue(userContext)}, WString.class);
    }

    public int[] getVersionList(String layerId, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (int[]) call("getVersionList", new Object[] {w(layerId), userDetails}, int[].class);
    }

    public String getReportingLayer(String layerId, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (String) call("getReportingLayer", new Object[] {w(layerId), userDetails}, WString.class);
    }

    public boolean addReportingLayer(ReportingLayerDetails details, String layerXml, UserDetails userDetails) throws RemoteException {
        return done("addReportingLayer" + LAYER_DETAILS + "__CORBA_WStringValue" + USER, new Object[] {details, w(layerXml), userDetails});
    }

    public boolean addReportingLayer(ReportingLayerDetails details, String layerXml, UserDetails userDetails, boolean userFavourites) throws RemoteException {
        return done("addReportingLayer" + LAYER_DETAILS + "__CORBA_WStringValue" + USER + "__boolean",
                new Object[] {details, w(layerXml), userDetails, Boolean.valueOf(userFavourites)});
    }

    public boolean updateReportingLayer(ReportingLayerDetails details, String layerXml, UserDetails userDetails) throws RemoteException {
        return done("updateReportingLayer", new Object[] {details, w(layerXml), userDetails});
    }

    public boolean renameReportingLayer(String layerId, String newLabel, UserDetails userDetails) throws RemoteException {
        return done("renameReportingLayer", new Object[] {w(layerId), w(newLabel), userDetails});
    }

    public boolean deleteReportingLayer(String layerId, UserDetails userDetails) throws RemoteException {
        return done("deleteReportingLayer", new Object[] {w(layerId), userDetails});
    }

    public boolean restoreReportingLayer(String layerId, UserDetails userDetails) throws RemoteException {
        return done("restoreReportingLayer", new Object[] {w(layerId), userDetails});
    }

    public boolean purgeAllReportingLayers(UserDetails userDetails) throws RemoteException {
        return done("purgeAllReportingLayers", new Object[] {userDetails});
    }

    public boolean setReportAt(String layerId, ReportDetails reportDetails, ReportInsertionDetails insertionDetails, UserDetails userDetails) throws RemoteException {
        return done("setReportAt", new Object[] {w(layerId), reportDetails, insertionDetails, userDetails});
    }

    public boolean purgeReport(String layerId, String reportId, UserDetails userDetails) throws RemoteException {
        return done("purgeReport__CORBA_WStringValue__CORBA_WStringValue" + USER, new Object[] {w(layerId), w(reportId), userDetails});
    }

    public boolean purgeReport(String reportId, UserDetails userDetails) throws RemoteException {
        return done("purgeReport__CORBA_WStringValue" + USER, new Object[] {w(reportId), userDetails});
    }

    public boolean makeLatestVersion(String layerId, int version, UserDetails userDetails) throws RemoteException {
        return done("makeLatestVersion", new Object[] {w(layerId), Integer.valueOf(version), userDetails});
    }

    public Map getTreeTypeIdMap(UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (Map) call("getTreeTypeIdMap", new Object[] {userDetails}, Map.class);
    }

    public boolean setTreeTypeLabel(long treeTypeId, String labelId, UserDetails userDetails) throws RemoteException {
        return done("setTreeTypeLabel", new Object[] {Long.valueOf(treeTypeId), w(labelId), userDetails});
    }

    public boolean setTreeTypeLabelUsingLabelId(String originalLabelId, String newLabelId, UserDetails userDetails) throws RemoteException {
        return done("setTreeTypeLabelUsingLabelId", new Object[] {w(originalLabelId), w(newLabelId), userDetails});
    }

    public boolean addTreeType(long treeTypeId, String labelId, UserDetails userDetails) throws RemoteException {
        return done("addTreeType", new Object[] {Long.valueOf(treeTypeId), w(labelId), userDetails});
    }

    public boolean removeTreeType(long treeTypeId, UserDetails userDetails) throws RemoteException {
        return done("removeTreeType", new Object[] {Long.valueOf(treeTypeId), userDetails});
    }

    public boolean removeTreeTypeUsingLabelId(String labelId, UserDetails userDetails) throws RemoteException {
        return done("removeTreeTypeUsingLabelId", new Object[] {w(labelId), userDetails});
    }

    public Map getTechPackTypeIdMap(UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (Map) call("getTechPackTypeIdMap", new Object[] {userDetails}, Map.class);
    }

    public boolean setTechPackTypeLabel(int techPackTypeId, String labelId, UserDetails userDetails) throws RemoteException {
        return done("setTechPackTypeLabel", new Object[] {Integer.valueOf(techPackTypeId), w(labelId), userDetails});
    }

    public boolean setTechPackTypeLabelUsingLabelId(String originalLabelId, String newLabelId, UserDetails userDetails) throws RemoteException {
        return done("setTechPackTypeLabelUsingLabelId", new Object[] {w(originalLabelId), w(newLabelId), userDetails});
    }

    public boolean addTechPackType(int techPackTypeId, String labelId, UserDetails userDetails) throws RemoteException {
        return done("addTechPackType", new Object[] {Integer.valueOf(techPackTypeId), w(labelId), userDetails});
    }

    public boolean removeTechPackType(int techPackTypeId, UserDetails userDetails) throws RemoteException {
        return done("removeTechPackType", new Object[] {Integer.valueOf(techPackTypeId), userDetails});
    }

    public boolean removeTechPackTypeUsingLabelId(String labelId, UserDetails userDetails) throws RemoteException {
        return done("removeTechPackTypeUsingLabelId", new Object[] {w(labelId), userDetails});
    }

    public String translatePublicLayerId(String localLabelId, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (String) call("translatePublicLayerId", new Object[] {w(localLabelId), userDetails}, WString.class);
    }

    public long translateTreeTypeLabelId(String labelTypeId, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return ((Long) call("translateTreeTypeLabelId", new Object[] {w(labelTypeId), userDetails}, Long.class)).longValue();
    }

    public int translateTechPackTypeLabelId(String labelTypeId, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return ((Integer) call("translateTechPackTypeLabelId", new Object[] {w(labelTypeId), userDetails}, Integer.class)).intValue();
    }

    public String getReportResults(String reportId, int version, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (String) call("getReportResults", new Object[] {w(reportId), Integer.valueOf(version), userDetails}, WString.class);
    }

    public boolean destroyTree(UserDetails userDetails) throws RemoteException {
        return done("destroyTree", new Object[] {userDetails});
    }

    public void createUserFavourite(ReportTreePath reportTreePath, String favouriteName, UserDetails userDetails, String description, int favouriteType)
            throws ReportTreeServiceException, RemoteException {
        call("createUserFavourite", new Object[] {reportTreePath, w(favouriteName), userDetails, w(description), Integer.valueOf(favouriteType)}, Void.class);
    }

    public void removeUserFavourite(String favouriteName, UserDetails userDetails) throws ReportTreeServiceException, RemoteException {
        call("removeUserFavourite", new Object[] {w(favouriteName), userDetails}, Void.class);
    }

    public RTSFilterableTreeModel getSystemFTM(UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (RTSFilterableTreeModel) call("getSystemFTM", new Object[] {userDetails}, RTSFilterableTreeModel.class);
    }

    public String getGeneratedReportResults(String[] reportIds, Date startTime, Date endTime, UserDetails userDetails) throws RemoteException, ReportTreeServiceException {
        return (String) call("getGeneratedReportResults", new Object[] {reportIds, startTime, endTime, userDetails}, WString.class);
    }
}
