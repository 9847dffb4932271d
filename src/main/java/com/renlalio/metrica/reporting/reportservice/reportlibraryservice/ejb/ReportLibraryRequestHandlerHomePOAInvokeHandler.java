/*
 * Concrete home servant that forwards every home operation to an InvocationTarget instead of
 * implementing it here. create is invoked reflectively through a Method for the home interface's
 * create, which is looked up once when the class is initialized. The other operations delegate to
 * EJBHomePOAInvokeHandler's static helpers with the same target. The target can be swapped after
 * construction, and calls made afterwards go to the new one.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class ReportLibraryRequestHandlerHomePOAInvokeHandler
    extends ReportLibraryRequestHandlerHomePOA
{
    private InvocationTarget _target;
    /**
     * Slot 0 holds the home interface's no-argument create method, and create(target) relies on
     * that position.
     */
    private static Method[] methodPointers;

    public ReportLibraryRequestHandlerHomePOAInvokeHandler(InvocationTarget target) {
        super();
        this._target = target;
    }

    static {
        initMethodPointers();
    }

    /**
     * Has no initializer, so the value stored during the earlier static block is not reset when
     * this declaration is reached.
     */
    static Class reportLibraryRequestHandlerHomeClass;
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Turns the checked lookup failure into an unchecked Error, so callers need to declare
            // no checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public ReportLibraryRequestHandler create()
        throws RemoteException, CreateException
    {
        return create(this._target);
    }

    /**
     * Unwraps failures from the reflective call. CreateException and RemoteException reach the
     * caller unchanged, and anything else becomes a CORBA UNKNOWN carrying only the message.
     */
    public static ReportLibraryRequestHandler create(InvocationTarget target)
        throws RemoteException, CreateException
    {
        ReportLibraryRequestHandler retVal = null;
        try {
            Object[] _args = new Object[0];
            ReportLibraryRequestHandler result = (ReportLibraryRequestHandler) target.invoke(methodPointers[0], _args);
            retVal = result;
        } catch(InvocationTargetException ite){
            Throwable targetExcep = ite.getTargetException();
            if (targetExcep instanceof CreateException) {
                throw(CreateException)targetExcep;
            } else if (targetExcep instanceof RemoteException) {
                throw(RemoteException)targetExcep;
            } else {
                throw new UNKNOWN(targetExcep.getMessage());
            }
        }
        
        return retVal;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(this._target);
    }

    /****************************************************************** 
         * Reflection methods
         *****************************************************************/
    private static void initMethodPointers() {
        try {
            Class[] argTypes = new Class[0];
            methodPointers = new Method[] {
                (reportLibraryRequestHandlerHomeClass != null ? reportLibraryRequestHandlerHomeClass : (reportLibraryRequestHandlerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome"))).getDeclaredMethod("create", argTypes)
            };
        } catch (Exception ex) {
            // An Error thrown here escapes class initialization, so the class cannot be used, and
            // later references to it fail with NoClassDefFoundError.
            throw new Error(ex.getMessage());
        }
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(this._target, primaryKey);
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(this._target, handle);
    }

    public InvocationTarget target() {
        return _target;
    }

    public void target(InvocationTarget target) {
        this._target = target;
    }
}
