package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.util.ui.CommonComponentListener;

import java.util.Map;

/**
 * Receives preview requests and content changes from a PreviewKpiComponent, along with the common
 * component events.
 */
public interface PreviewKpiComponentListener extends CommonComponentListener {
    /**
     * One or more KPIs should be previewed.
     *
     * @param kpiRef the qualified KPI name
     * @param restoreState the Map containing the restore state of the
     * PreviewKpiComponent
     * @param component the originating PreviewKpiComponent
     */
    void previewKpi(String kpiRef, Map restoreState, PreviewKpiComponent component);

    /**
     * The contents of the PreviewKpiComponent have changed.
     */
    void contentsChanged(PreviewKpiComponent component);
}
