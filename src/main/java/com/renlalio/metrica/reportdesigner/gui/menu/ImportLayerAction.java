package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

/**
 * Menu action for importing layers; currently does nothing.
 */
public class ImportLayerAction extends MenuAction {

    /**
     * Only the name is set; unlike the other menu actions there is no icon, tooltip, enabled call
     * or shared instance.
     */
    public ImportLayerAction() {
        setName(TranslatorHelper.getMessage("reportdesigner_layer_importitem"));
    }

    public void actionPerformed(ActionEvent evt) {
        // importing layers is not implemented
    }
}
