/*
 * Abstract notification carrying a measure's class, name, object id, characteristics and a value
 * string. Subclasses add their own data, and Measure has a constructor that builds from these
 * fields.
 */
package com.renlalio.metrica.cs.selfreportingservice.common;

import java.io.Serializable;
import java.util.HashMap;

public abstract class MeasureNotification implements Serializable
{
  private String _measureClass=null;
  private String _measureName=null;
  private HashMap _measureCharacteristics=new HashMap();
  private String _objectId=null;

  private String _value= null;

  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/common/MeasureNotification.java CS_r4.79.0.3:cset.000066:6:6 03/15/04 @(#)";      
 


  public MeasureNotification(
           String measureClass, 
           String measureName,
           String objectId,
           HashMap measureCharacteristics,
           String value
          )
  {
    // Copies each string; a null argument throws NullPointerException.
    _measureClass=new String(measureClass);
    _measureName=new String(measureName);
    _objectId=new String(objectId);

    // Unlike Measure, a null characteristics map is not accepted here and throws
    // NullPointerException.
    _measureCharacteristics=new HashMap(measureCharacteristics);

    // Kept as an unparsed string and may be null.
    _value=value; 
  }

  public String getMeasureClass()
  {
    return _measureClass;
  }

  public String getMeasureName()
  {
    return _measureName;
  }

  public HashMap getMeasureCharacteristics()
  {
    // Returns a copy, so callers cannot change the stored map.
    return new HashMap(_measureCharacteristics);
  }

  public String getobjectId()
  {
    return _objectId;
  }

  public String getValue()
  {
   return _value;
  }
}
