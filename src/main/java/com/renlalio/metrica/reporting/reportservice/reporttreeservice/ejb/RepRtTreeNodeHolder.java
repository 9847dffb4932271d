/*
 * Holder for passing a RepRtTreeNode reference as an out or inout value; its read, write and type
 * calls all go through RepRtTreeNodeHelper using the public value field.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtTreeNodeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public RepRtTreeNode value;

	public RepRtTreeNodeHolder()
	{
	}

	public RepRtTreeNodeHolder( RepRtTreeNode value)
	{
		this.value = value;
	}

	public void _read( org.omg.CORBA.portable.InputStream input )
	{
		value = RepRtTreeNodeHelper.read(input);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return RepRtTreeNodeHelper.type();
	}

	public void _write( org.omg.CORBA.portable.OutputStream output )
	{
		RepRtTreeNodeHelper.write(output,value);
	}
}
