/*
 * Holds an UpdateTaskPropertiesTableHome reference in the public value field so it can be passed
 * as a CORBA out or inout parameter. _read, _write and _type all delegate to
 * UpdateTaskPropertiesTableHomeHelper, so stream encoding and TypeCode match the helper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UpdateTaskPropertiesTableHomeHolder
    implements Streamable
{

    public UpdateTaskPropertiesTableHomeHolder()
    {
    }

    public UpdateTaskPropertiesTableHomeHolder(UpdateTaskPropertiesTableHome updatetaskpropertiestablehome)
    {
        value = updatetaskpropertiestablehome;
    }

    public void _read(InputStream inputstream)
    {
        value = UpdateTaskPropertiesTableHomeHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return UpdateTaskPropertiesTableHomeHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        UpdateTaskPropertiesTableHomeHelper.write(outputstream, value);
    }

    public UpdateTaskPropertiesTableHome value;
}
