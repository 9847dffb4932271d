package com.renlalio.metrica.poller.eventcollector.flow.filter;

import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

/**
 * The FlowFilter structure.
 * <p>
 * A filter is an object with a list of AND filter expressions which are used
 * to decide if a flow is permitted or not. Flows are permitted if they match
 * any of the expressions in the AND list, i.e. a logical OR of a list of
 * logical ANDS.
 */
public class FlowFilter implements Serializable, Comparable {
    /** Name of the filter in the list. */
    private String name=null;
    /** List of allowed flow expressions. */
    private Vector permit=null;
    /** List of denied flow expressions. */
    private Vector deny=null;
    
    /**
     * Create filter.
     * @param name Filter name.
     */
    public FlowFilter(String name) {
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
     * Add a permit filter expression (i.e. an AND list).
     * <p>
     * Note: A filter with permit list ignores the content of the deny list.
     * @param e The AND list.
     */
    public final synchronized void addPermitExpr(FlowFilterExpression e) {
        // The list is created on first use. From then on it is never null again, even after every
        // expression is removed, and a present but empty permit list rejects all flows.
        if (this.permit==null) this.permit=new Vector();
        this.permit.add(e);
    }
    
    /**
     * Remove a permit filter expression.
     * @param e The AND filter.
     */
    public final synchronized void removePermitExpr(FlowFilterExpression e) throws FilterException {
        // indexOf uses equals. FlowFilterExpression does not override it, so the exact instance
        // that was added must be passed.
        int i=this.permit==null ? -1 : this.permit.indexOf(e);
        if (i==-1) throw new FilterException("Expression not found");
        this.permit.removeElementAt(i);
    }
    
    /**
     * Replace a permit filter expression.
     * @param f The old filter.
     * @param e The new filter to replace the old.
     */
    public final synchronized void replacePermitExpr(FlowFilterExpression f,FlowFilterExpression e) throws FilterException {
        int i=this.permit==null ? -1 : this.permit.indexOf(f);
        if (i==-1) throw new FilterException("Expression to replace not found");
        this.permit.setElementAt(e, i);
    }

    /**
     * Add a deny filter expression (i.e. an AND list).
     * <p>
     * Note: A filter with permit list ignores the content of the deny list.
     * @param e The AND list.
     */
    public final synchronized void addDenyExpr(FlowFilterExpression e) {
        if (this.deny==null) this.deny=new Vector();
        this.deny.add(e);
    }
    
    /**
     * Remove a deny filter expression.
     * @param e The AND filter.
     */
    public final synchronized void removeDenyExpr(FlowFilterExpression e) throws FilterException {
        int i=this.deny==null ? -1 : this.deny.indexOf(e);
        if (i==-1) throw new FilterException("Expression not found");
        this.deny.removeElementAt(i);
    }
    
    /**
     * Replace a deny filter expression.
     * @param f The old filter.
     * @param e The new filter to replace the old.
     */
    public final synchronized void replaceDenyExpr(FlowFilterExpression f,FlowFilterExpression e) throws FilterException {
        int i=this.deny==null ? -1 : this.deny.indexOf(f);
        if (i==-1) throw new FilterException("Expression to replace not found");
        this.deny.setElementAt(e, i);
    }
    
    /**
     * Determine if a flow is authorised by the filters.
     * @param f The flow to test against the filter.
     * @return true if the flow is authorised (not denied).
     */
    public final synchronized boolean isAuthorised(Flow f) {
        // A permit list, even an empty one, takes precedence, and the deny list is then never
        // consulted.
        if (this.permit!=null) {
            Iterator iter=this.permit.iterator();
            while (iter.hasNext()) {
                FlowFilterExpression e=(FlowFilterExpression) iter.next();
                if (e.matches(f)) return true;
            }
            // No permit expression matched, so the flow is rejected.
            return false;
        }
        else if (this.deny!=null) {
            Iterator iter=this.deny.iterator();
            while (iter.hasNext()) {
                FlowFilterExpression e=(FlowFilterExpression) iter.next();
                if (e.matches(f)) return false;
            }
            // No deny expression matched, so the flow is passed.
            return true;
        }
        // No permit or deny list, flow is passed
        return true;
    }
    
    /**
     * Retrieve the list of deny expressions.
     * @return The list of deny filter expressions.
     */
    public final Vector getDenyExpressions() {
        // Returns the internal list itself, or null if no deny expression was ever added.
        return this.deny;
    }
    
    /**
     * Retrieve the list of permit expressions.
     * @return The list of permit filter expressions.
     */
    public final Vector getPermitExpressions() {
        // Returns the internal list itself, or null if no permit expression was ever added.
        return this.permit;
    }

    /**
     * Compares two objects, which are named, and returns the ascending sort order.
     */
    public final int compareTo(Object o) throws java.lang.ClassCastException {
        // This comparison is case-sensitive, while equals against a String ignores case. Any
        // non-FlowFilter compares as 0.
        if (o instanceof FlowFilter) return this.name.compareTo(((FlowFilter)o).getName());
        return 0;
    }

    /**
     * Compares filter objects. Filters are equal if they have the same name.
     */
    public final boolean equals(Object o) {
        // The exact class must match, so subclasses are never equal. A null argument ends in the
        // catch and returns false.
        try {
            // Filter to filter compare
            if (o.getClass()==Class.forName("com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter"))
                return this.name.equals(((FlowFilter)o).getName());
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
