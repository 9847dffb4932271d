package com.renlalio.metrica.poller.eventcollector.flow.filter;

import com.renlalio.metrica.poller.eventcollector.flow.packets.Flow;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A filter expression is a logical AND of conditions.
 * <p>
 * Flows are permitted by an expression if all the conditions in the expression
 * are matched. A list of filter expressions can be used in a <tt>FlowFilter</tt>
 * to provide logical OR access to the flow data. Flows that match one or more of
 * the <tt>FlowFilterExpression</tt> objects will be accepted by the filter.
 */
public class FlowFilterExpression implements Serializable {
    private ArrayList conditions=null;
    
    /**
     * Create a filter expression.
     */
    public FlowFilterExpression() {
        this.conditions=new ArrayList();
    }
    
    /**
     * Create a filter with the supplied conditions.
     * @param l The array of <tt>FlowFilterCondition</tt>'s.
     */
    public FlowFilterExpression(ArrayList l) {
        // This is a shallow copy. Later changes to l do not affect this expression, but the
        // condition objects are shared.
        this.conditions=(ArrayList)l.clone();
    }
    
    /**
     * Clear all the filter expression conditions.
     */
    public final void clear() {
        this.conditions.clear();
    }
    
    /**
     * Add a filter condition.
     * @param c The new condition.
     */
    public final void addCondition(FlowFilterCondition c) {
        this.conditions.add(c);
    }
    
    /**
     * Get the list of conditions to apply.
     * @return The list of conditions.
     */
    public final ArrayList getConditions() {
        // Returns the live list, so changes made through it alter this expression.
        return this.conditions;
    }
    
    /**
     * Determine if the supplied flow object matches this filter.
     * @param f The Flow object to filter.
     * @return true if the object passes the filter.
     */
    public final boolean matches(Flow f) {
        // An expression with no conditions matches every flow. Testing stops at the first failing
        // condition.
        for (int i=0;i<this.conditions.size();i++) {
            if (!((FlowFilterCondition)this.conditions.get(i)).test(f))
                return false;
        }
        return true;
    }
    
    /**
     * Get the string representation of the filter.
     * @return Filter string.
     */
    public final String toString() {
        // i is declared outside the loop so it points at the last condition afterwards. For three
        // conditions the output is "c0 AND c1 AND c2".
        int i;
        StringBuffer s=new StringBuffer();
        
        if (this.conditions!=null) {
            for (i=0;i<this.conditions.size()-1;i++) {
                s.append(((FlowFilterCondition)this.conditions.get(i)).toString());
                s.append(" AND ");
            }
            // Guards the empty case, where nothing is appended and the result is "".
            if (this.conditions.size()>0)
                s.append(((FlowFilterCondition)this.conditions.get(i)).toString());
        }
        return s.toString();
    }
    
    public static final String version() {return "%A%";}
}
