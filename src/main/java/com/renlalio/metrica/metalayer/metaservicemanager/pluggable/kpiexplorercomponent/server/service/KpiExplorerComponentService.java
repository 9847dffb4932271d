/*
 * Declares no methods of its own: the remote component type is simply the union of the
 * access-module contract and the business interface it extends.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule;

public interface KpiExplorerComponentService extends AbstractAccessModule, KpiExplorerBusinessInterface {
}
