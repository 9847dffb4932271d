/*
 * List model over a Vector of SingleNumber and RangeNumber entries, where a null vector means no
 * entries. setNumbers copies a group's numbers and getNumbers hands back a copy, so neither the
 * group nor a caller holds the model's own vector; each change is announced through
 * fireModelChanged.
 */
package com.renlalio.metrica.troy.knownprofiles.asn;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.RangeNumber;
import com.renlalio.metrica.poller.eventcollector.flow.config.SingleNumber;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * ASN numbers model
 */

public class KnownASNNumbersListModel extends AbstractListModel {
	private Vector numbers = null;

	public KnownASNNumbersListModel() {
	}

	public void setNumbers(ASNGroup cg) {
		numbers = (Vector)( cg.getASNs() == null ? null : cg.getASNs().clone());
		fireModelChanged();
	}

	/**
	 * Returns null if no numbers were ever set or added; after every entry is deleted it returns
	 * an empty vector instead.
	 */
	public Vector getNumbers() {
		return numbers == null ? null : (Vector)numbers.clone();
	}

	public void clear() {
		numbers = null;
		fireModelChanged();
	}

	/**
	 * Compares only against entries of the same kind, so a single number never matches a range
	 * that covers it.
	 */
	public boolean contains(SingleNumber n) {
		if( numbers == null )
			return false;
		for( Iterator i = numbers.iterator(); i.hasNext(); ) {
			Object entry = i.next();
			if( entry instanceof SingleNumber && n.equals((SingleNumber)entry) )
				return true;
		}

		return false;
	}

	public boolean contains(RangeNumber r) {
		if( numbers == null )
			return false;
		for( Iterator i = numbers.iterator(); i.hasNext(); ) {
			Object entry = i.next();
			if( entry instanceof RangeNumber && r.equals((RangeNumber)entry) )
				return true;
		}
		return false;
	}

	public void add(Object entry) {
		if( numbers == null )
			numbers = new Vector();
		numbers.add(entry);
		fireModelChanged();
	}

//---------- LIST MODEL

	public int getSize() {
		return numbers == null ? 0 : numbers.size();
	}

	public Object getElementAt(int i) {
		return numbers == null ? null : numbers.get(i);
	}

	public void removeElementAt(int i) {
		numbers.remove(i);
		fireModelChanged();
	}

//---------- HELPER METHODS

	public void fireModelChanged() {
		// Reports the whole list as changed rather than the exact rows inserted or removed.
		fireContentsChanged(this, 0, numbers != null ? numbers.size() : 0);
	}
}
