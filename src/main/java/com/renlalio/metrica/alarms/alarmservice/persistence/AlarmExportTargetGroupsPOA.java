/*
 * Server-side skeleton that takes an incoming CORBA request by operation name and routes it to a
 * servant method. The static `_methods` table turns each operation name into a pair. The instance
 * `_invoke` looks the pair up and picks a handler from its first element. It sends the three
 * `target_list` and `target_group_id` operations to the static `_invoke` in this class, and the
 * inherited EJB operations to `EJBObjectPOA._invoke`. String values cross the wire as wide-string
 * value types. An unknown name is answered with BAD_OPERATION.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmExportTargetGroupsPOA extends Servant implements InvokeHandler, AlarmExportTargetGroupsOperations
{

	/**
	 * Repository IDs returned by `_all_interfaces`, which the POA uses to answer type queries on
	 * this servant: this interface first, then the `EJBObject` base it inherits.
	 */
	private static String __ids[] = { "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
	// operation name -> { dispatch target (0 = this interface, 1 = EJBObject), method index }
	private static Dictionary _methods = new Hashtable();
	/**
	 * The second number of each pair must equal a case label of the handler it selects. For
	 * example, `"_set_target_list"` maps to {0, 1}, which reaches case 1 of the static `_invoke`
	 * below, while `"remove"` maps to {1, 3} in `EJBObjectPOA`.
	 */
	static
	{
		_methods.put("_get_target_list", ((((Object) (new int[] { 0, 0 })))));
		_methods.put("_set_target_list", ((((Object) (new int[] { 0, 1 })))));
		_methods.put("_get_target_group_id", ((((Object) (new int[] { 0, 2 })))));
		_methods.put("_get_handle", ((((Object) (new int[] { 1, 0 })))));
		_methods.put("_get_EJBHome", ((((Object) (new int[] { 1, 1 })))));
		_methods.put("_get_primaryKey", ((((Object) (new int[] { 1, 2 })))));
		_methods.put("remove", ((((Object) (new int[] { 1, 3 })))));
		_methods.put("isIdentical", ((((Object) (new int[] { 1, 4 })))));
	}

	public AlarmExportTargetGroups _this()
	{
		return AlarmExportTargetGroupsHelper.narrow(super._this_object());
	}

	public AlarmExportTargetGroups _this(ORB orb)
	{
		return AlarmExportTargetGroupsHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte abyte0[])
	{
		return __ids;
	}

	public OutputStream _invoke(String s, InputStream inputstream, ResponseHandler responsehandler)
	{
		// A name missing from the table yields null here, so it is rejected before any servant
		// code runs.
		int ai[] = (int[]) _methods.get(s);
		if (ai == null)
			throw new BAD_OPERATION();
		switch (ai[0])
		{
			case 0:
				return _invoke(((AlarmExportTargetGroupsOperations) (this)), ai[1], inputstream, responsehandler);

			case 1:
				return EJBObjectPOA._invoke(this, ai[1], inputstream, responsehandler);
		}
		throw new BAD_OPERATION();
	}

	/**
	 * Static, so it works with any implementation of the operations interface passed in. The reply
	 * stream is created only after the servant call returns, so a failing call produces no partial
	 * reply. The setter's reply has no body, and each getter writes exactly one wide string.
	 */
	public static OutputStream _invoke(AlarmExportTargetGroupsOperations alarmexporttargetgroupsoperations, int i, InputStream inputstream, ResponseHandler responsehandler)
	{
	
		org.omg.CORBA.portable.OutputStream outputstream = null;
		
		try
		{
			switch (i)
			{
				case 0:
				{
					String s = alarmexporttargetgroupsoperations.getTarget_list();
					outputstream = responsehandler.createReply();
					WStringValueHelper.write(outputstream, s);
				}
					break;

				case 1:
				{
					String s1 = WStringValueHelper.read(inputstream);
					alarmexporttargetgroupsoperations.setTarget_list(s1);
					outputstream = responsehandler.createReply();
				}
					break;

				case 2:
				{
					String s2 = alarmexporttargetgroupsoperations.getTarget_group_id();
					outputstream = responsehandler.createReply();
					WStringValueHelper.write(outputstream, s2);
				}
					break;

				default:
					throw new BAD_OPERATION();
			}
			return outputstream;
		}
		catch (org.omg.CORBA.SystemException systemexception)
		{
			// CORBA system exceptions pass through unchanged. Any other throwable, such as a
			// `RemoteException` from the servant, is wrapped so the client sees an UNKNOWN system
			// exception.
			throw systemexception;
		}
		catch (Throwable throwable)
		{
			throw new UnknownException(throwable);
		}
	}

}
