/*
 * Describes a KPI type by its name, with an optional parameter count, a numeric type code and four
 * kind flags. Identity is the name alone: equals treats two null names as equal, compareTo orders
 * by name, and toString returns the name, so a sorted set of types reads alphabetically. The
 * numeric code and the flags are set after construction and play no part in comparison.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import java.io.Serializable;

/**
*
* This class <code>KPIType</code> encapsulates information about a KPI type.
*
*
* @see java.io.Serializable
**/
public class KPIType
implements Serializable, Comparable {
  
  private int _kpiType;
  private String _kpiTypeName;
  private int _numberOfParams;
  /**
   * The four kind flags start false and change only through the isX(boolean) overloads, which act
   * as setters.
   */
  private boolean _isCharacteristic = false;
  private boolean _isComplex = false;
  private boolean _isSimple = false;
  private boolean _isRatio = false;
  
  /**
   * Leaves the parameter count and the type code at 0.
   */
  public KPIType(String kpiTypeName) {
    _kpiTypeName = kpiTypeName;
  }
  
  public KPIType(String kpiTypeName, int numberOfParams) {
    _kpiTypeName = kpiTypeName;
    _numberOfParams = numberOfParams;
  }
  
  public boolean equals(Object obj) {
    if (!(obj instanceof KPIType)) {
      return false;
    } else {
      KPIType tempKPIType = (KPIType)obj;
      // The first two branches reject a name that is null on one side only. Past the third branch,
      // both names are either null or equal, and both cases count as equal.
      if (getKpiTypeName() == null && tempKPIType.getKpiTypeName() != null) {
        return false;
      } else if (getKpiTypeName() != null && tempKPIType.getKpiTypeName() == null) {
        return false;
      } else if (getKpiTypeName() != null && tempKPIType.getKpiTypeName() != null && !getKpiTypeName().equals(tempKPIType.getKpiTypeName())) {
        return false;
      } else if (getKpiTypeName() == null && tempKPIType.getKpiTypeName() == null) {
        return true;
      } else {
        return true;
      }
    }
  }
  
  public int hashCode() {
    int result = 8;
    // Dereferences the name directly, so it expects a non-null name.
    result = 37 * result + _kpiTypeName.hashCode();
    return result;
  }
  
  public String toString() {
    return getKpiTypeName();
  }
  
  
  public int getNumberOfParams() {
    return _numberOfParams;
  }
  
  public int getKpiType() {
    return _kpiType;
  }
  
  public String getKpiTypeName() {
    return _kpiTypeName;
  }
  
  public void setKpiTypeName(String kpiTypeName) {
    _kpiTypeName = kpiTypeName;
  }
  
  public void setKpiType(int kpiType) {
    _kpiType = kpiType;
  }
  
  public void setNumberOfParams(int numberOfParams) {
    _numberOfParams = numberOfParams;
  }
  
  public int compareTo(Object obj) {
    if (!(obj instanceof KPIType)) {
      // Arguments that are not KPITypes get a ClassCastException naming both objects; a null
      // argument throws NullPointerException from toString instead.
      throw new ClassCastException(new StringBuffer().append("Object ").append(obj.toString()).append(" is not a KPIType object and cannot be compared to ").append(getKpiTypeName()).toString());
    }
    
    KPIType object2 = (KPIType)obj;
    return getKpiTypeName().compareTo(object2.getKpiTypeName());
  }
  
  public boolean isCharacteristic() {
    return _isCharacteristic;
  }
  
  public boolean isComplex() {
    return _isComplex;
  }
  
  public void isCharacteristic(boolean isCharacteristic) {
    _isCharacteristic = isCharacteristic;
  }
  
  public void isComplex(boolean isComplex) {
    _isComplex = isComplex;
  }
  
  public boolean isRatio() {
    return _isRatio;
  }
  
  public boolean isSimple() {
    return _isSimple;
  }
  
  public void isSimple(boolean isSimple) {
    _isSimple = isSimple;
  }
  
  public void isRatio(boolean isRatio) {
    _isRatio = isRatio;
  }
}
