/*
 * Reads the Prospect metadata schema over one JDBC connection and turns it into dictionary
 * objects: entities with their virtual fields, entity relations, and fields looked up by entity
 * and name. A field becomes a stored, table-expression, function or KPI field, depending on its
 * type code. Entity relations come either from context tables or from the hierarchy map. The class
 * also answers block, table-interval and frequency questions for reporting, and walks calc, group
 * and UDC fields to list the time-series tables they depend on. Query methods prepare a statement,
 * run it and close it with its result set in a finally block. Entity keys must be loaded before
 * context-mode relations, because relation keys go through the key builder that key loading
 * creates.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.dao.DoesTableHaveColumnDAO;
import com.jalnorex.common.exception.LocalizedRuntimeException;
import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityKeyBuilder;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmFunctionField;
import com.jalnorex.common.expressions.WmGroupField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmTableExpressionField;
import com.jalnorex.common.expressions.WmUDCField;
import com.jalnorex.common.expressions.WmVendorField;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.common.expressions.basic.WmExpNamedAttributeNode;
import com.jalnorex.common.expressions.kpi.KPINameParser;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.math.NumericalOperationHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Tables, entities and relations found here are registered in the inherited registries
 * (findTable/addTable, findEntity, getEntityRelation/addEntityRelation), so later lookups reuse
 * the objects created on first load.
 */
