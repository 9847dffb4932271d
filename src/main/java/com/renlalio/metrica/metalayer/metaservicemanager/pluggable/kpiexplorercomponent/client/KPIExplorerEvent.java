package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;

import java.awt.Component;
import java.awt.Point;

/**
 * Used to return info about events that happen in a KPIExplorer.
 */
public class KPIExplorerEvent
{
  // Instance variables
  private Component source;
  private MetaEntity metaEntity;
  private Point point;
  private MetaEntityExplorer metaEntityExplorer;

  // Constructor
  KPIExplorerEvent(Component source, MetaEntity metaEntity, Point point, MetaEntityExplorer explorer)
  {
    // Stored as given; none of the arguments is checked for null.
    this.source = source;
    this.metaEntity = metaEntity;
    this.point = point;
    this.metaEntityExplorer = explorer;
  }

  // Instance methods
  public MetaEntity getMetaEntity()
  {
    return metaEntity;
  }

  public Point getPoint()
  {
    return point;
  }

  /**
   * Returns the MetaEntityExplorer in which this event originated.
   */
  public MetaEntityExplorer getSource()
  {
    // Returns the explorer passed to the constructor, not the Component argument.
    return metaEntityExplorer;
  }
  
}
