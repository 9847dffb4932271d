/*
 * Carries one AlarmServiceDataAccess reference for CORBA out and inout parameters, delegating
 * reading, writing and the type code to AlarmServiceDataAccessHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import org.omg.CORBA.portable.Streamable;

public final class AlarmServiceDataAccessHolder implements Streamable 
{
     public AlarmServiceDataAccess value;

    public AlarmServiceDataAccessHolder() 
    {
    }

    public AlarmServiceDataAccessHolder(AlarmServiceDataAccess initial) 
    {
        value = initial;
    }

    /**
     * Overwrites value with whatever the helper reads, which is null when the stream holds a null
     * reference.
     */
    public void _read(org.omg.CORBA.portable.InputStream is) 
    {
        value = AlarmServiceDataAccessHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) 
    {
        AlarmServiceDataAccessHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() 
    {
        return AlarmServiceDataAccessHelper.type();
    }
}
