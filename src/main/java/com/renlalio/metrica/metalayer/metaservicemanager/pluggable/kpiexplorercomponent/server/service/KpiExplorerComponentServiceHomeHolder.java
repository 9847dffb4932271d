/*
 * CORBA holder for a KpiExplorerComponentServiceHome out or inout argument. _read replaces value
 * with a reference unmarshalled by the helper, and _write sends the current value through the
 * helper's write.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KpiExplorerComponentServiceHomeHolder implements Streamable
{
	public KpiExplorerComponentServiceHome value;

	public KpiExplorerComponentServiceHomeHolder()
	{

	}

	public KpiExplorerComponentServiceHomeHolder(KpiExplorerComponentServiceHome value)
	{
		this.value = value;
	}

	public void _read(InputStream is)
	{
		value = KpiExplorerComponentServiceHomeHelper.read(is);
	}

	public TypeCode _type()
	{
		return KpiExplorerComponentServiceHomeHelper.type();
	}

	public void _write(OutputStream os)
	{
		KpiExplorerComponentServiceHomeHelper.write(os, value);
	}
}
