/*
 * List model over a Vector of TCPFlag objects, used for both lists in the flag set dialog.
 * populate fills it with all six flags, built from codes 0 to 5 and cached in allFlags, while
 * setFlags, addFlags and the removeFlags methods change the contents. Every change ends in
 * fireModelChanged, which reports the whole list as changed.
 */
package com.renlalio.metrica.troy.knownprofiles.tcpflags;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlag;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * TCPFlags List data model
 */

public class TCPFlagsListModel  extends AbstractListModel 
{
    Vector flags    = null;
    Vector allFlags = null;

    public void populate() 
    {
        if ( allFlags == null ) {

            allFlags = new Vector(6);

            for ( byte i = 0; i < 6; i++ )
                allFlags.add( new TCPFlag( i ));
        }

        // The clone leaves the cached allFlags whole, so later removals from flags do not affect
        // the next populate.
        flags = (Vector)allFlags.clone();

        fireModelChanged();
    }

    public void setFlags( Vector v ) 
    {
        flags = v;
        fireModelChanged();
    }

    public void removeFlags( Vector v ) 
    {
        // Matches by compareTo returning 0 and removes every matching entry, not only the first.
        for ( TCPFlag f : (Vector<TCPFlag>)v ) {

            Iterator i = flags.iterator();
            while ( i.hasNext()) {

                if ( f.compareTo( i.next()) == 0 )
                    i.remove();
            }
        }

        fireModelChanged();
    }

    public Vector removeFlags( int min, int max ) 
    {
        Vector v = new Vector();
        
        // Removing from max downward keeps the lower indexes valid; the returned vector lists the
        // flags in reverse order.
        for ( int i = max; i >= min; i-- )
            v.add( flags.remove( i ));

        fireModelChanged();

        return v;
    }

    public void addFlags( Vector v ) 
    {
        flags.addAll( v );
        fireModelChanged();
    }

    public void addFlag( Byte f ) 
    {
        flags.add( new TCPFlag( f ));
        fireModelChanged();
    }

    public void clear() 
    {
        flags = new Vector();
        fireModelChanged();
    }

    public final int getSize() 
    {
        return ( flags == null ) ? 0 : flags.size();
    }

    public Object getElementAt( int index ) 
    {
        return flags.get( index );
    }

    public Vector getElements() 
    {
        return (Vector)flags.clone();
    }

    public void fireModelChanged() 
    {
        // Reports the range from 0 to the current size rather than the exact rows that changed.
        fireContentsChanged( this, 0, flags == null ? 0 : flags.size());
    }
}
