/*
 * Mutable box for one AlarmDefinition reference, as CORBA uses for out and inout parameters;
 * _read, _write and _type all delegate to AlarmDefinitionHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmDefinitionHolder implements org.omg.CORBA.portable.Streamable {
    /**
     * May be null; _read overwrites it.
     */
    public AlarmDefinition value;
    
    public AlarmDefinitionHolder() {
    }
    
    public AlarmDefinitionHolder(final AlarmDefinition initial) {
        value = initial;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream is) {
        value = AlarmDefinitionHelper.read(is);
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream os) {
        AlarmDefinitionHelper.write(os, value);
    }
    
    public org.omg.CORBA.TypeCode _type() {
        return (AlarmDefinitionHelper.type());
    }
}
