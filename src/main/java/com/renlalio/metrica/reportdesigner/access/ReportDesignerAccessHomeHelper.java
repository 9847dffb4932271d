package com.renlalio.metrica.reportdesigner.access;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The helper class for ReportDesignerAccessHome.
 */
public final class ReportDesignerAccessHomeHelper {

	/**
	 * Built on the first type() call and shared by all later calls.
	 */
	private static TypeCode _type;
	private static boolean _initializing;
	static Class class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome;
	static Class class$org$omg$CORBA$TypeCode;

	/**
	 * The argument-less ORB.init() returns the singleton ORB, sufficient for creating a TypeCode.
	 */
	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Bind an existing object to ReportDesignerAccessHome.
	 */
	public static ReportDesignerAccessHome bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	 * Bind an existing object to ReportDesignerAccessHome.
	 */
	public static ReportDesignerAccessHome bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * Bind an existing object to ReportDesignerAccessHome.
	 */
	public static ReportDesignerAccessHome bind(ORB orb, String name, String host, BindOptions options) {
		// Only a VisiBroker ORB can bind by name; any other ORB is refused with BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// Loose narrow: no _is_a call goes to the server, so a wrong type shows up only at the
		// first invocation.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options), true);
	}

	/**
	 * Bind an existing object to ReportDesignerAccessHome.
	 */
	public static ReportDesignerAccessHome bind(ORB orb, String name, byte objectKey[]) {
		return bind(orb, name, objectKey, null, null);
	}

	/**
	 * Bind an existing object to ReportDesignerAccessHome.
	 */
	public static ReportDesignerAccessHome bind(ORB orb, String name, byte objectKey[], String host, BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// Looks up by object key instead of repository id and narrows loosely.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, objectKey, host, options), true);
	}

	/**
	 * Reflexive method required for resolving class literals.
	 */
	static Class class$(String name) {
		// A missing class becomes NoClassDefFoundError, so callers need not handle
		// ClassNotFoundException.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cle) {
			throw new NoClassDefFoundError(cle.getMessage());
		}
	}

	/**
	 * Extract ReportDesignerAccessHome object from the AnyArgument.
	 */
	public static ReportDesignerAccessHome extract(org.omg.CORBA.Any any_arg) {
		// Null yields null; a reference failing _is_a throws BAD_PARAM.
		return narrow(any_arg.extract_Object());
	}

	/**
	 * The <tt>get_id</tt> operation returns a string representation of the Repository Id value corresponding to the interface type the attribute is
	 * defined on.
	 */
	public String get_id() {
		return id();
	}

	/**
	 * The <tt>get_type</tt> operation returns a TypeCode object representing the IDL type of the attribute or union member.
	 */
	public org.omg.CORBA.TypeCode get_type() {
		return type();
	}

	/**
	 * The <tt>id</tt> operation returns a string representing the Repository Id of the IDL interface corresponding to the interface the attribute is
	 * defined on.
	 */
	public static String id() {
		// Must equal the first entry of ReportDesignerAccessHomePOA.__ids, which servants report
		// through _all_interfaces; otherwise checked narrowing of their references throws
		// BAD_PARAM.
		return "RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome:0000000000000000";
	}

	/**
	 * Insert ReportDesignerAccessHome object into the AnyArgument.
	 */
	public static void insert(org.omg.CORBA.Any any_arg, ReportDesignerAccessHome s_arg) {
		any_arg.insert_Object((org.omg.CORBA.Object) s_arg, type());
	}

	/**
	 * The <tt>narrow</tt> operations narrow object references to this interface.
	 */
	public static ReportDesignerAccessHome narrow(org.omg.CORBA.Object o) {
		return narrow(o, false);
	}

	private static ReportDesignerAccessHome narrow(org.omg.CORBA.Object o, boolean loose) {
		// Null passes through as null in both checked and loose mode.
		if (o == null)
			return null;
		else if (o instanceof ReportDesignerAccessHome)
			return (ReportDesignerAccessHome) o;
		else if (!loose && !o._is_a(id()))
			throw new BAD_PARAM();
		else {
			// Assumes a non-local reference extends ObjectImpl; the new stub shares its delegate
			// and so the same connection.
			ObjectImpl impl = (ObjectImpl) o;
			_ReportDesignerAccessHome_Stub stub = new _ReportDesignerAccessHome_Stub();
			stub._set_delegate(impl._get_delegate());
			return stub;
		}
	}

	/**
	 * Allocate a new instance of ReportDesignerAccessHome from an input stream.
	 */
	public static ReportDesignerAccessHome read(org.omg.CORBA.portable.InputStream input) {
		// The interface class is passed as the expected type, and the result is narrowed without
		// an _is_a call.
		return narrow(input.read_Object(class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome == null ? (class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome = class$("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessHome")) : class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessHome), true);
	}

	/**
	 * Read ReportDesignerAccessHome from the _InputStream.
	 */
	public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
		return read(istream);
	}

	/**
	 * The <tt>type</tt> operation returns the TypeCode object corresponding to this IDL type.
	 */
	public static org.omg.CORBA.TypeCode type() {
		// Double-checked creation under a lock on the TypeCode class, so concurrent first calls
		// build a single TypeCode.
		if (_type == null) {
			Class typeCodeClass = class$org$omg$CORBA$TypeCode == null ? (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode")) : class$org$omg$CORBA$TypeCode;

			synchronized (typeCodeClass) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(), "ReportDesignerAccessHome");
				}
			}
		}
		return _type;
	}

	/**
	 * The <tt>unchecked_narrow</tt> operations allow narrowing object references without performing the _is_a tests. These can only be used in situations
	 * where the programmer knows in advance exactly what type the object will be. For non-local object references, remote invocations will fail if the
	 * object is not of the expected type.
	 */
	public static ReportDesignerAccessHome unchecked_narrow(org.omg.CORBA.Object o) {
		return narrow(o, true);
	}

	/**
	 * Write a ReportDesignerAccessHome into the _OutputStream.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj) {
		// Null and other types are refused with BAD_PARAM before anything is written.
		if (!(obj instanceof ReportDesignerAccessHome))
			throw new BAD_PARAM();
		write(ostream, (ReportDesignerAccessHome) obj);
	}

	/**
	 * Write a ReportDesignerAccessHome into the output stream.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream output, ReportDesignerAccessHome obj) {
		output.write_Object((org.omg.CORBA.Object) obj);
	}
}
