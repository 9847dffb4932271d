package com.renlalio.metrica.cs.util;

/**
 * Holder for passing the exception as an out or inout parameter; reading and writing use the
 * helper's wire format of id then reason.
 */
public final class MetricaCorbaBusinessExceptionHolder
	implements org.omg.CORBA.portable.Streamable {
	public MetricaCorbaBusinessException value;
	/**
	 *  default constructor
	 */
	public MetricaCorbaBusinessExceptionHolder() {
	}
	/**
	 * constructor for initial value
	 */
	public MetricaCorbaBusinessExceptionHolder(MetricaCorbaBusinessException initial) {
		value = initial;
	}
	/**
	 *  return the TypeCode of the held value
	 */
	public org.omg.CORBA.TypeCode _type() {
		return MetricaCorbaBusinessExceptionHelper.type();
	}
	/**
	 * read the stream from _in to set the value
	 */
	public void _read(org.omg.CORBA.portable.InputStream _in) {
		value = MetricaCorbaBusinessExceptionHelper.read(_in);
	}
	/**
	 * write the value to _out.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		// value must be set before writing, because the helper reads its reason field.
		MetricaCorbaBusinessExceptionHelper.write(_out, value);
	}
}
