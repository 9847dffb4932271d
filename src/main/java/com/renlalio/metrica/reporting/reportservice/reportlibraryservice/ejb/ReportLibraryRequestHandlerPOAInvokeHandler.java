/*
 * Implements the ReportLibraryRequestHandlerPOA operations by passing each call on, through
 * reflection, to an InvocationTarget. A call takes this path: the instance method passes the
 * current _target to a static method of the same name. That method boxes the arguments into an
 * Object[], calls target.invoke with a Method taken from a fixed slot of _MethodPtrs, then casts
 * or unboxes the result. The _MethodPtrs table is built once during class initialization, and it
 * is the one piece of state that every forwarder shares. If the handler method throws, the failure
 * comes back wrapped in InvocationTargetException. It is unwrapped and either rethrown under a
 * declared exception type or turned into CORBA UNKNOWN. The EJBObject operations skip the table
 * and go to EJBObjectPOAInvokeHandler helpers.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Each remote operation has a static form that takes the InvocationTarget explicitly and does the
 * work, and an instance form that supplies _target. The slot index and exception mapping therefore
 * live once per operation, and the static form can drive any target without needing an instance.
 */
public class ReportLibraryRequestHandlerPOAInvokeHandler  extends ReportLibraryRequestHandlerPOA
{
    /**
     * Receiver of every forwarded call, including the EJBObject operations. Each call reads it
     * afresh, so a value set through target(v) applies to the next call onward. A null value
     * surfaces only when an operation reaches target.invoke or a helper.
     */
    private InvocationTarget _target;

    /**
     * Stores the target unchecked. By the time any constructor runs, the static initializer has
     * already filled _MethodPtrs, so every forwarder can rely on the table being complete.
     */
    public ReportLibraryRequestHandlerPOAInvokeHandler(InvocationTarget target) {
        _target = target;
    }


    /**
     * Returns the receiver currently in use. The one-argument overload of the same name replaces
     * it.
     */
    public InvocationTarget target() { return _target; }

