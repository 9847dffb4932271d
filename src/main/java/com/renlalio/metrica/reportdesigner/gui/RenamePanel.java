/*
 * Holds a label and a single text field for a new name, laid out in a fixed-size grid bag row; the
 * typed text is read back through getName.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Class to provide a panel for renaming a layer, level or report definition.
 *
 */

public class RenamePanel extends JPanel {

    private JLabel nameLabel = new JLabel();
    private JTextField nameTextField = new JTextField();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * Constructor.
     */
    public RenamePanel() {
        // Any exception from setup is printed and swallowed, so the constructor still returns a
        // panel, possibly only partly set up.
        try {
            jbInit();
            this.nameTextField.addKeyListener(new SaveReportKeyListener());
            setLabelText();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

   /**
    * Get the new name
    */
   public String getName() {
        // Overrides Component.getName, so the panel reports the current text rather than any
        // component name; RenameDialog trims this value.
        return nameTextField.getText();
    }

    /**
     * Initialize the components of the RenamePanel.
     */
    private void jbInit() throws Exception {
        // Minimum, maximum and preferred sizes are all 300 by 44, so layouts keep the panel at
        // that size.
        this.setMaximumSize(new Dimension(300, 44));
        this.setMinimumSize(new Dimension(300, 44));
        this.setPreferredSize(new Dimension(300, 44));
        // Placeholder that setLabelText replaces with the translated label after jbInit returns.
        nameLabel.setText("Name:");
        this.setLayout(gridBagLayout1);
        this.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
            new Insets(12, 6, 12, 6), 0, 0));
        this.add(nameTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(12, 6, 12, 6), 0, 0));
        nameTextField.setName(getClass().getName() +
            "_JTextField_nameTextField");
    }

    /**
     * Set the label text.
     */
    private void setLabelText() {
        nameLabel.setText(
            TranslatorHelper.getMessage("reportdesigner_param_item_panel_name"));
    }

}
