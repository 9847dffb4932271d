/*
 * Server-side skeleton that receives CORBA requests for the home and routes them by operation
 * name. _invoke looks the name up in a static table that gives the owning interface and a method
 * index. Index 0 operations run here, and index 1 operations go to the EJBHome skeleton. The only
 * local operation, create, calls the subclass's implementation and writes either the result or a
 * CreateException into the reply.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

abstract public class AlarmExporterAccessHomePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHomeOperations
{
	// This object is an abstract base class and should not be instantiated
	// Type strings for this class and its superclases
	private static String _type_ids[] =
	{
		"RMI:com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Each entry is {interface, method index}, and the method index means something only within
	 * the switch of its own interface.
	 */
	private static java.util.Dictionary	_methods		= new  java.util.Hashtable();
	// 0: com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome 1: javax.ejb.EJBHome 
	static { 
		_methods.put( "create"	,	new int[] {0	,	0	} );
		_methods.put( "_get_EJBMetaData"	,	new int[] {1	,	0	} );
		_methods.put( "_get_homeHandle"	,	new int[] {1	,	1	} );
		// The overloaded remove operations are told apart by the parameter type encoded in their
		// names.
		_methods.put( "remove__java_lang_Object"	,	new int[] {1	,	2	} );
		_methods.put( "remove__javax_ejb_Handle"	,	new int[] {1	,	3	} );
	}
	// Methods        
	public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome _this()
	{
		return com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHomeHelper.narrow(super._this_object());
	}
	public com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHome _this(org.omg.CORBA.ORB orb)
	{
		return com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHomeHelper.narrow(super._this_object(orb));
	}
	/**
	 * Returns the same id list whatever POA or object id is passed.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid)
	{
		return _type_ids;
	}
	// Dispatches a request to this interface or to the EJBHome base interface
	public org.omg.CORBA.portable.OutputStream _invoke(final String method,
					     org.omg.CORBA.portable.InputStream in,
                                             org.omg.CORBA.portable.ResponseHandler handler)
	{
		
		int[] ia = (int[])_methods.get(method);
		// An operation name missing from the table fails with BAD_OPERATION before any argument is
		// read.
		if (ia == null) throw new org.omg.CORBA.BAD_OPERATION();
		switch (ia[0])
		{
			case 0:
			     return _invoke(this, ia[1], in, handler);
			case 1:
			     return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, ia[1], in, handler);
			default:
			     throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	/**
	 * Static, so this dispatch can run against any AlarmExporterAccessHomeOperations, not only
	 * this servant.
	 */
	static public org.omg.CORBA.portable.OutputStream _invoke(final com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHomeOperations _self,
					       final int ia_1, 
		       			       org.omg.CORBA.portable.InputStream in,
                                               org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{
			switch(ia_1) 
			{	
				case 0: //create
				{
					try
					{
						com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess access   = _self.create();
						out = handler.createReply();
						out.write_Object((org.omg.CORBA.Object)access);
					}
					catch(java.rmi.RemoteException ex)
					{
						// RemoteException is not a CORBA SystemException, so the outer Throwable
						// catch wraps it in UnknownException.
						throw ex;
					}
					catch(javax.ejb.CreateException ex)
					{
						// A CreateException becomes an exception reply: the exception id string is
						// written first, then the exception itself as a value.
						out = handler.createExceptionReply();
                                                out.write_string( "IDL:javax/ejb/CreateEx:1.0" );
                                                ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
					}
					break;
				}
				
				default:
					throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
		catch(org.omg.CORBA.SystemException ex)
		{
			throw ex;
		}
		catch(java.lang.Throwable ex)
		{
			// Every other failure, including a RuntimeException from create, reaches the client as
			// UnknownException.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
		return out;
	} // _invoke
	
} //class AlarmExporterAccessHomePOA
