/*
 * Value type that pairs a target group ID with the IDs of its member targets, marshalled as an IDL
 * struct. toString and equals each keep a per-thread map that records what the current thread is
 * printing or comparing. Each map is created lazily under a lock on this object. A re-entrant call
 * on the same object then short-circuits instead of recursing.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

//* 告警输出目标
public final class AlarmExportTargetGroup 
  implements  org.omg.CORBA.portable.IDLEntity
{

  //* 存储目标ID
  public String targetGroupID = "";

  //* 目标ID列表
  public String[] targetIDs;
/**
 * Transient, so this per-thread bookkeeping is not serialized. Keys are threads and values are the
 * object being printed.
 */
private transient java.util.Hashtable _printMap = null;
/**
 * Maps each thread to the object it is currently comparing this one against.
 */
private transient java.util.Hashtable _cmpMap = null;

  public AlarmExportTargetGroup ()
  {
  } // ctor

  public AlarmExportTargetGroup (String _targetGroupID, String[] _targetIDs)
  {
    targetGroupID = _targetGroupID;
    targetIDs = _targetIDs;
  } // ctor

  public String toString ()
  {
    boolean _setFlag = false;
    StringBuffer _r = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup {");
    Thread _currThread = Thread.currentThread();
    if (_printMap == null) {
      synchronized (this) {
        if (_printMap == null) {
          _printMap = new java.util.Hashtable();
          _setFlag = true;
        }
      }
    }

    // When the map has just been created it is known to be empty, so the check is skipped.
    // Otherwise a thread that is already printing this object gets a truncated "...}" instead of
    // recursing.
    if (_setFlag == false && _printMap.get(_currThread) != null) {
      _r.append("...}");
      return _r.toString();
    }

    _printMap.put(_currThread, this);
    _r.append("\n");
    _r.append( "java.lang.String targetGroupID="+((targetGroupID != null) ? ('\"'+targetGroupID+'\"') : null) + ',');
    _r.append("\n");
    _r.append( "java.lang.String[] targetIDs=");
    _r.append("{");
    if (targetIDs == null) {
      _r.append(targetIDs);
    } else {
      for (int i = 0; i < targetIDs.length; i++) {
        _r.append( ((targetIDs[i] != null) ? ('\"'+targetIDs[i]+'\"') : null)); if (i < targetIDs.length - 1) {
          _r.append(",");
        }
      } 
    } 
    _r.append("}");

    _r.append("\n");
    // Removing the entry lets a later call on the same thread print in full.
    _printMap.remove(_currThread);
    _r.append("}");
    return _r.toString();
  } 

public boolean equals(Object obj) {
if (this == obj)
return true;
if(obj == null)
return false;
// If this thread is already comparing this object, the nested call answers by identity with the
// recorded object instead of comparing again.
Thread _currThread = Thread.currentThread();      boolean _setFlag = false;      if (_cmpMap == null) {        synchronized (this) {          if (_cmpMap == null) {            _cmpMap = new java.util.Hashtable();            _setFlag = true;          }        }      }      if (_setFlag == false) {        Object _comparing = _cmpMap.get(_currThread);        if (_comparing != null) {          return (obj==_comparing);        }      }
if(obj instanceof AlarmExportTargetGroup){
_cmpMap.put(_currThread, obj);
AlarmExportTargetGroup c = (AlarmExportTargetGroup)obj;
boolean r = true;                 
r = (targetGroupID==c.targetGroupID || (targetGroupID!=null && c.targetGroupID!=null && targetGroupID.equals(c.targetGroupID)));
if(r) {
  // Arrays match when they are the same reference, or when both are non-null with equal length;
  // the loop then compares the elements pairwise with null-aware equality. For example, {"a",
  // null} equals {"a", null} but not {"a", "b"}.
  r = (targetIDs==c.targetIDs || (targetIDs!=null && c.targetIDs!=null && targetIDs.length==c.targetIDs.length));
  if(r && targetIDs!=null) {
    for(int i=0; r && i<targetIDs.length; i++) {
      r = (targetIDs[i]==c.targetIDs[i] || (targetIDs[i] != null && c.targetIDs[i] != null && targetIDs[i].equals( c.targetIDs[i ])));
    }                       
  } 
} 
_cmpMap.remove(_currThread);
return r;
}
return false;
} 
}
