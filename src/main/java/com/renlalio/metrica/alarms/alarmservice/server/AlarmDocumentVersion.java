/*
 * Value struct that pairs a version id string with an active flag, with readable toString output
 * and field-by-field equality.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmDocumentVersion implements org.omg.CORBA.portable.IDLEntity {

  public String versionID;

  public boolean isActive;

  /**
   * Leaves versionID non-null and isActive false.
   */
  public AlarmDocumentVersion() { versionID = ""; }

  public AlarmDocumentVersion(String _versionID, boolean _isActive) {
    versionID = _versionID;
    isActive  = _isActive;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion {");
    sb.append("\n");
    sb.append("java.lang.String versionID=");
    // A non-null id is wrapped in quotes and a null id prints bare, so an id of v2 appears as
    // "v2".
    sb.append(versionID != null ? ("\"" + versionID + "\"") : null);
    sb.append(",\n");
    sb.append("boolean isActive=");
    sb.append(isActive);
    sb.append("\n");
    sb.append("}");
    return sb.toString();
  }

  public boolean equals(java.lang.Object arg) {
    if ( this == arg ) return true;
    if (arg == null) return false;
    if (!(arg instanceof AlarmDocumentVersion)) return false;
      AlarmDocumentVersion s = (AlarmDocumentVersion)arg;
      boolean _bv_;
      // Two null ids count as equal, but one null and one non-null do not.
      _bv_ = (versionID == s.versionID ||
              (versionID != null && s.versionID != null && versionID.equals(s.versionID)));
      if (!_bv_)
        return false;
      _bv_ = (isActive == s.isActive);
      if (!_bv_)
        return false;
       return true;
  }
}
