/*
 * Mutable out or inout parameter wrapper for a RegistrationStoreManagerHome reference; _read,
 * _write and _type all delegate to RegistrationStoreManagerHomeHelper, so format and TypeCode
 * match it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public final class RegistrationStoreManagerHomeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public RegistrationStoreManagerHome value;

	public RegistrationStoreManagerHomeHolder() {}

	public RegistrationStoreManagerHomeHolder(RegistrationStoreManagerHome initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Overwrites value with a reference narrowed without a remote type check.
		value = RegistrationStoreManagerHomeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		RegistrationStoreManagerHomeHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RegistrationStoreManagerHomeHelper.type();
	}

} // class RegistrationStoreManagerHomeHolder
