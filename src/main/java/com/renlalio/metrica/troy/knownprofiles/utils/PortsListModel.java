/*
 * Holds single ports and port ranges together in one Vector that backs a Swing list, in the order
 * they were added. The Vector is only created by setPorts, so setPorts must run before contains,
 * add, clear, getPorts or getPortRanges. getSize and getElementAt handle the unset case. Both add
 * methods refuse conflicting entries with a PortGroupException and leave the list unchanged. Each
 * change calls fireModelChanged so an attached list redraws.
 */
package com.renlalio.metrica.troy.knownprofiles.utils;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroupException;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;

public class PortsListModel extends AbstractListModel {
    
    /**
     * Stays null until the first setPorts call. Singles and ranges share this Vector, so readers
     * test each item's type.
     */
    private Vector allPorts = null;
    
    public PortsListModel() {
        super();
    }
    
    public void setPorts(Vector ports, Vector portRanges) {                    
        // Later calls reuse the same Vector and empty it, rather than replacing it.
        if (allPorts==null) {
            allPorts = new Vector();
        }
        else allPorts.clear();
        // Either argument may be null; singles are appended before ranges.
        if (ports!=null) {
            allPorts.addAll(ports);
        }
        if (portRanges!=null) {
            allPorts.addAll(portRanges);
        }
        fireModelChanged();
    }
    
    /**
     * Only an equal stored range counts: compareTo must return 0. Single ports are skipped, so a
     * range that covers a stored port is not reported here.
     */
    public boolean contains(PortRange range) {
        Object o;
        for (Iterator iter = allPorts.iterator(); iter.hasNext(); ) {
            o = iter.next();
            if (o instanceof PortRange) {
                if (range.compareTo(o)==0) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public boolean contains(Port port) {
        Object o;
        for (Iterator iter = allPorts.iterator(); iter.hasNext(); ) {
            o = iter.next();
            if (o instanceof Port) {
                if (port.compareTo(o)==0) {
                    return true;
                }
            }
            // A port that falls inside a stored range also counts as contained. Adding port 80 is
            // then refused when a range spanning 80 is already present.
            if (o instanceof PortRange) {
                if (((PortRange)o).overlaps(port)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public void add(Port port) throws PortGroupException {        
        if (contains(port)) {
            throw new PortGroupException("Duplicate port "+port);
        }
        allPorts.add(port);
        fireModelChanged();
    }
    
    public void add(PortRange portRange) throws PortGroupException {        
        Object o;
        // Each item, single or range, is passed to overlaps, so a new range is refused if it
        // touches any stored port or range.
        for (Iterator iter = allPorts.iterator(); iter.hasNext(); ) {
            o = iter.next();
            if (portRange.overlaps(o)) {
                throw new PortGroupException("Port range "+portRange+" overlaps "+o) ;
            }
        }
        allPorts.add(portRange);
        fireModelChanged();
    }
    
    public void clear() {
        allPorts.clear();
        fireModelChanged();
    }

    /**
    *   Returns the number of pieces of data in this model.
    */    
    public int getSize() { 
        // Returns 0 before setPorts has created the Vector.
        return (allPorts == null ? 0 : allPorts.size());
    }
    
    /**
    *   Returns the object representation of the data element at the
    *   given index.
    */    
    public Object getElementAt(int i) {
        // Example: with 3 items, i = 3 gives 3 > 2, so the result is null rather than an
        // exception. A negative index still goes to Vector.get.
        return (i > getSize() - 1 ? null : allPorts.get(i));
    }
    
    public Vector getPorts() {
        // Builds a new Vector each call, holding just the single ports in stored order; changing
        // it does not change the model.
        Vector ports = new Vector();
        Object o;
        for (Iterator iter = allPorts.iterator(); iter.hasNext(); ) {
            o = iter.next();
            if (o instanceof Port) {
                ports.add(o);
            }
        }
        return ports;
    }
    
    public Vector getPortRanges() {
        Vector portRanges = new Vector();
        Object o;
        for (Iterator iter = allPorts.iterator(); iter.hasNext(); ) {
            o = iter.next();
            if (o instanceof PortRange) {
                portRanges.add(o);
            }
        }
        return portRanges;
    }
    
    /**
    *   Removes an object at a specified index from the internal list.
    */    
    public void removeElementAt(int i) {
        // A bad index throws from Vector.remove before any listener is told.
        allPorts.remove(i);
        fireModelChanged();
    }
    
    /**
    *   Informs any listeners that the contents of the model have changed.
    */    
    public void fireModelChanged() {
        // The range spans index 0 up to getSize(), so listeners refresh the whole list; when empty
        // both bounds are 0.
        fireContentsChanged(this, 0, getSize());
    }
   
}
