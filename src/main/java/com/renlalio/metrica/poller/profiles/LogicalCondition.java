package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * LogicalCondition represents a logical statement that is used to trigger
 * an ID rule - substitute a set of values in it and perform a logical 
 * calculation.
 *
 */
public class LogicalCondition implements Serializable {
    
	// Vector of OR conditions. Each OR condition is itself a vector of 
	// AND conditions.
    private Vector ORCond = new Vector();
    
    LogicalCondition() { }
    
    /**
     * Add one more OR condition to this logical condition
     */
    public int addORCond() {
        ORCond.add(new Vector());
        return ORCond.size() - 1;
    }
    
    /**
     * Add one more AND condition to this logical condition
     */
    public void addANDCond(int orCond, SimpleExpression expr) {
        // An index past the end is silently ignored; the expression is dropped.
        if (orCond >= ORCond.size()) return;
        
        Vector ANDConds = (Vector) ORCond.get(orCond);
        ANDConds.add(expr);
    }
    
    /**
     * Each variable is returned once, in order of first use across all groups.
     */
    public Vector getVariables() {
        Vector variables = new Vector();
        
        for (int i=0; i < ORCond.size(); i++) {
            Vector andConds = (Vector) ORCond.get(i);
            for (int j=0; j < andConds.size(); j++) {
                String var = ((SimpleExpression) andConds.get(j)).getVariable();
                if (!variables.contains(var)) {
                    variables.add(var);
                }
            }
        }
        return variables;
    }
    
    /**
     * An empty AND group counts as true, so it makes the whole condition true. With no groups at
     * all the result is false.
     */
    public boolean checkCondition(Hashtable masterTableProps) {
        boolean locTrue;
        
        for (int i=0; i < ORCond.size(); i++) {
            Vector andConds = (Vector) ORCond.get(i);
            
            // An OR condition holds unless one of its AND conditions fails
            locTrue = true;
            
            for (int j=0, len=andConds.size(); j < len; j++) {
                
                SimpleExpression expr = (SimpleExpression) andConds.get(j);
                String val = (String) masterTableProps.get(expr.getVariable());
                
                // A variable missing from the props fails its group without calling the
                // expression.
                if (val == null) {
                    // We do not have a value for variable, so 
                    // the simple expression is not true.
                    locTrue = false;
                    break;
                }

                if (expr.checkExpression(val) == false) {
                    // The simple expression is false
                    locTrue = false;
                    break;
                }
            }
            
            if (locTrue) return true;
        }
        
        return false;    // none of the OR conditions is true
    }
    
    /**
     * For example, groups [[a, b], [c]] print as "(a && b) || (c)".
     */
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        
        for (int i=0; i < ORCond.size(); i++) {
            Vector andConds = (Vector) ORCond.get(i);
            
            sbuf.append("(");
            for (int j=0; j < andConds.size(); j++) {
                SimpleExpression expr = (SimpleExpression) andConds.get(j);
                
                sbuf.append(expr.toString());
                
                if (j != andConds.size() - 1) {
                    sbuf.append(" && ");
                }
            }
            sbuf.append(")");
            
            if (i != ORCond.size() - 1) {
                sbuf.append(" || ");
            }
        }
        
        return sbuf.toString();
    }
}
