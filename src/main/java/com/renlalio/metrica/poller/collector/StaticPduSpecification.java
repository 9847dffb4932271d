package com.renlalio.metrica.poller.collector;

import com.renlalio.metrica.poller.administration.AgentManagementInterface;
import com.renlalio.metrica.poller.utils.PackedObject;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.PollerSnmpOID;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpCounter64;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Extends <tt>PduSpecification</tt>. This implementation does not support addition
 * and deletion of varbinds from a PDU while the same PDU is used (i.e. ceases to be used only
 * for the first poll by that schedule).
 */

public class StaticPduSpecification extends PduSpecification
{

      // number of OIDs in each array set after initialization
    private static final int INITIAL_VAR_SIZE = 1000;

      // number of OIDs that each array set will be increased by if it required to grow
    private static final int ARRAY_INCREMENT = 100;

      // static variable to identify first occurances
    private static boolean firstOccurances = true;

      // number of elements in the arrays
    private int arraySizes = INITIAL_VAR_SIZE;

      // a vector containing all the OIDs (for removal from PDU)
      // this is used for look up of the OIDs and also to inform the
      // administration through the poll set as to which OIDs need to
      // be deleted - it contains PollerSnmpOID objects
    private Vector variableVector = new Vector();

      // hashtable version of the previous vector for fast reference
    private Hashtable variableTable = new Hashtable();

    /**
     * These seven arrays are parallel and indexed by the variable's position in variableVector.
     * Every add, remove, grow and compaction must move them together. Capacity is arraySizes; only
     * the first variableVector.size() slots are live.
     */
    private SnmpVar [] variableValues = new SnmpVar[INITIAL_VAR_SIZE]; // Variable values
    private int [] packedVarInfo      = new int[INITIAL_VAR_SIZE];     // Packed variable info
    private int [][] indexBytes       = new int[INITIAL_VAR_SIZE][1];  // Index bytes of variable
    private boolean [] baselinedVariables = new boolean[INITIAL_VAR_SIZE]; // Variables to be baselined
    private boolean [] unpegFlags     = new boolean[INITIAL_VAR_SIZE]; // Apply Counter unpegging
    private boolean [] untypeFlags    = new boolean[INITIAL_VAR_SIZE]; // Apply Untyping
    private SnmpVar [] lastValues     = new SnmpVar[INITIAL_VAR_SIZE]; // Last known values
    
    /**
     * Holds the table indices, taken from packedVarInfo bits 3 to 12, that pack() keeps back while
     * baselining.
     */
    private final SortedSet baselinedTables = Collections.synchronizedSortedSet(new TreeSet());

    /**
     * Starts true so the first pack() scans for baseline-only variables.
     */
    private boolean baselined = true;

      // this set is used to hold the position of the oids that need to be removed
      // from the arrays above
    private TreeSet pendingRemovalSet = new TreeSet();

      // indicates if the variables received should be matched with the ones
      // requested
    private boolean verifyReceivedOID = false;


      /**
       * Constructor.
       *
       * @param ami Agent Management Interface object passed to this object by the containing Agent Manager Thread
       * @param agent SnmpAgent object for the managed device
       * @param pollRate Poll rate in minutes
       * @param pollPeriod the duration (seconds) during which all variables must be polled (only applies in DYNAMIC scheduling)
       * @param varsPerPdu Maximum number of varbinds in each PDU
       * @param retries Number of times to retransmit if no response from agent
       * @param timeout Time to wait between pdu retries
       * @param operations Reference to the MIB conversion operations object
       * @param verifyReceivedOID indicates if the variables received should be matched with the ones requested
       * @param convertTypes indicates whether to convert the variable type if it changed
       */

    public StaticPduSpecification(AgentManagementInterface ami, SnmpAgent agent,
                                  int pollRate, int pollPeriod, int varsPerPdu, int retries, int timeout,
                                  MibOperations operations, boolean verifyReceivedOID, boolean convertTypes)
    {
        super(ami, agent, pollRate, pollPeriod, varsPerPdu, retries, timeout, operations, convertTypes);

        this.verifyReceivedOID = verifyReceivedOID;

        initArrays();
    }

    private void initArrays()
    {
        for (int i = 0; i < INITIAL_VAR_SIZE; i++)
        {
            variableValues[i] = null;
            lastValues[i] = null;
            packedVarInfo[i] = 0;
            // Every slot starts with a non-null index array. Slots added by growArrays start null
            // and are filled by addVariable before use.
            indexBytes[i] = new int[1];   // singleton arrays
            baselinedVariables[i] = false;
            unpegFlags[i] = false;
            untypeFlags[i] = false;
        }
    }

