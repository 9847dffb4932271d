/*
 * JList of agent discovery profile names, each drawn with the same icon. All instances use one
 * static model, so they show the same names and share one selection.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.Troy;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class AgentProfileList extends JList
{
    
    /**
     * Created once when this class is initialized and shared by every list built from it.
     */
    static final AgentDiscoveryProfileComboBoxModel model = new AgentDiscoveryProfileComboBoxModel();
    
    public AgentProfileList() 
    {
        super( model);
        init();
    }
    
    private void init()
    {
        setCellRenderer( new AgentDiscoveryCellRenderer());
    }
    
    public static final String version() { return "%A%"; }
    
    class AgentDiscoveryCellRenderer extends JLabel implements ListCellRenderer 
    {
        ImageIcon icon;
        
        {
            // Loads the icon once for each renderer rather than once for each cell drawn.
            icon = Troy.getImage( "agentDiscoveryProfile.gif");
        }
        
        AgentDiscoveryCellRenderer() 
        {
        }
        
        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
        {
            // The same label is reconfigured for every cell; it is made opaque so that selection
            // colours show.
            setText( value.toString());
            setIcon( icon);
            setOpaque( true);
            setForeground( isSelected ? list.getSelectionForeground() : list.getForeground());
            setBackground( isSelected ? list.getSelectionBackground() : list.getBackground());
            return this;
        }
    } 
}
