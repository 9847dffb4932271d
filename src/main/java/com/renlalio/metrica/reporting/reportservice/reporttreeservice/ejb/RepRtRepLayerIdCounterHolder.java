/*
 * Mutable container for a RepRtRepLayerIdCounter reference, filled and written by CORBA streams.
 * _read, _write and _type all defer to RepRtRepLayerIdCounterHelper, and value stays null after
 * the no-argument constructor.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * This is a generated file. Do not hand edit.
 */
public final class RepRtRepLayerIdCounterHolder implements org.omg.CORBA.portable.Streamable
{
    public RepRtRepLayerIdCounter value;
    public RepRtRepLayerIdCounterHolder() {}
    public RepRtRepLayerIdCounterHolder(RepRtRepLayerIdCounter s)
    {
        value = s;
    }
    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = RepRtRepLayerIdCounterHelper.read(_in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return RepRtRepLayerIdCounterHelper.type();
    }
    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        RepRtRepLayerIdCounterHelper.write(_out, value);
    }
}
