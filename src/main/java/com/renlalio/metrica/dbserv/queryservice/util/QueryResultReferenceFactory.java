package com.renlalio.metrica.dbserv.queryservice.util;

/**
 * Makes a QueryResultReference again from the storage version and string it was kept under.
 */
public interface QueryResultReferenceFactory {

    QueryResultReference restoreFromStorage(String storageVersion, String storageString) throws QSRequestException;
}
