package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.TypeCode;

/**
 * Holder used to pass CommandOptions as a CORBA out or inout parameter or inside an Any. All
 * reading and writing goes through CommandOptionsHelper.
 */
public final class CommandOptionsHolder implements org.omg.CORBA.portable.Streamable
{
    public CommandOptions value;

    public CommandOptionsHolder()
    {
    }

    public CommandOptionsHolder(CommandOptions initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _stream_)
    {
        value = CommandOptionsHelper.read(_stream_);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _stream_)
    {
        CommandOptionsHelper.write(_stream_, value);
    }

    public TypeCode _type()
    {
        return CommandOptionsHelper.type();
    }
}
