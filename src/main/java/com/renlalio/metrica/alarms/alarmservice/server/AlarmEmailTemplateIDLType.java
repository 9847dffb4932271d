/*
 * Carries one email template as four public string fields (id, displayName, messageTemplate,
 * subjectTemplate). AlarmEmailTemplateIDLTypeHelper marshals these fields in that declaration
 * order, and Holder and List classes wrap the record for CORBA parameters and Any values. toString
 * builds a readable dump, and equals compares the four fields pairwise, treating two nulls as
 * equal.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateIDLType implements org.omg.CORBA.portable.IDLEntity
{        public String id = "";
  public String displayName = "";
  public String messageTemplate = "";
  public String subjectTemplate = "";
  public AlarmEmailTemplateIDLType () {
  } // ctor

  public AlarmEmailTemplateIDLType (String _id, String _displayName, String _messageTemplate, String _subjectTemplate) {
    id = _id;
    displayName = _displayName;
    messageTemplate = _messageTemplate;
    subjectTemplate = _subjectTemplate;
  } // ctor

  /**
   * Each field renders as name="value" on its own line, and a null field prints as the bare word
   * null; so id "t1" with the rest null gives the line java.lang.String id="t1", followed by three
   * lines ending in =null.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer ("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType {");
    str.append("\n");
    str.append("java.lang.String id=");
    str.append(id != null ? '"'+id+'"' : null);    str.append(",\n");
    str.append("java.lang.String displayName=");
    str.append(displayName != null ? '"'+displayName+'"' : null);    str.append(",\n");
    str.append("java.lang.String messageTemplate=");
    str.append(messageTemplate != null ? '"'+messageTemplate+'"' : null);    str.append(",\n");
    str.append("java.lang.String subjectTemplate=");
    str.append(subjectTemplate != null ? '"'+subjectTemplate+'"' : null);    str.append("\n");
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
    // An object of any other class leaves result false.
    if (obj instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType that = (com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType)obj;
      result = true;
      // A field matches when both references are identical (which includes both null) or both are
      // non-null and String.equals agrees; one null against a non-null string makes the whole
      // result false.
      result = result && ((this.id == that.id) ||
                          (this.id != null && that.id != null &&
                          this.id.equals(that.id)));
      result = result && ((this.displayName == that.displayName) ||
                          (this.displayName != null && that.displayName != null &&
                          this.displayName.equals(that.displayName)));
      result = result && ((this.messageTemplate == that.messageTemplate) ||
                          (this.messageTemplate != null && that.messageTemplate != null &&
                          this.messageTemplate.equals(that.messageTemplate)));
      result = result && ((this.subjectTemplate == that.subjectTemplate) ||
                          (this.subjectTemplate != null && that.subjectTemplate != null &&
                          this.subjectTemplate.equals(that.subjectTemplate)));
    }
    return (result);
  } // equals
} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType
