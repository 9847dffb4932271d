/*
 * Server-side skeleton that turns incoming requests for the group-management interface into calls
 * on an AlarmExportTargetGroupManagementOperations implementation. The instance _invoke looks up
 * the operation name in a static table. The static _invoke then reads the arguments in the order
 * the client wrote them, calls the target, and writes either the result or a declared business or
 * system exception into the reply. Subclasses supply the operations, and _all_interfaces tells the
 * POA which repository id this servant supports.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public abstract class AlarmExportTargetGroupManagementPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, AlarmExportTargetGroupManagementOperations
{

	/**
	 * Maps each operation name to a pair. The first value picks a dispatcher, and it is 0 for all
	 * seven entries; the second is the case index in the static _invoke. For example,
	 * deleteAlarmExportTargetGroup maps to {0, 5} and so reaches case 5.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static{

		_methods.put("getAlarmExportTargetGroupIDs", new int [] {0, 0});
		_methods.put("getAlarmExportTargetGroups", new int [] {0, 1});
		_methods.put("getActiveAlarmExportTargetGroups", new int [] {0, 2});
		_methods.put("createAlarmExportTargetGroup", new int [] {0, 3});
		_methods.put("updateAlarmExportTargetGroup", new int [] {0, 4});
		_methods.put("deleteAlarmExportTargetGroup", new int [] {0, 5});
		_methods.put("isTargetGroupActive", new int [] {0, 6});

	}

	/**
	 * The single repository id this servant reports; it is the same string as
	 * AlarmExportTargetGroupManagementHelper.id().
	 */
	private static String[] ids = {
		"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0"
	};

	/**
	 * Gets a reference for this servant through _this_object and narrows it with a remote type
	 * check.
	 */
	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement _this()
	{
		return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagementHelper.narrow(super._this_object());
	}

	/**
	 * Same as above, but the caller chooses the ORB used to obtain the reference.
	 */
	public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagement _this(org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagementHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return ids;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String opName,
													org.omg.CORBA.portable.InputStream in,
													org.omg.CORBA.portable.ResponseHandler rh){
		// An unknown operation name fails with BAD_OPERATION before any argument is read from the
		// stream.
		int[] intArray = (int[])_methods.get(opName);
		if(intArray == null){
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Only dispatcher 0 is handled; any other first value is also rejected with BAD_OPERATION.
		switch(intArray[0]){
			case 0:
				return _invoke(this, intArray[1], in, rh);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

    /**
     * Static, so any operations object can be dispatched through it, not only this servant. Each
     * case returns from inside its try or catch, so the final throw is reached only for an index
     * with no case.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(AlarmExportTargetGroupManagementOperations target,
												             int index,
												             org.omg.CORBA.portable.InputStream in,
												      	     org.omg.CORBA.portable.ResponseHandler rh)
    {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Object __method_id = null;
        org.omg.CORBA.portable.OutputStream __out = null;
        switch(index){
            case 0:
            {
			try{
				String [] __return = null;
				__return= target.getAlarmExportTargetGroupIDs();
						// createReply must come before the results are written, because the
						// handler supplies the stream they go into.
						__out = rh.createReply();
						com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupIDListHelper.write(__out, __return);
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
            case 1:
            {
			try{
				com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup [] __return = null;
				__return= target.getAlarmExportTargetGroups();
						__out = rh.createReply();
						// AlarmExportTargetGroupListHelper.write throws BAD_PARAM if the returned
						// array holds a null element, and the reply stream has already been
						// created by then.
						com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHelper.write(__out, __return);
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
            case 2:
            {
			try{
				com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup [] __return = null;
				// The reply has the same shape as in case 1; the only difference is which
				// operation supplies the array.
				__return= target.getActiveAlarmExportTargetGroups();
						__out = rh.createReply();
						com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupListHelper.write(__out, __return);
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
            case 3:
            {
			try{
				// The group struct is the only argument. Even though the call returns nothing, it
				// still gets an empty normal reply.
				com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup __request=
					com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupHelper.read(in);
				target.createAlarmExportTargetGroup(__request);
						__out = rh.createReply();
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
            case 4:
            {
			try{
				// Arguments are read in their declared order, the group ID string first and then
				// the group; any other order would misparse the stream.
				String __request0=
					in.read_string();
				com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup __request1=
					com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupHelper.read(in);
				target.updateAlarmExportTargetGroup(__request0,__request1);
						__out = rh.createReply();
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
            case 5:
            {
			try{
				// Only the group ID is read; as in case 3, the reply carries no body.
				String __request=
					in.read_string();
				target.deleteAlarmExportTargetGroup(__request);
						__out = rh.createReply();
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
            case 6:
            {
			try{
				String __request=
					in.read_string();
				boolean __return = false;
				__return= target.isTargetGroupActive(__request);
						__out = rh.createReply();
						// The boolean result is written directly on the stream, with no helper.
						__out.write_boolean(__return);
				return __out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(out, _exep );
					return out;
			}catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException _exep){
	  				out = rh.createExceptionReply();
					com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(out, _exep );
					return out;
			}
            }
        }
        // Reached only when the index matches no case above, for example a table entry with an
        // index above 6.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

} // class AlarmExportTargetGroupManagementPOA