    /**
     * Used to grow the arrays that contain the variables' data
     */
    private final void growArrays (int growBy)
    {
        try
        {
            // All seven arrays grow by the same amount so positions stay aligned, and arraySizes
            // tracks the new capacity.
            int [] intA = new int[packedVarInfo.length + growBy];
            System.arraycopy(packedVarInfo, 0, intA, 0, packedVarInfo.length);
            packedVarInfo = intA;

            int[][] intAA = new int[indexBytes.length + growBy][];
            System.arraycopy(indexBytes, 0, intAA, 0, indexBytes.length);
            indexBytes = intAA;

            boolean[] boolA = new boolean[unpegFlags.length + growBy];
            System.arraycopy(unpegFlags, 0, boolA, 0, unpegFlags.length);
            unpegFlags = boolA;

            boolA = new boolean[untypeFlags.length + growBy];
            System.arraycopy(untypeFlags, 0, boolA, 0, untypeFlags.length);
            untypeFlags = boolA;

            boolA = new boolean[baselinedVariables.length + growBy];
            System.arraycopy(baselinedVariables, 0, boolA, 0, baselinedVariables.length);
            baselinedVariables = boolA;

            SnmpVar[] varA = new SnmpVar[variableValues.length + growBy];
            System.arraycopy(variableValues, 0, varA, 0, variableValues.length);
            variableValues = varA;

            varA = new SnmpVar[lastValues.length + growBy];
            System.arraycopy(lastValues, 0, varA, 0, lastValues.length);
            lastValues = varA;

            arraySizes = arraySizes + growBy;

            if (Trace.isBitSet(2, 20))
            {
                sb.append("Increased array Sizes: pack=").append(packedVarInfo.length);
                sb.append(", inde=").append(indexBytes.length);
                sb.append(", unpe=").append(unpegFlags.length);
                sb.append(", unty=").append(untypeFlags.length);
                sb.append(", base=").append(baselinedVariables.length);
                sb.append(", vari=").append(variableValues.length);
                sb.append(", last=").append(lastValues.length);
                sb.append(", arraySizes=").append(arraySizes);
                Trace.send(2, 20, sb.toString());
                sb.setLength(0);
            }
        }
        catch (ArrayIndexOutOfBoundsException aoie)   // just in case more then one tries to grow at once
        {
            if (Trace.isBitSet(2, 1))
            {
                sb.append("growArrays outofbounds pack=").append(packedVarInfo.length);
                sb.append(", inde=").append(indexBytes.length);
                sb.append(", unpe=").append(unpegFlags.length);
                sb.append(", unty=").append(untypeFlags.length);
                sb.append(", base=").append(baselinedVariables.length);
                sb.append(", vari=").append(variableValues.length);
                sb.append(", last=").append(lastValues.length);
                sb.append(", arraySizes=").append(arraySizes);
                Trace.send(2, 1, sb.toString());
                sb.setLength(0);
            }
        }
    }

    /**
     * Adds a variable binding to the arrays.
     *
     * @param oid OID object of the variable
     * @param type type of the variable (as defined in the SnmpVar class of the SNMP API)
     * @param unpeg indicates that the variable must be unpegged
     * @param untype indicates that the variable must be untyped
     * @param tableIndex the index of the table in the device's XML file
     * @param columnIndex the position of the variable's column in the device's XML file
     * @param indexLength the length in bytes of the index (needed to retrieve it from the OID)
     */

    public final synchronized void addVariable (PollerSnmpOID oid, byte type, boolean unpeg,
                                                boolean untype, int tableIndex, int columnIndex, byte indexLength)
    {
        int size = variableVector.size();

        try
        {
            if (untype)
            {
                // Untyped variables are declared as type 4 because untypeValue always produces
                // type 4 values.
                type = 4;
                if (Trace.isBitSet(2, 20))
                    Trace.send(2, 20, "Variable " + oid.toString() + " has been marked as untyped - setting type to " + type);
            }

            // The vector size is the next free slot, so growth happens exactly when that slot is
            // past the capacity.
            if (size >= arraySizes)
            {
                growArrays(ARRAY_INCREMENT);
            }

            variableVector.add(oid);
            // variableTable maps each OID to its position. Positions shift on removal, so
            // createVariableTable has to rebuild it afterwards.
            variableTable.put(oid, new Integer(size));
            baselinedVariables[size] = false;

              // initialize a value for the variable already so that it can be used
              // to return the correct type in case of exception; type 64 needs an
              // address-formatted value
            if (type == 64)
                variableValues[size] = SnmpVar.createVariable("127.127.127.127", type);
            else
                variableValues[size] = SnmpVar.createVariable("0", type);

            unpegFlags[size] = unpeg;
            untypeFlags[size] = untype;

            // Packs the type into bits 24 and up, the column into bits 13 to 23 and the table into
            // bits 3 to 12, leaving bits 0 to 2 zero. The fields are added rather than masked, so
            // the column must stay below 2048 and the table below 1024 or they spill into the next
            // field. Example: type 65, column 2, table 5 gives 1090519040 + 16384 + 40 =
            // 1090535464.
            packedVarInfo[size] = (type << 24) + (columnIndex << 13) + (tableIndex << 3);

              // create the array to hold the index of the variable
            indexBytes[size] = new int[indexLength];

              // extract the index from the OID and store it
            int[] oidInts = oid.toIntArray();
            // The index is the last indexLength sub-identifiers of the OID. Example: an OID ending
            // in .7.2.3 with indexLength 2 stores {2, 3}. An indexLength longer than the OID
            // throws and is caught below.
            System.arraycopy(oidInts, oidInts.length - indexLength, indexBytes[size], 0, indexLength);
            lastValues[size] = null;

            if (Trace.isBitSet(2, 20))
            {
                sb.append("Added variable for OID ").append(oid.toString());
                sb.append(", type=").append(type);
                sb.append(", unpeg=").append(unpeg);
                sb.append(", untype=").append(untype);
                sb.append(" to pos").append(size);
                Trace.send(2, 20, sb.toString());
                sb.setLength(0);
            }
        }
        catch (Exception e)
        {
            if (Trace.isBitSet(2, 1))
            {
                Trace.send(2, 1, "Exception in addVariable: "+e.getMessage()+" pos="+size);
            }
        }
    }

    /**
     * Updates a variable binding in the arrays (used when a device is being re-configured).
     *
     * @param oid OID object of the variable
     * @param type type of the variable (as defined in the SnmpVar class of the SNMP API)
     * @param unpeg indicates that the variable must be unpegged
     * @param untype indicates that the variable must be untyped
     * @param tableIndex the index of the table in the device's XML file
     * @param columnIndex the position of the variable's column in the device's XML file
     * @param indexLength the length in bytes of the index (needed to retrieve it from the OID)
     */

