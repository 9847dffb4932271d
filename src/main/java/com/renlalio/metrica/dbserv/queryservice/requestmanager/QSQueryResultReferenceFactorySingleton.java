package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReferenceFactory;

/**
 * The query service's factory of references to the results it keeps (QSQueryResultReference).
 */
public final class QSQueryResultReferenceFactorySingleton {

    private static final QueryResultReferenceFactory FACTORY = new QueryResultReferenceFactory() {
        public QueryResultReference restoreFromStorage(String storageVersion, String storageString) {
            QueryResultReference reference = new QSQueryResultReference();
            reference.setStorageVersion(storageVersion);
            reference.setStorageString(storageString);
            return reference;
        }
    };

    private QSQueryResultReferenceFactorySingleton() {
    }

    public static QueryResultReferenceFactory getFactory() {
        return FACTORY;
    }
}
