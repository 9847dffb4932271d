package com.jalnorex.prospect.datasources;

import com.jalnorex.common.exception.LocalizedException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Hands out connections to the product database. The JDBC URL, user and password are the
 * settings metrica.db.url, metrica.db.user and metrica.db.password (system properties).
 * Each call returns a new connection, which the caller closes.
 */
public class WmDataSourceUtil {

    public static final String URL_PROPERTY = "metrica.db.url";
    public static final String USER_PROPERTY = "metrica.db.user";
    public static final String PASSWORD_PROPERTY = "metrica.db.password";

    private WmDataSourceUtil() {
    }

    public static Connection getConnection() throws LocalizedException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            throw new LocalizedException("The setting " + URL_PROPERTY + " is not set");
        }
        try {
            return DriverManager.getConnection(url, System.getProperty(USER_PROPERTY),
                                               System.getProperty(PASSWORD_PROPERTY, ""));
        } catch (SQLException e) {
            throw new LocalizedException(e, "Cannot connect to " + url + ": " + e.getMessage());
        }
    }
}
