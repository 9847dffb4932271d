/*
 * Shows the DNS services of an SAAServicesProfile in a read-only table below a separator, and
 * keeps the table hidden until setProfile supplies a profile. The table model holds the data,
 * while this panel sets column widths once in init and maps selected rows back to service objects.
 */
package com.renlalio.metrica.troy.saa.dns;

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

public class DnsServicesPanel extends JPanel {

    private JSeparator separator = new JSeparator();
    private SAAServicesProfile profile;
    private DnsServicesTableModel model = new DnsServicesTableModel();
    private JTable servicesTable = new JTable(model);
    private JScrollPane tablePanel = new JScrollPane(servicesTable);

    public DnsServicesPanel() {
        init();
    }

    public static final String version() {
        return "%A%";
    }

    /**
     * Selected view rows go to the model unconverted, which lines up with model rows because the
     * table has no sorter or filter installed.
     */
    public Vector getSelectedServices() {
        return model.getServices(servicesTable.getSelectedRows());
    }

    /**
     * The model moves its change listener to the new profile, and the table becomes visible from
     * the first call on.
     */
    public void setProfile(SAAServicesProfile p) {
        profile = p;
        model.setProfile(profile);
        if (!tablePanel.isVisible())
            tablePanel.setVisible(true);
    }

    public void init() {

        //
        // set up the columns after the model is in
        //
        ServicesHeaderRenderer TableRenderer = new ServicesHeaderRenderer(servicesTable);
        Font f = servicesTable.getFont();

        // Columns are looked up by their header text, so each heading must be distinct for every
        // column to get its own widths. Text columns get a maximum of 300 and a preferred width of
        // 150; the rest get the heading's pixel width plus 20, so a 60-pixel heading gives 80,
        // within the 40 to 150 bounds set above.
        for (int c = 0; c < model.getHeadingVector().size(); c++) {
            TableColumn col = servicesTable.getColumn(model.getColumnName(c));

            col.setHeaderRenderer(TableRenderer);
            col.setMinWidth(40);
            col.setMaxWidth(150);

            switch (c) {
                case DnsServicesTableModel.COL_NAME:
                case DnsServicesTableModel.COL_NAME_SERVER:
                case DnsServicesTableModel.COL_LOOKUP_NAME:
                    col.setMaxWidth(300);
                    col.setPreferredWidth(150);
                    break;
                case DnsServicesTableModel.COL_FREQUENCY:
                case DnsServicesTableModel.COL_TIMEOUT:
                case DnsServicesTableModel.COL_THRESHOLD:
                case DnsServicesTableModel.COL_CAPTURE:
                case DnsServicesTableModel.COL_COLLECT:
                case DnsServicesTableModel.COL_TOTALS:
                    col.setPreferredWidth(servicesTable.getFontMetrics(f).stringWidth(model.getColumnName(c)) + 20);
            }
        }

        // Auto-resize is off so these widths hold, and the scroll pane scrolls sideways when the
        // columns are wider than the panel.
        servicesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        GridBagLayout gbL = new GridBagLayout();
        setLayout(gbL);

        gbL.setConstraints(separator, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        add(separator);
        gbL.setConstraints(tablePanel, new GridBagConstraints(0, 2, 4, 4, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        add(tablePanel);

        tablePanel.setVisible(false);
    }

}
