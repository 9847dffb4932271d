/*
 * Dispatches incoming CORBA requests for the alarm document context to an implementation of
 * AlarmDocumentContextOperations. The instance _invoke looks up the operation name in _methods,
 * where each entry pairs a group with an index. Group 0 goes to the static _invoke here, which
 * unmarshals arguments, calls the getter or setter and marshals the reply. Group 1 goes to the
 * EJBObject dispatcher. A concrete subclass supplies the operations, while _this and
 * _all_interfaces report the repository ids in __ids.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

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

public abstract class AlarmDocumentContextPOA
	extends Servant
	implements InvokeHandler, AlarmDocumentContextOperations {
	/**
	 * Repository ids returned by _all_interfaces, most derived first: the document context, then
	 * the EJBObject it extends.
	 */
	static private String[] __ids = {
		"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * Maps each operation name to {group, index}; for example "_set_parent_id" maps to {0, 4}, so
	 * _invoke takes group 0 and the static _invoke runs case 4.
	 */
	static private Dictionary _methods = new Hashtable();
	static {
		_methods.put("_get_context_id", new int[] { 0, 0 });
		_methods.put("_get_context_name", new int[] { 0, 1 });
		_methods.put("_set_context_name", new int[] { 0, 2 });
		_methods.put("_get_parent_id", new int[] { 0, 3 });
		_methods.put("_set_parent_id", new int[] { 0, 4 });
		_methods.put("_get_handle", new int[] { 1, 0 });
		_methods.put("_get_EJBHome", new int[] { 1, 1 });
		_methods.put("_get_primaryKey", new int[] { 1, 2 });
		_methods.put("remove", new int[] { 1, 3 });
		_methods.put("isIdentical", new int[] { 1, 4 });
	}

	public AlarmDocumentContextPOA() {
		super();
	}

	public AlarmDocumentContext _this() {
		return AlarmDocumentContextHelper.narrow(super._this_object());
	}

	public AlarmDocumentContext _this(ORB orb) {
		return AlarmDocumentContextHelper.narrow(super._this_object(orb));
	}

	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	public OutputStream _invoke(
		String operationName,
		InputStream input,
		ResponseHandler handler) {
		OutputStream result = null;
		int[] parameters = (int[]) _methods.get(operationName);
		// A name absent from the table gives null and is rejected as BAD_OPERATION before any
		// argument is read.
		if (parameters == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (parameters[0]) {
			case 0 : {
				result = AlarmDocumentContextPOA._invoke(this, parameters[1], input, handler);
				break;
			}
			case 1 : {
				result = EJBObjectPOA._invoke(
					this,
					parameters[1],
					input,
					handler);
				break;
			}
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		return result;
	}

	static public OutputStream _invoke(
		AlarmDocumentContextOperations obj,
		int method,
		InputStream input,
		ResponseHandler handler) {
		OutputStream result = null;
		try {
			int _result;
			switch (method) {
				case 0 : // _get_context_id
					{
						_result = obj.getContext_id();
						result = handler.createReply();
						// write_long puts the 32-bit int on the wire; the parent id in case 3 is
						// sent the same way.
						result.write_long(_result);
						break;
					}
				case 1 : // _get_context_name
					{
						java.lang.String _result_ = obj.getContext_name();
						result = handler.createReply();
						// The name travels as a wide-string value, and case 2 reads it back with
						// the same helper, so both directions use one encoding.
						WStringValueHelper.write(result, _result_);
						break;
					}
				case 2 : // _set_context_name
					{
						String pvalue = (String) WStringValueHelper.read(input);
						obj.setContext_name(pvalue);
						// Setters still create a reply, with no body, so the caller's request
						// completes.
						result = handler.createReply();
						break;
					}
				case 3 : // _get_parent_id
					{
						int _result_ = obj.getParent_id();
						result = handler.createReply();
						result.write_long(_result_);
						break;
					}
				case 4 : // _set_parent_id
					{
						int pvalue = (int) input.read_long();
						obj.setParent_id(pvalue);
						result = handler.createReply();
						break;
					}
				default :
					throw new org.omg.CORBA.BAD_OPERATION();
			}
		} catch (SystemException ex) {
			// System exceptions pass through unchanged; any other throwable from the operations,
			// such as a RemoteException, is wrapped as UnknownException.
			throw ex;
		} catch (Throwable ex) {
			throw new UnknownException(ex);
		}
		return result;
	}
}