    public final synchronized void updateVariable (PollerSnmpOID oid, byte type, boolean unpeg,
                                                   boolean untype, int tableIndex, int columnIndex, byte indexLength)
    {
          // Find out the position of the variable in the collections
        Integer integer = (Integer)variableTable.get(oid);

        // The lookup goes through variableTable, so it only finds the right slot while the table
        // matches the current positions.
        int position = (integer == null ? -1 : integer.intValue());

          // if the variable does not exist any more then just return
        if (position == -1)
        {
            if (Trace.isBitSet(2, 20))
                Trace.send(2, 20, "Variable " + oid.toString() + " at position " + " pos "
                           + " was deleted");
            return;
        }

        try
        {
            if (untype)
            {
                type = 4;
                if (Trace.isBitSet(2, 20))
                    Trace.send(2, 20, "Variable " + oid.toString() + " has been marked as untyped - setting type to " + type);
            }

            if (Trace.isBitSet(2, 20))
            {
                sb.append("Updated variable for OID ").append(oid.toString());
                sb.append(", type=").append(type);
                sb.append(", oldunpeg=").append(unpegFlags[position]);
                sb.append(", unpeg=").append(unpeg);
                sb.append(", olduntype=").append(untypeFlags[position]);
                sb.append(", untype=").append(untype);
                sb.append(" to pos").append(position);
                Trace.send(2, 20, sb.toString());
                sb.setLength(0);
            }

            unpegFlags[position] = unpeg;
            untypeFlags[position] = untype;

            packedVarInfo[position] = (type << 24) + (columnIndex << 13) + (tableIndex << 3);

              // create the array to hold the index of the variable
            indexBytes[position] = new int[indexLength];

              // extract the index from the OID and store it
            int[] oidInts = oid.toIntArray();
            System.arraycopy(oidInts, oidInts.length - indexLength, indexBytes[position], 0, indexLength);

              // in case the variable was marked for removal then unmark it
            unmarkVariableForRemoval(position);

        }
        catch (Exception e)
        {
            if (Trace.isBitSet(2, 1))
            {
                Trace.send(2, 1, "Exception in addVariable: "+e.getMessage()+" pos="+position);
            }
        }
    }


    /**
     * Removes a variable binding from the arrays.
     *
     * @param oid OID object of the variable
     */

    public final synchronized void removeVariable(PollerSnmpOID oid)
    {
        // Uses the vector rather than variableTable, so the position is right even while the table
        // is stale.
        int pos = variableVector.indexOf(oid);

        if (pos != -1)
        {
            removeElement(pos);
            if (Trace.isBitSet(2, 20))
                Trace.send(2, 20, "Removed variable for OID " + oid.toString());
        }
        else
        {
            if (Trace.isBitSet(2, 3))
                Trace.send(2, 3, "Failed to remove variable for OID " +
                           (oid == null ? ", oid was NULL" : oid.toString()));
        }
    }

    /**
     * Removes a set of elements, the ones that are marked for removal, from the arrays.
     */

    private void removeMarkedElements()
    {
        try
        {
            if (Trace.isBitSet(2, 20))
                Trace.send(2, 20, "Removing " + pendingRemovalSet.size() +
                           " marked variables from arrays of size " + variableVector.size());

            int prevSize = variableVector.size();

              // create an array to hold all the elements to remove (for faster look-up below)
            boolean[] markedForRemovalArray = new boolean[prevSize];

            Iterator iter = pendingRemovalSet.iterator();

              // first mark the elements that intend to remove
            while (iter.hasNext())
            {
                // Every pending position must be below prevSize. A larger one throws here, and the
                // catch below then leaves the arrays and vector unchanged.
                markedForRemovalArray[((Integer)iter.next()).intValue()] = true;
            }

              // create a vector that will hold all the elements left (i.e. that have not
              // been marked for removal)
            Vector newVariableVector = new Vector (variableVector.size()- pendingRemovalSet.size());

            int counter = 0;

            // Compacts in place. counter is the next write slot and is never ahead of i. Example:
            // size 5 with positions 1 and 3 marked moves entries 0, 2, 4 to 0, 1, 2. Slots at
            // counter and above keep their old contents but lie past the vector size.
            for (int i = 0; i < prevSize; i++)
            {
                  // skip if the element is marked for removal
                if (!markedForRemovalArray[i])
                {
                    if (counter != i)
                    {
                        packedVarInfo[counter] = packedVarInfo[i];
                        indexBytes[counter] = indexBytes[i];
                        unpegFlags[counter] = unpegFlags[i];
                        untypeFlags[counter] = untypeFlags[i];
                        variableValues[counter] = variableValues[i];
                        lastValues[counter] = lastValues[i];
                        if (baselined)
                            baselinedVariables[counter] = baselinedVariables[i];
                    }

                    newVariableVector.add(variableVector.get(i));

                    counter++;
                }
            }

              // clear the set containing the marked elements
            pendingRemovalSet.clear();
            
            variableVector = newVariableVector;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (Trace.isBitSet(2, 1))
                Trace.send(2, 1, "Error removing elements "
                           );

        }
    }

    /**
     * Used to remove a variable binding from the arrays given its position; the position must be
     * the same with the position of the variable oid in the variableVector as well.
     * @param pos the position of the variable to be removed from the arrays
     */