public class WmProspectDictionary extends WmBaseDbDictionary
 {
	/**
	 * The logger to which to write
	 */
	protected static final Logger _logger = LogHelper.getLogger(WmProspectDictionary.class);

	/**
	 * The default interval value
	 */
	private static final int DEFAULT_TABLE_INTERVAL = 86400;
	/** default report interval value*/ 
	private static final int REPORT_DEFAULT_INTERVAL_VALUE = 600;
	/**
	 * getFrequencyId returns this id for an interval of exactly 86400 seconds (one day, the
	 * DEFAULT_TABLE_INTERVAL) without querying wm_frequency. That daily value is also the fallback
	 * interval when no table or block interval is found.
	 */
	private static final int REPORT_DEFAULT_FREQUENCY_ID = 8;
	
	/**
	 * The SQL statement to select relevant field information from a "simple"
	 * KPI name. This SQL does not support the two-part names.
	 */
	private static final String FIELD_SELECT_SQL = 
	"SELECT df.field_id, df.field_type, df.field_datatype,\n" +
	"       df.table_column,\n" +
	"       t.table_name, decode(t.is_time_series, 'Y', 1, 0),\n" +
	"       df.field_aggregator, df.field_aggregator, g.frequency_id,\n" +
	"       fctrl.file_type\n" +
	"  FROM wmn_entity e, wmd_dict_field df, wmd_table_group g,\n" +
	"       wmd_dict_table t,\n" +
	"       wm_file_table_map ftm,\n" +
	"       wm_file_control fctrl\n" +
	" WHERE UPPER(e.entity_name) = UPPER(?) \n" +
	"   AND UPPER(df.field_name) = UPPER(?) \n" +
	"   AND df.entity_id = e.entity_id\n" +
	"   AND df.table_id = g.table_id(+)\n" +
	"   AND df.table_id = t.table_id(+)\n" +
	"   AND t.summary_id (+)= 0\n" +
	"   AND df.table_id = ftm.table_id (+)\n" +
	"   AND ftm.file_type_id = fctrl.file_type_id (+)";

	/**
	 * Starts from the field id stored under the bound name in wmd_dict_name and uses CONNECT BY to
	 * walk wmd_dict_field_depend down through every descendant field. It collects the tables that
	 * hold those fields' columns and returns the distinct load-map block names for NORM rows of
	 * those tables.
	 */
	private static final String BLOCK_SELECT_SQL = 
	"SELECT DISTINCT blockname\n" + 
	"FROM lc_loadmap\n" +
	"WHERE UPPER(tabname) =\n" +
	"(SELECT UPPER(TABLE_NAME)\n" +
	"FROM wmd_dict_table\n" +
	"WHERE table_id IN\n" +
	"(SELECT table_id\n" +
	"FROM wmd_col_def\n" +
	"WHERE field_id IN\n" +
	"(SELECT child_field_id\n" +
	"FROM wmd_dict_field_depend START WITH parent_field_id =\n" +
	"(SELECT field_id\n" +
	"FROM wmd_dict_name\n" +
	"WHERE name = ?)\n" +
	"CONNECT BY parent_field_id = PRIOR child_field_id)))\n" +
	"AND coltype = 'NORM'";

	/**
	 * Exact, case-sensitive match on block_name, unlike the UPPER comparisons used for load-map
	 * and dictionary names.
	 */
	private static final String BLOCK_ID_SELECT_SQL=
	"SELECT block_id from da_blocknames where block_name = ?";

	private static final String BLOCK_NAME_SELECT_SQL=
	"SELECT block_name from da_blocknames where block_id = ?";

	/**
	 * Takes nine bind values, set in getAllTableIntervals. Subquery B takes the latest load start
	 * before the report end and moves it back to the report start if that is earlier. A loaded
	 * interval row qualifies if it starts or ends inside the window from B to the end, or spans
	 * that whole window. NVL turns a null seconds value into the first bound default, and DUAL
	 * adds a pseudo frequency 0 whose seconds are the second bind.
	 */
	protected static final String ALL_TABLE_INTERVALS = 
	"  SELECT NVL(seconds,?) FROM \n" +
	"  ( SELECT frequency_id,seconds FROM wm_frequency \n"+
	"\t\tUNION \n"+
	"\t SELECT 0, ? FROM DUAL ) \n" +
	"  WHERE frequency_id IN \n"+
	"  (SELECT frequency_id FROM wml_loaded_table_interval A, \n"+
	"    (SELECT LEAST( start_time,\n"+
	"                    to_date(?, 'DD/MM/YYYY HH24:MI:SS') \n "+
	"                 ) REPORT_start_time \n"+
	"     FROM \n"+
	"      (SELECT max(start_time) start_time \n"+
	"        FROM wml_loaded_table_interval  \n"+
	"        WHERE table_name = ? \n"+ 
	"        AND start_time <to_date(?, 'DD/MM/YYYY HH24:MI:SS') --end reporting_time \n"+
	"        )) B \n"+
	"     WHERE   A.table_name = ? \n"+
	"     AND ((A.start_time >= B.REPORT_start_time \n"+
	"          AND  A.start_time < to_date(?, 'DD/MM/YYYY HH24:MI:SS')) \n" +
	"          OR (A.END_TIME>=B.REPORT_start_time \n"+
	"          AND A.END_TIME < to_date(?, 'DD/MM/YYYY HH24:MI:SS')) \n"+
	"          OR (A.START_TIME <=    B.REPORT_start_time \n"+
	"          AND A.END_TIME >= to_date(?, 'DD/MM/YYYY HH24:MI:SS'))))"; 

	/**
	 * Reverse lookup from a length in seconds to its wm_frequency id; only the first matching row
	 * is read.
	 */
	protected static final String REPORT_FREQUENCY_ID = "select frequency_id from wm_frequency where seconds = ?";

	/**
	 * Returns the distinct dictionary table names for a block. Matching load-map rows have column
	 * type NORM, a table name not matching 'NC_%', and a block name that matches
	 * case-insensitively; they are joined to wmd_dict_table on the upper-cased table name.
	 */
	private static final String BLOCK_TABLE_NAME = 
	"SELECT DISTINCT table_name FROM wmd_dict_table,\n"+
	"(SELECT DISTINCT tabname \n"+
	"FROM lc_loadmap \n"+
	"WHERE coltype = 'NORM' \n"+
	"AND tabname NOT LIKE 'NC_%' AND UPPER(blockname) = UPPER(?) ) fn \n"+
	"WHERE TABLE_NAME = UPPER(fn.tabname)";

	/**
	 * Seconds of the frequency whose id is stored as the MinReportPeriod system value; the
	 * constructor reads it once.
	 */
	private static final String REPORT_DEFAULT_INTERVAL = 
	"SELECT seconds FROM wm_frequency \n" +
	"WHERE frequency_id IN \n"+
	"(SELECT to_number(value) FROM wm_system_values_v WHERE NAME = 'MinReportPeriod')";

	/**
	 * Each method that uses one of these statement fields clears it, prepares it again and closes
	 * it in its finally block, so none of them keeps an open statement between calls.
	 */
	private PreparedStatement _blockSelect = null;
	private PreparedStatement _blockIdSelect = null;
	private PreparedStatement _blockNameSelect = null;
	private PreparedStatement _tableIntervalSelect = null;
	private PreparedStatement _tableFrequencySelect = null;
	private PreparedStatement _tableNameSelect = null;
	private PreparedStatement _reportIntervalSelect = null;
	private PreparedStatement _frequencySelect = null;
	private PreparedStatement _tableIntervals = null;
	private PreparedStatement _reportDefaultInterval = null;

	protected String _source = null;
	protected String _statisticsType = null;

	/**
	 * Created by getEntityKeysFromDB and used by getRelationKeysFromDB, so entity keys must be
	 * loaded before context-mode relations are read.
	 */
	WmEntityKeyBuilder _keyBuilder = null;

	/**
	 * Answers findVendorId; it is built over the same connection as the dictionary.
	 */
	protected final KPINameParser kpiNameParser;

	/**
	 * Serves isEntityAbove in hierarchy mode and every buildBridge call; it receives this
	 * dictionary when it is built.
	 */
	private EntityConnectionReaderApi entityConnectionReader;

	/**
	 * Starts at 600 seconds and is replaced in the constructor by getReportDefaultInterval, which
	 * never returns zero. getAllTableIntervals binds it as the seconds of the frequency 0 row.
	 */
	private int _reportDefaultIntervalValue = REPORT_DEFAULT_INTERVAL_VALUE;
	/**
	 * The SQL to retrieve the table_ids that are relevant to a specified UDC field.
	 */
	private static final String UDC_DEPENDENCIES =
		"SELECT table_name FROM wmd_dict_table WHERE table_id IN " +
		" (SELECT table_id FROM wmd_dict_field WHERE field_id IN" +
		"    (SELECT child_field_id FROM wmd_dict_field_depend" +
		"    WHERE is_udc = 1 and parent_field_id = ? and field_type = 'C'))";

	/**
	 * Construct an instance connected to the Prospect Dictionary.
	 *
	 *@param pPooledConnection A connection against the Prospect Dictionary. This
	 * connection does not need to be pooled.
	 *@exception WmDictionaryException thrown if a problem occurs creating a
	 * dictionary instance
	 */
	public WmProspectDictionary(Connection pPooledConnection)
		throws WmDictionaryException
	{
		super(pPooledConnection);
		
		// While initialize runs, kpiNameParser and entityConnectionReader are not yet assigned and
		// still hold null.
		initialize();
		kpiNameParser = new KPINameParser(pPooledConnection);
		entityConnectionReader = new EntityConnectionReaderApi(pPooledConnection, this);
		// Read last. A database error here fails construction with WmDictionaryException, and a
		// missing or zero value becomes 600 seconds.
		_reportDefaultIntervalValue = getReportDefaultInterval();
	}


	/**
	 * {@inheritDoc}
	 */
	public String dictionaryName()
	{
		return "Prospect";
	}

	/**
	 * Create dictionary entities, and add the virtual fields.
	 *
	 *@param e The entity
	 */
	protected void addEntity(WmEntity e)
	{
		// Base registration comes first. The entity then gets the virtual LocalKey (string),
		// instance_id (integer) and FullKey (string) fields, a vendor field and the special
		// fields. LocalKey goes straight onto the entity, while the others go through addField.
		super.addEntity(e);
		try
		{
			WmField localKey = new WmVirtualField("LocalKey", e, AggregationType.lbl);
			localKey.setDataType("S");
			e.addField(localKey);

			WmField instance_id = new WmVirtualField("instance_id", e, AggregationType.lbl);
			instance_id.setDataType("I");
			addField(e,instance_id);

			WmField fullkey = new WmVirtualField("FullKey", e, AggregationType.lbl);
			fullkey.setDataType("S");
			addField(e,fullkey);

			addField(e, new WmVendorField(e));
			
			addSpecialFields(e);
		}
		catch (WmDictionaryException ex)
		{
			// If this fails, there is something really wrong!
			_logger.error("Failed to add virtual fields to entities.", ex);
			// The checked error becomes an unchecked localized exception that leaves the caller's
			// loop, so entity loading stops at the failing entity.
			throw
				new LocalizedRuntimeException(ex, "dictionary.enterprise.initialize");
		}
	}
 


/**
 * Looks up one field, matching the entity and field names case-insensitively. The type code
 * decides the result: U gives a KPI field, E gives null, C a stored field, F a table-expression
 * field and S a function field; any other code throws an unrecognized-type error. A null return
 * also means no row matched.
 */
public WmField getFieldFromDB(WmEntity e, String fieldName)
			throws SQLException,WmDictionaryException
	{
		WmField result = null;
		// Clearing the field first makes the null test always pass, so each call prepares a new
		// statement, which the finally block closes again.
		_fieldSelect = null;
		if(_fieldSelect == null)
		{

		
			_fieldSelect = _connection.prepareStatement(FIELD_SELECT_SQL);
		}
		ResultSet rs = null;
		try
		{
			_fieldSelect.setString(1, e.entityName());
			_fieldSelect.setString(2, fieldName);
			rs = _fieldSelect.executeQuery();
			// No matching entity and field gives null, after finally has closed the result set and
			// statement.
			if(!rs.next())
				return result;
					
			// Columns follow FIELD_SELECT_SQL. Outer joins let the table, group and file-control
			// columns be null, and decode maps is_time_series 'Y' to 1 and anything else to 0.
			// Because field_aggregator is selected twice, tableAggregator and entityAggregator
			// always hold the same value.
			int col = 1;
			
			int fieldId = rs.getInt(col++);
			String fieldType = rs.getString(col++);
			String dataType = rs.getString(col++);
			String columnName = rs.getString(col++);
			String tableName = rs.getString(col++);
			boolean timeSeries = rs.getInt(col++) == 1;
			String tableAggregator = rs.getString(col++);
			String entityAggregator = rs.getString(col++);
			// getInt returns 0 when the outer-joined frequency_id is null.
			int frequencyId = rs.getInt(col++);
			int fileTypeIndex = col;
			// The file-type outer joins give one row per mapped file type, and every row repeats
			// the field columns already read from the first row. The loop keeps each non-null
			// file_type: rows with file types A, null and B give [A, B], and a field with no
			// mapping gives an empty list.
			Collection fileTypes = new ArrayList(3);
			do
			{				
				String fileType = rs.getString(fileTypeIndex);
				if (!rs.wasNull())
					fileTypes.add(fileType);
			}
			while(rs.next());
			// A null fieldType raises NullPointerException here, and the generic catch below turns
			// it into an SQLException that names the field.
			if(fieldType.equals("U"))
			{
				WmField f = getKPIField(e,fieldName);
				return f;
			}
			else if(fieldType.equals("E"))		
			{
				// An E-type field gives the same null result as an unknown name.
				return null;
			}
			else if(fieldType.equals("C") || fieldType.equals("F"))
			{
				if(_logger.isDebugEnabled())
					_logger.debug(" Field: [" +e.entityName()+"]![" + fieldName + "] " + tableName + "." + columnName);
				
				// The first field of a table registers it with this row's time-series flag and
				// frequency. Later fields reuse that object, even if their own row carries
				// different values.
				WmTable table = findTable(tableName);
				if(table == null)
				{

					table = new WmTable(tableName, timeSeries, frequencyId);	
					addTable(table);
				}

				if(fieldType.equals("C"))
				{
					// Stored fields keep the collected file types; table-expression fields below
					// get none.
					result = new WmStoredField(fieldName, e, AggregationType.make(entityAggregator), table, columnName,fileTypes);
					((WmStoredField)result).setFieldId(fieldId);
					result.setDataType(dataType);
					return result;
				}
				else
				{
					result =  new WmTableExpressionField(fieldName, e, AggregationType.make(entityAggregator), table, columnName);
					((WmTableExpressionField)result).setFieldId(fieldId);
					result.setDataType(dataType);
					return result;
				}
				
			}
			else if(fieldType.equals("S"))
			{
				// getDictFunction throws SQLException when no function row with frequency 'N'
				// exists, so result is not null here.
				result = getDictFunction(fieldId, fieldName, e, entityAggregator);	
				result.setDataType(dataType);
				return result;
			}
			
			else
			{
				throw new WmDictionaryException("dictionary.field.unrecognized_type", e.entityName(), fieldName, fieldType);
			}
		}
		catch (WmDictionaryException ex)
		{
			_logger.error("WmProspectDictionary.getFieldFromDB(" + e.entityName() + "." + fieldName + ") - " + ex, ex);
			throw ex;
		}
		catch (SQLException ex)
		{
			_logger.error("WmProspectDictionary.getFieldFromDB(" + e.entityName() + "." + fieldName + ") - " + ex, ex);
			throw ex;
		}
		catch (Exception ex)
		{

			// Any other exception, such as a runtime error while building the field, is logged and
			// rethrown as SQLException with the entity and field in the message. The two catches
			// above rethrow their exceptions unchanged.
			_logger.error("WmProspectDictionary.getFieldFromDB(" + e.entityName() + "." + fieldName + ") - " + ex, ex);
			String s = 
			"Invalid field  [" +
				e.entityName() +
				"]![" +
				fieldName +
				"]: " + ex.getMessage();
			throw new SQLException(s);
		}
    	finally 
    	{
    		WmSqlUtil.closeResultSet(rs);
			WmSqlUtil.closeStatement(_fieldSelect);
    	}
    }

  
	/**
	 * Reads the SQL function text for an S-type field from wmd_dict_function, looking only at rows
	 * with frequency 'N' and using the first. The field gets the entity aggregator and the field
	 * id. If no row exists, the statement is closed and SQLException is thrown.
	 */
	public WmField getDictFunction(int fieldId, String fieldName, WmEntity e, String entityAggregator) throws SQLException {
		WmField result = null;
		
		_dictFunctionSelect = null;     
		if (_dictFunctionSelect == null) {

			final String sql = "SELECT df.sqlfunction " + 
					"  FROM wmd_dict_function df " + 
					" WHERE df.field_id = ? " + 
					"   AND df.frequency = 'N'";

			_dictFunctionSelect = _connection.prepareStatement(sql);
		}

		ResultSet rs = null;
		try {
			_dictFunctionSelect.setInt(1, fieldId);
			rs = _dictFunctionSelect.executeQuery();
			
			if (rs.next()) {
				// Mapping to the result
				int col = 1;
				String sqlFunction = rs.getString(col++);

				if (_logger.isDebugEnabled())
					_logger.debug(" Func: [" + e.entityName() + "]![" + fieldName + "] " + sqlFunction);
				// Creation of field
				result = new WmFunctionField(fieldName, e, AggregationType.make(entityAggregator), sqlFunction);
				((WmFunctionField)result).setFieldId(fieldId);
			}
		} finally {
			WmSqlUtil.closeResultSet(rs);
			WmSqlUtil.closeStatement(_dictFunctionSelect);
		}

		// If no row was found, raise an error
		if (result == null)
			throw new SQLException("S-type field not found in wmd_dict_function for field_id = " + fieldId);
		return result;
	}

	/**
	 * Builds the entity query to match the schema: maptablename is read only if
	 * DoesTableHaveColumnDAO finds that column on wmn_entity, and fdn_attr only in ncMode. Null
	 * literals stand in otherwise, so the seven result columns keep fixed positions. The fourth
	 * column is always NULL, so each entity gets a null view.
	 */
	public void getEntitiesFromDB()
		throws SQLException, WmDictionaryException
	{
		if (_logger.isDebugEnabled())
			_logger.debug("Getting Entities.");
		_entitySelect = null;
		if (_entitySelect == null)
		{
			StringBuffer query = new StringBuffer();
			query.append("SELECT entity_id, entity_name, entity_table, NULL, reportnameheader, ");
			if (DoesTableHaveColumnDAO.execute(_connection, "wmn_entity", "maptablename"))
				query.append("maptablename, ");
			else
				query.append("null, ");
			if (ncMode)
				query.append("fdn_attr");
			else
				query.append("null");
			query.append(" FROM wmn_entity");
			String SQL = query.toString();
			_entitySelect = _connection.prepareStatement(SQL);
				

		}
		ResultSet rs = null;
		try
		{
			rs = _entitySelect.executeQuery();
			while (rs.next())
			{
				int entityId = rs.getInt(1);
				String entityName = rs.getString(2);
				String entTable = rs.getString(3);
				String entView = rs.getString(4);
				String reportNameHeader = rs.getString(5);
				String mapTable = rs.getString(6);
				String fdnAttr = rs.getString(7);
				WmEntity e =
					new WmEntity(entityName, entityId, entTable, entView, reportNameHeader, mapTable, fdnAttr);
				addEntity(e);
			}
		} finally {
			WmSqlUtil.closeResultSet(rs);
			WmSqlUtil.closeStatement(_entitySelect);
		}
	}

	/**
	 * In context mode, each wmn_entity_context row of an 'R' context gives two relations through
	 * the UNION. One goes from the child entity to its parent, is named after the parent and has
	 * flag 1. The other goes from the parent to the child, is named after the child and has flag
	 * 0. A pair of from-entity and name that is already indexed is skipped.
	 */
	public void getRelationsFromDB()
		throws SQLException, WmDictionaryException
	{
		// In hierarchy mode the relations come from the entity map instead of the context tables
		if (getHierarchyMode())
		{
			getNCRelationsFromDB();
			return;
		}
		
		if (_logger.isDebugEnabled())
			_logger.debug("Getting relations.");
		_entityRelationSelect = null;
		if (_entityRelationSelect == null)
		{
			final String sql =
			"SELECT t.entity_name, f.entity_name, t.entity_name, NULL, 1 parent " +
					" FROM wmn_context c," +
					"        wmn_entity_context ec," +
					"        wmn_entity f," +
					"        wmn_entity t " +
					" WHERE c.context_use = 'R'" +
					"    AND ec.context_id = c.context_id" +
					"    AND f.entity_id = ec.entity_id" +
					"    AND t.entity_id = ec.parent_entity_id " +
					" UNION " +
					"SELECT t.entity_name, f.entity_name, t.entity_name, NULL, 0 parent " +
					" FROM wmn_context c," +
					"        wmn_entity_context ec," +
					"        wmn_entity f," +
					"        wmn_entity t " +
					" WHERE c.context_use = 'R'" +
					"    AND ec.context_id = c.context_id" +
					"    AND f.entity_id = ec.parent_entity_id" +
					"    AND t.entity_id = ec.entity_id";
			_entityRelationSelect = _connection.prepareStatement(sql);
		}
		ResultSet relations = null;
		try
		{
			relations = _entityRelationSelect.executeQuery();
			while (relations.next())
			{	
				int col = 1;
				String relationName = relations.getString(col++);
				String fromName = relations.getString(col++);
				String toName = relations.getString(col++);
				// The query supplies NULL here, which getInt reads as 0.
				int distance = relations.getInt(col++);  // we do no need the distance in prospect dictionary
				int parent = relations.getInt(col++);

				// getEntitiesFromDB must have run first, so that findEntity can resolve both names
				// before e.addRelation is called.
				WmEntity e = findEntity(fromName);
				WmEntityRelation key = new WmEntityRelation(e, relationName);
				WmEntityRelation er = getEntityRelation(key);
				if (er == null)
				{
					WmEntity toEntity = findEntity(toName);	
					// parent == 1 marks the relation whose target is the parent entity.
					key.setDetails(toEntity, parent == 1);
					addEntityRelation(key);  // link in index
					e.addRelation(key); // link in entity
					// Needs the _keyBuilder set by getEntityKeysFromDB; without it the call fails
					// and surfaces as SQLException.
					getRelationKeysFromDB(key);
				}
			}
		}
		finally {
			WmSqlUtil.closeResultSet(relations);
			WmSqlUtil.closeStatement(_entityRelationSelect);
		}
	}
	
	/**
	 * Hierarchy-mode relations come from direct wmn_entity_map links at distance 1, with the
	 * parent's name in the first column and the child's in the second. Each row adds a
	 * parent-to-child relation named after the child with flag false. It also adds the inverse
	 * child-to-parent relation, named after the parent with flag true. Each is added only if not
	 * already indexed, and no relation keys are loaded.
	 */
	public void getNCRelationsFromDB()
			throws SQLException, WmDictionaryException
	{
		if (_logger.isDebugEnabled())
			_logger.debug("Getting relations.");
		
		_entityRelationSelect = null;
		if (_entityRelationSelect == null) {
			final String sql =
					"SELECT t.entity_name, f.entity_name " +
					" FROM wmn_entity_map map," +
					"        wmn_entity f," +
					"        wmn_entity t " +
					" WHERE map.parent_entity = t.entity_id AND map.child_entity = f.entity_id " +
					"AND map.distance = 1";
			
			_entityRelationSelect = _connection.prepareStatement(sql);
		}
		ResultSet relations = null;
		try
		{
			relations = _entityRelationSelect.executeQuery();
			while (relations.next())
			{	
				int col = 1;
				String fromName = relations.getString(col++);
				String toName = relations.getString(col++);
				WmEntity from = findEntity(fromName);
				WmEntity to = findEntity(toName);
				
				WmEntityRelation key = new WmEntityRelation(from, toName);
				WmEntityRelation er = getEntityRelation(key);
				if (er == null) {	
					key.setDetails(to, false);
					addEntityRelation(key);  // link in index
					from.addRelation(key); // link in entity
				}
				// inverted relation
				key = new WmEntityRelation(to, fromName);
				er = getEntityRelation(key);
				if (er == null) {	
					key.setDetails(from, true);
					addEntityRelation(key);  // link in index
					to.addRelation(key); // link in entity
				}
				
			}
		}
		finally {
			WmSqlUtil.closeResultSet(relations);
			WmSqlUtil.closeStatement(_entityRelationSelect);
		}
	}

/**
 * Any failure in the key builder, including one from a null _keyBuilder, is logged and rethrown as
 * an SQLException that carries only the message.
 */
public void getRelationKeysFromDB(WmEntityRelation er) throws SQLException 
	{
		try {
			_keyBuilder.addRelationKeys(er);
		}
		catch (Exception e) {
			_logger.error(e);
			throw new SQLException(e.getMessage());
		}
		
	}
	/**
	 * Load all entity keys from the database
	 * @throws SQLException thrown if a database error occurs
	 */
	public void getEntityKeysFromDB() throws SQLException {
		if (_logger.isDebugEnabled())
			_logger.debug("Loading entity keys.");
		// Replaces any earlier key builder. buildEntityTree runs before addEntityKeys, and
		// getEntities should already hold the entities loaded by getEntitiesFromDB.
		_keyBuilder = new WmEntityKeyBuilder(_connection);
		_keyBuilder.buildEntityTree();
		
		Iterator it = getEntities().iterator();
		try { 
			// Failures while adding keys become SQLException with only the message; errors from
			// buildEntityTree propagate as thrown.
			_keyBuilder.addEntityKeys(it);
		}
		catch (Exception e) {
			throw new SQLException(e.getMessage());
		}
	}
	

	/**
	 * Get the code for the named vendor.
	 *
	 * @exception WmDictionaryException
	 */
	public int findVendorId(String vendor)
		throws WmDictionaryException
	{
		return kpiNameParser.findVendorId(vendor);
	}

	/**
	 * Outside hierarchy mode the in-memory tree answers: a connection from child to parent with
	 * null as third argument when child.isAncestor(parent), otherwise null. In hierarchy mode the
	 * connection reader decides.
	 */
	public EntityConnection isEntityAbove(WmEntity parent, WmEntity child) throws WmDictionaryException {
		if (!getHierarchyMode()) {
			return child.isAncestor(parent)?new EntityConnection(child, parent, null):null;
		}
		return entityConnectionReader.getEntityConnection(parent, child);
	}
	
	/**
	 * Unlike isEntityAbove, this always goes through the connection reader, whatever the hierarchy
	 * mode.
	 */
	public EntityConnection[] buildBridge(WmEntity from, WmEntity to) throws WmDictionaryException
	{
		return entityConnectionReader.buildBridge(from, to);
	}
	
	public Connection getConnection()
	{
		return super.getConnection();
	}
	/**
	 * This method is used to find the block name for the field given
	 * @param fieldName
	 * @throws WmDictionaryException
	 * @returns the according block name associated with field in question
	 */
	public String getBlockName(String fieldName) throws WmDictionaryException
	{
		// The first character is dropped before the lookup, so an empty name throws
		// StringIndexOutOfBoundsException and a null name NullPointerException. The stripped name
		// must match wmd_dict_name exactly.
		fieldName = fieldName.substring(1,fieldName.length());
                _logger.info("Retrieving block name for field : " + fieldName);
                ResultSet rs = null;
                String blockName = null;
                try
                {
                        _blockSelect = null;
                        if (_blockSelect == null)  {
                                _blockSelect = _connection.prepareStatement(BLOCK_SELECT_SQL);
                        }
                        _blockSelect.setString(1,fieldName);
                        rs = _blockSelect.executeQuery();

                        // Only the first block name is used even when the field's tables map to
                        // several; no row gives null.
                        if(rs.next())
                                blockName = rs.getString(1);
                }
                catch (SQLException sqlException)
                {
                        _logger.error("WmDADictionary.getBlockName");
                        throw new WmDictionaryException(sqlException,fieldName);
                }
                finally {
                    WmSqlUtil.closeResultSet(rs);
                    WmSqlUtil.closeStatement(_blockSelect);
                }

		return blockName;
	}

	/**
	 * This method is used to find the block id for the field given
	 * @param fieldName
	 * @throws WmDictionaryException
	 * @returns the according block id associated with field in question
 	 */
	public int getBlockIdFromFieldName(String fieldName) throws WmDictionaryException
	{
		// Passes the name unstripped, because getBlockName removes the first character itself.
		String blockName = getBlockName(fieldName);
		int blockId = 0;
		// A missing block name is an error, but a missing block id further down is only logged and
		// returns 0.
		if(blockName == null)
		{
			WmDictionaryException wd = new WmDictionaryException("Can not find block name for ",fieldName);
			throw wd;
		}

                _logger.info("Retrieving associated block Id for field : " + fieldName);
                ResultSet rs = null;
                try
                {
                        _blockIdSelect = null;
                        if (_blockIdSelect == null)  {
                                _blockIdSelect = _connection.prepareStatement(BLOCK_ID_SELECT_SQL);
                        }
                        _blockIdSelect.setString(1,blockName);
                        rs = _blockIdSelect.executeQuery();

                        if(rs.next())
                                blockId = rs.getInt(1);
                }
                catch (SQLException sqlException)
                {
                        _logger.error("WmDADictionary.getBlockId");
                        throw new WmDictionaryException(sqlException,fieldName);
                }
                finally {
                    WmSqlUtil.closeResultSet(rs);
                    WmSqlUtil.closeStatement(_blockIdSelect);
                }
		if(blockId == 0)
			_logger.error("Can not find block Id for " + fieldName);
		return blockId;
	}


	/**
	 * Same id lookup as getBlockIdFromFieldName without the field step; it logs and returns 0 when
	 * no row matches.
	 */
	public int getBlockIdFromBlockName(String blockName) throws WmDictionaryException
	{
		int blockId = 0;
		
		_logger.info("Retrieving associated block Id for block : " + blockName);
		ResultSet rs = null;
		try
		{
			_blockIdSelect = null;
			if (_blockIdSelect == null)  {
				_blockIdSelect = _connection.prepareStatement(BLOCK_ID_SELECT_SQL);
			}
			_blockIdSelect.setString(1,blockName);
			rs = _blockIdSelect.executeQuery();

			if(rs.next())
			blockId = rs.getInt(1);
		}
		catch (SQLException sqlException)
		{
			_logger.error("WmDADictionary.getBlockIdFromBlockName");
			throw new WmDictionaryException(sqlException,blockName);
		}
		finally {
			WmSqlUtil.closeResultSet(rs);
			WmSqlUtil.closeStatement(_blockIdSelect);
		}
		if(blockId == 0)
			_logger.error("Can not find block Id for " + blockName);
		return blockId;
	}

	/**
	 * Find the name for the given blockId
	 * @param blockId
	 * @return String
	 */
	public String getBlockNameFromBlockId(int blockId) throws WmDictionaryException
	{
		 _logger.info("Retrieving associated block name for block Id: " + blockId);
		 ResultSet rs = null;
		 String blockName = null;
		 try
		 {
			 _blockNameSelect = null;
			 if (_blockNameSelect == null)  {
				_blockNameSelect = _connection.prepareStatement(BLOCK_NAME_SELECT_SQL);
			 }
			 _blockNameSelect.setInt(1,blockId);
			 rs = _blockNameSelect.executeQuery();

			 // No match gives null, which is logged; getBlockInterval passes it on unchanged.
			 if(rs.next())
				  blockName = rs.getString(1);
		 }
		 catch (SQLException sqlException)
		 {
			   _logger.error("WmDADictionary.getBlockNameFromBlockId");
			   throw new WmDictionaryException(sqlException.toString());
		 }
		 finally {
			WmSqlUtil.closeResultSet(rs);
			WmSqlUtil.closeStatement(_blockNameSelect);
		 }
		 if(blockName == null)
			_logger.error("Can not find block name for block Id " + blockId);
		return blockName;
	}

	/**
	 *
	 * @param blockName
	 * @return List
	 */
	public List getTableNamesFromBlock(String blockName) throws WmDictionaryException
	{
                _logger.info("Retrieving associated table for block : " + blockName);
                ResultSet rs = null;
		List tables = new ArrayList();
                try
                {
                        _tableNameSelect = null;
                        if (_tableNameSelect == null)  {
                                _tableNameSelect = _connection.prepareStatement(BLOCK_TABLE_NAME);
                        }
                        _tableNameSelect.setString(1,blockName);
                        rs = _tableNameSelect.executeQuery();

			// Collects every table of the block. An empty list is logged and returned, not treated
			// as an error.
			while(rs.next())
				tables.add(rs.getString(1));
                }
                catch (SQLException sqlException)
                {
                        _logger.error("WmDADictionary.getTableNamesFromBlock");
                        throw new WmDictionaryException(sqlException,blockName);
                }
                finally {
                    WmSqlUtil.closeResultSet(rs);
                    WmSqlUtil.closeStatement(_tableNameSelect);
                }

		if(tables.size() == 0)
			_logger.error("Can not find tables for block"+ blockName);

		return tables;
	}

        /**
         * Reads the MinReportPeriod interval at construction. No row or a zero value gives 600
         * seconds, and an SQL error becomes a WmDictionaryException with a fixed message.
         */
        private int getReportDefaultInterval() throws WmDictionaryException
        {
                int reportDefaultInterval = 0;
                ResultSet rs = null;
                try
                {
                        _reportDefaultInterval = null;
                        if (_reportDefaultInterval == null)  {
                               _reportDefaultInterval = _connection.prepareStatement(REPORT_DEFAULT_INTERVAL);
                        }
                        rs = _reportDefaultInterval.executeQuery();

                        if(rs.next())
                                reportDefaultInterval = rs.getInt(1);
                }
                catch (SQLException sqlException)
                {
                        _logger.error("WmDADictionary.getReportDefaultInterval");
                        throw new WmDictionaryException("Failed to get default report interval");
                }
                finally {
			WmSqlUtil.closeResultSet(rs);
			WmSqlUtil.closeStatement(_reportDefaultInterval);
		}
                if(reportDefaultInterval ==0)
                        reportDefaultInterval = REPORT_DEFAULT_INTERVAL_VALUE;

                return reportDefaultInterval;
        }
	
	/**
	 * Returns the seconds of each frequency loaded for the table that overlaps the window, with
	 * repeats possible. A null start or end date returns an empty list without querying.
	 */
	private List getAllTableIntervals(String tableName, Date startDate, Date endDate) throws WmDictionaryException
	{
		_logger.info("Retrieving all intervals for table : " + tableName);
		ResultSet rs = null;
		List frequencies = new ArrayList();
		if (startDate == null || endDate == null) {
			return frequencies;
		}
		try
		{
			_tableIntervals = null;
			if (_tableIntervals == null)  {
				_tableIntervals = _connection.prepareStatement(ALL_TABLE_INTERVALS);
			}
			// This pattern must match the 'DD/MM/YYYY HH24:MI:SS' mask in ALL_TABLE_INTERVALS;
			// change both together.
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			_logger.info("Retrieving intervals for table " + tableName);
			_logger.info("Start date " + dateFormat.format(startDate));
			_logger.info("End date " + dateFormat.format(endDate));
			
			// Bind order follows the placeholders: 1 is the NVL default, 2 the seconds of the
			// frequency 0 row, 3 the report start, 4 and 6 the table name, and 5 and 7 to 9 the
			// report end. Table names are upper-cased because the SQL compares table_name without
			// UPPER.
			_tableIntervals.setInt(1, DEFAULT_TABLE_INTERVAL);
			_tableIntervals.setInt(2,_reportDefaultIntervalValue);
			_tableIntervals.setString(3,dateFormat.format(startDate));
			_tableIntervals.setString(4,tableName.toUpperCase());
			_tableIntervals.setString(5,dateFormat.format(endDate));
			_tableIntervals.setString(6,tableName.toUpperCase());
			_tableIntervals.setString(7,dateFormat.format(endDate));
			_tableIntervals.setString(8,dateFormat.format(endDate));
			_tableIntervals.setString(9,dateFormat.format(endDate));
			rs = _tableIntervals.executeQuery();

			while(rs.next())
			{
				int interval = rs.getInt(1);
				_logger.info("An interval of " + interval + " found in the given timeframe");
				frequencies.add(new Integer(interval));
			}
		}
		catch (SQLException sqlException)
		{
			_logger.error("WmDADictionary.getAllTableIntervals");
			throw new WmDictionaryException(sqlException,tableName);
		}
                finally {
                    WmSqlUtil.closeResultSet(rs);
                    WmSqlUtil.closeStatement(_tableIntervals);
                }

		return frequencies;
	}

	/**
	 * Combines the table's overlapping intervals with NumericalOperationHelper.calculateGCD. With
	 * no intervals, or a combined value of 0, the table counts as daily at 86400 seconds; for
	 * example, null dates give an empty list and so 86400.
	 */
	public int getTableInterval(String tableName, Date startDate, Date endDate) throws WmDictionaryException
	{
                _logger.info("Retrieving associated intervals seconds for table : " + tableName);
                int interval_seconds = 0;

		List intervals = getAllTableIntervals(tableName, startDate, endDate);
		if(intervals.size() > 0)
                        interval_seconds = NumericalOperationHelper.calculateGCD(intervals);

		if(interval_seconds == 0)
		{
			_logger.error("No frequency found therefore adding daily intervals for table " + tableName);
                	interval_seconds = DEFAULT_TABLE_INTERVAL;
		}
		
		return interval_seconds;
	}

	/**
	 * 86400 returns id 8 at once without a query. Any other interval is looked up by exact
	 * seconds; if nothing matches, 0 is logged and returned.
	 */
	public int getFrequencyId(int interval) throws WmDictionaryException
	{
		 _logger.info("Retrieving associated frequency id for given interval ");
		
		 if(interval == DEFAULT_TABLE_INTERVAL)
		 {
		 	_logger.info("This is a daily interval therfore we return daily frequency_id by default");
			return REPORT_DEFAULT_FREQUENCY_ID;
		 }
                 ResultSet rs = null;
                 int frequencyId =0;
                 try
                 {
                        _frequencySelect = null;
                        if (_frequencySelect == null)  {
                                _frequencySelect = _connection.prepareStatement(REPORT_FREQUENCY_ID);
                        }
                       _frequencySelect.setInt(1,interval);
                        rs = _frequencySelect.executeQuery();
		
                        if(rs.next())
                                frequencyId = rs.getInt(1);
                 }
                 catch (SQLException sqlException)
                 {
                        _logger.error("WmDADictionary.getFrequencyId");
                        throw new WmDictionaryException(sqlException.toString());
                 }
                 finally {
                     WmSqlUtil.closeResultSet(rs);
                     WmSqlUtil.closeStatement(_frequencySelect);
                 }
		
		if(frequencyId == 0)
		{
			_logger.error("Can not retrieving frequency id for the given interval: " +interval);
		}
		return frequencyId;
	}

	/**
	 * A block id with no name passes null on. UPPER(NULL) then matches no load-map row, so the
	 * result is the daily default of 86400.
	 */
	public int getBlockInterval(int blockId, Date startDate, Date endDate) throws WmDictionaryException
	{
		String blockName = getBlockNameFromBlockId(blockId);
		return getBlockInterval(blockName, startDate, endDate);
	}

	/**
	 * Tables are tried in the order the query returns them, and the first table with any
	 * overlapping interval decides; later tables are ignored. If no table has one, or the block
	 * has no tables, the block counts as daily at 86400 seconds.
	 */
	public int getBlockInterval(String blockName, Date startDate, Date endDate) throws WmDictionaryException
	{
		List tables = getTableNamesFromBlock(blockName);
		int tableInterval = 0;
		for(int tableIndex=0; tableIndex< tables.size();tableIndex++)
		{
			List intervals = getAllTableIntervals((String)tables.get(tableIndex), startDate, endDate);
			// the first table with intervals in the report period decides
			if(intervals.size() > 0 )
			{
				tableInterval = NumericalOperationHelper.calculateGCD(intervals);
				break;
			}
			
		}
		if(tableInterval == 0)
		{
			_logger.error("No frequency found therefore adding daily intervals for block " + blockName);
			tableInterval = DEFAULT_TABLE_INTERVAL;
		}

		return tableInterval;
	}
	
	/**
	 * Retrieve the dictionary field given an entity name
	 * and a field name.
	 * @param entityName the name of the dictionary entity
	 * @param fieldName the name of the dictionary field
	 * @return WmField the field
	 * @exception WmDictionaryException thrown if a problem occurs while accessing the underlying datasource.
	 */
	private WmField retrieveDictionaryField(String entityName, String fieldName)
	throws WmDictionaryException {
		
	        // Finds the entity by name and asks getKPIField for the field. Any exception is
	        // wrapped with both names and its cause, and a null field is also an error, so a
	        // returned field is never null.
	        WmField field = null;
	        
	        try {
	            
	            WmEntity entity = findEntity(entityName);
	            field = getKPIField (entity, fieldName);
	            
	        } catch (Exception e) {
	            
	            String errorMessage = "Unable to retrieve field: entity=" + entityName + ", name=" + fieldName + ". Reason:" + e.getMessage();
	            _logger.error(errorMessage, e);
	            throw new WmDictionaryException(errorMessage, e);
	        }
	        
	        if (field == null)
	            throw new WmDictionaryException(this.getClass() + "#retrieveDictionaryField: no field found for entity=" + entityName + ", name=" + fieldName);
	        
	        return field;
	}
	
	/**
	 * Retrieves the names of the tables
	 * @param field an object instance contain the information of the 
	 * 		name of the entity and field name.
	 * @return a list of table names.
	 * @exception WmDictionaryException thrown if a problem occurs with 
	 * 		retrieving the dependent tables.
	 */
	public List retrieveTables(WmField field)
	    throws WmDictionaryException {
	    
	    // verify if the field is null
	    if (field == null)
	        throw new WmDictionaryException(this.getClass() + "#retrieveTables: the specified field cannot be null");
	    
	    // Checks the runtime type in this order: calc fields, then group fields, then UDC fields.
	    // Any other type throws.
	    List tables = new ArrayList();
	    
	    if (field instanceof WmCalcField) {
	        
	        tables = retrieveCalcDependentTables((WmCalcField)field);
	        
	    } else if (field instanceof WmGroupField) {
	        
	        WmGroupField groupField = (WmGroupField)field;
	        
	        // A group must hold exactly one calc, and its tables are those of that single calc.
	        if (groupField.getFields().length != 1)
	            throw new WmDictionaryException(this.getClass() + "#retrieveDependentTablesForField: expecting 1 calc in group: " + field.getFieldId() + ", found:" + groupField.getFields().length); 
	        
	        tables = retrieveCalcDependentTables((WmGroupField)groupField.getFields()[0]);
	        
	    } else if (field instanceof WmUDCField) {
	        
	        tables = retrieveUDCDependentTables((WmUDCField)field);
	        
	    } else
	        throw new WmDictionaryException(this.getClass() + "#retrieveDependentTablesForField: do not know how to handle field: " + field);
	    
	    if (_logger.isDebugEnabled())
	        _logger.debug("returning " + tables.size() + " dependent tables for field: " + field);
	    
	    return tables;
	}
	/**
     * Get the entity identifier from the database for the entity arg. This is the
     * attribute which the entity will be named by. (Eg. For the card entity, the
     * java code will need to usually display the card entities as the card name
     * field, which is 'card_name'.)
     * @param entityName The name of the entity for which you want the naming attribute.
     * @return the name of the naming attribute field (eg. 'card_name'), or null if
     * none is found.
     * @exception WmDictionaryException
     */
    public String getEntityIdentifier(String entityName)
        throws WmDictionaryException {
    	
        ResultSet rs = null;
        PreparedStatement stmt = null;
        // Finds the dictionary name of the field whose column lies in the entity's own table and
        // is named by the entity's fdn_attr, compared case-insensitively. The first row wins, no
        // row returns null, and the local statement is closed on every call.
        String sql =
            new StringBuffer().append("SELECT nm.name \n")
                .append("FROM wmn_entity ent, wmd_field_def fld, wmd_col_def col,\n")
                .append("wmd_dict_table dct, wmd_dict_name nm \n")
                .append("WHERE UPPER(ent.entity_name) = UPPER(?)\n")
                .append("AND UPPER(ent.fdn_attr) = UPPER(col.col_name) \n")
                .append("AND ent.entity_id = fld.entity_id \n")
                .append("AND fld.field_id = col.field_id \n")
                .append("AND dct.table_id = col.table_id \n")
                .append("AND nm.field_id = fld.field_id \n")
        	    .append("AND dct.table_name = ent.entity_table").toString();
        
        try {
            stmt = _connection.prepareStatement(sql);
            stmt.setString(1, entityName);
            if (_logger.isDebugEnabled())
                _logger.debug(sql);
            rs = stmt.executeQuery();
            if (!rs.next())
                return null;
            else
                return rs.getString(1);
        } catch (SQLException sqle) {
            _logger.error("Dictionary could not find naming attribute for " + entityName);
            throw new WmDictionaryException(sqle.toString());
        } finally {
            WmSqlUtil.close(rs, stmt);
        }

    }
	
	/**
	 * Retrieves the names of the tables
	 * @param entityName the name of the entity
	 * @param fieldName the name of the field on which to execute the search.
	 * @return a list of table names.
	 * @exception WmDictionaryException thrown if a problem occurs during
	 * the execution of the search.
	 */
	public List retrieveTables(String entityName, String fieldName)
	throws WmDictionaryException {
	    
	    // validate the parameters
	    if (entityName == null || entityName.length() == 0)
	        throw new WmDictionaryException(this.getClass() + "#retrieveTables: the specified entityName " + entityName + " cannot be null or empty");
	    
	    if (fieldName == null || fieldName.length() == 0)
	        throw new WmDictionaryException(this.getClass() + "#retrieveTables: the specified fieldName " + fieldName + " cannot be null or empty");
	    
	    // execute the search
	    WmField field = retrieveDictionaryField(entityName, fieldName);
	    List tables = retrieveTables(field);
	    
	    if (_logger.isDebugEnabled())
	        _logger.debug("returning " + tables.size() + " dependent tables for field: entity=" + entityName + ", field=" + fieldName);
	    
	    return tables;
	    
	}
	
	/**
	 * Retrieve the time series table names for the specified calculated field.
	 * @param calc the calc field that is to be queried for the table names.
	 * @return the names of the tables the calc field depends on.
	 * @throws WmDictionaryException thrown if a problem occurs while
	 * attempting to query for the tables of the calc field.
	 */
	private List retrieveCalcDependentTables(WmCalcField calc)
	    throws WmDictionaryException {
	    
	    List tables = new ArrayList();
	    
	    // If the whole expression is one named attribute, a time-series stored field adds its
	    // table, a group field adds its tables through retrieveTables, and any other attribute
	    // adds nothing. Otherwise only the expression's direct children are examined by
	    // appendChildrenTables. Tables that are not time-series are always left out.
	    WmExpNode f = calc.getExpression();
	    
	   if (f instanceof WmExpNamedAttributeNode) {
	            	        
	        WmExpNamedAttributeNode expNode = (WmExpNamedAttributeNode)f;
	        WmField innerField = expNode.getAttribute();
	        
	        if (innerField instanceof WmStoredField) { // get the name of the table directly
	            
	            WmStoredField stored = (WmStoredField)innerField;
	            if (stored.getTable().isTimeSeries() )
	            {
	            	String tableName = stored.getTable().tableName();
	            	tables.add(tableName);
	            }
	        } else if (innerField instanceof WmGroupField) {
	            // dependent table is available from the group field
	            tables.addAll(retrieveTables(innerField));
	        }
	    } else {
	        //add additional tables from inner field
	        appendChildrenTables(f, tables);
	    }
	    return tables;
	}
	
	/**
	 * Traverse the tree of children to determine their table names.
	 * @param node the node from which to traverse the children.
	 * @param tables the list of tables to which must be added any
	 * children tables that are identified.
	 */
	private void appendChildrenTables(WmExpNode node, List tables) {
	    //get the children nodes of the path
	    List children = node.getChildren();
	    // Only children that are named attribute nodes are looked at; other nodes are not
	    // descended into. Stored fields add their time-series table once, while group and calc
	    // attributes recurse into the children of their expressions. For example, a child calc
	    // with two named children on the same time-series table adds that table once.
	    for (Iterator it = children.iterator(); it.hasNext();) {
	        //verify if the child is instance of WmExpNamedAttributeNode
	        Object child = it.next();
	        if (child instanceof WmExpNamedAttributeNode) {
	            WmExpNamedAttributeNode expNode = (WmExpNamedAttributeNode)child;
	            WmField attribute = expNode.getAttribute();
	            if (attribute instanceof WmStoredField) {
	                //get the table name
	                WmStoredField stored = (WmStoredField)attribute;
	                if (stored.getTable().isTimeSeries()) {
	                	String tableName = stored.getTable().tableName();
	                    if (!tables.contains(tableName))
	                        tables.add(tableName);
	                }
	            } else if (attribute instanceof WmGroupField) {
	                //add tables from each child calc fields of the group
	                WmGroupField group = (WmGroupField)attribute;
	                WmCalcField[] calcs = group.getFields();
	                for (int i = 0; i < calcs.length; i++) {
	                    WmExpNode expr = calcs[i].getExpression();
	                    appendChildrenTables(expr, tables);
	                }	                
	            } else if (attribute instanceof WmCalcField) {
	                
	                WmCalcField calc = (WmCalcField)attribute;
	                appendChildrenTables(calc.getExpression(), tables);
	            }
	        }
	    }
	}
	
	/**
	 * Find the tables the specified udc depends on. 
	 * @param udc the udc which is to be queried.
	 * @return a list of table names.
	 * @throws WmDictionaryException thrown if a problem occurs interacting with the data source.
	 */
	private List retrieveUDCDependentTables(WmUDCField udc) throws WmDictionaryException {
	    
	    ArrayList tables = new ArrayList();
	    
	    PreparedStatement statement = null;
	    try {
	        
	        ResultSet rs = null;
	        
	        // Selects the tables of the child fields that wmd_dict_field_depend links to this
	        // field id, limited to rows with is_udc 1 and field_type 'C'. Each name is kept once,
	        // in query order.
	        statement = _connection.prepareStatement(UDC_DEPENDENCIES);
	        statement.setInt(1, udc.getFieldId());
	        try {
	            rs = statement.executeQuery();
	            while (rs.next()) {
	                
	                String table = rs.getString(1);
	                if (!tables.contains(table))
	                    tables.add(table);
	            }
	        }
	        finally {
	        	WmSqlUtil.closeResultSet(rs);
	        	WmSqlUtil.closeStatement(statement);
	        		
	        }
	        return tables;
	        
	    } catch (Exception e) {
	        
	        // Any failure, SQL or otherwise, becomes a WmDictionaryException that names the UDC
	        // field id and keeps the cause.
	        String errorMessage = "Unable to retrieve udc dependent tables for udc " + udc.getFieldId() + ". Reason: " + e.getMessage();
            _logger.error(errorMessage, e);
            throw new WmDictionaryException(errorMessage, e);
	    }
	}

    /**
     * This method returns if the date pattern is supported by the database
     * @param datePattern date pattern to validate
     * @return true if pattern is supported false, otherwise.
     * @throws WmDictionaryException
     */
    public boolean validationDatePattern(String datePattern) throws WmDictionaryException {

        boolean dateValid = false;
        // Oracle's TO_CHAR raises an error for a format mask it does not accept, so an unsupported
        // pattern normally surfaces as WmDictionaryException rather than false. False is returned
        // only if the query gives no row.
        String validationCommand = "SELECT ( TO_CHAR( SYSDATE, ? ) ) FROM DUAL";
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            statement = _connection.prepareStatement(validationCommand);
            statement.setString(1, datePattern);

            rs = statement.executeQuery();
            if (rs.next()) {

                dateValid = true;
            }

        } catch (Exception e) {

            String errorMessage = "Provided date pattern is not supported: " + datePattern;
            _logger.error(errorMessage, e);
            throw new WmDictionaryException(errorMessage, e);

        } finally {
            WmSqlUtil.closeResultSet(rs);
            WmSqlUtil.closeStatement(statement);
        }

        return dateValid;
    }
 }
