package com.renlalio.metrica.metalayer.core.ejb.autogen;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.core.MetacontextList;

import java.util.LinkedList;

import javax.naming.NamingException;

/**
 * Helpers of the autogeneration service's clients.
 */
public class AutogenUtils
{
  private static final MetacontextListFactory METACONTEXT_LIST_FACTORY = new MetacontextListFactory();

  private AutogenUtils()
  {
  }

  public static AutogenServiceHome getAutogenServiceHome() throws NamingException
  {
    return (AutogenServiceHome) EJBHomeFactory.getFactory().lookup("metrica/ml/core/AutogenService", AutogenServiceHome.class);
  }

  public static MetacontextListFactory getAutogenServiceMetacontextListFactory()
  {
    return METACONTEXT_LIST_FACTORY;
  }

  /** Makes the metacontext lists the autogeneration service takes. */
  public static class MetacontextListFactory
  {
    /** The list of the Metacontexts, in their order. */
    public MetacontextList createFromListOfMetacontexts(LinkedList metacontexts)
    {
      return new MetacontextList(metacontexts);
    }
  }
}
