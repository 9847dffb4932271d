package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The meta-attribute types (e.g. performance, characteristic) a query asks for; with none set,
 * every type is asked for.
 */
public class MetaAttributeTypeList implements Serializable
{
  private String[] types;

  public MetaAttributeTypeList()
  {
  }

  public void setMetaAttributeTypeList(String[] types)
  {
    this.types = types;
  }

  /** Whether a meta attribute of the given type is asked for. */
  public boolean includes(String type)
  {
    return types == null || Arrays.asList(types).contains(type);
  }
}
