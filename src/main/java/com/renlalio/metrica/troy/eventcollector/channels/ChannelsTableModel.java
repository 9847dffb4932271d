package com.renlalio.metrica.troy.eventcollector.channels;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

//This class listens for changes in the data and
//updates the JTable model when changes occur

public class ChannelsTableModel extends AbstractTableModel implements PropertyChangeListener {

    /** Event collector profile attached to this model */
    protected EventCollectorProfile profile = null;

    /** List representing the columns */
    private Vector headingVector = new Vector();

    /**
     * Table rows: a copy of the attached profile's flow channels, kept in step by propertyChange.
     * Null while no profile is attached, which gives zero rows.
     */
    private Vector vars;

    /** Name of Channel  */
    public static final int COL_NAME = 0;

/** Type of Channel */
    public static final int COL_TYPE = 1;
/** Port of Channel */
    public static final int COL_PORT = 2;

/** Whether the Channel saves raw data */
    public static final int COL_SAVE_RAW = 3;

/** Interface of Channel */
    public static final int COL_INTERFACE = 4;

/** Packet filter of Channel */
    public static final int COL_PACKET_FILTER = 5;


/** Instantiate object */
    public ChannelsTableModel() {
        super();

        init();
    }


    /** Init object */
    private void init() {
        // Headings must be added in COL_* order, since a column index is a position in this
        // vector.
        headingVector.addElement(Troy.localeString("lblChannelName"));
        headingVector.addElement(Troy.localeString("lblChannelType"));
        headingVector.addElement(Troy.localeString("lblChannelPort"));
        headingVector.addElement(Troy.localeString("lblChannelSaveRaw"));
        headingVector.addElement(Troy.localeString("lblChannelInterface"));
        headingVector.addElement(Troy.localeString("lblChannelPacketFilter"));
    }

    /**
     * Returns the channels at the given row indices, in the order given. Returns null when more
     * indices are passed than there are rows.
     */
    public final Vector getChannels(int[] selections) {
        if (selections.length>vars.size())
            return null;


        Vector channels = new Vector();
        for(int i=0; i<selections.length; i++)
            channels.add(vars.get(selections[i]));

        return channels;
    }

    public void setProfile(EventCollectorProfile profile) {
        // Detach from the previous profile first, so its later events no longer edit this model's
        // rows.
        if (this.profile != null) {
            // Remove listening of old profile
            this.profile.removePropertyChangeListener(this);
        }

        this.profile = profile;

        if (profile != null) {
            // Work on a copy. From here on the rows follow the profile only through the
            // FlowChannels events handled in propertyChange.
            vars = (Vector)profile.getFlowChannels().clone();

            // Start listening to new profile
            profile.addPropertyChangeListener(this);
        } else {
            vars = null;
        }

        // Listeners redraw every row, including when the profile was cleared to null and the table
        // has zero rows.
        fireTableDataChanged();
    }

/** Get the header vector */
    public Vector getHeadingVector() {
        return headingVector;
    }

    // Properties modified on source objects are saved to the underlying profile;
    // the profile then fires property change events, which we will catch here.
    public void propertyChange(PropertyChangeEvent e) {
        String property = e.getPropertyName();

        // Only FlowChannels events are handled; other property names are ignored. A null old value
        // means an add, a null new value means a removal, and both set means a replacement.
        if (property.equals("FlowChannels")) {
            Channel oldChannel = (Channel)e.getOldValue();
            Channel newChannel = (Channel)e.getNewValue();

            if (oldChannel == null) {
                //Channel added
                vars.add(newChannel);
            } else if (newChannel == null) {
                //Channel removed
                vars.remove(oldChannel);
            } else {
                //Channel changed
                int index = vars.indexOf(oldChannel);
                // The replacement goes in at the old channel's row, found with Channel.equals, so
                // row order is kept.
                vars.setElementAt(newChannel, index);
            }


            fireTableDataChanged();

            return;
        }
    }

/** Get Number of columns */
    public int getColumnCount() {
        return headingVector.size();
    }

/** Get number of rows */
    public int getRowCount() {
        return (vars == null) ? 0 : vars.size();
    }

    /**
     * Returns null for an index at or past the row count.
     */
    public final Channel getChannel(int idx) {
        if (idx>=vars.size())
            return null;

        return (Channel)vars.get(idx);
    }


/** Get the value at (row, column) */
    public Object getValueAt(int row, int col) {
        Object toReturn = null;

        Channel channel = getChannel(row);

        switch (col) {
            case COL_NAME:
                toReturn = channel.getName();
                break;

            case COL_TYPE:
                toReturn = channel.getTypeAsString();
                break;


            case COL_PORT:
                // Boxed so the value matches the Integer class reported by getColumnClass.
                toReturn = new Integer(channel.getPort());
                break;

            case COL_SAVE_RAW:
                // The save-raw flag is shown as text, which is why getColumnClass reports String
                // for this column.
                toReturn = (channel.shouldSaveRaw()) ? "True" : "False";
                break;

            case COL_INTERFACE:
                toReturn = channel.getInterface();
                break;

            case COL_PACKET_FILTER:
                toReturn = channel.getFilterReference();
                break;
        }

        return toReturn;
    }

/** Get the name of the column */
    public String getColumnName(int col) {
        // Works because init adds the headings in COL_* order.
        return headingVector.elementAt(col).toString();
    }


/** Get the class type of the column */
    public Class getColumnClass(int c) {
        Class toReturn = null;

        switch (c) {
            case COL_NAME:
            case COL_TYPE:
            case COL_INTERFACE:
            case COL_PACKET_FILTER:
                // Each Class object is looked up by name once and then cached in the static fields
                // below.
                toReturn = (stringClass == null) ? (stringClass = classLiteral("java.lang.String")) : stringClass;
                break;

            case COL_PORT:
                toReturn = (integerClass == null) ? (integerClass = classLiteral("java.lang.Integer")) : integerClass;
                break;

            case COL_SAVE_RAW:
                toReturn = (stringClass == null) ? (stringClass = classLiteral("java.lang.String")) : stringClass;
                break;
        }

        return toReturn;
    }

    /** Version method */
    public static final String version() {
        return "%A%";
    }

// Cached class references
    static Class stringClass;
    static Class integerClass;

    /**
     * Loads a class by name. A ClassNotFoundException is rethrown as NoClassDefFoundError with the
     * original as cause, so callers need no checked-exception handling.
     */
    static Class classLiteral(String class_name) {
        try {

            return Class.forName(class_name);
        }

        catch (ClassNotFoundException x) {

            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}
