/*
 * Holds the TCP flag sets of a profile in one list. addTCPFlagSet and replaceTCPFlagSet keep names
 * unique ignoring case and values unique, deleteTCPFlagSet removes an entry, and all three fire a
 * property change event named "TCPFlagSet" through the Profile superclass. setTCPFlags replaces
 * the whole list without these checks or an event, and validateProfile checks the list for entries
 * equal to one another. On deserialisation the listener list starts out empty.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Vector;

public class EventCollectorTCPFlags extends Profile implements Serializable {

	/**
	 * Static, so it is not part of the serialised state.
	 */
	private static java.lang.String dtdFile = "KnownTCPFlags.dtd";
	
	private Vector tcpFlags = null;

	public EventCollectorTCPFlags()
	{ 
		super();
		tcpFlags = new Vector();
	}

	public EventCollectorTCPFlags(java.lang.String profileName)
	{ 
		super(profileName); 
		tcpFlags = new Vector();
	}

	public Vector getTCPFlags() { return tcpFlags; }
	public void setTCPFlags(Vector v) { tcpFlags = v; }

	public void addTCPFlagSet(TCPFlagSet ts) throws ProfileIntegrityException
	{
		// Loop through existing vector and check for unique name and set value
		// If succeeds, then add (to handle duplicate name and duplicate set)
		TCPFlagSet set = null;
		// A new set is rejected if its name matches an existing name ignoring case, or if its
		// value matches an existing value. With "First" of value 2 already stored, adding "first"
		// fails on the name and adding "Second" of value 2 fails on the value.
		for (Iterator i = tcpFlags.iterator(); i.hasNext(); )
		{
			set = (TCPFlagSet)i.next();
			if (set.getName().equalsIgnoreCase(ts.getName()))
				throw new ProfileIntegrityException("Duplicate name " + ts.getName());
			else if (set.getValue() == ts.getValue())
				throw new ProfileIntegrityException("Duplicate Flag Set values " + ts.getName()
					+ " == " + set.getName());
		}
		tcpFlags.add(ts);
		// A null old value signals an addition to listeners; deleteTCPFlagSet passes a null new
		// value to signal a removal.
		firePropertyChange("TCPFlagSet", null, ts);
	}

	public void replaceTCPFlagSet(TCPFlagSet oldTS, TCPFlagSet newTS) throws ProfileIntegrityException
	{
		//  Loop through existing vector and check for unique name and set value
		//  If succeeds, then set the new object at the old object index
		TCPFlagSet ts = null;
		// indexOf matches by equals, so oldTS must equal an entry in the list, not just share its
		// name.
		int oldIndex = tcpFlags.indexOf(oldTS);
		if (oldIndex == -1)
			throw new ProfileIntegrityException("TCPFlagSet not found: " + oldTS.getName());

		for (int i = 0; i < tcpFlags.size(); i++)
		{
			// Skipping the replaced slot lets the new set keep the old name or value, such as
			// renaming a set without changing its value.
			if (i != oldIndex)
			{
				ts = (TCPFlagSet)tcpFlags.get(i);
				if (ts.getName().equalsIgnoreCase(newTS.getName()))
					throw new ProfileIntegrityException("Duplicate name " + newTS.getName());
				else if (ts.getValue() == newTS.getValue())
					throw new ProfileIntegrityException("Duplicate Flag Set values " + newTS.getName() + " == " + ts.getName());
			} 
		}
		// The new set takes the old one's position, so list order is kept.
		tcpFlags.setElementAt(newTS, oldIndex);
		firePropertyChange("TCPFlagSet", oldTS, newTS);
	}

	public void deleteTCPFlagSet(TCPFlagSet ts) throws ProfileIntegrityException
	{
		int indexToRemove = tcpFlags.indexOf(ts);
		if (indexToRemove == -1)
			throw new ProfileIntegrityException("TCPFlagSet not found " + ts.getName());

		tcpFlags.remove(indexToRemove);
		firePropertyChange("TCPFlagSet", ts, null);
	}

 	public static java.lang.String getDTDfile() throws RemoteException {
 		return(dtdFile);
 	}

	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();

		// Listeners are not restored by deserialization
		listeners = new Vector();
	}

	/**
	 * Compares every ordered pair of distinct positions with equals, so each pair is checked
	 * twice. It can flag duplicates that entered through setTCPFlags or deserialisation without
	 * passing the add and replace checks.
	 */
	public final void validateProfile() throws ProfileIntegrityException {
		for(int i=0; i < tcpFlags.size(); i++){
			TCPFlagSet tcpFlagsX = (TCPFlagSet)tcpFlags.get(i);
			for(int j=0; j < tcpFlags.size();j++){
				TCPFlagSet tcpFlagsY = (TCPFlagSet)tcpFlags.get(j);
				if(i == j) continue;
				if(tcpFlagsX.equals(tcpFlagsY)){
					throw new ProfileIntegrityException("Duplicate flagset "+tcpFlagsY.toString());
				}
			}
		}				
	}

}
