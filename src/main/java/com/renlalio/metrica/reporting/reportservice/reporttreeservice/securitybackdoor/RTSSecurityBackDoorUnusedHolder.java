/*
 * Mutable container for a RTSSecurityBackDoorUnused reference, used for out and inout parameters.
 * _read, _write and _type all delegate to the helper, so rules such as null handling and narrowing
 * live there.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public final class RTSSecurityBackDoorUnusedHolder implements org.omg.CORBA.portable.Streamable
{
    public RTSSecurityBackDoorUnused value;
    
    public RTSSecurityBackDoorUnusedHolder()
    {
    }
    
    public RTSSecurityBackDoorUnusedHolder(RTSSecurityBackDoorUnused value)
    {
        this.value = value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = RTSSecurityBackDoorUnusedHelper.read(istream);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return RTSSecurityBackDoorUnusedHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        RTSSecurityBackDoorUnusedHelper.write(ostream, value);
    }
}
