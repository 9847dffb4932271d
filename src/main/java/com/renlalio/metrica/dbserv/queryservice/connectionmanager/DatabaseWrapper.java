package com.renlalio.metrica.dbserv.queryservice.connectionmanager;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections to the product databases. All three database types live in the one database
 * named by the setting metrica.db.url; metrica.db.user and metrica.db.password are the account
 * unless the caller gives one. Each call returns a new connection, which the caller closes.
 * Failures are unchecked (MetricaSystemException), as the callers expect.
 */
public class DatabaseWrapper {

    private DatabaseWrapper() {
    }

    public static Connection getDatabaseConnection(DatabaseType type) {
        return getDatabaseConnection(type, System.getProperty("metrica.db.user"),
                                     System.getProperty("metrica.db.password", ""));
    }

    public static Connection getDatabaseConnection(DatabaseType type, String user, String password) {
        String url = System.getProperty("metrica.db.url");
        if (url == null) {
            throw new MetricaSystemException("The setting metrica.db.url is not set");
        }
        try {
            return DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            throw new MetricaSystemException("Cannot connect to the " + type + " database", e);
        }
    }
}
