package com.renlalio.metrica.poller.eventcollector.flow.filter;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Vector;

/**
 * The PacketFilter structure.
 * <p>
 * This is a straight forward filter which rejects packets from all routers
 * except those specified in the permit list. If the permit list is not
 * specified, packets from the routers in the deny list are discarded.
 * <p>
 */
public class PacketFilter implements Serializable, Comparable {
    /** Name of the filter in the list. */
    private String name=null;
    /** List of allowed routers. */
    private HashMap permit=null;
    /** List of denied routers. */
    private HashMap deny=null;
    
    /**
     * Create filter.
     * @param name Filter name.
     */
    public PacketFilter(String name) {
        this.name=name;
    }
    
    /**
     * Get the filter name.
     * @return Filter name.
     */
    public final String getName() {
        return this.name;
    }
    
    /**
     * Add a permitted router to the list.
     * @param addr The router to add to the permit list.
     */
    public final synchronized void permitRouter(InetAddress addr) throws FilterException {
        // The address serves as both key and value. Lookup relies on InetAddress equality, so the
        // same address given twice is rejected as a duplicate.
        if (this.permit==null) this.permit=new HashMap();
        if (this.permit.get(addr)!=null)
            throw new FilterException("Duplicate permit packet filter attribute "+addr);
        this.permit.put(addr,addr);
    }
    
    /**
     * Remove a permitted router from the list.
     * @param addr The router to remove from the permit list.
     */
    public final synchronized void removePermitRouter(InetAddress addr) throws FilterException {
        // Removing the last permitted router leaves an empty, non-null map. isAuthorised then
        // rejects every router.
        if (this.permit==null)
            throw new FilterException("Router not found "+addr);
        if (this.permit.get(addr)!=null) {
            this.permit.remove(addr);
        }
        else {
            throw new FilterException("Router not found "+addr);
        }
    }
    
    /**
     * Add a denied router to the list.
     * @param addr The router to add to the deny list.
     */
    public final synchronized void denyRouter(InetAddress addr) throws FilterException {
        if (this.deny==null) this.deny=new HashMap();
        if (this.deny.get(addr)!=null)
            throw new FilterException("Duplicate deny packet filter attribute "+addr);
        this.deny.put(addr,addr);
    }
    
    /**
     * Remove a denied router from the list.
     * @param addr The router to remove from the deny list.
     */
    public final synchronized void removeDenyRouter(InetAddress addr) throws FilterException {
        if (this.deny==null)
            throw new FilterException("Router not found "+addr);
        if (this.deny.get(addr)!=null) {
            this.deny.remove(addr);
        }
        else {
            throw new FilterException("Router not found "+addr);
        }
    }
    
    /**
     * Determine if the packet from a router is authorised using the filter.
     * @param o The router address.
     * @return true if the packet is allowed.
     */
    public final synchronized boolean isAuthorised(InetAddress o) {
        // A permit map, even an empty one, takes precedence, and the deny map is then ignored.
        if (this.permit!=null) {
            if (this.permit.get(o)==null) return false;
        }
        else if (this.deny!=null) {
            if (this.deny.get(o)!=null) return false;
        }
        // If neither list was ever created, every router is allowed.
        return true;
    }
    
    /**
     * Return the list of permitted routers.
     * @return If not null, this contains the permit list.
     */
    public Vector getPermitRouters() {
        // Returns a copy in HashMap order, or null if no router was ever permitted.
        if (this.permit==null) return null;
        else return new Vector(this.permit.values());
    }
    
    /**
     * Return the list of denied routers.
     * @return If not null, this contains the deny list.
     */
    public Vector getDenyRouters() {
        if (this.deny==null) return null;
        else return new Vector(this.deny.values());
    }
    
    /**
     * Compares two objects, which are named, and returns the ascending sort order.
     */
    public final int compareTo(Object o) throws java.lang.ClassCastException {
        // This is case-sensitive, while equals ignores case, so names differing only in case are
        // equal yet compare as nonzero.
        if (o instanceof PacketFilter) return this.name.compareTo(((PacketFilter)o).getName());
        return 0;
    }

    /**
     * Compares filter objects. Filters are equal if they have the same name.
     */
    public final boolean equals(Object o) {
        // Unlike FlowFilter, names are compared ignoring case even between two filters. A null
        // argument returns false through the catch.
        try {
            // Filter to filter compare
            if (o.getClass()==Class.forName("com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter"))
                return this.name.equalsIgnoreCase(((PacketFilter)o).getName());
            // Filter to string compare
            else if (o.getClass()==Class.forName("java.lang.String"))
                return this.name.equalsIgnoreCase((String)o);
            // No dice
            return false;
        }
        catch (Exception e) { return false; }
    }
    
    public final String toString() {
        return this.name;
    }
    
    public static final String version() {return "%A%";}
}
