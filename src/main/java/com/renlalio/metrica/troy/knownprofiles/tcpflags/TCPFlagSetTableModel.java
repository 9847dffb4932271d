/*
 * Table model listing the TCP flag sets of an EventCollectorTCPFlags profile in two columns: the
 * set's name and its flag names joined with commas. setProfile clones the profile's vector of sets
 * and registers as its listener. After that, propertyChange keeps the copy in step: a "TCPFlagSet"
 * event with no new value removes the old set, one with no old value appends the new set, and one
 * with both replaces it in place. Every property event ends in a full table refresh.
 */
package com.renlalio.metrica.troy.knownprofiles.tcpflags;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Known TCPFlags: List of TCPFlagSets
 */

public class TCPFlagSetTableModel extends AbstractTableModel
    implements PropertyChangeListener
{
    private Vector headingVector = new Vector();

    /**
     * Null until setProfile runs; getRowCount reports 0 in that state.
     */
    private Vector vars = null;

    public static final int COL_TCPFLAGSET_NAME  = 0;
    public static final int COL_TCPFLAGSET_FLAGS = 1;

    EventCollectorTCPFlags profile = null;

    public TCPFlagSetTableModel() 
    {
        init();
    }

    private void init() 
    {
        headingVector.addElement( Troy.localeString( "lblTCPFlagName" ));
        headingVector.addElement( Troy.localeString( "lblTCPFlagSet" ));
    }

    public void propertyChange( PropertyChangeEvent e ) 
    {
        // Events with any other property name still reach the full refresh below.
        if ( e.getPropertyName().equals( "TCPFlagSet" )) {

            TCPFlagSet oldF = (TCPFlagSet)e.getOldValue();
            TCPFlagSet newF = (TCPFlagSet)e.getNewValue();

            if ( newF == null ) {

                vars.remove( oldF );
            }
            else if ( oldF == null ) {

                vars.add( newF );
            }
            else if ( oldF != null && newF != null ) {

                // The replacement goes at the old set's index, so the row keeps its position.
                int pos = vars.indexOf( oldF );
                vars.setElementAt( newF, pos );
            }
        }

        fireTableDataChanged();
    }
    
    public TCPFlagSet getTCPFlagSet( int row ) 
    {
        // A row at or past the end gives null rather than an exception.
        return ( row >= vars.size()) ? null : (TCPFlagSet)vars.get( row );
    }

    public void setProfile( EventCollectorTCPFlags p ) 
    {
        // Detaching from the previous profile stops its events from changing the new list.
        if ( profile != null )
            profile.removePropertyChangeListener( this );
        profile = p;
        profile.addPropertyChangeListener( this );

        // The model works on its own copy of the vector, so later changes reach it only through
        // property events.
        vars = (Vector)profile.getTCPFlags().clone();

        fireTableDataChanged();
    }

    public Vector getHeadingVector() 
    {
        return headingVector;
    }

    public int getColumnCount() 
    {
        return headingVector.size();
    }

    public int getRowCount() 
    {
        return ( vars == null ) ? 0 : vars.size();
    }

    public Object getValueAt( int row, int column ) 
    {
        TCPFlagSet f = getTCPFlagSet( row );

        switch( column ) {

        case COL_TCPFLAGSET_NAME :
            return f.getName();

        case COL_TCPFLAGSET_FLAGS:
            Vector v = f.getFlagsAsStrings();

            StringBuffer sb = new StringBuffer();
            int i = 0;
            // The loop adds every name but the last with a separator, then the last on its own.
            // For example, [A, B, C] gives "A, " and "B, ", leaves i at 2, then adds C for "A, B,
            // C". An empty vector skips both steps and gives an empty string.
            for ( i = 0; i < v.size() - 1; i++ )
                sb.append(( String )v.get( i )).append( ", " );

            if ( v.size() > 0 )
                sb.append( v.get( i ));

            return sb.toString();
        }

        return null;
    }

    public Class getColumnClass( int column ) 
    {
        return String.class;
    }

    public String getColumnName( int column ) 
    {
        return headingVector.elementAt( column ).toString();
    }
}
