/*
 * Value type for one alarm export target: an ID, a kind from AlarmExportTargetType and an output
 * location, marshalled as an IDL struct. equals compares all three fields with null-aware checks,
 * and hashCode mixes the same three fields so equal targets hash alike. toString prints each field
 * and quotes the non-null strings.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

// 告警输出目标对象
public final class AlarmExportTarget implements org.omg.CORBA.portable.IDLEntity
{

  // 输出目标地址
  public String outputLocation = "";
  
  // 输出目标id 
  public String targetID = "";
  
  // 输出目标类别
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType targetType;

  /**
   * Keeps both strings at their empty-string initial values and leaves targetType null.
   */
  public AlarmExportTarget ()
  {
  } // ctor

  public AlarmExportTarget (String _targetID, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType _targetType, String _outputLocation)
  {
    targetID = _targetID;
    targetType = _targetType;
    outputLocation = _outputLocation;
  } // ctor

  public String toString ()
  {
    StringBuffer _r = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget {");
    _r.append("\n");
    _r.append( "java.lang.String targetID="+((targetID != null) ? ('\"'+targetID+'\"') : null) + ',');
    _r.append("\n");
    _r.append( "com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType targetType="+targetType + ',');
    _r.append("\n");
    _r.append("java.lang.String outputLocation="+((outputLocation != null) ? ('\"'+outputLocation+'\"') : null));
    _r.append("\n");
    _r.append("}");
    return _r.toString();
  } 

  /**
   * Two targets are equal when each field pair is either the same reference or both non-null and
   * equal; a null field never matches a non-null one. The checks stop at the first mismatch, in
   * the order targetID, targetType, outputLocation.
   */
  public boolean equals(Object obj) {
	    if (this == obj)
	      return true;
	    if(obj == null)
	      return false;
	    if(obj instanceof AlarmExportTarget){
	      AlarmExportTarget c = (AlarmExportTarget)obj;
	      boolean r = true;                 
	      r = (targetID==c.targetID || (targetID!=null && c.targetID!=null && targetID.equals(c.targetID)));
	      if(r) {
	        r = (targetType==c.targetType || (targetType != null && c.targetType != null && targetType.equals( c.targetType ))) ;
	        if(r) {
	          r = (outputLocation==c.outputLocation || (outputLocation != null && c.outputLocation != null && outputLocation.equals( c.outputLocation ))) ;
	        } 
	      }
	      return r;
	    }
	    return false;
	  } 

  /**
   * Combines targetID, the code of targetType (which equals compares) and outputLocation, so that
   * equal objects give equal codes.
   */
  public int hashCode() {
    // Example: with all three fields null, h starts at 0, becomes 31*0+0 = 0, and then 31*0+0 = 0
    // again.
    int h = (targetID != null) ? targetID.hashCode() : 0;
    h = 31 * h + ((targetType != null) ? targetType.value() : 0);
    h = 31 * h + ((outputLocation != null) ? outputLocation.hashCode() : 0);
    return h;
  }
}
