/*
 * JList that shows the active collector profile names, with the same icon beside each name. Every
 * instance is built on one static model, so all such lists show the same names and share one
 * selection.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.Troy;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Edit view for active profiles. 
 */
public class ActiveCollectorProfileList extends JList
{
    /**
     * Static and final, so the model and its listener registration are created only once, when
     * this class is first initialized.
     */
    static final ActiveCollectorProfileListModel model = new ActiveCollectorProfileListModel();
    
    public ActiveCollectorProfileList()
    {
        super( model);
        init();
    }
    
    private void init()
    {
        setCellRenderer( new ActiveCollectorCellRenderer());
    }
    
    public static final String version() { return "%A%"; }
    
    class ActiveCollectorCellRenderer extends JLabel implements ListCellRenderer 
    {
        ImageIcon icon;
        
        {
            // The instance initializer loads the icon once per renderer, not once per cell.
            icon = Troy.getImage( "activeCollectorProfile.gif");
        }
        
        ActiveCollectorCellRenderer() 
        {
        }
        
        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
        {
            // One label is reused to draw every cell; it is made opaque so that the selection
            // background is painted.
            setText( value.toString());
            setIcon( icon);
            setOpaque( true);
            setForeground( isSelected ? list.getSelectionForeground() : list.getForeground());
            setBackground( isSelected ? list.getSelectionBackground() : list.getBackground());
            return this;
        }
    }    
    
}
