/*
 * Gives every MetaEntityExplorerListener and CommonComponentListener method an empty body. A
 * subclass therefore overrides only the events it reacts to and ignores the rest. No state is
 * kept, and a call has no effect unless a subclass overrides that method.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.util.ui.CommonComponent;

/**
 *  Adapts a MetaEntityExplorerListener so subclasses don't have to
 *  implement each method to handle an event.
 */
public class MetaEntityExplorerListenerAdaptor implements MetaEntityExplorerListener {
    /**
     * @see com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorerListener
     */
    public void metaEntitySelected(KPIExplorerEvent metaEntityExplorerEvent) {
    }

    /**
     * @see com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorerListener
     */
    public void metaEntityDoubleClicked(KPIExplorerEvent metaEntityExplorerEvent) {
    }

    /**
     * Right-click events are ignored by default; override this method to react to them.
     */
    public void metaEntityRightClicked(KPIExplorerEvent metaEntityExplorerEvent) {
    }

    /**
     * @see com.renlalio.metrica.cs.util.ui.CommonComponentListener
     */
    public void exceptionThrown(Exception e, String messageId, CommonComponent source) {
    }

    /**
     * @see com.renlalio.metrica.cs.util.ui.CommonComponentListener
     */
    public void busyStateChange(boolean busyState, CommonComponent source) {
    }

    /**
     * @see com.renlalio.metrica.cs.util.ui.CommonComponentListener
     */
    public void statusMessageChange(String messageId, CommonComponent source) {
    }

    /**
     * @see com.renlalio.metrica.cs.util.ui.CommonComponentListener
     */
    public void stateChange(CommonComponent source) {
    }
}
