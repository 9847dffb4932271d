/*
 * Serializable composite key for an alarm template, made of a template id, a context id and a
 * version id. Two keys are equal when all three parts match. The hash is that of the three parts
 * concatenated as text, so equal keys hash equally; for example, ("a", 5, "1") hashes as the
 * string "a51".
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public class AlarmTemplatePK implements java.io.Serializable {
    public String template_id;
    public int context_id;
    public String version_id;
    
    /**
     * Leaves both strings null and context_id at 0, for the caller to fill through the public
     * fields.
     */
    public AlarmTemplatePK() {
    }

    public AlarmTemplatePK(String template_id,int context_id,String version_id) {
        this.template_id = template_id;
        this.context_id = context_id;
        this.version_id = version_id;
    }
    
    public boolean equals(Object object) {
        boolean value = false;
        if (object instanceof AlarmTemplatePK) {
             AlarmTemplatePK other = (AlarmTemplatePK) object;
             value = other.template_id.equals(template_id) &&
                     other.context_id == context_id &&
                     other.version_id.equals(version_id);
        }
        return value;
    }
    
    public int hashCode() {
        return new StringBuffer().append(template_id).append(context_id).append(version_id).toString().hashCode();
    }
    
}
