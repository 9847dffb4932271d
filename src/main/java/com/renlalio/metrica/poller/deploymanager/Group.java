/*
 * Groups a set of Host objects under a name that must be unique across all Group instances. The
 * constructor checks the name against a static list shared by every group and then records it
 * there. No method removes a name from that list, so a name can never be reused. getChildren
 * gathers the components of every host into one new vector. setEnabled stores the flag and then
 * pushes it to every component gathered that way.
 */
package com.renlalio.metrica.poller.deploymanager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Vector;

/*
 * Represents a collection of hosts.
 */

public class Group
{
    private static Vector allGroupNames = new Vector(); // Used for uniqueness search
	private String groupName            = null;         // Name of the group.
	private Vector hosts                = null;         // List of Host objects
    boolean enabled = true;


	public Group(String name)
			throws Exception
	{
		super();
		// A duplicate name throws before anything is recorded. Vector.contains accepts null, so a
		// second null-named group is rejected as well.
		if (allGroupNames.contains(name))
			throw new Exception("Group " + name + " already exists!");

		allGroupNames.add(name); // Needs to be unique.
		groupName = name;
		hosts     = new Vector();
	}

	public final String getName()
    {
		return groupName;
	}

	public final Vector getHosts()
	{
		// This returns the live vector, so changes a caller makes to it change the group.
		return hosts;
	}


	public final Host getHost(String hostname)
	{
		Host selectedHost = null;

		try {
			// The lookup compares addresses, not names, so any alias resolving to a member's IP
			// finds that member. A name that cannot be resolved yields null.
			String ip = InetAddress.getByName(hostname).getHostAddress();

			for (int i = 0; i < hosts.size(); ++i)
			{
				selectedHost = (Host)hosts.get(i);
				if (selectedHost.getIp().equals(ip))
						return selectedHost;
			}
			return null;
		}
		catch (UnknownHostException e)
		{ return null; }
	}

    public Vector getChildren()
	{
		Vector components = new Vector();    // Accumulator
        Iterator iter = hosts.iterator();

        while (iter.hasNext()) {
            Host host = (Host)iter.next();
            // addAll copies each host's child references into the new accumulator, so the returned
            // vector is separate from the hosts' own lists.
            components.addAll(host.getChildren());
        }

		return components;
	}

	public final synchronized void addHost(Host newHost)
    {
		hosts.add(newHost);
	}

	public final synchronized void removeHost(Host newHost)
			
	{
		hosts.remove(newHost);
	}

	public String version()
    {
	    return("%A%");
	}

	public String toString()
            
	{
		StringBuffer output = new StringBuffer();

		output.append("\t GROUP: ").append(groupName).append("\n");

        Iterator iter = hosts.iterator();
        while (iter.hasNext()) {
            Host host = (Host)iter.next();
			output.append(host.toString());
		}

		return output.toString();
	}
    public void setEnabled(boolean enabled){

        // set the enabled state of the group to enabled or disabled
        this.enabled = enabled;

        // get the group's components,
        // and call the setEnabled method for each of the components.
        Vector children = getChildren();
        // The loop walks the freshly gathered vector, so components added to a host after this
        // call keep their own state.
        for (int x = 0; x < children.size(); x++){
            Component comp = (Component)children.get(x);
            comp.setEnabled(this.enabled);
        }
    }
    public boolean isEnabled(){
        return enabled;
    }
}
