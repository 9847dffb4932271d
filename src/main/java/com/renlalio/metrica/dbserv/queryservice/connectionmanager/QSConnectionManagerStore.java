package com.renlalio.metrica.dbserv.queryservice.connectionmanager;

import java.util.HashMap;
import java.util.Map;

/**
 * The connection manager of each data source, made on first use.
 */
public class QSConnectionManagerStore {

    private static final Map MANAGERS = new HashMap();

    public QSConnectionManager getDataSourceConnectionManager(String dataSourceName) {
        synchronized (MANAGERS) {
            QSConnectionManager manager = (QSConnectionManager) MANAGERS.get(dataSourceName);
            if (manager == null) {
                manager = new QSConnectionManager(dataSourceName);
                MANAGERS.put(dataSourceName, manager);
            }
            return manager;
        }
    }
}
