/*
 * Mutable Streamable box for an AlarmExportTargetGroupsHome reference, used where a CORBA call
 * passes the home as an out or inout value. _read, _write and _type all hand off to
 * AlarmExportTargetGroupsHomeHelper, so value is replaced on each _read.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmExportTargetGroupsHomeHolder implements org.omg.CORBA.portable.Streamable{
	
	public AlarmExportTargetGroupsHome value;
		
	public AlarmExportTargetGroupsHomeHolder(){
		
	}
		
	public AlarmExportTargetGroupsHomeHolder(AlarmExportTargetGroupsHome initialValue){
		this.value = initialValue;
	}
		
	public void _read(org.omg.CORBA.portable.InputStream i){
		this.value = AlarmExportTargetGroupsHomeHelper.read(i);
	}
		
	public void _write(org.omg.CORBA.portable.OutputStream o){
		AlarmExportTargetGroupsHomeHelper.write(o, this.value);
	}
		
	public org.omg.CORBA.TypeCode _type(){
		return AlarmExportTargetGroupsHomeHelper.type();
	}
		
}
