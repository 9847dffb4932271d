/*
 * Operations-side counterpart of the component interface: it declares nothing itself and combines
 * the access-module operations with the same business interface.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations;

public interface KpiExplorerComponentServiceOperations extends AbstractAccessModuleOperations,
		KpiExplorerBusinessInterface
{
}
