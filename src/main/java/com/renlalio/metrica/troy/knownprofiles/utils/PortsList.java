/*
 * A Swing list that shows each entry of a PortsListModel, ports and port ranges alike, as its
 * toString text. The list draws every cell with one reused label that copies the list's own colors
 * and font. A prototype value gives every cell the same size.
 */
package com.renlalio.metrica.troy.knownprofiles.utils;

import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class PortsList extends JList {

    public PortsList(PortsListModel model) {
        super(model);
        init();
    }    
    
    private void init() {        
        setCellRenderer(new PortsListRenderer());        
        // JList sizes every cell from this one value, so it does not measure each element as the
        // model changes.
        setPrototypeCellValue(new PortRange(65555, 65555));
    }
    
    private class PortsListRenderer extends JLabel implements ListCellRenderer {
        public PortsListRenderer() {
        }
        
        public Component getListCellRendererComponent(
            JList list,              // the list
            Object value,            // value to display
            int index,               // cell index
            boolean isSelected,      // is the cell selected
            boolean cellHasFocus)    // does the cell have focus
        {
            // A JLabel is transparent by default, so without this the selection background would
            // not be painted.
            setOpaque(true);
            setForeground(isSelected ? list.getSelectionForeground() : list.getForeground() );
            setBackground(isSelected ? list.getSelectionBackground() : list.getBackground() );
            setFont(list.getFont());
            setText(value.toString());
            return this;
        }
    }

    public static final String version() {
        return "%A%";
    }
    
}
