package com.renlalio.metrica.reportdesigner.access;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The helper class for ReportDesignerAccess.
 */
public final class ReportDesignerAccessHelper {

	/**
	 * Built on the first type() call and reused by every later call.
	 */
	private static TypeCode _type;
	private static boolean _initializing;
	static Class class$com$adc$metrica$reportdesigner$access$ReportDesignerAccess;
	static Class class$org$omg$CORBA$TypeCode;

	/**
	 * ORB.init() with no arguments gives the singleton ORB, which is enough for building a
	 * TypeCode.
	 */
	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Bind an existing object to ReportDesignerAccess.
	 */
	public static ReportDesignerAccess bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	 * Bind an existing object to ReportDesignerAccess.
	 */
	public static ReportDesignerAccess bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * Bind an existing object to ReportDesignerAccess.
	 */
	public static ReportDesignerAccess bind(ORB orb, String name, String host, BindOptions options) {
		// Bind by name is a VisiBroker ORB feature, so any other ORB is refused with BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// Narrowed loosely: no remote _is_a call is made, so a reference of another type fails
		// only on its first invocation.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options), true);
	}

	/**
	 * Bind an existing object to ReportDesignerAccess.
	 */
	public static ReportDesignerAccess bind(ORB orb, String name, byte objectKey[]) {
		return bind(orb, name, objectKey, null, null);
	}

	/**
	 * Bind an existing object to ReportDesignerAccess.
	 */
	public static ReportDesignerAccess bind(ORB orb, String name, byte objectKey[], String host, BindOptions options) {
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// Binds by object key rather than by repository id; the result is narrowed loosely as
		// above.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, objectKey, host, options), true);
	}

	/**
	 * Reflexive method required for resolving class literals.
	 */
	static Class class$(String name) {
		// A missing class surfaces as NoClassDefFoundError, an Error, so no caller has to declare
		// ClassNotFoundException.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cle) {
			throw new NoClassDefFoundError(cle.getMessage());
		}
	}

	/**
	 * Extract ReportDesignerAccess object from the AnyArgument.
	 */
	public static ReportDesignerAccess extract(org.omg.CORBA.Any any_arg) {
		// A null reference in the Any gives null; a reference that fails _is_a throws BAD_PARAM.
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
		// Checked narrowing compares this id through _is_a, so it must equal the id the remote
		// object reports.
		return "RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess:0000000000000000";
	}

	/**
	 * Insert ReportDesignerAccess object into the AnyArgument.
	 */
	public static void insert(org.omg.CORBA.Any any_arg, ReportDesignerAccess s_arg) {
		any_arg.insert_Object((org.omg.CORBA.Object) s_arg, type());
	}

	/**
	 * The <tt>narrow</tt> operations narrow object references to this interface.
	 */
	public static ReportDesignerAccess narrow(Object o) {
		// Null is not a CORBA Object here, so this overload throws BAD_PARAM for null, whereas
		// narrow(org.omg.CORBA.Object) returns null.
		if (o instanceof ReportDesignerAccess)
			return (ReportDesignerAccess) o;
		if (o instanceof org.omg.CORBA.Object)
			return ReportDesignerAccessHelper.narrow((org.omg.CORBA.Object) o);
		throw new BAD_PARAM();
	}

	/**
	 * The <tt>narrow</tt> operations narrow object references to this interface.
	 */
	public static ReportDesignerAccess narrow(org.omg.CORBA.Object o) {
		return narrow(o, false);
	}

	/**
	 * With loose set, the _is_a round trip is skipped and any non-null reference is wrapped.
	 */
	private static ReportDesignerAccess narrow(org.omg.CORBA.Object o, boolean loose) {
		if (o == null)
			return null;
		else if (o instanceof ReportDesignerAccess)
			return (ReportDesignerAccess) o;
		else if (!loose && !o._is_a(id()))
			throw new BAD_PARAM();
		else {
			// Shares the reference's delegate with a new stub instead of casting; assumes every
			// non-local reference extends ObjectImpl, otherwise ClassCastException.
			ObjectImpl impl = (ObjectImpl) o;
			_ReportDesignerAccess_Stub stub = new _ReportDesignerAccess_Stub();
			stub._set_delegate(impl._get_delegate());
			return stub;
		}
	}

	/**
	 * Allocate a new instance of ReportDesignerAccess from an input stream.
	 */
	public static ReportDesignerAccess read(org.omg.CORBA.portable.InputStream input) {
		// Reads with the interface class as the expected type, then narrows without an _is_a round
		// trip.
		return narrow(input.read_Object(class$com$adc$metrica$reportdesigner$access$ReportDesignerAccess == null ? (class$com$adc$metrica$reportdesigner$access$ReportDesignerAccess = class$("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess")) : class$com$adc$metrica$reportdesigner$access$ReportDesignerAccess), true);
	}

	/**
	 * Read ReportDesignerAccess from the _InputStream.
	 */
	public Object read_Object(org.omg.CORBA.portable.InputStream istream) {
		return read(istream);
	}

	/**
	 * The <tt>type</tt> operation returns the TypeCode object corresponding to this IDL type.
	 */
	public static org.omg.CORBA.TypeCode type() {
		// Double-checked lazy creation locked on the TypeCode class; the inner check stops two
		// threads from each creating a TypeCode.
		if (_type == null) {
			Class typeCodeClass = class$org$omg$CORBA$TypeCode == null ? (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode")) : class$org$omg$CORBA$TypeCode;

			synchronized (typeCodeClass) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(), "ReportDesignerAccess");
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
	public static ReportDesignerAccess unchecked_narrow(org.omg.CORBA.Object o) {
		return narrow(o, true);
	}

	/**
	 * Write a ReportDesignerAccess into the _OutputStream.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj) {
		// Anything else, including null, is refused before the stream is touched.
		if (!(obj instanceof ReportDesignerAccess))
			throw new BAD_PARAM();
		write(ostream, (ReportDesignerAccess) obj);
	}

	/**
	 * Write a ReportDesignerAccess into the output stream.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream output, ReportDesignerAccess obj) {
		output.write_Object((org.omg.CORBA.Object) obj);
	}
}
