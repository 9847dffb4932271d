/*
 * Lets the home interface's finder and create methods be called through an InvocationTarget by
 * reflection. At class load the static initializer fills methodPointers with the reflected home
 * methods in a fixed order. Each static helper boxes its arguments into an Object array and calls
 * invoke with the Method at its own index. It then casts the result and unwraps
 * InvocationTargetException, rethrowing FinderException, CreateException or RemoteException
 * unchanged and anything else as CORBA UNKNOWN. The instance methods forward to those helpers with
 * the stored _target, and the EJBHome methods go to the generic EJBHomePOAInvokeHandler.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class AlarmDefinitionHomePOAInvokeHandler
	extends com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHomePOA {
	/**
	 * Receives every call made through this instance; it is set by the constructor and can be
	 * swapped later with target(InvocationTarget).
	 */
	private InvocationTarget _target;
	/**
	 * Filled once by the static initializer; each static helper reads a fixed slot (0 to 9), so
	 * the array order and the helper indexes must change together.
	 */
	private static java.lang.reflect.Method[] methodPointers;
	/**
	 * These Class fields are filled lazily by loadClass the first time each is needed and reused
	 * afterwards, so each name is resolved only once.
	 */
	static Class alarmDefinitionPKClass;
	static Class alarmDefinitionHomeClass;
	static Class stringClass;
	static Class timestampClass;
	static {
		// If any lookup fails, for example a getDeclaredMethod whose name or parameter list does
		// not match the home interface, the class cannot be initialized and none of its methods
		// are usable.
		try {
			initMethodPointers();
		} catch (Exception e) {
			// Only the message of the checked failure is carried into the Error;
			// NoClassDefFoundError from loadClass is already an Error, so it bypasses this catch
			// and leaves the initializer as it is.
			throw new Error(e.getMessage());
		}
	}
	/**
	 * Looks up the ten home methods with getDeclaredMethod, which sees only methods declared
	 * directly on the home interface, not inherited ones such as those of EJBHome.
	 */
	private static void initMethodPointers() throws Exception {
		Class c1;
		c1 =
			alarmDefinitionHomeClass == null
				? (alarmDefinitionHomeClass =
					loadClass(
						"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
				: alarmDefinitionHomeClass;
		Class c2 =
			alarmDefinitionPKClass == null
				? (alarmDefinitionPKClass =
					loadClass(
						"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionPK"))
				: alarmDefinitionPKClass;
		// Single parameter type for findByPrimaryKey, the key class resolved just above.
		Class[] pt = new Class[1];
		pt[0] = c2;
		// Slots: 0 findByPrimaryKey(PK), 1 findByContext(int), 2 create(String,int,String), 3
		// findByAlarmId(int), 4 findAllVersions(String,int), 5
		// create(int,String,int,String,boolean,Timestamp,char[]), 6 findAllInactive(), 7
		// findAll(), 8 findAllActive(), 9 create(String,int,String,boolean,Timestamp,char[]); "[C"
		// is the JVM name of char[].
		methodPointers =
			new java.lang.reflect.Method[] {
				c1.getDeclaredMethod("findByPrimaryKey", pt),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"findByContext",
						new Class[] { int.class }),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"create",
						new Class[] {
							stringClass == null
								? (stringClass = loadClass("java.lang.String"))
								: stringClass,
							int.class,
							stringClass == null
								? (stringClass = loadClass("java.lang.String"))
								: stringClass }),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"findByAlarmId",
						new Class[] { int.class }),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"findAllVersions",
						new Class[] {
							stringClass == null
								? (stringClass = loadClass("java.lang.String"))
								: stringClass,
							int.class }),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"create",
						new Class[] {
							int.class,
							stringClass == null
								? (stringClass = loadClass("java.lang.String"))
								: stringClass,
							int.class,
							stringClass == null
								? (stringClass = loadClass("java.lang.String"))
								: stringClass,
							boolean.class,
							timestampClass == null
								? (timestampClass = loadClass("java.sql.Timestamp"))
								: timestampClass,
							Class.forName("[C")}),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"findAllInactive",
						new Class[] {}),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"findAll",
						new Class[] {}),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
						"findAllActive",
						new Class[] {}),
				(alarmDefinitionHomeClass == null
					? (alarmDefinitionHomeClass =
						loadClass(
							"com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome"))
					: alarmDefinitionHomeClass)
					.getDeclaredMethod(
					"create",
					new Class[] {
						stringClass == null
							? (stringClass = loadClass("java.lang.String"))
							: stringClass,
						int.class,
						stringClass == null
							? (stringClass = loadClass("java.lang.String"))
							: stringClass,
						boolean.class,
						timestampClass == null
							? (timestampClass = loadClass("java.sql.Timestamp"))
							: timestampClass,
						Class.forName("[C") })};
	}
	/**
	 * The target may be replaced later; each call uses whatever _target holds at that moment.
	 */
	public AlarmDefinitionHomePOAInvokeHandler(InvocationTarget target) {
		_target = target;
	}
	public InvocationTarget target() {
		return _target;
	}
	/**
	 * Replacing the target redirects all later calls made through this instance, including the
	 * EJBHome methods.
	 */
	public void target(InvocationTarget target) {
		_target = target;
	}
	/**
	 * Calls slot 0 with the key passed unchanged; a null key is simply placed in the argument
	 * array.
	 */
	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition findByPrimaryKey(
		InvocationTarget _$target,
		com
			.renlalio
			.metrica
			.alarms
			.alarmservice
			.persistence
			.AlarmDefinitionPK arg0)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[1];
		_$args[0] = arg0;
		try {
			return (com
				.renlalio
				.metrica
				.alarms
				.alarmservice
				.persistence
				.AlarmDefinition)
				_$target.invoke(methodPointers[0], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			// The exception thrown by the invoked home method; declared checked types are rethrown
			// so callers see them directly.
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			// Any other failure, such as a runtime exception from the bean, is reported as a CORBA
			// UNKNOWN that carries only its message.
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	public static java.util.Collection findByContext(
		InvocationTarget _$target,
		int arg0)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[1];
		// The primitive is boxed because invoke takes Object[]; reflection unboxes the Integer
		// back to match the int parameter.
		_$args[0] = new Integer(arg0);
		try {
			return (java.util.Collection) _$target.invoke(methodPointers[1], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 2; create methods forward CreateException where finders forward FinderException.
	 */
	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(
		InvocationTarget _$target,
		java.lang.String arg0,
		int arg1,
		java.lang.String arg2)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		Object[] _$args = new Object[3];
		_$args[0] = arg0;
		_$args[1] = new Integer(arg1);
		_$args[2] = arg2;
		try {
			return (com
				.renlalio
				.metrica
				.alarms
				.alarmservice
				.persistence
				.AlarmDefinition)
				_$target.invoke(methodPointers[2], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 3, same shape as findByContext but aimed at a different home method.
	 */
	public static java.util.Collection findByAlarmId(
		InvocationTarget _$target,
		int arg0)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[1];
		_$args[0] = new Integer(arg0);
		try {
			return (java.util.Collection) _$target.invoke(methodPointers[3], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 4; the argument order in the array must match the (String, int) parameter order of the
	 * reflected method.
	 */
	public static java.util.Collection findAllVersions(
		InvocationTarget _$target,
		java.lang.String arg0,
		int arg1)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[2];
		_$args[0] = arg0;
		_$args[1] = new Integer(arg1);
		try {
			return (java.util.Collection) _$target.invoke(methodPointers[4], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 5, the seven-argument create; the two ints and the boolean are boxed, while the
	 * Timestamp and char[] are passed as references.
	 */
	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(
		InvocationTarget _$target,
		int arg0,
		java.lang.String arg1,
		int arg2,
		java.lang.String arg3,
		boolean arg4,
		java.sql.Timestamp arg5,
		char[] arg6)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		Object[] _$args = new Object[7];
		_$args[0] = new Integer(arg0);
		_$args[1] = arg1;
		_$args[2] = new Integer(arg2);
		_$args[3] = arg3;
		// Boxed like the ints so that reflection can unbox it to the boolean parameter.
		_$args[4] = new Boolean(arg4);
		_$args[5] = arg5;
		_$args[6] = arg6;
		try {
			return (com
				.renlalio
				.metrica
				.alarms
				.alarmservice
				.persistence
				.AlarmDefinition)
				_$target.invoke(methodPointers[5], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 6; a zero-length array matches the method's empty parameter list.
	 */
	public static java.util.Collection findAllInactive(InvocationTarget _$target)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[0];
		try {
			return (java.util.Collection) _$target.invoke(methodPointers[6], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 7, no arguments.
	 */
	public static java.util.Collection findAll(InvocationTarget _$target)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[0];
		try {
			return (java.util.Collection) _$target.invoke(methodPointers[7], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 8, no arguments.
	 */
	public static java.util.Collection findAllActive(InvocationTarget _$target)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		Object[] _$args = new Object[0];
		try {
			return (java.util.Collection) _$target.invoke(methodPointers[8], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * Slot 9, the six-argument create without the leading int of slot 5.
	 */
	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(
		InvocationTarget _$target,
		java.lang.String arg0,
		int arg1,
		java.lang.String arg2,
		boolean arg3,
		java.sql.Timestamp arg4,
		char[] arg5)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		Object[] _$args = new Object[6];
		_$args[0] = arg0;
		_$args[1] = new Integer(arg1);
		_$args[2] = arg2;
		_$args[3] = new Boolean(arg3);
		_$args[4] = arg4;
		_$args[5] = arg5;
		try {
			return (com
				.renlalio
				.metrica
				.alarms
				.alarmservice
				.persistence
				.AlarmDefinition)
				_$target.invoke(methodPointers[9], _$args);
		} catch (java.lang.reflect.InvocationTargetException _$ex) {
			Throwable _$ex2 = _$ex.getTargetException();
			if (_$ex2 instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException) _$ex2;
			}
			if (_$ex2 instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) _$ex2;
			}
			throw new org.omg.CORBA.UNKNOWN(_$ex2.getMessage());
		}
	}
	/**
	 * The EJBHome operations are not part of methodPointers; they go to the generic home handler
	 * with the same target.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
	}
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
	}
	/**
	 * The two remove overloads differ only in argument type, a primary key object or a Handle, and
	 * both delegate with the current target.
	 */
	public void remove(java.lang.Object primaryKey)
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
	}
	public void remove(javax.ejb.Handle handle)
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
	}
	/**
	 * The instance finders and creates each pass _target to the static overload of the same name,
	 * so both forms share one reflective path.
	 */
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition findByPrimaryKey(
		com
			.renlalio
			.metrica
			.alarms
			.alarmservice
			.persistence
			.AlarmDefinitionPK arg0)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByPrimaryKey(_target, arg0);
	}
	public java.util.Collection findByContext(int arg0)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByContext(_target, arg0);
	}
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(
		java.lang.String arg0,
		int arg1,
		java.lang.String arg2)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		return create(_target, arg0, arg1, arg2);
	}
	public java.util.Collection findByAlarmId(int arg0)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findByAlarmId(_target, arg0);
	}
	public java.util.Collection findAllVersions(java.lang.String arg0, int arg1)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAllVersions(_target, arg0, arg1);
	}
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(
		int arg0,
		java.lang.String arg1,
		int arg2,
		java.lang.String arg3,
		boolean arg4,
		java.sql.Timestamp arg5,
		char[] arg6)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		// Arguments pass through in declared order into the seven-argument static create, which
		// uses slot 5.
		return create(_target, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
	}
	public java.util.Collection findAllInactive()
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAllInactive(_target);
	}
	public java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAll(_target);
	}
	public java.util.Collection findAllActive()
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		return findAllActive(_target);
	}
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition create(
		java.lang.String arg0,
		int arg1,
		java.lang.String arg2,
		boolean arg3,
		java.sql.Timestamp arg4,
		char[] arg5)
		throws java.rmi.RemoteException, javax.ejb.CreateException {
		// Resolves to the six-argument static create, slot 9.
		return create(_target, arg0, arg1, arg2, arg3, arg4, arg5);
	}
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called
	 * inside the conditional expressions above without a try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
