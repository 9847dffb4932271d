/*
 * Holds an agent type's name and a growable list of constraints; instances order alphabetically by
 * name, so sorted collections of them come out by name.
 */
package com.renlalio.metrica.poller.utils;

import java.io.Serializable;
import java.util.Vector;

/** This is a container for all the information pertaining to a given AgentType.
 */
public class AgentType implements Serializable, Comparable {
    private String name;
    private Vector constraints;

    public AgentType(String name) {
	this.name = name;
	this.constraints = new Vector();
    }

    public int compareTo(Object o_) {
	// A non-AgentType argument throws ClassCastException, and a null name on either side throws
	// NullPointerException.
	AgentType other = (AgentType)o_;
	return getName().compareTo(other.getName());
    }
    public String getName() { return name; }
    public Vector getConstraints() { return constraints; }
    public void addConstraint(VariableConstraint constraint_) { constraints.add(constraint_); }
    /**
     * Replaces the list outright, so later addConstraint calls add to the given Vector.
     */
    public void setConstraints(Vector constraints_) { constraints = constraints_; }
    public String toString() { return getName(); }

}
