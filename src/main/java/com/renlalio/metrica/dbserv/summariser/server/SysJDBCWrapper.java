/*
 * Supplies the connection for the JDBCWrapper base: initConnectionToDB is overridden to return a
 * connection to the MetricaSystem database, obtained through DatabaseWrapper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.sql.Connection;

/**
 * JDBC wrapper whose connections go to the Metrica System database.
 */

public class SysJDBCWrapper extends JDBCWrapper {


    /**
     * Adds no setup of its own beyond the implicit JDBCWrapper constructor call.
     */
    public SysJDBCWrapper() throws MetricaBusinessException {
    }


    protected Connection initConnectionToDB() throws MetricaSystemException {

        return initConnectionToSysDB();

    }

    /**************************************************************************
     * init - MetricaSystem database
     *****************************************************************************/

    private Connection initConnectionToSysDB() throws MetricaSystemException {
        // Any exception from the lookup is logged with its cause under the
        // summa_databaseConnectionError key. It is then replaced by a MetricaSystemException with
        // a fixed message, so callers see one exception type whatever failed.
        try {
            return DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaSystem);
        } catch (Exception e) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, e,
                    "summa_databaseConnectionError");
            throw new MetricaSystemException("Error was received at attempt to connect to the System database.");
        }
    }
}
