/*
 * Export queue whose size is the pushed count minus the popped count, both kept by FastQueue;
 * version returns a fixed constant.
 */
package com.renlalio.metrica.poller.eventcollector.export;

import com.renlalio.metrica.utils.FastQueue;

public class ExportQueue extends FastQueue {
    private static final String _Version = "%A%";


    public final long size() {
        return (getPushed() - getPopped());
    }

    public final static String version() {
        return _Version;
    }
}
