/*
 * Colours each table cell and sets its tooltip to the alarm's acknowledgement text. A selected
 * cell always takes the "Selected" colour. An unselected cell takes its row's severity colour only
 * when the "alarmviewer_color_columns" property is "all"; otherwise it takes the plain colours.
 * The text colour is always derived from the chosen background by getTextColor.
 */
package com.renlalio.metrica.alarms.alarmviewergui.helper;

import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerTableModel;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerColorConstants;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerColorUtil;
import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AlarmViewerTableCellRenderer extends DefaultTableCellRenderer {
    public static final String SOURCE_VERSION_INFO = "@(#) " +
        "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/helper/AlarmViewerTableCellRenderer.java " +
        "alarms_r4.79.0.4:cset.002014:5:5 02/20/08 @(#)";

    /**
     * Opaque so that the per-cell background colours set below are actually painted.
     */
    public AlarmViewerTableCellRenderer() {
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object object, boolean is_selected, boolean has_focus,
        int row, int column) {
        // The super call sets the text, font and default colours, so the colour calls below must
        // come after it to override them.
        Component comp = super.getTableCellRendererComponent(table, object, is_selected, has_focus, row, column);
        if (is_selected) {
            Color color = AlarmViewerColorUtil.getColor("Selected");
            setForeground(AlarmViewerColorUtil.getTextColor(color));
            setBackground(color);
        } else {
            // A missing property defaults to "severity". Because only "all" (in any case, e.g.
            // "ALL") colours by severity, the default and any other value fall to the plain
            // colours in this renderer.
            String propertyName = AlarmViewerColorUtil.getProperty("alarmviewer_color_columns");
            if (propertyName == null) propertyName = "severity";
            if (propertyName.toLowerCase().equals("all")) {
                // The severity is looked up from the table and view row, so the whole row shares
                // one colour.
                String severity = AlarmViewerColorUtil.getSeverity(table, row);
                Color color = AlarmViewerColorUtil.getColor(severity);
                setForeground(AlarmViewerColorUtil.getTextColor(color));
                setBackground(color);
            } else {
                setForeground(AlarmViewerColorConstants.PLAIN_FGCOLOR);
                setBackground(AlarmViewerColorConstants.PLAIN_BGCOLOR);
            }
        }
        if (comp instanceof JComponent) {
            JComponent jcomp = (JComponent)comp;
            // Assumes the table model is a TableSorter wrapping an AlarmViewerTableModel. Any
            // other model fails with ClassCastException. The view row is converted to a model row,
            // since sorting reorders rows.
            TableSorter sorter = (TableSorter)table.getModel();
            AlarmViewerTableModel model = (AlarmViewerTableModel)sorter.getModel();
            // The acknowledgement for the alarm behind this row becomes the cell's tooltip,
            // replacing any tooltip from an earlier render.
            String str = model.getAlarmAcknowledgement(sorter.convertRowIndex(row));
            jcomp.setToolTipText(str);
        }
        return comp;
    }

}
