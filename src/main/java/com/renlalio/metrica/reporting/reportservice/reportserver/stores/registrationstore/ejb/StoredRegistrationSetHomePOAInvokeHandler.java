/*
 * Serves the home interface of stored registration sets by forwarding each create and finder call
 * through a reflective invocation target. A static initializer resolves five home-interface Method
 * objects once into a shared array. Each static create or find overload boxes its arguments,
 * invokes the matching array slot on the given target, and turns failures back into the declared
 * exception types. The instance methods pass the handler's current target to those static
 * overloads, while metadata, handle and remove calls go to the generic EJB home handler.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import java.lang.reflect.Method;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class StoredRegistrationSetHomePOAInvokeHandler
    extends StoredRegistrationSetHomePOA
{
    //--------------------------------------------------------------------------


    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    /**
     * Filled once by initMethodPointers and shared by all instances; slot order is 0 create(int),
     * 1 findByPrimaryKey, 2 create with five arguments, 3 findByParameterStoreId, 4 findAll, and
     * the static methods index into it by those fixed numbers.
     */
    private static Method[]                                _MethodPtrs;

    /**
     * Loaded on first use by the ternaries in initMethodPointers and reused for the later lookups
     * in the same array; it has no initializer, so it starts as null.
     */
    static Class storedRegistrationSetHomeClass;

    /**
     * Cached the same way for the two String parameter types of the five-argument create lookup.
     */
    static Class stringClass;

    //--------------------------------------------------------------------------

    static
    {
        // Runs when the class is initialized, so every static invoke below finds _MethodPtrs
        // filled; if a lookup fails, the Error raised inside stops class initialization.
        initMethodPointers();
    }

    //--------------------------------------------------------------------------

    public StoredRegistrationSetHomePOAInvokeHandler(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
    {
        // The target may be null here, but every delegated call passes it straight on, so it must
        // be set before use, here or through target(newTarget).
        _target = target;
    }

    //--------------------------------------------------------------------------

    static Class loadClass(
        String className )
    {
        // A missing class is rethrown as NoClassDefFoundError, an unchecked error, so the
        // reflection lookups that call this need no checked-exception handling of their own.
        try
        { return Class.forName( className ); }
        catch( java.lang.ClassNotFoundException ex )
        { throw new java.lang.NoClassDefFoundError( ex.getMessage() ); }
    }

    //--------------------------------------------------------------------------

    public StoredRegistrationSet create(
        int pStoreId )
        throws java.rmi.RemoteException,
               CreateException
    {
        // Uses whatever target is current at call time, so a later target(newTarget) redirects
        // this call too.
        return create( _target, pStoreId );
    }

    //--------------------------------------------------------------------------

    public StoredRegistrationSet create(
        int pId,
        int pStoreId,
        String pUserId,
        String pTaskClassName,
        long pDateEntered )
        throws java.rmi.RemoteException,
               CreateException
    {
        // Forwards all five values unchanged; checking them is left to the invoked home method.
        return create( _target, pId, pStoreId, pUserId, pTaskClassName, pDateEntered );
    }

    //--------------------------------------------------------------------------

    public static StoredRegistrationSet create(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target,
        int pStoreId )
        throws java.rmi.RemoteException,
               CreateException
    {
        // Reflective invoke takes an Object array, so the int is boxed; the element order must
        // match the parameter types given to getDeclaredMethod for slot 0.
        Object[] args =
        {
            new Integer(
            pStoreId )
        };

        // Slot 0 is create(int); the cast holds as long as the home method returns a
        // StoredRegistrationSet.
        try
        { return (StoredRegistrationSet)target.invoke( _MethodPtrs[0], args ); }

        catch( java.lang.reflect.InvocationTargetException ite )
        {
            // The real failure of the remote method is wrapped in InvocationTargetException, so it
            // is unwrapped before its type is checked.
            java.lang.Throwable ex = ite.getTargetException();
            if( ex instanceof CreateException )
                throw (CreateException)ex;
            if( ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException)ex;

            // Any other failure becomes a CORBA UNKNOWN carrying only the message text, so its
            // original type and cause are dropped.
            throw new org.omg.CORBA.UNKNOWN( ex.getMessage() );
        }
    }

    //--------------------------------------------------------------------------

    public static StoredRegistrationSet create(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target,
        int pId,
        int pStoreId,
        String pUserId,
        String pTaskClassName,
        long pDateEntered )
        throws java.rmi.RemoteException,
               CreateException
    {
        // Boxes the two ints and the long and passes the two strings as they are, in the same
        // order as the Class array for slot 2.
        Object[] args =
        {
            new Integer(
            pId ),
            new Integer(
            pStoreId ),
            pUserId,
            pTaskClassName,
            new Long(
            pDateEntered )
        };

        // Slot 2, not slot 1, holds this overload, because the array order follows
        // initMethodPointers rather than the order of methods in this class.
        try
        { return (StoredRegistrationSet)target.invoke( _MethodPtrs[2], args ); }

        catch( java.lang.reflect.InvocationTargetException ite )
        {
            java.lang.Throwable ex = ite.getTargetException();
            if( ex instanceof CreateException )
                throw (CreateException)ex;
            if( ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException)ex;

            throw new org.omg.CORBA.UNKNOWN( ex.getMessage() );
        }
    }

    //--------------------------------------------------------------------------

    public Collection findAll()
        throws java.rmi.RemoteException,
               FinderException
    {
        // Passes the current target to the static findAll.
        return findAll( _target );
    }

    //--------------------------------------------------------------------------

    public static Collection findAll(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target )
        throws java.rmi.RemoteException,
               FinderException
    {
        // findAll takes no parameters, so an empty argument array is passed.
        Object[] args =
        {};

        // Slot 4 is findAll; the result is whatever Collection the remote finder returns.
        try
        { return (Collection)target.invoke( _MethodPtrs[4], args ); }

        catch( java.lang.reflect.InvocationTargetException ite )
        {
            java.lang.Throwable ex = ite.getTargetException();
            // Finders declare FinderException instead of CreateException, so this chain differs
            // from the create methods only in that first check.
            if( ex instanceof FinderException )
                throw (FinderException)ex;
            if( ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException)ex;

            throw new org.omg.CORBA.UNKNOWN( ex.getMessage() );
        }
    }

    //--------------------------------------------------------------------------

    public StoredRegistrationSet findByParameterStoreId(
        int pStoreId )
        throws java.rmi.RemoteException,
               FinderException
    {
        return findByParameterStoreId( _target, pStoreId );
    }

    //--------------------------------------------------------------------------

    public static StoredRegistrationSet findByParameterStoreId(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target,
        int pStoreId )
        throws java.rmi.RemoteException,
               FinderException
    {
        Object[] args =
        {
            new Integer(
            pStoreId )
        };

        // Slot 3 is findByParameterStoreId, which returns a single StoredRegistrationSet rather
        // than a collection.
        try
        { return (StoredRegistrationSet)target.invoke( _MethodPtrs[3], args ); }

        catch( java.lang.reflect.InvocationTargetException ite )
        {
            java.lang.Throwable ex = ite.getTargetException();
            if( ex instanceof FinderException )
                throw (FinderException)ex;
            if( ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException)ex;

            throw new org.omg.CORBA.UNKNOWN( ex.getMessage() );
        }
    }

    //--------------------------------------------------------------------------

    public StoredRegistrationSet findByPrimaryKey(
        int pId )
        throws java.rmi.RemoteException,
               FinderException
    {
        return findByPrimaryKey( _target, pId );
    }

    //--------------------------------------------------------------------------

    public static StoredRegistrationSet findByPrimaryKey(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target,
        int pId )
        throws java.rmi.RemoteException,
               FinderException
    {
        Object[] args =
        {
            new Integer(
            pId )
        };

        // Slot 1 is findByPrimaryKey; the int key is boxed as an Integer in args above.
        try
        { return (StoredRegistrationSet)target.invoke( _MethodPtrs[1], args ); }

        catch( java.lang.reflect.InvocationTargetException ite )
        {
            java.lang.Throwable ex = ite.getTargetException();
            if( ex instanceof FinderException )
                throw (FinderException)ex;
            if( ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException)ex;

            throw new org.omg.CORBA.UNKNOWN( ex.getMessage() );
        }
    }

    //--------------------------------------------------------------------------

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // Metadata and handle calls are not declared in the home interface's own method list, so
        // they go to the generic EJB home handler with the current target.
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData( _target );
    }

    //--------------------------------------------------------------------------

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle( _target );
    }

    //--------------------------------------------------------------------------

    private static void initMethodPointers()
    {
        try
        {
            // Each entry resolves by name and exact parameter types with getDeclaredMethod, which
            // sees only methods declared directly on StoredRegistrationSetHome; inserting or
            // reordering an entry shifts the fixed indices used by the static methods.
            _MethodPtrs = new Method[]
            {
                //  methods from StoredRegistrationSetHome
                (storedRegistrationSetHomeClass !=
                 null ? storedRegistrationSetHomeClass : ( storedRegistrationSetHomeClass =
                                                           loadClass(
                                                           "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome" ) )).getDeclaredMethod(
                "create",
                new Class[]{ int.class } ),

                (storedRegistrationSetHomeClass !=
                 null ? storedRegistrationSetHomeClass : ( storedRegistrationSetHomeClass =
                                                           loadClass(
                                                           "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome" ) )).getDeclaredMethod(
                "findByPrimaryKey",
                new Class[]{ int.class } ),

                (storedRegistrationSetHomeClass !=
                 null ? storedRegistrationSetHomeClass : ( storedRegistrationSetHomeClass =
                                                           loadClass(
                                                           "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome" ) )).getDeclaredMethod(
                "create",
                new Class[]{ int.class, int.class, (stringClass !=
                                                    null ? stringClass : ( stringClass =
                                                                           loadClass( "java.lang.String" ) )), (stringClass !=
                                                                                                                null ? stringClass : ( stringClass =
                                                                                                                                       loadClass(
                                                                                                                                       "java.lang.String" ) )),
                long.class } ),

                (storedRegistrationSetHomeClass !=
                 null ? storedRegistrationSetHomeClass : ( storedRegistrationSetHomeClass =
                                                           loadClass(
                                                           "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome" ) )).getDeclaredMethod(
                "findByParameterStoreId",
                new Class[]{ int.class } ),

                (storedRegistrationSetHomeClass !=
                 null ? storedRegistrationSetHomeClass : ( storedRegistrationSetHomeClass =
                                                           loadClass(
                                                           "com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome" ) )).getDeclaredMethod(
                "findAll",
                new Class[]{} )
            };
        }

        catch( Exception ex )
        { throw new java.lang.Error( ex.getMessage() ); }
    }

    //--------------------------------------------------------------------------

    public void remove(
        Object key )
        throws java.rmi.RemoteException,
               RemoveException
    {
        // Removal by key or by handle is handled by the generic EJB home handler with the current
        // target.
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove( _target, key );
    }

    //--------------------------------------------------------------------------

    public void remove(
        javax.ejb.Handle handle )
        throws java.rmi.RemoteException,
               RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove( _target, handle );
    }

    //--------------------------------------------------------------------------

    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
    {
        // Returns the same reference the delegating methods use.
        return _target;
    }

    //--------------------------------------------------------------------------

    public void target(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget newTarget )
    {
        // Replacing the target takes effect on the next call of any instance method, since none of
        // them caches it.
        _target = newTarget;
    }

    //--------------------------------------------------------------------------


}
