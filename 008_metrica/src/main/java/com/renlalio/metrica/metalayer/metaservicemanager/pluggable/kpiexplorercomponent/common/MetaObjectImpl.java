package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

public class MetaObjectImpl implements MetaObject
{
}
