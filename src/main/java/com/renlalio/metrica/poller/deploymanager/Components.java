/*
 * Holds the deploy layout: a group named core that receives every host added here, plus
 * user-defined groups kept by name. Host and component listings come from Host's class-level list
 * of all hosts rather than from the core group.
 */
package com.renlalio.metrica.poller.deploymanager;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class Components
{
    private Group coreGroup   = null;
    private Hashtable groups  = null;

    public Components()
    {
        try
        {
            coreGroup = new Group( "core" );
            groups    = new Hashtable();
        }
        catch (Exception ex) {}
    }

    public final void addHost( Host host )
    {
        coreGroup.addHost( host );
    }

    public final Vector getCoreHosts()
    {
        return coreGroup.getHosts();
    }

    public final Vector getAllHosts()
    {
        // Because this list comes from Host itself, it can include hosts never passed to addHost.
        return Host.getAllHosts();
    }

    public final Vector getAllComponents()
    {
        // Components are gathered host by host in the order Host.getAllHosts gives, and a
        // component listed under two hosts appears twice.
        Vector components = new Vector();
        Vector hosts = Host.getAllHosts();
        for ( int h = 0; h < hosts.size(); h++ )
        {
            Host host = (Host) hosts.get(h);
            components.addAll( host.getChildren() );
        }
        return components;
    }

    public final void addGroup( Group group ) throws Exception
    {
        // check for duplicated group names
        String groupName = group.getName();
        // Names match exactly; a second group with the same name is refused and the first is kept.
        if (groups.containsKey(groupName))
            throw new Exception("Group " + groupName + " already exists.");
        groups.put(groupName, group);
    }

    public final Hashtable getGroups()
    {
        return groups;
    }

    public Group getGroup(String name)
    {
        return (Group) groups.get(name);
    }
    public String version()
    {
        return "%A%";
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("CORE GROUP\n" );
        sb.append(coreGroup.toString() );

        sb.append("\n\nUSER DEFINED GROUPS\n");
        // User groups print in Hashtable iteration order, not the order they were added.
        Iterator i = groups.values().iterator();
        while (i.hasNext())
        {
            Group grp = ( Group) i.next();
            sb.append( grp.toString() ).append("\n");
        }
        return sb.toString();
    }
}
