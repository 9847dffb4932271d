package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * BaseAction sets the name, icon, descriptions and keyboard shortcuts
 * of its derived classes in a central location.
 */
public abstract class BaseAction extends AbstractAction {

    /**
     * Custom action constructor for all actions used
     *
     * @param name name used for popup menu
     * @param icon image icon for button
     * @param shortDescription short action description tool tip
     * @param longDescription action status bar description
     * @param acceleratorKey accelerator keyboard shortcut
     * @param mnemonicKey alt keyboard shortcut
     * @param enabled activate on initialization
     */
    public BaseAction(String name, Icon icon, String shortDescription,
                      String longDescription, String acceleratorKey,
                      String mnemonicKey, boolean enabled) {
        // Name and icon go through AbstractAction's own constructor. The other keys are added
        // afterwards with putValue.
        super(name, icon);
        putValue(SHORT_DESCRIPTION, shortDescription);
        putValue(LONG_DESCRIPTION, longDescription);
        setEnabled(enabled);
        // Mnemonic and accelerator are stored only when given, so a null argument leaves that key
        // unset.
        if (mnemonicKey != null) putValue(MNEMONIC_KEY, mnemonicKey);
        if (acceleratorKey != null) putValue(ACCELERATOR_KEY, acceleratorKey);
    }

}
