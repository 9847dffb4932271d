package com.renlalio.metrica.metalayer.core;

/**
 * A meta object below another meta object.
 */
public class Subobject extends Metaobject
{
  public Subobject()
  {
  }
}
