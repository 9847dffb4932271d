package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OpenPacketStoreDialog
    extends ADCDialog implements ListSelectionListener {

  JList fileList = new JList();
  JScrollPane fileListPanel = new JScrollPane(fileList);

  private int selectedIndex = -1;

  public OpenPacketStoreDialog(Frame parent) {
    super(parent, "Select Packet Store File", BUTTON_OK_CANCEL);
    init();
    pack();
  }

  /**
   * Selection indexes refer to this array. After clearSelection, the index reads -1 until the user
   * picks a file.
   */
  public void setVisible(File[] files) {
    fileList.setListData(files);
    fileList.clearSelection();
    doPanelState();

    setVisible(true);
  }

  /**
   * Returns -1 when nothing is selected. Otherwise it is an index into the last array passed to
   * setVisible.
   */
  public int getSelectedIndex() {
    return selectedIndex;
  }

  private void init() {
    GridBagLayout gbag = new GridBagLayout();
    JPanel pane = getContentPanel();
    pane.setLayout(gbag);

    GridBagConstraints c = new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                  GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(5, 5, 5, 5), 0, 0);

    pane.add(fileListPanel, c);

    ListSelectionModel listSelectionModel = fileList.getSelectionModel();
    listSelectionModel.addListSelectionListener(this);
    listSelectionModel.setSelectionMode(ListSelectionModel.
                                        SINGLE_SELECTION);
  }

  public void valueChanged(ListSelectionEvent e) {
    // Skips intermediate events during a drag, so only the final selection is recorded.
    if (e.getValueIsAdjusting()) {
      return;
    }

    ListSelectionModel lsm = (ListSelectionModel) e.getSource();
    selectedIndex = -1;
    // In single-selection mode, the minimum index is the one selected row.
    if (!lsm.isSelectionEmpty()) {
      selectedIndex = lsm.getMinSelectionIndex();
    }
    doPanelState();
  }

  private void doPanelState() {
    setButtonEnabled(OK, selectedIndex != -1);
  }
}
