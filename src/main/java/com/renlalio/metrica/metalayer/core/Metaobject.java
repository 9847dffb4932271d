package com.renlalio.metrica.metalayer.core;

/**
 * A meta object of the meta layer: a top-level object, or (as a Subobject) one below another.
 */
public class Metaobject extends BaseObject
{
  public Metaobject()
  {
  }
}
