package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.rmi.Remote;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for AlarmExporterAccess over RMI-IIOP. Each operation goes out under the name the
 * skeleton (AlarmExporterAccessPOA) dispatches on, with its arguments marshalled as the skeleton
 * reads them: int and boolean as such, remote objects as object references, everything else as
 * values. A servant in this process is called directly. CORBA failures reach the caller as the
 * RMI exceptions the interface declares, a user exception as itself.
 */
public class _AlarmExporterAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub
    implements AlarmExporterAccess, AlarmExporterAccessOperations
{
    private static final String[] __ids = {
        "RMI:com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
        "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000"
    };

    public static final Class _opsClass = AlarmExporterAccessOperations.class;

    public _AlarmExporterAccess_Stub() {
    }

    public String[] _ids() {
        return __ids;
    }

    private static boolean isRemote(Class type) {
        return Remote.class.isAssignableFrom(type) || org.omg.CORBA.Object.class.isAssignableFrom(type);
    }

    private static void write(OutputStream out, Class type, Object value) {
        if (type == boolean.class) {
            out.write_boolean(((Boolean) value).booleanValue());
        } else if (type == int.class) {
            out.write_long(((Integer) value).intValue());
        } else if (isRemote(type)) {
            Util.writeRemoteObject(out, value);
        } else {
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) value, type);
        }
    }

    private static Object read(InputStream in, Class type) {
        if (type == void.class) {
            return null;
        } else if (type == boolean.class) {
            return Boolean.valueOf(in.read_boolean());
        } else if (type == int.class) {
            return Integer.valueOf(in.read_long());
        } else if (isRemote(type)) {
            return PortableRemoteObject.narrow(in.read_Object(type), type);
        }
        return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(type);
    }

    /** Rethrows any throwable unchanged, checked ones included. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private Object invoke(String operation, Class result, Class[] types, Object[] args) {
        String method = operation.indexOf("__") < 0 ? operation : operation.substring(0, operation.indexOf("__"));
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream in = null;
                    try {
                        OutputStream out = _request(operation, true);
                        for (int i = 0; i < args.length; i++) {
                            write(out, types[i], args[i]);
                        }
                        in = _invoke(out);
                        return read(in, result);
                    } catch (ApplicationException e) {
                        InputStream exIn = in = e.getInputStream();
                        // The repository ID comes before the marshalled exception.
                        exIn.read_string();
                        throw (Throwable) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                    } catch (RemarshalException e) {
                        continue;
                    } finally {
                        _releaseReply(in);
                    }
                }
                ServantObject so = _servant_preinvoke(operation, _opsClass);
                if (so == null) {
                    continue;
                }
                try {
                    Object value = so.servant.getClass().getMethod(method, types).invoke(so.servant, args);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return value;
                } catch (InvocationTargetException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e.getCause());
                    }
                    throw e.getCause();
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                throw rethrow(new ServerException(e.getMessage(), (Exception) e.originalEx));
            }
            throw rethrow(new ServerError(e.getMessage(), (Error) e.originalEx));
        } catch (SystemException e) {
            throw rethrow(Util.mapSystemException(e));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public boolean checkAlarmService() throws com.renlalio.metrica.cs.util.MetricaSystemException, com.renlalio.metrica.cs.util.MetricaBusinessException, java.rmi.RemoteException {
        return ((Boolean) invoke("checkAlarmService", boolean.class, new Class[] {}, new Object[] {})).booleanValue();
    }

    public boolean isTargetActive(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return ((Boolean) invoke("isTargetActive", boolean.class, new Class[] {java.lang.String.class}, new Object[] {arg0})).booleanValue();
    }

    public boolean isTargetGroupActive(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return ((Boolean) invoke("isTargetGroupActive", boolean.class, new Class[] {java.lang.String.class}, new Object[] {arg0})).booleanValue();
    }

    public boolean isTargetLocationValid(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType arg0, java.lang.String arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return ((Boolean) invoke("isTargetLocationValid", boolean.class, new Class[] {com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType.class, java.lang.String.class}, new Object[] {arg0, arg1})).booleanValue();
    }

    public com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection getAllAlarmEmailTemplateSummaries() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection) invoke("getAllAlarmEmailTemplateSummaries", com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection.class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] getAllAlarmDefinitions() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[]) invoke("getAllAlarmDefinitions", com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[].class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation getAlarmExportInformation() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation) invoke("getAlarmExportInformation", com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation.class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getActiveAlarmExportRules() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) invoke("getActiveAlarmExportRules", com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[].class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAlarmExportRules() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) invoke("getAlarmExportRules", com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[].class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getInactiveAlarmExportRules() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) invoke("getInactiveAlarmExportRules", com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[].class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[] getAlarmExportTargetGroups() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[]) invoke("getAlarmExportTargetGroups", com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup[].class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAlarmExportTargets() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[]) invoke("getAlarmExportTargets", com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[].class, new Class[] {}, new Object[] {});
    }

    public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException {
        return (com.renlalio.metrica.cs.propertyservice.common.Property) invoke("findProperty", com.renlalio.metrica.cs.propertyservice.common.Property.class, new Class[] {java.lang.String.class, java.lang.String.class}, new Object[] {arg0, arg1});
    }

    public com.renlalio.metrica.cs.propertyservice.common.Property getProperty(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException {
        return (com.renlalio.metrica.cs.propertyservice.common.Property) invoke("getProperty", com.renlalio.metrica.cs.propertyservice.common.Property.class, new Class[] {java.lang.String.class, java.lang.String.class}, new Object[] {arg0, arg1});
    }

    public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String arg0, java.lang.String arg1) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        return (com.renlalio.metrica.security.service.ApplicationSession) invoke("login__CORBA_WStringValue__CORBA_WStringValue", com.renlalio.metrica.security.service.ApplicationSession.class, new Class[] {java.lang.String.class, java.lang.String.class}, new Object[] {arg0, arg1});
    }

    public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        return (com.renlalio.metrica.security.service.ApplicationSession) invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", com.renlalio.metrica.security.service.ApplicationSession.class, new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class}, new Object[] {arg0, arg1, arg2, arg3});
    }

    public java.lang.String getMessage(java.lang.String arg0) throws com.renlalio.metrica.cs.util.MetricaSystemException, java.rmi.RemoteException {
        return (java.lang.String) invoke("getMessage__CORBA_WStringValue", java.lang.String.class, new Class[] {java.lang.String.class}, new Object[] {arg0});
    }

    public java.lang.String getMessage(java.lang.String arg0, java.lang.String[] arg1) throws com.renlalio.metrica.cs.util.MetricaSystemException, java.rmi.RemoteException {
        return (java.lang.String) invoke("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", java.lang.String.class, new Class[] {java.lang.String.class, java.lang.String[].class}, new Object[] {arg0, arg1});
    }

    public java.lang.String[] getAlarmExportRuleIDs() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (java.lang.String[]) invoke("getAlarmExportRuleIDs", java.lang.String[].class, new Class[] {}, new Object[] {});
    }

    public java.lang.String[] getAlarmExportTargetGroupIDs() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (java.lang.String[]) invoke("getAlarmExportTargetGroupIDs", java.lang.String[].class, new Class[] {}, new Object[] {});
    }

    public java.lang.String[] getAlarmExportTargetIDs() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (java.lang.String[]) invoke("getAlarmExportTargetIDs", java.lang.String[].class, new Class[] {}, new Object[] {});
    }

    public java.lang.String[] getAlarmTypes() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        return (java.lang.String[]) invoke("getAlarmTypes", java.lang.String[].class, new Class[] {}, new Object[] {});
    }

    public java.util.Map getMessages(java.util.Collection arg0) throws com.renlalio.metrica.cs.util.MetricaSystemException, java.rmi.RemoteException {
        return (java.util.Map) invoke("getMessages", java.util.Map.class, new Class[] {java.util.Collection.class}, new Object[] {arg0});
    }

    public java.util.Map getMessagesWithPrefix(java.lang.String arg0) throws com.renlalio.metrica.cs.util.MetricaSystemException, java.rmi.RemoteException {
        return (java.util.Map) invoke("getMessagesWithPrefix", java.util.Map.class, new Class[] {java.lang.String.class}, new Object[] {arg0});
    }

    public java.util.Set getProperties(java.lang.String arg0) throws com.renlalio.metrica.cs.util.MetricaBusinessException, java.rmi.RemoteException {
        return (java.util.Set) invoke("getProperties", java.util.Set.class, new Class[] {java.lang.String.class}, new Object[] {arg0});
    }

    public void createAlarmExportRule(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("createAlarmExportRule", void.class, new Class[] {com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule.class}, new Object[] {arg0});
    }

    public void createAlarmExportTarget(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("createAlarmExportTarget", void.class, new Class[] {com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget.class}, new Object[] {arg0});
    }

    public void createAlarmExportTargetGroup(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("createAlarmExportTargetGroup", void.class, new Class[] {com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup.class}, new Object[] {arg0});
    }

    public void deleteAlarmExportRule(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("deleteAlarmExportRule", void.class, new Class[] {java.lang.String.class}, new Object[] {arg0});
    }

    public void deleteAlarmExportTarget(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("deleteAlarmExportTarget", void.class, new Class[] {java.lang.String.class}, new Object[] {arg0});
    }

    public void deleteAlarmExportTargetGroup(java.lang.String arg0) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("deleteAlarmExportTargetGroup", void.class, new Class[] {java.lang.String.class}, new Object[] {arg0});
    }

    public void logout() throws java.rmi.RemoteException {
        invoke("logout__", void.class, new Class[] {}, new Object[] {});
    }

    public void updateAlarmExportRule(java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("updateAlarmExportRule", void.class, new Class[] {java.lang.String.class, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule.class}, new Object[] {arg0, arg1});
    }

    public void updateAlarmExportTarget(java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("updateAlarmExportTarget", void.class, new Class[] {java.lang.String.class, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget.class}, new Object[] {arg0, arg1});
    }

    public void updateAlarmExportTargetGroup(java.lang.String arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("updateAlarmExportTargetGroup", void.class, new Class[] {java.lang.String.class, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup.class}, new Object[] {arg0, arg1});
    }

    public void updateRuleConfiguration(java.lang.String[] arg0, java.lang.String[] arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        invoke("updateRuleConfiguration", void.class, new Class[] {java.lang.String[].class, java.lang.String[].class}, new Object[] {arg0, arg1});
    }

    public void logout(com.renlalio.metrica.security.service.ApplicationSession arg0) throws java.rmi.RemoteException {
        invoke("logout", void.class, new Class[] {com.renlalio.metrica.security.service.ApplicationSession.class}, new Object[] {arg0});
    }

}
