// Stand-in for the application server's JDBC data sources (kind "datasource" in ejb-beans.txt): connections to the database of the settings metrica.db.url, metrica.db.user and metrica.db.password.
package standin.ejb;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class ContainerDataSource implements DataSource {
    public Connection getConnection() throws SQLException {
        return getConnection(System.getProperty("metrica.db.user"), System.getProperty("metrica.db.password", ""));
    }

    public Connection getConnection(String user, String password) throws SQLException {
        String url = System.getProperty("metrica.db.url");
        if (url == null)
            throw new SQLException("The setting metrica.db.url is not set");
        return DriverManager.getConnection(url, user, password);
    }

    public PrintWriter getLogWriter() {
        return DriverManager.getLogWriter();
    }

    public void setLogWriter(PrintWriter out) {
        DriverManager.setLogWriter(out);
    }

    public void setLoginTimeout(int seconds) {
        DriverManager.setLoginTimeout(seconds);
    }

    public int getLoginTimeout() {
        return DriverManager.getLoginTimeout();
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    public <T> T unwrap(Class<T> type) throws SQLException {
        if (type.isInstance(this))
            return type.cast(this);
        throw new SQLException("not a wrapper of " + type);
    }

    public boolean isWrapperFor(Class<?> type) {
        return type.isInstance(this);
    }
}
