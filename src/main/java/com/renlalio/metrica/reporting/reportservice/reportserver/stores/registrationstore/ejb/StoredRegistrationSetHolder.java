/*
 * Carries a StoredRegistrationSet reference for CORBA out and inout parameters, forwarding
 * Streamable's _read, _write and _type to StoredRegistrationSetHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StoredRegistrationSetHolder implements Streamable
{
	/**
	 * Starts null with the no-arg constructor; _read replaces it with the reference read from the
	 * stream, and _write sends whatever it holds at that moment.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet value;

	public StoredRegistrationSetHolder()
	{
	}

	public StoredRegistrationSetHolder(com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet value_)
	{
		value = value_;
	}

	public void _read(InputStream i)
	{
		value = com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHelper.read(i);
	}

	/**
	 * Returns the helper's cached TypeCode, so every holder of this type reports the same
	 * instance.
	 */
	public TypeCode _type()
	{
		return com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHelper.type();
	}

	public void _write(OutputStream o)
	{
		com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHelper.write(o, value);
	}
}