    private final synchronized void removeElement(int pos)
    {
        // Removes the entry from the vector first, then shifts every array left by one over its
        // full length, and the marks for removal above it down by one. The last slot keeps its
        // previous contents. variableTable is not updated, so positions it returns are stale until
        // createVariableTable runs.
        try
        {
            if (Trace.isBitSet(2, 20))
                Trace.send(2, 20, "Removing variable " + pos +
                           " from array of size " + variableVector.size());

              // first remove it from the vector
            variableVector.remove(pos);

              // then unmark if from removal if removal was pending on that one
            unmarkVariableForRemoval(pos);

              // the marks above it move down with their variables
            Object[] above = pendingRemovalSet.tailSet(new Integer(pos)).toArray();
            for (int i = 0; i < above.length; i++)
            {
                pendingRemovalSet.remove(above[i]);
                pendingRemovalSet.add(new Integer(((Integer)above[i]).intValue() - 1));
            }

              // then remove it from the arrays
            System.arraycopy(packedVarInfo, pos+1, packedVarInfo, pos, packedVarInfo.length - pos - 1);
            System.arraycopy(indexBytes, pos+1, indexBytes, pos, indexBytes.length - pos - 1);
            System.arraycopy(unpegFlags, pos+1, unpegFlags, pos, unpegFlags.length - pos - 1);
            System.arraycopy(untypeFlags, pos+1, untypeFlags, pos, untypeFlags.length - pos - 1);
            System.arraycopy(variableValues, pos+1, variableValues, pos, variableValues.length - pos - 1);
            System.arraycopy(lastValues, pos+1, lastValues, pos, lastValues.length - pos - 1);
            if (baselined)
                System.arraycopy(baselinedVariables, pos+1, baselinedVariables, pos, baselinedVariables.length - pos - 1);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if (Trace.isBitSet(2, 1))
            {
                Trace.send(2, 1, " Error removing element "
                           + pos + ", vV size=" + variableVector.size() + " lV len="
                           + lastValues.length + e.fillInStackTrace());
            }
        }
    }

    /**
     * Marks a variable for removal from the arrays (at the end of each schedule).
     *
     * @param pos Position in the arrays
     */

    public final void markVariableForRemoval(int pos)
    {
        // Marks hold positions, not OIDs; removeElement moves the marks above a removed element
        // down, so each mark keeps pointing to the same variable.
        pendingRemovalSet.add(new Integer (pos));
    }

    /**
     * Marks all variables for removal. Used when all variables need to be removed from
     * the PDU for the remaining duration of the current schedule.
     */

    public void markAllVariablesForRemoval()
    {
        // Marks positions 0 through size - 1, which removeMarkedVariables takes out at the end of
        // the schedule.
        for (int i = 0; i < variableVector.size(); i++)
        {
            markVariableForRemoval(i);
        }
    }

    /**
     * Determines whether a variable is marked for removal.
     *
     * @param pos Position in the arrays
     * @return true if yes
     */

    public boolean markedForRemoval(int pos)
    {
        if (pendingRemovalSet.contains(new Integer(pos)))
            return true;
        else
            return false;
    }

    /**
     * Marks all the variables that belong to a table for removal for the remaining
     * duration of the current schedule.
     *
     * @param tableIndex the index of the table whose variables are marked
     */
    public void markTableForRemoval(int tableIndex)
    {
        for (int i = 0; i < variableVector.size(); i++)
        {
              // determine the table of each individual variable and if it matches
              // the one needed to be removed then mark it for removal
            if (((packedVarInfo[i] >> 3) & 0x000003ff) == tableIndex)
            {
                markVariableForRemoval(i);
            }
        }
    }

    /**
     * Unmarks a variable from removal.
     *
     * @param pos Position in the arrays
     */
    private final void unmarkVariableForRemoval(int pos)
    {
        pendingRemovalSet.remove(new Integer(pos));
    }

    /**
     * Used to remove the variables that are marked for removal from the arrays.
     */

    public final void removeMarkedVariables()
    {
        if (pendingRemovalSet.size() == 0)
            return;

        // Under 10 marks, elements are removed one at a time. At 10 or more, a single compaction
        // pass runs instead, so the arrays are walked only once.
        if (pendingRemovalSet.size() < 10)
        {
            int size = getNumOfOids();
            boolean[] markedForRemovalArray = new boolean[size];

            Iterator iter = pendingRemovalSet.iterator();

            while (iter.hasNext())
            {
                markedForRemovalArray[((Integer)iter.next()).intValue()] = true;
            }

            // Removal runs from the highest position down, so each removeElement shift only moves
            // entries above marks that are already handled, and lower marked positions stay valid.
            for (int i = size - 1; i >= 0; i--)
            {
                if (markedForRemovalArray[i])
                    removeElement(i);
            }
        }
        else
        {
            removeMarkedElements();
        }

        pendingRemovalSet.clear();

        if (Trace.isBitSet(2, 20))
            Trace.send(2, 20, "After removal there are left " + getNumOfOids() + " variables");
    }

    /**
     * Used to create the <tt>variableTable</tt> at the end of each schedule from the existing
     * <tt>variableVector</tt>. This is needed in addVariable, updateVariable, removeVariable,
     * when marked variables are removed.
     *
     */

    public void createVariableTable()
    {
        // Rebuilds the OID-to-position map from the current vector order. It is needed after any
        // removal or compaction.
        variableTable = new Hashtable(variableVector.size());

        for (int i=0; i<variableVector.size(); i++)
        {
            variableTable.put(variableVector.get(i), new Integer(i));
        }
    }

