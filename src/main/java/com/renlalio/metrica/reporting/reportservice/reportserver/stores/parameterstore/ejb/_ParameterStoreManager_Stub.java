package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for ParameterStoreManager: each operation is marshalled as ParameterStoreManagerPOA
 * reads it (ints as IDL long, a report id as a wide string value, the rest as values) and its reply or
 * ReportServerStoreException read back.
 */
public class _ParameterStoreManager_Stub extends _EJBObject_Stub implements ParameterStoreManager {

    private static final String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000" };

    public String[] _ids() {
        return ids;
    }

    /** Sends the operation; the reply is an int for Integer.class, nothing for Void.class, else a value. */
    private Object call(String operation, Object[] arguments, Class returned) throws RemoteException, ReportServerStoreException {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request(operation, true);
                for (int i = 0; i < arguments.length; i++) {
                    if (arguments[i] instanceof Integer)
                        out.write_long(((Integer) arguments[i]).intValue());
                    else if (arguments[i] instanceof String)
                        WStringValueHelper.write(out, (String) arguments[i]);
                    else
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) arguments[i]);
                }
                in = _invoke(out);
                if (returned == Void.class)
                    return null;
                if (returned == Integer.class)
                    return Integer.valueOf(in.read_long());
                return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(returned);
            } catch (ApplicationException e) {
                in = e.getInputStream();
                org.omg.CORBA_2_3.portable.InputStream reply = (org.omg.CORBA_2_3.portable.InputStream) in;
                String id = reply.read_string();
                if (id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/ReportServerStoreEx:1.0"))
                    throw (ReportServerStoreException) reply.read_value(ReportServerStoreException.class);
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

    public int storeParameterSet(ParameterSetInstance set, UserDetails user) throws ReportServerStoreException, RemoteException {
        return ((Integer) call("storeParameterSet", new Object[] {set, user}, Integer.class)).intValue();
    }

    public ParameterSetInstance queryById(int id, UserDetails user) throws ReportServerStoreException, RemoteException {
        return (ParameterSetInstance) call("queryById", new Object[] {Integer.valueOf(id), user}, ParameterSetInstance.class);
    }

    public Collection queryByReportDefId(String reportDefId, UserDetails user) throws ReportServerStoreException, RemoteException {
        return (Collection) call("queryByReportDefId", new Object[] {reportDefId, user}, Collection.class);
    }

    public Collection queryByReportDetails(String reportDefId, int msDuration, UserDetails user) throws ReportServerStoreException, RemoteException {
        return (Collection) call("queryByReportDetails", new Object[] {reportDefId, Integer.valueOf(msDuration), user}, Collection.class);
    }

    public void freeze(int id, UserDetails user) throws ReportServerStoreException, RemoteException {
        call("freeze", new Object[] {Integer.valueOf(id), user}, Void.class);
    }

    public void allowRemovalWithResults(int id, UserDetails user) throws ReportServerStoreException, RemoteException {
        call("allowRemovalWithResults", new Object[] {Integer.valueOf(id), user}, Void.class);
    }

    public void deleteStoredParameterSet(int id, UserDetails user) throws ReportServerStoreException, RemoteException {
        call("deleteStoredParameterSet", new Object[] {Integer.valueOf(id), user}, Void.class);
    }

    public Collection queryByReportIdsAndDate(String[] reportIds, Date startDate, Date endDate) throws ReportServerStoreException, RemoteException {
        return (Collection) call("queryByReportIdsAndDate", new Object[] {reportIds, startDate, endDate}, Collection.class);
    }
}
