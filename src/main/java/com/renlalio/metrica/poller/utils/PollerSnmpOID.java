package com.renlalio.metrica.poller.utils;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Iterator;
import java.util.Vector;

/**
* Sub-class of SnmpOID that implements Comparable, so that OIDs can be ordered
* element by element, as illustrated below.
*
* [1.2.3]   compareTo [1.2.3]   = 0
* [1.3]     compareTo [1.2.3]   = 1
* [1.2.3]   compareTo [1.4]     = -1
* [1.2.3]   compareTo [1.2.3.1] = -1
* [1.3.2.3] compareTo [1.2.2.5] = 1
*
* compareToLength behaves the same, except that an OID which is a prefix of the
* compared OID matches it (returns 0).
*/
public class PollerSnmpOID extends SnmpOID implements Comparable {

/**
* Constructor
*/
public PollerSnmpOID(int[] list)
{
  super(list);
}

/**
* Constructor
*/
public PollerSnmpOID(String oid)
{
  super(oid);
}

/**
* If subclassing an object that implements Comparable, for a SortedMap or SortedSet,
* the elements must be consistent with equals implementation.
* The sub-class would have to override compareTo.
*
@param anotherOID the comparee
@return an integer value which is less than, equal to, or greater than zero corresponding
* whether this object is less than, equal to, or greater than the specified object.
*/
final public int compareTo(Object anotherOID)
{
  // Anything that is not a PollerSnmpOID, including null, gives -1 rather than an exception.
  if(!PollerSnmpOID.class.isInstance(anotherOID)) return(-1);
  int[] oid = ((PollerSnmpOID)anotherOID).toIntArray();
  int[] targetoid = this.toIntArray();

  // Only the common prefix is compared element by element, and the first difference decides;
  // [1.2.3] against [1.4] gives -1 at the second element.
  for(int i=0; i<targetoid.length && i<oid.length; i++)
  {
    if(targetoid[i] < oid[i]) return(-1);
    else if(targetoid[i] > oid[i]) return(1);
  }
  if(targetoid.length == oid.length) return(0);
  else if(targetoid.length < oid.length) return(-1); // if the size is less, return -1
  else return(1);
}

/**
* This is used when obtaining all the occurances of columns in a table. A table can
* be walk'd to retrieve all entries and then we determine what the var-bind value
* was requested and what value was returned. If the table maps ifTable.1 we can
* compare (ifTable.1.1.1 and ifTable.1.1.5) whereas to compare (ifTable.1.1 COMPARE_TO ifTable.1.1.1)
* we want to match. However, if we are comparing (ifTable.1.1.1 COMPARE_TO ifTable.1.1)
* we do not. We compare the lowest common column size.
*/
final public int compareToLength(Object anotherOID)
{
  // As in compareTo, a non-PollerSnmpOID argument gives -1.
  if(!PollerSnmpOID.class.isInstance(anotherOID)) return(-1);
  int[] oid = ((PollerSnmpOID)anotherOID).toIntArray();
  int[] targetoid = this.toIntArray();

  for(int i=0; i<targetoid.length && i<oid.length; i++)
  {
    if(targetoid[i] < oid[i]) return(-1);
    else if(targetoid[i] > oid[i]) return(1);
  }
  // The result is asymmetric: ifTable.1.1 against ifTable.1.1.1 gives 0, but ifTable.1.1.1 against
  // ifTable.1.1 gives 1.
  if(targetoid.length == oid.length) return(0);
  else if(targetoid.length < oid.length) return(0); // a shorter OID matches the OIDs it prefixes
  else return(1);
}

/**
* Finds the last OID in the provided list that this OID matches by compareToLength.
* This is mostly used when authenticating a response to see whether we have a
* standard one to one match, or an occurence of an N sumarised matching to a list of var-binds.
*/
public PollerSnmpOID bestLastMatch(Iterator it)
{
  // Stays null when the iterator is empty or nothing matches; every element must be a
  // PollerSnmpOID or the cast throws.
  PollerSnmpOID lmoid = null;

  while(it.hasNext())
  {
    PollerSnmpOID o = (PollerSnmpOID)it.next();
    // Later matches overwrite earlier ones, so the last match in iteration order wins.
    if(this.compareToLength(o) == 0) lmoid = o;
  }
  return(lmoid);
}

/**
* Same method as above, however we iterate throught a PDU object for the varbind matches
*/
public SnmpVarBind bestLastMatch(SnmpPDU pdu)
{
  SnmpVarBind lmvb = null;
  Vector allvars = pdu.getVariableBindings();

  for(int j=0; j<allvars.size(); j++)
  {
    SnmpVarBind vb = (SnmpVarBind)allvars.elementAt(j);
    // The varbind's OID object is wrapped as a PollerSnmpOID so that compareToLength accepts it.
    if(this.compareToLength(new PollerSnmpOID(vb.getObjectID().toIntArray())) == 0) lmvb = vb;
  }
  return(lmvb);
}

/**
* Used for testing only
*/
public static void main(String args[])
{
  // Each argument is one OID element; a non-numeric argument throws NumberFormatException.
  int[] oid = new int[args.length];
  for(int i=0; i< args.length; i++)
  {
    oid[i] = Integer.parseInt(args[i]);
  }
  PollerSnmpOID poid = new PollerSnmpOID(oid);
  System.out.println("OID: "+poid.toString()+" has hashcode: "+poid.hashCode());
}

}
