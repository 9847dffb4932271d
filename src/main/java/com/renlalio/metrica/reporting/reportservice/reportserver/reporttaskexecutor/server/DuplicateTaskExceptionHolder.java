/*
 * Wraps a DuplicateTaskException in a mutable value field so the ORB can stream it; _read replaces
 * value, _write sends it, and both delegate to the helper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

/**
 * Holder for a DuplicateTaskException.
 *
 */
public final class DuplicateTaskExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public DuplicateTaskException value;

    public DuplicateTaskExceptionHolder()
    {
    }

    public DuplicateTaskExceptionHolder(DuplicateTaskException initial)
    {
        value = initial;
    }

    public void _read( org.omg.CORBA.portable.InputStream istream )
    {
        value = DuplicateTaskExceptionHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream )
    {
        DuplicateTaskExceptionHelper.write( ostream, value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DuplicateTaskExceptionHelper.type();
    }

}
