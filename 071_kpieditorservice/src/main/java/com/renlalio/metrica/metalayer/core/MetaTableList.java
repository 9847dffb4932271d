package com.renlalio.metrica.metalayer.core;

import java.util.ArrayList;

/**
 * The tables (MetaTables) of the meta layer.
 */
public class MetaTableList extends ArrayList
{
  public MetaTableList()
  {
  }
}
