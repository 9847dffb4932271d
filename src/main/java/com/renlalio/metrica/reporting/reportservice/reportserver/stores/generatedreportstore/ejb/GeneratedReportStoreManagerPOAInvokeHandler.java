/*
 * Serves remote calls for a generated-report store manager by forwarding each one to an
 * InvocationTarget held in the target field. Each business method hands its arguments to a public
 * static overload of the same name. That overload packs them into an Object[] (boxing primitives),
 * invokes the reflected Method at a fixed index of methodPointers, and casts or unboxes the
 * result. Exceptions from the call are unwrapped: ReportServerStoreException and RemoteException
 * are rethrown as they are, and anything else becomes org.omg.CORBA.UNKNOWN. The five EJBObject
 * methods go instead to EJBObjectPOAInvokeHandler's static helpers. methodPointers is built once
 * by the static initializer, and every index used below must match its order.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Apart from the shared static Method table, an instance holds only its current target, so the
 * same servant can be repointed with target(InvocationTarget) without being rebuilt.
 */
public class GeneratedReportStoreManagerPOAInvokeHandler
    extends GeneratedReportStoreManagerPOA
{
    /**
     * Receives every call made through the instance methods. It is read at call time, so a
     * replacement made through target(newTarget) applies to the next call.
     */
    private InvocationTarget target;

    /**
     * No check is made on the argument here. A null target only shows up when a method is later
     * called.
     */
    public GeneratedReportStoreManagerPOAInvokeHandler(InvocationTarget invocationTarget)
    {
        target = invocationTarget;
    }

    /**
     * The EJBObject methods do not use methodPointers; they pass the current target to the
     * matching static helper in EJBObjectPOAInvokeHandler.
     */
    public EJBHome getEJBHome() throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getEJBHome(target);
    }

    public Handle getHandle() throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(target);
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        EJBObjectPOAInvokeHandler.remove(target);
    }

    public boolean isIdentical(EJBObject object) throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical(target, object);
    }

    public Object getPrimaryKey() throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(target);
    }

    /**
     * Each business method below passes the current target to its static twin. The statics are
     * public, so other code can make the same call against any InvocationTarget.
     */
    public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance instance, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        return coreGeneratedReportStorageControl(target, instance, details);
    }

    public Collection queryByParameterStoreId(int parameterStoreId, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        return queryByParameterStoreId(target, parameterStoreId, details);
    }

    public void removeAllGeneratedReportsByParameterStoreId(int parameterStoreId, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        removeAllGeneratedReportsByParameterStoreId(target, parameterStoreId, details);
    }

    public long storeCoreGeneratedReport(CoreGeneratedReportInstance instance, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        return storeCoreGeneratedReport(target, instance, details);
    }

    public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance instance, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        return storeAncillaryGeneratedReportSet(target, instance, details);
    }

    public void deleteStoredGeneratedReportDetails(long id, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        deleteStoredGeneratedReportDetails(target, id, details);
    }

    public void purgeGeneratedReportDetails() throws RemoteException, ReportServerStoreException
    {
        purgeGeneratedReportDetails(target);
    }

    public GeneratedReportInstance queryById(long id, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        return queryById(target, id, details);
    }

    /**
     * Uses methodPointers[2], the coreGeneratedReportStorageControl entry. The result comes back
     * boxed as a Long and is unboxed, so a null return from the target would raise
     * NullPointerException at longValue().
     */
    public static long coreGeneratedReportStorageControl(InvocationTarget target, CoreGeneratedReportInstance instance, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        // The argument order must match the parameter list of the reflected Method:
        // CoreGeneratedReportInstance first, then UserDetails.
        Object[] args = {instance, details};
        try {
            return ((Long) target.invoke(methodPointers[2], args)).longValue();
        } catch (InvocationTargetException e) {
            // The exception thrown inside the call arrives wrapped, so its cause is taken out. The
            // two checked types this method declares are rethrown unchanged. Anything else, such
            // as a RuntimeException or Error, is replaced by CORBA UNKNOWN, which keeps only the
            // message and loses the original type and stack trace. Every static method below maps
            // exceptions the same way.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[1]. The int is boxed as an Integer so it fits the Object[], while the
     * matching Method entry declares primitive int (Integer.TYPE).
     */
    public static Collection queryByParameterStoreId(InvocationTarget target, int parameterStoreId, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {new Integer(parameterStoreId), details};
        try {
            // The result is cast to a raw Collection, so its element type is not checked here. A
            // result of any other class would throw ClassCastException.
            return (Collection) target.invoke(methodPointers[1], args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[6]. The call returns nothing, so the invoke result is ignored.
     */
    public static void removeAllGeneratedReportsByParameterStoreId(InvocationTarget target, int parameterStoreId, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {new Integer(parameterStoreId), details};
        try {
            target.invoke(methodPointers[6], args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[0], the storeCoreGeneratedReport entry. Its argument order and Long
     * unboxing are the same as in coreGeneratedReportStorageControl.
     */
    public static long storeCoreGeneratedReport(InvocationTarget target, CoreGeneratedReportInstance instance, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {instance, details};
        try {
            return ((Long) target.invoke(methodPointers[0], args)).longValue();
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[3]. Its first argument is a GeneratedReportSetInstance, matching the
     * parameter type declared for that table entry.
     */
    public static long storeAncillaryGeneratedReportSet(InvocationTarget target, GeneratedReportSetInstance instance, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {instance, details};
        try {
            return ((Long) target.invoke(methodPointers[3], args)).longValue();
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[4]. The long id is boxed as a Long to match the entry's Long.TYPE
     * parameter.
     */
    public static void deleteStoredGeneratedReportDetails(InvocationTarget target, long id, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {new Long(id), details};
        try {
            target.invoke(methodPointers[4], args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[7]. The empty args array matches the zero-parameter Method looked up for
     * purgeGeneratedReportDetails.
     */
    public static void purgeGeneratedReportDetails(InvocationTarget target)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {};
        try {
            target.invoke(methodPointers[7], args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Uses methodPointers[5]. A null result passes through the cast as null. A non-null result of
     * another class throws ClassCastException.
     */
    public static GeneratedReportInstance queryById(InvocationTarget target, long id, UserDetails details)
        throws RemoteException, ReportServerStoreException
    {
        Object[] args = {new Long(id), details};
        try {
            return (GeneratedReportInstance) target.invoke(methodPointers[5], args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof ReportServerStoreException)
                throw (ReportServerStoreException) targetException;
            if (targetException instanceof RemoteException)
                throw (RemoteException) targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. initMethodPointers
     * catches only Exception, so this Error passes through it and out of the static initializer.
     */
    static Class loadClass(String name) {
        try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Builds the Method table in a fixed order that the index in each static method relies on.
     * Each Class field is loaded the first time it is needed and then reused, so each class name
     * is looked up at most once. getDeclaredMethod finds only methods declared directly on
     * GeneratedReportStoreManager, with exactly the listed parameter types. A missing or renamed
     * method throws NoSuchMethodException, which is rethrown as an Error carrying only its
     * message.
     */
    private static void initMethodPointers() {
        try {
            // The order is: 0 storeCoreGeneratedReport, 1 queryByParameterStoreId, 2
            // coreGeneratedReportStorageControl, 3 storeAncillaryGeneratedReportSet, 4
            // deleteStoredGeneratedReportDetails, 5 queryById, 6
            // removeAllGeneratedReportsByParameterStoreId, 7 purgeGeneratedReportDetails.
            // Inserting or reordering an entry means updating those indices.
            methodPointers = new Method[] {
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("storeCoreGeneratedReport", new Class[] {(coreGeneratedReportInstanceClass != null ? coreGeneratedReportInstanceClass : (coreGeneratedReportInstanceClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("queryByParameterStoreId", new Class[] {Integer.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("coreGeneratedReportStorageControl", new Class[] {(coreGeneratedReportInstanceClass != null ? coreGeneratedReportInstanceClass : (coreGeneratedReportInstanceClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("storeAncillaryGeneratedReportSet", new Class[] {(generatedReportSetInstanceClass != null ? generatedReportSetInstanceClass : (generatedReportSetInstanceClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("deleteStoredGeneratedReportDetails", new Class[] {Long.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("queryById", new Class[] {Long.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("removeAllGeneratedReportsByParameterStoreId", new Class[] {Integer.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
                (generatedReportStoreManagerClass != null ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))).getDeclaredMethod("purgeGeneratedReportDetails", new Class[] {})
            };
        } catch (Exception e) { throw new Error(e.getMessage()); }
    }

    /**
     * The setter only changes where this instance's later calls go. The static methods take their
     * target as a parameter and are unaffected.
     */
    public InvocationTarget target() { return target; }
    public void target(InvocationTarget newTarget) { target = newTarget; }

    /**
     * Null until the static initializer runs. It is written only by initMethodPointers and read by
     * index in each static forwarding method.
     */
    private static Method[] methodPointers;
    /**
     * These package-private caches are filled on first use inside initMethodPointers. After that,
     * the loaded Class objects are reused rather than loaded again.
     */
    static Class generatedReportStoreManagerClass;
    static Class coreGeneratedReportInstanceClass;
    static Class userDetailsClass;
    static Class generatedReportSetInstanceClass;

    static {
        // Runs once when the class is initialized, so the table exists before any forwarding
        // method can index it. If it throws, initialization fails with
        // ExceptionInInitializerError, and later attempts to use the class fail with
        // NoClassDefFoundError.
        initMethodPointers();
    }
}
