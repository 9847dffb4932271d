package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * A query result kept by the query service, named by its storage version and storage string, which
 * the report stores keep and give back to QueryResultReferenceFactory.restoreFromStorage.
 */
public interface QueryResultReference extends Serializable {

    String getStorageVersion();

    void setStorageVersion(String storageVersion);

    String getStorageString();

    void setStorageString(String storageString);

    /** The result kept under this reference. */
    QueryResult getQueryResult();

    /** Drops the kept result. */
    void deleteReferencedResult();
}
