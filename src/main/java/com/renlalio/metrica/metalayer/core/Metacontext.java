package com.renlalio.metrica.metalayer.core;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One metacontext of a meta-attribute component: a context name and the value the component holds
 * for (e.g. summary = daily).
 */
public class Metacontext implements Serializable
{
  private String metacontextName;
  private String metaContextValue;
  private Map properties = new HashMap();

  public Metacontext(String metacontextName, String metaContextValue)
  {
    this.metacontextName = metacontextName;
    this.metaContextValue = metaContextValue;
  }

  public String getMetacontextName()
  {
    return metacontextName;
  }

  public String getMetaContextValue()
  {
    return metaContextValue;
  }

  public Map getPropertiesMap()
  {
    return properties;
  }

  public void insertProperty(String name, String value) throws MetricaBusinessException
  {
    properties.put(name, value);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Metacontext))
    {
      return false;
    }
    Metacontext other = (Metacontext) o;
    return metacontextName.equals(other.metacontextName)
      && String.valueOf(metaContextValue).equals(String.valueOf(other.metaContextValue));
  }

  public int hashCode()
  {
    return metacontextName.hashCode();
  }

  public String toString()
  {
    return metacontextName + "=" + metaContextValue;
  }
}
