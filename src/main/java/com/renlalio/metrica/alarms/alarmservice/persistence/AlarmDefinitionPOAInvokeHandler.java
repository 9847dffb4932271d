/*
 * Forwards calls on an AlarmDefinition remote object to an InvocationTarget through reflection. A
 * static initializer resolves eleven AlarmDefinition methods once into a shared array. Each static
 * accessor passes one array entry plus its boxed arguments to the target's invoke. The instance
 * methods call those statics with the target the instance holds, which the constructor or the
 * target setter supplies, and the EJBObject methods pass that same target to
 * EJBObjectPOAInvokeHandler. When the invoked method throws, a RemoteException is rethrown as
 * itself and any other throwable becomes a CORBA UNKNOWN that carries only its message.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmDefinitionPOAInvokeHandler extends com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionPOA{

	/**
	 * Shared by every instance and filled once during class initialization. Each static accessor
	 * below hard-codes its index, so the array order is part of the contract: 0 getAlarm_id, 1
	 * setAlarm_id, 2 getXml_document, 3 setXml_document, 4 getDefinition_id, 5 getIs_active, 6
	 * setIs_active, 7 getContext_id, 8 getTime_stamp, 9 setTime_stamp, 10 getVersion_id.
	 */
	private static java.lang.reflect.Method[] _MethodPtrs;

	/**
	 * Looks up each method with getDeclaredMethod by exact name and parameter types, so a
	 * signature change in AlarmDefinition makes the lookup fail rather than bind to a different
	 * overload.
	 */
	private static void initMethodPointers() {
		try {
			// Each entry reuses the Class cached in the static field and calls class$ only while
			// that field is still null. The "[C" name resolves to char[], matching
			// setXml_document, and setTime_stamp takes java.sql.Timestamp. A new entry must go at
			// the next free index, because inserting one in the middle shifts every index used
			// below.
			_MethodPtrs = new java.lang.reflect.Method[] {
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getAlarm_id",(java.lang.Class[]) null),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("setAlarm_id",new java.lang.Class[] {int.class}),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getXml_document",(java.lang.Class[]) null),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("setXml_document",new java.lang.Class[] {java.lang.Class.forName("[C")}),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getDefinition_id",(java.lang.Class[]) null),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getIs_active",(java.lang.Class[]) null),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("setIs_active",new java.lang.Class[] {boolean.class}),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getContext_id",(java.lang.Class[]) null),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getTime_stamp",(java.lang.Class[]) null),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("setTime_stamp",new java.lang.Class[] {(class$java$sql$Timestamp == null ? (class$java$sql$Timestamp = class$("java.sql.Timestamp")) : class$java$sql$Timestamp)}),
				(class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition).getDeclaredMethod("getVersion_id",(java.lang.Class[]) null)
			};
		} catch (java.lang.Exception ex) {
			// NoSuchMethodException and other Exceptions land here and are rethrown with only the
			// message, so the cause and its stack trace are dropped. NoClassDefFoundError from
			// class$ is an Error, so it escapes this catch unchanged. Either way class
			// initialization fails and the class cannot be used.
			throw new java.lang.Error(ex.getMessage());
		}
	}

	static {
		// Runs before any static accessor can read _MethodPtrs, so the array is never null once
		// the class is usable.
		initMethodPointers();
	}

	public AlarmDefinitionPOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target){
		super();
		// The target is the only per-instance state and every instance method reads it. Because
		// target(InvocationTarget) can replace it, calls made after a swap go to the new target.
		_target = target;
	}

	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target(){
		return _target;
	}

	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target){
		_target = target;
	}

	/**
	 * Fetches the int through entry 0. The reflective result is cast and unboxed, so it must be a
	 * non-null Integer: a null result throws NullPointerException and any other type throws
	 * ClassCastException.
	 */
	public static int getAlarm_id(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		// An empty array, not null, stands for the no-argument call.
		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return ((java.lang.Integer)_target.invoke(_MethodPtrs[0], _params)).intValue();
		} catch(java.lang.reflect.InvocationTargetException ex) {
			// Unwraps the invoked method's own throwable. Only InvocationTargetException is caught
			// here, so any other exception from invoke propagates as it is.
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				// A RemoteException keeps its identity, so callers can catch it as declared.
				throw (java.rmi.RemoteException)targetEx;
			}
			// Every other throwable, checked or not, becomes a CORBA system exception that holds
			// only the message, which may be null; its class and stack trace are lost.
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	/**
	 * Boxes the int into an Integer because reflective invocation takes an Object array. Errors
	 * are unwrapped the same way as in getAlarm_id.
	 */
	public static void setAlarm_id(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, int _p0) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[] {
			new java.lang.Integer(_p0)
		};

		try {
			_target.invoke(_MethodPtrs[1], _params);

		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	/**
	 * Returns whatever char[] entry 2 yields. Unlike the int and boolean getters, a null result
	 * passes through as null.
	 */
	public static char[] getXml_document(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return (char[])_target.invoke(_MethodPtrs[2], _params);
		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	public static void setXml_document(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, char[] _p0) throws java.rmi.RemoteException {

		// The char[] goes in as a single element of the argument array, so it reaches
		// setXml_document as one parameter and is not spread out.
		java.lang.Object[] _params = new java.lang.Object[] {
			_p0
		};

		try {
			_target.invoke(_MethodPtrs[3], _params);

		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	public static java.lang.String getDefinition_id(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return (java.lang.String)_target.invoke(_MethodPtrs[4], _params);
		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	/**
	 * Follows the same unboxing rule as getAlarm_id: the result must be a non-null Boolean.
	 */
	public static boolean getIs_active(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return ((java.lang.Boolean)_target.invoke(_MethodPtrs[5], _params)).booleanValue();
		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	public static void setIs_active(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, boolean _p0) throws java.rmi.RemoteException {

		// Boxes the flag so it fits the Object array argument.
		java.lang.Object[] _params = new java.lang.Object[] {
			new java.lang.Boolean(_p0)
		};

		try {
			_target.invoke(_MethodPtrs[6], _params);

		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	/**
	 * Reads entry 7; as in getAlarm_id, a null result fails on unboxing.
	 */
	public static int getContext_id(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return ((java.lang.Integer)_target.invoke(_MethodPtrs[7], _params)).intValue();
		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	public static java.sql.Timestamp getTime_stamp(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return (java.sql.Timestamp)_target.invoke(_MethodPtrs[8], _params);
		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	public static void setTime_stamp(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.sql.Timestamp _p0) throws java.rmi.RemoteException {

		// The Timestamp is passed as it is, so a null value reaches the target unchanged.
		java.lang.Object[] _params = new java.lang.Object[] {
			_p0
		};

		try {
			_target.invoke(_MethodPtrs[9], _params);

		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	public static java.lang.String getVersion_id(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target) throws java.rmi.RemoteException {

		java.lang.Object[] _params = new java.lang.Object[0];

		try {
			return (java.lang.String)_target.invoke(_MethodPtrs[10], _params);
		} catch(java.lang.reflect.InvocationTargetException ex) {
			java.lang.Throwable targetEx = ex.getTargetException();

			if (targetEx instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)targetEx;
			}
			throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}

	}

	/**
	 * The five EJBObject methods hand this instance's target to EJBObjectPOAInvokeHandler, so they
	 * reach the same object as the accessors below.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
	}

	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, obj);
	}

	/**
	 * Every instance accessor below forwards to its static version with the current _target. The
	 * statics can still be used without an instance by passing a target directly.
	 */
	public int getAlarm_id() throws java.rmi.RemoteException {
		return getAlarm_id(_target);
	}

	public void setAlarm_id(int _p0) throws java.rmi.RemoteException {
		setAlarm_id(_target, _p0);
	}

	public char[] getXml_document() throws java.rmi.RemoteException {
		return getXml_document(_target);
	}

	public void setXml_document(char[] _p0) throws java.rmi.RemoteException {
		setXml_document(_target, _p0);
	}

	public java.lang.String getDefinition_id() throws java.rmi.RemoteException {
		return getDefinition_id(_target);
	}

	public boolean getIs_active() throws java.rmi.RemoteException {
		return getIs_active(_target);
	}

	public void setIs_active(boolean _p0) throws java.rmi.RemoteException {
		setIs_active(_target, _p0);
	}

	public int getContext_id() throws java.rmi.RemoteException {
		return getContext_id(_target);
	}

	public java.sql.Timestamp getTime_stamp() throws java.rmi.RemoteException {
		return getTime_stamp(_target);
	}

	public void setTime_stamp(java.sql.Timestamp _p0) throws java.rmi.RemoteException {
		setTime_stamp(_target, _p0);
	}

	public java.lang.String getVersion_id() throws java.rmi.RemoteException {
		return getVersion_id(_target);
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so the
	 * lazy class lookups can sit inside expressions without a try block. It is package-private and
	 * is also reached from initMethodPointers.
	 */
	static java.lang.Class class$(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

// private data
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;

// static data
	static java.lang.Class class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDefinition;
	/**
	 * Lazily filled cache for the Timestamp Class used in the setTime_stamp lookup. As with the
	 * AlarmDefinition field above it, null means the class has not been looked up yet.
	 */
	static java.lang.Class class$java$sql$Timestamp;
}
