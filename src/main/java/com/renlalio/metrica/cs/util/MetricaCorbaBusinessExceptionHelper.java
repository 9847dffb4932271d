/*
 * Marshals the business exception for CORBA: write emits the repository id and then reason, read
 * checks that id and restores reason, and insert and extract move the value through an Any using
 * the TypeCode from type().
 */
package com.renlalio.metrica.cs.util;

public final class MetricaCorbaBusinessExceptionHelper {
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// Built on the first call and cached in _type; it describes one member, reason, whose
		// string TypeCode has bound 0, meaning unbounded.
		if (_type == null) {
			_type =
				org
					.omg
					.CORBA
					.ORB
					.init()
					.create_exception_tc(
					id(),
					"MetricaCorbaBusinessException",
					new org.omg.CORBA.StructMember[] {
						new org.omg.CORBA.StructMember(
							"reason",
							org.omg.CORBA.ORB.init().create_string_tc(0),
							null)});
		}
		return _type;
	}
	public static void insert(org.omg.CORBA.Any any, MetricaCorbaBusinessException s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}
	public static MetricaCorbaBusinessException extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}
	public static String id() {
		return "IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0";
	}
	public static MetricaCorbaBusinessException read(org.omg.CORBA.portable.InputStream in) {
		MetricaCorbaBusinessException result = new MetricaCorbaBusinessException();
		// A different leading id means the stream holds another type, so reading stops with
		// MARSHAL before reason is read.
		if (!in.read_string().equals(id())) {
			throw new org.omg.CORBA.MARSHAL("wrong id");
		}
		result.reason = in.read_string();
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, MetricaCorbaBusinessException s) {
		out.write_string(id());
		out.write_string(s.reason);
	}
}
