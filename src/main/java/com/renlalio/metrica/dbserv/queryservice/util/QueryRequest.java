package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * A query as it was asked of the query service: its data source, SQL, the names of the parameters bound to its '?'
 * marks in order, and the user it ran for.
 */
public interface QueryRequest {

    String getDataSource();

    String getQuery();

    String[] getParameterSequence();

    String getUsername();
}
