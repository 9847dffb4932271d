/*
 * Renders table cells in three ways: a JComboBox value is returned itself as the cell component,
 * any other cell in column 0 becomes a button labelled with the cell text, and the remaining cells
 * are opaque labels on white.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CellRenderer extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column)
    {
        Component returnComp;

        returnComp = super.getTableCellRendererComponent(
            table, value, isSelected, hasFocus, row, column);

        // Only the exact JComboBox class matches this string; its subclasses fall through to the
        // checks below.
        if (value != null && value.getClass().toString().equals("class javax.swing.JComboBox")) {
            return (JComboBox)value;
        }
        
        if (column == 0) {
            // A new button is built on every call, so it does not keep state between cells.
            return new JButton(((JLabel)returnComp).getText());
        }
        
        returnComp.setBackground(Color.white);
        ((JLabel)returnComp).setOpaque(true);
        
        return returnComp;
    }
}
