package com.renlalio.metrica.metalayer.core.ejb.autogen;

import java.io.Serializable;
import java.util.Collection;

/**
 * The KPI types of the autogeneration service: simple ones (one formula) and ratio ones (a numerator
 * and a denominator).
 */
public class CategorisedAutogenTypes implements Serializable
{
  private final Collection simpleTypes;
  private final Collection ratioTypes;

  public CategorisedAutogenTypes(Collection simpleTypes, Collection ratioTypes)
  {
    this.simpleTypes = simpleTypes;
    this.ratioTypes = ratioTypes;
  }

  public Collection getSimpleTypes()
  {
    return simpleTypes;
  }

  public Collection getRatioTypes()
  {
    return ratioTypes;
  }
}