    /**
     * Unpegs (Converts counter variables to deltas) a variable in the managed agent.
     * 1. lastValues is used to store the last know values.
     * 2. If lastValues is empty then its called the baseline.
     * 3. lastValue is used to put the oldest value.
     *
     *
     * @param position of the element in the array
     * @param value the value received from the agent
     * @return SnmpVar difference variable
     */
    private final SnmpVar unpegValue(int position, SnmpVar value)
    {
        long            delta;            // Recorded value delta
        long            lastVal;          // Last value
        long            currVal ;         // Current value
        SnmpVar lastValue;        // last value collected by snmp api
        SnmpVar retVal;
        SnmpCounter64    largeDelta;  // Recorded large value delta

        lastValue = lastValues[position];

        // The first sample after creation or re-baselining becomes the baseline, and so does a
        // value of another type than the last one. It is returned unchanged and flagged so pack()
        // leaves it out.
        if (lastValues[position] == null || lastValues[position].getType() != value.getType())  //if  no entry then initialise the first value.
        {
            lastValues[position]  = value;
            baselinedVariables[position] = true;

            if (Trace.isBitSet(2, 22))
            {
                Trace.send(2, 22,
                           "Baselined unpegged variable with OID " + ((PollerSnmpOID)variableVector.get(position)).toString() +
                           " to value=" + value.toString() + " (pos:" + position + "), reqId:" + getRequestId());
            }

            return (value);
        }

        delta = 0;

          // by default this means that it should not be baselined
          // only when it is set to be baselined, immediately after its creation
        baselinedVariables[position] = false;
        largeDelta = null;

          // Handle variable based on type
        switch (lastValues[position].getType())
        {
          case 70:

              // Type 70 values are handled as SnmpCounter64 and use counter64Diff instead of a
              // long subtraction.
              largeDelta = new SnmpCounter64(((SnmpCounter64)value).counter64Diff((SnmpCounter64)lastValue));

              break;

          case 2:

              // Type 2 values are differenced as int. A negative result is taken as a wrap and
              // corrected by adding INTEGER_MAX.
              lastVal = ((Integer)lastValue.getVarObject()).intValue();
              currVal = ((Integer)value.getVarObject()).intValue();

                // the difference is computed as an int
              if ((delta = (int) (currVal - lastVal)) < 0)
              {
                  delta  = delta + PollerConstants.INTEGER_MAX;
              }

              break;

          case 65:
          case 66:
          case 71:

              // Types 65, 66 and 71 are differenced as long. A negative result gets COUNTER_MAX
              // added, so delta = current - last + COUNTER_MAX.
              lastVal = ((Long)lastValue.getVarObject()).longValue();
              currVal = ((Long)value.getVarObject()).longValue();

              if ((delta = currVal - lastVal) < 0)
              {
                  delta = delta + PollerConstants.COUNTER_MAX;
              }

              break;

        }// end-switch

        // The raw new value replaces the stored one before the delta is built, so the next poll
        // differences against it.
        lastValues[position] = value;

        try
        {
            // The returned delta takes the received value's type. If building it fails, null is
            // stored as the variable's value.
            if (value.getType() == 70)
                retVal = largeDelta;
            else
                retVal = SnmpVar.createVariable("" + delta, value.getType());
        }
        catch (Exception e)
        {
            retVal = null;

            if (Trace.isBitSet(2, 1))
            {
                Trace.send(2, 1,
                           "Error unpegging variable with OID " + ((PollerSnmpOID)variableVector.get(position)).toString() + ": " +
                           e.getMessage());
            }
        }

        if (Trace.isBitSet(2, 22))
        {
            Trace.send(2, 22,
                       "Unpegged variable with OID " + ((PollerSnmpOID)variableVector.get(position)).toString() +
                       "(pos:" + position + "). Last value=" + lastValue.toString() +
                       "(type:" + lastValue.getType() + ", new value=" + lastValues[position].toString() + "(type:" +
                       lastValues[position].getType() + "), delta=" + (retVal.getType() == 70 ?
                                                                       largeDelta.toString() : (delta + "")) + ", retVal=" + retVal.toString() +
                       " , reqId:" + getRequestId());
        }

        return (retVal);
    }

    /**
     * Untypes a value received from an agent. The untyped value is the one that will be stored in the DB,
     * thus the type of all variables will be STRING in the DB. The value is untyped according to the
     * definition of its OID.
     *
     * @param oid OID of the variable
     * @param value the value received from the agent
     * @return SnmpVar the untyped variable, or the original value if untyping failed
     */

    private final SnmpVar untypeValue(PollerSnmpOID oid, SnmpVar value)
    {
        SnmpVar retVal;

        try
        {
            String strValue = completeMibOps.toString(value, oid);
            retVal = SnmpVar.createVariable(strValue, (byte) 4);
        }
        catch (SnmpException e)
        {
            retVal = value;

            if (Trace.isBitSet(2, 1))
            {
                Trace.send(2, 1,
                           "Error untyping variable with OID " + oid.toString() + ": " +
                           e.getMessage());
            }
        }

        return retVal;
    }

    /**
     * Returns true if all variables required have been received, false if not.
     * @return boolean
     */
    public final boolean isPollComplete()
    {
        // Removals during a poll shrink the vector, so fewer received variables can still complete
        // the poll.
        return (getVarsCompleted() == variableVector.size());
    }

    /**
     * Creates a Snmp Pdu object from the variables array.
     *
     * @return SnmpPDU new Pdu object
     */

