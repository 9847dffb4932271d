/*
 * Hands out one process-wide AccessProxy, created lazily with double-checked locking on
 * syncAccessProxy; the volatile field lets other threads see the finished instance. The first call
 * picks AccessProxyDummy when ReportDesigner reports a dummy argument and AccessProxyImpl
 * otherwise, and later calls ignore that flag.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.reportdesigner.gui.ReportDesigner;

public abstract class AccessProxyFactory {

    protected static volatile AccessProxy singleton = null;

    protected static Object syncAccessProxy = new Object();

    /**
     * @return an implementation of the AccessProxy using the singleton pattern
     */
    public static AccessProxy getInstance() {

        if (singleton == null) {
            synchronized (syncAccessProxy) {
                if (singleton == null) {
                    if (ReportDesigner.hasDummyArgument()) {
                        singleton = new AccessProxyDummy();
                    } else {
                        singleton = new AccessProxyImpl();
                    }
                }
            }
        }

        return singleton;
    }
}
