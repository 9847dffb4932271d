/*
 * Serves the document context operations by calling a bean through an InvocationTarget using
 * reflection. A static initializer resolves the five bean methods into _MethodPtrs once per class.
 * Each static helper packs its arguments into an Object array, invokes the matching Method on the
 * target and unboxes the result. The instance methods forward the inherited POA dispatch to those
 * helpers with the stored _target, and the EJBObject operations go to EJBObjectPOAInvokeHandler
 * with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

import org.omg.CORBA.UNKNOWN;

public class AlarmDocumentContextPOAInvokeHandler extends AlarmDocumentContextPOA {
	/**
	 * Indices 0 to 4 follow the order of the operation indices in the parent's dispatch table:
	 * context id, context name, set name, parent id, set parent id. The static helpers hard-code
	 * these indices.
	 */
	private static Method[] _MethodPtrs;
	/**
	 * Bean target for every instance call; it can be replaced with target(InvocationTarget), and
	 * calls after that go to the new target.
	 */
	private InvocationTarget _target;

	// Reflective handles to the bean methods, indexed in operation order
	static {
		try {
			_MethodPtrs =
				new Method[] {
					loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext").getDeclaredMethod(
						"getContext_id",
						new Class[0]),
					loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext").getDeclaredMethod(
						"getContext_name",
						new Class[0]),
					loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext").getDeclaredMethod(
						"setContext_name",
						new Class[] {
					loadClass("java.lang.String")}),
					loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext").getDeclaredMethod(
						"getParent_id",
						new Class[0]),
					loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext").getDeclaredMethod(
						"setParent_id",
						new Class[] { int.class})};
		} catch (Exception ex) {
			// A lookup failure such as a missing method turns into an Error, so class
			// initialization fails and the handler cannot be used.
			throw new java.lang.Error(ex.getMessage());
		}
	}

	public AlarmDocumentContextPOAInvokeHandler(InvocationTarget target) {
		super();
		_target = target;
	}

	public InvocationTarget target() {
		return _target;
	}

	public void target(InvocationTarget target) {
		_target = target;
	}

	public static int getContext_id(InvocationTarget ejbBean)
		throws java.rmi.RemoteException {
		Object[] args = {};
		try {
			// The reflective call returns the int boxed as an Integer, which is cast and unboxed
			// here; getParent_id does the same.
			return ((java.lang.Integer) ejbBean.invoke(_MethodPtrs[0], args)).intValue();
		} catch (java.lang.reflect.InvocationTargetException ex) {
			// The bean's own exception is unwrapped: a RemoteException keeps its type for the
			// caller, and anything else becomes a CORBA UNKNOWN carrying only its message.
			Throwable t = ex.getTargetException();
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else
				throw new UNKNOWN(t.getMessage());
		}
	}

	public static java.lang.String getContext_name(InvocationTarget ejbBean)
		throws java.rmi.RemoteException {
		Object[] args = {};
		try {
			return (java.lang.String) ejbBean.invoke(_MethodPtrs[1], args);
		} catch (java.lang.reflect.InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else
				throw new UNKNOWN(t.getMessage());
		}
	}

	public static void setContext_name(InvocationTarget ejbBean, java.lang.String context_name)
		throws java.rmi.RemoteException {
		Object[] args = { context_name };
		try {
			ejbBean.invoke(_MethodPtrs[2], args);
		} catch (java.lang.reflect.InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else
				throw new UNKNOWN(t.getMessage());
		}
	}

	public static int getParent_id(InvocationTarget ejbBean)
		throws java.rmi.RemoteException {
		Object[] args = {};
		try {
			return ((java.lang.Integer) ejbBean.invoke(_MethodPtrs[3], args)).intValue();
		} catch (java.lang.reflect.InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else
				throw new UNKNOWN(t.getMessage());
		}
	}

	public static void setParent_id(InvocationTarget ejbBean, int parent_id)
		throws java.rmi.RemoteException {
		// The primitive is boxed to fit the Object[] that the reflective call takes, matching the
		// int.class parameter resolved at index 4.
		Object[] args = { new java.lang.Integer(parent_id)};
		try {
			ejbBean.invoke(_MethodPtrs[4], args);
		} catch (java.lang.reflect.InvocationTargetException ex) {
			Throwable t = ex.getTargetException();
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else
				throw new UNKNOWN(t.getMessage());
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		// The EJBObject operations reuse the shared handler, passing this servant's current
		// target.
		return EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		return EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		EJBObjectPOAInvokeHandler.remove(_target);
	}

	public boolean isIdentical(javax.ejb.EJBObject arg0)
		throws java.rmi.RemoteException {
		return EJBObjectPOAInvokeHandler.isIdentical(_target, arg0);
	}

	public int getContext_id() throws java.rmi.RemoteException {
		// The parent's static _invoke calls these instance methods through
		// AlarmDocumentContextOperations; each one supplies _target to the static helper.
		return getContext_id(_target);
	}

	public java.lang.String getContext_name()
		throws java.rmi.RemoteException {
		return getContext_name(_target);
	}

	public void setContext_name(java.lang.String context_name)
		throws java.rmi.RemoteException {
		setContext_name(_target, context_name);
	}

	public int getParent_id() throws java.rmi.RemoteException {
		return getParent_id(_target);
	}

	public void setParent_id(int parent_id)
		throws java.rmi.RemoteException {
		setParent_id(_target, parent_id);
	}

	 static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, an Error, so it escapes the static
            // initializer's catch of Exception and stops class loading directly.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
