package com.renlalio.metrica.reporting.util.datastore;

import java.io.File;

/**
 * An Utility Class to execute a sql command in a file.
 */
public class ExecuteDBCommand 
{
  /**
   * Execute a SQL Command contained in a file
   *
   * @param cmdFile the file containing the SQL Statements
   * @param url a JDBC url
   * @exception DataStoreException if an error occur
   */
	public void execute (File cmdFile, String url )
	  throws DataStoreException
	{
	  String filename = cmdFile.getAbsolutePath();
	  
	  System.out.println ( "Command stored in file " + filename );

    FileStore fileManager = new FileStore ();
    // The default FileStore joins lines with nothing between them. A statement split as "SELECT *"
    // and "FROM T" becomes "SELECT *FROM T", so each line needs its own separating whitespace.
    String sqlCmd = (String) fileManager.load ( filename );
    execute ( sqlCmd, url );
  }


  /**
   * Execute a SQL Command
   *
   * @param sqlCmd the SQL Statement
   * @param url a JDBC url
   * @exception DataStoreException if an error occur
   */
	public void execute (String sqlCmd, String url )
	  throws DataStoreException
	{
		System.out.println ( "Executing Command:\n " + sqlCmd );

    // true selects driver mode, so url must be a full JDBC url rather than a JNDI name. Each call
    // opens and closes its own connection.
    RelationalDataStore db = new RelationalDataStore ( url, true );
    db.execute (sqlCmd);
  }


  //// EVERYTHING BELOW THIS POINT IS USED FOR TEST PURPOSES
  static final String SQL_DROP_TABLE =
    "DROP TABLE TEST;";
  
  static final String SQL_CREATE_TABLE =
    "CREATE TABLE TEST " +
    "(ID      SERIAL8 PRIMARY KEY, " +
    "COLUMN1 INT    , " +
    "COLUMN2 FLOAT  , " +
    "COLUMN3 CHAR(100) , " +
    "COLUMN4 BOOLEAN  ); ";
  
  /**
   * Inserting 0 into the SERIAL8 column lets Informix assign the next ID value.
   */
  static final String SQL_INSERT_DATA = 
    "INSERT INTO TEST VALUES (0, 1, 1.1, 'CHAR(100) 1ST ROW DATA', 't');" +
    "INSERT INTO TEST VALUES (0, 2, 2.6, 'CHAR(100) 2ND ROW DATA', 'f');" +
    "INSERT INTO TEST VALUES (0, 3, 3.7, 'CHAR(100) 3RD ROW DATA', 't');" +
    "INSERT INTO TEST VALUES (0, 3, 4.9, 'CHAR(100) 4TH ROW DATA', 't');";


  static final String DB_URL = "jdbc:informix-sqli://db.example:112/test01:" +
    "INFORMIXSERVER=reporting;" +
    "user=dbuser;" + 
    "password=<password>";
  

    public static void main (String[] args)
    {
      new ExecuteDBCommand ();

      // Instantiate the command executor
      ExecuteDBCommand  rctDb = new ExecuteDBCommand ();

      try
      { 
        // The drop fails when the table does not exist yet. It is caught on its own so the create
        // and inserts still run.
        rctDb.execute ( SQL_DROP_TABLE, DB_URL );
      }
      catch (Exception exc1)
        { System.out.println(exc1.getMessage()); }

      try
      {
	      rctDb.execute ( SQL_CREATE_TABLE, DB_URL );
				rctDb.execute ( SQL_INSERT_DATA, DB_URL );
				
        System.out.println("DB Creation Successful");
      }
      catch (Exception exc2)
        { System.out.println(exc2.getMessage()); }
    }
}
