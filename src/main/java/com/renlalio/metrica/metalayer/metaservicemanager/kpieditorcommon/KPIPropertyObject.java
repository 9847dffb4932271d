/*
 * Holds one named KPI property with a string value and an enabled flag, and lets it be sorted,
 * hashed and copied. Ordering, equals and hashCode look only at the name, so a sorted or hashed
 * collection keeps at most one property per name. isIdenticalTo is the check that also compares
 * the value and the flag. Names and, for isIdenticalTo, values must be non-null because they are
 * dereferenced directly.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

public class KPIPropertyObject implements Serializable, Comparable, Cloneable {
    
    private String _kpiPropertyName;
    private String _kpiPropertyValue;
    private boolean _enabled;
    
    public KPIPropertyObject(String kpiPropertyName, String kpiPropertyValue, boolean enabled) {
        _kpiPropertyName = kpiPropertyName;
        _kpiPropertyValue = kpiPropertyValue;
        _enabled = enabled;
    }
    
    public void setKPIPropertyName(String kpiPropertyName) {
        _kpiPropertyName = kpiPropertyName;
    }
    
    public void setKPIPropertyValue(String kpiPropertyValue) {
        _kpiPropertyValue = kpiPropertyValue;
    }
    
    public void setEnabled(boolean enabled) {
        _enabled = enabled;
    }
    
    public String getKPIPropertyName() {
        return _kpiPropertyName;
    }
    
    public String getKPIPropertyValue() {
        return _kpiPropertyValue;
    }
    
    public boolean isEnabled() {
        return _enabled;
    }
    
    /**
     * Requires non-null names and values on both objects, treats a string compareTo of 0 as
     * equality, and demands that all three fields match. Two properties named "x" with values "1"
     * and "2" are equal by equals but not identical here.
     */
    public boolean isIdenticalTo(KPIPropertyObject kpiPropertyObject) {
        boolean result = false;
        
        if (0 == getKPIPropertyName().compareTo(kpiPropertyObject.getKPIPropertyName()) &&
              0 == getKPIPropertyValue().compareTo(kpiPropertyObject.getKPIPropertyValue()) &&
              isEnabled() == kpiPropertyObject.isEnabled()) {
            result = true;
        }
        
        return result;
    }
    
    public String toString() {
        String kpiPropertyString = null;
        
        // Builds "name value", and the flag follows as " true" or " false", so a property named
        // limit with value 10 gives "limit 10 true". A null name or value prints as "null".
        kpiPropertyString = new StringBuffer().append(getKPIPropertyName()).append(" ").append(getKPIPropertyValue()).toString();
        if (isEnabled()) {
            kpiPropertyString = new StringBuffer().append(kpiPropertyString).append(" true").toString();
        } else {
            kpiPropertyString = new StringBuffer().append(kpiPropertyString).append(" false").toString();
        }
        
        return kpiPropertyString;
    }
    
    public int compareTo(Object object) {
        if (!(object instanceof KPIPropertyObject)) {
            // Arguments that are not properties are rejected with a ClassCastException; a null
            // argument throws NullPointerException at object.toString() instead.
            throw new ClassCastException(new StringBuffer().append("Object ").append(object.toString()).append(" is not a KPIPropertyObject object and cannot be compared to ").append(toString()).toString());
        }
        KPIPropertyObject kpiPropertyObject = (KPIPropertyObject) object;
        return _kpiPropertyName.compareTo(kpiPropertyObject.getKPIPropertyName());
    }
    
    public boolean equals(Object object) {
        boolean result = false;
        if (object != null && object instanceof KPIPropertyObject) {
            KPIPropertyObject kpiPropertyObject = (KPIPropertyObject) object;
            if ( _kpiPropertyName.equals(kpiPropertyObject.getKPIPropertyName()) ){
                result = true;
            }
        }
        return result;
    }
    
    public int hashCode() {
        // Uses only the name so it stays consistent with equals, which also ignores the value and
        // the flag.
        int result = 6;
        result = 31 * result + getKPIPropertyName().hashCode();
        return result;
    }
    
    public Object clone() {
        Object clone = null;
        try {
            // Object.clone copies the three fields, and strings are immutable, so the copy and the
            // original can be changed independently. The class is Cloneable, so the checked
            // exception is rethrown as an Error and callers need no catch.
            clone = super.clone();
        } catch(CloneNotSupportedException cnsEx) {
            throw new Error(cnsEx.toString());
        }
        return clone;
    }
    
}
