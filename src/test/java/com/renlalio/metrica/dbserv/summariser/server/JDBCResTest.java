package com.renlalio.metrica.dbserv.summariser.server;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The result of a summary's stored procedure, as the summariser server reads it. */
class JDBCResTest {

    @Test
    void aSummaryThatTimedOutIsNeitherNoDataNorSuccess() {
        JDBCRes timedOut = new JDBCRes(true);
        assertTrue(timedOut.isTimeout());
        assertFalse(timedOut.isNoData());
        assertFalse(timedOut.isSuccess());
    }
}
