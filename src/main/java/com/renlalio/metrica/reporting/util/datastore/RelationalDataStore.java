package com.renlalio.metrica.reporting.util.datastore;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * A class for Relational DB Operations
 */
public class RelationalDataStore implements DataStore
{
    public static final String SOURCE_VERSION_INFO =
	"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/util/datastore/RelationalDataStore.java reporting_r4.79.0.4:aset.002381:1:1 03/15/04 @(#)";
        
    private static final String DEFAULT_DRIVER = "com.informix.jdbc.IfxDriver";
    private static final String DEFAULT_USER   = "informix";
    private static final String DEFAULT_PASSW  = "informix";

    private InitialContext  _jndiCntx;
    /**
     * Never reassigned in this class, so driver mode always loads this driver.
     */
    private String          _driver = DEFAULT_DRIVER;
    private String          _url;
    private boolean         _loadDriver;

    /**
     * Constructor that obtains connections through a JNDI data source.
     * @param	url is the JNDI name of the data source under java:comp/env/jdbc/.
     * @exception	DataStoreException if an error occurs.
     */
    public RelationalDataStore(String url) throws DataStoreException {
        // The one-argument form always uses JNDI, so url is a data source name.
        init (url, false);
    }

    /**
     * Constructor that obtains connections either through the JDBC driver
     * or through a JNDI data source.
     * @param	url is a JDBC url, or the JNDI data source name.
     * @param	loadDriverFlag if true, connect through the JDBC driver.
     * @exception	DataStoreException if an error occurs.
     */
    public RelationalDataStore(String url, boolean loadDriverFlag)
      throws DataStoreException
    {
        init (url, loadDriverFlag);
    }

    /**
     * Not supported.
     *
     * @param	query the query string storage operation
     * @return	never returns
     * @exception	DataStoreException if an error occurs.
     */
    public Object load(Object query) throws DataStoreException
    {
        // This is an unchecked exception, not a DataStoreException, so callers catching only
        // DataStoreException will not see it.
        throw new UnsupportedOperationException ("load() method not Implemented");
    }

    /**
     * Execute a SQL Statement in the database.
     *
     * @param	target ignored
     * @param	sqlStatement the SQL Statement
     * @exception	DataStoreException if an error occurs.
     */
    public void store (Object target, Object sqlStatement)
	throws DataStoreException
    {
        Statement  stmt = null;
        // Connection failures are thrown from here as DataStoreException before the try block is
        // entered.
        Connection conn = getConnection();
        try {
            stmt = conn.createStatement();
            // sqlStatement must be a String, or a ClassCastException escapes. The update count is
            // discarded.
            stmt.executeUpdate((String)sqlStatement);
        } catch(SQLException sqlEx) {
            // The vendor error code is kept in the message because the SQLException itself is not
            // chained.
            throw new DataStoreException("SQL Exception raised (" +
		sqlEx.getErrorCode() + "): " + sqlEx.getMessage());
        }
        finally {
            try {
                if ( stmt!=null ) stmt.close();
                if ( conn!=null ) conn.close();
            } catch (SQLException e) { e.printStackTrace(); }
        }
    }


    /**
     * Execute a SQL Statement in the database.
     *
     * @param	sqlStatement the SQL Statement
     * @exception	DataStoreException if an error occurs.
     */
    public void execute (String sqlStatement)
      throws DataStoreException
    {
      // The target is ignored
      store ( null, sqlStatement );
    }


    /**
     * Get Connection to database for subClass.
     *
     * @return	Connection object
     * @exception	DataStoreException if an error occurs.
     */
    protected Connection getConnection() throws DataStoreException {
        // Driver mode never touches _jndiCntx, which init() leaves unset in that mode.
        if ( _loadDriver )
            return getConnection(_loadDriver);
        DataSource dataSrc = null;
        try {
            if ( dataSrc == null ) {
                // The name is built per call, so "reports" is looked up as
                // "java:comp/env/jdbc/reports" each time a connection is needed.
                dataSrc = (DataSource)_jndiCntx.lookup("java:comp/env/jdbc/" + _url);
            }
            return dataSrc.getConnection();
        } catch(NamingException nEx) {
            throw new DataStoreException("Naming Service failed to Lookup java:comp/env/jdbc/" +
		_url);
        } catch(SQLException sqlEx) {
            throw new DataStoreException("SQL Exception raised (" +
		sqlEx.getErrorCode() + "): " + sqlEx.getMessage());
        }
    }

    /**
     * Get Connection to database.
     *
     * @param     loadDriver loads driver if true
     * @return	  Connection object
     * @exception	DataStoreException if an error occurs.
     */
    private Connection getConnection(boolean loadDriver) throws DataStoreException
    {
        Connection conn = null;
        try
        {
            // Loading the driver class registers it with the DriverManager
            Class.forName(_driver);

	    // Information needed for making the connection is stored in the URL string
            if ( conn == null )
                conn = DriverManager.getConnection(_url);
            return conn;

        }
        catch (SQLException e)
        {
            throw new DataStoreException ("Failed to get database Connection for URL " + _url + ": " + e);
        }
        catch (ClassNotFoundException e)
        {
            throw new DataStoreException ("Failed to Load Driver " + _driver);
        }

    }

    private void init (String url, boolean loadDriverFlag)
      throws DataStoreException
    {
      // Both fields are set before the early return so that either mode has its url.
      _loadDriver = loadDriverFlag;
      _url        = url;

      // If a load driver flag set, there is no
      //  need to set the _jndiCntx object.
      if ( _loadDriver )
        return;

      try {
          // The context is created once per instance, so naming failures surface at construction
          // rather than on the first store.
          _jndiCntx = new InitialContext();
      } catch(NamingException nEx) {
          throw new DataStoreException(nEx.toString());
      }
    }
}
