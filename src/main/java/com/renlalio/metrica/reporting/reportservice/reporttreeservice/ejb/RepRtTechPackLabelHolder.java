/*
 * Streamable holder carrying one RepRtTechPackLabel reference in value, null until set, so it can
 * serve as a CORBA out or inout parameter; reading, writing and the TypeCode all come from
 * RepRtTechPackLabelHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class RepRtTechPackLabelHolder implements Streamable
{
	public RepRtTechPackLabel value;

	public RepRtTechPackLabelHolder()
	{
	}

	public RepRtTechPackLabelHolder(RepRtTechPackLabel _val)
	{
		this.value = _val;
	}

	public void _read(InputStream is)
	{
		value = RepRtTechPackLabelHelper.read(is);
	}

	public TypeCode _type()
	{
		return RepRtTechPackLabelHelper.type();
	}

	public void _write(OutputStream os)
	{
		RepRtTechPackLabelHelper.write(os, value);
	}
}
