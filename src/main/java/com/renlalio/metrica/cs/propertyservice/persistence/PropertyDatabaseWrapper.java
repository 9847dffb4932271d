/*
 * Maps rows of the propertyservice_property table to PropertyVO objects and back over JDBC,
 * through one shared instance obtained from getInstance. Each query or update method takes its own
 * connection from DBConnectionWrapper. It hands its statement, result set and connection to
 * closeDBResources in a finally block, so nothing stays open between calls. Rows are read by
 * column position and turned into value objects by createProperty, which maps the stored context
 * id to a context name and looks up the type through PropertyTypeHandler. Timestamps are stored as
 * epoch milliseconds, and update returns the new one so the caller can put it on its object.
 */
package com.renlalio.metrica.cs.propertyservice.persistence;

import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributesVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.RemoveSysException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/*
 * contextId ---> contextName
 * contextName ---> Context
 * typeName ---> type
 *
 */
public class PropertyDatabaseWrapper {
  /**
   * Appended to SQL_FIND_BY_PROPERTY_NAME to turn it into a prepared statement, and searched for
   * by setPrimaryKey when it splices values into a query string.
   */
  private static final String PARAMETER_TOKEN = "?";
  private static final String PROPERTY_TABLE = "propertyservice_property";
  /**
   * The column order here matches the positions the find methods read, so index 6 is the
   * lastupdate_date milliseconds and index 7 the read-only flag.
   */
  private static final String SQL_INSERT = "insert into " + PROPERTY_TABLE + " (property_name, context_id, " +
                                           "type_name, group_name, value, lastupdate_date, " +
                                           "is_read_only) values" +
                                           "(?,?,?,?,?,?,?)";

  /**
   * A property is identified by its name together with its numeric context id, and the same pair
   * is the key in remove, update and find-by-key.
   */
  private static final String SQL_REMOVE = "delete from " + PROPERTY_TABLE +
                                           " where property_name = ? " +
                                           "and context_id = ?";
  private static final String SQL_UPDATE = "update " + PROPERTY_TABLE + " set value = ?, lastupdate_date = ? " +
                                           "where property_name = ? and context_id = ?";
  private static final String SQL_FIND_ALL = "select * from " + PROPERTY_TABLE;
  /**
   * Ends with the equals sign, and findByContext appends the int id directly: context 12 gives "
   * where context_id = 12".
   */
  private static final String SQL_FIND_BY_CONTEXT = SQL_FIND_ALL +
                                                    " where context_id = ";
  /**
   * Completed by appending PARAMETER_TOKEN in findByPropertyName.
   */
  private static final String SQL_FIND_BY_PROPERTY_NAME = SQL_FIND_ALL +
                                                          " where property_name = ";
  private static final String SQL_FIND_BY_PK = SQL_FIND_ALL +
                                               " where property_name = ? " +
                                               "and context_id = ?";

  /**
   * _lock guards the lazy creation of _singletonInstance in getInstance.
   */
  private static Object _lock = new Object();
  private static PropertyDatabaseWrapper _singletonInstance = null;


  private PropertyDatabaseWrapper() {
  }

  /**
   * Resolves the object's context name to its id before deleting. An SQLException becomes a
   * RemoveSysException carrying the object and the driver's message, while a lookup failure in
   * ContextHandler passes out as thrown.
   */
  public void remove(PropertyVO p) throws MetricaBusinessException {
    try {
      remove(p.getName(), ContextHandler.getContextId(p.getContext()));
    } catch (SQLException sqle) {
      throw new RemoveSysException(p, sqle.getMessage());
    }
  }

