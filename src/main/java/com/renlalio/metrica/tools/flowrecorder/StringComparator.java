package com.renlalio.metrica.tools.flowrecorder;

/**
 * 
 *
 *	A simple comparator for comparing the string fields of  PacketEntry objects.
 */
class StringComparator extends DataComparator {
	public StringComparator(int dir) {
		super(dir);
	}
	/**
	 * dir scales the result, so a negative dir reverses the order. A null description throws.
	 */
	public int compare(Object desc1, Object desc2) {
		String val1 = ((PacketEntry) desc1).getDescr();
		String val2 = ((PacketEntry) desc2).getDescr();
		return (dir * val1.compareTo(val2));
	}
}
