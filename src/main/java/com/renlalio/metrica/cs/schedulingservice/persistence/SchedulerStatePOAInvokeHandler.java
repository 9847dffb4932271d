/*
 * Serves the remote interface of a scheduler-state entity as a CORBA servant by forwarding each
 * call to an InvocationTarget through reflection. Each accessor has an instance form that passes
 * the stored target and a static form that does the work, so code holding only a target can use
 * the same dispatch. The static form packs the arguments into an Object array and invokes a
 * java.lang.reflect.Method chosen by a fixed index into _MethodPtrs, which a static initializer
 * fills once from the SchedulerState interface. A failure thrown inside the call is rethrown as a
 * RemoteException when it is one, and otherwise as a CORBA UNKNOWN. The EJBObject operations are
 * handed to EJBObjectPOAInvokeHandler instead.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import org.omg.CORBA.UNKNOWN;

public class SchedulerStatePOAInvokeHandler extends SchedulerStatePOA
	{
	/**
	 * Delegate that receives the calls. Each instance method reads it again on every call, so
	 * replacing it through target(InvocationTarget) redirects all later calls. If it is null,
	 * dispatch fails with a NullPointerException when invoke is reached.
	 */
	private InvocationTarget _target;

	/**
	 * Stores the delegate without checking it, so a null target is only noticed on the first
	 * dispatched call.
	 */
	public SchedulerStatePOAInvokeHandler(final InvocationTarget target)
		{
		_target = target;
		}

	/**
	 * Looks up a class by name with Class.forName. It turns a ClassNotFoundException into a
	 * NoClassDefFoundError with the same message, so callers need no checked-exception handling.
	 * Being an Error, it also passes through the catch of Exception in initMethodPointers.
	 */
	static Class loadClass(final String className)
		{
		try
			{
			return java.lang.Class.forName(className);
			}
		catch (final ClassNotFoundException e)
			{
			throw new NoClassDefFoundError(e.getMessage());
			}
		}

	/**
	 * Delegates to the shared EJBObject helper rather than to _MethodPtrs, because getEJBHome is
	 * not among the fourteen methods looked up below.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
		{
		return EJBObjectPOAInvokeHandler.getEJBHome(_target);
		}

	public Long getEndTime() throws java.rmi.RemoteException
		{
		return getEndTime(_target);
		}

	/**
	 * Takes the target explicitly so it can be called without a handler instance; the instance
	 * method above just passes _target.
	 */
	public static Long getEndTime(final InvocationTarget _target)
		throws java.rmi.RemoteException
		{
		Long ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 6 holds getEndTime. The cast to Long must stay in step with the slot index: a
			// non-null result of another type would raise a ClassCastException, which is not
			// caught here.
			ejbMethodResult =
				(Long) _target.invoke(_MethodPtrs[6], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			// InvocationTargetException wraps whatever the invoked method threw, and unwrapping it
			// lets the caller see the real cause instead of the reflection wrapper.
			final Throwable target = targetException.getTargetException();

			// A RemoteException is rethrown unchanged because the method signature declares it.
			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			// Any other cause, checked or unchecked, becomes a CORBA UNKNOWN system exception that
			// keeps only the message text. The original type and stack trace are dropped.
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	public java.lang.Integer getGroupID() throws java.rmi.RemoteException
		{
		return getGroupID(_target);
		}

	public static java.lang.Integer getGroupID(final InvocationTarget _target)
		throws java.rmi.RemoteException
		{
		Integer ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 3 holds getGroupID; the argument handling and exception mapping are the same as
			// in getEndTime.
			ejbMethodResult =
				(Integer) _target.invoke(_MethodPtrs[3], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	/**
	 * Like getEJBHome, this is answered by EJBObjectPOAInvokeHandler using the current target.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
		{
		return EJBObjectPOAInvokeHandler.getHandle(_target);
		}

	public Long getLastExecutionEndTime() throws java.rmi.RemoteException
		{
		return getLastExecutionEndTime(_target);
		}

	public static Long getLastExecutionEndTime(
		final InvocationTarget _target
	)
		throws java.rmi.RemoteException
		{
		Long ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 1 holds getLastExecutionEndTime.
			ejbMethodResult =
				(Long) _target.invoke(_MethodPtrs[1], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	public Long getLastExecutionStartTime() throws java.rmi.RemoteException
		{
		return getLastExecutionStartTime(_target);
		}

	public static Long getLastExecutionStartTime(
		final InvocationTarget _target
	)
		throws java.rmi.RemoteException
		{
		Long ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 10 holds getLastExecutionStartTime.
			ejbMethodResult =
				(Long) _target.invoke(_MethodPtrs[10], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	/**
	 * Primary key lookup also goes through EJBObjectPOAInvokeHandler rather than a reflected slot.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
		{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
		}

	public Long getQueuedUntil() throws java.rmi.RemoteException
		{
		return getQueuedUntil(_target);
		}

	public static Long getQueuedUntil(final InvocationTarget _target)
		throws java.rmi.RemoteException
		{
		Long ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 4 holds getQueuedUntil.
			ejbMethodResult =
				(Long) _target.invoke(_MethodPtrs[4], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	public Integer getRetryCount() throws java.rmi.RemoteException
		{
		return getRetryCount(_target);
		}

	public static Integer getRetryCount(final InvocationTarget _target)
		throws java.rmi.RemoteException
		{
		Integer ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 12 holds getRetryCount; the result is cast to Integer, not Long.
			ejbMethodResult =
				(Integer) _target.invoke(_MethodPtrs[12], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	public Long getStartTime() throws java.rmi.RemoteException
		{
		return getStartTime(_target);
		}

	public static Long getStartTime(final InvocationTarget _target)
		throws java.rmi.RemoteException
		{
		Long ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 0 holds getStartTime.
			ejbMethodResult =
				(Long) _target.invoke(_MethodPtrs[0], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	public java.lang.Integer getTaskID() throws java.rmi.RemoteException
		{
		return getTaskID(_target);
		}

	public static java.lang.Integer getTaskID(final InvocationTarget _target)
		throws java.rmi.RemoteException
		{
		Integer ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 7 holds getTaskID.
			ejbMethodResult =
				(Integer) _target.invoke(_MethodPtrs[7], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	public java.lang.Integer getTaskStatus() throws java.rmi.RemoteException
		{
		return getTaskStatus(_target);
		}

	public static java.lang.Integer getTaskStatus(
		final InvocationTarget _target
	)
		throws java.rmi.RemoteException
		{
		Integer ejbMethodResult;

		final Object[] ejbMethodParams = new Object[] {  };

		try
			{
			// Slot 8 holds getTaskStatus.
			ejbMethodResult =
				(Integer) _target.invoke(_MethodPtrs[8], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		return ejbMethodResult;
		}

	/**
	 * Reflected methods in a fixed order: 0 getStartTime, 1 getLastExecutionEndTime, 2
	 * setLastExecutionEndTime, 3 getGroupID, 4 getQueuedUntil, 5 setQueuedUntil, 6 getEndTime, 7
	 * getTaskID, 8 getTaskStatus, 9 setTaskStatus, 10 getLastExecutionStartTime, 11
	 * setLastExecutionStartTime, 12 getRetryCount, 13 setRetryCount. Each dispatch method
	 * hard-codes one of these indexes, so inserting or reordering an entry means updating those
	 * callers too.
	 */
	private static java.lang.reflect.Method[] _MethodPtrs;

	/**
	 * Runs when the class is initialized, before any dispatch method can read _MethodPtrs. If it
	 * throws, initialization fails with ExceptionInInitializerError and the class cannot be used
	 * afterwards.
	 */
	static
		{
		initMethodPointers();
		}

	/**
	 * Class objects are cached on first lookup, so the repeated expressions below call loadClass
	 * only once per class. These fields have no initializers, so the values set by the static
	 * block above, which runs first in textual order, are not overwritten.
	 */
	static Class schedulerStateClass;
	static Class longClass;
	static Class integerClass;

	private static void initMethodPointers()
		{
		try
			{
			// Each entry reads schedulerStateClass if it is already set, and otherwise loads and
			// stores it, so only the first entry loads the class. getDeclaredMethod matches exact
			// parameter classes and finds only methods declared in SchedulerState itself, not
			// inherited ones. Setters therefore name Long or Integer exactly.
			_MethodPtrs =
				new java.lang.reflect.Method[] {
					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getStartTime", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"getLastExecutionEndTime",
						new Class[0]
					),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"setLastExecutionEndTime",
						new Class[] {
							(((longClass != null)
							? longClass
							: (longClass =
							loadClass("java.lang.Long")))),
						}
					),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getGroupID", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getQueuedUntil", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"setQueuedUntil",
						new Class[] {
							(((longClass != null)
							? longClass
							: (longClass =
							loadClass("java.lang.Long")))),
						}
					),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getEndTime", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getTaskID", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getTaskStatus", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"setTaskStatus",
						new Class[] {
							(((integerClass != null)
							? integerClass
							: (integerClass =
							loadClass("java.lang.Integer")))),
						}
					),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"getLastExecutionStartTime",
						new Class[0]
					),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"setLastExecutionStartTime",
						new Class[] {
							(((longClass != null)
							? longClass
							: (longClass =
							loadClass("java.lang.Long")))),
						}
					),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod("getRetryCount", new Class[0]),

					(((schedulerStateClass != null)
					? schedulerStateClass
					: (schedulerStateClass =
					loadClass(
						"com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"
					))
					)).getDeclaredMethod(
						"setRetryCount",
						new Class[] {
							(((integerClass != null)
							? integerClass
							: (integerClass =
							loadClass("java.lang.Integer")))),
						}
					),
				};
			}
		catch (final java.lang.Exception ex)
			{
			// A NoSuchMethodException or SecurityException from getDeclaredMethod lands here. It
			// becomes an Error carrying only the message, which then fails class initialization.
			throw new Error(ex.getMessage());
			}
		}

	/**
	 * Identity comparison bypasses _MethodPtrs and goes through EJBObjectPOAInvokeHandler with the
	 * current target; remove below does the same.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject ejbObject)
		throws java.rmi.RemoteException
		{
		return EJBObjectPOAInvokeHandler.isIdentical(_target, ejbObject);
		}

	public void remove()
		throws java.rmi.RemoteException, javax.ejb.RemoveException
		{
		EJBObjectPOAInvokeHandler.remove(_target);
		}

	/**
	 * Setters pass their single argument, null included, as a one-element parameter array and
	 * discard whatever invoke returns. Slot 2 holds setLastExecutionEndTime(Long).
	 */
	public static void setLastExecutionEndTime(
		final InvocationTarget _target,
		final Long lastExecutionEndTime
	)
		throws java.rmi.RemoteException
		{
		final Object[] ejbMethodParams =
			new Object[] { lastExecutionEndTime };

		try
			{
			_target.invoke(_MethodPtrs[2], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		}

	/**
	 * Instance form that supplies the stored target to the static setter above.
	 */
	public void setLastExecutionEndTime(Long lastExecutionEndTime)
		throws java.rmi.RemoteException
		{
		setLastExecutionEndTime(_target, lastExecutionEndTime);
		}

	public static void setLastExecutionStartTime(
		final InvocationTarget _target,
		final Long lastExecutionStartTime
	)
		throws java.rmi.RemoteException
		{
		final Object[] ejbMethodParams =
			new Object[] { lastExecutionStartTime };

		try
			{
			// Slot 11 holds setLastExecutionStartTime(Long).
			_target.invoke(_MethodPtrs[11], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		}

	public void setLastExecutionStartTime(Long lastExecutionStartTime)
		throws java.rmi.RemoteException
		{
		setLastExecutionStartTime(_target, lastExecutionStartTime);
		}

	public static void setQueuedUntil(
		final InvocationTarget _target,
		final Long queuedUntil
	)
		throws java.rmi.RemoteException
		{
		final Object[] ejbMethodParams = new Object[] { queuedUntil };

		try
			{
			// Slot 5 holds setQueuedUntil(Long).
			_target.invoke(_MethodPtrs[5], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		}

	public void setQueuedUntil(Long queuedUntil)
		throws java.rmi.RemoteException
		{
		setQueuedUntil(_target, queuedUntil);
		}

	public static void setRetryCount(
		final InvocationTarget _target,
		final Integer retryCount
	)
		throws java.rmi.RemoteException
		{
		final Object[] ejbMethodParams = new Object[] { retryCount };

		try
			{
			// Slot 13 holds setRetryCount(Integer).
			_target.invoke(_MethodPtrs[13], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		}

	public void setRetryCount(java.lang.Integer retryCount)
		throws java.rmi.RemoteException
		{
		setRetryCount(_target, retryCount);
		}

	public static void setTaskStatus(
		final InvocationTarget _target,
		final Integer taskStatus
	)
		throws java.rmi.RemoteException
		{
		final Object[] ejbMethodParams = new Object[] { taskStatus };

		try
			{
			// Slot 9 holds setTaskStatus(Integer).
			_target.invoke(_MethodPtrs[9], ejbMethodParams);
			}
		catch (final java.lang.reflect.InvocationTargetException targetException)
			{
			final Throwable target = targetException.getTargetException();

			if (target instanceof java.rmi.RemoteException)
				{
				throw (java.rmi.RemoteException) target;
				}
			throw new UNKNOWN(target.getMessage());
			}
		}

	public void setTaskStatus(java.lang.Integer taskStatus)
		throws java.rmi.RemoteException
		{
		setTaskStatus(_target, taskStatus);
		}

	/**
	 * Returns the delegate in use now, the same object the instance methods dispatch to.
	 */
	public InvocationTarget target()
		{
		return _target;
		}

	/**
	 * Replaces the delegate. Later calls through this handler, including the EJBObject operations,
	 * go to the new target.
	 */
	public void target(InvocationTarget target)
		{
		_target = target;
		}

	}
