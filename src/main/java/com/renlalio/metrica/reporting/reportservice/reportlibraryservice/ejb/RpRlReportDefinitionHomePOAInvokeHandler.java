/*
 * Adapts calls on the report definition home interface onto an InvocationTarget by reflection.
 * Each home operation comes in two forms. The instance form passes the stored target. The static
 * form takes the target explicitly, packs the arguments into an Object array in declared parameter
 * order, and calls target.invoke with the matching entry of methodPointers. The static initializer
 * fills that table once from the home interface, so every static invoker depends on it and on its
 * fixed index order. A failure thrown by the target is unwrapped and rethrown as the declared EJB
 * or remote exception, or otherwise as a CORBA UNKNOWN.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class RpRlReportDefinitionHomePOAInvokeHandler extends RpRlReportDefinitionHomePOA {
	
    /**
     * Target that every instance method forwards to; the constructor sets it, and
     * target(InvocationTarget) can replace it later, after which all instance calls go to the new
     * one.
     */
    private InvocationTarget target;
    // Home interface methods, resolved once; the static invokers address them by index.
    private static java.lang.reflect.Method[] methodPointers;
    /**
     * Class objects cached lazily while the method table is built: each is null until its first
     * use in initMethodPointers, then loaded once via loadClass and reused by every later
     * signature that names the same type.
     */
    static Class homeClass;
    static Class longClass;
    static Class integerClass;
    static Class timestampClass;
    static Class stringClass;
    static Class descriptionClass;
    
    static {
		// Runs when the class is initialised, before any static invoker can be called, so
		// methodPointers is filled before any dispatch unless initialisation failed, in which case
		// the class cannot be used at all.
		initMethodPointers();
    }
    
    public RpRlReportDefinitionHomePOAInvokeHandler(InvocationTarget target) {
		this.target = target;
    }

    /**
     * Resolves a class by name with Class.forName; a ClassNotFoundException becomes a
     * NoClassDefFoundError carrying only the original message, an unchecked error that callers
     * need not declare.
     */
    static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
    }

	/**
	 * Static invoker for the create overload without an id; its six arguments go into slots 0 to 5
	 * in parameter order, and the call uses methodPointers[7], which initMethodPointers fills with
	 * create(Integer, Timestamp, boolean, String, String, RpRlReportDescription).
	 */
	public static RpRlReportDefinition create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, java.lang.Integer versionId, java.sql.Timestamp versionTimestamp, boolean definitionDeleted, java.lang.String parameterXml, java.lang.String representationXml, RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.CreateException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[6];
		_objectReplyArgs[0] = (java.lang.Object) versionId;
		_objectReplyArgs[1] = (java.lang.Object) versionTimestamp;
		// The array holds only objects, so the primitive flag is boxed here, while the reflected
		// method declares this parameter as boolean.class.
		_objectReplyArgs[2] = (java.lang.Object) new Boolean(definitionDeleted);
		_objectReplyArgs[3] = (java.lang.Object) parameterXml;
		_objectReplyArgs[4] = (java.lang.Object) representationXml;
		_objectReplyArgs[5] = (java.lang.Object) rpRlReportDescription;
		try {
			// A null reply passes the cast unchanged; a reply of any other type fails here with
			// ClassCastException.
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition _rValue = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) target.invoke(methodPointers[7], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			// Only the checked exceptions that create declares pass through unchanged, so callers
			// see the same types as from a direct home call.
			if (_t instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			// Anything else, including runtime exceptions and errors from the target, is turned
			// into a CORBA UNKNOWN system exception that keeps just the message text, not the
			// original type or stack trace.
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}

	}
	
	/**
	 * Single-argument create: the id alone goes into slot 0 and is dispatched through
	 * methodPointers[0], the create(Long) entry.
	 */
	public static RpRlReportDefinition create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, java.lang.Long id) throws java.rmi.RemoteException, javax.ejb.CreateException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[1];
		_objectReplyArgs[0] = (java.lang.Object) id;
		try {
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition _rValue = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) target.invoke(methodPointers[0], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			if (_t instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}

	}
	
	/**
	 * Full create with an explicit id: the id takes slot 0, so each remaining argument sits one
	 * slot later than in the overload without an id. For example, the flag moves from slot 2 to
	 * slot 3, matching the order of the Class array behind methodPointers[1].
	 */
	public static RpRlReportDefinition create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, java.lang.Long id, java.lang.Integer versionId, java.sql.Timestamp versionTimestamp, boolean definitionDeleted, java.lang.String parameterXml, java.lang.String representationXml, RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.CreateException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[7];
		_objectReplyArgs[0] = (java.lang.Object) id;
		_objectReplyArgs[1] = (java.lang.Object) versionId;
		_objectReplyArgs[2] = (java.lang.Object) versionTimestamp;
		_objectReplyArgs[3] = (java.lang.Object) new Boolean(definitionDeleted);
		_objectReplyArgs[4] = (java.lang.Object) parameterXml;
		_objectReplyArgs[5] = (java.lang.Object) representationXml;
		_objectReplyArgs[6] = (java.lang.Object) rpRlReportDescription;
		try {
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition _rValue = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) target.invoke(methodPointers[1], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			if (_t instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}
	}
	
	/**
	 * Instance overloads only supply the stored target to their static counterpart, so both forms
	 * share one marshalling and exception path.
	 */
	public RpRlReportDefinition create(java.lang.Integer versionId, java.sql.Timestamp versionTimestamp, boolean definitionDeleted, java.lang.String parameterXml, java.lang.String representationXml, RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(target, versionId, versionTimestamp, definitionDeleted, parameterXml, representationXml, rpRlReportDescription);
	}
	public RpRlReportDefinition create(java.lang.Long id) throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(target, id);
	}
	public RpRlReportDefinition create(java.lang.Long id, java.lang.Integer versionId, java.sql.Timestamp versionTimestamp, boolean definitionDeleted, java.lang.String parameterXml, java.lang.String representationXml, RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(target, id, versionId, versionTimestamp, definitionDeleted, parameterXml, representationXml, rpRlReportDescription);
	}
	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAll(target);
	}
	
	/**
	 * Finder with no arguments: an empty array is still passed, because methodPointers[6] was
	 * looked up with an empty parameter list.
	 */
	public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[0];
		try {
			java.util.Collection _rValue = (java.util.Collection) target.invoke(methodPointers[6], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			// Finders rethrow FinderException where create rethrows CreateException; the rest of
			// the unwrapping is the same.
			if (_t instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}
	}
	
	/**
	 * Looks up one definition by id through methodPointers[2], the findByPrimaryKey(Long) entry.
	 */
	public static RpRlReportDefinition findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, java.lang.Long id) throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[1];
		_objectReplyArgs[0] = (java.lang.Object) id;
		try {
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition _rValue = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) target.invoke(methodPointers[2], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			if (_t instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}
	}
	
	public RpRlReportDefinition findByPrimaryKey(java.lang.Long id) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByPrimaryKey(target, id);
	}
	public java.util.Collection findByRpRlReportDescription(RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByRpRlReportDescription(target, rpRlReportDescription);
	}
	
	/**
	 * Returns whatever Collection the target produces for the given description, through
	 * methodPointers[3]; its element types are not checked here.
	 */
	public static java.util.Collection findByRpRlReportDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[1];
		_objectReplyArgs[0] = (java.lang.Object) rpRlReportDescription;
		try {
			java.util.Collection _rValue = (java.util.Collection) target.invoke(methodPointers[3], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			if (_t instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}
	}
	
	public RpRlReportDefinition findByVersionIdAndDescription(RpRlReportDescription rpRlReportDescription, java.lang.Integer versionId) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByVersionIdAndDescription(target, rpRlReportDescription, versionId);
	}
	
	/**
	 * The description comes first and the version id second, both in this argument array and in
	 * the Class array behind methodPointers[4]; swapping them in only one place would make the
	 * call mismatch.
	 */
	public static RpRlReportDefinition findByVersionIdAndDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, RpRlReportDescription rpRlReportDescription, java.lang.Integer versionId) throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[2];
		_objectReplyArgs[0] = (java.lang.Object) rpRlReportDescription;
		_objectReplyArgs[1] = (java.lang.Object) versionId;
		try {
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition _rValue = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) target.invoke(methodPointers[4], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			if (_t instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}
	}
	
	public RpRlReportDefinition findMaxVersionByDescription(RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findMaxVersionByDescription(target, rpRlReportDescription);
	}
	
	/**
	 * Dispatches through methodPointers[5], the findMaxVersionByDescription entry, with the
	 * description in slot 0.
	 */
	public static RpRlReportDefinition findMaxVersionByDescription(com.inprise.vbroker.rmi.CORBA.InvocationTarget target, RpRlReportDescription rpRlReportDescription) throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.lang.Object[] _objectReplyArgs = new java.lang.Object[1];
		_objectReplyArgs[0] = (java.lang.Object) rpRlReportDescription;
		try {
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition _rValue = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) target.invoke(methodPointers[5], _objectReplyArgs);
			return _rValue;
		} catch(java.lang.reflect.InvocationTargetException e) {
			java.lang.Throwable _t = e.getTargetException();
			if (_t instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)_t;
			if (_t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)_t;
			throw new org.omg.CORBA.UNKNOWN(_t.getMessage());
		}
	}
	
	/**
	 * Metadata, home handle and the two remove forms have no entry in methodPointers; they are
	 * handed, together with the current target, to the shared EJBHomePOAInvokeHandler helper.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(target);
	}
	
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(target);
	}

	/**
	 * Builds the reflection table from the home interface with getDeclaredMethod, which finds only
	 * methods declared directly on that interface, each matched by name and exact parameter
	 * classes.
	 */
	private static void initMethodPointers() {
		try {
			// Index order here is the contract with the static invokers: 0 create(Long), 1 create
			// with id and all fields, 2 findByPrimaryKey, 3 findByRpRlReportDescription, 4
			// findByVersionIdAndDescription, 5 findMaxVersionByDescription, 6 findAll, 7 create
			// without id. Inserting or reordering an entry shifts every later index used above.
			RpRlReportDefinitionHomePOAInvokeHandler.methodPointers = new java.lang.reflect.Method[] { 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("create", new java.lang.Class[] { (longClass != null ? longClass : (longClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.Long"))) }), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("create", new java.lang.Class[] { (longClass != null ? longClass : (longClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.Long"))), (integerClass != null ? integerClass : (integerClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.Integer"))), (timestampClass != null ? timestampClass : (timestampClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.sql.Timestamp"))), boolean.class, (stringClass != null ? stringClass : (stringClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.String"))), ((descriptionClass != null) ? descriptionClass : (descriptionClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))) }), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("findByPrimaryKey", new java.lang.Class[] { (longClass != null ? longClass : (longClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.Long"))) }), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("findByRpRlReportDescription", new java.lang.Class[] { ( (descriptionClass != null) ? descriptionClass : (descriptionClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")) ) }), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("findByVersionIdAndDescription", new java.lang.Class[] { ((descriptionClass != null) ? descriptionClass : (descriptionClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), (integerClass != null ? integerClass : (integerClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.Integer"))) }), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("findMaxVersionByDescription", new java.lang.Class[] { ((descriptionClass != null) ? descriptionClass : (descriptionClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))) }), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("findAll", new java.lang.Class[0]), 
				(homeClass != null ? homeClass : (homeClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinitionHome"))).getDeclaredMethod("create", new java.lang.Class[] { (integerClass != null ? integerClass : (integerClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.Integer"))), (timestampClass != null ? timestampClass : (timestampClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.sql.Timestamp"))), boolean.class, (stringClass != null ? stringClass : (stringClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("java.lang.String"))), ((descriptionClass != null) ? descriptionClass : (descriptionClass = RpRlReportDefinitionHomePOAInvokeHandler.loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))) })
			};
		} catch(Exception e) {
			// A NoSuchMethodException or SecurityException is rethrown as a plain Error with only
			// the message, which aborts class initialisation. A NoClassDefFoundError from
			// loadClass is not an Exception, so this block does not catch it and it propagates as
			// it is.
			throw new java.lang.Error(e.getMessage());
		}
	}
	
	/**
	 * Removal, whether by key object or by handle, is passed straight to the shared helper along
	 * with the current target.
	 */
	public void remove(java.lang.Object value) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(target, value);
	}
	
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(target, handle);
	}
	
	/**
	 * Accessor pair for the stored target: the getter returns the current one, and the setter
	 * replaces it for all later instance calls. Static invokers are unaffected because they take
	 * their target as an argument.
	 */
	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target() {
		return target;
	}

	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target) {
		this.target = target;
	}
}
