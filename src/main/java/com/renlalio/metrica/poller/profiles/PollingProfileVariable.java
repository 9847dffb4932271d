package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.utils.VariableType;
import com.adventnet.snmp.mibs.LeafSyntax;
import com.adventnet.snmp.snmp2.SnmpOID;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Vector;

/**
 * A PollingProfileVariable is the model for all table entries
 * which may be the subject of polling. Note that within a table,
 * a variable is logically only meaningful if in the
 * context of a row index, something done during polling and
 * unknown at design-time.
 */
public class PollingProfileVariable
implements Serializable, Comparable
{

    //##########################################################################
    //
    // Private Variables
    /**
     * The table this variable belongs to.
     */
    private PollingProfileTable table;

    /**
     * When a table is defined, so are its ASN.1 fields. Each cell
     * in the table can be modeled and found using the field name
     * and the table's row index.
     */
    private String varName;

    /**
     * Each variable has a polling rate period required for the
     * sampling of data from the target instances of the variable.
     * On instantiation, a default polling period is set, in seconds.
     */
    private int pollingRate= 300;

    /**
     * A flag marking the variable as unpegged; only some SNMP
     * types may be unpegged.
     */
    private boolean unpegged = false;

    /**
     * A flag marking the variable as untyped; only enumerated
     * types may be untyped.
     */
    private boolean untyped = false;

    private VariableType type = new VariableType();

    /**
     * The listeners notified of property changes of this variable.
     */
    private Vector listeners;



    /**
     * Set for index variables which are not defined by any of the
     * tables joined through the table's index variables.
     */
    private boolean foreign = false;

    private SnmpOID snmpOID = null;

    private LeafSyntax leafSyntax = null;


    //##########################################################################
    //
    // Constructor()Methods
    /**
     * Constructor
     */
    public PollingProfileVariable(String varName) {
        // The listener list is created only here. No readObject is defined, so a deserialized
        // variable gets whatever list was serialized.
        this.varName= varName;
        this.listeners = new Vector();
    }



    //##########################################################################
    //
    // Accessor Methods
    /**
     * Gets the table the stored information comes from.
     *
     * @return PollingProfileTable the table
     */
    public PollingProfileTable getTable() {
        return this.table;
    }


    /**
     * Sets the reference to the PollingProfileTable the current
     * variable information comes from.
     *
     * @param table PollingProfileTable
     */
    public void setTable(PollingProfileTable table) {
        PollingProfileTable oldValue = this.table;
        this.table= table;
        firePropertyChange("SetTable", oldValue, table);
    }


    /**
     * Gets the name of the variable stored in this object.
     *
     * @return String the name of the variable
     */
    public String getVarName() {
        return this.varName;
    }


    /**
     * Gets the polling interval in seconds for the variable stored in this object.
     *
     * @return int the polling interval in seconds
     */
    public int getPollingRate() {
        return this.pollingRate;
    }


    /**
     * Sets the polling interval for the variable stored in this object.
     *
     * @param Integer pollingRate
     */
    public void setPollingRate(int pollingRate) {
        // The values are boxed for the event. The event is fired even when the rate is unchanged,
        // because no equality check is made.
        Integer oldValue = new Integer( this.pollingRate);
        this.pollingRate= pollingRate;
        firePropertyChange("SetPollingRate", oldValue, new Integer( this.pollingRate));
    }


    /**
     * Replaces the variable type object.
     *
     * @see setTypeString(String)
     * @param newType VariableType
     */
    public void setType(VariableType newType) {
        // The type object is replaced without an event. setTypeString and setSeparator change
        // whichever object is current.
        this.type = newType;
    }


    /**
     * Sets the type of the variable from a text string.
     *
     * @param typeString String
     */
    public void setTypeString (String typeString) {
        // The old type string is not recorded, so the event's old value is always null.
        type.setType(typeString);
        firePropertyChange("SetTypeString", null, typeString);
    }


    /**
     * Sets the separator of the variable type.
     *
     * @param an indicator for the character string used as a separator.
     */
    public void setSeparator (String newSeparator) {
        type.setSeparator(newSeparator);
        firePropertyChange("SetSeparator", null, newSeparator);
    }


    /**
     *
     * @return VariableType  type object
     */
    public VariableType getType() {
        return this.type;
    }


    /**
     * Accessor method.
     *
     * @return boolean true, if this variable is unpegged.
     */
    public boolean isUnpegged() {
        return this.unpegged;
    }


    /**
     * Sets the unpegged flag.
     *
     * @param unpegged boolean
     */
    public void setUnpegged(boolean unpegged) {
        Boolean oldValue = new Boolean(this.unpegged);
        this.unpegged= unpegged;
        firePropertyChange("SetUnpegged", oldValue, new Boolean(this.unpegged));
    }


    /**
     * Accessor method.
     *
     * @return boolean true, if this variable is untyped.
     */
    public boolean isUntyped() {
        return this.untyped;
    }


    /**
     * Sets the untyped flag.
     *
     * @param untyped boolean
     */
    public void setUntyped(boolean untyped) {
        Boolean oldValue = new Boolean(this.untyped);
        this.untyped= untyped;
        firePropertyChange("SetUntyped", oldValue, new Boolean(this.untyped));
    }


    public void addPropertyChangeListener (PropertyChangeListener listener) {
        listeners.addElement(listener);
    }


    public void removePropertyChangeListener (PropertyChangeListener listener) {
        listeners.removeElement(listener);
    }


    protected void firePropertyChange (
            String propertyName,
            Object old,
            Object current) {

        //-----
        // pass along events to listeners
        //-----
        if (listeners.size() > 0) {
            PropertyChangeEvent event =
                    new PropertyChangeEvent(this, propertyName, old, current);

            for (int i=0; i<listeners.size(); i++) {
                ((PropertyChangeListener)listeners.get(i)).propertyChange(event);
            }
        }
    }


    public String toString() {
        StringBuffer buf= new StringBuffer();
        buf.append(varName);
        buf.append(" \t ");
        // The table name is shown only when the variable belongs to a table.
        if ( table != null ) buf.append(table.getTableName());
        buf.append(" \t ");

        buf.append(pollingRate);
        if ( unpegged ) buf.append(" \t unpeg");
        if ( untyped ) buf.append(" \t untype");

        buf.append(" \t ");
        buf.append(type.toString());

        return buf.toString();
    }


    /**
     * The variables are sorted by name.
     *
     * @param other Object to be compared to this
     *
     * @return the result of comparing the variable names, or 1 if
     *         other is not a PollingProfileVariable
     */
    public int compareTo(Object other) {
        //-----
        // we can only compare variable to variable...
        //-----
        if (!PollingProfileVariable.class.isInstance(other)) {
            // Any object that is not a PollingProfileVariable makes this variable compare as
            // greater.
            return 1;
        }

        //-----
        // Just compare the names.
        //-----
        PollingProfileVariable otherPollingProfileVariable =
                (PollingProfileVariable) other;

        // Names use case-sensitive String order, so "B" sorts before "a". A null name throws.
        return this.getVarName().compareTo(otherPollingProfileVariable.getVarName());
    }


    /**
     * Sets the indicator as to whether this variable is foreign.
     *
     * @param an indicator as to whether this variable is foreign.
     */
    public void setForeign(boolean foreign) {
        // No event is fired. houseKeeping sets this from the MIB tree.
        this.foreign= foreign;
    }


    /**
     * Obtains an indication as to whether this variable is foreign.
     *
     * @return an indication as to whether this variable is foreign.
     */
    public boolean isForeign() {
        return this.foreign;
    }


    /**
     * Accessor method.
     *
     * @return SnmpOID the AdventNet class which models the base OID
     */
    public SnmpOID getSnmpOID() {
        return this.snmpOID;
    }


    /**
     * Setter method. Sets the internal SnmpOID value to the reference.
     *
     * @param snmpOID SnmpOID
     */
    public void setSnmpOID(SnmpOID snmpOID) {
        // The reference is stored without an event.
        this.snmpOID= snmpOID;
    }


    /**
     * Accessor method.
     *
     * @return LeafSyntax the data type and recognized values for the variable
     */
    public LeafSyntax getLeafSyntax() {
        return this.leafSyntax;
    }


    /**
     * Setter method. Sets the internal leaf syntax reference.
     *
     * @param leafSyntax LeafSyntax the leaf type for this variable
     */
    public void setLeafSyntax(LeafSyntax leafSyntax) {
        // The reference is stored without an event.
        this.leafSyntax= leafSyntax;
    }



}
