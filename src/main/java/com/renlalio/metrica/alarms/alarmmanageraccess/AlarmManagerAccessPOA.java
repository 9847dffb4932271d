/*
 * Serves remote calls on an alarm-manager object: it decodes incoming CORBA/IIOP requests, calls
 * the matching AlarmManagerAccessOperations method on the servant, and encodes either the result
 * or a declared exception into the reply. The instance _invoke looks up the operation name in the
 * static _methods table, which yields an interface index and an operation number. Index 0 goes to
 * the static _invoke here and index 1 goes to EJBObjectPOA. Each case reads its arguments from the
 * request stream in parameter order, calls the target, and then asks the response handler for a
 * normal or an exception reply. Lazily filled static Class fields, loaded through classForName,
 * supply the expected types for value and object reads.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import javax.rmi.PortableRemoteObject;

import org.omg.PortableServer.POA;

/**
 * Abstract servant base. A concrete subclass supplies the AlarmManagerAccessOperations methods,
 * and the ORB delivers every request through the inherited InvokeHandler._invoke. The class also
 * reports the type ids that the servant claims to support.
 */
public abstract class AlarmManagerAccessPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations {

	/**
	 * Returns a typed reference to this servant by narrowing the generic object reference from
	 * Servant._this_object() through AlarmManagerAccessHelper. The servant must already be
	 * associated with an ORB or POA for the underlying call to succeed.
	 */
	public AlarmManagerAccess _this() {
		return AlarmManagerAccessHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument _this, except that the ORB is passed to Servant._this_object(orb),
	 * which lets that call use the given ORB to obtain the reference before it is narrowed to
	 * AlarmManagerAccess.
	 */
	public AlarmManagerAccess _this(org.omg.CORBA.ORB orb) {
		return AlarmManagerAccessHelper.narrow(super._this_object(orb));
	}

	/**
	 * RMI-style repository ids that the servant claims. The first entry is the primary interface,
	 * and the others are the EJB object interface and the two extra remote interfaces it also
	 * implements, so a type check against any of them succeeds. The same array is shared by every
	 * instance.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
		"RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000" };

	/**
	 * Ignores both the POA and the object id and returns the same static id list for every object
	 * this servant incarnates.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {
		return __ids;
	}

	/**
	 * Maps each on-the-wire operation name to a pair {interface index, operation number}. The
	 * second number must match a case label in the dispatcher chosen by the first. For example,
	 * "getReportTree" maps to {0, 10}, which reaches case 10 of the static _invoke here.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();

	static {
		// The four-string login overload travels under a mangled name that carries its parameter
		// types, because two login methods share the Java name. This entry routes it to case 0.
		_methods.put(
			"login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
			new int[] { 0, 0 });
		// The two-string login overload, told apart from the four-string one only by its mangled
		// suffix. It routes to case 1.
		_methods.put("login__CORBA_WStringValue__CORBA_WStringValue", new int[] { 0, 1 });
		// The plain "logout" name belongs to the overload that takes an ApplicationSession
		// argument (case 2). The no-argument overload is registered separately as "logout__".
		_methods.put("logout", new int[] { 0, 2 });
		_methods.put("findProperty", new int[] { 0, 3 });
		_methods.put("getProperty", new int[] { 0, 4 });
		_methods.put("getProperties", new int[] { 0, 5 });
		// A read accessor travels as "_get_" plus the property name. Case 6 answers it by calling
		// getAlarmDocumentValues.
		_methods.put("_get_alarmDocumentValues", new int[] { 0, 6 });
		_methods.put("activateAlarmDefinition", new int[] { 0, 7 });
		_methods.put("getAlarmDocumentTreeRootContexts", new int[] { 0, 8 });
		_methods.put("saveAlarmTemplate", new int[] { 0, 9 });
		_methods.put("getReportTree", new int[] { 0, 10 });
		_methods.put("getAlarmTemplateDescription", new int[] { 0, 11 });
		_methods.put("getMessagesWithPrefix", new int[] { 0, 12 });
		_methods.put("deleteAlarmDefinition", new int[] { 0, 13 });
		_methods.put("deactivateAlarmDefinition", new int[] { 0, 14 });
		// Second getMessage overload, which takes a string plus a string array. It is dispatched
		// to case 15, while the single-string overload below goes to case 19.
		_methods.put(
			"getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String",
			new int[] { 0, 15 });
		_methods.put("getReportTreeModel", new int[] { 0, 16 });
		_methods.put("getMessages", new int[] { 0, 17 });
		_methods.put("deleteAlarmDefinitions", new int[] { 0, 18 });
		// Single-string getMessage overload, dispatched to case 19.
		_methods.put("getMessage__CORBA_WStringValue", new int[] { 0, 19 });
		_methods.put("getAlarmDefinitionsInContext", new int[] { 0, 20 });
		_methods.put("getAlarmTemplatesInContext", new int[] { 0, 21 });
		_methods.put("getAlarmDefinition", new int[] { 0, 22 });
		_methods.put("getAllActiveAlarmDefinitions", new int[] { 0, 23 });
		_methods.put("getReportParameters", new int[] { 0, 24 });
		_methods.put("getAlarmTemplateTreeRootContexts", new int[] { 0, 25 });
		_methods.put("getAllInactiveAlarmDefinitions", new int[] { 0, 26 });
		// The trailing double underscore marks the no-argument logout overload. Case 27 calls
		// logout() without reading anything from the request.
		_methods.put("logout__", new int[] { 0, 27 });
		_methods.put("getAlarmDocumentContextTree", new int[] { 0, 28 });
		_methods.put("getAlarmDefinitionTree", new int[] { 0, 29 });
		_methods.put("validateUser", new int[] { 0, 30 });
		_methods.put("getAlarmTemplate", new int[] { 0, 31 });
		_methods.put("getReportParameterDefinition", new int[] { 0, 32 });
		_methods.put("getAlarmDefinitionDescription", new int[] { 0, 33 });
		_methods.put("deleteAlarmTemplates", new int[] { 0, 34 });
		_methods.put("deleteAlarmTemplate", new int[] { 0, 35 });
		_methods.put("saveAlarmDefinition", new int[] { 0, 36 });
		_methods.put("getAlarmDefinitionTreeRootContexts", new int[] { 0, 37 });
		_methods.put("getAlarmTemplateTree", new int[] { 0, 38 });
		// Entries with index 1 belong to the inherited EJB object operations (handle, home,
		// primary key, remove, isIdentical). Their numbers 0 to 4 are interpreted by
		// EJBObjectPOA's dispatcher, not by the switch in this class.
		_methods.put("_get_handle", new int[] { 1, 0 });
		_methods.put("_get_EJBHome", new int[] { 1, 1 });
		_methods.put("_get_primaryKey", new int[] { 1, 2 });
		_methods.put("remove", new int[] { 1, 3 });
		_methods.put("isIdentical", new int[] { 1, 4 });
	}

	/**
	 * Entry point the ORB calls for every request on this servant. It resolves the operation name
	 * once and delegates to a static dispatcher, which reads arguments from _in and builds the
	 * reply through _rh. The stream it returns is the reply that will be sent.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
		String opName,
		org.omg.CORBA.portable.InputStream _in,
		org.omg.CORBA.portable.ResponseHandler _rh) {
		// Lookup is by exact, case-sensitive operation name. The cast is needed because the
		// Dictionary stores plain Objects.
		int[] _m = (int[]) _methods.get(opName);
		// An operation name missing from the table, including a misspelled or unmangled overload
		// name, is rejected as a CORBA system exception before any argument is read.
		if (_m == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.OutputStream _out = null;
		// The first element selects the dispatcher. Both dispatchers take the servant itself as
		// the target, so one servant serves both the alarm operations and the EJB object
		// operations.
		switch (_m[0]) {
			case 0 :
				_out =
					AlarmManagerAccessPOA._invoke(this, _m[1], _in, _rh);
				break;
			case 1 :
				// EJB object operations such as remove or isIdentical are handed to the shared EJB
				// skeleton's static dispatcher, with the operation number taken from the table.
				_out = EJBObjectPOA._invoke(this, _m[1], _in, _rh);
				break;
			// Unreachable while every table entry uses index 0 or 1. It guards against a new entry
			// added with another index.
			default :
				throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Holds whatever reply the chosen dispatcher produced, either a normal reply or an
		// exception reply.
		return _out;
	}

	/**
	 * Static dispatcher for the alarm-manager operations, keyed by the operation number from
	 * _methods. It is static so any AlarmManagerAccessOperations implementation can be driven
	 * through it. Each case reads arguments, calls _target, and writes the outcome. Declared
	 * business exceptions become exception replies, and everything else is converted by the outer
	 * catch.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(
		com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _target,
		int _opid,
		org.omg.CORBA.portable.InputStream _in,
		org.omg.CORBA.portable.ResponseHandler _rh) {
		// Stays null until a case asks _rh for a reply. Each case creates the reply only after the
		// target call has returned, so a thrown exception never leaves a half-written normal
		// reply.
		org.omg.CORBA.portable.OutputStream _out = null;
		com.renlalio.metrica.cs.propertyservice.common.Property _ret_property = null;
		java.util.Set _ret_set = null;
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues _ret_alarmDocumentValues =
			null;
		String _ret_java_lang_String = null;
		com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] _ret_documentContextTreeNode =
			null;
		java.util.Map _ret_map = null;
		javax.swing.tree.TreeModel _ret_treeModel = null;
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _ret_alarmDocumentSummary =
			null;
		com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition _ret_pReportParameterDefinition =
			null;
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] _ret_alarmDocumentTreeNode =
			null;
		com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode _ret_documentContextTreeNode2 =
			null;
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode _ret_alarmDocumentTreeNode2 =
			null;
		// Typed result holders are shared by all cases with the same return type. For example,
		// _ret_alarmDocumentSummary serves the two InContext queries and both getAll listings.
		boolean _ret_boolean = false;

		try {
			// Case order in the switch does not matter. Each case label must equal the second
			// number registered for its operation name in _methods.
			switch (_opid) {
				// Two-string login: two boxed wide strings are read, in the order the caller wrote
				// them, then login is called. The resulting session goes back as an object
				// reference rather than by value.
				case 1 :
 // login__CORBA_WStringValue__CORBA_WStringValue
					try {
						com.renlalio.metrica.security.service.ApplicationSession __result;
						__result =
							_target.login(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						// A normal reply is requested only after login returns, so a failing login
						// goes to one of the catch clauses without an already-created normal
						// reply.
						_out = _rh.createReply();
						// The session must be a CORBA object to be written as a reference. If the
						// cast fails, the ClassCastException reaches the outer Throwable handler
						// and the client sees UNKNOWN.
						_out.write_Object((org.omg.CORBA.Object) __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (com.renlalio.metrica.security.service.MetricaLoginException __ex) {
						// A rejected login is returned as a user exception. The exception reply
						// carries the exception's repository id string first, then the exception
						// itself as a value, so the peer can match the id before it reads the
						// body.
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// saveAlarmTemplate takes three boxed strings. Java evaluates call arguments left
				// to right, so the three reads consume the request in parameter order: for inputs
				// (a, b, c) the first read yields a. The returned string is written back as a
				// boxed wide string, which can be null.
				case 9 :
 // saveAlarmTemplate
					try {
						String __result;
						__result =
							_target.saveAlarmTemplate(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						// Boxed wide-string encoding is used rather than write_string, so a null
						// result is also carried.
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						// Access, session and business failures each get their own exception reply
						// with a distinct repository id. A RemoteException is rethrown instead,
						// and the outer handler turns it into UNKNOWN.
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// logout with a session argument. read_Object is given the ApplicationSession
				// class so the ORB can build a matching stub, and PortableRemoteObject.narrow then
				// converts it to the Java interface. Both class expressions load and cache the
				// class on first use. The reply carries no body.
				case 2 :
 // logout
					_target.logout(
						(com.renlalio.metrica.security.service.ApplicationSession) PortableRemoteObject
							.narrow(
								_in.read_Object(
									(applicationSessionClass != null
										? applicationSessionClass
										: (applicationSessionClass =
											classForName(
												"com.renlalio.metrica.security.service.ApplicationSession")))),
								(applicationSessionClass != null
									? applicationSessionClass
									: (applicationSessionClass =
										classForName(
											"com.renlalio.metrica.security.service.ApplicationSession")))));
					// No try block surrounds this call, so any exception from logout skips the
					// exception-reply path and reaches the outer handlers as a system exception or
					// UNKNOWN.
					_out = _rh.createReply();
					break;
				// No-argument logout: nothing is read from the request, and an empty normal reply
				// is returned once the call completes.
				case 27 :
 // logout__
					_target.logout();
					_out = _rh.createReply();
					break;
				// findProperty takes two boxed strings, read in parameter order. The Property
				// result is cast to Serializable and written as a value, so the runtime object
				// must be serializable or the write fails into the outer handler.
				case 3 :
 // findProperty
					_ret_property = null;
					_ret_property =
						_target.findProperty(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
					// There is no per-case exception handling here, so every failure surfaces to
					// the client as a system exception or UNKNOWN.
					_out = _rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _ret_property);
					break;
				// Single-string getMessage returns a boxed wide string. Without a try block, any
				// exception goes straight to the outer handler.
				case 19 :
 // getMessage__CORBA_WStringValue
					_ret_java_lang_String = null;
					_ret_java_lang_String =
						_target.getMessage((String) org.omg.CORBA.WStringValueHelper.read(_in));
					_out = _rh.createReply();
					org.omg.CORBA.WStringValueHelper.write(_out, _ret_java_lang_String);
					break;
				// activateAlarmDefinition reads three boxed strings and returns nothing. On
				// success the reply is empty, and the three declared exception types are mapped to
				// exception replies as in the other three-argument alarm cases.
				case 7 :
 // activateAlarmDefinition
					try {
						_target.activateAlarmDefinition(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
						_out = _rh.createReply();
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Takes no arguments and returns an array of tree nodes. The array is written as a
				// single value, so its element type and length travel with it, and a null array is
				// also encodable.
				case 25 :
 // getAlarmTemplateTreeRootContexts
					try {
						_ret_alarmDocumentTreeNode = null;
						_ret_alarmDocumentTreeNode = _target.getAlarmTemplateTreeRootContexts();
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentTreeNode);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getAlarmDefinition reads three boxed strings in order and returns a boxed
				// string. Its error handling is the same access/session/business triple as
				// saveAlarmTemplate.
				case 22 :
 // getAlarmDefinition
					try {
						String __result;
						__result =
							_target.getAlarmDefinition(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getMessages reads a Collection value, using the cached Collection class as the
				// expected type, and returns a Map written as a value. Failures are not caught per
				// case.
				case 17 :
 // getMessages
					_ret_map = null;
					// The expected type passed to read_value comes from collectionClass, which is
					// loaded on the first call and reused on every later request.
					_ret_map =
						_target.getMessages(
							(java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
								.read_value(
								(collectionClass != null
									? collectionClass
									: (collectionClass = classForName("java.util.Collection")))));
					_out = _rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _ret_map);
					break;
				// getReportTree has no arguments and declares only the business exception, so
				// access or session failures are not mapped here and would reach the outer
				// handler.
				case 10 :
 // getReportTree
					try {
						String __result;
						__result = _target.getReportTree();
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// The second getMessage overload reads a boxed string, then a String[] value. The
				// array type is resolved from its binary class name "[Ljava.lang.String;" and
				// cached in arrayOfStringClass2, which validateUser shares.
				case 15 :
 // getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String
					_ret_java_lang_String = null;
					_ret_java_lang_String =
						_target.getMessage(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String[]) ((org.omg.CORBA_2_3.portable.InputStream) _in)
								.read_value(
								(arrayOfStringClass2 != null
									? arrayOfStringClass2
									: (arrayOfStringClass2 = classForName("[Ljava.lang.String;")))));
					_out = _rh.createReply();
					org.omg.CORBA.WStringValueHelper.write(_out, _ret_java_lang_String);
					break;
				// getAlarmDefinitionDescription reads three boxed strings and returns a boxed
				// string, with the same three mapped exception types as the other definition
				// calls.
				case 33 :
 // getAlarmDefinitionDescription
					try {
						String __result;
						__result =
							_target.getAlarmDefinitionDescription(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// The TreeModel result is cast to Serializable and written as a value. Only the
				// business exception is mapped, and other failures become UNKNOWN or pass through
				// as system exceptions.
				case 16 :
 // getReportTreeModel
					try {
						_ret_treeModel = null;
						_ret_treeModel = _target.getReportTreeModel();
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value((java.io.Serializable) _ret_treeModel);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Reads one boxed string and returns an AlarmDocumentSummary array written as one
				// value. The handlers match those of the definitions query in case 20.
				case 21 :
 // getAlarmTemplatesInContext
					try {
						_ret_alarmDocumentSummary = null;
						_ret_alarmDocumentSummary =
							_target.getAlarmTemplatesInContext((String) org.omg.CORBA.WStringValueHelper.read(_in));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentSummary);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// deactivateAlarmDefinition mirrors case 7: three boxed strings in, an empty reply
				// out, and the same three mapped exceptions.
				case 14 :
 // deactivateAlarmDefinition
					try {
						_target.deactivateAlarmDefinition(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
						_out = _rh.createReply();
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getAlarmTemplateDescription reads three boxed strings and returns a boxed
				// string, mapping access, session and business exceptions.
				case 11 :
 // getAlarmTemplateDescription
					try {
						String __result;
						__result =
							_target.getAlarmTemplateDescription(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getReportParameters reads one ReportDetails value, using the lazily cached
				// reportDetailsClass as the expected type, and returns a Map cast to Serializable.
				// Only the business exception is mapped.
				case 24 :
 // getReportParameters
					try {
						_ret_map = null;
						_ret_map =
							_target.getReportParameters(
								(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream) _in)
									.read_value(
									(reportDetailsClass != null
										? reportDetailsClass
										: (reportDetailsClass =
											classForName(
												"com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")))));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value((java.io.Serializable) _ret_map);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Takes no arguments and returns a DocumentContextTreeNode array as one value. All
				// three alarm exception types are mapped.
				case 8 :
 // getAlarmDocumentTreeRootContexts
					try {
						_ret_documentContextTreeNode = null;
						_ret_documentContextTreeNode =
							_target.getAlarmDocumentTreeRootContexts();
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_documentContextTreeNode);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Reads one boxed string and returns a single AlarmDocumentTreeNode value rather
				// than an array. It shares its result holder with case 29.
				case 38 :
 // getAlarmTemplateTree
					try {
						_ret_alarmDocumentTreeNode2 = null;
						_ret_alarmDocumentTreeNode2 =
							_target.getAlarmTemplateTree((String) org.omg.CORBA.WStringValueHelper.read(_in));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentTreeNode2);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getProperties reads one boxed string and returns a Set cast to Serializable.
				// Only the business exception is mapped.
				case 5 :
 // getProperties
					try {
						_ret_set = null;
						_ret_set =
							_target.getProperties((String) org.omg.CORBA.WStringValueHelper.read(_in));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _ret_set);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Reads one boxed string and returns an AlarmDocumentSummary array, mapping
				// access, session and business exceptions.
				case 20 :
 // getAlarmDefinitionsInContext
					try {
						_ret_alarmDocumentSummary = null;
						_ret_alarmDocumentSummary =
							_target.getAlarmDefinitionsInContext((String) org.omg.CORBA.WStringValueHelper.read(_in));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentSummary);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getReportParameterDefinition reads a ReportDetails value and shares the
				// reportDetailsClass cache with case 24. It returns a PReportParameterDefinition
				// value, and only the business exception is mapped.
				case 32 :
 // getReportParameterDefinition
					try {
						_ret_pReportParameterDefinition = null;
						_ret_pReportParameterDefinition =
							_target.getReportParameterDefinition(
								(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails) ((org.omg.CORBA_2_3.portable.InputStream) _in)
									.read_value(
									(reportDetailsClass != null
										? reportDetailsClass
										: (reportDetailsClass =
											classForName(
												"com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails")))));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_pReportParameterDefinition);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Accessor for the alarmDocumentValues attribute: nothing is read, and the result
				// is written as a value. With no try block, any failure goes to the outer handler.
				case 6 :
 // _get_alarmDocumentValues
					_ret_alarmDocumentValues = null;
					_ret_alarmDocumentValues =
						_target.getAlarmDocumentValues();
					_out = _rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _out)
						.write_value(_ret_alarmDocumentValues);
					break;
				// getAlarmTemplate reads three boxed strings and returns a boxed string, with the
				// standard three mapped exceptions.
				case 31 :
 // getAlarmTemplate
					try {
						String __result;
						__result =
							_target.getAlarmTemplate(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Four-string login: four boxed strings are read in order and the session is
				// returned as an object reference. A login failure becomes a user exception with
				// the login exception's id, as in case 1.
				case 0 :
 // login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue
					try {
						com.renlalio.metrica.security.service.ApplicationSession __result;
						__result =
							_target.login(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						_out = _rh.createReply();
						_out.write_Object((org.omg.CORBA.Object) __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (com.renlalio.metrica.security.service.MetricaLoginException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getMessagesWithPrefix reads one boxed string and returns a Map cast to
				// Serializable. It has no per-case exception mapping.
				case 12 :
 // getMessagesWithPrefix
					_ret_map = null;
					_ret_map =
						_target.getMessagesWithPrefix((String) org.omg.CORBA.WStringValueHelper.read(_in));
					_out = _rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _ret_map);
					break;
				// deleteAlarmDefinitions reads exactly two boxed strings, unlike the three read by
				// the single-item deletes, and returns an empty reply on success.
				case 18 :
 // deleteAlarmDefinitions
					try {
						_target.deleteAlarmDefinitions(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
						_out = _rh.createReply();
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// deleteAlarmTemplate reads three boxed strings and returns an empty reply, with
				// the three mapped exception types.
				case 35 :
 // deleteAlarmTemplate
					try {
						_target.deleteAlarmTemplate(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
						_out = _rh.createReply();
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// deleteAlarmDefinition reads three boxed strings and returns an empty reply, with
				// the three mapped exception types.
				case 13 :
 // deleteAlarmDefinition
					try {
						_target.deleteAlarmDefinition(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
						_out = _rh.createReply();
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// saveAlarmDefinition reads three boxed strings and returns a boxed string, the
				// same shape as saveAlarmTemplate in case 9.
				case 36 :
 // saveAlarmDefinition
					try {
						String __result;
						__result =
							_target.saveAlarmDefinition(
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in),
								(String) org.omg.CORBA.WStringValueHelper.read(_in)
							);
						_out = _rh.createReply();
						org.omg.CORBA.WStringValueHelper.write(_out, __result);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getAllActiveAlarmDefinitions takes no arguments and returns an
				// AlarmDocumentSummary array. Case 26 has the same shape for inactive definitions.
				case 23 :
 // getAllActiveAlarmDefinitions
					try {
						_ret_alarmDocumentSummary = null;
						_ret_alarmDocumentSummary =
							_target.getAllActiveAlarmDefinitions();
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentSummary);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Reads one boxed string and returns a single DocumentContextTreeNode value,
				// mapping access, session and business exceptions.
				case 28 :
 // getAlarmDocumentContextTree
					try {
						_ret_documentContextTreeNode2 = null;
						_ret_documentContextTreeNode2 =
							_target.getAlarmDocumentContextTree((String) org.omg.CORBA.WStringValueHelper.read(_in));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_documentContextTreeNode2);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// validateUser reads a String[] value through the shared arrayOfStringClass2 cache
				// and answers with a plain CDR boolean. Only access and session exceptions are
				// mapped, so any other exception from the call reaches the outer handler.
				case 30 :
 // validateUser
					try {
						_ret_boolean = false;
						_ret_boolean =
							_target.validateUser(
								(String[]) ((org.omg.CORBA_2_3.portable.InputStream) _in)
									.read_value(
									(arrayOfStringClass2 != null
										? arrayOfStringClass2
										: (arrayOfStringClass2 = classForName("[Ljava.lang.String;")))));
						_out = _rh.createReply();
						// A primitive boolean is written directly, so unlike the value-typed
						// results it can never be null.
						_out.write_boolean(_ret_boolean);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getProperty reads two boxed strings and returns a Property cast to Serializable.
				// Like findProperty, it has no per-case exception mapping.
				case 4 :
 // getProperty
					_ret_property = null;
					_ret_property =
						_target.getProperty(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
					_out = _rh.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _ret_property);
					break;
				// deleteAlarmTemplates reads two boxed strings, matching deleteAlarmDefinitions,
				// and returns an empty reply.
				case 34 :
 // deleteAlarmTemplates
					try {
						_target.deleteAlarmTemplates(
							(String) org.omg.CORBA.WStringValueHelper.read(_in),
							(String) org.omg.CORBA.WStringValueHelper.read(_in)
						);
						_out = _rh.createReply();
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Takes no arguments and returns an AlarmDocumentTreeNode array, sharing its
				// result holder with case 25.
				case 37 :
 // getAlarmDefinitionTreeRootContexts
					try {
						_ret_alarmDocumentTreeNode = null;
						_ret_alarmDocumentTreeNode =
							_target.getAlarmDefinitionTreeRootContexts();
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentTreeNode);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// getAllInactiveAlarmDefinitions takes no arguments and returns an
				// AlarmDocumentSummary array, with the three mapped exception types.
				case 26 :
 // getAllInactiveAlarmDefinitions
					try {
						_ret_alarmDocumentSummary = null;
						_ret_alarmDocumentSummary =
							_target.getAllInactiveAlarmDefinitions();
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentSummary);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Reads one boxed string and returns a single AlarmDocumentTreeNode value, with
				// access, session and business exceptions mapped.
				case 29 :
 // getAlarmDefinitionTree
					try {
						_ret_alarmDocumentTreeNode2 = null;
						_ret_alarmDocumentTreeNode2 =
							_target.getAlarmDefinitionTree((String) org.omg.CORBA.WStringValueHelper.read(_in));
						_out = _rh.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) _out)
							.write_value(_ret_alarmDocumentTreeNode2);
					} catch (java.rmi.RemoteException __ex) {
						throw __ex;
					} catch (MetricaAccessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaSessionException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					} catch (MetricaBusinessException __ex) {
						_out = _rh.createExceptionReply();
						_out.write_string(
							"IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(__ex);
					}
					break;
				// Any operation number without a case, for example one added to _methods without a
				// matching case, is reported as BAD_OPERATION.
				default :
					throw new org.omg.CORBA.BAD_OPERATION();
			}
			// Reached only after a case has set _out to a normal or exception reply.
			return _out;
		} catch (org.omg.CORBA.SystemException __ex) {
			// CORBA system exceptions, including BAD_OPERATION thrown above and any from the
			// streams, are passed through unchanged so the client receives their original kind and
			// completion status.
			throw __ex;
		} catch (java.lang.Throwable __ex) {
			// remote and unexpected failures reach the client as UNKNOWN
			throw new org.omg.CORBA.portable.UnknownException(__ex);
		}
	} // _invoke

	/**
	 * Cached Class for ApplicationSession, used by the logout case as the expected type for both
	 * read_Object and narrow. It stays null until the first logout request loads it.
	 */
	static Class applicationSessionClass;

	/**
	 * Cached Class for String[], shared by the two-argument getMessage and validateUser cases and
	 * filled on first use by either.
	 */
	static Class arrayOfStringClass2;

	/**
	 * Cached Class for java.util.Collection, filled the first time getMessages is dispatched.
	 */
	static Class collectionClass;

	/**
	 * Cached Class for ReportDetails, filled on first use by either getReportParameters or
	 * getReportParameterDefinition.
	 */
	static Class reportDetailsClass;

	/**
	 * Loads a class by its binary name through Class.forName. For example, "java.util.Collection"
	 * yields the Collection interface, and "[Ljava.lang.String;" yields the String[] class.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// A ClassNotFoundException is rethrown as NoClassDefFoundError carrying only its
			// message. Inside _invoke, that Error is caught by the Throwable handler and reaches
			// the client as UNKNOWN.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
