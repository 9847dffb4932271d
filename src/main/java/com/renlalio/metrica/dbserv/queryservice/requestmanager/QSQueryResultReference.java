package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A query result that the query service keeps in its table qs_stored_result (db/queryservice.sql):
 * the storage string is the row's id, the storage version that of the row format.
 */
public class QSQueryResultReference implements QueryResultReference {

    static final String STORAGE_VERSION = "1";

    private String _storageVersion;

    private String _storageString;

    /** Keeps the result and gives the reference to it. */
    public static QueryResultReference store(QueryResult result) throws SQLException, IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(result.getPortableFormat());
        }
        try (Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem);
             PreparedStatement s = connection.prepareStatement("INSERT INTO qs_stored_result (result_data) VALUES (?)",
                                                               new String[] {"result_id"})) {
            s.setBytes(1, bytes.toByteArray());
            s.executeUpdate();
            try (ResultSet key = s.getGeneratedKeys()) {
                key.next();
                QSQueryResultReference reference = new QSQueryResultReference();
                reference.setStorageVersion(STORAGE_VERSION);
                reference.setStorageString(String.valueOf(key.getLong(1)));
                return reference;
            }
        }
    }

    public String getStorageVersion() {
        return _storageVersion;
    }

    public void setStorageVersion(String storageVersion) {
        _storageVersion = storageVersion;
    }

    public String getStorageString() {
        return _storageString;
    }

    public void setStorageString(String storageString) {
        _storageString = storageString;
    }

    /** @throws IllegalStateException if no result is kept under the reference */
    public QueryResult getQueryResult() {
        try (Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem);
             PreparedStatement s = connection.prepareStatement("SELECT result_data FROM qs_stored_result WHERE result_id = ?")) {
            s.setLong(1, id());
            try (ResultSet row = s.executeQuery()) {
                if (!row.next())
                    throw new IllegalStateException("No query result is kept under " + _storageString);
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(row.getBytes(1)))) {
                    return (QueryResult) in.readObject();
                }
            }
        } catch (SQLException | IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read the query result " + _storageString + ": " + e, e);
        }
    }

    public void deleteReferencedResult() {
        try (Connection connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem);
             PreparedStatement s = connection.prepareStatement("DELETE FROM qs_stored_result WHERE result_id = ?")) {
            s.setLong(1, id());
            s.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot delete the query result " + _storageString + ": " + e, e);
        }
    }

    private long id() {
        if (!STORAGE_VERSION.equals(_storageVersion))
            throw new IllegalStateException("Unknown storage version " + _storageVersion + " of the query result " + _storageString);
        return Long.parseLong(_storageString.trim());
    }
}
