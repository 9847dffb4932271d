/*
 * Streamable holder that carries one RepRtTechPackLabelHome reference in value, null when built
 * with no argument, for CORBA out and inout parameters; its _read, _write and _type calls all
 * delegate to RepRtTechPackLabelHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtTechPackLabelHomeHolder implements Streamable
{
	public RepRtTechPackLabelHome value;

	public RepRtTechPackLabelHomeHolder()
	{
	}

	public RepRtTechPackLabelHomeHolder(RepRtTechPackLabelHome _val)
	{
		this.value = _val;
	}

	public void _read(InputStream is)
	{
		value = RepRtTechPackLabelHomeHelper.read(is);
	}

	public TypeCode _type()
	{
		return RepRtTechPackLabelHomeHelper.type();
	}

	public void _write(OutputStream os)
	{
		RepRtTechPackLabelHomeHelper.write(os, value);
	}
}
