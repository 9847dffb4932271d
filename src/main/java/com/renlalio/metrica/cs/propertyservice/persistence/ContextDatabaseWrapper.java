/*
 * Stores and reads property-context rows in the propertyservice_context table through JDBC, one
 * row per context holding its id, name and parent id. Every method takes a fresh connection from
 * DBConnectionWrapper, runs one SQL statement, maps rows to PropertyContextVO by column position,
 * and closes its result set, statement and connection in a finally block whatever the outcome.
 * Each SQLException is wrapped in the unchecked CreateSysException, RemoveSysException or
 * FinderSysException, keeping only its message text. Callers reach the shared instance through
 * getInstance, and ContextHandler uses it to build and tear down context trees.
 */
package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.CreateSysException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.FinderSysException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.RemoveSysException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ContextDatabaseWrapper {
    
    private static final String PROPERTY_CONTEXT_TABLE = "propertyservice_context";
    
    /**
     * The id comes from the database sequence, so only the name and parent id are bound and the id
     * argument of create(int, String, int) is never written to the row.
     */
    private static final String SQL_INSERT =
        "insert into " + PROPERTY_CONTEXT_TABLE + " (id, context_name, parent_id) values(propertyservice_context_seq.nextval, ?,?)";
    
    /**
     * The find and remove strings end with "= " and each caller appends the key; findByName
     * appends "?" and binds the name instead.
     */
    private static final String SQL_FIND_PK =
        "select * from " + PROPERTY_CONTEXT_TABLE + " where id = ";

    private static final String SQL_FIND_BY_NAME =
        "select * from " + PROPERTY_CONTEXT_TABLE + " where context_name = ";
    
    private static final String SQL_FIND_ALL =
        "select * from " + PROPERTY_CONTEXT_TABLE;

    private static final String SQL_FIND_CHILDREN = 
        "select * from " + PROPERTY_CONTEXT_TABLE + " where parent_id = ";

    private static final String SQL_REMOVE =
        "delete from " + PROPERTY_CONTEXT_TABLE + " where id = ";

    /**
     * Guards the lazy creation in getInstance so that concurrent first calls build a single
     * instance.
     */
    private static Object _lock = new Object();
    private static ContextDatabaseWrapper _singletonInstance = null;

    private ContextDatabaseWrapper() {
        // Singleton ensures that only the getInstance() method can create an instance.
    }
    
    /**
     * Inserts one row and returns a value object built from the arguments, so its id is the id
     * argument rather than the sequence value the row received; create(String, int) passes 0 and
     * then re-reads the row by name to learn the real id.
     */
    public PropertyContextVO create(int id, String contextName, int parentId) {
         Connection connection = null;
         PreparedStatement createPreparedStatement = null;
         try {
             connection = DBConnectionWrapper.getInstance().getConnection();

             createPreparedStatement =  connection.prepareStatement(SQL_INSERT);
             createPreparedStatement.setString(1, contextName);
             createPreparedStatement.setInt(2, parentId);
             createPreparedStatement.execute();
             return new PropertyContextVO(id, contextName, parentId);             
         } catch (SQLException sqlException) {
             throw new CreateSysException(
                 "Error creating context [" + id + "," + contextName + "," + parentId + "]: " + 
                 "SQL Exeception: " + sqlException.getMessage()
             );           
         } finally {
             // Runs on success and on failure, so the statement and connection are released even
             // when the insert throws.
             DBConnectionWrapper.getInstance().closeDBResources(createPreparedStatement, connection);            
         }
    }
    
    /**
     * Deletes the row with the given id; the update count from executeUpdate is not checked, so an
     * id with no row passes without an error.
     */
    public void remove(int id) {
        Connection connection = null;
        Statement statement = null;
        try {
            connection = DBConnectionWrapper.getInstance().getConnection();
            statement = connection.createStatement();
            statement.executeUpdate(SQL_REMOVE + id);
        } catch (SQLException sqlException) {
            throw new RemoveSysException(
                "Error removing context [" + id + "]: " + 
                "SQL Exeception: " + sqlException.getMessage()
            );
        } finally {
            DBConnectionWrapper.getInstance().closeDBResources(statement, connection);            
        }
    }

    
    /**
     * Two steps on separate connections: the insert, then findByName to fetch the stored row with
     * its sequence-assigned id; if several rows share the name, findByName returns whichever comes
     * back first.
     */
    public PropertyContextVO create(String contextName, int parentId) {
        create(0, contextName, parentId);            
        return findByName(contextName);
    }
    
    /**
     * Reads columns 1, 2 and 3 as id, name and parent id, which relies on the column order that
     * select * returns.
     */
    public PropertyContextVO findByPrimaryKey(int primaryKey) {
        int id = -1;
        String contextName = null;
        int parentID = -1; 
        Connection connection = null;
        Statement statement = null;
        ResultSet result = null;
        try {
            connection = DBConnectionWrapper.getInstance().getConnection();
            statement = connection.createStatement();
            result = statement.executeQuery(SQL_FIND_PK + primaryKey);
            // An empty result means no such context; this FinderSysException is not a
            // SQLException, so it passes the catch below unchanged while the finally block still
            // closes the resources.
            if (!result.next()){
                throw new FinderSysException(
                    "Error finding context [" + primaryKey + "]: " + 
                    "Entry not present"
                );
            }
            
            id = result.getInt(1);
            contextName = result.getString(2);
            parentID = result.getInt(3);
            
        } catch (SQLException sqlException) {
                throw new FinderSysException(
                    "Error finding context [" + primaryKey + "]: " + 
                    "SQL Exeception: " + sqlException.getMessage()
                );
        } finally {
            DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);            
        }
        return new PropertyContextVO(id, contextName, parentID);
    }
    
    /**
     * Looks up a context by its exact name through a bound parameter; the result carries the name
     * passed in, with the id and parent id taken from columns 1 and 3 of the first matching row.
     */
    public PropertyContextVO findByName(String contextName) {
        int id = 0;
        int parentID = 0;
        Connection connection = null;
        PreparedStatement statement = null;        
        ResultSet result = null;
        try {
            connection = DBConnectionWrapper.getInstance().getConnection();
            statement = connection.prepareStatement(SQL_FIND_BY_NAME + "?");
            statement.setString(1, contextName);
            result = statement.executeQuery();
            if (!result.next()){
                throw new FinderSysException(
                    "Error finding context [" + contextName + "]: " + 
                    "Entry not present"
                );
            }
            id = result.getInt(1);
            parentID = result.getInt(3);
        } catch (SQLException sqlException) {
                throw new FinderSysException(
                    "Error finding context [" + contextName + "]: " + 
                    "SQL Exeception: " + sqlException.getMessage()
                );
        } finally {
            DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);                        
        }
        return new PropertyContextVO(id, contextName, parentID);
        
    }

    /**
     * Collects every row whose parent_id equals the key into a HashSet of value objects; a context
     * without children gives an empty set rather than null.
     */
    public Set findChildren(int primaryKey) {
        
         Connection connection = null;
         Statement statement = null;
         ResultSet result = null;
         try {
            connection = DBConnectionWrapper.getInstance().getConnection();
            statement = connection.createStatement();
            result = statement.executeQuery(SQL_FIND_CHILDREN + primaryKey);
            Set childContexts = new HashSet();
            while (result.next()) {
                int id = result.getInt(1);
                String contextName = result.getString(2);
                int parentID = result.getInt(3);
                childContexts.add(new PropertyContextVO(id, contextName, parentID));
            }
            return childContexts;            
         } catch (SQLException sqlException) {
             throw new FinderSysException(
                 "Error finding children: " + 
                 "SQL Exeception: " + sqlException.getMessage()
             );
         } finally {
            DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);
         }
    }
    
    /**
     * Loads the whole table into a HashSet; an empty table yields an empty set, and any
     * SQLException is thrown, so null is never returned.
     */
    public Set findAll() {
        Set allContexts = null;
        Connection connection = null;
        Statement statement = null;        
        ResultSet result = null;
        try {
           connection = DBConnectionWrapper.getInstance().getConnection();
           statement = connection.createStatement();
           result = statement.executeQuery(SQL_FIND_ALL);
           allContexts = new HashSet();
           while (result.next()) {
               int id = result.getInt(1);
               String contextName = result.getString(2);
               int parentID = result.getInt(3);
               allContexts.add(new PropertyContextVO(id, contextName, parentID));
           }
        } catch (SQLException sqlException) {
            throw new FinderSysException(
                 "Error finding all: " + 
                 "SQL Exeception: " + sqlException.getMessage()
            );
        } finally {
          DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);            
        }
        return allContexts;
    }

    /**
     * Creates the instance on the first call while holding _lock; the instance keeps no per-call
     * state because each method gets its own connection.
     */
    public static ContextDatabaseWrapper getInstance() {
        synchronized (_lock) {
            if (_singletonInstance == null) {
                _singletonInstance = new ContextDatabaseWrapper();
            }
        }
        return _singletonInstance;
    }

    /**
     * Prints the id, name and parent id of every stored context, each group preceded by a line of
     * asterisks; any exception is caught and printed, so the run always ends with one last
     * asterisk line.
     */
    public static void main(String[] args){
        try {            
            // The private constructor can be called here because main is inside the class, so this
            // bypasses getInstance.
            ContextDatabaseWrapper c = new ContextDatabaseWrapper();
            for( Iterator it = c.findAll().iterator(); it.hasNext(); ) {
                System.out.println( "****" );
                PropertyContextVO p = ( PropertyContextVO )it.next();
                System.out.println( p.getId() );
                System.out.println( p.getName() );
                System.out.println( p.getParentID() );
            }
            
        }catch( Exception ex ) {
            System.out.println( "Something has gone wrong " + ex );
        }
        System.out.println( "****" );
    }  
   

}
