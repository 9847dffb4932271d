package com.renlalio.metrica.dbserv.queryservice.connectionmanager;

import java.sql.Connection;

/**
 * Hands out connections to one data source. All data sources live in the one database that
 * DatabaseWrapper opens; the name only picks the database type it is reported as. Each call
 * returns a new connection, which the caller closes.
 */
public class QSConnectionManager {

    private final String _dataSourceName;

    private final DatabaseType _type;

    QSConnectionManager(String dataSourceName) {
        _dataSourceName = dataSourceName;
        if (dataSourceName.indexOf("Admin") >= 0)
            _type = DatabaseType.MetricaAdmin;
        else if (dataSourceName.indexOf("Performance") >= 0)
            _type = DatabaseType.MetricaPerformance;
        else
            _type = DatabaseType.MetricaSystem;
    }

    public String getDataSourceName() {
        return _dataSourceName;
    }

    public Connection getManagedConnection() {
        return DatabaseWrapper.getDatabaseConnection(_type);
    }
}
