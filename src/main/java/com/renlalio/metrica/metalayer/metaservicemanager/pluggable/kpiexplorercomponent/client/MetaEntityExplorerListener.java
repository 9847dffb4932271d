/*
 * Callback contract for the meta entity explorer: adds selection, double-click and right-click
 * notifications, each carrying a KPIExplorerEvent, to the common component callbacks.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.util.ui.CommonComponentListener;

public interface MetaEntityExplorerListener extends CommonComponentListener {
    void metaEntitySelected(KPIExplorerEvent metaEntityExplorerEvent);

    void metaEntityDoubleClicked(KPIExplorerEvent metaEntityExplorerEvent);

    void metaEntityRightClicked(KPIExplorerEvent metaEntityExplorerEvent);
}
