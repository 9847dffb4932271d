/*
 * Mutable wrapper that lets a RegistrationStoreManager reference travel as an out or inout CORBA
 * parameter; _read, _write and _type delegate to RegistrationStoreManagerHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public final class RegistrationStoreManagerHolder
	implements org.omg.CORBA.portable.Streamable
{
	public RegistrationStoreManager value;

	public RegistrationStoreManagerHolder() {}

	public RegistrationStoreManagerHolder(RegistrationStoreManager initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value; the helper narrows without a remote type check.
		value = RegistrationStoreManagerHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		RegistrationStoreManagerHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RegistrationStoreManagerHelper.type();
	}

} // class RegistrationStoreManagerHolder
