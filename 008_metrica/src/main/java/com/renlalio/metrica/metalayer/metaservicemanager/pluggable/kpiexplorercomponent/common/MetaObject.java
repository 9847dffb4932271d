package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

public interface MetaObject extends MetaEntity
{
}
