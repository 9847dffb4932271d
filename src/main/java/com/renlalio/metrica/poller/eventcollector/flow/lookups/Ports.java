/*
 * Keeps one shared, ordered list of port groups and names the group for a port. The clear, add and
 * lookup methods each take the class lock, so a lookup never runs in the middle of a single add or
 * clear.
 */
package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Groups are checked in insertion order and the first match wins. A port no group matches is
 * reported as "Other".
 */
public class Ports
{
    private static String otherPortGroupValue = "Other";
    private static LinkedList portGroups = new LinkedList();

    /**
     * After this, every lookup reports "Other" until groups are added again.
     */
    public static final synchronized void clear()
    {
        portGroups.clear();
    }

    /**
     * The parameter hides the field here. Each item goes into the shared list through the
     * synchronized single add, so another thread may see only part of the vector added.
     */
    public static final void add(Vector portGroups)
    {
    	for (int i = 0; i < portGroups.size(); i ++)
            add((PortGroup) portGroups.get(i));
    }

    public static final synchronized void add(PortGroup group)
    {
        portGroups.add(group);
    }

    public static final synchronized String lookup(int port)
    {
        ListIterator iter = portGroups.listIterator();

        while (iter.hasNext())
        {
            PortGroup group = (PortGroup) iter.next();
            
            if (group.matches(port))
                return group.getName();
        }

        return otherPortGroupValue;
    }
}
