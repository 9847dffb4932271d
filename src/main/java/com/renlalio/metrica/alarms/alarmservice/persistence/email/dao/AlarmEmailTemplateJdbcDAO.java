/*
 * Reads and writes email alarm templates in the ALARM_EMAIL_TEMPLATES table over JDBC. Each public
 * operation takes a fresh connection from getConnection and runs a prepared statement built from
 * the constants interface. Rows are mapped through createAlarmEmailTemplate or
 * createAlarmEmailTemplateSummary. What was opened is closed in a finally block through
 * closeDBResources, and SQLExceptions are rethrown as PersistenceDAOSystemException with the cause
 * attached. persistTemplate combines the others: an id lookup picks insert or update, and an
 * insert reads the generated id back on the same connection before closing it.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.dao;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateSummary;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDAOSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseType;
import com.renlalio.metrica.dbserv.queryservice.connectionmanager.DatabaseWrapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AlarmEmailTemplateJdbcDAO implements AlarmEmailTemplateDAO,AlarmEmailTemplateJdbcDAOConstants {

   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/email/dao/AlarmEmailTemplateJdbcDAO.java alarms_r4.79.0.4:aset.000291:1:1 02/17/04 @(#)";

   /**
    * Protected, so outside this package an instance is obtained through the factory's createDAO.
    */
   protected AlarmEmailTemplateJdbcDAO() {
   }

   /**
    * Returns null when no row has this id; only the first row returned is mapped.
    */
   public AlarmEmailTemplate getTemplateByPrimaryKey(String id)
      throws PersistenceDAOSystemException {
      AlarmEmailTemplate newTemplate = null;
      // getConnection runs before the try, so if it fails nothing has been opened that would need
      // closing.
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
         stmt = conn.prepareStatement(SQL_SELECT_BY_PRIMARY_KEY);
         stmt.setString(SQL_SELECT_BY_PRIMARY_KEY_INDEX,id);
         rs = stmt.executeQuery();
         if (rs.next()) {
            newTemplate = createAlarmEmailTemplate(rs);
         }
      } catch (SQLException e) {
      throw new PersistenceDAOSystemException("Error retrieving AlarmEmailTemplate with id -> " + id, e);
      } finally {
         // Runs whether the query succeeded or threw, releasing the result set, statement and
         // connection.
         closeDBResources(rs,stmt,conn);
      }
      return newTemplate;
   }


   /**
    * Works like the id lookup: null means no match, and if several rows share the display name
    * only the first returned is used.
    */
   public AlarmEmailTemplate getTemplateByDisplayName(String displayName)
      throws PersistenceDAOSystemException {
      AlarmEmailTemplate newTemplate = null;
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
         stmt = conn.prepareStatement(SQL_SELECT_BY_DISPLAY_NAME);
         stmt.setString(SQL_SELECT_BY_DISPAY_NAME_INDEX,displayName);
         rs = stmt.executeQuery();
         if (rs.next()) {
            newTemplate = createAlarmEmailTemplate(rs);
         }
      } catch (SQLException e) {
      throw new PersistenceDAOSystemException("Error retrieving AlarmEmailTemplate with display name -> " + displayName, e);
      } finally {
         closeDBResources(rs,stmt,conn);
      }
      return newTemplate;
   }


   /**
    * Returns an empty collection, not null, when the table has no rows.
    */
   public AlarmEmailTemplateCollection getAllTemplates()
      throws PersistenceDAOSystemException {
      AlarmEmailTemplateCollection collection = new AlarmEmailTemplateCollection();
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
         stmt = conn.prepareStatement(SQL_SELECT_ALL);
         rs = stmt.executeQuery();
         while (rs.next()) {
            collection.add(createAlarmEmailTemplate(rs));
         }
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error retrieving AlarmEmailTemplates", e);
      } finally {
         closeDBResources(rs,stmt,conn);
      }
      return collection;
   }

   /**
    * Reads only ID and DISPLAY_NAME, so the message and subject bodies are not loaded.
    */
   public SummaryCollection getAllTemplateSummaries()
      throws PersistenceDAOSystemException {
      SummaryCollection collection = new SummaryCollection();
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
         stmt = conn.prepareStatement(SQL_SELECT_ALL_SUMMARIES);
         rs = stmt.executeQuery();
         while (rs.next()) {
            collection.add(createAlarmEmailTemplateSummary(rs));
         }
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error retrieving AlarmEmailTemplate summaries", e);
      } finally {
         closeDBResources(rs,stmt,conn);
      }
      return collection;
   }


   /**
    * True when a row with the template's id is found; this does a full row read on its own
    * connection.
    */
   public boolean templateAlreadyExists(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException {
      return (getTemplateByPrimaryKey(template.getId()) != null);
   }


   /**
    * The insert lists no ID, so the database assigns one; the generated id is then set on the
    * returned object.
    */
   public AlarmEmailTemplate createTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException {
      AlarmEmailTemplate newTemplate = null;
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      try {
         stmt = conn.prepareStatement(SQL_CREATE);
         stmt.setString(SQL_CREATE_INDEX_DISPLAY_NAME,template.getDisplayName());
         stmt.setString(SQL_CREATE_INDEX_MESSAGE_TEMPLATE,template.getMessageTemplate());
         stmt.setString(SQL_CREATE_INDEX_SUBJECT_TEMPLATE,template.getSubjectTemplate());
         // The generated id is read on this same connection, before the finally block closes it,
         // because the lookup reports the last serial value of this session.
         stmt.executeUpdate();
         newTemplate = new AlarmEmailTemplate(template);
         //retrieve the last set id
         newTemplate.setId(getLastSerialId(conn));
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error inserting AlarmEmailTemplate-> " + template, e);
      } finally {
         // The result set argument is null because the insert's result set was never opened.
         closeDBResources(null,stmt,conn);
      }
      return newTemplate;
   }

   /**
    * Deleting an id that matches no row changes nothing and raises no error.
    */
   public void removeTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException {
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      try {
         stmt = conn.prepareStatement(SQL_DELETE);
         stmt.setString(SQL_DELETE_INDEX_ID,template.getId());
         stmt.executeUpdate();
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error deleting AlarmEmailTemplate with id -> " + template.getId(), e);
      } finally {
         closeDBResources(null,stmt,conn);
      }
   }

   /**
    * Parameters are bound by index constant, not by call order: display name 1, message 2, subject
    * 3, and id 4 in the WHERE clause. The argument is returned as passed, and an id with no row
    * updates nothing without error.
    */
   public AlarmEmailTemplate updateTemplate(AlarmEmailTemplate newTemplate)
      throws PersistenceDAOSystemException {
      Connection conn = getConnection();
      PreparedStatement stmt = null;
      try {
         stmt = conn.prepareStatement(SQL_UPDATE);
         stmt.setString(SQL_UPDATE_INDEX_DISPLAY_NAME,newTemplate.getDisplayName());
         stmt.setString(SQL_UPDATE_INDEX_ID,newTemplate.getId());
         stmt.setString(SQL_UPDATE_INDEX_MESSAGE_TEMPLATE,newTemplate.getMessageTemplate());
         stmt.setString(SQL_UPDATE_INDEX_SUBJECT_TEMPLATE,newTemplate.getSubjectTemplate());
         stmt.executeUpdate();
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error updating AlarmEmailTemplate-> " + newTemplate, e);
      } finally {
         closeDBResources(null,stmt,conn);
      }
      return newTemplate;
      }

   /**
    * A template whose id is not found is inserted and comes back carrying the new id. One whose id
    * exists is updated and returned as given. The lookup and the write each use their own
    * connection.
    */
   public AlarmEmailTemplate persistTemplate(AlarmEmailTemplate template)
      throws PersistenceDAOSystemException {
      AlarmEmailTemplate updatedTemplate = null;
      if (!templateAlreadyExists(template)) {
         updatedTemplate = createTemplate(template);
      } else {
         updatedTemplate = updateTemplate(template);
      }
      return updatedTemplate;
   }

   /**
    * Each call asks DatabaseWrapper for a new connection to the MetricaAdmin database; the caller
    * owns it and must close it.
    */
   private Connection getConnection()
      throws PersistenceDAOSystemException {
      Connection connection = null;
      try {
         connection = DatabaseWrapper.getDatabaseConnection(DatabaseType.MetricaAdmin);
      } catch (MetricaSystemException e) {
         throw new PersistenceDAOSystemException("Error obtaining database connection", e);
      }
      return connection;
   }

   /**
    * Runs on the caller's connection and passes null as the connection to closeDBResources, so
    * only its own statement and result set are closed and conn stays open for createTemplate to
    * close. Returns null if the query yields no row.
    */
   private String getLastSerialId(Connection connection) {
      String id = null;
      ResultSet rs = null;
      PreparedStatement stmt = null;
      try {
         stmt = connection.prepareStatement(SQL_SELECT_LAST_SERIAL_ID);
         rs = stmt.executeQuery();
         if (rs.next()) {
            id = rs.getString(COLUMN_LAST_ID);
         }
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error retrieving last serial id", e);
      } finally {
         closeDBResources(rs,stmt,null);
      }
      return id;
   }


   /**
    * Closes in the reverse of opening order, result set, then statement, then connection, skipping
    * any that are null.
    */
   private void closeDBResources(ResultSet results, Statement stmt, Connection connection)
      throws PersistenceDAOSystemException {
      closeResultSet(results);
      closeStatement(stmt);
      closeConnection(connection);
   }

   private void closeResultSet(ResultSet rs)
      throws PersistenceDAOSystemException {
      try {
         if (rs != null) rs.close();
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error closing DB resulst set", e);
      } finally {
         rs = null;
      }
   }

   private void closeStatement(Statement stmt)
      throws PersistenceDAOSystemException {
      try {
         if (stmt != null) stmt.close();
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error closing DB statement", e);
      } finally {
         stmt = null;
      }
   }

   private void closeConnection(Connection connection)
      throws PersistenceDAOSystemException {
      try {
         if (connection != null) connection.close();
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error closing DB connection", e);
      } finally {
         connection = null;
      }
   }

   /**
    * Maps only the current row, so the caller must move the cursor with next() first.
    */
   private AlarmEmailTemplate createAlarmEmailTemplate(ResultSet rs)
      throws PersistenceDAOSystemException {
      AlarmEmailTemplate template = null;
      try {
         template = new AlarmEmailTemplate();
         template.setId(rs.getString(COLUMN_ID));
         template.setDisplayName(rs.getString(COLUMN_DISPLAY_NAME));
         template.setMessageTemplate(rs.getString(COLUMN_MESSAGE_TEMPLATE));
         template.setSubjectTemplate(rs.getString(COLUMN_SUBJECT_TEMPLATE));
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error accessing result set for alarm template construction", e);
      }
      return template;
   }

   /**
    * Builds a summary from ID and DISPLAY_NAME, the two columns that SQL_SELECT_ALL_SUMMARIES
    * returns.
    */
   private AlarmEmailTemplateSummary createAlarmEmailTemplateSummary(ResultSet rs)
      throws PersistenceDAOSystemException {
      AlarmEmailTemplateSummary summary = null;
      try {
         summary = new AlarmEmailTemplateSummary(rs.getString(COLUMN_ID),rs.getString(COLUMN_DISPLAY_NAME));
      } catch (SQLException e) {
         throw new PersistenceDAOSystemException("Error accessing result set for alarm template summary construction",e);
      }
      return summary;
   }

}
