/*
 * Wraps one home reference in a public mutable field so it can be passed as a CORBA out or inout
 * argument. Stream reads, writes and the TypeCode all go through the home Helper.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public final class SpregistryCfgStoredprocedureHomeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome value;

    public SpregistryCfgStoredprocedureHomeHolder() { }

    public SpregistryCfgStoredprocedureHomeHolder(com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome _arg)
    {
        value = _arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHomeHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Writes whatever value holds at call time; a null value is passed on to the stream's
        // write_Object.
        com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHomeHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHomeHelper.type();
    }
}
//eof
