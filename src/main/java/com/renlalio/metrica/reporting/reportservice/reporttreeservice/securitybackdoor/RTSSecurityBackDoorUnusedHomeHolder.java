/*
 * Streamable holder carrying one RTSSecurityBackDoorUnusedHome reference for out and inout
 * parameters. Reading, writing and the TypeCode all go through the home helper, so its null
 * handling and narrowing rules apply here too.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor;

public final class RTSSecurityBackDoorUnusedHomeHolder implements org.omg.CORBA.portable.Streamable
{
    public RTSSecurityBackDoorUnusedHome value;
    
    public RTSSecurityBackDoorUnusedHomeHolder()
    {
    }
    
    public RTSSecurityBackDoorUnusedHomeHolder(RTSSecurityBackDoorUnusedHome value)
    {
        this.value = value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = RTSSecurityBackDoorUnusedHomeHelper.read(istream);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return RTSSecurityBackDoorUnusedHomeHelper.type();
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        RTSSecurityBackDoorUnusedHomeHelper.write(ostream, value);
    }
}
