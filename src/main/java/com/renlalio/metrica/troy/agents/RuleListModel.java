package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.troy.utils.IPComparator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * List model holding the types, ranges and agents of a profile association.
 *
 */
public class RuleListModel extends AbstractListModel
        implements PropertyChangeListener {
	
	public static final int ADDRESS = 0, RANGE = 1, TYPE = 2;
    private ProfileAssociation assoc;
    private ArrayList data = new ArrayList();
    // comparator for sorting agents and ranges
    private static final Comparator comp = new IPComparator();
    
    /**
     * Method setAssoc.
     * @param a 
     */
    public void setAssoc(ProfileAssociation a) {
        // Only the current association may trigger re-sorts, so the old one is detached before
        // switching.
        if (assoc != null)
            assoc.removePropertyChangeListener(this);
        assoc = a;
        sortData();
        if (assoc != null)
            assoc.addPropertyChangeListener(this);
    }
    
    /**
     * Method getValueType.
     * @param pos
     * @return int
     */
    public int getValueType(int pos) {
    	// Positions follow the order sortData builds. With 2 types and 3 ranges, 0–1 are TYPE, 2–4
    	// are RANGE and 5 onward are ADDRESS. An association must be set first.
    	int nType = assoc.getTypes().size();
    	int nRange = nType + assoc.getRanges().size();
    	if(pos < nType) return TYPE;
    	else if(pos < nRange) return RANGE;
    	else return ADDRESS;
    }
    
    /**
     * Method getSize.
     * @return int
     */
    public int getSize() {
        return data.size();
    }
    
    /**
     * Method getElementAt.
     * @param i
     * @return Object
     */
    public Object getElementAt(int i) {
        return data.get(i);
    }
    
    /**
     * Method sortData.
     */
    private void sortData() {
        data = new ArrayList();
        if (assoc != null) {
        	// These calls sort the association's own lists in place, not copies held here.
        	Collections.sort(assoc.getTypes()); // sort all agentTypes
        	Vector _vector = assoc.getAgentsVector();
        	Collections.sort(_vector, comp); // sort all agents
        	Collections.sort(assoc.getRanges(), comp); // sort all ranges
        	data.addAll(assoc.getTypes());
        	data.addAll(assoc.getRanges());
        	data.addAll(_vector);
        }
        fireIntervalRemoved(this, 0, data.size());
    }
    
    /**
     * Method propertyChange.
     * @param evt
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Any property change rebuilds the whole list.
        sortData();
    }
}