    public final SnmpPDU convertToPDU()
    {
        pdu.setCommand(SnmpAPI.GET_REQ_MSG);

        // The same pdu object is reused for every request, so its bindings are cleared before
        // packing.
        pdu.getVariableBindings().clear();

        int id = getPduId();
        pdu.setReqid(id);

        if (Trace.isBitSet(2, 20))
        {
            Trace.send(2, 20,
                       "Packing from var position " + getVarsCompleted() + ", reqId:" + getRequestId() +
                       ", pduReqId:" + id);
        }

        int varCount  = 0;
        int varNum    = variableVector.size();
        // Each call continues from the number of variables already answered, so successive PDUs
        // walk through variableVector in order.
        int startVarPos = getVarsCompleted();

          // add the SysUpTime if the agent has been check for reboots and this
          // is the first variable to be requested
        if (checksReboots() & (startVarPos == 0))
        {
            pdu.addNull(PollerConstants.SYS_UP_TIME);  // sysUpTime
        }

        for (int i = startVarPos; i < varNum; i++)
        {
            pdu.addNull((PollerSnmpOID)variableVector.get(i));

            varCount = varCount + 1;

            if (varCount >= getVarsPerPdu())
                break;
        }

          // add the SysUpTime if the agent has been check for reboots and this
          // is the last variable to be requested
        if (checksReboots() & ((startVarPos+varCount) == varNum) & (startVarPos != 0))
        {
            pdu.addNull(PollerConstants.SYS_UP_TIME);  // sysUpTime
        }

        if (Trace.isBitSet(2, 20))
            Trace.send(2, 20, "Packing " + varCount +
                       " vars from var position " + startVarPos + " agent:" + agent.getIpAddrString() +
                       ", reqId:" + getRequestId() + ", pduReqId:" + id);

          // no variable plugged in PDU
        if (varCount == 0)
        {
            // Null tells the caller there is nothing left to request for this poll.
            return null;
        }

        return pdu;
    }

    /**
     * Updates the fields of the class using the supplied PDU.
     *
     * @param pdu The PDU returned from the agent.
     */

