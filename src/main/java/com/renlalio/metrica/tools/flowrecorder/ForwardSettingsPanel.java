package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits the forwarding fields of DefaultConfig. Every text change or Enter in a field writes all
 * fields back immediately.
 */
public class ForwardSettingsPanel extends JPanel implements DocumentListener, ActionListener {

  private JTextField sourcePort = new JTextField();
  private JTextField targetHost = new JTextField();
  private JTextField targetPort = new JTextField();
  private JTextField targetSocks = new JTextField();
  private JTextField targetMulti = new JTextField();

  public ForwardSettingsPanel() {
    initUI();
  }

  public final void initUI() {
    setLayout(new GridBagLayout());
    setBorder(new TitledBorder("Packet Forward Settings"));

    // Source Port
    add(new JLabel("Listen on port:"), new GridBagConstraints2(0, 0, 1, 1, 50, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(sourcePort, new GridBagConstraints2(1, 0, 1, 1, 80, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(new JLabel("    "), new GridBagConstraints2(2, 0, 1, 1, 20, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

    // Target Port
    add(new JLabel("Target Host:"), new GridBagConstraints2(0, 1, 1, 1, 50, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(targetHost, new GridBagConstraints2(1, 1, 1, 1, 80, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(new JLabel("Target Port:"), new GridBagConstraints2(3, 1, 1, 1, 50, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(targetPort, new GridBagConstraints2(4, 1, 1, 1, 100, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

    // Dispatching
    add(new JLabel("Dispatching Sockets:"), new GridBagConstraints2(0, 2, 1, 1, 50, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(targetSocks, new GridBagConstraints2(1, 2, 1, 1, 80, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(new JLabel("Dispatching Multipliers"), new GridBagConstraints2(3, 2, 1, 1, 50, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(targetMulti, new GridBagConstraints2(4, 2, 1, 1, 100, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

    // Setup Documents
    sourcePort.setDocument(new NumberDocument());
    targetPort.setDocument(new NumberDocument());
    targetSocks.setDocument(new NumberDocument());
    targetMulti.setDocument(new NumberDocument());

    // Load Data
    loadData();

    // Attach Listeners
    attachListeners();

  }

  public final void loadData() {
    // Read before any field is set: each text change writes all the fields back to DefaultConfig.
    String[] values = { DefaultConfig.sourcePort + "", DefaultConfig.targetHost + "", DefaultConfig.targetPort + "",
        DefaultConfig.sendSockets + "", DefaultConfig.sendMultipler + "" };
    sourcePort.setText(values[0]);
    targetHost.setText(values[1]);
    targetPort.setText(values[2]);
    targetSocks.setText(values[3]);
    targetMulti.setText(values[4]);
  }

  public final void attachListeners() {
    sourcePort.getDocument().addDocumentListener(this);
    targetHost.getDocument().addDocumentListener(this);
    targetPort.getDocument().addDocumentListener(this);
    targetSocks.getDocument().addDocumentListener(this);
    targetMulti.getDocument().addDocumentListener(this);

    sourcePort.addActionListener(this);
    targetHost.addActionListener(this);
    targetPort.addActionListener(this);
    targetSocks.addActionListener(this);
    targetMulti.addActionListener(this);
  }

  /**
   * Overrides JPanel.setEnabled without calling super, so only the five text fields change state.
   */
  public final void setEnabled(boolean state) {
    sourcePort.setEnabled(state);
    targetHost.setEnabled(state);
    targetPort.setEnabled(state);
    targetSocks.setEnabled(state);
    targetMulti.setEnabled(state);
  }

  /**
   * Each field is parsed on its own, so a field that fails keeps only its own old value. For
   * example, if the target port is empty, the other settings are still written.
   */
  public final void updateData() {
    DefaultConfig.targetHost = targetHost.getText();
    try {
      DefaultConfig.sourcePort = Integer.parseInt(sourcePort.getText());
    } catch (Exception ex) {
    }
    try {
      DefaultConfig.targetPort = Integer.parseInt(targetPort.getText());
    } catch (Exception ex) {
    }
    try {
      DefaultConfig.sendSockets = Integer.parseInt(targetSocks.getText());
    } catch (Exception ex) {
    }
    try {
      DefaultConfig.sendMultipler = Integer.parseInt(targetMulti.getText());
    } catch (Exception ex) {
    }
  }

  /**
   * Posting an action event on targetHost reaches this panel's actionPerformed. That means a
   * change in any field runs updateData.
   */
  public void insertUpdate(DocumentEvent e) {
    targetHost.postActionEvent();
  }

  public void removeUpdate(DocumentEvent e) {
    targetHost.postActionEvent();
  }

  /**
   * Attribute changes leave the text as it is, so nothing is written.
   */
  public void changedUpdate(DocumentEvent e) {
  }

  public void actionPerformed(ActionEvent e) {
    updateData();
  }

}
