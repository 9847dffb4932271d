package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common;

import java.io.Serializable;

public interface Expression extends Serializable
{
}
