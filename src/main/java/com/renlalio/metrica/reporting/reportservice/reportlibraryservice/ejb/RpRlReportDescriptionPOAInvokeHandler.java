/*
 * Forwards each remote call on a report-description bean object to an InvocationTarget by
 * reflection. Every business method builds an argument array, takes a Method from the static
 * methodPtrs table built once at class initialization, calls target.invoke, and casts the result.
 * It then unwraps InvocationTargetException: a RemoteException is rethrown as it is, and any other
 * cause becomes a CORBA UNKNOWN that keeps only the message. Instance methods pass _target to
 * static overloads, which accept any target. The housekeeping calls for home, handle, primary key,
 * identity and remove go to EJBObjectPOAInvokeHandler instead.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;

public class RpRlReportDescriptionPOAInvokeHandler extends RpRlReportDescriptionPOA {

    /**
     * The object that every instance method forwards to. Each method reads it at call time, so
     * replacing it through target(InvocationTarget) sends all later calls to the new target.
     */
    private InvocationTarget _target;

    /**
     * Lookup table whose index is fixed by position in initMethodPointers, from 0 for
     * getDescription to 13 for getId. Each static method hard-codes its index, so reordering the
     * array without changing those numbers would invoke the wrong method or fail the cast of its
     * result.
     */
    static private Method[] methodPtrs;

    /**
     * Cached Class objects, filled lazily by the ternaries in initMethodPointers so that each
     * class name is resolved with Class.forName once rather than once per table entry.
     */
    static private Class reportDescriptionClass;
    static private Class stringClass;
    static private Class timestampClass;
    
    static {
        // Runs during class initialization, before any static method can index methodPtrs. If a
        // lookup fails, the Error thrown here makes class initialization fail, so the handler
        // cannot be used at all.
        initMethodPointers();
    }

    public RpRlReportDescriptionPOAInvokeHandler( InvocationTarget target ) {
        super();
        _target = target;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the call can sit
     * inside the array-initializer expressions. Because that is an Error, the catch of Exception
     * in initMethodPointers does not wrap it, and it propagates unchanged.
     */
    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        } catch( ClassNotFoundException e ){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public String getDescription()
        throws RemoteException
    {
        return getDescription(_target);
    }

    /**
     * The pattern shared by every static forwarder: there are no arguments, so the array is empty,
     * and index 0 is getDescription. If the bean throws RemoteException, the caller receives that
     * same exception; if it throws IllegalStateException("x"), the caller receives UNKNOWN("x")
     * and loses the original type.
     */
    static public String getDescription( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        Method method = methodPtrs[0];

        try{
            Object obj = target.invoke(method, args );
            return ((String)obj);
        }
        catch( InvocationTargetException e ){

            // getTargetException yields the exception thrown inside the invoked bean method, not
            // the reflection wrapper.
            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            // UNKNOWN is unchecked, so it passes through the RemoteException-only throws clause;
            // only the message text survives.
            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public javax.ejb.EJBHome getEJBHome()
        throws RemoteException
    {
        // The EJB home comes from the shared helper rather than the table, because the table only
        // holds methods that the report-description type declares itself.
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }

    public javax.ejb.Handle getHandle()
        throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }

    public Long getId()
        throws RemoteException
    {
        return getId(_target);
    }

    static public Long getId( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 13 is the last table entry, getId.
        Method method = methodPtrs[13];

        try{
            Object obj = target.invoke(method, args );
            // The result is cast as returned, so a null id stays null.
            return ((Long)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public java.sql.Timestamp getLastmodifiedDatetime()
        throws RemoteException
    {
        return getLastmodifiedDatetime(_target);
    }

    static public java.sql.Timestamp getLastmodifiedDatetime( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 11 maps to getLastmodifiedDatetime.
        Method method = methodPtrs[11];

        try{
            Object obj = target.invoke(method, args );
            return ((java.sql.Timestamp)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public Object getPrimaryKey()
        throws RemoteException
    {
        // Primary-key lookup is delegated to the shared helper, just as the home and handle are.
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }

    public String getReportId()
        throws RemoteException
    {
        return getReportId(_target);
    }

    static public String getReportId( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 8 maps to getReportId.
        Method method = methodPtrs[8];

        try{
            Object obj = target.invoke(method, args );
            return ((String)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public String getReportLabel()
        throws RemoteException
    {
        return getReportLabel(_target);
    }

    static public String getReportLabel( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 6 maps to getReportLabel.
        Method method = methodPtrs[6];

        try{
            Object obj = target.invoke(method, args );
            return ((String)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public java.util.Collection getRpRlReportDefinitions()
        throws RemoteException
    {
        return getRpRlReportDefinitions(_target);
    }

    static public java.util.Collection getRpRlReportDefinitions( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 4 maps to getRpRlReportDefinitions; the Collection is handed back exactly as the
        // target returns it.
        Method method = methodPtrs[4];

        try{
            Object obj = target.invoke(method, args );
            return ((java.util.Collection)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public java.util.Collection getRpRlReportStyleMaps()
        throws RemoteException
    {
        return getRpRlReportStyleMaps(_target);
    }

    static public java.util.Collection getRpRlReportStyleMaps( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 10 maps to getRpRlReportStyleMaps.
        Method method = methodPtrs[10];

        try{
            Object obj = target.invoke(method, args );
            return ((java.util.Collection)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public RpRlReportDescriptionValue getState()
        throws RemoteException
    {
        return getState(_target);
    }

    static public RpRlReportDescriptionValue getState( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 5 maps to getState, which returns the value-object snapshot of the bean.
        Method method = methodPtrs[5];

        try{
            Object obj = target.invoke(method, args );
            return ((RpRlReportDescriptionValue)obj);
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    /**
     * Builds 14 entries, in the order given by the index labels, on the report-description type.
     * getDeclaredMethod matches the name and the exact parameter types, such as String, the
     * primitive boolean type or Timestamp, and finds only methods declared directly on that type,
     * so each listed method must be declared there with exactly that signature.
     */
    static private void initMethodPointers(){
        try{
            methodPtrs = new Method[]{
                // 0 = getDescription
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getDescription", new Class[]{}),
                // 1 = setDescription
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("setDescription", new Class[]{(stringClass!=null) ? stringClass :
                    (stringClass = loadClass("java.lang.String"))}),
                // 2 = isDeleted
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("isDeleted", new Class[]{}),
                // 3 = setDeleted
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("setDeleted", new Class[]{Boolean.TYPE}),
                // 4 = getRpRlReportDefinitions
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getRpRlReportDefinitions", new Class[]{}),
                // 5 = getState
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getState", new Class[]{}),
                // 6 = getReportLabel
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getReportLabel", new Class[]{}),
                // 7 = setReportLabel
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("setReportLabel", new Class[]{(stringClass!=null) ? stringClass :
                    (stringClass = loadClass("java.lang.String"))}),
                // 8 = getReportId
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getReportId", new Class[]{}),
                // 9 = setReportId
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("setReportId", new Class[]{(stringClass!=null) ? stringClass :
                    (stringClass = loadClass("java.lang.String"))}),
                // 10 = getRpRlReportStyleMaps
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getRpRlReportStyleMaps", new Class[]{}),
                // 11 = getLastmodifiedDatetime
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getLastmodifiedDatetime", new Class[]{}),
                // 12 = setLastmodifiedDatetime
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("setLastmodifiedDatetime", new Class[]{(timestampClass!=null) ? timestampClass :
                    (timestampClass = loadClass("java.sql.Timestamp"))}),
                // 13 = getId
                ((reportDescriptionClass!=null) ? reportDescriptionClass :
                    (reportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))).getDeclaredMethod("getId", new Class[]{})};
        }
        catch( Exception e ){
            // A failed lookup, such as NoSuchMethodException, becomes an Error with only the
            // message. Thrown from the static initializer, it makes class initialization fail.
            throw new Error(e.getMessage());
        }
    }

    public boolean isDeleted()
        throws RemoteException
    {
        return isDeleted(_target);
    }

    static public boolean isDeleted( com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws RemoteException
    {
        Object[] args = new Object[0];

        // Index 2 maps to isDeleted.
        Method method = methodPtrs[2];

        try{
            Object obj = target.invoke(method, args );
            // The result must be a non-null Boolean, because it is unboxed to a primitive here.
            return ((Boolean)obj).booleanValue();
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject other)
        throws RemoteException
    {
        // Identity comparison is delegated along with the target, so the shared helper decides
        // whether other denotes the same bean.
        return EJBObjectPOAInvokeHandler.isIdentical(_target, other);
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        // RemoveException from the shared helper passes straight through to the caller.
        EJBObjectPOAInvokeHandler.remove(_target);
    }

    static public void setDeleted( com.inprise.vbroker.rmi.CORBA.InvocationTarget target, boolean deleted )
        throws RemoteException
    {
        // Reflection takes arguments as objects, so the primitive is boxed. invoke unwraps it
        // again for the boolean parameter that index 3 was looked up with.
        Object[] args = new Object[1];
        args[0] = new Boolean(deleted);

        Method method = methodPtrs[3];

        try{
            // The invoke result is discarded because the target method is void.
            target.invoke(method, args );
            return;
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public void setDeleted(boolean deleted)
        throws RemoteException
    {
        setDeleted(_target, deleted);
    }

    static public void setDescription( com.inprise.vbroker.rmi.CORBA.InvocationTarget target, String description )
        throws RemoteException
    {
        Object[] args = new Object[1];
        // The description is passed as it is, so a null reaches the bean unchanged. Index 1 maps
        // to setDescription.
        args[0] = description;

        Method method = methodPtrs[1];

        try{
            target.invoke(method, args );
            return;
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public void setDescription(String description)
        throws RemoteException
    {
        setDescription(_target, description);
    }

    static public void setLastmodifiedDatetime( com.inprise.vbroker.rmi.CORBA.InvocationTarget target, java.sql.Timestamp lastModifiedDatetime )
        throws RemoteException
    {
        Object[] args = new Object[1];
        // The timestamp is passed as it is, and null is not filtered out. Index 12 maps to
        // setLastmodifiedDatetime.
        args[0] = lastModifiedDatetime;

        Method method = methodPtrs[12];

        try{
            target.invoke(method, args );
            return;
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public void setLastmodifiedDatetime(java.sql.Timestamp lastModifiedDatetime)
        throws RemoteException
    {
        setLastmodifiedDatetime(_target, lastModifiedDatetime);
    }

    static public void setReportId( com.inprise.vbroker.rmi.CORBA.InvocationTarget target, String reportId )
        throws RemoteException
    {
        Object[] args = new Object[1];
        // The report id is passed as it is. Index 9 maps to setReportId.
        args[0] = reportId;

        Method method = methodPtrs[9];

        try{
            target.invoke(method, args );
            return;
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public void setReportId(String reportId)
        throws RemoteException
    {
        setReportId(_target, reportId);
    }

    static public void setReportLabel( com.inprise.vbroker.rmi.CORBA.InvocationTarget target, String reportLabel )
        throws RemoteException
    {
        Object[] args = new Object[1];
        // The label is passed as it is. Index 7 maps to setReportLabel.
        args[0] = reportLabel;

        Method method = methodPtrs[7];

        try{
            target.invoke(method, args );
            return;
        }
        catch( InvocationTargetException e ){

            Throwable xx = e.getTargetException();

            if( xx instanceof RemoteException )
                throw (RemoteException)xx;

            throw new org.omg.CORBA.UNKNOWN(xx.getMessage());
        }
    }

    public void setReportLabel(String reportLabel)
        throws RemoteException
    {
        setReportLabel(_target, reportLabel);
    }

    /**
     * Returns the target that instance methods currently forward to.
     */
    public InvocationTarget target(){
        return _target;
    }

    /**
     * Swaps the forwarding target, and later instance calls use the new one.
     */
    public void target( InvocationTarget target ){
        _target = target;
    }
}
