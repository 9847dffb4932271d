/*
 * List model over a Vector of protocol-number Integers that keeps the vector it is given rather
 * than a copy and notifies listeners after every change.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class ProtocolNumberListModel extends AbstractListModel {
    private Vector protocolNumbers = null;

    /**
     * A null vector becomes an empty one, so add works after setProtocolNumbers(null); before any
     * call the vector is null.
     */
    public void setProtocolNumbers(Vector v) {
        if (v == null) {
            protocolNumbers = new Vector();
        } else {
           protocolNumbers = v;
        }
        fireModelChanged();
    }

    /**
     * Numbers already present (by equals) are ignored without firing an event.
     */
    public void add(Integer id) {
        if (contains(id)) {
            return;
        }  
        protocolNumbers.add(id);
        fireModelChanged();
    }

    public void removeElementAt(int index) {
        protocolNumbers.remove(index);
        fireModelChanged();
    }

    public boolean contains(Integer id) {
        return protocolNumbers.contains(id);
    }

    public int getSize() {
        return protocolNumbers == null ? 0 : protocolNumbers.size();
    }

    public Vector getProtocolNumbers() {
        return protocolNumbers;
    }

    public Object getElementAt(int index) {
        return index > (getSize() - 1) ? null : protocolNumbers.get(index);
    }

    public void fireModelChanged() {
        fireContentsChanged(this, 0, (protocolNumbers != null ? protocolNumbers.size() : 0));
    }
}
