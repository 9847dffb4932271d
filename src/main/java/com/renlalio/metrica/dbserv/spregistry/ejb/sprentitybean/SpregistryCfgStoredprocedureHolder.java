/*
 * Holds one entity-interface reference in a public mutable field so it can travel as a CORBA out
 * or inout argument. Reading, writing and the TypeCode are all delegated to the Helper.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public final class SpregistryCfgStoredprocedureHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure value;

    public SpregistryCfgStoredprocedureHolder() { }

    public SpregistryCfgStoredprocedureHolder(com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure _arg)
    {
        value = _arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with the reference read from the stream, narrowed without an _is_a check.
        value = com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHelper.type();
    }
}
//eof
