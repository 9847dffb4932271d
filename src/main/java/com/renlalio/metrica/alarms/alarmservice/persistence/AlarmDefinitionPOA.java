/*
 * Abstract CORBA servant for the alarm definition remote interface; a subclass provides the
 * AlarmDefinitionOperations methods. _invoke looks up the operation name in methodTable to get a
 * {group, opcode} pair. Group 0 goes to the static _invoke here, which reads arguments from the
 * input stream, calls the target and writes the result into a reply from the handler. Group 1 goes
 * to EJBObjectPOA for the standard EJBObject operations.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

public abstract class AlarmDefinitionPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, AlarmDefinitionOperations {
	/**
	 * Returned unchanged by _all_interfaces for every POA and object id.
	 */
	private static String[] repositoryIds =
		new String[] {
			"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition:0000000000000000",
			"RMI:javax.ejb.EJBObject:0000000000000000" };
	/**
	 * Maps each wire operation name to {group, opcode}; attributes arrive as _get_x or _set_x, and
	 * each group 0 opcode must match a case label in the static _invoke.
	 */
	private static java.util.Dictionary methodTable = new java.util.Hashtable();
	/**
	 * Filled lazily by loadClass and used as the expected class when reading value-typed setter
	 * arguments.
	 */
	static Class charArrayClass;
	static Class timestampClass;
	static {
		methodTable.put("_get_alarm_id", new int[] { 0, 0 });
		methodTable.put("_set_alarm_id", new int[] { 0, 1 });
		methodTable.put("_get_xml_document", new int[] { 0, 2 });
		methodTable.put("_set_xml_document", new int[] { 0, 3 });
		methodTable.put("_get_definition_id", new int[] { 0, 4 });
		methodTable.put("_get_is_active", new int[] { 0, 5 });
		methodTable.put("_set_is_active", new int[] { 0, 6 });
		methodTable.put("_get_context_id", new int[] { 0, 7 });
		methodTable.put("_get_time_stamp", new int[] { 0, 8 });
		methodTable.put("_set_time_stamp", new int[] { 0, 9 });
		methodTable.put("_get_version_id", new int[] { 0, 10 });
		methodTable.put("_get_handle", new int[] { 1, 0 });
		methodTable.put("_get_EJBHome", new int[] { 1, 1 });
		methodTable.put("_get_primaryKey", new int[] { 1, 2 });
		methodTable.put("remove", new int[] { 1, 3 });
		methodTable.put("isIdentical", new int[] { 1, 4 });
	}
	/**
	 * Narrows the servant's object reference to the typed remote interface through
	 * AlarmDefinitionHelper.
	 */
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition
		_this() {
		return AlarmDefinitionHelper.narrow(super._this_object());
	}
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition
		_this(org.omg.CORBA.ORB orb) {
		return AlarmDefinitionHelper.narrow(super._this_object(orb));
	}
	/**
	 * Ignores poa and id and always reports the same two interfaces.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] id) {
		return repositoryIds;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(
		String opName,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler handler) {
		// An operation name missing from the table gets BAD_OPERATION before any stream is read.
		int[] def = (int[]) methodTable.get(opName);
		if (def == null) {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Every table entry uses group 0 or 1, so the default branch is reached only if the table
		// gains another group.
		switch (def[0]) {
		case 0 :
			return _invoke(this, def[1], in, handler);
		case 1 :
			return EJBObjectPOA._invoke(this, def[1], in, handler);
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	/**
	 * Static so that any AlarmDefinitionOperations implementation can be dispatched; opcodes 0 to
	 * 10 follow the order in methodTable, and a setter returns an empty reply.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(
		AlarmDefinitionOperations target,
		int opcode,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler handler) {
		Object result = null;
		org.omg.CORBA.portable.OutputStream _$out = null;
		try {
			switch (opcode) {
			case 0 :
				{
					int _$ret = target.getAlarm_id();
					_$out = handler.createReply();
					// An int goes on the wire as an IDL long, which is 32 bits.
					_$out.write_long(_$ret);
				}
				break;
			case 1 :
				{
					int arg1 = in.read_long();
					target.setAlarm_id(arg1);
					_$out = handler.createReply();
				}
				break;
			case 2 :
				{
					char[] _$ret = target.getXml_document();
					// char[] and Timestamp travel as value types, which need the CORBA 2.3 stream
					// subclasses, so both streams are cast.
					_$out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _$out)
						.write_value(_$ret);
				}
				break;
			case 3 :
				{
					char[] arg1 =
						(char[]) ((org.omg.CORBA_2_3.portable.InputStream) in)
							.read_value(
							charArrayClass == null
								? (charArrayClass = loadClass("[C"))
								: charArrayClass);
					target.setXml_document(arg1);
					_$out = handler.createReply();
				}
				break;
			case 4 :
				{
					String _$ret = target.getDefinition_id();
					_$out = handler.createReply();
					// Strings are written as boxed wide-string values rather than with
					// write_string.
					org.omg.CORBA.WStringValueHelper.write(_$out, _$ret);
				}
				break;
			case 5 :
				{
					boolean _$ret = target.getIs_active();
					_$out = handler.createReply();
					_$out.write_boolean(_$ret);
				}
				break;
			case 6 :
				{
					boolean arg1 = in.read_boolean();
					target.setIs_active(arg1);
					_$out = handler.createReply();
				}
				break;
			case 7 :
				{
					int _$ret = target.getContext_id();
					_$out = handler.createReply();
					_$out.write_long(_$ret);
				}
				break;
			case 8 :
				{
					java.sql.Timestamp _$ret = target.getTime_stamp();
					_$out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _$out)
						.write_value(_$ret);
				}
				break;
			case 9 :
				{
					java.sql.Timestamp arg1 =
						(java
							.sql
							.Timestamp) ((org
							.omg
							.CORBA_2_3
							.portable
							.InputStream) in)
							.read_value(
							timestampClass == null
								? (timestampClass = loadClass("java.sql.Timestamp"))
								: timestampClass);
					target.setTime_stamp(arg1);
					_$out = handler.createReply();
				}
				break;
			case 10 :
				{
					String _$ret = target.getVersion_id();
					_$out = handler.createReply();
					org.omg.CORBA.WStringValueHelper.write(_$out, _$ret);
				}
				break;
			default:
				// An unknown opcode raises BAD_OPERATION, which the first catch rethrows
				// unchanged.
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		} catch (org.omg.CORBA.SystemException _$ex) {
			// CORBA system exceptions pass through as they are; any other Throwable, including a
			// RemoteException from the target, is wrapped in UnknownException.
			throw _$ex;
		} catch (Throwable _$ex) {
			throw new org.omg.CORBA.portable.UnknownException(_$ex);
		}
		return _$out;
	}
	/**
	 * Same helper as in the home handler: a missing class becomes NoClassDefFoundError so it can
	 * be used inside the expression above.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
