package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Named metacontext lists: the components of a meta attribute refer to their list by its reference.
 */
public class MetacontextSpace implements Serializable
{
  private final Map lists = new LinkedHashMap();

  public MetacontextSpace()
  {
  }

  /** Adds the list of Metacontexts under the reference (its properties are not kept). */
  public void addMetacontextList(String reference, LinkedList metacontexts, HashMap listProperties)
  {
    lists.put(reference, new MetacontextList(metacontexts));
  }

  public Collection getAllMetacontextListReferences()
  {
    return lists.keySet();
  }

  /** The list under the reference, or null. */
  public MetacontextList getMetacontextList(String reference)
  {
    return (MetacontextList) lists.get(reference);
  }
}
