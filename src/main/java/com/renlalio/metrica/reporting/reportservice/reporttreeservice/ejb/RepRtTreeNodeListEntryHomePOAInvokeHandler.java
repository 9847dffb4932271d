/*
 * Implements the home operations as a forwarding layer: each call packs its arguments into an
 * Object array and passes it to an InvocationTarget, together with a reflective Method of the home
 * interface. The static block resolves those Method objects once, at class load, into an array
 * whose indices follow the same 0 to 4 numbering as the dispatcher in the parent class. Each
 * operation has an instance form that uses the stored target and a static form that accepts any
 * target. Failures from the target are unwrapped to the declared EJB or remote exception, and
 * anything else becomes a CORBA UNKNOWN.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public class RepRtTreeNodeListEntryHomePOAInvokeHandler extends RepRtTreeNodeListEntryHomePOA {

	/**
	 * The object that every instance-form call forwards to; if it is null, each home operation
	 * throws NullPointerException.
	 */
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
		return _target;
	}

	/**
	 * Replacing the target affects only calls made afterwards; the reflective methods are shared
	 * by all instances and do not change.
	 */
	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget t) {
		_target = t;
	}

	public RepRtTreeNodeListEntryHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
		super();
		_target = target;
	}

	/**
	 * Reflective handles indexed 0 findByPrimaryKey, 1 create, 2 findByRepRtTreeNode, 3
	 * findByRepRtTreeNodeList and 4 findAll, filled once by initMethodPointers.
	 */
	private static java.lang.reflect.Method[] methodPointers;
	static Class repRtTreeNodeListEntryHomeClass;
	static Class repRtTreeNodeClass;
	static Class repRtTreeNodeListClass;

	static {
		// Runs before any operation can be called, so methodPointers is never read unset; if
		// resolution fails, the class cannot be initialized.
		initMethodPointers();
	}

	/**
	 * Same conversion as in the parent class: a missing class becomes NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public RepRtTreeNodeListEntry create(RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(_target, repRtTreeNode, repRtTreeNodeList);
	}

	/**
	 * Arguments go into the array in declaration order, node then list, matching the parameter
	 * types used to look up methodPointers[1].
	 */
	public static RepRtTreeNodeListEntry create(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, RepRtTreeNode repRtTreeNode, RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException,
			javax.ejb.CreateException {
		Object _input[] = new Object[2];
		_input[0] = repRtTreeNode;
		_input[1] = repRtTreeNodeList;
		try {
			Object _result = _target.invoke(methodPointers[1], _input);
			return (RepRtTreeNodeListEntry) _result;
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable ee = e.getTargetException();
			if (ee instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException) ee;
			} else if (ee instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) ee;
			} else {
				throw new org.omg.CORBA.UNKNOWN(ee.getMessage());
			}
		}
	}

	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAll(_target);
	}

	public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException, javax.ejb.FinderException {
		// findAll takes no parameters, so an empty array is passed rather than null.
		Object _input[] = new Object[0];
		try {
			Object _result = _target.invoke(methodPointers[4], _input);
			return (java.util.Collection) _result;
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable ee = e.getTargetException();
			if (ee instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) ee;
			} else if (ee instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) ee;
			} else {
				throw new org.omg.CORBA.UNKNOWN(ee.getMessage());
			}
		}
	}

	public RepRtTreeNodeListEntry findByPrimaryKey(int repRtTreeNodeListEntryId) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByPrimaryKey(_target, repRtTreeNodeListEntryId);
	}

	public static RepRtTreeNodeListEntry findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, int repRtTreeNodeListEntryId) throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object _input[] = new Object[1];
		// The array holds objects, so the int key is boxed; key 42 is passed as Integer 42.
		_input[0] = new Integer(repRtTreeNodeListEntryId);
		try {
			Object _result = _target.invoke(methodPointers[0], _input);
			return (RepRtTreeNodeListEntry) _result;
		} catch (java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable ee = e.getTargetException();
			// Same unwrapping as create, with FinderException as the declared checked case.
			if (ee instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) ee;
			} else if (ee instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) ee;
			} else {
				throw new org.omg.CORBA.UNKNOWN(ee.getMessage());
			}
		}
	}

	public java.util.Collection findByRepRtTreeNode(RepRtTreeNode repRtTreeNode) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByRepRtTreeNode(_target, repRtTreeNode);
	}

	public static java.util.Collection findByRepRtTreeNode(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, RepRtTreeNode repRtTreeNode) throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object _input[] = new Object[1];
		_input[0] = repRtTreeNode;
		try {
			Object _result = _target.invoke(methodPointers[2], _input);
			// The result is cast without a check, so a result that is not a Collection throws
			// ClassCastException to the caller.
			return (java.util.Collection) _result;
		} catch (java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable ee = e.getTargetException();
			if (ee instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) ee;
			} else if (ee instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) ee;
			} else {
				throw new org.omg.CORBA.UNKNOWN(ee.getMessage());
			}
		}
	}

	public java.util.Collection findByRepRtTreeNodeList(RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByRepRtTreeNodeList(_target, repRtTreeNodeList);
	}

	public static java.util.Collection findByRepRtTreeNodeList(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object _input[] = new Object[1];
		_input[0] = repRtTreeNodeList;
		try {
			Object _result = _target.invoke(methodPointers[3], _input);
			return (java.util.Collection) _result;
		} catch (java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable ee = e.getTargetException();
			if (ee instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) ee;
			} else if (ee instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) ee;
			} else {
				throw new org.omg.CORBA.UNKNOWN(ee.getMessage());
			}
		}
	}

	/**
	 * The EJBHome base operations are not in methodPointers; they go to the base handler's static
	 * helpers with this instance's target.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}

	public void remove(Object pKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, pKey);
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
	}

	/**
	 * Looks up each method on the home interface by name and exact parameter types, loading and
	 * caching the interface, node and list classes as they are first needed. The array order
	 * defines the indices used by every operation above. A lookup failure such as
	 * NoSuchMethodException is rethrown as an Error with its message, while a missing class
	 * already surfaces as NoClassDefFoundError; either one aborts class initialization.
	 */
	private static void initMethodPointers() {
		try {
			methodPointers = new java.lang.reflect.Method[] { (repRtTreeNodeListEntryHomeClass != null ? repRtTreeNodeListEntryHomeClass : (repRtTreeNodeListEntryHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome")))
					.getDeclaredMethod("findByPrimaryKey", new Class[] { Integer.TYPE }),
					(repRtTreeNodeListEntryHomeClass != null ? repRtTreeNodeListEntryHomeClass : (repRtTreeNodeListEntryHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome"))).getDeclaredMethod("create",
							new Class[] { repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")), repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")) }),
					(repRtTreeNodeListEntryHomeClass != null ? repRtTreeNodeListEntryHomeClass : (repRtTreeNodeListEntryHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome"))).getDeclaredMethod("findByRepRtTreeNode",
							new Class[] { repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")) }),
					(repRtTreeNodeListEntryHomeClass != null ? repRtTreeNodeListEntryHomeClass : (repRtTreeNodeListEntryHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome"))).getDeclaredMethod("findByRepRtTreeNodeList",
							new Class[] { repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")) }),
					(repRtTreeNodeListEntryHomeClass != null ? repRtTreeNodeListEntryHomeClass : (repRtTreeNodeListEntryHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome"))).getDeclaredMethod("findAll") };
		} catch (Exception e) {
			throw new java.lang.Error(e.getMessage());
		}
	}

}
