package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

public class KPIGroupImpl implements KPIGroup
{
}