    /**
     * Replaces the receiver for later calls made through this instance. It is a plain field with
     * no synchronization around the assignment.
     */
    public void target(InvocationTarget v) { _target = v; }
    /**
     * Forwards to slot 5, the handler's checkForReportSearchConfiguration(RLSReportSearchCfg).
     * This method declares only RemoteException, so a MetricaBusinessException thrown by the
     * target has no typed route out of it and leaves as CORBA UNKNOWN.
     */
    public static boolean checkForReportSearchConfiguration(InvocationTarget target, RLSReportSearchCfg _arg0)
        throws RemoteException {
        // Rebinding to a fully qualified local keeps the same reference. A null argument goes into
        // the array unchanged and reaches the target as null.
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSReportSearchCfg arg0 = _arg0;

        Object[] args = null;

        // Arguments travel in parameter order inside an Object[]. Its length and element types
        // have to agree with the parameter list of the Method in slot 5.
        args = new Object[] { arg0 };
        // The false default is only a placeholder. Every failure path below throws, so it is never
        // returned without a completed invoke.
        boolean retval = false;

        try {
            // invoke returns the result boxed. The cast and unboxing require a non-null Boolean;
            // otherwise ClassCastException or NullPointerException escapes, because the catch
            // handles only InvocationTargetException.
            retval = ((Boolean)target.invoke( _MethodPtrs[5], args)).booleanValue();
        } catch ( InvocationTargetException ex ) {
            // InvocationTargetException wraps whatever the handler method threw.
            // getTargetException yields that original throwable so its real type can be tested.
            Throwable x = ex.getTargetException();
            // A RemoteException is rethrown as is, keeping its type and stack. Anything else
            // becomes org.omg.CORBA.UNKNOWN, an unchecked system exception built from the message
            // alone, so the cause's class and stack are dropped and a null message stays null.
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    /**
     * Instance form: runs the static version against this object's current _target.
     */
    public boolean checkForReportSearchConfiguration(RLSReportSearchCfg _arg0)
        throws RemoteException {
        return checkForReportSearchConfiguration( _target,  _arg0);
    }
    /**
     * Same shape as the configuration check, but bound to slot 26, the handler's
     * checkForReportSearchEntry(RLSReportSearchEntry). Its mapping is likewise RemoteException or
     * UNKNOWN only.
     */
    public static boolean checkForReportSearchEntry(InvocationTarget target, RLSReportSearchEntry _arg0)
        throws RemoteException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSReportSearchEntry arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        boolean retval = false;

        try {
            // Slot 26 must keep pointing at the RLSReportSearchEntry check. If entries in
            // initMethodPointers are reordered, this index has to move with them, or another
            // handler method runs or the arguments are rejected.
            retval = ((Boolean)target.invoke( _MethodPtrs[26], args)).booleanValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public boolean checkForReportSearchEntry(RLSReportSearchEntry _arg0)
        throws RemoteException {
        return checkForReportSearchEntry( _target,  _arg0);
    }
    /**
     * Bound to slot 16. For example, a criterion object goes in as args = {criterion}; if the
     * target answers Boolean.TRUE, this method returns true.
     */
    public static boolean checkForSearchCriterionDefinition(InvocationTarget target, RLSSearchCriterion _arg0)
        throws RemoteException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchCriterion arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        boolean retval = false;

        try {
            retval = ((Boolean)target.invoke( _MethodPtrs[16], args)).booleanValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public boolean checkForSearchCriterionDefinition(RLSSearchCriterion _arg0)
        throws RemoteException {
        return checkForSearchCriterionDefinition( _target,  _arg0);
    }
    /**
     * Bound to slot 17, the RLSSearchKey check. It uses the same RemoteException-only mapping as
     * the other checkFor forwarders.
     */
    public static boolean checkForSearchKeyDefinition(InvocationTarget target, RLSSearchKey _arg0)
        throws RemoteException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchKey arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        boolean retval = false;

        try {
            retval = ((Boolean)target.invoke( _MethodPtrs[17], args)).booleanValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public boolean checkForSearchKeyDefinition(RLSSearchKey _arg0)
        throws RemoteException {
        return checkForSearchKeyDefinition( _target,  _arg0);
    }
    /**
     * Void operation on slot 10. The value invoke returns is discarded, so a failure is reported
     * only by an exception.
     */
    public static void deleteReport(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };

        try {
            target.invoke( _MethodPtrs[10], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            // MetricaBusinessException is tested before RemoteException so that a business failure
            // reaches the caller under its own declared type. Only throwables of neither kind are
            // turned into CORBA UNKNOWN.
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }
    }

    public void deleteReport(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        deleteReport( _target,  _arg0);
    }
    /**
     * Slot 27 yields an int, unboxed from the target's Integer, so a null result raises
     * NullPointerException rather than giving 0. deleteReportStyleMapping on slot 20 takes the
     * same ReportDetails argument but returns nothing.
     */
    public static int deleteReportStyleMap(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        // Zero is only the placeholder before invoke. No path returns it without a completed call.
        int retval = 0;

        try {
            // The returned Object must be an Integer. The handler's int result arrives boxed this
            // way through reflection.
            retval = ((Integer)target.invoke( _MethodPtrs[27], args)).intValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public int deleteReportStyleMap(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return deleteReportStyleMap( _target,  _arg0);
    }
    /**
     * Slot 20, void. It shares its argument type with slot 27, so it is the distinct Method object
     * in each slot, not the argument, that selects which handler method runs.
     */
    public static void deleteReportStyleMapping(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };

        try {
            target.invoke( _MethodPtrs[20], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }
    }

    public void deleteReportStyleMapping(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        deleteReportStyleMapping( _target,  _arg0);
    }
    /**
     * Slot 8, taking StyleTemplateDetails. restoreStyleTemplate on slot 23 takes the same type, so
     * each static method's hard-coded index is what separates deletion from restore.
     */
    public static void deleteStyleTemplate(InvocationTarget target, StyleTemplateDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };

        try {
            target.invoke( _MethodPtrs[8], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }
    }

    public void deleteStyleTemplate(StyleTemplateDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        deleteStyleTemplate( _target,  _arg0);
    }
    /**
     * Zero-argument overload bound to slot 18. The String overload below is a separate Method on
     * slot 30, because getDeclaredMethod was given a different parameter list for it.
     */
    public static Collection getAllReportDetails(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        // An empty array, not null, stands for the empty parameter list of the Method in slot 18.
        args = new Object[] {  };
        Collection retval = null;

        try {
            // A cast to Collection accepts null, so a null answer from the target is handed to the
            // caller unchanged.
            retval = (Collection)target.invoke( _MethodPtrs[18], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public Collection getAllReportDetails()
        throws RemoteException, MetricaBusinessException {
        return getAllReportDetails( _target);
    }
    /**
     * Overload taking one String, bound to slot 30. The string is forwarded as given, null
     * included.
     */
    public static Collection getAllReportDetails(InvocationTarget target, String _arg0)
        throws RemoteException, MetricaBusinessException {
        java.lang.String arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        Collection retval = null;

        try {
            retval = (Collection)target.invoke( _MethodPtrs[30], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public Collection getAllReportDetails(String _arg0)
        throws RemoteException, MetricaBusinessException {
        return getAllReportDetails( _target,  _arg0);
    }
    /**
     * Slot 28. The result is cast to List, so the target has to answer with a List or null, or
     * ClassCastException escapes uncaught.
     */
    public static List getAllStyleTemplateDetails(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        args = new Object[] {  };
        List retval = null;

        try {
            retval = (List)target.invoke( _MethodPtrs[28], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public List getAllStyleTemplateDetails()
        throws RemoteException, MetricaBusinessException {
        return getAllStyleTemplateDetails( _target);
    }
    /**
     * Slot 11, no arguments, List result. It maps exceptions the same way as the other operations
     * that declare MetricaBusinessException.
     */
    public static List getDefaultStyleTemplates(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        args = new Object[] {  };
        List retval = null;

        try {
            retval = (List)target.invoke( _MethodPtrs[11], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public List getDefaultStyleTemplates()
        throws RemoteException, MetricaBusinessException {
        return getDefaultStyleTemplates( _target);
    }
    /**
     * Slot 32. Its Method was looked up with Boolean.TYPE, so the handler's parameter is a
     * primitive boolean.
     */
    public static void upgrade(InvocationTarget target, boolean p0)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        // The primitive is boxed because args holds objects, and reflective invocation unwraps it
        // back to boolean for the Boolean.TYPE parameter. For example, upgrade(true) sends a
        // one-element array holding a Boolean equal to TRUE.
        args = new Object[] { new Boolean(p0) };
                
        try {
            // Void slot, so the returned value is ignored, just as for the delete and restore
            // operations.
            target.invoke( _MethodPtrs[32], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }
    }

    public void upgrade(boolean p0)
        throws RemoteException, MetricaBusinessException {
        upgrade(_target, p0);
    }
    /**
     * Slot 25, with parameters String, String and boolean in that order. Only RemoteException is
     * declared, so a business exception from the target surfaces as CORBA UNKNOWN.
     */
    public static String upgradeReportDefinition(InvocationTarget target, java.lang.String _arg0, java.lang.String _arg1, boolean p2)
        throws RemoteException {
        java.lang.String arg0 = _arg0;
        java.lang.String arg1 = _arg1;
        Object[] args = null;

        // Example: upgradeReportDefinition(a, b, false) builds {a, b, Boolean false}. Both leading
        // parameters are Strings, so reflection would accept them swapped; their order has to be
        // kept by hand.
        args = new Object[] { arg0, arg1, new Boolean(p2) };
        String retval = null;

        try {
            // The result is cast to String, and null passes through unchanged.
            retval = (String)target.invoke( _MethodPtrs[25], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }

    public String upgradeReportDefinition(String _arg0, String _arg1, boolean _arg2)
        throws RemoteException {
        // The instance form's boolean parameter is named differently from the static one's. Only
        // position matters in the call.
        return upgradeReportDefinition( _target,  _arg0,  _arg1,  _arg2);
    }

    /**
     * The EJBObject operations have no slots in _MethodPtrs. Each one is handed to the matching
     * static helper of EJBObjectPOAInvokeHandler, together with the current _target.
     */
    public EJBHome getEJBHome()
        throws RemoteException {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public Handle getHandle()
        throws RemoteException {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Object getPrimaryKey()
        throws RemoteException {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    /**
     * The EJBObject to compare is passed through as given, next to this handler's own target.
     */
    public boolean isIdentical(EJBObject arg0)
        throws RemoteException {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
    }

    /**
     * Also declares RemoveException, which comes out of the helper unchanged.
     */
    public void remove()
        throws RemoteException, RemoveException {
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    /**
     * Holds 35 Method objects, slots 0 to 34, in the order initMethodPointers lists them. Every
     * static forwarder hard-codes its slot number, so this order is a contract with those methods.
     */
    private static Method[] _MethodPtrs;
    static {
        initMethodPointers();
    }

    /**
     * Class caches used only by initMethodPointers. They have no initializers, and static
     * initialization runs in text order with these declarations after the static block. An added =
     * null on them would therefore reset values that initMethodPointers had already stored.
     */
    static Class reportLibraryRequestHandlerClass;
    static Class stringClass;
    static Class rlsReportSearchCfgClass;
    static Class reportDetailsClass;
    static Class styleTemplateDetailsClass;
    static Class reportStyleMapModificationClass;
    static Class styleTemplateModificationClass;
    static Class rlsSearchCriterionClass;
    static Class rlsSearchKeyClass;
    static Class reportSearcherClass;
    static Class reportModificationClass;
    static Class rlsReportSearchEntryClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message. That lets it be called inside the array initializer. The single-argument
     * Class.forName loads through this class's defining loader and initializes the named class.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Each entry resolves ReportLibraryRequestHandler through its cache field, loading it on the
     * first entry and reusing it after. It then asks getDeclaredMethod for a name and exact
     * parameter classes, so only methods declared on that type itself match. Overloads are told
     * apart by their Class arrays, as with getAllReportDetails in slots 18 and 30.
     */
    private static void initMethodPointers() {

        try {
            // Position in this array is the slot number the forwarders use, from
            // getReportSearchEntries at 0 to getReportList at 34. Inserting an entry shifts every
            // later slot and means updating each affected index. Parameter classes come through
            // the same caches, and Boolean.TYPE is the primitive boolean class.
            _MethodPtrs = new Method[] {
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getReportSearchEntries"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getSearchConfigurations"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getSearchKeys"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getSearchCriteria"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getLatestReportDetailsById", new Class[] {stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("checkForReportSearchConfiguration", new Class[] {rlsReportSearchCfgClass!=null ? rlsReportSearchCfgClass : (rlsReportSearchCfgClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSReportSearchCfg"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("purgeReport", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("purgeReports"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("deleteStyleTemplate", new Class[] {styleTemplateDetailsClass!=null ? styleTemplateDetailsClass : (styleTemplateDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("setReportStyleMapping", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")),reportStyleMapModificationClass!=null ? reportStyleMapModificationClass : (reportStyleMapModificationClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModification"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("deleteReport", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getDefaultStyleTemplates"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("purgeStyleTemplates"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("setStyleTemplate", new Class[] {styleTemplateDetailsClass!=null ? styleTemplateDetailsClass : (styleTemplateDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails")),styleTemplateModificationClass!=null ? styleTemplateModificationClass : (styleTemplateModificationClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateModification"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getParameters", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getStyleTemplate", new Class[] {styleTemplateDetailsClass!=null ? styleTemplateDetailsClass : (styleTemplateDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("checkForSearchCriterionDefinition", new Class[] {rlsSearchCriterionClass!=null ? rlsSearchCriterionClass : (rlsSearchCriterionClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchCriterion"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("checkForSearchKeyDefinition", new Class[] {rlsSearchKeyClass!=null ? rlsSearchKeyClass : (rlsSearchKeyClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSSearchKey"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getAllReportDetails"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getLatestReportDetailsMap"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("deleteReportStyleMapping", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("performSearch", new Class[] {reportSearcherClass!=null ? reportSearcherClass : (reportSearcherClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearcher"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("setReport", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")),reportModificationClass!=null ? reportModificationClass : (reportModificationClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("restoreStyleTemplate", new Class[] {styleTemplateDetailsClass!=null ? styleTemplateDetailsClass : (styleTemplateDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getReportDefinitionInterrogator", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("upgradeReportDefinition", new Class[] {stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String")),stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String")),Boolean.TYPE}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("checkForReportSearchEntry", new Class[] {rlsReportSearchEntryClass!=null ? rlsReportSearchEntryClass : (rlsReportSearchEntryClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RLSReportSearchEntry"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("deleteReportStyleMap", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getAllStyleTemplateDetails"),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getParametersForVersion", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getAllReportDetails", new Class[] {stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getReport", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("upgrade", new Class[] {Boolean.TYPE}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("restoreReport", new Class[] {reportDetailsClass!=null ? reportDetailsClass : (reportDetailsClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))}),
                (reportLibraryRequestHandlerClass!=null ? reportLibraryRequestHandlerClass : (reportLibraryRequestHandlerClass=classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))).getDeclaredMethod("getReportList")
		};
        } catch (Exception ex) {
            // Catches checked lookup failures such as NoSuchMethodException and rethrows them as
            // an Error carrying only the message. NoClassDefFoundError from classForName is an
            // Error, not an Exception, so it bypasses this catch and propagates unchanged.
            throw new Error(ex.getMessage());
        }
    }


    /**
     * This instance forwarder and those after it, down to restoreReport, each hand _target to the
     * static method of the same name further below. The slot index and exception mapping live in
     * those static bodies.
     */
    public Collection getReportSearchEntries()
        throws RemoteException {
        return getReportSearchEntries( _target);
    }
    public Collection getSearchConfigurations()
        throws RemoteException {
        return getSearchConfigurations( _target);
    }
    public Collection getSearchKeys()
        throws RemoteException {
        return getSearchKeys( _target);
    }
    public Collection getSearchCriteria()
        throws RemoteException {
        return getSearchCriteria( _target);
    }
    /**
     * String-keyed lookup on slot 4. It returns whatever ReportDetails the target supplies,
     * possibly null.
     */
    public ReportDetails getLatestReportDetailsById(String _arg0)
        throws RemoteException, MetricaBusinessException {
        return getLatestReportDetailsById( _target,  _arg0);
    }
    /**
     * Returns the int the handler produces in slot 6. MetricaBusinessException and RemoteException
     * pass through under their own types.
     */
    public int purgeReport(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return purgeReport( _target,  _arg0);
    }
    public int purgeReports()
        throws RemoteException, MetricaBusinessException {
        return purgeReports( _target);
    }
    /**
     * Keeps details first and modification second, matching the Class array for slot 13.
     */
    public StyleTemplateDetails setStyleTemplate(StyleTemplateDetails _arg0, StyleTemplateModification _arg1)
        throws RemoteException, MetricaBusinessException {
        return setStyleTemplate( _target,  _arg0,  _arg1);
    }
    public int purgeStyleTemplates()
        throws RemoteException, MetricaBusinessException {
        return purgeStyleTemplates( _target);
    }
    /**
     * Same ordering rule for slot 9: ReportDetails first, ReportStyleMapModification second.
     */
    public int setReportStyleMapping(ReportDetails _arg0, ReportStyleMapModification _arg1)
        throws RemoteException, MetricaBusinessException {
        return setReportStyleMapping( _target,  _arg0,  _arg1);
    }
    /**
     * getParameters on slot 14 and getParametersForVersion on slot 29 share an argument and result
     * type, so only the slot decides which handler method answers.
     */
    public ReportDefinitionResult getParameters(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return getParameters( _target,  _arg0);
    }
    public ReportDefinitionResult getParametersForVersion(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return getParametersForVersion( _target,  _arg0);
    }
    public StyleTemplateDefinitionResult getStyleTemplate(StyleTemplateDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return getStyleTemplate( _target,  _arg0);
    }
    /**
     * Slot 22: ReportDetails then ReportModification, returning the ReportDetails the target gives
     * back.
     */
    public ReportDetails setReport(ReportDetails _arg0, ReportModification _arg1)
        throws RemoteException, MetricaBusinessException {
        return setReport( _target,  _arg0,  _arg1);
    }
    public Map getLatestReportDetailsMap()
        throws RemoteException, MetricaBusinessException {
        return getLatestReportDetailsMap( _target);
    }
    public ReportSearchResult performSearch(ReportSearcher _arg0)
        throws RemoteException, MetricaBusinessException {
        return performSearch( _target,  _arg0);
    }
    public ReportCompoundResult getReport(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return getReport( _target,  _arg0);
    }
    public ReportDefinitionInterrogator getReportDefinitionInterrogator(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        return getReportDefinitionInterrogator( _target,  _arg0);
    }
    public List getReportList()
        throws RemoteException, MetricaBusinessException {
        return getReportList( _target);
    }
    public void restoreStyleTemplate(StyleTemplateDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        restoreStyleTemplate( _target,  _arg0);
    }
    public void restoreReport(ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        restoreReport( _target,  _arg0);
    }


    /**
     * Slot 0, no arguments. Like slots 1 to 3 that follow, it declares only RemoteException, so a
     * MetricaBusinessException from the target becomes CORBA UNKNOWN.
     */
    public static Collection getReportSearchEntries(InvocationTarget target)
        throws RemoteException {
        Object[] args = null;

        args = new Object[] {  };
        Collection retval = null;

        try {
            retval = (Collection)target.invoke( _MethodPtrs[0], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 1. The Collection result is passed back as is, null included.
     */
    public static Collection getSearchConfigurations(InvocationTarget target)
        throws RemoteException {
        Object[] args = null;

        args = new Object[] {  };
        Collection retval = null;

        try {
            retval = (Collection)target.invoke( _MethodPtrs[1], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 2, with the same RemoteException-only mapping as the other search lookups.
     */
    public static Collection getSearchKeys(InvocationTarget target)
        throws RemoteException {
        Object[] args = null;

        args = new Object[] {  };
        Collection retval = null;

        try {
            retval = (Collection)target.invoke( _MethodPtrs[2], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 3, the last of the four RemoteException-only lookups.
     */
    public static Collection getSearchCriteria(InvocationTarget target)
        throws RemoteException {
        Object[] args = null;

        args = new Object[] {  };
        Collection retval = null;

        try {
            retval = (Collection)target.invoke( _MethodPtrs[3], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 4. Unlike the four search lookups above, it declares MetricaBusinessException and
     * passes it through typed.
     */
    public static ReportDetails getLatestReportDetailsById(InvocationTarget target, String _arg0)
        throws RemoteException, MetricaBusinessException {
        java.lang.String arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails retval = null;

        try {
            // The cast names the fully qualified ReportDetails, so an object of any other class
            // from the target ends in ClassCastException.
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails)target.invoke( _MethodPtrs[4], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 6. The Integer result is unboxed, so the target must return a non-null Integer.
     */
    public static int purgeReport(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        int retval = 0;

        try {
            retval = ((Integer)target.invoke( _MethodPtrs[6], args)).intValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 7, no arguments. It returns the int the handler computes, under the same non-null
     * Integer requirement.
     */
    public static int purgeReports(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        args = new Object[] {  };
        int retval = 0;

        try {
            retval = ((Integer)target.invoke( _MethodPtrs[7], args)).intValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 13, with two arguments in order. The result is whatever StyleTemplateDetails the target
     * returns, or null.
     */
    public static StyleTemplateDetails setStyleTemplate(InvocationTarget target, StyleTemplateDetails _arg0, StyleTemplateModification _arg1)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails arg0 = _arg0;
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateModification arg1 = _arg1;

        Object[] args = null;

        // The array order must match the Class array given to getDeclaredMethod for slot 13:
        // StyleTemplateDetails, then StyleTemplateModification.
        args = new Object[] { arg0, arg1 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails)target.invoke( _MethodPtrs[13], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 12, no arguments, int result. It sits next to slot 11 in the table but is a different
     * handler method.
     */
    public static int purgeStyleTemplates(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        args = new Object[] {  };
        int retval = 0;

        try {
            retval = ((Integer)target.invoke( _MethodPtrs[12], args)).intValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 9, two arguments, int result. Unboxing requires a non-null Integer from the target.
     */
    public static int setReportStyleMapping(InvocationTarget target, ReportDetails _arg0, ReportStyleMapModification _arg1)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportStyleMapModification arg1 = _arg1;

        Object[] args = null;

        args = new Object[] { arg0, arg1 };
        int retval = 0;

        try {
            retval = ((Integer)target.invoke( _MethodPtrs[9], args)).intValue();
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 14. The result is cast to ReportDefinitionResult.
     */
    public static ReportDefinitionResult getParameters(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult)target.invoke( _MethodPtrs[14], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 29. It uses the same argument and result types as getParameters, so the two are told
     * apart only by slot.
     */
    public static ReportDefinitionResult getParametersForVersion(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult)target.invoke( _MethodPtrs[29], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 15. The result is cast to StyleTemplateDefinitionResult.
     */
    public static StyleTemplateDefinitionResult getStyleTemplate(InvocationTarget target, StyleTemplateDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDefinitionResult retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDefinitionResult)target.invoke( _MethodPtrs[15], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 22. ReportDetails and ReportModification go in that order, and a ReportDetails comes
     * back.
     */
    public static ReportDetails setReport(InvocationTarget target, ReportDetails _arg0, ReportModification _arg1)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModification arg1 = _arg1;

        Object[] args = null;

        args = new Object[] { arg0, arg1 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails)target.invoke( _MethodPtrs[22], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 19. The raw Map cast checks only the outer type; key and value types are not checked
     * here.
     */
    public static Map getLatestReportDetailsMap(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        args = new Object[] {  };
        Map retval = null;

        try {
            retval = (Map)target.invoke( _MethodPtrs[19], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 21. The ReportSearcher is forwarded as given, and a ReportSearchResult or null comes
     * back.
     */
    public static ReportSearchResult performSearch(InvocationTarget target, ReportSearcher _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearcher arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportSearchResult)target.invoke( _MethodPtrs[21], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 31. The result is cast to ReportCompoundResult.
     */
    public static ReportCompoundResult getReport(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult)target.invoke( _MethodPtrs[31], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 24. The result is cast to ReportDefinitionInterrogator.
     */
    public static ReportDefinitionInterrogator getReportDefinitionInterrogator(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionInterrogator retval = null;

        try {
            retval = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionInterrogator)target.invoke( _MethodPtrs[24], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 34, the last entry in the table. The List result is returned unchanged.
     */
    public static List getReportList(InvocationTarget target)
        throws RemoteException, MetricaBusinessException {
        Object[] args = null;

        args = new Object[] {  };
        List retval = null;

        try {
            retval = (List)target.invoke( _MethodPtrs[34], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }

        return retval;
    }
    /**
     * Slot 23, void. Only a thrown exception tells the caller that the restore did not complete.
     */
    public static void restoreStyleTemplate(InvocationTarget target, StyleTemplateDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };

        try {
            target.invoke( _MethodPtrs[23], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }
    }
    /**
     * Slot 33, void. It takes the same ReportDetails argument as deleteReport on slot 10, and the
     * slot alone selects the handler method.
     */
    public static void restoreReport(InvocationTarget target, ReportDetails _arg0)
        throws RemoteException, MetricaBusinessException {
        com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails arg0 = _arg0;

        Object[] args = null;

        args = new Object[] { arg0 };

        try {
            target.invoke( _MethodPtrs[33], args);
        } catch ( InvocationTargetException ex ) {
            Throwable x = ex.getTargetException();
            if ( x instanceof MetricaBusinessException )
                throw (MetricaBusinessException)x;
            else if ( x instanceof RemoteException )
                throw (RemoteException)x;
            else
                throw new org.omg.CORBA.UNKNOWN(x.getMessage());
        }
    }

}
