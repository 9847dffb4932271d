/*
 * Holds a set of conditions keyed by SNMP OID under one classification label, and tests whether
 * the variables collected from an agent satisfy all of them. addCondition parses an operator and
 * value into a string or numeric Condition and appends it to the list for its OID. meetsConditions
 * walks every OID in the table, fetches that OID's variables from the supplied store and requires
 * each condition to hold. It picks a string or numeric comparison from each variable's SNMP type
 * tag.
 */
package com.renlalio.metrica.poller.agentdiscovery;

import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.trace.Trace;
import com.adventnet.snmp.snmp2.SnmpCounter64;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ConditionSet implements Serializable
{
  public ConditionSet(String classification) {
    this.classification = classification;
  }

  public final String getClassification() {
    return classification;
  }

  /**
   * Answers true for any OID, whether or not a condition has been registered for it.
   */
  public final boolean usesVariable(String oid) {
 return true;
  }

  /**
   * Returns true only when every condition on every OID holds, so an empty table yields true. Any
   * exception is traced and turns into false, such as a missing variable list or a value whose
   * class does not match its type tag.
   */
  public final boolean meetsConditions(VarStore conditionVSB) {
    try {
      int i = 0;


      if (Trace.isBitSet(1,25)) {
        Trace.send(1,25, "Checking if agent " + conditionVSB.getAgent().getIpAddrString() +
                         " [" + conditionVSB.getAgent().getPort() +
                         ", " + conditionVSB.getAgent().getCommunityString() +
                         "] meets any of the " + tableOfConditions.size() +
                         " conditions in the " + classification + "table");
      }


      for (Enumeration tableEnumerator = tableOfConditions.keys();
           tableEnumerator.hasMoreElements();) {
         String conditionOID = (String)tableEnumerator.nextElement();


         ArrayList varArray = conditionVSB.getVariableArray(conditionOID);
         Vector conditionArray= (Vector) tableOfConditions.get(conditionOID);

         for (i = 0; i < conditionArray.size(); i++) {
           boolean conditionsOK = false;

           boolean noVar = false;

           // Existence checks look only at whether the store returned any variable for the OID,
           // never at the values.
           if (((Condition) conditionArray.get(i)).isExistsCondition()) {
              if (varArray.size() > 0)
                conditionsOK = true;

           } else if (((Condition) conditionArray.get(i)).isNotExistsCondition()) {
              if (varArray.size() == 0)
                conditionsOK = true;
           } else {
             // A comparison condition holds if at least one variable satisfies it, so an empty
             // list leaves it failed. For example, with condition gt 10 and INTEGER values 5 and
             // 12, the 5 leaves the flag false and the 12 sets it.
             for (int j = 0; j < varArray.size(); j++) {
               byte savedType = ((SnmpVar)varArray.get(j)).getType();
               switch(savedType) {
                 case 2: // INTEGER
                   if (((Condition) conditionArray.get(i)).meetsCondition(((SnmpInt)
                                          ((SnmpVar) varArray.get(j))).intValue()))
                     conditionsOK = true;
                   break;

                 case 4:  // OCTET STRING
                 case 6:  // OBJECT IDENTIFIER
                 case 64: // IpAddress
                   if (((Condition) conditionArray.get(i)).meetsCondition(
                                           ((SnmpVar) varArray.get(j)).toString())) {

                     conditionsOK = true;
                   }
                   break;

                 // A NULL value cannot satisfy a comparison, but it does not abort the check, so
                 // another variable for the same OID may still pass.
                 case 5: // NULL
                   break;

                 case 70: // Counter64
                   long ctr64 = ((Long)((SnmpCounter64)
                                                          ((SnmpVar) varArray.get(j))).toValue()).longValue();
                   if (((Condition) conditionArray.get(i)).meetsCondition(ctr64))
                     conditionsOK = true;
                   break;
                 // These unsigned 32-bit types are read as long, so values above the int range
                 // keep their magnitude when compared.
                 case 65: // Counter32
                 case 66: // Gauge32
                 case 67: // TimeTicks
                 case 71: // UInteger32
            if (((Condition) conditionArray.get(i)).meetsCondition(((SnmpUnsignedInt)
                                               ((SnmpVar) varArray.get(j))).longValue()))
                      conditionsOK = true;
                    break;
                 // An unrecognised type tag fails the whole set at once, not just this variable.
                 default:
                   if (Trace.isBitSet(1,3))
                     Trace.send(1,3, "\nType " + savedType +" not found!!!" );
                   return false;
               }
             }
           }
           // The first unmet condition ends the check without looking at the rest.
           if (conditionsOK == false)
             return false;
         }
       }
    } catch (Exception e) {
      if (Trace.isBitSet(1,1))
        Trace.send(1,1, "meetsCondition " + e);
      return false;
    }
    return true;
  }

  /**
   * Wraps one of four system-group values from the agent in a one-element list. The OID must match
   * exactly, leading dot included, otherwise null is returned.
   */
  private final ArrayList getSystemInfoAsArrayList(String oid, SnmpAgent conditionAgent)
{
    ArrayList sysVarArray = new ArrayList();
      if (oid.compareTo(".1.3.6.1.2.1.1.1") == 0) {
        sysVarArray.add(new SnmpString(conditionAgent.getSysDescr()));
    } else if (oid.compareTo(".1.3.6.1.2.1.1.2") == 0) {
              sysVarArray.add(new SnmpString(conditionAgent.getSysObjectID()));
    } else if (oid.compareTo(".1.3.6.1.2.1.1.5") == 0) {
        sysVarArray.add(new SnmpString(conditionAgent.getSysName()));
    } else if (oid.compareTo(".1.3.6.1.2.1.1.7") == 0) {
        sysVarArray.add(new SnmpInt(conditionAgent.getSysServices()));
    } else {
        if (Trace.isBitSet(1,3)) {
          Trace.send(1,3, "oid " + oid + " is not a valid system oid");
        }
        return null;
      }
      return sysVarArray;

  }

  /**
   * Operators are matched case-insensitively because sOp is lowered first. Repeated calls for one
   * OID append further conditions rather than replacing earlier ones, so all of them must hold. An
   * unknown operator, or a value that is not a long, is traced and dropped, leaving the table
   * unchanged. For example, (oid, "GT", "10") stores a numeric gt 10 condition.
   */
  public final void addCondition(String oid, String sOp, String sVal) {
    try {
      sOp = sOp.toLowerCase();
      Vector conditionArray = null;

      if (tableOfConditions.containsKey(oid)) {
        conditionArray = (Vector) tableOfConditions.get(oid);
      } else {
        conditionArray = new Vector();
      }

      if ((sOp.compareTo("equals") == 0) ||
          (sOp.compareTo("contains") == 0) ||
          (sOp.compareTo("notcontains")== 0) ||
          (sOp.compareTo("notexists")== 0)) {
           conditionArray.add(new Condition(sOp, sVal));
      } else if ((sOp.compareTo("lt") == 0) ||
                 (sOp.compareTo("gt") == 0) ||
                 (sOp.compareTo("eq") == 0) ||
                 (sOp.compareTo("ne") == 0)) {
        conditionArray.add(new Condition(sOp,
              Long.parseLong(sVal)));
      } else if  (sOp.compareTo("exists") == 0) {
        // The value is never read for exists conditions, so any non-null string serves here, since
        // the constructor lowers it.
        conditionArray.add(new Condition(sOp, "who gives a monkey's"));
      } else {
          if (Trace.isBitSet(1,3))
            Trace.send(1,3, "Bad operator (" + sOp + ") for oid "+ oid);
        return;
      }
      // Storing the list is needed when the Vector was just created; for an existing one it
      // re-stores the same object.
      tableOfConditions.put(oid, conditionArray);
    } catch (NumberFormatException nfe) {
      if (Trace.isBitSet(1,3))
        Trace.send(1,3, "Error: " + sVal + " could not be converted into a long");
    } catch (Exception e) {
      if (Trace.isBitSet(1,1))
        Trace.send(1,1, "addCondition " + e);
    }
  }

  /**
   * A condition is either string-based or numeric, depending on the constructor used, and the
   * other value field keeps its default. Asking a string condition for a numeric test, or the
   * reverse, falls through to false because the operator names do not overlap.
   */
  private class Condition {
    private Condition(String op, String val) {
      operator = op.toLowerCase();
      // Lowering the stored value here, and the checked value in meetsCondition, makes string
      // tests case-insensitive.
      stringValue = val.toLowerCase();
      if (Trace.isBitSet(1,25))
        Trace.send(1,25, "New String Condition created for classiifcation " +
                         classification +
                         " with op (" + operator +
                         ") and value " + val);
    }

    private Condition(String inOp, long val) {
      operator = inOp;
      longValue = val;
      if (Trace.isBitSet(1,25))
        Trace.send(1,25, "New long Condition created for classiifcation " +
                         classification +
                         " with op (" + operator +
                         ") and value " + val);
    }

    /**
     * Example: with contains and stored value "abc", the value "xABCy" is lowered and matches,
     * while notcontains would reject it.
     */
    private final boolean meetsCondition(String valueToCheck) {
      if (operator.compareTo("equals") == 0) {
        return (valueToCheck.toLowerCase().compareTo(stringValue) == 0);
      }
         if (operator.compareTo("contains") == 0) {
           return (valueToCheck.toLowerCase().indexOf(stringValue) != -1);
         }
      if (operator.compareTo("notcontains") == 0) {
        return (valueToCheck.toLowerCase().indexOf(stringValue) == -1);
      }
      return false;
    }

    private final boolean meetsCondition(long ValueToCheck) {
      if (operator.compareTo("lt") == 0) {
           return (ValueToCheck < longValue);
         }
      if (operator.compareTo("gt") == 0) {
        return (ValueToCheck > longValue);
      }
      if (operator.compareTo("eq") == 0) {
        return (ValueToCheck == longValue);
      }
      if (operator.compareTo("ne") == 0) {
        return (ValueToCheck != longValue);
      }
      return false;
    }

    private final boolean isExistsCondition() {
      return (operator.compareTo("exists") == 0);
    }

    private final boolean isNotExistsCondition() {
      return (operator.compareTo("notexists") == 0);
    }

    String operator = null;
    String stringValue = null;
 long longValue = 0;
  }

     /**
      * Returned by getClassification and included in trace messages.
      */
     private String classification = null;

 public final static String version() {
   return(
     "@(#) poller/com/renlalio/metrica/poller/agentdiscovery/ConditionSet.java poller_d1.4.3.latest:cset.000921:6:6@(#)");
  }

  /**
   * Maps each OID string to a Vector of its Condition objects. Hashtable enumeration order is
   * unspecified, so OIDs are checked in no fixed order.
   */
  private final Hashtable tableOfConditions = new Hashtable();
}
