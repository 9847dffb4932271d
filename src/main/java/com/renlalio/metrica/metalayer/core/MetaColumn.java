package com.renlalio.metrica.metalayer.core;

import java.io.Serializable;
import java.util.Map;

/**
 * A column of a table of the meta layer, with its properties (e.g. description).
 */
public class MetaColumn implements Serializable
{
  private final String columnName;
  private final Map properties;

  public MetaColumn(String columnName, Map properties)
  {
    this.columnName = columnName;
    this.properties = properties;
  }

  public String getColumnName()
  {
    return columnName;
  }

  public String getProperty(String name)
  {
    return (String) properties.get(name);
  }
}
