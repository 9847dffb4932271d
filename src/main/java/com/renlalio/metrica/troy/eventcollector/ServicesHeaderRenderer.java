/*
 * Renders the services table headers as centred labels whose tooltip is the model's column name.
 * It copies the table header's colours and font and uses the look-and-feel header border so these
 * headers match ordinary ones. The model is read once in the constructor and used for every
 * tooltip.
 */
package com.renlalio.metrica.troy.eventcollector;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * The table header renderer for the services table.
 */

public class ServicesHeaderRenderer extends DefaultTableCellRenderer
{
    private TableModel model;

    public ServicesHeaderRenderer(JTable aTable)
    {
        super();
        model = aTable.getModel();
    }

    public Component getTableCellRendererComponent(JTable aTable, Object aValue, boolean isSelected, boolean hasFocus, int row, int column)
    {
    	// Maps the on-screen column back to the model index so the tooltip names the right column
    	// after columns are dragged into a new order.
    	int lActualColumn = aTable.convertColumnIndexToModel(column);
       
        setToolTipText(model.getColumnName(lActualColumn));
        if(aTable != null)
        {
            JTableHeader header = aTable.getTableHeader();
            if (header != null)
            {
                setForeground(header.getForeground());
                setBackground(header.getBackground());
                setFont(header.getFont());
            }
        }
        // A null header value shows as empty text.
        setText((aValue == null) ? "" : aValue.toString());
        setHorizontalTextPosition(ServicesHeaderRenderer.CENTER);
        setHorizontalAlignment(ServicesHeaderRenderer.CENTER);
        setBorder(UIManager.getBorder ("TableHeader.cellBorder"));
        return this;
    }
}
