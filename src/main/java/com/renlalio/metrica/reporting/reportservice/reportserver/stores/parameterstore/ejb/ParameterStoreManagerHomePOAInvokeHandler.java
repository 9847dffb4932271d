/*
 * Concrete home servant that forwards every home operation to an InvocationTarget held in a
 * replaceable field. create goes through a reflected Method for the home interface's no-argument
 * create, which is looked up once when the class is initialized and shared by all instances.
 * getEJBMetaData, getHomeHandle and both removes call the base home handler's static helpers with
 * the same target. Exceptions thrown by the target are unwrapped back into the checked exceptions
 * the home declares.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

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

public class ParameterStoreManagerHomePOAInvokeHandler extends ParameterStoreManagerHomePOA {

	public ParameterStoreManagerHomePOAInvokeHandler(InvocationTarget target) {
		_target = target;
	}

	/*******************************************************************************
	 * initMethodPointers ()
	 *
	 * Initializes the reflection method objects used to invoke the target.
	 ******************************************************************************/
	static private void initMethodPointers() {
		// Runs once from the static initializer. A failed method lookup becomes an Error, so the
		// class cannot be initialized and no handler can be built; a NoClassDefFoundError from
		// classForName is not an Exception and passes through this catch unchanged.
		try {
			// The class object is cached in parameterStoreManagerHomeClass; index 0 of the array
			// holds create, which the static create reads.
			_MethodPtrs = new Method[] {
			((parameterStoreManagerHomeClass != null) ? parameterStoreManagerHomeClass :
				(parameterStoreManagerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome"))).getDeclaredMethod("create")
			};
		} catch ( Exception e ) {
			throw new Error ( e.getMessage() );
		}
	}

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

	public InvocationTarget target() {
    	return _target;
    }

    /**
     * Replaces the target; later calls, including create, use whichever target is current when
     * they run.
     */
    public void target(InvocationTarget target) {
    	_target = target;
    }

    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager create()
    		throws RemoteException, CreateException {
		return create(_target);
	}

	/*******************************************************************************
	 * create ()
	 *
	 * Invokes the home's create method on the given target, rethrowing its
	 * checked exceptions.
	 ******************************************************************************/
    public static com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager
    	create(InvocationTarget _target) throws RemoteException, CreateException {

		// The home's create takes no arguments, so an empty parameter array is passed.
		Object[] _parameters = new Object[0];
		try {
			return (ParameterStoreManager) _target.invoke(_MethodPtrs[0], _parameters);
       } catch ( InvocationTargetException _ite ) {
            // The exception raised inside the target is unwrapped: CreateException and
            // RemoteException reach the caller as declared, and anything else becomes a CORBA
            // UNKNOWN carrying only its message.
            Throwable _targetException = _ite.getTargetException();
            if (_targetException instanceof CreateException  ) {
        	   throw (CreateException) _targetException;
           } else if (_targetException instanceof RemoteException ) {
               throw (RemoteException) _targetException;
           } else {
               throw new org.omg.CORBA.UNKNOWN(_targetException.getMessage());
           }
       }
	}

	public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException {
		return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException {
		return EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	public void remove(java.lang.Object p1)
		throws java.rmi.RemoteException,javax.ejb.RemoveException {
		EJBHomePOAInvokeHandler.remove(_target,p1);
		return;
	}

	public void remove(javax.ejb.Handle p1)
		throws java.rmi.RemoteException,javax.ejb.RemoveException {
		EJBHomePOAInvokeHandler.remove(_target,p1);
		return;
	}

	/**
	 * Set only by initMethodPointers during class initialization and only read afterwards.
	 */
	static private Method [] _MethodPtrs;
	private InvocationTarget  _target;
	static Class parameterStoreManagerHomeClass;

	static {
		initMethodPointers();
	}

}//end of class
