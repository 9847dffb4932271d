package com.inprise.visitransact.jdbc2;

import java.io.Serializable;

/**
 * Stands in for the Borland application server's transactional JDBC 2 data source as bound in
 * JNDI: it names, by JNDI name, the driver's own data source that holds the connection settings.
 */
public class InpriseDataSource implements Serializable {

    private String driverDatasourceJndiname;

    public InpriseDataSource() {
    }

    public InpriseDataSource(String driverDatasourceJndiname) {
        this.driverDatasourceJndiname = driverDatasourceJndiname;
    }

    public String getDriverDatasourceJndiname() {
        return driverDatasourceJndiname;
    }

    public void setDriverDatasourceJndiname(String driverDatasourceJndiname) {
        this.driverDatasourceJndiname = driverDatasourceJndiname;
    }
}
