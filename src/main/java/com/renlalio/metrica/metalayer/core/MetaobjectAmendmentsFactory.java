package com.renlalio.metrica.metalayer.core;

/**
 * Makes MetaobjectAmendments.
 */
public class MetaobjectAmendmentsFactory
{
  private static final MetaobjectAmendmentsFactory FACTORY = new MetaobjectAmendmentsFactory();

  private MetaobjectAmendmentsFactory()
  {
  }

  public static MetaobjectAmendmentsFactory getFactory()
  {
    return FACTORY;
  }

  public MetaobjectAmendments getEmptyMetaobjectAmendments()
  {
    return new MetaobjectAmendmentsImpl();
  }
}
