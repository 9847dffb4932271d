/*
 * Persists a MeasureDataElement into sr_measure_data, where a row is keyed by measure id and the
 * period's date, by trying an update first and inserting only if nothing was updated. The
 * element's counter routine decides whether the update uses setvalue or addvalue; the insert
 * builds the data and counter values with new_counter and setvalue. Period date and times are cast
 * from long to int when bound. SQL errors and binding failures are rethrown as
 * PersistenceBusinessException, with the measure id and the element's period and values in the
 * message. The statement and connection are closed in finally.
 */
package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

import com.renlalio.metrica.cs.selfreportingservice.common.MeasureCounterRoutine;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement;
import com.renlalio.metrica.cs.selfreportingservice.common.Period;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class MeasureDataElementJDBCManager extends JdbcManager implements
   MeasureDataElementDAO
{
   public final static String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/persistence/dao/MeasureDataElementJDBCManager.java CS_r4.79.0.3:cset.000169:9:9 03/22/04 @(#)";   
   private static final String TABLE_MEASURE_DATA = "sr_measure_data";
   private static final String COLUMN_MEASURE_ID = "measure_id";
   private static final String COLUMN_MEASURE_DATA_DATE = "date";
   private static final String COLUMN_MEASURE_DATA_DATA = "data";
   private static final String COLUMN_MEASURE_DATA_COUNTER = "counter";

   /**
    * Twelve placeholders: measure id and date, then for data the base type and type for
    * new_counter followed by start, end and value for setvalue, then the same five for counter;
    * substituteAllINParametersInInsertStmt binds them in this order.
    */
   private static final String SQL_INSERT_DATA_ELEMENT_SETVALUE = new StringBuffer(
      "INSERT INTO ")
      .append(TABLE_MEASURE_DATA)
      .append(" (")
      .append(COLUMN_MEASURE_ID)
      .append(",")
      .append(COLUMN_MEASURE_DATA_DATE)
      .append(",")
      .append(COLUMN_MEASURE_DATA_DATA)
      .append(",")
      .append(COLUMN_MEASURE_DATA_COUNTER)
      .append(
         ") values (?,?,setvalue(new_counter(?,?),?,?,?),setvalue(new_counter(?,?),?,?,?))")
      .toString();

   /**
    * Placeholders: date, then start, end and value for data, the same three for counter, then
    * measure id and date for the WHERE clause.
    */
   private static final String SQL_UPDATE_DATA_ELEMENT_SETVALUE = new StringBuffer(
      "UPDATE ")
      .append(TABLE_MEASURE_DATA)
      .append(" set (")
      .append(COLUMN_MEASURE_DATA_DATE)
      .append(",")
      .append(COLUMN_MEASURE_DATA_DATA)
      .append(",")
      .append(COLUMN_MEASURE_DATA_COUNTER)
      .append(") = (?,setvalue(")
      .append(COLUMN_MEASURE_DATA_DATA)
      .append(",?,?,?),setvalue(")
      .append(COLUMN_MEASURE_DATA_COUNTER)
      .append(",?,?,?)) WHERE ")
      .append(COLUMN_MEASURE_ID)
      .append(" = ? AND ")
      .append(COLUMN_MEASURE_DATA_DATE)
      .append(" = ?")
      .toString();

   /**
    * Eight placeholders: start, end and value for data, the same three for counter, then measure
    * id and date. Unlike the setvalue update, this one leaves the date column alone, so the binder
    * skips the leading date.
    */
   private static final String SQL_UPDATE_DATA_ELEMENT_ADDVALUE = new StringBuffer(
      "UPDATE ")
      .append(TABLE_MEASURE_DATA)
      .append(" set (")
      .append(COLUMN_MEASURE_DATA_DATA)
      .append(",")
      .append(COLUMN_MEASURE_DATA_COUNTER)
      .append(") = (addvalue(")
      .append(COLUMN_MEASURE_DATA_DATA)
      .append(",?,?,?),addvalue(")
      .append(COLUMN_MEASURE_DATA_COUNTER)
      .append(",?,?,?)) WHERE ")
      .append(COLUMN_MEASURE_ID)
      .append(" = ? AND ")
      .append(COLUMN_MEASURE_DATA_DATE)
      .append(" = ? ")
      .toString();

   /*
    * (non-Javadoc)
    * 
    * @see com.renlalio.metrica.cs.selfreportingservice.persistence.dao.MeasureDataElementDAO#createMeasureDataElement(com.renlalio.metrica.cs.selfreportingservice.common.MeasureDataElement)
    */
   public void createMeasureDataElement(MeasureDataElement element)
      throws PersistenceBusinessException, PersistenceSystemException
   {
      // Both start as null so that finally can close whatever was opened before a failure.
      Connection connection = null;
      PreparedStatement stmt = null;

      try
      {
         // A failure to connect arrives from JdbcManager as PersistenceSystemException.
         connection = getConnection();
         
         //
         // Try to update an existing row first; insert a new row only if
         // nothing was updated.
         //
         if (element.getDataCounterRoutine() == MeasureCounterRoutine.ADDVALUE)
         {
            stmt = connection.prepareStatement(SQL_UPDATE_DATA_ELEMENT_ADDVALUE);
         }
         else
         {
            stmt = connection.prepareStatement(SQL_UPDATE_DATA_ELEMENT_SETVALUE);
         }
         substituteAllINParametersInUpdateStmt(stmt, element);
         // Zero updated rows means no row exists yet for this measure and date. The update
         // statement is closed before the variable is reused, because finally only closes the
         // statement the variable holds last.
         if (stmt.executeUpdate() == 0)
         {
            stmt.close();
            // The insert always uses the setvalue form, whatever the element's counter routine is.
            stmt = connection.prepareStatement(SQL_INSERT_DATA_ELEMENT_SETVALUE);            
            substituteAllINParametersInInsertStmt(stmt, element);
            stmt.executeUpdate();            
         }
      }
      catch (SQLException e)
      {
         throw new PersistenceBusinessException(new StringBuffer(
            "Error inserting data for Measure Id : ").append(
            element.getMeasureId()).append(
            getMeasureDataElementErrorString(element)).toString(), e);
      }
      catch (PersistenceBusinessException e)
      {
         // Binding failures already arrive as PersistenceBusinessException; they are wrapped again
         // to add the element's details to the message.
         throw new PersistenceBusinessException(new StringBuffer(
            "Error inserting data for Measure Id : ").append(
            element.getMeasureId()).append(
            getMeasureDataElementErrorString(element)).toString(), e);
      }
      finally
      {
         // Runs on success and on failure; if closing fails it throws PersistenceSystemException,
         // which takes the place of any exception already on its way out.
         closeDBResources(null, stmt, connection);
      }
   }

   private void substituteMeasureIdINParametersInStmtWhereClause(
      PreparedStatement stmt, int measureId) throws PersistenceBusinessException
   {
      int index = 1;
      try
      {
         stmt.setInt(index++, measureId);
         stmt.setInt(index, measureId);
      }
      catch (SQLException e)
      {
         throw new PersistenceBusinessException(new StringBuffer(
            "Error setting IN Parameters in the WHERE clause for Measure ID -> ")
            .append(measureId).toString(), e);
      }
   }

   /**
    * Uses the same routine test as createMeasureDataElement, so the number of values bound matches
    * the statement that was prepared. With setvalue, the values fill indexes 1 through 9; with
    * addvalue, the leading date is left out and they fill 1 through 8.
    */
   private void substituteAllINParametersInUpdateStmt(PreparedStatement stmt,
      MeasureDataElement element) throws PersistenceBusinessException
   {
      int index = 1;
      Period period = element.getPeriod();
      try
      {
         // The setvalue statement takes the date first; the rest follows both update statements:
         // six values for the two counter calls, then measure id and date.
         if (element.getDataCounterRoutine() != MeasureCounterRoutine.ADDVALUE)
         {
            // setInt needs an int, so the long is narrowed and only its low 32 bits are kept.
            stmt.setInt(index++, (int) period.getDate());
         }
         stmt.setInt(index++, (int) period.getStartTime());
         stmt.setInt(index++, (int) period.getEndTime());
         stmt.setString(index++, element.getDataValue());
         stmt.setInt(index++, (int) period.getStartTime());
         stmt.setInt(index++, (int) period.getEndTime());
         stmt.setString(index++, element.getCounterValue());
         // The measure id and date pick the row; the period's start and end are passed only to the
         // setvalue or addvalue calls.
         stmt.setInt(index++, element.getMeasureId());
         stmt.setInt(index++, (int) period.getDate());
      }
      catch (SQLException e)
      {
         throw new PersistenceBusinessException(new StringBuffer(
            "Error setting IN Parameters in the update statement for Measure ID -> ")
            .append(element.getMeasureId()).toString(), e);
      }
   }

   /**
    * Binds the twelve insert placeholders in statement order; the counter base type and type
    * objects are sent as their toString text.
    */
   private void substituteAllINParametersInInsertStmt(PreparedStatement stmt,
      MeasureDataElement element) throws PersistenceBusinessException
   {
      int index = 1;
      Period period = element.getPeriod();
      try
      {
         stmt.setInt(index++, element.getMeasureId());
         stmt.setInt(index++, (int) period.getDate());
         stmt.setString(index++, element.getDataCounterBaseType().toString());
         stmt.setString(index++, element.getDataCounterType().toString());
         stmt.setInt(index++, (int) period.getStartTime());
         stmt.setInt(index++, (int) period.getEndTime());
         stmt.setString(index++, element.getDataValue());
         stmt.setString(index++, element.getCounterCounterBaseType().toString());
         stmt.setString(index++, element.getCounterCounterType().toString());
         stmt.setInt(index++, (int) period.getStartTime());
         stmt.setInt(index++, (int) period.getEndTime());
         stmt.setString(index++, element.getCounterValue());
      }
      catch (SQLException e)
      {
         throw new PersistenceBusinessException(new StringBuffer(
            "Error setting IN Parameters in the Insert Statement for Measure ID -> ")
            .append(element.getMeasureId()).toString(), e);
      }
   }

   /**
    * Builds the detail suffix for error messages, such as " Start time : 900 End time : 1800 Date
    * : 0 Data Value : 5 Counter Value : 1". A null period or value is written as text instead of
    * being dereferenced.
    */
   private String getMeasureDataElementErrorString(MeasureDataElement element)
   {
      StringBuffer message = new StringBuffer();
      Period period = element.getPeriod();
      if (period != null)
      {
         message
            .append(new StringBuffer(" Start time : ").append(
               new Long(period.getStartTime())).toString());
         message.append(new StringBuffer(" End time : ").append(
            new Long(period.getEndTime())).toString());
         message.append(new StringBuffer(" Date : ").append(
            new Long(period.getDate())).toString());
      }
      else
      {
         message.append("Null period");
      }
      message.append(new StringBuffer(" Data Value : ").append(
         element.getDataValue() != null ? element.getDataValue() : "null")
         .toString());
      message.append(new StringBuffer(" Counter Value : ").append(
         element.getCounterValue() != null ? element.getCounterValue() : "null")
         .toString());
      return message.toString();
   }

}
