/*
 * Carries a StoredRegistrationSetHome reference for CORBA out and inout parameters, implementing
 * Streamable by delegating reading, writing and the TypeCode to StoredRegistrationSetHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StoredRegistrationSetHomeHolder implements Streamable
{
	/**
	 * Null until set by the constructor, by assignment or by _read; _write sends the current
	 * value, null included.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome value;

	public StoredRegistrationSetHomeHolder()
	{
	}

	public StoredRegistrationSetHomeHolder(com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome value_)
	{
		value = value_;
	}

	/**
	 * Replaces any earlier value with the reference read through the helper.
	 */
	public void _read(InputStream i)
	{
		value = com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeHelper.read(i);
	}

	public TypeCode _type()
	{
		return com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeHelper.type();
	}

	public void _write(OutputStream o)
	{
		com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeHelper.write(o, value);
	}
}
