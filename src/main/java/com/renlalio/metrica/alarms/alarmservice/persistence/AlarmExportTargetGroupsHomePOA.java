/*
 * Server-side skeleton for the target-group home. A request arrives at _invoke with its operation
 * name. The static _methods table maps that name to a pair of ints: the first picks this class or
 * the EJBHome base skeleton, and the second picks the operation within it. The static _invoke then
 * reads the arguments from the input stream, calls the matching
 * AlarmExportTargetGroupsHomeOperations method, and writes either a normal reply or an exception
 * reply. Subclasses supply the operation bodies.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public abstract class AlarmExportTargetGroupsHomePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, AlarmExportTargetGroupsHomeOperations{
	
	public AlarmExportTargetGroupsHome _this(){
		return AlarmExportTargetGroupsHomeHelper.narrow(super._this_object());
	}
		
	public AlarmExportTargetGroupsHome _this(org.omg.CORBA.ORB orb){
		return AlarmExportTargetGroupsHomeHelper.narrow(super._this_object(orb));
	}
		
	/**
	 * Returns the same two repository ids for every POA and object id: this home's id and the
	 * EJBHome base id.
	 */
	public java.lang.String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] oid){
		return __ids;
	}
		
	public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler){
		// An unknown operation name gives a null lookup and becomes BAD_OPERATION. For example,
		// findAll maps to {0, 3}, which reaches case 3 of the static _invoke.
		int[] info = (int[]) _methods.get(method);
		if (info == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (info[0]) {
			case 0: {
				return _invoke(this, info[1], _in, handler);
			}
			
			case 1: {
				// Group 1 operations belong to the inherited EJBHome interface, so the base
				// skeleton handles them with this same servant.
				return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, info[1], _in, handler);
			}
			
			default: {
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
	}
		
	public static org.omg.CORBA.portable.OutputStream _invoke(AlarmExportTargetGroupsHomeOperations this_obj, int index, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler){
		org.omg.CORBA.portable.OutputStream _out = null;
		try {
			switch (index) {
				case 0: {
					try {
						// Both strings arrive as wide-string value types and are read in the order
						// they were written, so the first value read becomes the first create
						// parameter, target_list.
						String _arg_0 = org.omg.CORBA.WStringValueHelper.read(_in);
						String _arg_1 = org.omg.CORBA.WStringValueHelper.read(_in);
						AlarmExportTargetGroups returnValue = this_obj.create(_arg_0, _arg_1);
						_out = handler.createReply();
						_out.write_Object((org.omg.CORBA.Object) returnValue);
					} catch (java.rmi.RemoteException exc1) {
						// Throw the RemoteException to the RMI client:
						throw exc1;
					} catch (javax.ejb.CreateException exc_ndr) {
						// A CreateException goes back as a user exception: the exception reply
						// carries a repository id string followed by the exception written as a
						// value.
						_out = handler.createExceptionReply();
						_out.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(exc_ndr);
					}
					break;
				}
				
				case 1: {
					try {
						String _arg_0 = org.omg.CORBA.WStringValueHelper.read(_in);
						AlarmExportTargetGroups returnValue = this_obj.findByPrimaryKey(_arg_0);
						_out = handler.createReply();
						_out.write_Object((org.omg.CORBA.Object) returnValue);
					} catch (java.rmi.RemoteException exc1) {
						// Throw the RemoteException to the RMI client:
						throw exc1;
					} catch (javax.ejb.FinderException exc_ndr) {
						_out = handler.createExceptionReply();
						_out.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(exc_ndr);
					}
					break;
				}
				
				case 2: {
					try {
						String _arg_0 = org.omg.CORBA.WStringValueHelper.read(_in);
						AlarmExportTargetGroups returnValue = this_obj.create(_arg_0);
						_out = handler.createReply();
						_out.write_Object((org.omg.CORBA.Object) returnValue);
					} catch (java.rmi.RemoteException exc1) {
						// Throw the RemoteException to the RMI client:
						throw exc1;
					} catch (javax.ejb.CreateException exc_ndr) {
						_out = handler.createExceptionReply();
						_out.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(exc_ndr);
					}
					break;
				}
				
				case 3: {
					try {
						// The Collection is sent as a serializable value rather than as an object
						// reference, so the cast requires the returned Collection to be
						// Serializable.
						java.util.Collection returnValue = this_obj.findAll();
						_out = handler.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) returnValue);
					} catch (java.rmi.RemoteException exc1) {
						// Throw the RemoteException to the RMI client:
						throw exc1;
					} catch (javax.ejb.FinderException exc_ndr) {
						_out = handler.createExceptionReply();
						_out.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(exc_ndr);
					}
					break;
				}
				
				default: {
					throw new org.omg.CORBA.BAD_OPERATION();
				}
			}
		} catch (org.omg.CORBA.SystemException exc_sys) {
			// CORBA system exceptions, including BAD_OPERATION from the default case, pass through
			// unchanged. Any other Throwable, such as a RemoteException rethrown above, is wrapped
			// in UnknownException.
			throw exc_sys;
		} catch (java.lang.Throwable exc_ndr) {
			throw new org.omg.CORBA.portable.UnknownException(exc_ndr);
		}
		return _out;
	}
		
	private static java.lang.String[] __ids = {"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
		
	private static java.util.Dictionary _methods = new java.util.Hashtable();
		
	static {
		// The names of the two create overloads carry their parameter types so the overloads can
		// be told apart, while operations that are not overloaded keep their plain names.
		_methods.put("create__CORBA_WStringValue__CORBA_WStringValue", new int[] {0, 0});
		_methods.put("findByPrimaryKey", new int[] {0, 1});
		_methods.put("create__CORBA_WStringValue", new int[] {0, 2});
		_methods.put("findAll", new int[] {0, 3});
		_methods.put("_get_EJBMetaData", new int[] {1, 0});
		_methods.put("_get_homeHandle", new int[] {1, 1});
		_methods.put("remove__java_lang_Object", new int[] {1, 2});
		_methods.put("remove__javax_ejb_Handle", new int[] {1, 3});
	}
		
}
