package com.renlalio.metrica.poller.profiles;

import com.adventnet.snmp.mibs.LeafSyntax;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

/**
 * A PollingProfile represents a collection of string values which
 * correspond to MIB tables and variables together with the MIB
 * files used to interpret these strings modeling logical data
 * structures which are to be polled.
 *
 *  1) In this class the profile-specific MIBs are named. A
 *     PollingProfile can only be loaded from the disk (via
 *     PollingProfileXmlReader) if these MIB resources can be found.
 *
 *  2) Whereas the MIBs can only be named in the context of a
 *     PollingProfile, once they are loaded by the SNMP subsystem,
 *     these MIB definitions will be available system wide.
 *
 *  3) Object Identifiers for table variables are not recorded, as
 *     they are of the general form {Table OID}.1.{Column OID}, were
 *     "1" being the first of the instance indices. Thus, OID values
 *     are determined when the table is sampled.
 */
public class PollingProfile
extends Profile
implements Serializable, PropertyChangeListener
{
    //##########################################################################
    //
    // Private Variables
    /**
     * A list of file names corresponding to the MIBs for the table
     * and variables in this profile.  On instantiation, the Vector
     * is initialized to be empty.
     */
    private Vector mibFileNames = new Vector();

    /**
     * A collection of tables.  On instantiation, the Hashtable is
     * initialized to be empty, and keyed on table name.
     */
    private Hashtable tables = new Hashtable();

    /**
     * A pointer to the MibOperations instance which has loaded all the
     * MIBs required to permit parsing of this profile.
     */
    MibOperations mibOps = null;


    //##########################################################################
    //
    // Constructors
    /**
     * Constructor
     */
    public PollingProfile() {
        super();
    }

    /**
     * Constructor
     *
     * @param profileName - the name of the profile
     */
    public PollingProfile( String profileName ) {
        super( profileName );
    }



    //##########################################################################
    //
    // Public methods
    /**
     * Create a deep copy of this profile.
     *
     * @return PollingProfile the cloned profile
     */
    public PollingProfile cloneProfile ( ) {
        // If any step of the serialize-and-read round trip throws, the message is printed and null
        // is returned instead of an exception. Callers must check for null.
        PollingProfile copy = null;
        try {
            ByteArrayOutputStream baos =
                    new ByteArrayOutputStream ( );
            ObjectOutputStream outstr =
                    new ObjectOutputStream ( baos );
            // Everything reachable from non-transient fields is written, including the tables,
            // their variables and mibOps, so all of them must be Serializable. Tables point back
            // to this profile, and one stream keeps shared references, so the copied tables point
            // at the copy.
            outstr.writeObject ( this );

            ByteArrayInputStream bais =
                    new ByteArrayInputStream ( baos.toByteArray ( ) );
            ObjectInputStream instr =
                    new ObjectInputStream ( bais );
            copy = (PollingProfile) instr.readObject ();
        }
        catch ( Exception ex ) {
            System.out.println (
                    "PollingProfile Clone Error - "+ex.getMessage ( ) );
        }
        return copy;
    }


    /**
     * Re-creates the listener list after deserialization.
     *
     * @param ois
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject ( ObjectInputStream ois )
    throws IOException, ClassNotFoundException {
        // The default fields must be restored first. The listener list is then replaced, so a
        // deserialized profile, including one from cloneProfile, starts with no listeners.
        ois.defaultReadObject();
        listeners =
                new Vector();
    }


    /**
     * Accessor method.
     *
     * @return Vector a list of file names which are required
     *                to permit parsing of this profile.
     */
    public Vector getMibFileNames() {
        // This returns the live Vector. Changes made through it fire no property change events.
        return this.mibFileNames;
    }


    /**
     * Replaces the current list of file names for the MIBS
     * required to parse the table and variables associated
     * with this polling profile.
     *
     * @param mibFileNames Vector
     */
    public void setMibFileNames(Vector mibFileNames) {
        Vector oldValue = this.mibFileNames;
        this.mibFileNames= mibFileNames;
        firePropertyChange("MibFileNames", oldValue, mibFileNames);
    }


    /**
     * Adds a file name for one of the MIBS required to parse
     * the table and variables associated with this polling
     * profile.  Note that any name which is already in the
     * list will be present twice, as duplicate names are not
     * screened out.
     *
     * @param mibFileName String the MIB file name
     */
    public void addMibFileName(String mibFileName) {
        // Duplicates are not checked, so a name added twice is listed twice.
        mibFileNames.addElement(mibFileName);
        firePropertyChange("AddMibFileName", null, mibFileName);
    }


    /**
     * Removes a file name from the list of MIBS required
     * to parse the table and variables associated with
     * this polling profile.  If no such name is in the
     * list, no change will occur.
     *
     * @param mibFileName String
     */
    public void removeMibFileName(String mibFileName) {
        // Only the first matching occurrence is removed. The event is fired even when the name was
        // not present.
        mibFileNames.removeElement(mibFileName);
        firePropertyChange("RemoveMibFileName", mibFileName, null);
    }


    /**
     * Accessor method.
     *
     * @return Vector a vector of PollingProfileTable
     */
    public Vector getTables() {
        //-----
        // clone the "tables" Hashtable into a Vector
        //-----
        return new Vector( tables.values() );
    }


    /**
     * Looks up the PollingProfileTable with the given
     * table name in the polling profile, and returns
     * the corresponding object.
     *
     * @param tableName String
     * @return PollingProfileTable
     */
    public PollingProfileTable getTable(String tableName) {
        // Returns null when no table is stored under this name. The key is the table's name when
        // it was added, or after a later TableName event.
        return (PollingProfileTable)tables.get(tableName);
    }


    /**
     * Add the PollingProfileTable to the table collection.
     *
     * 1) If a table with the same name is already present, no
     *  addition occurs.
     *
     * 2) the table's Profile is set to this PollingProfile.
     *
     * 3) the table registers this PollingProfile as a PropertyChangeListener.
     *
     * @param pollingProfileTable PollingProfileTable
     */
    public void addTable(PollingProfileTable pollingProfileTable) {
        // The table name is the map key. A null name makes the Hashtable throw, and a second table
        // with the same name is ignored without an event.
        if (!tables.containsKey(pollingProfileTable.getTableName())) {
            tables.put(pollingProfileTable.getTableName(), pollingProfileTable);
            // The table is linked and this profile listens to it only after it is in the map, so
            // forwarded events can find it by name.
            pollingProfileTable.setProfile(this);
            pollingProfileTable.addPropertyChangeListener(this);
            firePropertyChange("AddTable", null, pollingProfileTable);
        }
    }


    /**
     * If found, removes the PollingProfileTable from the table collection.
     *
     * 1) the removed PollingProfileTable internal Profile is set to null.
     *
     * 2) the removed PollingProfileTable removes this PollingProfile as a PropertyChangeListener.
     *
     * @param pollingProfileTable PollingProfileTable
     */
    public void removeTable( PollingProfileTable pollingProfileTable ) {
        // Removal matches by name, so the table stored under this name is what leaves the map.
        String tableName = pollingProfileTable.getTableName();
        if (tables.containsKey(tableName)) {
            tables.remove(tableName);
            pollingProfileTable.setProfile(null);
            pollingProfileTable.removePropertyChangeListener(this);
            firePropertyChange("RemoveTable", pollingProfileTable, null);
        }
    }


    public MibOperations getMibOps() {
        return mibOps;
    }


    public void setMibOps(MibOperations mibOps) {
        MibOperations oldValue = this.mibOps;
        this.mibOps= mibOps;
        firePropertyChange("SetMibOps", oldValue, mibOps);
    }


    /**
     * Check that it makes logical sense to poll the specified
     * table.
     *
     * @param mibOps The MIB utilities object with access to
     *               MIB definitions for the current PollingProfile.
     * @return boolean true, if verified, otherwise throws an exception
     */
    public boolean verifyInternalIntegrity(MibOperations mibOps) throws ProfileIntegrityException {
        // Tables are visited in Hashtable order, so when several tables are invalid, which
        // exception is thrown first is not fixed.
        Enumeration enumTableNames = tables.keys();
        while (enumTableNames.hasMoreElements()) {
            String tableName = (String) enumTableNames.nextElement();
            PollingProfileTable table = (PollingProfileTable) tables.get(tableName);

            Vector tableIndexNameList = table.getTableIndexVector();

            //--- Need to verify that all names exist
            for (int i = 0; i < tableIndexNameList.size(); i++) {
                String indexName = (String)tableIndexNameList.get(i);
                MibNode currentNode = mibOps.getMibNode (indexName);

                if (currentNode == null) {
                    throw new ProfileIntegrityException( new StringBuffer().append("This profile cannot use the table indexing variable ").append(indexName).append(" as it is not defined in any of the loaded MIBs.").toString());
                }
            }

            //-----
            // When more than one index is used, must make sure the
            // indexed tables have the same index names, and in the
            // same order
            //-----
            if (tableIndexNameList.size() > 1) {
                // This is reached only with two or more index names, all already resolved above.
                // Entry 0 is the table's own index variable, and each later entry is compared
                // against it.
                MibNode tableNode = mibOps.getMibNode(table.getTableIndexVar());
                Vector tableIndexVector = tableNode.getParent().getIndexNames();

                // Despite the name, true means the parent of the first index variable has index
                // names, so it is a table. False means it has none, which the messages call a
                // group. Every joined entry must be of the same kind.
                boolean isGroupTable = true;
                if (tableIndexVector == null) {
                    isGroupTable = false;
                }

                for (int i=1; i<tableIndexNameList.size(); i++) {

                    MibNode nextTableNode = mibOps.getMibNode((String)tableIndexNameList.get(i));
                    Vector nextTableIndexVector = nextTableNode.getParent().getIndexNames();

                    if ((nextTableIndexVector == null && isGroupTable) || (nextTableIndexVector != null && !isGroupTable)) {
                        throw new ProfileIntegrityException(new StringBuffer().append("Cannot join a group ").append(isGroupTable ? nextTableNode.getParent().getLabel() : tableNode.getParent().getLabel()).append(" with a table ").append(isGroupTable ? tableNode.getParent().getLabel() : nextTableNode.getParent().getLabel()).append(" .").toString());
                    }

                    if (isGroupTable) {
                        //-----
                        // Need to check if the given indexing variables
                        // are equal (the index-name vectors must have the
                        // same number of elements)
                        //-----
                        if (tableIndexVector.size() != nextTableIndexVector.size()) {
                            throw new ProfileIntegrityException( new StringBuffer().append("Cannot join ").append(tableNode.getParent().getLabel()).append(" and ").append(nextTableNode.getParent().getLabel()).append(" : different number of indexes.").toString());
                        }

                        //-----
                        // Compare the vectors: each index variable for the
                        // corresponding row numbers should be same
                        //-----
                        for (int k=0; k<tableIndexVector.size(); k++) {
                            // The comparison ignores case but depends on position. For example,
                            // indexes [a, b] and [b, a] are rejected as different.
                            if (((String)tableIndexVector.get(k)).compareToIgnoreCase((String)nextTableIndexVector.get(k))!=0) {
                                throw new ProfileIntegrityException( new StringBuffer().append("Cannot join ").append(tableNode.getParent().getLabel()).append(" and ").append(nextTableNode.getParent().getLabel()).append(" : different indexes.").toString());
                            }
                        }

                    }
                }

                //-----
                // Each table that is to be joined must be distinct: that is, don't
                // permit the poller to join a table with itself.
                //-----
                for (int i=1; i<tableIndexNameList.size(); i++) {
                    // This visits every ordered pair that has i >= 1. Pairs involving entry 0 are
                    // covered as (i, 0). Two index variables whose parents have the same label,
                    // ignoring case, are rejected even if they are different columns.
                    for (int k=0; k<tableIndexNameList.size(); k++) {
                        if (i!=k) {
                            String leftTableName = mibOps.getMibNode((String)tableIndexNameList.get(i)).getParent().getLabel();
                            String rightTableName = mibOps.getMibNode((String)tableIndexNameList.get(k)).getParent().getLabel();
                            if (leftTableName.compareToIgnoreCase(rightTableName)==0) {
                                throw new ProfileIntegrityException( new StringBuffer().append("Table/group ").append(leftTableName).append(" joined with itself (using variables ").append((String)tableIndexNameList.get(i)).append(" and ").append((String)tableIndexNameList.get(k)).toString());
                            }
                        }
                    }
                }
            }

            //-----
            // Validate the internal integrity of the PollingProfileVariables list
            //-----
            Vector profileVariables = table.getVariables();

            for (int i = 0; i < profileVariables.size(); i++) {
                PollingProfileVariable currentVariable = (PollingProfileVariable) profileVariables.elementAt(i);
                //-----
                // Look up the definition of the variable
                //-----
                MibNode currentMibNode = mibOps.getMibNode(currentVariable.getVarName());
                if ( currentMibNode == null) {
                    throw new ProfileIntegrityException( new StringBuffer().append("This profile cannot use the variable ").append(currentVariable.getVarName()).append(" as it is not defined in any of the loaded MIBs.").toString());
                }

                //-----
                // Some variables can be unpegged, others cannot
                //-----
                LeafSyntax leafSyntax = currentMibNode.getSyntax();
                if ( currentVariable.isUnpegged() ) {

                    // Only the syntax type codes listed here accept an unpegged variable, and any
                    // other code rejects it. A MIB node with no syntax cannot be checked here.
                    switch ( leafSyntax.getType() ) {
                    case 65:
                    case 70:
                    case 2:
                    case 71:
                    case 66:
                        break;

                    default: {
                        //-----
                        // Cannot unpeg this value
                        //-----
                        throw new ProfileIntegrityException( new StringBuffer().append("This tries to specify variable ").append(currentVariable.getVarName()).append(" as unpegged when it is not of the correct type").toString());
                    }
                    }

                }

                //-----
                // Some variables can be untyped, others cannot.
                // A 'type' is associated with enumerated sequences.
                //-----
                if ( currentVariable.isUntyped() && leafSyntax.getEnumlabels().length == 0 ) {
                    // Reached only when the variable is marked untyped and its syntax has no
                    // enumeration labels. Untyped is only accepted for enumerated syntaxes.
                    throw new ProfileIntegrityException( new StringBuffer().append("This profile tries to specify variable ").append(currentVariable.getVarName()).append(" as untyped when it is not an enumerated type").toString());
                }

            }
        }

        // This never returns false. Every failure is reported by throwing
        // ProfileIntegrityException.
        return true;
    }


    /**
     * Sets internal housekeeping flags on the polling profile.
     *
     * Mark index names as foreign
     */
    public void houseKeeping() {
        // mibOps must be set, and every table must have an index variable that resolves to a node
        // with a parent. Each table's index names are replaced by that parent's index names, or an
        // empty list if it has none.
        Enumeration enumTableNames = tables.keys();

        while (enumTableNames.hasMoreElements()) {
            String tableName = (String) enumTableNames.nextElement();
            PollingProfileTable table = (PollingProfileTable) tables.get(tableName);

            //Adds index variables which are part of a table.
            table.setIndexNames(mibOps.getMibNode(table.getTableIndexVar()).getParent().getIndexNames());

            //Mark any index names which are referenced by each table.
            Vector profileVariables = table.getVariables();
            Vector tableIndexNameList = table.getTableIndexVector();

            for (int i = 0; i < profileVariables.size(); i++) {
                PollingProfileVariable currentVariable = (PollingProfileVariable) profileVariables.get(i);
                String currentVarName = currentVariable.getVarName();
                // An index name listed as a variable starts as foreign. The flag is cleared if the
                // parent of any index variable has a child with exactly this label, compared
                // case-sensitively. A child of the table itself clears it, while an index defined
                // only by another table leaves it set.
                if (table.getIndexNames().contains(currentVariable.getVarName())) {
                    currentVariable.setForeign(true);

                    for (int k=0; k<tableIndexNameList.size(); k++) {
                        MibNode node = mibOps.getMibNode( (String) tableIndexNameList.get(k));

                        for (Enumeration in = node.getParent().getChildList().elements(); in.hasMoreElements(); ) {
                            MibNode thisNode = (MibNode) in.nextElement();
                            String thisNodeLabel = thisNode.getLabel();
                            if (currentVarName.equals(thisNodeLabel)) {
                                currentVariable.setForeign( false );
                                break;
                            }
                        }

                        // The scan stops as soon as one joined table defines the variable.
                        if (!currentVariable.isForeign()) {
                            break;
                        }
                    }
                }
                else {
                    // A variable that is not one of the table's index names is never foreign.
                    currentVariable.setForeign( false );
                }
            }
        }
    }


    /**
     * Check that it makes logical sense to poll the specified
     * table in the context of the external resources of this
     * computer system as described in the remaining known
     * profiles.
     *
     * @param Vector externalProfiles  the other profiles which are available to this dispatcher
     * @return boolean true, if verified, otherwise throws an exception
     */
    public boolean verifyExternalIntegrity(Vector externalProfiles) throws ProfileIntegrityException {

        //-----
        // Here we want to be sure that we are not attempting to
        // redefine the same table.
        //
        Set tablemapKeys = tables.keySet();

        //-----
        // we are interested in all the tables in all the other profiles
        //-----
        for (int e = 0; e < externalProfiles.size(); e++) {
            // Table names are compared exactly. If this profile is itself in the list, each of its
            // own tables matches and the check fails, so only other profiles may be passed.
            PollingProfile currentProfile = (PollingProfile) externalProfiles.elementAt(e);
            Vector profileTables = currentProfile.getTables();

            //-----
            // visit each PollingProfileTable
            //-----
            for (int k = 0; k < profileTables.size(); k++) {
                PollingProfileTable currentTable = (PollingProfileTable) profileTables.elementAt(k);
                String tableName = currentTable.getTableName();

                if ( tablemapKeys.contains(tableName) ) {
                    throw new ProfileIntegrityException( new StringBuffer().append("The profile ").append(currentProfile.getProfileId()).append(" attempts to define the table ").append(tableName).append(" when this table is defined in this profile").toString());
                }
            }

        }

        //-----
        // found no integrity problems
        //-----
        return true;
    }


    /**
     * The map is re-keyed before the event is forwarded, so listeners that look a table up by its
     * new name find it. The old value must be the name under which the table was stored.
     */
    public void propertyChange(PropertyChangeEvent e) {
        //-----
        // pipe up to the next listener
        //-----
        if (e.getPropertyName().equals("TableName")) {
            //-----
            // We need to update the internal tables lookup table
            //-----
            PollingProfileTable polTable = (PollingProfileTable)tables.get(e.getOldValue());
            tables.remove(e.getOldValue());
            tables.put(e.getNewValue(),polTable);
        }

        //-----
        // Pass along the event to this profile's listeners
        //-----
        for (int i=0;i<listeners.size();i++) {
            ((PropertyChangeListener)listeners.get(i)).propertyChange(e);
        }
    }


    /**
     * Tests for polling profile equality.
     *
     * @param Profile
     * @return boolean true, if profiles are equal
     */
    public boolean equals(PollingProfile pollingProfile) {
        // This overloads rather than overrides equals(Object), so Vector and Hashtable methods do
        // not call it. Equality depends only on profileId.
        if (pollingProfile == null) {
            return false;
        };

        if (profileId.equals(pollingProfile.getProfileId())) {
            return true;
        }

        return false;
    }


    /**
     * @param args
     */
    public static void main(String[] args) {

        try {

        // Both file names are relative to the working directory.
        PollingProfile aProfile = PollingProfileXmlReader.read("pollingProfile.xml");
        PollingProfileXmlWriter.write("pollingProfile.xml.out", aProfile);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
