package com.renlalio.metrica.poller.eventcollector.flow.lookups;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.util.Iterator;
import java.util.Vector;

/**
 * This static class maps the TCP 'flags' byte value of a packet to a name.
 * Configured flag sets are searched first. While no user flag sets are
 * configured, unknown flag combinations are added automatically; once user
 * flag sets are added, anything unmatched is tagged with a name of 'Other'.
 * 
 * @see TCPFlagSet
 */
public class TCP {
    private static final byte MODE_AUTO_AGGREGATE = 0;
    private static final byte MODE_USER_AGGREGATE = 1;

    /**
     * Switches to user aggregation on the first add and returns to auto only through clear().
     */
    private static byte mode = MODE_AUTO_AGGREGATE;

    // name returned for unmatched flags once user flag sets are configured
    private static String otherTCPValue = "Other";
    private static Vector flagSets = new Vector();
    private static Object autoUpdateLock = new Object();

    // forbids class to be instantiated 
    private TCP() {
    }

    /**
     * Takes a byte value representing a TCP packet set of 'flags' and attempts
     * search for a matching name. If no matching name is found and the mode is
     * auto-aggregate, a new flag set is created for the flags and its name is
     * used as a label.
     * @param flags Byte flags value from the TCP packet header.
     * @return The corresponding name value for the argument <i>flags</i>
     */
    public static final String lookup(byte flags) {

        TCPFlagSet tfs = null;
        // Read once without the lock; sets appended by another thread afterwards are not seen in
        // this call.
        int siz = flagSets.size();

        // test our collection of stored 'flag sets' for a match
        for (int i = 0; i < siz; i++) {
            tfs = (TCPFlagSet)flagSets.get(i);

            // The first match in insertion order wins.
            if (tfs.equals(flags)) {
                return tfs.getName();
            }
        }

        //
        // if the iterator exhausted without a match and the 
        // current mode is currently in an auto-aggregate state
        // then we don't recognize this combination of TCP
        // flags... so create and remember a flag set for it.
        //
        if (mode == MODE_AUTO_AGGREGATE) {
            TCPFlagSet tfset = new TCPFlagSet(flags);

            synchronized (autoUpdateLock) {
                // The contains check under the lock keeps a concurrent lookup from appending an
                // equal set twice; the name comes from the new object either way.
                if (!flagSets.contains(tfset))
                    flagSets.add(tfset);
            }

            return tfset.getName();
        }

        // we must not be in an auto-aggregate state and have not
        // matched, so we return the 'other' representation name.
        return otherTCPValue;

    }

    /**
     * Adds TCPFlagSet instances to our internal collection.
     * @param flagSetList A Vector of TCPFlagSet objects.
     */
    public static final void add(Vector flagSetList) {
        TCPFlagSet tfs = null;

        for (Iterator it = flagSetList.iterator(); it.hasNext();) {
            tfs = (TCPFlagSet)it.next();

            add(tfs);

            if (Trace.isBitSet(3, 27))
                Debug.trace(
                    27,
                    new StringBuffer().append("Added flag set: ").append(tfs).
                        toString());
        }
    }

    /**
     * Adds a TCPFlagSet instance to our internal collection.
     * @param tfs A TCPFlagSet object.
     */
    public static final void add(TCPFlagSet tfs) {
        // Sets collected automatically before this call remain in the list and still match.
        flagSets.add(tfs);
        mode = MODE_USER_AGGREGATE;
    }

    /**
     * Clears all internal values and reset mode to 
     * MODE_AUTO_AGGREGATE.
     */
    public static final void clear() {
        // Not synchronized with the lock used by lookup.
        flagSets.clear();
        mode = MODE_AUTO_AGGREGATE;
    }
}
