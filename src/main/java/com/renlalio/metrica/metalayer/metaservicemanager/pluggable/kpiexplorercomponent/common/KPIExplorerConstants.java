package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.awt.datatransfer.DataFlavor;

/**
 * Constants of the KPI explorer component.
 */
public interface KPIExplorerConstants
{
  /** The flavor under which a dragged MetaEntity hands over itself. */
  public static final DataFlavor META_ENTITY_DATA_FLAVOR =
    new DataFlavor(MetaEntity.class, "Meta entity");
}
