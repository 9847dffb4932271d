package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroupException;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Profile of a Port Groups. 
 *
 * @see Profile
 * @see PortGroup
 */
public class EventCollectorPorts
    extends Profile
    implements Serializable 
{
    /**
     * Static, so one DTD name serves all instances and is not serialized.
     */
    private static String dtdFile = "KnownPorts.dtd";

    private Vector portGroups = null;

    /**
     * Constructor
     */
    public EventCollectorPorts()
    {
	super();
	portGroups = new Vector();
    }

     /**
     * Constructor
     */
    public EventCollectorPorts(String profileId)
    {
	super(profileId);
	portGroups = new Vector();
    }
     /**
     * Returns a vector with all the portGroups in the event collector ports
     * profile.
     *
     * @return Vector Vector containing PortGroups
     */
    public Vector getPortGroups(){
	return(portGroups);
    }

    /**
     * Sets the Vector containing the portGroups in the event collector ports
     * profile.
     */
    public void setPortGroups(Vector portGroups){
	this.portGroups = portGroups;
    }

    /**
     * Adds a new portGroup to the profile. If a group with the same name
     * already exists an exception is thrown.
     *
     * @param group New Port Group
     */
    public void addPortGroup(PortGroup group) throws ProfileIntegrityException{
        // Duplicates are detected with equals; the check is linear in the number of groups.
        for(Object object: this.portGroups)
            if(group.equals(object)){
                throw new ProfileIntegrityException("Duplicate Port Group: "+group.getName());
            }
	portGroups.add(group);
	// Fired only after a successful add, with a null old value.
	firePropertyChange("PortGroup",null,group);
    }

    /**
     * Replaces the old port group with the new port group. If the old
     * port group doesn't exist or another port group with the new name
     * already exists, then an exception is thrown.
     *
     * @param oldGroup Old Port Group.
     * @param newGroup New Port Group.
     */
    public void replacePortGroup(PortGroup oldGroup, PortGroup newGroup)
	throws ProfileIntegrityException, PortGroupException{
	PortGroup tempPortGroup;
	int index = portGroups.indexOf(oldGroup);
	if(index == -1)
            throw new ProfileIntegrityException("Port Group not found: "+oldGroup.getName());
	
	// The old group's own slot is skipped, so a replacement equal to the group it replaces is
	// allowed.
	for(int i = 0; i < portGroups.size();  i++){
	    tempPortGroup = (PortGroup)portGroups.get(i);
	    if(i != index && newGroup.equals(tempPortGroup))
                throw new ProfileIntegrityException("Duplicate Port Group: "+newGroup.getName());	   
	}

        // Global ports are updated before the list. If this throws, the list and listeners are
        // left unchanged.
        PortGroup.replaceGlobalPorts(oldGroup, newGroup);
	portGroups.setElementAt(newGroup,index);

	firePropertyChange("PortGroup",
			   oldGroup, newGroup);
    }

    /**
     * Deletes the port group with the same name. If no port group
     * is found with the same name, then an exception is thrown.
     *
     * @param group Port Group to delete.
     */
    public void deletePortGroup(PortGroup group)
	throws ProfileIntegrityException{
	int index = portGroups.indexOf(group);
	if(index == -1)
            throw new ProfileIntegrityException("Port Group not found: "+group.getName());

        // Global ports are released before the group leaves the list. Only the first equal entry
        // is removed.
        PortGroup.removeGlobalPorts(group);
	portGroups.remove(index);
	firePropertyChange("PortGroup",
			   group,null);
    }

    /**
     * Adds the specified port to the specified port group. If the
     * port group doesn't exist or the port is already in the
     * port group, then an exception is thrown.
     *
     * @param group Port Group.
     * @param port Port for which to search.
     */
    public void addPortGroupNumber(PortGroup group, Port port)
	throws ProfileIntegrityException{
	// The lookup only confirms membership; the port is added to the group object that was passed
	// in.
	int index = portGroups.indexOf(group);
	if(index == -1)
            throw new ProfileIntegrityException("Port Group not found: "+group.getName());
	
	try{
	group.addPort(port);
	}catch(PortGroupException pge){
            throw new ProfileIntegrityException(pge.getMessage());
	}
	// Port and range changes all fire "PortGroupNumber" with a null old value, and only after the
	// group accepted the change.
	firePropertyChange("PortGroupNumber",
			   null,group);

    }

    /**
     * Deletes the specified port from the specified port group. If
     * the port group doesn't exist or the port is not in the 
     * port group, then an exception is thrown.
     *
     * @param group Port Group.
     * @param port Port for which to search.
     */
    public void deletePortGroupNumber(PortGroup group, Port port)
	throws ProfileIntegrityException{
	int index = portGroups.indexOf(group);
	if(index == -1)
            throw new ProfileIntegrityException("Port Group not found: "+group.getName());
	
	try{
	group.deletePort(port);
	}catch(PortGroupException pge){
            throw new ProfileIntegrityException(pge.getMessage());
	}
	firePropertyChange("PortGroupNumber",
			   null,group);

    }

    /**
     * Adds the specified port range to the specified port group. If the
     * port group doesn't exist or the port range is entirely in the
     * port group, then an exception is thrown.
     *
     * @param group Port Group.
     * @param portRange Port range for wich to search.
     */
    public void addPortGroupRange(PortGroup group, PortRange portRange)
	throws ProfileIntegrityException{
	int index = portGroups.indexOf(group);
	if(index == -1)
            throw new ProfileIntegrityException("Port Group not found: "+group.getName());
	
	try{
	group.addPortRange(portRange);
	}catch(PortGroupException pge){
            throw new ProfileIntegrityException(pge.getMessage());
	}
	firePropertyChange("PortGroupNumber",
			   null,group);
    }

    /**
     * Deletes the specified port range from the specified port group.
     * If the port group doesn't exist or the range is not entirely in 
     * the port group, then an exception is thrown.
     *
     * @param group Port Group.
     * @param portRange Port range for wich to search.
     */
    public void deletePortGroupRange(PortGroup group, PortRange portRange)
	throws ProfileIntegrityException{
	int index = portGroups.indexOf(group);
	if(index == -1)
            throw new ProfileIntegrityException("Port Group not found: "+group.getName());
	
	try{
	group.deletePortRange(portRange);
	}catch(PortGroupException pge){
            throw new ProfileIntegrityException(pge.getMessage());
	}
	firePropertyChange("PortGroupNumber",
			   null,group);
    }

    public final void validateProfile() throws ProfileIntegrityException
    {}

	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		// Must run first, because the loop below needs the restored portGroups.
		ois.defaultReadObject();

		/* transients */
		listeners = new Vector(); 

	   ListIterator iter;

	   //Register the ports of every group globally again
	   iter = portGroups.listIterator();
	   PortGroup sg;
	   while(iter.hasNext())
	   {
			sg = (PortGroup)iter.next();
			PortGroup.addGlobalPorts(sg);
	   }
	}


    /**
     * Asks every group in the profile to populate its arrays; nothing else in this class does so.
     */
    public void populateLookups()
    {
		ListIterator iter = portGroups.listIterator();
		PortGroup sg;
		while(iter.hasNext()) 
		{
			sg = (PortGroup)iter.next();
			sg.populateArrays();
		}
    }


    /**
     * RemoteException is declared but never thrown here, yet callers still have to handle it.
     */
    public static String getDTDfile() throws RemoteException {
    	return dtdFile;
    }

}
