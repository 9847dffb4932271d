/*
 * Servant that forwards each registration store operation to an InvocationTarget instead of
 * implementing it itself. Each business method has two forms: an instance form that passes the
 * held _target, and a static form that packs the arguments into an Object array. The static form
 * calls target.invoke with the matching Method from _MethodPtrs. The EJBObject operations are
 * passed on to EJBObjectPOAInvokeHandler. Exceptions thrown by the target come back wrapped in
 * InvocationTargetException and are unwrapped into the declared types. _MethodPtrs is built once,
 * when the class is initialised.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class RegistrationStoreManagerPOAInvokeHandler
        extends RegistrationStoreManagerPOA {

    /**
     * Receives all delegated instance calls; set by the constructor, replaceable through
     * target(InvocationTarget), and read at call time, so a replacement affects every later
     * instance call.
     */
    private InvocationTarget _target;
    // Constructor
    public RegistrationStoreManagerPOAInvokeHandler( InvocationTarget s)
    {
        _target = s;
    }
    /**
     * Lazily filled cache for the three types that initMethodPointers needs; the first lookup
     * stores the loaded class and later expressions reuse it.
     */
    static Class RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass;
    static Class RegistrationStoreManagerPOAInvokeHandler_userDetailsClass;
    static Class RegistrationStoreManagerPOAInvokeHandler_registrationSetInstanceClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error. The catch of Exception in
     * initMethodPointers therefore does not catch it, and it propagates out of class
     * initialisation.
     */
    static Class RegistrationStoreManagerPOAInvokeHandler_loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public void deleteStoredRegistrationSet(int registrationSetId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        deleteStoredRegistrationSet(_target, registrationSetId, userDetails);
    }

    /**
     * Static form usable with any InvocationTarget; index 1 of _MethodPtrs is
     * deleteStoredRegistrationSet in the order built by initMethodPointers.
     */
    public static void deleteStoredRegistrationSet(InvocationTarget target, int registrationSetId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        // Reflection needs objects, so the int id is boxed; the array order must match the
        // looked-up parameter types {int, UserDetails}.
        Object[] _args = {new Integer(registrationSetId), null};
        _args[1] = userDetails;

        try {
            target.invoke(_MethodPtrs[1], _args);
        }
        catch (InvocationTargetException rexc) {
            // Unwraps what the target threw. The store exception and RemoteException are rethrown
            // as declared, and any other cause, such as a runtime exception, becomes CORBA UNKNOWN
            // carrying only the cause's message.
            Throwable _exc = rexc.getTargetException();
            if (_exc instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException) {
                throw (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException)_exc;
            } else if (_exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_exc;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_exc.getMessage());
            }
        }
    }





    /**
     * EJBObject operations do not use _MethodPtrs; they go to the static helpers of
     * EJBObjectPOAInvokeHandler with the same _target.
     */
    public EJBHome getEJBHome()
            throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getEJBHome(_target);
    }


    public Handle getHandle()
            throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getHandle(_target);
    }


    public Object getPrimaryKey()
            throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
    }



    /**
     * Looks up the four business methods on the RegistrationStoreManager interface in a fixed
     * order: retrieveAllRegistrations (0), deleteStoredRegistrationSet (1), queryById (2),
     * storeRegistrationSet (3). The static callers index _MethodPtrs by these positions, so
     * reordering here means changing every index. A lookup failure such as NoSuchMethodException
     * is turned into an Error, which makes class initialisation fail.
     */
    private static void initMethodPointers()
    {
        try {
            // Parameter types must match exactly: Integer.TYPE stands for the primitive int, so a
            // method declared with Integer instead would not be found.
            _MethodPtrs = new Method[] { ((RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass != null)? RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass : (RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager"))).getDeclaredMethod("retrieveAllRegistrations", new Class[] {}),((RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass != null)? RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass : (RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager"))).getDeclaredMethod("deleteStoredRegistrationSet", new Class[] {Integer.TYPE, RegistrationStoreManagerPOAInvokeHandler_userDetailsClass != null ? RegistrationStoreManagerPOAInvokeHandler_userDetailsClass : (RegistrationStoreManagerPOAInvokeHandler_userDetailsClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))}),((RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass != null)? RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass : (RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager"))).getDeclaredMethod("queryById", new Class[] {Integer.TYPE, RegistrationStoreManagerPOAInvokeHandler_userDetailsClass != null ? RegistrationStoreManagerPOAInvokeHandler_userDetailsClass : (RegistrationStoreManagerPOAInvokeHandler_userDetailsClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))}),((RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass != null)? RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass : (RegistrationStoreManagerPOAInvokeHandler_registrationStoreManagerClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager"))).getDeclaredMethod("storeRegistrationSet", new Class[] {RegistrationStoreManagerPOAInvokeHandler_registrationSetInstanceClass != null ? RegistrationStoreManagerPOAInvokeHandler_registrationSetInstanceClass : (RegistrationStoreManagerPOAInvokeHandler_registrationSetInstanceClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance")),RegistrationStoreManagerPOAInvokeHandler_userDetailsClass != null ? RegistrationStoreManagerPOAInvokeHandler_userDetailsClass : (RegistrationStoreManagerPOAInvokeHandler_userDetailsClass = RegistrationStoreManagerPOAInvokeHandler_loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))}) };
        } catch( Exception e ) {
            throw new Error( e.getMessage() );
        }
    }







    public boolean isIdentical(EJBObject object)
            throws RemoteException
    {
        return EJBObjectPOAInvokeHandler.isIdentical(_target, object);
    }




    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance queryById(int id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        return queryById(_target, id, userDetails);
    }

    public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance queryById(InvocationTarget target, int id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        Object[] _args = {new Integer(id), null};
        _args[1] = userDetails;

        try {
            // The reflective result is cast to RegistrationSetInstance; a null from the target
            // passes the cast and is returned as null.
            return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance)target.invoke(_MethodPtrs[2], _args);
        }
        catch (InvocationTargetException rexc) {
            Throwable _exc = rexc.getTargetException();
            if (_exc instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException) {
                throw (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException)_exc;
            } else if (_exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_exc;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_exc.getMessage());
            }
        }
    }


    public void remove()
            throws RemoteException, RemoveException
    {
        EJBObjectPOAInvokeHandler.remove(_target);
    }




    public java.util.Collection retrieveAllRegistrations()
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        return retrieveAllRegistrations(_target);
    }

    public static java.util.Collection retrieveAllRegistrations(InvocationTarget target)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        // retrieveAllRegistrations takes no parameters, so an empty array is passed; the result is
        // cast to Collection.
        Object[] _args = {
        };

        try {
            return (java.util.Collection)target.invoke(_MethodPtrs[0], _args);
        }
        catch (InvocationTargetException rexc) {
            Throwable _exc = rexc.getTargetException();
            if (_exc instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException) {
                throw (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException)_exc;
            } else if (_exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_exc;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_exc.getMessage());
            }
        }
    }


    public int storeRegistrationSet(com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance newRegistrationSet, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        return storeRegistrationSet(_target, newRegistrationSet, userDetails);
    }

    public static int storeRegistrationSet(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance newRegistrationSet, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails)
            throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException
    {
        // Both arguments are references, so they go into the array as given: newRegistrationSet at
        // 0 and UserDetails at 1, matching the Method's parameter order.
        Object[] _args = {null, null};
        _args[0] = newRegistrationSet;
        _args[1] = userDetails;

        try {
            // The reflective call returns the int result boxed, so it is cast to Integer and
            // unboxed.
            return ((Integer)target.invoke(_MethodPtrs[3], _args)).intValue();
        }
        catch (InvocationTargetException rexc) {
            Throwable _exc = rexc.getTargetException();
            if (_exc instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException) {
                throw (com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException)_exc;
            } else if (_exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)_exc;
            } else {
                throw new org.omg.CORBA.UNKNOWN(_exc.getMessage());
            }
        }
    }


    /**
     * Returns the current delegate; the setter below swaps it for later instance calls, while the
     * static methods always use the target they are given.
     */
    public InvocationTarget target()
    {
        return _target;
    }

    public void target(InvocationTarget targ)
    {
        _target = targ;
    }

    /**
     * Static initialisers run in textual order, so this null assignment happens before the static
     * block fills the array; placed after the block, it would reset the array to null.
     */
    private static Method[] _MethodPtrs = null;
    static {
        initMethodPointers();
    }}
