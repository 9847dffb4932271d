/*
 * Serves a report-designer remote interface on the server side by turning each incoming call into
 * a reflective invocation on an InvocationTarget. Every business method has an instance form that
 * passes the held target to a static form. The static form packs the arguments into an Object
 * array, picks a java.lang.reflect.Method from the shared methodPtrs table by a fixed index, and
 * calls target.invoke. Failures come back wrapped in InvocationTargetException; the static form
 * unwraps them, rethrows the checked exceptions its signature declares, and turns anything else
 * into a CORBA UNKNOWN carrying only the message. The table is built once at class initialization,
 * so every index used below must match its position there, while the EJB housekeeping calls bypass
 * the table and go to EJBObjectPOAInvokeHandler.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.swing.tree.DefaultMutableTreeNode;

import org.omg.CORBA.UNKNOWN;

/**
 * Each instance holds one InvocationTarget in the target field. The static methods keep no state
 * apart from the class-wide Method table, so they can be called with any other target as well.
 */
public class ReportDesignerAccessPOAInvokeHandler
    extends ReportDesignerAccessPOA
{

    static {
        // Runs at class initialization, before any instance or static call can read methodPtrs.
        // The fields declared at the end of the class have no initializers, so nothing resets what
        // this block stores. An explicit "= null" on methodPtrs there would run after this block,
        // because static initializers execute in textual order, and would leave the table null.
        initMethodPointers(); // Static initializer to initialize method pointers collection
    }

    /**
     * The target is stored as given, with no null check; a null target is only noticed when a
     * later call dereferences it, for example at target.invoke.
     */
    public ReportDesignerAccessPOAInvokeHandler( InvocationTarget target ) {
        this.target = target;
    }

    /**
     * Instance form: it hands this handler's current target to the static overload, which does the
     * work.
     */
    public boolean areDomainsEmpty( String s )
        throws RemoteException
    {
        return areDomainsEmpty( target, s );
    }

    /**
     * Calls the entry at index 25, declared as areDomainsEmpty(String), with the domain name as
     * its only argument, and turns the boxed Boolean it gets back into a primitive. Only
     * RemoteException is rethrown with its own type, because that is the only checked exception
     * this signature declares.
     */
    public static boolean areDomainsEmpty( InvocationTarget target, String domainName )
        throws RemoteException
    {
        // Argument order in this array must match the parameter order of the Method at the chosen
        // index, since the arguments are passed positionally.
        Object arg[] = { domainName };

        Boolean result;
        try {
            // The cast expects the target to return a Boolean. Any other type raises
            // ClassCastException, which this method does not catch, so it propagates unchanged.
            result = (Boolean) target.invoke( methodPtrs[25], arg );
        } catch (InvocationTargetException ie) {
            // getTargetException yields the throwable raised by the invoked method itself, without
            // the reflection wrapper around it.
            Throwable t = ie.getTargetException();
            // Any throwable other than the declared checked type, checked or unchecked, becomes
            // org.omg.CORBA.UNKNOWN built from its message alone. Its original type and stack
            // trace do not travel with it.
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        // Unboxing needs a non-null result; if invoke returned null, this line would throw
        // NullPointerException.
        return result.booleanValue();
    }

    /**
     * Loads a class by name for the Method table and turns the checked ClassNotFoundException into
     * NoClassDefFoundError. That is an Error, not an Exception, so it escapes the catch
     * (Exception) in initMethodPointers and fails class initialization as it is, without being
     * reworded into a plain Error.
     */
    static Class classForName( String name )
    {
        try {
            return Class.forName( name );
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is kept; its stack trace is not
            // attached to the new error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void copyLayer( String layerToCopyName
                         , String newLayerName
                         , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        copyLayer( target, layerToCopyName, newLayerName, sessionData );
    }

    /**
     * Calls index 11, looked up as copyLayer(String, String, ApplicationSession) on
     * ReportDesignerAccess. Success means the target returned without throwing.
     */
    public static void copyLayer( InvocationTarget target
                                , String layerToCopyName
                                , String newLayerName
                                , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        // Source layer name first, new name second, then the session, matching the String, String,
        // ApplicationSession parameters of the looked-up Method.
        Object arg[] = { layerToCopyName, newLayerName, sessionData };

        try {
            // The value invoke returns is not used here.
            target.invoke( methodPtrs[11], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            // MetricaBusinessException is tested before RemoteException so that a business failure
            // reaches the caller as its own declared type. Every method below that declares
            // MetricaBusinessException repeats this order.
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public String copyReport( String reportToCopyName
                            , String newReportName
                            , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        return copyReport( target, reportToCopyName, newReportName, sessionData );
    }

    /**
     * Calls index 13, copyReport, and returns the String the target produces. A null from invoke
     * passes through the cast unchanged.
     */
    public static String copyReport( InvocationTarget target
                                   , String reportToCopyName
                                   , String newReportName
                                   , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { reportToCopyName, newReportName, sessionData };

        try {
            // The cast runs before the method returns, so a result of the wrong type throws
            // ClassCastException from inside this try. That exception is not an
            // InvocationTargetException, so the catch below does not handle it.
            return (String) target.invoke( methodPtrs[13], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void createLayer( String layerName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        createLayer( target, layerName, sessionData );
    }

    /**
     * Index 24 is createLayer(String, ApplicationSession); layerName and sessionData are packed in
     * that order.
     */
    public static void createLayer( InvocationTarget target, String layerName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { layerName, sessionData };

        try {
            // Success means the target returned without throwing; no value is passed back to the
            // caller.
            target.invoke( methodPtrs[24], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void createLevel( String levelName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        createLevel( target, levelName, sessionData );
    }

    /**
     * Index 21 is createLevel. Like createLayer, deleteLayer and deleteLevel, it takes (String,
     * ApplicationSession), so only the index separates these four calls. Swapping two of the
     * indices would call the other operation with no type mismatch.
     */
    public static void createLevel( InvocationTarget target
                                  , String levelName
                                  , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { levelName, sessionData };

        try {
            target.invoke( methodPtrs[21], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void deleteAndPurgeReport( String domainName, String reportName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        deleteAndPurgeReport( target, domainName, reportName, sessionData );
    }

    /**
     * Index 8 is deleteAndPurgeReport, a separate entry from deleteReport at index 9, although
     * both take (String, String, ApplicationSession).
     */
    public static void deleteAndPurgeReport( InvocationTarget target
                                           , String domainName
                                           , String reportName
                                           , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        // The domain name comes before the report name here, the same order the Method at index 8
        // declares.
        Object arg[] = { domainName, reportName, sessionData };

        try {
            target.invoke( methodPtrs[8], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void deleteLayer( String layerName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        deleteLayer( target, layerName, sessionData );
    }

    /**
     * Index 10, deleteLayer; the layer name and session are passed in declaration order.
     */
    public static void deleteLayer( InvocationTarget target, String layerName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { layerName, sessionData };

        try {
            target.invoke( methodPtrs[10], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void deleteLevel( String levelName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        deleteLevel( target, levelName, sessionData );
    }

    /**
     * Index 23, deleteLevel; it has the same shape as createLevel at index 21.
     */
    public static void deleteLevel( InvocationTarget target, String levelName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { levelName, sessionData };

        try {
            target.invoke( methodPtrs[23], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void deleteReport( String domainName, String reportName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        deleteReport( target, domainName, reportName, sessionData );
    }

    /**
     * Index 9, deleteReport, with the domain, report name and session in that order.
     */
    public static void deleteReport( InvocationTarget target
                                   , String domainName
                                   , String reportName
                                   , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { domainName, reportName, sessionData };

        try {
            target.invoke( methodPtrs[9], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public AliasManagerDTO getAliasManagerDTO()
        throws RemoteException
    {
        return getAliasManagerDTO( target );
    }

    /**
     * Calls index 3 with no arguments and returns the AliasManagerDTO as received, which may be
     * null.
     */
    public static AliasManagerDTO getAliasManagerDTO( InvocationTarget target )
        throws RemoteException
    {
        // An empty array matches the zero parameters of getAliasManagerDTO; any non-empty array
        // would not match that Method's arity.
        Object arg[] = {  };

        AliasManagerDTO result;
        try {
            result = (AliasManagerDTO) target.invoke( methodPtrs[3], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        return result;
    }

    public Map getAvailableLocales()
        throws RemoteException
    {
        return getAvailableLocales( target );
    }

    /**
     * Index 4, getAvailableLocales. The result is a raw Map passed back as it is, so its key and
     * value types are set by the target and are not checked here.
     */
    public static Map getAvailableLocales( InvocationTarget target )
        throws RemoteException
    {
        Object arg[] = {  };

        Map result;
        try {
            result = (Map) target.invoke( methodPtrs[4], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        return result;
    }

    public Collection getDefaultStyles()
        throws RemoteException
    {
        return getDefaultStyles( target );
    }

    /**
     * Index 5, getDefaultStyles, takes no arguments and returns a raw Collection whose element
     * type is not checked here.
     */
    public static Collection getDefaultStyles( InvocationTarget target )
        throws RemoteException
    {
        Object arg[] = {  };

        Collection result;
        try {
            result = (Collection) target.invoke( methodPtrs[5], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        return result;
    }

    /**
     * Delegates to the shared helper in EJBObjectPOAInvokeHandler with this handler's target. It
     * does not use methodPtrs, which has no entry for the home lookup.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getEJBHome( target );
    }

    /**
     * The handle is fetched the same way as the home, through EJBObjectPOAInvokeHandler and not
     * through the Method table.
     */
    public Handle getHandle()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle( target );
    }

    public Map getMessages( Locale locale )
        throws RemoteException
    {
        return getMessages( target, locale );
    }

    /**
     * Index 14, getMessages(Locale). The locale is the only argument, and the returned Map is
     * passed through untouched.
     */
    public static Map getMessages( InvocationTarget target, Locale locale )
        throws RemoteException
    {
        Object arg[] = { locale };

        Map result;
        try {
            result = (Map) target.invoke( methodPtrs[14], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        return result;
    }

    /**
     * The primary key lookup also goes through EJBObjectPOAInvokeHandler rather than the table.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey( target );
    }

    public Properties getProperties()
        throws RemoteException
    {
        return getProperties( target );
    }

    /**
     * Index 7, getProperties, takes no arguments; the Properties object is returned as received.
     */
    public static Properties getProperties( InvocationTarget target )
        throws RemoteException
    {
        Object arg[] = {  };

        Properties result;
        try {
            result = (Properties) target.invoke( methodPtrs[7], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        return result;
    }

    public ReportDefinitionXml getReport( String domainAndReportName )
        throws RemoteException, MetricaBusinessException
    {
        return getReport( target, domainAndReportName );
    }

    /**
     * Index 26, getReport. The combined domain-and-report string is passed as given, and no
     * splitting or checking of it happens here.
     */
    public static ReportDefinitionXml getReport( InvocationTarget target
                                               , String domainAndReportName )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { domainAndReportName };

        try {
            return (ReportDefinitionXml) target.invoke( methodPtrs[26], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public DefaultMutableTreeNode getReportTreeRoot( ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        return getReportTreeRoot( target, sessionData );
    }

    /**
     * Index 17, getReportTreeRoot. The session is the only argument, and the Swing
     * DefaultMutableTreeNode is returned as received.
     */
    public static DefaultMutableTreeNode getReportTreeRoot( InvocationTarget target
                                                          , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { sessionData };

        try {
            return (DefaultMutableTreeNode) target.invoke( methodPtrs[17], arg );
        }
        catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public Collection getStoredProcedures()
        throws RemoteException
    {
        return getStoredProcedures( target );
    }

    /**
     * Index 6 is the no-argument getStoredProcedures. The overload that takes a Collection uses
     * index 20; the two share a name, so their table entries are told apart by parameter list and
     * index only.
     */
    public static Collection getStoredProcedures( InvocationTarget target )
        throws RemoteException
    {
        // new Object[0] has the same effect as the empty initializer used in the other no-argument
        // methods.
        Object arg[] = new Object[0];
        try {
            return (Collection) target.invoke( methodPtrs[6], arg );
        }
        catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public Collection getStoredProcedures( Collection domainIds )
        throws RemoteException
    {
        return getStoredProcedures( target, domainIds );
    }

    /**
     * Index 20, getStoredProcedures(Collection). Only RemoteException is declared, so any other
     * failure reaches the caller as UNKNOWN.
     */
    public static Collection getStoredProcedures( InvocationTarget target, Collection domainIds )
        throws RemoteException
    {
        // The whole domainIds collection is one argument, so it is wrapped in a one-element array
        // rather than spread out; a null collection is passed as a single null argument.
        Object[] arg = { domainIds };
        try {
            return (Collection) target.invoke( methodPtrs[20], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    /**
     * Builds the 28-entry Method table in one array initializer. Every forwarding method refers to
     * an entry by its position, so inserting, removing or reordering an entry shifts all later
     * indices. For example, inserting an entry before getReport would put the new entry at 26 and
     * move getReport to 27, while getReport above still reads 26. Entries 0 to 2 are looked up on
     * AccessModuleInterface and the rest on ReportDesignerAccess. getDeclaredMethod finds only
     * methods declared directly in the named type.
     */
    private static void initMethodPointers() {
        // A name or parameter list here that does not match the interface makes getDeclaredMethod
        // throw NoSuchMethodException. The catch below rethrows it as an Error that keeps only the
        // message. Because this runs inside the static initializer, the class then fails to
        // initialize and none of its methods can be used.
        try {
            // Each class operand follows the same lazy pattern: the static field is filled by
            // classForName while it is still null and read directly afterwards. For example,
            // stringClass is loaded at the first String parameter of entry 0 and reused for every
            // later String parameter.
            methodPtrs = new Method[]
            {
                 (accessModuleInterfaceClass != null ? accessModuleInterfaceClass : (accessModuleInterfaceClass = classForName("com.renlalio.metrica.security.access.AccessModuleInterface")))
                 .getDeclaredMethod("login", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) })
                ,(accessModuleInterfaceClass != null ? accessModuleInterfaceClass : (accessModuleInterfaceClass = classForName("com.renlalio.metrica.security.access.AccessModuleInterface")))
                 .getDeclaredMethod("login", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) })
                ,   (accessModuleInterfaceClass != null ? accessModuleInterfaceClass : (accessModuleInterfaceClass = classForName("com.renlalio.metrica.security.access.AccessModuleInterface")))
                   .getDeclaredMethod("logout", new Class[] { (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("getAliasManagerDTO", new Class[0])
                 ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                  .getDeclaredMethod("getAvailableLocales", new Class[0])
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                 .getDeclaredMethod("getDefaultStyles", new Class[0])
                 ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                .getDeclaredMethod("getStoredProcedures", new Class[0])
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                .getDeclaredMethod("getProperties", new Class[0])
                ,   (reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
            .getDeclaredMethod("deleteAndPurgeReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("deleteReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("deleteLayer", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("copyLayer", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("setReportAs", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (reportDefinitionXmlClass != null ? reportDefinitionXmlClass : (reportDefinitionXmlClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("copyReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("getMessages", new Class[] { (localeClass != null ? localeClass : (localeClass = classForName("java.util.Locale"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("upgradeReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("moveLayer", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("getReportTreeRoot", new Class[] { (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("setReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (reportDefinitionXmlClass != null ? reportDefinitionXmlClass : (reportDefinitionXmlClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("moveReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                   ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("getStoredProcedures", new Class[] { (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("createLevel", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("isDomainSecurityRequired", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("deleteLevel", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                 ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("createLayer", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                    .getDeclaredMethod("areDomainsEmpty", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) })
                ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("getReport", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) })
                  ,(reportDesignerAccessClass != null ? reportDesignerAccessClass : (reportDesignerAccessClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")))
                   .getDeclaredMethod("setPreviewReport", new Class[] { (reportDefinitionXmlClass != null ? reportDefinitionXmlClass : (reportDefinitionXmlClass = classForName("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))) })
            };
        }
        catch (Exception e) { throw new Error(e.getMessage()); }
    }

    /**
     * Index 22, isDomainSecurityRequired, follows the same pattern as areDomainsEmpty: one String
     * in, a boxed Boolean out that must be non-null to unbox, and only RemoteException declared.
     */
    public static boolean isDomainSecurityRequired(InvocationTarget target, String domainName)
        throws RemoteException
    {
        Object arg[] = { domainName };

        Boolean result;
        try {
            result = (Boolean) target.invoke( methodPtrs[22], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }

        return result.booleanValue();
    }

    /**
     * Instance form that hands its current target to the static overload above; where a member
     * sits in the class has no effect on how it is called.
     */
    public boolean isDomainSecurityRequired( String s )
        throws RemoteException
    {
        return isDomainSecurityRequired( target, s );
    }

    /**
     * The identity check is delegated with the target and the other EJBObject to
     * EJBObjectPOAInvokeHandler; no table entry is used.
     */
    public boolean isIdentical( EJBObject remote )
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical( target, remote );
    }

    /**
     * The two-argument login uses index 1, which is looked up on AccessModuleInterface, not on
     * ReportDesignerAccess.
     */
    public static ApplicationSession login( InvocationTarget target, String loginName, String password )
        throws RemoteException, MetricaLoginException
    {
        Object arg[] = { loginName, password };

        try {
            return (ApplicationSession) target.invoke( methodPtrs[1], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            // A MetricaLoginException from the target is tested first and rethrown as itself, so
            // the caller can handle a failed login apart from transport errors.
            if (t instanceof MetricaLoginException)
                throw (MetricaLoginException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    /**
     * The four-argument login uses index 0, whose Method takes four Strings.
     */
    public static ApplicationSession login( InvocationTarget target
                                          , String loginName
                                          , String password
                                          , String domain
                                          , String location )
        throws RemoteException, MetricaLoginException
    {
        // The four Strings are packed as loginName, password, domain, location. Since all four
        // share one type, swapping two of them here would not be caught by any type check.
        Object arg[] = { loginName, password, domain, location };

        try {
            return (ApplicationSession) target.invoke( methodPtrs[0], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaLoginException)
                throw (MetricaLoginException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public ApplicationSession login( String loginName, String password )
        throws RemoteException, MetricaLoginException
    {
        return login( target, loginName, password );
    }

    public ApplicationSession login( String loginName, String password, String domain, String location )
        throws RemoteException, MetricaLoginException
    {
        return login( target, loginName, password, domain, location );
    }

    public void logout( ApplicationSession sessionData )
        throws RemoteException
    {
        logout( target, sessionData );
    }

    /**
     * Index 2, logout, also from AccessModuleInterface. Only RemoteException is declared, so any
     * other failure during logout reaches the caller as UNKNOWN.
     */
    public static void logout( InvocationTarget target, ApplicationSession sessionData )
        throws RemoteException
    {
        Object arg[] = { sessionData };

        try {
            target.invoke( methodPtrs[2], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void moveLayer( String layerName
                         , String destinationFolderPath
                         , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        moveLayer( target, layerName, destinationFolderPath, sessionData );
    }

    /**
     * Index 16, moveLayer(String, String, ApplicationSession).
     */
    public static void moveLayer( InvocationTarget target
                                , String layerName
                                , String destinationFolderPath
                                , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        // The layer name comes first, then the destination folder path, then the session.
        Object arg[] = { layerName, destinationFolderPath, sessionData };

        try {
            target.invoke( methodPtrs[16], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public void moveReport( String domainName
                          , String folderName
                          , String destinationFolderName
                          , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        moveReport( target, domainName, folderName, destinationFolderName, sessionData );
    }

    /**
     * Index 19, moveReport, is the only forwarded call that passes three Strings followed by a
     * session.
     */
    public static void moveReport( InvocationTarget target
                                 , String domainName
                                 , String folderName
                                 , String destinationFolderName
                                 , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        // The order domain, folder, destination folder, session must match the Method's
        // parameters; all three names are Strings, so a mix-up would not be caught by type.
        Object arg[] = { domainName, folderName, destinationFolderName, sessionData };

        try {
            target.invoke( methodPtrs[19], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    /**
     * Removal is delegated to EJBObjectPOAInvokeHandler.remove. Both declared exceptions,
     * RemoteException and RemoveException, come only from that helper, because no table entry is
     * involved.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        EJBObjectPOAInvokeHandler.remove( target );
    }

    public String setPreviewReport( ReportDefinitionXml rep, String domainName, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        return setPreviewReport( target, rep, domainName, sessionData );
    }

    /**
     * Index 27, setPreviewReport, returning the String produced by the target.
     */
    public static String setPreviewReport( InvocationTarget target
                                         , ReportDefinitionXml rep
                                         , String domainName
                                         , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        // Unlike setReport, the report comes first here and the domain name second, as the Method
        // at index 27 declares them.
        Object arg[] = { rep, domainName, sessionData };

        try {
            return (String) target.invoke( methodPtrs[27], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public String setReport( String domainName, ReportDefinitionXml rep, ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        return setReport( target, domainName, rep, sessionData );
    }

    /**
     * Index 18, setReport(String, ReportDefinitionXml, ApplicationSession), returns the String the
     * target produces, or null if the target returns null.
     */
    public static String setReport( InvocationTarget target
                                  , String domainName
                                  , ReportDefinitionXml rep
                                  , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        // The domain name comes first and the report second, the reverse of setPreviewReport.
        Object arg[] = { domainName, rep, sessionData };

        try {
            return (String) target.invoke( methodPtrs[18], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    public String setReportAs( String newReportId
                             , ReportDefinitionXml report
                             , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        return setReportAs( target, newReportId, report, sessionData );
    }

    /**
     * Index 12, setReportAs, has the same parameter types as setReport at index 18, so only the
     * index decides which of the two is called.
     */
    public static String setReportAs( InvocationTarget target
                                    , String newReportId
                                    , ReportDefinitionXml report
                                    , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { newReportId, report, sessionData };

        try {
            return (String) target.invoke( methodPtrs[12], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    /**
     * Returns the current target, which each instance method reads once and passes to its static
     * form.
     */
    public InvocationTarget target()
    {
        return target;
    }

    /**
     * Replaces the target. Later instance calls go to the new target, while calls already running
     * keep the value they read on entry.
     */
    public void target( InvocationTarget i )
    {
        target = i;
    }

    public String upgradeReport( String currentReportName
                               , String newReportName
                               , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        return upgradeReport( target, currentReportName, newReportName, sessionData );
    }

    /**
     * Index 15, upgradeReport. The current name, new name and session are passed in that order,
     * and the target's String is returned.
     */
    public static String upgradeReport( InvocationTarget target
                                      , String currentReportName
                                      , String newReportName
                                      , ApplicationSession sessionData )
        throws RemoteException, MetricaBusinessException
    {
        Object arg[] = { currentReportName, newReportName, sessionData };

        try {
            return (String) target.invoke( methodPtrs[15], arg );
        } catch (InvocationTargetException ie) {
            Throwable t = ie.getTargetException();
            if (t instanceof MetricaBusinessException)
                throw (MetricaBusinessException)t;
            else if (t instanceof RemoteException)
                throw (RemoteException)t;
            else
                throw new UNKNOWN(t.getMessage());
        }
    }

    /**
     * Set by the constructor and by target(InvocationTarget); each instance method reads it once
     * per call.
     */
    private InvocationTarget target;
    /**
     * Shared by all instances. It is filled once by initMethodPointers and only read afterwards,
     * by index.
     */
    private static Method methodPtrs[];
    /**
     * This field and the Class fields after it cache classForName results while the table is
     * built. They start null because they have no initializer, which the null test in each table
     * entry relies on. This one is used for entries 0 to 2.
     */
    static Class accessModuleInterfaceClass;
    static Class stringClass;
    static Class applicationSessionClass;
    static Class reportDesignerAccessClass;
    /**
     * Loaded for the ReportDefinitionXml parameter of setReportAs, setReport and setPreviewReport.
     */
    static Class reportDefinitionXmlClass;
    /**
     * Loaded only for the getMessages(Locale) entry.
     */
    static Class localeClass;
    /**
     * Loaded only for the getStoredProcedures(Collection) entry.
     */
    static Class collectionClass;
}
