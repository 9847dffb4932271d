package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class NetworkStatsPanel extends JPanel {

  // Panel Constants
  private static String packetsLabel = "Packets (packets/sec)";
  private static String bytesLabel = "Bytes (bytes/sec)";
  private static String timeLabel = "Running time (secs)";

  /**
   * Row indexes within each table. createRowData inserts rows at these positions in order, and
   * updateData writes column 1 of them, so the values must stay 0, 1, 2.
   */
  private static int packetValuePos = 0;
  private static int byteValuePos = 1;
  private static int timeValuePos = 2;

  // Members
  private DefaultTableModel rModel = null;
  private DefaultTableModel sModel = null;
  private JTable rTable = null;
  private JTable sTable = null;
  private long rPackets = 0;
  private long sPackets = 0;
  private long rBytes = 0;
  private long sBytes = 0;
  private long rTime = 0;
  private long sTime = 0;

  // Implementation
  public NetworkStatsPanel() {
    createTables();
    initUI();
  }

  /**
   * Column names. Column 1 is the one updateData overwrites.
   */
  private final Vector createHeaders() {
    Vector row = new Vector();
    row.add("Statistic");
    row.add("Value");
    return row;
  }

  private final Vector createRowData() {
    Vector rowData = new Vector();
    Object rowObj = null;

    Vector r1 = new Vector();
    r1.add(packetsLabel);
    r1.add("0");
    rowData.add(packetValuePos, r1);

    Vector r2 = new Vector();
    r2.add(bytesLabel);
    r2.add("0");
    rowData.add(byteValuePos, r2);

    Vector r3 = new Vector();
    r3.add(timeLabel);
    r3.add("0");
    rowData.add(timeValuePos, r3);

    return rowData;
  }

  /**
   * The receive and send tables get separate models built from fresh row vectors, so updating one
   * never changes the other. Cells are neither editable nor selectable.
   */
  public final void createTables() {
    rModel = new DefaultTableModel(createRowData(), createHeaders()) {

      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };

    sModel = new DefaultTableModel(createRowData(), createHeaders()) {

      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };

    rTable = new JTable(rModel);
    sTable = new JTable(sModel);

    rTable.setCellSelectionEnabled(false);
    sTable.setCellSelectionEnabled(false);

    rTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    sTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
  }

  public final void initUI() {
    setLayout(new GridBagLayout());
    setBorder(new TitledBorder("Running Statistics"));

    add(new JLabel("Recieve:"), new GridBagConstraints2(0, 0, 1, 1, 47, 100, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 2, 0, 0), 1, 1));
    add(new JLabel("        "), new GridBagConstraints2(1, 0, 1, 1, 6, 100, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 2, 0, 0), 1, 1));
    add(new JLabel("Send:"), new GridBagConstraints2(2, 0, 1, 1, 47, 100, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 2, 0, 0), 1, 1));

    // The tables are added without scroll panes, so their header rows are not shown.
    add(rTable, new GridBagConstraints2(0, 1, 1, 1, 40, 100, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    add(sTable, new GridBagConstraints2(2, 1, 1, 1, 40, 100, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

  }

  /**
   * Rewrites all six values, so every setter call costs six cell updates.
   */
  public final void updateData() {
    rModel.setValueAt("" + rPackets, packetValuePos, 1);
    rModel.setValueAt("" + rBytes, byteValuePos, 1);
    rModel.setValueAt("" + rTime, timeValuePos, 1);
    sModel.setValueAt("" + sPackets, packetValuePos, 1);
    sModel.setValueAt("" + sBytes, byteValuePos, 1);
    sModel.setValueAt("" + sTime, timeValuePos, 1);
  }

  public final void setRecvPackets(long in) {
    rPackets = in;
    updateData();
  }
  public final void setSentPackets(long in) {
    sPackets = in;
    updateData();
  }

  public final void setRecvBytes(long in) {
    rBytes = in;
    updateData();
  }
  public final void setSentBytes(long in) {
    sBytes = in;
    updateData();
  }

  /**
   * The uptime is divided by 1000 and shown in whole seconds. For example, 2500 becomes 2.
   */
  public final void setRecvUptime(long in) {
    rTime = in / 1000;
    updateData();
  }
  public final void setSentUptime(long in) {
    sTime = in / 1000;
    updateData();
  }

  /**
   * Zeroes only the receive side and refreshes the tables.
   */
  public final void resetRecvStats() {
    rPackets = 0;
    rBytes = 0;
    rTime = 0;
    updateData();
  }
  public final void resetSentStats() {
    sPackets = 0;
    sBytes = 0;
    sTime = 0;
    updateData();
  }

}
