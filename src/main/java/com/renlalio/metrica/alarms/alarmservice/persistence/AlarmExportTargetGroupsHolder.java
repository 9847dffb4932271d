/*
 * Wraps an AlarmExportTargetGroups reference in a mutable Streamable box so a CORBA call can pass
 * it as an out or inout argument; reading, writing and the type code all hand off to
 * AlarmExportTargetGroupsHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmExportTargetGroupsHolder implements org.omg.CORBA.portable.Streamable{
	
	public AlarmExportTargetGroups value;
		
	public AlarmExportTargetGroupsHolder(){
		
	}
		
	public AlarmExportTargetGroupsHolder(AlarmExportTargetGroups initialValue){
		this.value = initialValue;
	}
		
	public void _read(org.omg.CORBA.portable.InputStream i){
		this.value = AlarmExportTargetGroupsHelper.read(i);
	}
		
	public void _write(org.omg.CORBA.portable.OutputStream o){
		AlarmExportTargetGroupsHelper.write(o, this.value);
	}
		
	public org.omg.CORBA.TypeCode _type(){
		return AlarmExportTargetGroupsHelper.type();
	}
		
}
