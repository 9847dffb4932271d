package com.renlalio.metrica.dbserv.queryservice.connectionmanager;

/**
 * The product databases a connection can be asked for.
 */
public final class DatabaseType {

    public static final DatabaseType MetricaAdmin = new DatabaseType("MetricaAdmin");
    public static final DatabaseType MetricaSystem = new DatabaseType("MetricaSystem");
    public static final DatabaseType MetricaPerformance = new DatabaseType("MetricaPerformance");

    private final String _name;

    private DatabaseType(String name) {
        _name = name;
    }

    public String toString() {
        return _name;
    }
}
