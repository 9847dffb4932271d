/*
 * Streamable holder that lets a KpiExplorerBusinessInterface travel as an out or inout CORBA
 * argument. Reading, writing and the TypeCode are all delegated to
 * KpiExplorerBusinessInterfaceHelper, so those rules live there.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KpiExplorerBusinessInterfaceHolder
    implements Streamable
{

    public KpiExplorerBusinessInterfaceHolder()
    {
    }

    public KpiExplorerBusinessInterfaceHolder(KpiExplorerBusinessInterface kpiexplorerbusinessinterface)
    {
        value = kpiexplorerbusinessinterface;
    }

    public void _read(InputStream inputstream)
    {
        value = KpiExplorerBusinessInterfaceHelper.read(inputstream);
    }

    public TypeCode _type()
    {
        return KpiExplorerBusinessInterfaceHelper.type();
    }

    public void _write(OutputStream outputstream)
    {
        KpiExplorerBusinessInterfaceHelper.write(outputstream, value);
    }

    /**
     * Filled by _read and sent by _write; callers assign and read it directly.
     */
    public KpiExplorerBusinessInterface value;
}
