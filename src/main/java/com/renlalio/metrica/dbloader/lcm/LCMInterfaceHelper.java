/*
 * Converts between CORBA object references and LCMInterface. The narrow methods turn a generic
 * reference into a typed one, wrapping a remote reference's delegate in a _LCMInterfaceStub, and
 * the Any and stream methods build on narrow for extraction and reading. The id string is the
 * repository id that narrow checks against.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * <code>com.renlalio.metrica.dbloader.lcm.LCMInterfaceHelper.java</code>
 */
public final class LCMInterfaceHelper {

	public static void insert(Any any, LCMInterface s) {

		any.insert_Object(s);
	}

	public static LCMInterface extract(Any any) {
		return narrow(any.extract_Object());

	}

	public static TypeCode type() {
		// ORB.init() with no arguments returns the singleton ORB, which is enough for building
		// TypeCodes.
		return ORB.init().create_interface_tc(id(), "LCMInterface");
	}

	public static String id() {
		return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LCMInterface:1.0";
	}

	public static LCMInterface read(InputStream _in) {
		return narrow(_in.read_Object());
		
	}

	public static void write(OutputStream _out,
			LCMInterface s) {
		_out.write_Object(s);
	}

	public static LCMInterface narrow(Object obj) {
		if (obj instanceof LCMInterface)
			return (LCMInterface) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);
		else
			throw new BAD_PARAM("Failed to narrow in helper");
	}

	public static LCMInterface narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		try {
			return (LCMInterface) obj;
		} catch (ClassCastException c) {
			// A reference that is not already an LCMInterface is asked whether it supports this
			// interface's id; if so a new stub shares its delegate, otherwise BAD_PARAM is thrown.
			if (obj._is_a(id())) {
				_LCMInterfaceStub stub = new _LCMInterfaceStub();
				stub._set_delegate(((ObjectImpl) obj)
						._get_delegate());
				return stub;
			}
		}
		throw new BAD_PARAM("Narrow failed");
	}

	public static LCMInterface unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		// Unlike narrow, no _is_a check is made, so any non-null reference is wrapped without
		// asking the object.
		try {
			return (LCMInterface) obj;
		} catch (ClassCastException c) {
			_LCMInterfaceStub stub = new _LCMInterfaceStub();
			stub._set_delegate(((ObjectImpl) obj)
					._get_delegate());
			return stub;
		}
	}
}
