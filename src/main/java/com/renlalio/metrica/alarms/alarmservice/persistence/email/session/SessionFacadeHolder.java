/*
 * Wraps one SessionFacade so it can be passed as an out or inout CORBA parameter; _read, _write
 * and _type all defer to SessionFacadeHelper, so its marshalling rules apply unchanged.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

public final class SessionFacadeHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Held reference; null after the no-argument constructor and replaced on each _read.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade value;

    public SessionFacadeHolder()
    {
    }

    public SessionFacadeHolder(com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        this.value = com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacadeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacadeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacadeHelper.type();
    }
}
