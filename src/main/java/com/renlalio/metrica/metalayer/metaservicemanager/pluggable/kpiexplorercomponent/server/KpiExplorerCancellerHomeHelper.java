package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class KpiExplorerCancellerHomeHelper {

	/**
	 * Returns the ORB obtained from ORB.init().
	 */

	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Standard extract operator.
	 *
	 * @param a
	 *        an Any containing the value to extract
	 * @return KpiExplorerCancellerHome the value contained in the any
	 */
	public static KpiExplorerCancellerHome extract(Any a) {
		return KpiExplorerCancellerHomeHelper.narrow(a.extract_Object());
	}

	/**
	 * Returns the Repository ID of the interface KpiExplorerCancellerHome
	 */
	public String get_id() {
		return id();
	}

	/**
	 * Returns the TypeCode for this helper.
	 */
	public TypeCode get_type() {
		return type();
	}

	/**
	 * Standard insert operator.
	 *
	 * Inserts KpiExplorerCancellerHome into an Any
	 *
	 * @param a
	 *        an Any into which to insert the value
	 * @param val
	 *        the value to insert
	 */
	public static void insert(Any a, KpiExplorerCancellerHome val) {
		a.insert_Object((org.omg.CORBA.Object)val, type());
	}

	/**
	 * Reads an object reference from an input stream and narrows it to
	 * KpiExplorerCancellerHome without a type check.
	 */
	public static KpiExplorerCancellerHome read(InputStream in) {
		// The interface Class is loaded on first use and cached in a static field. The reference
		// is then narrowed without an _is_a check.
		return narrow(in.read_Object((kpiExplorerCancellerHomeClass != null) ? kpiExplorerCancellerHomeClass : (kpiExplorerCancellerHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome"))), true);
	}

	/**
	 * Standard Object type operator.
	 */
	public Object read_Object(InputStream in) {
		return read(in);
	}

	/**
	 * The repository ID of the interface KpiExplorerCancellerHome.
	 */
	public static String id() {
		return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome:0000000000000000";
	}

	/*
	 * Narrows to KpiExplorerCancellerHome; the repository ID is only checked
	 * when isTrusted is false.
	 */
	private static KpiExplorerCancellerHome narrow(org.omg.CORBA.Object obj, boolean isTrusted) {
		// A null reference gives null, and a local KpiExplorerCancellerHome is returned as it is.
		// Any other reference becomes a new stub that shares obj's delegate.
		if (obj == null) {
			return null;
		}
		else if (obj instanceof KpiExplorerCancellerHome) {
			return (KpiExplorerCancellerHome) obj;
		}
		else if (!isTrusted && !obj._is_a(id())) {
			throw new BAD_PARAM();
		}
		else {
			_KpiExplorerCancellerHome_Stub stub = new _KpiExplorerCancellerHome_Stub();
			((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}

	/**
	 * The TypeCode that corresponds to this helper
	 */
	private static TypeCode _type;

	public static TypeCode type() {
		// The TypeCode is created lazily under a lock on the TypeCode Class object. The second
		// check inside the lock means concurrent first calls create it only once.
		if (_type == null) {
			synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
				// another thread may have created the TypeCode while this one was waiting
				if (_type == null) {
					_type = _orb().create_interface_tc(
						id(),
						"KpiExplorerCancellerHome");
				}
			}
		}
		return _type;
	}

	/**
	 * Standard narrow operator.
	 */
	public static KpiExplorerCancellerHome narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * Standard unchecked_narrow operator.
	 */
	public static KpiExplorerCancellerHome unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

	/**
	 * Standard write operator.
	 *
	 * Writes KpiExplorerCancellerHome to an OutputStream
	 *
	 * @param out
	 *        the stream to write the value to
	 * @param val
	 *        the value to write
	 */
	public static void write(OutputStream out, KpiExplorerCancellerHome val) {
		out.write_Object((org.omg.CORBA.Object)val);
	}

	/**
	 * Standard Object type operator.
	 */
	public void write_Object(OutputStream out, Object val) {
		// Anything that is not a KpiExplorerCancellerHome raises BAD_PARAM, and so does null,
		// because instanceof is false for null.
		if (!(val instanceof KpiExplorerCancellerHome)) {
			throw new BAD_PARAM();
		}
		write(out, (KpiExplorerCancellerHome)val);
	}

	static Class kpiExplorerCancellerHomeClass;
	static Class typeCodeClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError, which is unchecked. This lets the lazy
	 * loads sit inside expressions without a try block.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	private static boolean _initializing;

	/**
	 * bind the stub object and establish the communication channel
	 */
	public static KpiExplorerCancellerHome bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	 * bind the stub object and establish the communication channel
	 */
	public static KpiExplorerCancellerHome bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	}

	/**
	 * bind the stub object and establish the communication channel
	 */
	public static KpiExplorerCancellerHome bind(ORB orb, String name, String host, BindOptions opt) {
		org.omg.CORBA.Object obj;
		// bind works only with a com.inprise.vbroker ORB. Any other ORB raises BAD_PARAM.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new BAD_PARAM();
		}
		obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, opt);
		// The bound reference is narrowed without an _is_a check.
		return narrow(obj, true);
	}

	/**
	 * bind the stub object for the given object id
	 */
	public static KpiExplorerCancellerHome bind(ORB orb, String name, byte[] uuid) {
		return bind(orb, name, uuid, null, null);
	}

	/**
	 * bind the stub object for the given object id
	 */
	public static KpiExplorerCancellerHome bind(ORB orb, String name, byte[] uuid,
			String host, BindOptions opt) {
		org.omg.CORBA.Object obj;
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new BAD_PARAM();
		}
		// This overload looks the object up by name and uuid, not by repository ID.
		obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, uuid, host, opt);
		return narrow(obj, true);
	}
}
