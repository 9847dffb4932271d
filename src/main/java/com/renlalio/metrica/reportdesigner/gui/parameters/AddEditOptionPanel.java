/*
 * Panel with a label and one text field for an option name, laid out with GridBag at a fixed 300
 * by 44 size. The constructor builds the layout, fills the field with the given text and replaces
 * the placeholder label with translated text.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddEditOptionPanel extends JPanel {

    private JLabel optionNameLabel = new JLabel();
    private JTextField optionNameTextField = new JTextField();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    public AddEditOptionPanel() {
        this("");
    }

    public AddEditOptionPanel(String option) {
        try {
            // The layout is built before the text is set. Any exception is printed rather than
            // thrown, which leaves the panel partly built.
            jbInit();
            this.optionNameTextField.setText(option);

            setLabelText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw, untrimmed text; AddEditOptionDialog does the trimming.
     */
    public String getOptionName()
    {
        return (this.optionNameTextField.getText());
    }

    private void jbInit() throws Exception {
        this.setMaximumSize(new Dimension(300, 44));
        this.setMinimumSize(new Dimension(300, 44));
        this.setPreferredSize(new Dimension(300, 44));
        // Placeholder only; setLabelText overwrites it once construction succeeds.
        optionNameLabel.setText("Name:");
        this.setLayout(gridBagLayout1);
        this.add(optionNameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(12, 6, 12, 6), 0, 0));
        // Weight 1.0 with horizontal fill makes the text field take all width the label does not
        // use.
        this.add(optionNameTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 6, 12, 6), 0, 0));
    }

    private void setLabelText() {
        this.optionNameLabel.setText(TranslatorHelper.getMessage("reportdesigner_param_item_panel_name"));
    }
}