    public final void updateVariableValues(SnmpPDU pdu)
    {

        int id = pdu.getReqid();

        if (Trace.isBitSet(2, 20))
        {
            Trace.send(2, 20,
                       "Received pdu from agent " + agent.getIpAddrString() +
                       " with " + pdu.getVariableBindings().size() + " variables, reqId:" + getRequestId() +
                       ", pduReqId:" + id);
        }

        try
        {
            // Replies whose request id is not the current PDU id are dropped without touching any
            // state.
            if (id != getPduId())
            {
                if (Trace.isBitSet(2, 3))
                {
                    Trace.send(2, 3,
                               "PDU sequence mismatch from agent " + agent.getIpAddrString() +
                               " expected ID: " + getPduId() + " received ID: " + id);

                }
                return;
            }

              // rotate the request id so that the agent would not be repolled by another
              // thread using the same request id
            rotateRequestId();

            Iterator iter = pdu.getVariableBindings().iterator();
            SnmpVarBind vb;
            SnmpVar sv;
            String oid1 = null, oid2;
            boolean firstPdu = (getVarsCompleted() == 0);
              // the first variable may be up-time
            boolean waitingFirstUptime = firstPdu;

            do
            {
                if (!iter.hasNext())
                {
                    return;
                }

                vb = (SnmpVarBind)iter.next();
                sv = vb.getVariable();

                int pduVarPos = getVarsCompleted();

                  // Removal of multiple table instances by Poller
                if (sv.getError() != 0)
                {
                    // A true result means the slot was consumed (removed, or it was the up-time
                    // reply), so the varbind is skipped without advancing varsCompleted. Otherwise
                    // the error-carrying value is stored like any other.
                    if (processVariableError(pduVarPos, sv.getError(), waitingFirstUptime))
                        continue;   // skip this variable if it was deleted
                }

                if (checksReboots())
                {
                      // check if this is the first PDU and the 1st variable is up-time
                    if (firstPdu & waitingFirstUptime)
                    {
                          // check for any kind of up-time result, skip the variable if it was up-time
                        waitingFirstUptime = false;
                        if (doAgentRebootCheck(vb, false))
                            continue;
                    }
                    else if (getVarsCompleted() == variableVector.size())
                    {
                        if (doAgentRebootCheck(vb, true))
                            continue;
                    }
                }

                  //Verify received pdus only if verifyReceivedOID is true
                if (verifyReceivedOID)
                {

                    oid1 = vb.getObjectID().toString();
                    oid2 = ((SnmpOID)variableVector.get(pduVarPos)).toString();

                    // On a mismatch the rest of the PDU is abandoned and varsCompleted is not
                    // advanced, so the poll cannot complete.
                    if (oid1.compareTo(oid2) != 0)
                    {
                          // there was a mismatch of variables received/polled, cannot complete the poll
                        RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,
                                                   5509,
                                                   new String[]{pduVarPos+"", oid1, oid2,getRequestId()+""});

                        return;
                    }
                }

                if (unpegFlags[pduVarPos])
                {
                    variableValues[pduVarPos] = unpegValue(pduVarPos, sv);
                }
                else if (untypeFlags[pduVarPos])
                {
                    PollerSnmpOID poid;
                    // The OID of the received varbind is used for untyping, not the stored one.
                    poid = new PollerSnmpOID(vb.getObjectID().toIntArray());

                    variableValues[pduVarPos] = untypeValue(poid, sv);
                }
                else
                {
                    variableValues[pduVarPos] = sv;

                    if (Trace.isBitSet(2, 21))
                    {
                        sb.append("pdu var ").append(pduVarPos).append(" received with value(");
                        sb.append(sv.toValue()).append(") ").append(sv.toString());
                        sb.append(", reqId:").append(getRequestId());
                        Trace.send(2, 21, sb.toString());
                        sb.setLength(0);
                    }
                }

                // pduVarPos is taken from varsCompleted, so this increment is what moves the next
                // varbind to the next array slot.
                setVarsCompleted(getVarsCompleted() + 1);

            }
            while (iter.hasNext());
        }
        catch (Exception e)
        {
            if (Trace.isBitSet(2, 1))
                Trace.send(2, 1,
                           "updateVarValues, varsCompleted=" + getVarsCompleted() +
                           ", reqId:" + getRequestId() + ", " + e);
        }
    }


    /**
     * This method processes all the snmp variable errors
     * returned from the agent and takes the appropriate
     * action.
     *
     * @param pos oid position in the poll set
     * @param error error type returned from agent
     * @param waitingFirstUptime true if the first up-time result is still expected
     * @return boolean true if the variable was removed
     *                 from the variable vector, false
     *                 otherwise
     */
    private final boolean processVariableError(int pos, byte error, boolean waitingFirstUptime)
    {
          // if it was waiting for the first uptime then it was not an error just an uptime result
        if (checksReboots())
        {
            // On the first PDU an error in the leading slot is the up-time reply failing. Reboot
            // checking is turned off for this agent and the varbind is skipped.
            if (waitingFirstUptime)
            {
                setRebootChecking(false);
                return true;
            }
            else if (getVarsCompleted() == variableVector.size())
            {   // last var in the list was not an uptime result
                setRebootChecking(false);
                return false;
            }
        }

        switch (error)
        {
                // NO_SUCH_OBJECT_ERROR
              case -128:
                  // NO_SUCH_INSTANCE_ERROR
              case -127:

                  if (Trace.isBitSet(2, 26))
                  {
                      String tmp = ((PollerSnmpOID)variableVector.get(pos)).toString();
                      Trace.send(2, 26,
                                 "SNMP V2c NO SUCH VARIABLE exception received for var " +
                                 tmp + " in position " + pos + " from agent " + agent);
                  }

                  variableValues[pos] = null;
                  // The element is removed before the caller advances. The next varbind in the
                  // same PDU therefore lands on this same position, and the caller must not
                  // increment varsCompleted.
                  removeElement(pos);
                  return true;

                  // END_OF_MIB_VIEW
              case -126:

                    //NOTE: files are MIB specific - may need to consider more entries
                    //      at some point.
                  variableValues[pos] = null;
                  removeElement(pos);
                  return true;
            // Any other error is only logged. Returning false means the caller stores the error
            // varbind as the variable's value.
            default:

                  RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,
                                             5516,
                                             new String[]{pos+"", agent.getIpAddrString(), error + ""});
        }

        return false;
    }

    /**
     * Used to re-baseline the unpegged variables of a managed agent. This is accomplished by setting
     * the last values of all unpegged variables to null. This is necessary as there are times that
     * the unpegged variable does not exist in the device and it could be re-added thus causing
     * unpegged variables to be baselined once again.
     */

    public final void rebaselineUnpeggedVariables()
    {
        try
        {
            // Walks the whole capacity, not just the live slots. baselined is set only if some
            // unpegged variable exists.
            int size = unpegFlags.length;

            for (int i = 0; i < size; i++)
            {
                if (unpegFlags[i])
                {
                    lastValues[i] = null;
                    baselined = true;
                }
            }

            if (Trace.isBitSet(2, 20))
                Trace.send(2, 20, "Agent " + agent + " variables will be re-baselined");
        }
        catch (Exception e)
        {
            if (Trace.isBitSet(2, 1))
                Trace.send(2, 1,
                           "Exception attempting to re-baseline variables for agent " +  agent + " : " + e.getMessage());
        }
    }
    /**
     * Packs all the values received from the agent.
     *
     * @return PackedObject object
     */


    public PackedObject pack()
    {
         // reset all packing flags
        packedObj.reset();
          // need to care to set the start time if the previous poll
        // started before the last completed poll and the difference in minutes
        // between the two, to calculate the absolute start time in minutes
        if (getLastCompletedEndTime() != getStartTime())
        {
            int absDiff;

            // Times are seconds within a day, so a start before the last end means midnight
            // passed. Example: last end 86000, start 200 gives 86400 - 86000 + 200 = 600.
            if (getStartTime() < getLastCompletedEndTime())
                  // this means that there was wrap around of sessionPollTime
                  // by the time that the first poll was set
                absDiff = 86400 - getLastCompletedEndTime() + getStartTime();
            else
                absDiff = getStartTime() - getLastCompletedEndTime();

            // The absolute start is moved back and the duration extended by the gap, so this
            // record begins where the previous one of the schedule ended.
            setAbsStartTime(getAbsStartTime() - absDiff);
            setDuration(getDuration() + absDiff);
              // change the start time so that it matches with the previous record of the same schedule
            setStartTime(getLastCompletedEndTime());
        }

        // The end time is recorded before the dump check, so even a dumped poll keeps the next
        // record's start continuous.
        setLastCompletedEndTime(getEndTime());

        if (dumpCurrentPoll)
        {
            if (Trace.isBitSet(2, 23))
                Trace.send(2, 23, "The current poll for " + agent + " has been dumped");

            // Unpegged variables restart from a baseline after a dumped poll, and nothing is
            // packed.
            rebaselineUnpeggedVariables();

            dumpCurrentPoll = false;

            return null;
        }

        int size = variableVector.size();

        Integer tmpTable;

          // get a list of the table positions of the variables that have never been
          // set for the current schedule
        if (baselined)
        {
            // Collects every table that has at least one baseline-only variable this poll. Once no
            // table qualifies, baselined is cleared and later packs skip this scan.
            baselinedTables.clear();

            for (int i = 0; i < size; i++)
            {
                if (baselinedVariables[i])
                {
                    tmpTable = new Integer(((packedVarInfo[i] >> 3) & 0x000003ff));

                    baselinedTables.add(tmpTable);
                }
            }

            if (baselinedTables.size() == 0)
                baselined = false;
        }

        if (Trace.isBitSet(2, 23))
            Trace.send(2, 23, "packing, there are now " +
                       baselinedTables.size() + " tables, baselined=" +
                       (baselined ? "true" : "false") + ", reqId:" + getRequestId());

        byte retVal = 0;

        // firstOccurances is static, so only the first pack() of any instance in the process takes
        // this branch. There, every variable of a table with a baselined variable is held back.
        // All later packs exclude only the baselined variables themselves.
        if (firstOccurances)
        {
            for (int i = 0; i < size; i++)
            {
                if (!baselined)
                {
                    if ((retVal = packedObj.addData(variableValues[i], packedVarInfo[i],
                                                    getStartTime(), getEndTime(), indexBytes[i])) != 0)
                    {
                        handlePackingFailure(i, retVal);
                    }
                }
                else
                {
                      // this assures that if the whole table should be baselined as long as at least
                    // 1 variable is baselined for this table
                    tmpTable = new Integer(((packedVarInfo[i] >> 3) & 0x000003ff));

                    if (!baselinedTables.contains(tmpTable))
                    {
                        if ((retVal = packedObj.addData(variableValues[i], packedVarInfo[i],
                                                        getStartTime(), getEndTime(), indexBytes[i])) != 0)
                        {
                            handlePackingFailure(i, retVal);
                        }
                    }
                      // allow for null values to appear only for baseline variables
                    else if (variableValues[i] == null)
                    {
                        handlePackingFailure(i, (byte) 3);
                    }
                }
            }

            firstOccurances = false;
        }
        else
        {
            for (int i = 0; i < size; i++)
            {
                if (!baselinedVariables[i])
                {
                    if ((retVal = packedObj.addData(variableValues[i], packedVarInfo[i],
                                                    getStartTime(), getEndTime(), indexBytes[i])) != 0)
                    {
                        handlePackingFailure(i, retVal);
                    }
                }
                else if (variableValues[i] == null)
                {
                    handlePackingFailure(i, (byte) 3);
                }
            }
        }

        packedObj.setPackedStartTime(getAbsStartTime());

        packedObj.setPackedDuration(getDuration());

        packedObj.wrap();

        // Marked variables are dropped after the packed data is wrapped, so those marked during
        // this pack still had their values written. Positions shift, and variableTable stays stale
        // until createVariableTable runs.
        removeMarkedVariables();

        if (numTypeConversions != 0)
        {
            RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,
                                       5515,
                                       new String[]{agent+"", numTypeConversions+""});

            numTypeConversions = 0;
        }

        if (Trace.isBitSet(2, 23))
        {
            sb.append("StaticPduSpecification for ").append(agent.getIpAddrString() + " at rate ");
            sb.append(pollRate).append(" has packed ").append(packedObj.size()).append(" variables");
            sb.append(", reqId:").append(getRequestId());
            Trace.send(2, 23, sb.toString());
            sb.setLength(0);
        }

        return packedObj;
    }

    private final void handlePackingFailure(int position, byte code)
    {
        switch (code)
        {
            case 2:
                // If the mismatch is not resolved, this case falls through to default and logs the
                // generic packing failure.
                if (handlePackingTypeMismatch(position))
                    return;

            default:

                RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,
                                           5507, new String[]{agent+"", position+""});
                break;

            case 3:

                RemoteComponent.logMessage(PollerConstants.SEVERITY_WARNING,
                                           5508,
                                           new String[]{agent+"", position+""});
                break;
        }
    }


    private final boolean handlePackingTypeMismatch(int position)
    {
        try
        {
            int typeInfo = packedVarInfo[position];
            byte origType = (byte)((typeInfo >> 24) & 0xff);
            byte newType  = variableValues[position].getType();

            // Both operands are always evaluated. A type is converted only when conversion is
            // enabled and the types are compatible.
            if (convertTypes & PduSpecification.TypeQuery.isTypeCompatible(origType,newType))
            {
                // Update the packed information with the new type and try to add it again
                packedVarInfo[position] = (newType << 24) +
                    ((typeInfo >> 13 & 0x000007ff) << 13) + ((typeInfo >> 3 & 0x000003ff) << 3);

                if (packedObj.addData(variableValues[position],packedVarInfo[position],
                                      getStartTime(), getEndTime(), indexBytes[position]) == 0)
                {
                    // the type has been converted
                    numTypeConversions++;
                    // Returns true after a successful re-add. numTypeConversions is reported and
                    // reset at the end of pack().
                    return true;
                }
                else
                {
                      // Disable writing of the variable as the packed object will no longer
                    // accept entries for it
                    markVariableForRemoval(position);

                    return false;
                }
            }
            else
            {
                  // Disable writing the variable as the packed object will no
                // longer accept entries for it a variable with a mismatched
                // type
                if (newType != 5)
                {
                    markVariableForRemoval(position);

                    RemoteComponent.logMessage(PollerConstants.SEVERITY_MAJOR,
                                               5514,
                                               new String[]{position+"", agent+""});
                }

                if (Trace.isBitSet(2, 2))
                    Trace.send(2, 2,
                               "Type mismatch: " + (convertTypes ? "Incompatible type " : " Conversion disabled for ")
                               + origType + " -> " + newType + " for agent " + agent);

                return true;
            }
        } // end try block
        catch (Exception e)
        {
            if (Trace.isBitSet(2, 1))
                Trace.send(2, 1,
                           "Exception handling SNMP type mismatch: " + e.getMessage());

            // Any exception marks the variable for removal, and the false return makes the caller
            // log a generic failure.
            markVariableForRemoval(position);
        }

        return false;
    }


    public final int getNumOfOids()
    {
        return variableVector.size();
    }


    /**
     * Returns -1 for an unknown OID. The result reflects positions as of the last
     * createVariableTable call.
     */
    public int getVariablePosition(PollerSnmpOID oid)
    {
        Integer integer = (Integer)variableTable.get(oid);
        int position = (integer == null ? -1 : integer.intValue());

        return position;
    }

    public final void setBaselined()
    {
        baselined = true;
    }

}
