package com.renlalio.metrica.poller.profiles;

import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * A PollingProfileTable is the model structure for a collection
 * of tabular data in the target system which will be accessed
 * during polling.
 *
 *  1) The data is identified using a table name, and a variable
 *     name which is contained in a table row at some unknown
 *     position (resolved during polling). Table data is
 *     represented using a collection of PollingProfileVariables
 *     which model, at least, variables which are to be polled.
 */
public class PollingProfileTable
implements Serializable, PropertyChangeListener
{

    //##########################################################################
    //
    // Private Variables
    /**
     * A pointer to the PollingProfile which manages this
     * table.
     */
    private PollingProfile profile = null;

    /**
     * The name of the MIB table represented by this polling
     * table.  On instantiation, this value is "New table".
     */
    private String tableName = "New table";

    /**
     * The names of the indexing variables; the first one is
     * the table's own index variable, further ones are joined.
     */
    private Vector tableIndexVector=new Vector();

    /**
     * The index names of the table, as defined in the MIB.
     */
    private Vector indexNames=new Vector();

    /**
     * A collection of PollingProfileVariables which are
     * currently available for configuration, or polling,
     * in the context of the current table.  On instantiation,
     * this collection is initialized to be empty.
     */
    private Vector variables = new Vector();

    /**
     * A flag identifying tables which may have varying number
     * of rows and/or merely are added on the fly.  Dynamic tables
     * can be added to profiles by the end user, tables which
     * are not dynamic are present in all instances of a
     * PollingProfile with a given profileId value.
     */
    private boolean dynamic = false;

    /**
     * The listeners notified of property changes of this table.
     */
    private Vector listeners = new Vector ( );


    //##########################################################################
    //
    // Public methods
    /**
     * Clones this polling profile table, returning
     * a copy of the table.
     */
    public PollingProfileTable cloneTable ( ) {
        // Every non-transient field is copied, including the owning profile and the listener list.
        // The copy therefore refers to a copied profile and copied listeners, not the originals.
        // On failure, null is returned after printing the message.
        PollingProfileTable copy = null;
        try {
            ByteArrayOutputStream baos =
                    new ByteArrayOutputStream ( );
            ObjectOutputStream outstr =
                    new ObjectOutputStream ( baos );
            outstr.writeObject ( this );

            ByteArrayInputStream bais =
                    new ByteArrayInputStream ( baos.toByteArray ( ) );
            ObjectInputStream instr =
                    new ObjectInputStream ( bais );
            copy = (PollingProfileTable) instr.readObject ();
        }
        catch ( Exception ex ) {
            System.out.println (
                    "PollingProfileTable Clone Error - "+ex.getMessage ( ) );
        }
        return copy;
    }



    //##########################################################################
    //
    // Accessor methods
    /**
     * Accessor method.
     *
     * @return String the name associated with the table
     */
    public String getTableName() {
        return this.tableName;
    }


    /**
     * Setter method which sets the tableName stored in
     * this object.
     *
     * @param tableName String
     */
    public void setTableName(String tableName) {
        String oldValue = this.tableName;
        this.tableName= tableName;
        // PollingProfile re-keys its table map on this event using the old value. Renaming must go
        // through this setter, and the old name must be passed as the old value.
        firePropertyChange("TableName", oldValue, tableName);
    }



    /**
     * Accessor method. By contract, this returns the first table index.
     * @return String the index OID of the table
     */
    public String getTableIndexVar() {
        // Returns null when no index variable has been set.
        return tableIndexVector.size() > 0 ?
                (String) tableIndexVector.get( 0 ) :
                null;
    }



    /**
     * Accessor method.
     *
     * @return Vector the names of all indexing variables
     */
    public Vector getTableIndexVector() {
        // This returns the live Vector. Entry 0 is the table's own index variable.
        return tableIndexVector;
    }


    /**
     * Sets the first table index, or adds it if there is none yet.
     *
     * @param tableIndexVar String
     */
    public void setTableIndexVar(String tableIndexVar) {
        String oldValue = null;

        // Only entry 0 is replaced, and joined index variables stay in place. The old value is
        // null when the list was empty.
        if (tableIndexVector.size() > 0) {
            oldValue = (String) tableIndexVector.get( 0 );
            tableIndexVector.set( 0, tableIndexVar );
        }
        else {
            tableIndexVector.add( tableIndexVar );
        }

        firePropertyChange("TableIndexVar", oldValue, tableIndexVar);
    }


    /**
     * Stores a list of calculated names from the index table.
     */
    public void setIndexNames(Vector indexNames) {
        // A null argument becomes an empty Vector, so getIndexNames never returns null. Any other
        // Vector is kept by reference.
        if (indexNames==null) {
            this.indexNames = new Vector();
        }
        else {
            this.indexNames = indexNames;
        }
    }


    /**
     * Accessor method.
     *
     * @return Vector a vector of text-string OIDs which are used to tag an
     *                index into the table.  Such a sequence of indices can
     *                be used together with a variable's OID to form the
     *                complete OID by which the MIB element can be accessed.
     */
    public Vector getIndexNames () {
        return indexNames;
    }




    /**
     * This appends without firing an event. On an empty list, it sets the table's own index
     * variable.
     */
    public void addTableIndexVar(String tableIndexVar) {
        tableIndexVector.add( tableIndexVar );
    }


    /**
     * Accessor method.
     *
     * @return Vector a vector of PollingProfileVariables which
     *                may be polled in the context of the current
     *                table.  This vector will contain all of
     *                the variable definitions which are available
     *           for use in this table.
     */
    public Vector getVariables() {
        return this.variables;
    }


    /**
     * Accessor method. This method is a query to obtain those variables which
     * really may be pollable from this table.
     *
     * @return Vector a vector of PollingProfileVariables which
     *                may be polled in the context of the current
     *                table.  This may not contain some variables
     *                defined in the table and available for configuration
     *                in the context of this table (such as foreign
     *          keys).
     */
    public Vector getPollableVariables() {
        Vector pollables = new Vector();

        // A table not yet attached to a profile, or whose profile has no MIBs, yields an empty
        // list rather than an error.
        if ( profile == null ) {
            return pollables;
        }

        MibOperations mibOps = profile.getMibOps();
        if ( mibOps == null ) {
            return pollables;
        }

        for (int i=0; i<variables.size(); i++) {
            PollingProfileVariable variable = (PollingProfileVariable)variables.get(i);
            MibNode node = mibOps.getMibNode(variable.getVarName());
            // Every variable name must resolve to a MIB node. Foreign flags are false until
            // houseKeeping sets them, so until then every readable variable is returned.
            if (node.isReadable() && !variable.isForeign()) {
                pollables.add(variable);
            }
        }

        return pollables;
    }


    /**
     * Accessor method. This method is a query to obtain those variables which
     * are index names of the table but which are not readable or are foreign.
     *
     * @return Vector a vector of names as Strings
     */
    public Vector getNonPollableIndexVariableNames() {
        Vector pollables = new Vector();

        if ( profile == null ) {
            return pollables;
        }

        MibOperations mibOps = profile.getMibOps();
        if ( mibOps == null ) {
            return pollables;
        }

        for (int i=0; i<variables.size(); i++) {
            PollingProfileVariable variable = (PollingProfileVariable)variables.get(i);
            String nodeName = variable.getVarName();
            MibNode node = mibOps.getMibNode(nodeName);
            // Only index names are considered. They are returned when the MIB marks them
            // unreadable or houseKeeping marked them foreign.
            if (indexNames.contains(nodeName) && (!node.isReadable() || variable.isForeign())) {
                pollables.add(variable.getVarName());
            }
        }

        return pollables;
    }


    /**
     * Adds the PollingProfileVariable to the internal variables Vector
     * and registers this table as its listener.
     *
     * @param pollingProfileVariable PollingProfileVariable
     */
    public void addVariable(PollingProfileVariable pollingProfileVariable) {
        // No duplicate check is made. A variable added twice is listed twice and has this table
        // registered twice, so its events are forwarded twice. setTable fires before this table is
        // registered, so this table does not receive that event.
        variables.addElement(pollingProfileVariable);
        pollingProfileVariable.setTable( this );
        pollingProfileVariable.addPropertyChangeListener(this);
        firePropertyChange("AddVariable", null, pollingProfileVariable);
    }


    /**
     * Removes the PollingProfileVariable from the internal variables Vector
     * and unregisters this table as its listener.
     *
     * @param pollingProfileVariable PollingProfileVariable
     */
    public void removeVariable(PollingProfileVariable pollingProfileVariable) {
        // Only the first occurrence is removed. setTable(null) fires while this table is still
        // registered, so its SetTable event is forwarded before unregistering.
        variables.removeElement(pollingProfileVariable);
        pollingProfileVariable.setTable( null );
        pollingProfileVariable.removePropertyChangeListener(this);
        firePropertyChange("RemoveVariable", pollingProfileVariable, null);
    }


    /**
     * Looks up a PollingProfileVariable based on its variable name.  If no
     * variable in the variables vector matches the input varName, a null
     * reference is returned.
     *
     * @param varName String
     * @return PollingProfileVariable
     */
    public PollingProfileVariable getVariable (String varName) {
        PollingProfileVariable pollingProfileVariable = null;
        for (int i = 0; i < variables.size(); i++) {
            PollingProfileVariable candidate = (PollingProfileVariable)variables.get(i);
            // The first exact, case-sensitive match wins. A null varName throws
            // NullPointerException.
            if (varName.equals(candidate.getVarName())) {
                pollingProfileVariable = candidate;
                break;
            }
        }
        return pollingProfileVariable;
    }


    /**
     * Accessor method.
     *
     * @return PollingProfile
     */
    public PollingProfile getProfile() {
        return profile;
    }


    /**
     *
     * @param profile PollingProfile
     */
    public void setProfile(PollingProfile profile) {
        // No event is fired, and no listener is added or removed. addTable and removeTable handle
        // the listener.
        this.profile = profile;
    }


    //##########################################################################
    //
    // Accessor methods
    /**
     * Accessor method.
     *
     * @return boolean
     */
    public boolean isDynamic() {
        return this.dynamic;
    }


    /**
     * Set the dynamic flag.
     *
     * @param dynamic boolean
     */
    public void setDynamic(boolean dynamic) {
        this.dynamic= dynamic;
    }


    public void addPropertyChangeListener (PropertyChangeListener listener) {
        listeners.addElement (listener);
    }


    public void removePropertyChangeListener (PropertyChangeListener listener) {
        listeners.removeElement (listener);
    }


    /**
     * An event is built only when someone listens, and its source is this table.
     */
    protected void firePropertyChange (
            String propertyName,
            Object old,
            Object current) {

        //-----
        // pass along the event if listeners exist
        //-----
        if (listeners.size() > 0) {
            PropertyChangeEvent event =
                    new PropertyChangeEvent (this, propertyName, old, current);

            for (int i=0; i<listeners.size(); i++) {
                ((PropertyChangeListener)listeners.get(i)).propertyChange (event);
            }
        }
    }


    /**
     * The event is forwarded unchanged, so its source is still the variable or object that fired
     * it.
     */
    public void propertyChange (PropertyChangeEvent e) {
        //-----
        // pipe up to the next listener
        //-----
        for (int i=0; i<listeners.size(); i++) {
            ((PropertyChangeListener)listeners.get(i)).propertyChange (e);
        }
    }


    /**
     * Produces a text-string representation of this table.
     *
     */
    public String toString() {
        StringBuffer pBuf =
                new StringBuffer();

        // When there is no index variable, "null" is printed in its place.
        pBuf.append( tableName ).append( '\t' ).append( getTableIndexVar() ).append( '\t' ).append( isDynamic() );

        return pBuf.toString();
    }

}
