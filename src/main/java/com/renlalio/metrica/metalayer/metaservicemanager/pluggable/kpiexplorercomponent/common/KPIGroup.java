package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

/**
 * A KPI group of the meta layer.
 */
public interface KPIGroup extends MetaEntity
{
}
