package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

/**
 *  The implemntation of the ExportLayerAction class.
 * 
 */
public class ExportLayerAction extends MenuAction {

    /**
     * The default constructor.
     */
    public ExportLayerAction() {
        setName(TranslatorHelper.getMessage("reportdesigner_layer_exportitem"));
    }

    /**
     * Triggering this action has no effect; only its translated name is set in the constructor.
     */
    public void actionPerformed(ActionEvent e) {
        // No implementation for ExportLayerAction.
    }
}
