package com.renlalio.metrica.cs.util;

/**
 * Holder for passing the exception as an out or inout parameter; reading and writing use the
 * helper's wire format of id then reason.
 */
public final class MetricaCorbaSystemExceptionHolder
	implements org.omg.CORBA.portable.Streamable {
	public MetricaCorbaSystemException value;
	/**
	 *  default constructor
	 */
	public MetricaCorbaSystemExceptionHolder() {
	}
	/**
	 * constructor for initial value
	 */
	public MetricaCorbaSystemExceptionHolder(MetricaCorbaSystemException initial) {
		value = initial;
	}
	/**
	 *  return the TypeCode of the held value
	 */
	public org.omg.CORBA.TypeCode _type() {
		return MetricaCorbaSystemExceptionHelper.type();
	}
	/**
	 * read the stream from _in to set the value
	 */
	public void _read(org.omg.CORBA.portable.InputStream _in) {
		value = MetricaCorbaSystemExceptionHelper.read(_in);
	}
	/**
	 * write the value to _out.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		// value must be set before writing, because the helper reads its reason field.
		MetricaCorbaSystemExceptionHelper.write(_out, value);
	}
}
