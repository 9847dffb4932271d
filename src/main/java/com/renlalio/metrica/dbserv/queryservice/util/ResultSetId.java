package com.renlalio.metrica.dbserv.queryservice.util;

import java.io.Serializable;

/**
 * The identity of a result set that the query service keeps (the storage string of its QueryResultReference).
 */
public class ResultSetId implements Serializable {

    private final String _id;

    public ResultSetId(String id) {
        _id = id;
    }

    public String toString() {
        return _id;
    }
}
