/*
 * CORBA holder carrying one LoggingAccess reference for out and inout parameters; reading, writing
 * and the TypeCode all go through LoggingAccessHelper.
 */
package com.renlalio.metrica.cs.logaccess;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LoggingAccessHolder
    implements Streamable
{

    /**
     * Filled by _read from the stream and written as-is by _write; may be null.
     */
    public LoggingAccess value;

    public LoggingAccessHolder()
    {
    }

    public LoggingAccessHolder(LoggingAccess loggingaccess)
    {
        value = loggingaccess;
    }

    public void _read(InputStream inputstream)
    {
        value = LoggingAccessHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return LoggingAccessHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        LoggingAccessHelper.write(outputstream, value);
    }
}
