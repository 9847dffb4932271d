/*
 * Carries a template summary of just the id and displayName strings, which
 * AlarmEmailTemplateSummaryIDLTypeHelper marshals in that order. toString prints each field as
 * name="value", and equals compares the two fields pairwise.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateSummaryIDLType implements org.omg.CORBA.portable.IDLEntity
{        public String id = "";
  public String displayName = "";
  public AlarmEmailTemplateSummaryIDLType () {
  } // ctor

  public AlarmEmailTemplateSummaryIDLType (String _id, String _displayName) {
    id = _id;
    displayName = _displayName;
  } // ctor

  /**
   * With id "a" and displayName null, the output is the struct header line, then java.lang.String
   * id="a", then java.lang.String displayName=null, then }.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer ("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType {");
    str.append("\n");
    str.append("java.lang.String id=");
    str.append(id != null ? '"'+id+'"' : null);    str.append(",\n");
    str.append("java.lang.String displayName=");
    str.append(displayName != null ? '"'+displayName+'"' : null);    str.append("\n");
    str.append("}");
    return str.toString();
  } // toString

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    boolean result = false;
    if (obj instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType that = (com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType)obj;
      result = true;
      // Two nulls count as equal, and one null against a non-null string makes the records
      // unequal; an object of another class leaves result false.
      result = result && ((this.id == that.id) ||
                          (this.id != null && that.id != null &&
                          this.id.equals(that.id)));
      result = result && ((this.displayName == that.displayName) ||
                          (this.displayName != null && that.displayName != null &&
                          this.displayName.equals(that.displayName)));
    }
    return (result);
  } // equals
} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType
