package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An object of the meta layer: a meta object, a sub-object or a meta attribute. It is named by its
 * object description within its parent, whose dotted path is the parent object description (none
 * for a top-level meta object); the meta layer shows the names as they are, so the display forms
 * are the same strings.
 */
public class BaseObject implements Serializable
{
  private int objectId;
  private String objectDesc;
  private String parentObjectDesc;
  private Map properties = new HashMap();

  public BaseObject()
  {
  }

  public int getObjectId()
  {
    return objectId;
  }

  public void setObjectId(int objectId)
  {
    this.objectId = objectId;
  }

  public String getObjectDesc()
  {
    return objectDesc;
  }

  public void setObjectDesc(String objectDesc)
  {
    this.objectDesc = objectDesc;
  }

  public String getParentObjectDesc()
  {
    return parentObjectDesc;
  }

  public void setParentObjectDesc(String parentObjectDesc)
  {
    this.parentObjectDesc = parentObjectDesc;
  }

  /** The name shown: the last part of a full name in the designer's group/object/name form, else the name. */
  public String getDisplayName()
  {
    return objectDesc == null ? null : objectDesc.substring(objectDesc.lastIndexOf('/') + 1);
  }

  public String getDisplayParentObjectDesc()
  {
    return parentObjectDesc;
  }

  /**
   * The dotted path of this object: its parent's path and its own name.
   */
  public String getPath()
  {
    return (parentObjectDesc == null || parentObjectDesc.length() == 0) ? objectDesc : parentObjectDesc + "." + objectDesc;
  }

  public Map getPropertiesMap()
  {
    return properties;
  }

  public String getProperty(String name)
  {
    return (String) properties.get(name);
  }

  public void insertProperty(String name, String value) throws MetricaBusinessException
  {
    properties.put(name, value);
  }

  public String toString()
  {
    return getPath();
  }
}
