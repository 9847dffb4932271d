package com.renlalio.metrica.alarms.alarmmanagergui.util;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRootPane;

/**
 * A comboBoxFix class that prevents the enter Key event from invoking the combobox look and feel
 * and calls the default (ok) button click event instead.
 *
 */

public class ComboBoxFix {

    /**
     * Updates <i><code>comboBox</code></i>'s KeySelectionManager to
     * one that will fire the <i>Enter</i> key event.
     *
     * @param comboBox a JComboBox whose KeySelectionManager will be updated
     */
    public static void setEnterKeySelectionManager(JComboBox comboBox)
    {
        // Only non-editable combo boxes are changed; editable ones keep their existing manager.
        if (false == comboBox.isEditable())
        {
            JComboBox.KeySelectionManager newKeySelectionManager = new RPKeySelectionManager(comboBox);
            comboBox.setKeySelectionManager(newKeySelectionManager);
        }
    }

    /**
     * Private class used to add Key support. This class will be initialized
     * with the JComboBox KeySelectionManager that existed before.
     */
    private static class RPKeySelectionManager implements JComboBox.KeySelectionManager
    {
        private JComboBox _comboBox = null;
        private JComboBox.KeySelectionManager _baseKeySelectionManager = null;

        /**
         * Private KeySelectionManager class used to add <i>Enter</i> key support.
         *
         * @param comboBox the JComboBox being managed by the KeySelectionManager
         * @exception IllegalArgumentException if comboBox is null
         */
        public RPKeySelectionManager(final JComboBox comboBox)
            throws IllegalArgumentException
        {
            if (null == comboBox)
            {
                throw new IllegalArgumentException("comboBox cannot be <null>");
            }

            _comboBox = comboBox;
            // The manager present at construction is kept, so keys other than Enter still select
            // items as before.
            _baseKeySelectionManager = _comboBox.getKeySelectionManager();
        }

        /**
         * If the combobox drop down list is visible, then use
         * the base class selection manager.
         * If the combobox drop down list is not visible,
         * then this will fire the <i>Enter</i> key event.
         *
         * @param key the key being pressed
         * @param model a ComboBoxModel
         * @see javax.swing.JComboBox.KeySelectionManager
         * @return selection index or -1 if no selection
         */
        public int selectionForKey(final char key, final ComboBoxModel model) {
            // Enter with the list closed clicks the root pane's default button. Enter with the
            // list open, and every other key, goes to the base manager.
            if (false == _comboBox.isPopupVisible() && ('\n' == key || '\r' == key))
            {
                final JRootPane rootPane = _comboBox.getRootPane();
                if (null != rootPane)
                {
                    final JButton defaultButton = rootPane.getDefaultButton();
                    if (null != defaultButton)
                    {
                        // Nothing is clicked when there is no root pane or no default button.
                        // Either way -1 is returned, so the selection is unchanged.
                        defaultButton.doClick();
                    }
                }
            }
            else if (null != _baseKeySelectionManager)
            {
                return _baseKeySelectionManager.selectionForKey(key, model);
            }

            // Default return -1 indicating no selection
            return -1;
        }
    }
}
