package com.renlalio.metrica.reportdesigner.gui;

/**
 * The component can be "refreshed".
 *
 */

public interface Refreshable {

    /**
     * Refresh this component.
     */
    public void refresh();

}
