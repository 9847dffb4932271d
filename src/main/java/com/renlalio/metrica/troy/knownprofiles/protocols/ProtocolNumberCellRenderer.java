/*
 * Draws each protocol number in a JList as the text ProtocolConstants.getProtocol gives for it,
 * using the list's font and its selection or normal colours; one label instance is reconfigured
 * and returned for every cell.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ProtocolNumberCellRenderer extends JLabel implements ListCellRenderer {

    public Component getListCellRendererComponent(JList list, 
                                      Object o, 
                                      int index, 
                                      boolean isSelected, 
                                      boolean hasFocus) {
        setOpaque(true);
        setForeground(isSelected ? list.getSelectionForeground()
                                 : list.getForeground()); 
        setBackground(isSelected ? list.getSelectionBackground() 
                                 : list.getBackground());
        setFont(list.getFont());
        // Elements must be Integer; any other type throws ClassCastException.
        setText(ProtocolConstants.getProtocol((Integer)o));
        return this;
    }
}
