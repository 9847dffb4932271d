/*
 * Read-only access to a data source's connection settings, each returned as a String, the port
 * included; InformixDataSourceProperties fills them from JNDI lookups.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

public interface JDBCDataSourceProperties
{
    String SOURCE_VERSION_INFO =
		"spr/proj/java/SPRegistry/src/com/renlalio/metrica/dbserv/spregistry/ejb/spregistryrequest/JDBCDataSourceProperties.java spr_r4.79.0.2:aset.013294:1:1 04/10/02";
    String VERSION_INFO = "%R";

	public String getDatabaseName();

	public String getServerName();

	public String getPortNumber();

	public String getUser();

	public String getPassword();

	public String getHostName();
}
