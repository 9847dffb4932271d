/*
 * A JList of TCPFlag objects whose inner renderer shows each flag's name using the list's
 * selection colours and font. A prototype value built from flag code 0 lets the list size every
 * cell from that one sample instead of measuring each element.
 */
package com.renlalio.metrica.troy.knownprofiles.tcpflags;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlag;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Profiles: Event Collector: Known TCP Flags: Edit a TCPFlagSet,
 */

public class TCPFlagsList  extends JList
{
    public TCPFlagsList( TCPFlagsListModel m ) 
    {
        super( m );
        init(); 
    }

    private void init() 
    {
        setCellRenderer( new TCPFlagListRenderer());
        setPrototypeCellValue( new TCPFlag((byte)0));
    }

    /**
     * A single label is set up again and returned for every cell.
     */
    private class TCPFlagListRenderer extends JLabel implements ListCellRenderer 
    {
        public TCPFlagListRenderer() 
        {
        }

        public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected,
                                                       boolean cellHasFocus) 
        {
            // Opaque so the selection background actually paints.
            setOpaque( true );
            setForeground( isSelected ? list.getSelectionForeground() : list.getForeground());
            setBackground( isSelected ? list.getSelectionBackground() : list.getBackground());
            setFont( list.getFont());
            // The cast requires the model to hold only TCPFlag objects.
            setText((( TCPFlag )value ).getName());

            return this;
        }
    }

    public static final String version() 
    {
        return "%A%";
    }
}
