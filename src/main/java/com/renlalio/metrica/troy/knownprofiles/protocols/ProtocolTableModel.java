/*
 * Table model listing a profile's protocols, one row each, in four string columns: layer, name,
 * protocol numbers and ports. setProfile takes a clone of the profile's protocol vector and
 * subscribes to its property changes; propertyChange then applies each added, removed or replaced
 * Protocol to that clone, and getValueAt formats rows as comma-separated text.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class ProtocolTableModel extends AbstractTableModel implements PropertyChangeListener {
    private Vector headingVector = new Vector();
    /**
     * Clone of the profile's vector, so rows change only through propertyChange, not through edits
     * to the profile's own vector.
     */
    private Vector protocols = null;

    public static final int COL_PROTOCOL_LAYER = 0;
    public static final int COL_PROTOCOL_NAME = 1;
    public static final int COL_PROTOCOL_IDS = 2;
    public static final int COL_PROTOCOL_PORTS = 3;

    EventCollectorProtocols profile = null;

    static Class class$java$lang$String;

    public ProtocolTableModel() {
        init();
    }

    private void init() {
        headingVector.addElement(Troy.localeString("lblProtocolLayer"));
        headingVector.addElement(Troy.localeString("lblProtocolName"));
        headingVector.addElement(Troy.localeString("lblProtocolNumbers"));
        headingVector.addElement(Troy.localeString("lblProtocolPorts"));
    }

    public Protocol getProtocol(int index) {
        return index > protocols.size() ? null : (Protocol)protocols.get(index);
    }

    /**
     * Moves the listener from the old profile to the new one so events from a profile no longer
     * shown are not applied; newProfile must not be null.
     */
    public void setProfile(EventCollectorProtocols newProfile) {
        if (profile != null) {
            profile.removePropertyChangeListener(this);
        }
        profile = newProfile;
        profile.addPropertyChangeListener(this);
        protocols = (Vector)newProfile.getProtocols().clone();
        fireTableDataChanged();
    }

    /**
     * A null new value removes the old protocol, a null old value appends the new one, and with
     * both set the new one replaces the old at the index found by equals. Every event, whatever
     * its property name, refreshes the whole table.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        if (pce.getPropertyName().equals("Protocol")) {
            Protocol oldProtocol = (Protocol)pce.getOldValue();
            Protocol newProtocol = (Protocol)pce.getNewValue();
            if (newProtocol == null) {
                protocols.remove(oldProtocol);
            } else if (oldProtocol == null) {
                protocols.add(newProtocol);
            } else if (oldProtocol != null && newProtocol != null) {
                int index = protocols.indexOf(oldProtocol);
                protocols.setElementAt(newProtocol, index);
            }
        }
        fireTableDataChanged();
    }
    
    public Vector getHeadingVector() {
        return headingVector;
    }

    public int getColumnCount() {
        return headingVector.size();
    }

    public int getRowCount() {
        return protocols == null ? 0 : protocols.size();
    }

    public Object getValueAt(int row, int col) {
        Protocol protocol = getProtocol(row);
        switch (col) {
        case COL_PROTOCOL_LAYER:
            return Integer.toString(protocol.getLayer());
        case COL_PROTOCOL_NAME:
            return protocol.getName();
        // Joins the numbers with ", " and no trailing separator, e.g. [6, 17] gives "6, 17"; an
        // empty vector gives "".
        case COL_PROTOCOL_IDS: {
                StringBuffer buf = new StringBuffer();
                Vector IDs = protocol.getProtocolNumbers();
                int i = 0;
                for (; i < IDs.size() - 1; i++) {
                    buf.append(new String((IDs.get(i)) + ", ")); 
                }
                if (IDs.size() > 0) {
                    buf.append((IDs.get(i)));
                }
                return buf.toString();
            }
            
        // Single ports come first, then ranges as "start - end"; e.g. ports 80, 443 and range
        // 1000-2000 give "80, 443, 1000 - 2000". The ", " after the last port is added only when
        // ranges follow.
        case COL_PROTOCOL_PORTS: {
                StringBuffer buf = new StringBuffer();
                Vector ports = protocol.getPortNumbers();
                Vector portRanges = protocol.getPortRanges();
                int i = 0;
                for (; i < ports.size() - 1; i++) {
                    Port port = (Port)ports.get(i);
                    buf.append(new String (port.getPortNumber() + ", "));
                }
                if (ports.size() > 0) {
                    Port port = (Port)ports.get(i);
                    buf.append(port.getPortNumber());
                    if (portRanges.size() > 0) {
                        buf.append(", ");
                    }
                }
                int j = 0;
                for (; j < portRanges.size() - 1; j++) {
                    PortRange range = (PortRange)portRanges.get(j);
                    buf.append((range.getStart()) + " - " + (range.getEnd()) + ", ");
                }
                if (portRanges.size() > 0) {
                    PortRange range = (PortRange)portRanges.get(j);
                    buf.append((range.getStart()) + " - " + (range.getEnd()));
                }
                return buf.toString();
            }
        }
        return null;
    }

    /**
     * Every column is String; the Class is looked up once and cached in the static field.
     */
    public Class getColumnClass(int col) {
        return class$java$lang$String == null ? (class$java$lang$String = classForName("java.lang.String")) : class$java$lang$String;
    }

    public String getColumnName(int col) {
        return headingVector.elementAt(col).toString();
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError carrying it as the cause.
     */
    static Class classForName(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }
}
