/*
 * Servant that forwards every home operation to an InvocationTarget instead of implementing it.
 * The instance methods pass the held _target to static helpers, which box the arguments into an
 * Object array and call invoke with the matching reflected Method from _MethodPtrs. Exceptions
 * from the target come back wrapped in InvocationTargetException and are unwrapped, so declared
 * EJB and remote exceptions reach the caller as themselves. The four EJBHome operations go to the
 * base invoke handler with the same target.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmExportTargetGroupsHomePOAInvokeHandler extends AlarmExportTargetGroupsHomePOA{
	
	public AlarmExportTargetGroupsHomePOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target){
		
		// The target can be replaced later through target(InvocationTarget), and each forwarding
		// instance method reads the current value.
		_target = target;
	}
		
	public com.inprise.vbroker.rmi.CORBA.InvocationTarget target(){
		return _target;
	}
		
	public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target){
		_target = target;
	}
		
	public static AlarmExportTargetGroups create(com.inprise.vbroker.rmi.CORBA.InvocationTarget invoker, String target_list, String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException{
		// The order of the arguments in the array must match the parameter order of the reflected
		// Method at _MethodPtrs[0].
		Object[] args = {target_list, target_group_id};
		try {
			return (AlarmExportTargetGroups) invoker.invoke(_MethodPtrs[0], args);
		} catch (java.lang.reflect.InvocationTargetException e_ndr) {
			// getTargetException yields what the called method threw. A declared CreateException
			// or RemoteException is rethrown as is; anything else, such as a runtime exception,
			// becomes CORBA UNKNOWN carrying only its message.
			java.lang.Throwable e_wrap = e_ndr.getTargetException();
			if (e_wrap instanceof javax.ejb.CreateException) {
				javax.ejb.CreateException e = (javax.ejb.CreateException) e_wrap;
				throw e;
			}
			if (e_wrap instanceof java.rmi.RemoteException) {
				java.rmi.RemoteException e = (java.rmi.RemoteException) e_wrap;
				throw e;
			}
			throw new org.omg.CORBA.UNKNOWN(e_wrap.getMessage());
		}
	}
		
	public static AlarmExportTargetGroups findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget invoker, String key)
			throws java.rmi.RemoteException, javax.ejb.FinderException{
		Object[] args = {key};
		try {
			// Index 1 is findByPrimaryKey(String) in the array that initMethodPointers builds, so
			// these indexes must stay in step with that array's order.
			return (AlarmExportTargetGroups) invoker.invoke(_MethodPtrs[1], args);
		} catch (java.lang.reflect.InvocationTargetException e_ndr) {
			java.lang.Throwable e_wrap = e_ndr.getTargetException();
			if (e_wrap instanceof javax.ejb.FinderException) {
				javax.ejb.FinderException e = (javax.ejb.FinderException) e_wrap;
				throw e;
			}
			if (e_wrap instanceof java.rmi.RemoteException) {
				java.rmi.RemoteException e = (java.rmi.RemoteException) e_wrap;
				throw e;
			}
			throw new org.omg.CORBA.UNKNOWN(e_wrap.getMessage());
		}
	}
		
	public static AlarmExportTargetGroups create(com.inprise.vbroker.rmi.CORBA.InvocationTarget invoker, String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException{
		Object[] args = {target_group_id};
		try {
			return (AlarmExportTargetGroups) invoker.invoke(_MethodPtrs[2], args);
		} catch (java.lang.reflect.InvocationTargetException e_ndr) {
			java.lang.Throwable e_wrap = e_ndr.getTargetException();
			if (e_wrap instanceof javax.ejb.CreateException) {
				javax.ejb.CreateException e = (javax.ejb.CreateException) e_wrap;
				throw e;
			}
			if (e_wrap instanceof java.rmi.RemoteException) {
				java.rmi.RemoteException e = (java.rmi.RemoteException) e_wrap;
				throw e;
			}
			throw new org.omg.CORBA.UNKNOWN(e_wrap.getMessage());
		}
	}
		
	public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget invoker)
			throws java.rmi.RemoteException, javax.ejb.FinderException{
		// findAll takes no parameters, so an empty argument array is passed.
		Object[] args = {};
		try {
			return (java.util.Collection) invoker.invoke(_MethodPtrs[3], args);
		} catch (java.lang.reflect.InvocationTargetException e_ndr) {
			java.lang.Throwable e_wrap = e_ndr.getTargetException();
			if (e_wrap instanceof javax.ejb.FinderException) {
				javax.ejb.FinderException e = (javax.ejb.FinderException) e_wrap;
				throw e;
			}
			if (e_wrap instanceof java.rmi.RemoteException) {
				java.rmi.RemoteException e = (java.rmi.RemoteException) e_wrap;
				throw e;
			}
			throw new org.omg.CORBA.UNKNOWN(e_wrap.getMessage());
		}
	}
		
	/**
	 * The inherited EJBHome operations reuse the base handler's static forwarding methods with
	 * this servant's target.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
			throws java.rmi.RemoteException{
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}
		
	public javax.ejb.HomeHandle getHomeHandle()
			throws java.rmi.RemoteException{
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}
		
	public void remove(java.lang.Object primaryKey)
			throws java.rmi.RemoteException, javax.ejb.RemoveException{
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}
		
	public void remove(javax.ejb.Handle handle)
			throws java.rmi.RemoteException, javax.ejb.RemoveException{
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
	}
		
	public AlarmExportTargetGroups create(String target_list, String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException{
		return create(_target, target_list, target_group_id);
	}
		
	public AlarmExportTargetGroups findByPrimaryKey(String key)
			throws java.rmi.RemoteException, javax.ejb.FinderException{
		return findByPrimaryKey(_target, key);
	}
		
	public AlarmExportTargetGroups create(String target_group_id)
			throws java.rmi.RemoteException, javax.ejb.CreateException{
		return create(_target, target_group_id);
	}
		
	public java.util.Collection findAll()
			throws java.rmi.RemoteException, javax.ejb.FinderException{
		return findAll(_target);
	}
		
	private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
		
	private static java.lang.reflect.Method[] _MethodPtrs;
		
	/**
	 * Builds the four Method objects in a fixed order: create(String, String),
	 * findByPrimaryKey(String), create(String), findAll(). The static helpers index into this
	 * array by that position. Any lookup failure, such as a renamed method, is turned into an
	 * Error, so class initialization fails.
	 */
	private static void initMethodPointers(){
		try {
			_MethodPtrs = new java.lang.reflect.Method[] { (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome")) : homeClass).getDeclaredMethod("create", new java.lang.Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass),
	 (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
			 (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome")) : homeClass).getDeclaredMethod("findByPrimaryKey", new java.lang.Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
			 (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome")) : homeClass).getDeclaredMethod("create", new java.lang.Class[] {(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}),
			 (homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome")) : homeClass).getDeclaredMethod("findAll", new java.lang.Class[] {})
			 };
		} catch (java.lang.Exception e_ncd) {
			throw new java.lang.Error(e_ncd.getMessage());
		}
	}
		
	static Class homeClass;
	
	static {
		// Runs when the class initializes. It sets homeClass and stringClass through
		// initMethodPointers before the stringClass declaration below. That declaration has no
		// initializer, so it does not reset the value.
		initMethodPointers();
	}
		
	static Class stringClass;
	
	/**
	 * Converts a missing class the same way the home helper does, turning ClassNotFoundException
	 * into NoClassDefFoundError.
	 */
	static Class loadClass(String className){
		Class cls;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException cls_e) {
			throw new java.lang.NoClassDefFoundError(cls_e.getMessage());
		}
		return cls;
	}
		
}
