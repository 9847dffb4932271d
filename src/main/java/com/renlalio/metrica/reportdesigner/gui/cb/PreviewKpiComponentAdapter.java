/*
 * No-op implementation of PreviewKpiComponentListener: all six callbacks have empty bodies, so a
 * subclass can override just the events it needs and the rest are ignored.
 */
package com.renlalio.metrica.reportdesigner.gui.cb;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.PreviewKpiComponentListener;

import java.util.Map;

class PreviewKpiComponentAdapter implements PreviewKpiComponentListener {
    public void busyStateChange(boolean newState, CommonComponent comp) {
    }

    public void contentsChanged(PreviewKpiComponent comp) {
    }

    public void exceptionThrown(Exception exception, String message, CommonComponent comp) {
    }

    /**
     * Preview requests are ignored too, along with the kpi id and attribute image map passed in.
     */
    public void previewKpi(String kpiId, Map attributeImages, PreviewKpiComponent comp) {
    }

    public void stateChange(CommonComponent comp) {
    }

    public void statusMessageChange(String statusMessage, CommonComponent comp) {
    }
}
