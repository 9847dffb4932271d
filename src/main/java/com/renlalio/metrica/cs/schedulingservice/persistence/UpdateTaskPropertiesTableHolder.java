/*
 * Holds an UpdateTaskPropertiesTable reference in the public value field so it can travel as a
 * CORBA out or inout parameter. _read, _write and _type each delegate to
 * UpdateTaskPropertiesTableHelper, so stream format and TypeCode stay identical to the helper's.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UpdateTaskPropertiesTableHolder
    implements Streamable
{

    public UpdateTaskPropertiesTableHolder()
    {
    }

    public UpdateTaskPropertiesTableHolder(UpdateTaskPropertiesTable updatetaskpropertiestable)
    {
        value = updatetaskpropertiestable;
    }

    public void _read(InputStream inputstream)
    {
        value = UpdateTaskPropertiesTableHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return UpdateTaskPropertiesTableHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        UpdateTaskPropertiesTableHelper.write(outputstream, value);
    }

    public UpdateTaskPropertiesTable value;
}
