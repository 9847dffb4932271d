/*
 * Streamable holder that lets a PropertyManagerAccessInterface travel as an out or inout CORBA
 * argument. _read, _write and _type all delegate to PropertyManagerAccessInterfaceHelper, so the
 * encoding rules and the TypeCode come from there.
 */
package com.renlalio.metrica.cs.propertyservice.client;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PropertyManagerAccessInterfaceHolder
    implements Streamable
{

    public PropertyManagerAccessInterfaceHolder()
    {
    }

    public PropertyManagerAccessInterfaceHolder(PropertyManagerAccessInterface propertymanageraccessinterface)
    {
        value = propertymanageraccessinterface;
    }

    public void _read(InputStream inputstream)
    {
        value = PropertyManagerAccessInterfaceHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return PropertyManagerAccessInterfaceHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        PropertyManagerAccessInterfaceHelper.write(outputstream, value);
    }

    /**
     * Filled by _read and sent by _write; callers assign and read it directly.
     */
    public PropertyManagerAccessInterface value;
}
