/*
 * A fixed-size 300 by 44 panel with one labelled text field, whose typed text is read back through
 * getName. The layout and placeholder label are built first. Then a key listener is attached to
 * the field and the label text is replaced with a translated message.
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

public class NewLayerLevelPanel extends JPanel {

  private JLabel nameLabel = new JLabel();
  private JTextField nameTextField = new JTextField();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();

  public NewLayerLevelPanel() {
    try {
      jbInit();
      nameTextField.addKeyListener(new SaveReportKeyListener());
      setLabelText();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Overrides Component.getName, so callers get the field's current text rather than the panel's
   * component name; an empty field yields an empty string.
   */
  public String getName() {
    return nameTextField.getText();
  }

  private void jbInit() throws Exception {
    this.setMaximumSize(new Dimension(300, 44));
    this.setMinimumSize(new Dimension(300, 44));
    this.setPreferredSize(new Dimension(300, 44));
    nameLabel.setText("Name:");
    this.setLayout(gridBagLayout1);
    this.add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(12, 6, 12, 6), 0, 0));
    this.add(nameTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(12, 6, 12, 6), 0, 0));

    // Gives the inner field a stable component name built from the class name, kept apart from the
    // panel's overridden getName.
    nameTextField.setName(getClass().getName() + "_JTextField_nameTextField");
  }
  
  private void setLabelText() {
    nameLabel.setText(TranslatorHelper.getMessage("reportdesigner_param_item_panel_name"));
  }
}
