/*
 * Panel showing the path echo services of one SAAServicesProfile in a scrolling JTable below a
 * separator. The table reads through a PathEchoServicesTableModel, whose COL_ constants drive the
 * per-column widths set in init. The scroll pane stays hidden until the first setProfile.
 * getSelectedVariables turns the table's selected rows back into service objects through the
 * model.
 */
package com.renlalio.metrica.troy.saa.pathEcho;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.saa.ServicesHeaderRenderer;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class PathEchoServicesPanel extends JPanel {
  private JSeparator separator = new JSeparator();

  private SAAServicesProfile profile;

  private PathEchoServicesTableModel model = new PathEchoServicesTableModel();
  private JTable servicesTable = new JTable(model);
  private JScrollPane tablePanel = new JScrollPane(servicesTable);

  public PathEchoServicesPanel() {
    init();
  }

  /**
   * Method to retrieve selected PathEchoService objects from the table
   * @return Vector of selected PathEchoService objects.
   */
  public Vector getSelectedVariables() {
    // Returns the services at the selected rows, in the order the table reports them.
    return model.getVariables(this.servicesTable.getSelectedRows());
  }

  /**
   * The model listens to the profile passed last only.
   */
  public void setProfile(SAAServicesProfile profile) {
    this.profile = profile;
    this.model.setProfile(this.profile);
    // init hides the scroll pane, so the table first appears on the first profile set here.
    if ( ! tablePanel.isVisible()) {
      this.tablePanel.setVisible(true);
    }
  }

  public void init() {
    ServicesHeaderRenderer headerRenderer = new ServicesHeaderRenderer(servicesTable);
    TableColumn column;
    Font font = servicesTable.getFont();
    // Looks each column up by its header text and bounds its width to 40–150 pixels before the
    // switch adjusts it; the name column may grow to 300. Example: a numeric header whose text is
    // 60 pixels wide gets a preferred width of 80.
    for (int i = 0; i < model.getHeadingVector().size(); i++) {
      column = servicesTable.getColumn(model.getColumnName(i));
      column.setHeaderRenderer(headerRenderer);
      column.setMinWidth(40);
      column.setMaxWidth(150);
      switch (i) {
        case PathEchoServicesTableModel.COL_NAME:
          column.setMaxWidth(300);
          column.setPreferredWidth(150);
          break;
        case PathEchoServicesTableModel.COL_FREQUENCY:
        case PathEchoServicesTableModel.COL_TIMEOUT:
        case PathEchoServicesTableModel.COL_THRESHOLD:
        case PathEchoServicesTableModel.COL_PKTSIZE:
        case PathEchoServicesTableModel.COL_PATHS:
        case PathEchoServicesTableModel.COL_HOPS:
        case PathEchoServicesTableModel.COL_CAPTURE:
        case PathEchoServicesTableModel.COL_COLLECT:
        case PathEchoServicesTableModel.COL_TOTALS:
          column.setPreferredWidth(servicesTable.getFontMetrics(font).stringWidth(
                  model.getColumnName(i)) + 20);
          break;
        case PathEchoServicesTableModel.COL_TOS:
          column.setPreferredWidth(110);
          break;
        default:
          break;
      }
    }
    // With auto-resize off the preferred widths are kept, and the scroll pane scrolls horizontally
    // when they exceed the panel.
    servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    GridBagLayout gridbag = new GridBagLayout();
    this.setLayout(gridbag);
    gridbag.setConstraints(separator, new GridBagConstraints(
            0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 5, 0, 5), 0, 0));
    this.add(separator);

    // The table cell has weight 1.0 in both directions and fills, so it takes all spare space,
    // while the separator only stretches horizontally.
    gridbag.setConstraints(tablePanel, new GridBagConstraints(
            0, 2, 4, 4, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0));
    this.add(tablePanel);
    tablePanel.setVisible(false);
  }

  /**
   * Convenience method to obtain the class version.
   */
  public static final String version() {
    String version = "%A%";
    return (version);
  }
}
