/*
 * Static helper that obtains and converts GeneratedReportStoreManager references. bind asks the
 * vendor ORB for an object by repository id or by object reference bytes. narrow wraps a plain
 * CORBA object in a new _GeneratedReportStoreManager_Stub that shares its delegate. read, write,
 * insert and extract move references through streams and Any values, and type() builds the
 * interface TypeCode lazily once.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class GeneratedReportStoreManagerHelper {
	/**
	 * The no-argument ORB.init() returns the process-wide singleton ORB, which is only used here
	 * to create the TypeCode.
	 */
	private static ORB _orb() {
		return (ORB)ORB.init();
	}

	public static GeneratedReportStoreManager bind(ORB orb) {
	    return bind(orb, null, null, null);
	}

	public static GeneratedReportStoreManager bind(ORB orb, String name) {
	    return bind(orb, name, null, null);
	}

	/**
	 * Only the vendor ORB subclass supports bind, and any other ORB gets BAD_PARAM. The result is
	 * narrowed without a remote _is_a check, because the lookup was already made by this
	 * interface's id.
	 */
	public static GeneratedReportStoreManager bind(ORB orb, String name,
					   String host, BindOptions options) {
		org.omg.CORBA.Object obj;
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB vbORB = (com.inprise.vbroker.CORBA.ORB)orb;
			obj = vbORB.bind(id(), name, host, options);
		} else {
			throw new BAD_PARAM();
		}
		return narrow(obj, true);
	}

	public static GeneratedReportStoreManager bind(ORB orb, String name, byte[] objref) {
	    return bind(orb, name, objref, null, null);
	}

	/**
	 * Binds to an object identified by name and raw object reference bytes instead of by
	 * repository id.
	 */
	public static GeneratedReportStoreManager bind(ORB orb, String name, byte[] objref, String host, BindOptions options) {
		org.omg.CORBA.Object obj;
		if (orb instanceof com.inprise.vbroker.CORBA.ORB) {
			com.inprise.vbroker.CORBA.ORB vbORB = (com.inprise.vbroker.CORBA.ORB)orb;
			obj = vbORB.bind(name, objref, host, options);
		} else {
			throw new BAD_PARAM();
		}
		return narrow(obj, true);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The extracted object goes through the checked narrow, so a reference of another type causes
	 * BAD_PARAM.
	 */
	public static GeneratedReportStoreManager extract(Any a) {
		return narrow(a.extract_Object());
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	public static String id()
	{
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager:0000000000000000";
	}

	public static void insert(Any a, GeneratedReportStoreManager that) {
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

	public static GeneratedReportStoreManager narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * null returns null, and an object that already implements the interface is returned as it is.
	 * Otherwise, when is_a is false, a remote _is_a(id()) check must pass first. Example:
	 * unchecked_narrow(obj) passes true and skips that round trip, while narrow(obj) passes false
	 * and throws BAD_PARAM if the server denies the id.
	 */
	private static GeneratedReportStoreManager narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null) {
			return null;
		}
		if (obj instanceof GeneratedReportStoreManager) {
			return(GeneratedReportStoreManager) obj;
		}
		if (!is_a) {
			if (!obj._is_a(id())) {
				throw new BAD_PARAM();
			}
		}
		// Any object that reaches this point must be an ObjectImpl, or the cast throws
		// ClassCastException.
		org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_GeneratedReportStoreManager_Stub stub = new _GeneratedReportStoreManager_Stub();
		stub._set_delegate(objectImpl._get_delegate());
		return stub;
	}

	static Class generatedReportStoreManagerClass;

	public static GeneratedReportStoreManager read(org.omg.CORBA.portable.InputStream istream) {
		// The interface class is loaded by name on first use and cached in
		// generatedReportStoreManagerClass for later reads.
		return narrow(istream.read_Object((generatedReportStoreManagerClass != null) ? generatedReportStoreManagerClass : (generatedReportStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))), true);
	}

	public Object read_Object(org.omg.CORBA.portable.InputStream i) {
		return read(i);
	}

	/**
	 * volatile lets the unlocked null check in type() see a TypeCode that another thread has fully
	 * published.
	 */
	private static volatile TypeCode _type;

	private static boolean _initializing;
	static Class typeCodeClass;

	public static TypeCode type() {
		if (_type == null) {
		  // Double-checked locking on the TypeCode class object ensures that concurrent first
		  // callers create the TypeCode only once.
		  synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
			if (_type == null) {
				_type = _orb().create_interface_tc(id(), "GeneratedReportStoreManager");
			}
		  }
		}
		return _type;
	}

	public static GeneratedReportStoreManager unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, GeneratedReportStoreManager value) {
		ostream.write_Object((org.omg.CORBA.Object) value);
	}

	/**
	 * Anything that is not a GeneratedReportStoreManager, including null, is rejected with
	 * BAD_PARAM before writing.
	 */
	public void write_Object(org.omg.CORBA.portable.OutputStream o, Object v) {
		if (v instanceof GeneratedReportStoreManager) {
			write(o, (GeneratedReportStoreManager)v);
		} else {
			throw new BAD_PARAM();
		}
	}

}
