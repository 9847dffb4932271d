package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * A list of Metacontexts (one value per metacontext), as a component holds for. Two lists are equal
 * when they hold equal metacontexts in the same order.
 */
public class MetacontextList implements Serializable
{
  private final LinkedList metacontexts;

  public MetacontextList(LinkedList metacontexts)
  {
    this.metacontexts = metacontexts;
  }

  public LinkedList getMetacontexts()
  {
    return metacontexts;
  }

  public boolean equals(Object o)
  {
    return o instanceof MetacontextList && metacontexts.equals(((MetacontextList) o).metacontexts);
  }

  public int hashCode()
  {
    return metacontexts.hashCode();
  }

  public String toString()
  {
    return metacontexts.toString();
  }
}
