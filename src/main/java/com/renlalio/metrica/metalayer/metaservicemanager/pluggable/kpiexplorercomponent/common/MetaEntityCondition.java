package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.Condition;

/**
 * The explorer's search condition: the kind of entity sought (1 KPIs, 2 KPI groups, 3 meta
 * objects) and the pattern its display name must fit (see SimpleRegexPattern).
 */
public class MetaEntityCondition implements Condition
{
  private String metaEntityDisplayNamePattern;
  private int metaEntityType;
  private SimpleRegexPattern pattern;

  public MetaEntityCondition(String metaEntityDisplayNamePattern, int metaEntityType)
  {
    this.metaEntityDisplayNamePattern = metaEntityDisplayNamePattern;
    this.metaEntityType = metaEntityType;
    this.pattern = new SimpleRegexPattern(metaEntityDisplayNamePattern);
  }

  public String getMetaEntityDisplayNamePattern()
  {
    return metaEntityDisplayNamePattern;
  }

  public int getMetaEntityType()
  {
    return metaEntityType;
  }

  public boolean matches(Object value)
  {
    if (!(value instanceof MetaEntity))
    {
      return false;
    }
    MetaEntity entity = (MetaEntity) value;
    switch (metaEntityType)
    {
      case 1:
        return entity.isKPI() && pattern.matches(entity.getDisplayName());
      case 2:
        return entity.isKPIGroup() && pattern.matches(entity.getDisplayName());
      case 3:
        return entity.isMetaObject() && pattern.matches(entity.getDisplayName());
      default:
        return false;
    }
  }
}
