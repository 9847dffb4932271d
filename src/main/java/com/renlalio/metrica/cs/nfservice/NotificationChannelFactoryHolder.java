/*
 * Mutable Streamable holder for a factory reference. _read narrows the incoming reference through
 * NotificationChannelFactoryHelper, and _write and _type delegate there as well.
 */
package com.renlalio.metrica.cs.nfservice;

public final class NotificationChannelFactoryHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null by default; _write passes the null on to the helper, which does not reject it.
     */
    public NotificationChannelFactory value = null;

    public NotificationChannelFactoryHolder()
    {}

    public NotificationChannelFactoryHolder(NotificationChannelFactory value)
    {
        this.value = value;
    }

    public void _read (org.omg.CORBA.portable.InputStream istream) {
        value = NotificationChannelFactoryHelper.read(istream);
    }

    public void _write (org.omg.CORBA.portable.OutputStream ostream) {
        NotificationChannelFactoryHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return NotificationChannelFactoryHelper.type();
    }

}
