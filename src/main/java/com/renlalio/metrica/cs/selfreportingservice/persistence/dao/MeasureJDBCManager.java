package com.renlalio.metrica.cs.selfreportingservice.persistence.dao;

import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasure;
import com.renlalio.metrica.cs.selfreportingservice.common.Measure;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureType;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasure;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceBusinessException;
import com.renlalio.metrica.cs.selfreportingservice.persistence.error.PersistenceSystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 *  MeasureJDBCManager 
 *
 *  @implements MeasureDAO
 *
 *  @ejbHome
 *
 */
public class MeasureJDBCManager extends JdbcManager implements MeasureDAO {


    //Source version information
    public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/persistence/dao/MeasureJDBCManager.java CS_r4.79.0.3:cset.000198:9:9 03/24/04 @(#)";


     // ---------------------------------------------------------------------
    //
    //	Constants
    //	
    // ---------------------------------------------------------------------
    private static final String TABLE_MEASURE = "sr_measure";
      //Columns
    private static final String COLUMN_MEASURE_ID = "measure_id";
    private static final String COLUMN_MEASURE_CLASS = "class";
    private static final String COLUMN_MEASURE_NAME ="name";
    private static final String COLUMN_MEASURE_OBJECT_ID = "object_id";
    private static final String COLUMN_MEASURE_TYPE ="type";
    private static final String COLUMN_MEASURE_TIMESTAMP ="timestamp";


   
    /**
     * Rows in this table are linked to sr_measure through the same measure_id column name, which
     * is why its queries use COLUMN_MEASURE_ID.
     */
    private static final String TABLE_CHARACTERISTICS = "sr_measure_characteristics";
      //Columns
    private static final String COLUMN_CHARACTERISTIC_NAME = "name";
    private static final String COLUMN_CHARACTERISTIC_VALUE ="value";


    //Valid options for the column: TYPE
    //In MeasureType Class

    //Find all the Measures in the database
    private static final String SQL_SELECT_ALL_MEASURES =
         "SELECT " + COLUMN_MEASURE_ID + "," +
                     COLUMN_MEASURE_NAME + "," + 
                     COLUMN_MEASURE_CLASS + "," +
                     COLUMN_MEASURE_OBJECT_ID + "," +
                     COLUMN_MEASURE_TYPE +
         " FROM " + TABLE_MEASURE; 

    //Find all the Characteristics for a specific measure
    private static final String SQL_SELECT_CHARACTERISTICS_BY_ID = 
         "SELECT " + COLUMN_CHARACTERISTIC_NAME + "," + COLUMN_CHARACTERISTIC_VALUE +
         " FROM " + TABLE_CHARACTERISTICS + " WHERE " + COLUMN_MEASURE_ID + " = ?";

    //Add the specified Measure to the DB
    private static final String SQL_INSERT_MEASURE =
        "INSERT INTO " + TABLE_MEASURE + "(" + COLUMN_MEASURE_ID + "," +
                                               COLUMN_MEASURE_NAME + "," +
                                               COLUMN_MEASURE_CLASS + "," +
                                               COLUMN_MEASURE_OBJECT_ID + "," +
                                               COLUMN_MEASURE_TYPE + ")" +
        " values (0,?,?,?,?)";


    //Update the time stamp of the same measure
    private static final String SQL_UPDATE_MEASURE_TIMESTAMP = 
        "UPDATE " + TABLE_MEASURE + " set (" + COLUMN_MEASURE_TIMESTAMP + ") = (?)" +
        "WHERE " + COLUMN_MEASURE_ID + " = ?";
            	
    //Add a new characteristic to the DB
    private static final String SQL_INSERT_MEASURE_CHARACTERISTIC =
        "INSERT INTO " + TABLE_CHARACTERISTICS + "(" + COLUMN_MEASURE_ID + "," +
                                               COLUMN_CHARACTERISTIC_NAME + "," +
                                               COLUMN_CHARACTERISTIC_VALUE + ")" +
        " values (?,?,?)";

    //Update the current value of the given characteristic name for the same measure
    private static final String SQL_UPDATE_MEASURE_CHARACTERISTIC = 
        "UPDATE " + TABLE_CHARACTERISTICS + " SET (" + COLUMN_CHARACTERISTIC_VALUE + ") = (?)" +
        " WHERE " + COLUMN_MEASURE_ID + " = ?" +
        " AND " + COLUMN_CHARACTERISTIC_NAME + " = ?";
	

    //Find the Measure ID of a specific measure
    private static final String SQL_SELECT_SERIAL_ID = 
        "SELECT MAX(" + COLUMN_MEASURE_ID + ") FROM " + TABLE_MEASURE + 
        " WHERE " + COLUMN_MEASURE_NAME + " = ? AND " +
                    COLUMN_MEASURE_CLASS + " = ? AND " +
                    COLUMN_MEASURE_OBJECT_ID + " = ? AND " +
                    COLUMN_MEASURE_TYPE + " = ? ";
    // ---------------------------------------------------------------------
    //
    //	EJB Methods	
    //	
    // ---------------------------------------------------------------------


    /**
     * createMeasure adds information about the given Measure to the database. All its measure characteristics
     * will be updated, and added to the database. 
     *
     *
     * @param measure
     * @return Measure
     * @exception PersistenceBusinessException
     * @exception PersistenceSystemException
     * ejb.interface-method view-type = "local"
     */
    public Measure createMeasure(Measure measure) throws PersistenceBusinessException, 
                                                         PersistenceSystemException {
        
        Connection connection = null;
        PreparedStatement statement = null;
        int seqId = 0;
    	
    	try {
            connection = getConnection();
            statement = connection.prepareStatement(MeasureJDBCManager.SQL_INSERT_MEASURE);

            // Binds name, class, object_id and type to positions 1 to 4. This is the same order as
            // the placeholders in SQL_INSERT_MEASURE and SQL_SELECT_SERIAL_ID, so the column lists
            // in those two statements must stay in step with this method. measure_id is not bound
            // here because the insert supplies it as the literal 0.
            substituteALLINParametersInMeasureStmt(statement,measure,false);

            statement.executeUpdate();

            // The generated id is not returned by the insert. It is read back by a second query on
            // the same connection that takes the highest measure_id whose name, class, object_id
            // and type equal this measure's. The measure passed in is updated in place and is also
            // the object returned.
            measure.setMeasureId(getSerialMeasureId(connection,measure));
	
            // Characteristic rows, and with them the timestamp update, are written only when the
            // measure has characteristics. A measure created without them keeps the timestamp it
            // got from the insert.
            if (!measure.getMeasureCharacteristics().isEmpty())
                updateMeasureCharacteristics(connection,measure.getMeasureId(),(measure.getMeasureCharacteristics()),false);	

        } catch (SQLException e) {
            throw new PersistenceSystemException(
                       "Error creating Measure -> " + getMeasureErrorString(measure),e);
        } finally{
            // Closes only the statement and connection. No result set was opened in this method.
            closeDBResources(null,statement,connection);
        }
        
    	return measure;
    }

    /**
     * getAllMeasures finds every Measure in the table sr_measure
     * and returns them as an array, or null if there is none.
     *
     * @return an array of measure
     * @exception PersistenceSystemException
     * ejb.interface-method view-type = "local"
     */
    public Measure[] getAllMeasures() 
			      throws PersistenceBusinessException, 
				     PersistenceSystemException {

	Connection connection = null;
	PreparedStatement statement = null;
	ResultSet rSet = null;
	ArrayList measuresFound = new ArrayList();


	try {
            connection = getConnection();
            statement = connection.prepareStatement(MeasureJDBCManager.SQL_SELECT_ALL_MEASURES);

            rSet = statement.executeQuery();

            while(rSet.next()){
		// Each row costs one extra query to load that measure's characteristics.
		measuresFound.add(createMeasureObject(connection,rSet));
            }

        } catch (SQLException e){
            throw new PersistenceSystemException(
                           "Error getting all Measures",e);
        } finally{
            closeDBResources(rSet,statement,connection);
        }

        // No rows gives null, not an empty array, so callers must check for null.
        if (measuresFound.size()==0)
            return null;
        else
            return (Measure[])measuresFound.toArray(new Measure[measuresFound.size()]);       
    }

    /**
     * addMeasureCharacteristics takes in a Measure and a set of measure characteristics (added as new values) and 
     * creates new values for the given characteristic. It does so by inserting a new record in the database.
     *
     * @param measure
     * @param HashMap
     * @exception PersistenceBusinessException
     * @exception PersistenceSystemException
     * ejb.interface-method view-type = "local"
     */
    public void addMeasureCharacteristics(Measure measure, HashMap HashMap) 
                throws PersistenceBusinessException,
                       PersistenceSystemException {

        Connection connection = null;

        // An empty map opens no connection and writes nothing, so the measure timestamp is also
        // left unchanged.
        if (!HashMap.isEmpty())
            try {
                connection = getConnection();
                updateMeasureCharacteristics(connection,measure.getMeasureId(),HashMap,false);
        	
            } finally{
                closeDBResources(null,null,connection);
            }
    }


    /**
     * updateMeasureCharacteristics takes in a Measure and a set of measure characteristics (added as new values) and 
     * UPDATE the current value of the characteristic. It doens't create Measure Characteristics.
     *
     * @param measure
     * @param HashMap
     * @exception PersistenceBusinessException
     * @exception PersistenceSystemException
     * ejb.interface-method view-type = "local"
     */
    public void updateMeasureCharacteristics(Measure measure, HashMap HashMap) 
                throws PersistenceBusinessException,
                       PersistenceSystemException {
        
        Connection connection = null;
        Statement statement = null;
        
        try {
            connection = getConnection();
            // Unlike addMeasureCharacteristics, this does not check for an empty map. An empty map
            // writes no rows but still refreshes the measure timestamp.
            updateMeasureCharacteristics(connection,measure.getMeasureId(),HashMap,true);
        } finally{
            closeDBResources(null,statement,connection);
        }

    }

    // ---------------------------------------------------------------------
    //
    //	Common Private Methods 	(No EJB use)
    //	
    // ---------------------------------------------------------------------


    /**
     * updateMeasureTimestamp updates at the currente date + time, the timestamp of the Measure
     *
     * @param int measureId
     * @exception PersistenceBusinessException
     * @exception PersistenceSystemException
     */

    private void updateMeasureTimestamp(int measureId) throws PersistenceBusinessException {
    	
        // Opens and closes its own connection rather than using the caller's. The timestamp change
        // therefore runs on a different connection from the characteristic writes that lead to it.
        Connection connection = null;
        PreparedStatement statement = null;

        int counter = 1;

        try {
            connection = getConnection();
            statement = connection.prepareStatement(MeasureJDBCManager.SQL_UPDATE_MEASURE_TIMESTAMP);
            // Stores whole seconds since the epoch as an int. For example, 1,500,000,000,000 ms
            // becomes 1,500,000,000.
            statement.setInt(counter++,(int)(System.currentTimeMillis() / 1000));
            statement.setInt(counter++,measureId);
            statement.executeUpdate();
	        
        }catch (SQLException e) {
        	throw new PersistenceBusinessException(
                           "Error updating timestamp for measure id : " + measureId,(Exception)e);
        } finally {
            closeDBResources(null,statement,connection);
        }

    }
    /**
     * createMeasureObject takes a resultSet from a query, and get all the information to create a measure.
     * Including the measure characteristics set.
     *
     * @param connection
     * @param resultSet
     * @return Measure
     * @exception PersistenceBusinessException
     */
    private Measure createMeasureObject(Connection connection,ResultSet resultSet) throws PersistenceBusinessException{
        
        Measure newMeasure = null;
        MeasureType measureType = null;
        int measureId = -1;
        String measureName = null;
        String measureClass = null;
        String objectId = null;
        
        HashMap measureCharacteristics = new HashMap();

        try {
            measureId = resultSet.getInt(COLUMN_MEASURE_ID);
            measureName = resultSet.getString(COLUMN_MEASURE_NAME);
            measureClass = resultSet.getString(COLUMN_MEASURE_CLASS);
            objectId = resultSet.getString(COLUMN_MEASURE_OBJECT_ID);
            
            measureType = MeasureType.fromString(resultSet.getString(COLUMN_MEASURE_TYPE));
            
            // Runs a second query on the same connection while the caller's result set over
            // sr_measure is still open.
            getMeasureCharacteristics(connection,measureId,measureCharacteristics);
            
            // Only SAMPLE and INTERVAL produce an object, and they share the same constructor
            // arguments. The id is set after construction because the constructors do not take it.
            if (measureType == MeasureType.SAMPLE)
		newMeasure = new SampleMeasure(measureName,measureClass,objectId,measureCharacteristics);
            else if (measureType == MeasureType.INTERVAL)
		newMeasure = new IntervalMeasure(measureName,measureClass,objectId,measureCharacteristics);

            newMeasure.setMeasureId(measureId);

            return newMeasure;

        } catch (SQLException e) {
            throw new PersistenceBusinessException(
                           "Error reading Measure id : " + measureId,e);
        } catch (PersistenceBusinessException e) {
            // The exception is wrapped again only to add the measure id to the message.
            throw new PersistenceBusinessException(
                           "Error reading Measure id : " + measureId,e);
        }  
    }


    /**
     * substituteMeasureIdINParametersInStmtWhereClause wrapper to the main substituteMeasureIdINParametersInStmtWhereClause
     * which assumes a Measure Id is the first parameter on the Where clause
     *
     * @param preparedStatement
     * @param int measureId
     * @exception PersistenceBusinessException
     */
    private void substituteMeasureIdINParametersInStmtWhereClause(PreparedStatement preparedStatement, int measureId) throws PersistenceBusinessException {
        // Position 1 fits SQL_SELECT_CHARACTERISTICS_BY_ID, where measure_id is the only
        // placeholder.
        substituteMeasureIdINParametersInStmtWhereClause(preparedStatement,measureId,1);
    }

    /**
     * substituteMeasureIdINParametersInStmtWhereClause takes in a prepared statement and a measure id 
     * and insert the measure id in the position specified
     *
     * @param preparedStatement
     * @param int measureId
     * @param int position Where it will be placed
     * @exception PersistenceBusinessException
     */
    private void substituteMeasureIdINParametersInStmtWhereClause(PreparedStatement preparedStatement, int measureId, int position) throws PersistenceBusinessException {
    
        try {
            preparedStatement.setInt(position, measureId);	    
        } catch (SQLException e) {
            throw new PersistenceBusinessException(
                           "Error setting IN Parameters in the WHERE clause for Measure Id : "+measureId ,e);       
        }
    }


    /**
     * substituteALLINParametersInMeasureStmt takes in a prepared statement and a measure 
     * and substitute all its measure parameters (except measure id) in the prepared statement
     *
     * @param preparedStatement
     * @param measure
     * @param boolean, indicates if the bound parameter include Measure Id
     * @exception PersistenceBusinessException
     */
    private void substituteALLINParametersInMeasureStmt(PreparedStatement preparedStatement, Measure measure, boolean includeId) throws PersistenceBusinessException {
    
        int counter = 1;

        try {
            preparedStatement.setString(counter++, measure.getMeasureName());
            preparedStatement.setString(counter++, measure.getMeasureClass());
            preparedStatement.setString(counter++, measure.getObjectId());
            // The stored type string comes from the runtime subclass. Any other Measure subclass
            // is rejected before the statement can run.
            if (measure instanceof SampleMeasure)
                preparedStatement.setString(counter++,MeasureType.SAMPLE.toString());
            else if (measure instanceof IntervalMeasure)
                preparedStatement.setString(counter++,MeasureType.INTERVAL.toString());
            else 
            	throw new PersistenceBusinessException(
                              "Unknown measure type");            
	    
        } catch (SQLException e) {
            throw new PersistenceBusinessException(
                               "Error setting IN Parameters for measure insert statement",e);
        }

        // When the id is included, it goes in the next free position after the four measure
        // fields, which is position 5.
        if (includeId)
            substituteMeasureIdINParametersInStmtWhereClause(preparedStatement,measure.getMeasureId(),counter);
        
    }

    /**
     * substituteALLINParametersInMeasureCharacteristicStmt takes in a prepared statement
     * and substitute all its measure parameters (except measure id) in the prepared statement
     *
     * @param preparedStatement
     * @param measureId
     * @param characteristicName
     * @param characteristicValue
     * @param asUpdateStmt is just for know the correct position in the Statement, it it is an Update position for the value field its at the beginig
     *                                                                                    if it is an Insert the value field at the end
     * @exception PersistenceBusinessException
     */
    private void substituteALLINParametersInMeasureCharacteristicStmt(PreparedStatement preparedStatement,int measureId, String characteristicName, String characteristicValue, boolean asUpdateStmt) throws PersistenceBusinessException {
    
        int counter = 1;

        try {
            // An update binds value, measure_id, name, and an insert binds measure_id, name,
            // value. These match the placeholder order in SQL_UPDATE_MEASURE_CHARACTERISTIC and
            // SQL_INSERT_MEASURE_CHARACTERISTIC respectively.
            if (asUpdateStmt){
                preparedStatement.setString(counter++, characteristicValue);
                preparedStatement.setInt(counter++, measureId);
                preparedStatement.setString(counter++, characteristicName);
            }else{
                preparedStatement.setInt(counter++, measureId);
                preparedStatement.setString(counter++,characteristicName);                
                preparedStatement.setString(counter++, characteristicValue);
            }    
                        
	    
        } catch (SQLException e) {
            throw new PersistenceBusinessException(
                               "Error setting IN Parameters for measure characteristic statement",e);
        }
    }
    

    /**
     * getMeasureCharacteristics finds every Measure Characteristic for the Measure given, and it fills the HashMap 
     * by creating a measure characteristic for each record found.
     *
     * @param_Connection
     * @param_int measureId
     * @param_HashMap this is where the characteristics will be add to the set
     * @exception PersistenceSystemException
     */
    private void getMeasureCharacteristics(Connection connection, int measureId, HashMap HashMap) throws PersistenceBusinessException {
    
        PreparedStatement statement = null;
        ResultSet rSet = null;

        String characteristicName = null;
        String characteristicValue = null;

        // The characteristics are added to the caller's map rather than a new one, so a null map
        // is rejected before any query runs.
        if (HashMap==null)
            throw new PersistenceSystemException("Null characteristics map");

        try {

            statement = connection.prepareStatement(
                            MeasureJDBCManager.SQL_SELECT_CHARACTERISTICS_BY_ID);
            
            substituteMeasureIdINParametersInStmtWhereClause(statement, measureId);
            
            rSet = statement.executeQuery();

            while (rSet.next()) {
		characteristicName = rSet.getString(COLUMN_CHARACTERISTIC_NAME);
		characteristicValue = rSet.getString(COLUMN_CHARACTERISTIC_VALUE);
                // If a measure has two rows with the same characteristic name, the later row
                // overwrites the earlier one in the map.
                HashMap.put(characteristicName,characteristicValue);
            }

        } catch (SQLException e) {
            throw new PersistenceBusinessException(
                           "Error creating Measure Characteristics for measure id : " + measureId,e);
        } catch (PersistenceBusinessException e) {
            throw new PersistenceBusinessException(
                          "Error creating Measure Characteristics for measure id : " + measureId ,e);           

        } finally {
            //The connection belongs to the caller and stays open
            closeDBResources(rSet,statement,null);
        }

    }

    /**
     * getSerialMeasureId is not supported and always throws an SQLException.
     * This method is not used here. 
     *
     * @param preparedStatement
     * @return int measure id
     */
    private int getSerialMeasureId(PreparedStatement preparedStatement) throws SQLException{
        throw new SQLException("Not Supported");
    }
    
    /**
     * getSerialMeasureId finds the measureId from the database by selecting it where the name, class,
     * objectId and type are equal to the given measure. The measureId it will be the HIGHEST one selected.
     * We assume it is the correct one.
     *
     * @param connection
     * @param measure
     * @return int measure id
     */

    private int getSerialMeasureId(Connection connection, Measure measure) throws PersistenceBusinessException, PersistenceSystemException{
        
        PreparedStatement statement = null;
        ResultSet rSet = null;
        
        int measureId = -1;

        try {
            statement = connection.prepareStatement(MeasureJDBCManager.SQL_SELECT_SERIAL_ID);
            // Reuses the insert binder because the WHERE clause takes the same four values in the
            // same order.
            substituteALLINParametersInMeasureStmt(statement,measure,false);
            rSet = statement.executeQuery();
            rSet.next();
            
            // MAX over a set with no matching rows gives SQL NULL. getInt reads that as 0, not -1.
            measureId = rSet.getInt(1);
            
            if (rSet.wasNull() || measureId==-1)
                throw new PersistenceBusinessException(
                                  "Error fetching measure id");

        } catch (SQLException e) {
             throw new PersistenceBusinessException(
                            "Error fetching measure id",(Exception)e);

        } catch (PersistenceBusinessException e) {
            throw new PersistenceBusinessException(
                          "Error fetching measure id",(Exception)e);            
        }finally{
            closeDBResources(rSet,statement,null);
        }

        return measureId;
        
    }
    
    /**
     * updateMeasureCharacteristics takes in a Measure a HashMap and a boolean indicating if it
     * will update or insert a set of new measure characteristics. 
     *
     * @param connection
     * @param measureId
     * @param HashMap
     * @param boolean if true update the current value, if false craetes a new one
     * @exception PersistenceBusinessException
     * @exception PersistenceSystemException
     */
    private void updateMeasureCharacteristics(Connection connection, int measureId, HashMap HashMap, boolean update) throws PersistenceBusinessException{
        PreparedStatement statement = null;
        
        String characteristicName = null;
        String characteristicValue = null;


        // The caller owns the connection. This method closes only its own statement and leaves the
        // connection open.
        if (connection==null)
            throw new PersistenceSystemException("Connection is null");

        try {

            if (update)
                statement = connection.prepareStatement(MeasureJDBCManager.SQL_UPDATE_MEASURE_CHARACTERISTIC);            
            else
                statement = connection.prepareStatement(MeasureJDBCManager.SQL_INSERT_MEASURE_CHARACTERISTIC);
                

            // HashMap iteration order is undefined, so rows are written in no fixed order. Once
            // the loop finishes without error, the measure timestamp is refreshed through
            // updateMeasureTimestamp.
            Iterator it= HashMap.keySet().iterator();

			while(it.hasNext()){
                
                characteristicName = (String)it.next();
                characteristicValue = (String)HashMap.get(characteristicName);

                // Every parameter is bound again on each pass, so the one prepared statement can
                // be reused for all entries. The asUpdateStmt flag must match the statement
                // prepared above, because the two statements take their values in different
                // orders.
                substituteALLINParametersInMeasureCharacteristicStmt(statement,measureId,characteristicName,characteristicValue,update);

                // The affected-row count is ignored. An update for a characteristic name with no
                // row for this measure changes nothing and raises no error, and no row is created.
                statement.executeUpdate();
            }

            //Update measure timestamp
            updateMeasureTimestamp(measureId);
            
        }catch (SQLException e) {
            throw new PersistenceBusinessException(
                           "Error inserting/updating Measure Characteristics-> ID : "+measureId+" Name : "+characteristicName+" Value : "+characteristicValue,(Exception)e);
        }catch (PersistenceBusinessException e) {
            throw new PersistenceBusinessException(
                           "Error inserting/updating Measure Characteristics-> ID : "+measureId+" Name : "+characteristicName+" Value : "+characteristicValue,(Exception)e);
        } finally {
            closeDBResources(null,statement,null);
        }
    }

    private String getMeasureErrorString(Measure measure){
        StringBuffer buffer = new StringBuffer();
        buffer.append(" Measure Class : " + measure.getMeasureClass());
        buffer.append(" Measure Name : " + measure.getMeasureName());
        buffer.append(" Object Id : " + measure.getObjectId());
        // Other subclasses get no type entry in the message.
        if (measure instanceof SampleMeasure)
            buffer.append(" Measure Type : sample");
        else if (measure instanceof IntervalMeasure)
            buffer.append(" Measure Type : interval");

        return buffer.toString();
        
    }
    
}
