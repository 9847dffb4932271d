/*
 * Reads a database source's connection settings from JNDI in two hops: the given name resolves to
 * an InpriseDataSource, whose driver JNDI name then resolves to an IfxConnectionPoolDataSource.
 * The constructor does both lookups through Init and copies the database, server, port, user,
 * password and host into fields. The getters return that snapshot and never touch JNDI again. Each
 * lookup opens its own InitialContext and closes it in a finally block.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.informix.jdbcx.IfxConnectionPoolDataSource;
import com.inprise.visitransact.jdbc2.InpriseDataSource;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class InformixDataSourceProperties
implements JDBCDataSourceProperties
{
	public static final String SOURCE_VERSION_INFO =
		"spr/proj/java/SPRegistry/src/com/renlalio/metrica/dbserv/spregistry/ejb/spregistryrequest/InformixDataSourceProperties.java spr_r4.79.0.2:aset.013293:1:1 04/10/02";
	public static final String VERSION_INFO = "%R";
	
	/**
	 * Throws NamingException when either name cannot be looked up; a name bound to an object of
	 * another type fails its cast with ClassCastException instead.
	 */
	public InformixDataSourceProperties (String JNDIName )
		throws NamingException
	{
		Init(JNDIName);
	}

	public String getDatabaseName()
    {
		return databaseName;
	}

	public String getServerName()
    {
		return serverName;
	}

	public String getPortNumber()
    {
		// The port is stored as text because Init turns the driver's numeric port into a String,
		// so 1526 becomes "1526".
		return portNumber;
	}

	public String getUser()
    {
		return user;
	}

	public String getPassword()
    {
		return password;
	}

	public String getHostName()
    {
		return hostName;
	}

	// Resolves the Inprise data source and copies the connection settings of its Informix driver data source
	private void Init(String JNDIName)
		throws NamingException
    {
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "JNDIName : " + JNDIName);
		InpriseDataSource dataSource = getDataSource(JNDIName);
		// The driver name is read from the result of the first lookup, so the two lookups cannot
		// be swapped.
		String driverJNDIName = dataSource.getDriverDatasourceJndiname();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "driverJNDIName : " + driverJNDIName);
        IfxConnectionPoolDataSource
        driverDataSource = getDriverDataSource(driverJNDIName);
		databaseName = driverDataSource.getDatabaseName();
		serverName = driverDataSource.getServerName();
    	portNumber = String.valueOf(driverDataSource.getPortNumber());
		user = driverDataSource.getUser();
		password = driverDataSource.getPassword();
		// The host name is the driver's IFXHOST setting, read separately from the server name
		// above.
		hostName = driverDataSource.getIfxIFXHOST();
	}

	private InpriseDataSource getDataSource (String JNDIName)
		throws NamingException {

		InpriseDataSource lcl_Datasource= null;
		Context initialContext;


		initialContext = null;
		// The context is built before the try, so if building it fails there is nothing to close;
		// once built, it is closed even when the lookup or the cast fails.
		initialContext = new InitialContext();
		try {
			CommonServicesWrapper.getLogger().log(Log.DEBUG, "get Inprise DataSource");
			lcl_Datasource =
	            (InpriseDataSource) initialContext.lookup(JNDIName);
			CommonServicesWrapper.getLogger().log(Log.DEBUG, "got Inprise DataSource");
		} finally {
			initialContext.close();
		}

		return lcl_Datasource;
	}

	private IfxConnectionPoolDataSource getDriverDataSource (
		String driverJNDIName
	) throws NamingException {

		IfxConnectionPoolDataSource lcl_Datasource = null;
        Context initialContext = null;

        initialContext = new InitialContext();
        try {
            CommonServicesWrapper.getLogger().log(Log.DEBUG, "get IfxConnectionPoolDataSource");
            lcl_Datasource =
               (IfxConnectionPoolDataSource)
               initialContext.lookup(driverJNDIName);
            CommonServicesWrapper.getLogger().log(Log.DEBUG, "got IfxConnectionPoolDataSource");
        } finally {
            initialContext.close();
        }

		return lcl_Datasource;
	}

	/**
	 * Assigned once in Init and not changed afterwards.
	 */
	private String databaseName;
	private String serverName;
	private String portNumber;
	private String user;
	private String password;
	private String hostName;
}
