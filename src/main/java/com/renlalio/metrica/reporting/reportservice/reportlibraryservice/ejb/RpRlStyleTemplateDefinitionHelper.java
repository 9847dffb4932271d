/*
 * Converts RpRlStyleTemplateDefinition object references to and from their CORBA forms. It binds
 * them through a vendor ORB, narrows generic references into stubs, reads and writes them on
 * portable streams, and puts them into or takes them out of an Any. Every inbound path goes
 * through the private narrow, which returns an object that already implements the interface and
 * otherwise wraps its delegate in a new _RpRlStyleTemplateDefinition_Stub. The TypeCode is built
 * once, cached in a static field and shared by type, insert and the holder class.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class RpRlStyleTemplateDefinitionHelper {
	/**
	 * Volatile so that a thread reading it outside the lock in type sees a fully built TypeCode.
	 */
	private static volatile TypeCode _type;
	private static boolean _initializing;

	/**
	 * Caches the interface class passed to read_Object in read; filled on first use through
	 * loadClass.
	 */
	static Class rpRlStyleTemplateDefinitionClass;
	static Class typeCodeClass;

	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinition bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinition bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinition bind(ORB orb, String name, String hostname, BindOptions options) {
		// Only the vendor ORB subclass offers bind, so any other ORB is rejected with BAD_PARAM;
		// the bound reference is narrowed without the remote _is_a check.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		} else {
			return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, hostname, options), true);
		}
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinition bind(ORB orb, String name, byte[] key) {
		return bind(orb, name, key, null, null);
	}

	/**
	 * Binds a CORBA reference using the given ORB.
	 */
	public static RpRlStyleTemplateDefinition bind(ORB orb, String name, byte[] key, String hostname, BindOptions options) {
		// Same ORB rule as the name-based bind, but the lookup goes by name and object key instead
		// of the repository id.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		} else {
			return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, key, hostname, options), true);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so the lazy class lookups in read and
	 * type need no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public static RpRlStyleTemplateDefinition extract(Any a) {
		return narrow(a.extract_Object());
		
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	public static String id() {
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition:0000000000000000";
	}

	public static void insert(Any a, RpRlStyleTemplateDefinition that) {
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

	public static RpRlStyleTemplateDefinition narrow(org.omg.CORBA.Object that) {
		return narrow(that, false);
	}

	/**
	 * Returns null for null and the same object when it already implements the interface;
	 * otherwise, unless unchecked, asks the remote object whether it supports id() and throws
	 * BAD_PARAM if not, then shares its delegate with a fresh stub.
	 */
	private static RpRlStyleTemplateDefinition narrow(org.omg.CORBA.Object that, boolean unchecked) {
		if (that == null)
			return null;

		if (that instanceof RpRlStyleTemplateDefinition)
			return (RpRlStyleTemplateDefinition) that;

		if (!unchecked && !that._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl _that = (org.omg.CORBA.portable.ObjectImpl) that;
		_RpRlStyleTemplateDefinition_Stub result = new _RpRlStyleTemplateDefinition_Stub();
		result._set_delegate(_that._get_delegate());
		return result;
	}

	public static RpRlStyleTemplateDefinition read(org.omg.CORBA.portable.InputStream is) {
		return narrow(is.read_Object(rpRlStyleTemplateDefinitionClass != null ? rpRlStyleTemplateDefinitionClass
		      : (rpRlStyleTemplateDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))),
		      true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
		return read(is);
	}

	public static TypeCode type() {
		// Double-checked locking: the outer test skips the lock once the TypeCode is built, and
		// the inner test keeps two racing threads from both creating it.
		if (_type == null) {
			synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
				if (_type == null)
					_type = _orb().create_interface_tc(id(), "RpRlStyleTemplateDefinition");
			}
		}

		return _type;
	}

	public static RpRlStyleTemplateDefinition unchecked_narrow(org.omg.CORBA.Object that) {
		return narrow(that, true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, RpRlStyleTemplateDefinition value) {
		os.write_Object((org.omg.CORBA.Object) value);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object value) {
		// A null value also fails this test, so null gets BAD_PARAM here although the static write
		// passes it straight to the stream.
		if (!(value instanceof RpRlStyleTemplateDefinition))
			throw new org.omg.CORBA.BAD_PARAM();

		write(os, (RpRlStyleTemplateDefinition) value);
	}
}
