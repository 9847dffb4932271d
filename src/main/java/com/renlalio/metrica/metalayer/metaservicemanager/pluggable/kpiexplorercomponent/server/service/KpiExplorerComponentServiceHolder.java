/*
 * Mutable box for a KpiExplorerComponentService passed as a CORBA out or inout parameter. Its
 * read, write and type calls all go through the helper, so it marshals exactly as the helper does.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KpiExplorerComponentServiceHolder implements Streamable
{
	public KpiExplorerComponentService value;

	public KpiExplorerComponentServiceHolder()
	{

	}

	public KpiExplorerComponentServiceHolder(KpiExplorerComponentService value)
	{
		this.value = value;
	}

	public void _read(InputStream is)
	{
		value = KpiExplorerComponentServiceHelper.read(is);
	}

	public TypeCode _type()
	{
		return KpiExplorerComponentServiceHelper.type();
	}

	public void _write(OutputStream os)
	{
		KpiExplorerComponentServiceHelper.write(os, value);
	}
}
