/*
 * Carries a single UpdateStateTable reference in its public value field so it can serve as a CORBA
 * out or inout parameter, with reading, writing and the TypeCode all handled by
 * UpdateStateTableHelper.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

public final class UpdateStateTableHolder implements org.omg.CORBA.portable.Streamable
{
    public com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable value;

    public UpdateStateTableHolder()
    {
    }
    
    public UpdateStateTableHolder(com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable obj)
    {
        value = obj;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream input)
    {
        // Replaces value with a reference narrowed without an _is_a check.
        value = UpdateStateTableHelper.read(input);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return UpdateStateTableHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
        UpdateStateTableHelper.write(output, value);
    }
}