  /**
   * Deletes the row for this name and context id. A missing row is not an error, because the
   * update count is not checked. SQL errors pass to the caller, and the finally block still
   * releases the statement and connection.
   */
  public void remove(String propertyName, int propertyContext) throws SQLException {

    Connection connection = null;
    PreparedStatement statement = null;

    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      statement = connection.prepareStatement(SQL_REMOVE);
      statement.setString(1, propertyName);
      statement.setInt(2, propertyContext);
      statement.executeUpdate();
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(statement, connection);
    }
  }

  /**
   * Inserts one row stamped with the caller's lastUpdate milliseconds and returns the value object
   * built from the same arguments, not one read back from the table.
   */
  public PropertyVO create(String propertyName, int contextID, String typeName, String groupName,
                           String value, long lastUpdate, boolean isReadOnly) throws
                                                                              CreateException,
                                                                              MetricaBusinessException {
    // Built before the insert, so a failing context or type lookup throws before any row is
    // written. The returned object's time is the lastUpdate value that gets stored, so the cached
    // copy passes the timestamp check of a later update.
    PropertyVO pvo = createProperty(propertyName, contextID, typeName, groupName, value, isReadOnly,
                                    new Date(lastUpdate));

    Connection connection = null;
    PreparedStatement createPreparedStatement = null;

    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      createPreparedStatement = connection.prepareStatement(SQL_INSERT);

      createPreparedStatement.setString(1, propertyName);
      createPreparedStatement.setInt(2, contextID);
      createPreparedStatement.setString(3, typeName);
      createPreparedStatement.setString(4, groupName);
      createPreparedStatement.setString(5, value);
      createPreparedStatement.setLong(6, lastUpdate);
      createPreparedStatement.setBoolean(7, isReadOnly);
      // Any SQLException here becomes a MetricaSystemException with the driver's message, after
      // the value object was already built.
      createPreparedStatement.execute();
    } catch (SQLException sqlException) {
      throw new MetricaSystemException(sqlException.getMessage());
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(createPreparedStatement, connection);
    }

    return pvo;
  }

  /**
   * Returns null when no row matches the name and context id. PropertyHandler reads that null
   * either as "does not exist" or as a reason to throw NonExistentPropertyException.
   */
  public PropertyVO findByPrimaryKey(String propertyName, int contextID) throws
                                                                         MetricaBusinessException {

    PropertyVO property = null;
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet result = null;

    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      statement = connection.prepareStatement(SQL_FIND_BY_PK);
      statement.setString(1, propertyName);
      statement.setInt(2, contextID);
      result = statement.executeQuery();

      // At most one row is read, and positions 1 to 7 rely on the table's columns being in the
      // insert's order.
      if (result.next()) {
        String p_name = result.getString(1);
        int p_contextID = result.getInt(2);
        String typeName = result.getString(3);
        String groupName = result.getString(4);
        String value = result.getString(5);
        long lastUpdate = result.getLong(6);
        boolean isReadOnly = result.getBoolean(7);
        // A MetricaBusinessException from the context or type lookup in createProperty passes out
        // of this method unwrapped.
        property = createProperty(p_name, p_contextID, typeName, groupName, value, isReadOnly,
                                  new Date(lastUpdate));
      }

    } catch (SQLException sqlException) {
      throw new MetricaSystemException(sqlException.getMessage());
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);
    }

    return property;
  }

  /**
   * Loads every row into a HashSet, so value objects equal under PropertyVO's equals collapse into
   * one. SQL errors are reported as a FinderException whose message has "Error: " prefixed.
   */
  public Collection findAll() throws FinderException, MetricaBusinessException {
    Connection connection = null;
    Statement statement = null;
    ResultSet result = null;

    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      statement = connection.createStatement();
      result = statement.executeQuery(SQL_FIND_ALL);

      Set resultSet = new HashSet();
      while (result.next()) {
        String name = result.getString(1);
        int contextID = result.getInt(2);
        String typeName = result.getString(3);
        String groupName = result.getString(4);
        String value = result.getString(5);
        long lastUpdate = result.getLong(6);
        boolean isReadOnly = result.getBoolean(7);
        resultSet.add(createProperty(name, contextID, typeName, groupName, value, isReadOnly,
                                     new Date(lastUpdate)));
      }

      // Returning inside try still runs the finally block, so resources are released after the set
      // has been filled.
      return resultSet;
    } catch (SQLException sqlException) {
      throw new FinderException("Error: " + sqlException.getMessage());
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);
    }

  }

  /**
   * Same row mapping as findAll, but restricted to one context id.
   */
  public Collection findByContext(int context_id) throws FinderException,
                                                         MetricaBusinessException {
    Connection connection = null;
    Statement statement = null;
    ResultSet result = null;
    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      statement = connection.createStatement();
      result = statement.executeQuery(SQL_FIND_BY_CONTEXT + context_id);

      Set resultSet = new HashSet();
      while (result.next()) {
        String name = result.getString(1);
        int contexID = result.getInt(2);
        String typeName = result.getString(3);
        String groupName = result.getString(4);
        String value = result.getString(5);
        long lastUpdate = result.getLong(6);
        boolean isReadOnly = result.getBoolean(7);
        resultSet.add(createProperty(name, contexID, typeName, groupName, value, isReadOnly,
                                     new Date(lastUpdate)));
      }
      return resultSet;
    } catch (SQLException sqlException) {
      throw new FinderException("Error: " + sqlException.getMessage());
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);
    }
  }

  /**
   * Overwrites the value and sets lastupdate_date to the current time. It returns that time so the
   * caller can store it on its object and pass the next timestamp comparison. Errors become a
   * MetricaSystemException with a fixed message, without the driver's text.
   */
  public long update(String propertyName, int contextID, String newValue) {
    Connection connection = null;
    PreparedStatement updatePreparedStatement = null;
    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      updatePreparedStatement = connection.prepareStatement(SQL_UPDATE);
      updatePreparedStatement.setString(1, newValue);
      // The value written and the value returned both come from this single reading of the clock.
      long now = System.currentTimeMillis();
      updatePreparedStatement.setDouble(2, now);
      updatePreparedStatement.setString(3, propertyName);
      updatePreparedStatement.setInt(4, contextID);
      // The affected-row count is not checked, so the new time is returned even when no row
      // matched.
      updatePreparedStatement.executeUpdate();
      return now;
    } catch (SQLException sqlException) {
      throw new MetricaSystemException("Error updating property");
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(updatePreparedStatement, connection);
    }
  }

  /**
   * Finds every context's property with this name, binding the name as a statement parameter.
   */
  public Collection findByPropertyName(String propertyName) throws FinderException,
                                                                   MetricaBusinessException {
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet result = null;

    try {
      connection = DBConnectionWrapper.getInstance().getConnection();
      statement = connection.prepareStatement(SQL_FIND_BY_PROPERTY_NAME + PARAMETER_TOKEN);
      statement.setString(1, propertyName);
      result = statement.executeQuery();

      Set resultSet = new HashSet();
      while (result.next()) {
        String name = result.getString(1);
        int contextID = result.getInt(2);
        String typeName = result.getString(3);
        String groupName = result.getString(4);
        String value = result.getString(5);
        long lastUpdate = result.getLong(6);
        boolean isReadOnly = result.getBoolean(7);
        resultSet.add(createProperty(name, contextID, typeName, groupName, value, isReadOnly,
                                     new Date(lastUpdate)));
      }

      return resultSet;
    } catch (SQLException sqlException) {
      throw new FinderException("Error: " + sqlException.getMessage());
    } finally {
      DBConnectionWrapper.getInstance().closeDBResources(result, statement, connection);
    }
  }

  /**
   * Turns raw column values into a PropertyVO: the context id is mapped to its name and the type
   * name to a PropertyTypeVO. Either lookup can throw MetricaBusinessException before anything is
   * built.
   */
  private PropertyVO createProperty(String propertyName, int contextID, String typeName,
                                    String groupName, String value, boolean isReadOnly,
                                    Date lastUpdate) throws MetricaBusinessException {
    String contextName = ContextHandler.getContextNameFromId(contextID);
    PropertyTypeVO t = PropertyTypeHandler.getPropertyType(typeName);
    PropertyAttributesVO a = new PropertyAttributesVO(propertyName, contextName, typeName, groupName,
                                                      value, isReadOnly, lastUpdate);
    PropertyVO property = new PropertyVO(a, t);
    return property;
  }

  /**
   * Creates the instance on the first call under _lock, so concurrent first callers share one
   * object. The instance holds no state, and each call opens its own connection.
   */
  public static PropertyDatabaseWrapper getInstance() {
    synchronized (_lock) {
      if (_singletonInstance == null) {
        _singletonInstance = new PropertyDatabaseWrapper();
      }
    }
    return _singletonInstance;
  }

  /**
   * Replaces the first "?" with the quoted name and the next "?" with the context id. For example,
   * "where property_name = ? and context_id = ?" with ("a", 3) gives "where property_name = 'a'
   * and context_id = 3". With fewer than two tokens, indexOf returns -1 and substring throws.
   */
  private static String setPrimaryKey(String sql, String propertyName, int contextID) {
    String sqlWithPK = null;

    int index = sql.indexOf(PARAMETER_TOKEN);
    sqlWithPK = new String(sql.substring(0, index) + "'" + propertyName + "'" +
                           sql.substring(index + PARAMETER_TOKEN.length()));

    index = sqlWithPK.indexOf(PARAMETER_TOKEN);
    sqlWithPK =
    new String(sqlWithPK.substring(0, index) + Integer.toString(contextID) + sqlWithPK.substring(index + PARAMETER_TOKEN.length()));

    return sqlWithPK;
  }

  /**
   * Prints the context, name and type of every stored property between "****" lines, and prints
   * any exception instead of throwing it.
   */
  public static void main(String[] args) {

    try {
      PropertyDatabaseWrapper pt = new PropertyDatabaseWrapper();
      Collection c = pt.findAll();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        System.out.println("****");
        PropertyVO p = (PropertyVO)it.next();
        System.out.println(p.getContext());
        System.out.println(p.getName());
        System.out.println(p.getType());
      }

    } catch (Exception ex) {
      System.out.println("Something has gone wrong " + ex);
    }
    System.out.println("****");
  }

}
