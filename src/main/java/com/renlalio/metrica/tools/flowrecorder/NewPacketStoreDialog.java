package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class NewPacketStoreDialog extends ADCDialog implements KeyListener {
  JLabel lblPacketFile = new JLabel("Packet Store file:");
  JTextField txtPacketFile = new JTextField(15);

  public NewPacketStoreDialog(Frame parent) {
    super(parent, "Set Packet Store filename", BUTTON_OK_CANCEL);

    init();
  }

  /**
   * Setting null empties the field. The button state is refreshed here because no key event fires.
   */
  public void clearText() {
    txtPacketFile.setText(null);
    doPanelState();
  }

  private void init() {
    GridBagLayout gbag = new GridBagLayout();
    JPanel pane = getContentPanel();
    pane.setLayout(gbag);

    lblPacketFile.setHorizontalAlignment(SwingConstants.RIGHT);
    lblPacketFile.setHorizontalTextPosition(SwingConstants.RIGHT);

    GridBagConstraints c = new GridBagConstraints(0, 0, 1, 1, 0, 0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(5, 5, 5, 5), 0,
                                                  0);

    pane.add(lblPacketFile, c);

    c.gridx++;
    c.gridy = 0;
    pane.add(txtPacketFile, c);
    txtPacketFile.addKeyListener(this);

    doPanelState();
  }

  public void keyPressed(KeyEvent e) {
  }

  public void keyTyped(KeyEvent e) {
  }

  /**
   * Rechecks on key release, when the field already holds the new text.
   */
  public void keyReleased(KeyEvent e) {
    doPanelState();
  }

  /**
   * The text is trimmed, so a name made only of spaces counts as empty.
   */
  public String getPacketFilename() {
    return txtPacketFile.getText().trim();
  }

  /**
   * Button 1 stays enabled only while the trimmed name is non-empty.
   */
  private void doPanelState() {
    setButtonEnabled(OK, getPacketFilename().length() > 0);
  }
}
