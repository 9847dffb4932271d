/*
 * Gives an expression dictionary that can parse expressions without a database, making up any
 * entity or field the first time it is named. findEntity keys entities by their upper-cased name
 * and numbers new ones from _entityId, and findField asks the entity for the field or else
 * attaches a new ParseOnlyField to it. Function nodes come from a MockFunctionTable. KPI, vendor,
 * bridge, connection and context lookups return null, false, 0 or nothing, while the block,
 * interval, date-pattern and identifier queries throw WmDictionaryException.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.common.expressions.kpi.KPIContext;
import com.jalnorex.common.expressions.kpi.ReportDefinitionContext;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * The purpose of this dictionary is to not implement any SQL code and (just) parse
 * expressions. This dictionary can parse expressions but cannot evaluate 
 * or perform any time-series SQL code on expressions.
 * 
 */
public class ParseOnlyDictionary extends DictionaryStats implements WmExpDictionary {

   
    /**
     * makeFunction hands every function name and argument list to this table.
     */
    MockFunctionTable _functionTable = new MockFunctionTable();
    
    /**
     * Maps an upper-cased entity name to its entity, so "cell" and "CELL" share one entry, and the
     * entity keeps the spelling of the first lookup.
     */
    private HashMap _entities = new HashMap();

    private HashMap _fields = new HashMap();
    
    /**
     * Id for the next entity created: the first new name gets 0, a repeat in another case reuses
     * it, and the next new name gets 1.
     */
    private int _entityId = 0;
    
    private int _fieldId = 0;
    
    
    public ParseOnlyDictionary() {
    	super();
    }
    
	/**
	 * No connection is held, so there is nothing to clear.
	 */
	public void clearConnection() {
	}

	public String dictionaryName() {
		return this.getClass().getName();
	}

	/**
	 * Reports fresh on every call, because nothing is loaded that could go stale.
	 */
	public boolean userCalcsAreFresh() throws WmDictionaryException {
		return true;
	}

	/**
	 * The connection is ignored, because no method here runs SQL.
	 */
	public void setConnection(Connection pPooledConnection) {


	}


	/**
	 * Never returns null and never throws for a non-null name, because an unknown name creates and
	 * caches a new entity. A null name fails in toUpperCase with a NullPointerException.
	 */
	public WmEntity findEntity(String entityName) throws WmDictionaryException {
        String s = entityName.toUpperCase();
        WmEntity e = (WmEntity) _entities.get(s);
        if (e == null) {
        	e = new WmEntity(entityName, _entityId++);
        	_entities.put(s, e);
        }
        
        return e;
	}

	/**
	 * Does not create anything, so it returns null for any name not yet seen by findEntity.
	 */
	public WmEntity findEntityUnchecked(String entityName) {
        String s = entityName.toUpperCase();
        Object o = _entities.get(s);
        return (WmEntity) o;
	}

	/**
	 * An unknown field becomes a ParseOnlyField and is added to the entity, so later lookups on
	 * that entity can find it there instead of building another.
	 */
	public WmField findField(WmEntity entity, String fieldName)
			throws WmDictionaryException {
        WmField f = entity.findField(fieldName);
        if (f == null) {
        	
        	f = new ParseOnlyField(fieldName, entity);
        	entity.addField(f);
        }
        return f;
	}

	/**
	 * If the entity already has a field with this name, the result is null. Otherwise the relation
	 * name is taken as an entity name, so findRelatedEntity(cell, "Site") returns the entity
	 * "Site" and creates it if needed.
	 */
	public WmEntity findRelatedEntity(WmEntity e, String relationName)
			throws WmDictionaryException {
		WmField f = e.findField(relationName);
		if (f != null)
			return null;
		WmEntity g = findEntity(relationName); // Must be name of entity
		return g; 
	}

	/**
	 * The same as the checked form, since findField here makes up missing fields instead of
	 * failing.
	 */
	public WmField findFieldUnchecked(WmEntity entity, String fieldName)
			throws WmDictionaryException {

		return findField(entity, fieldName);
	}

	/**
	 * Resolves the entity name first, which creates the entity if needed, then the field on it.
	 */
	public WmField findField(String entityName, String fieldName)
			throws WmDictionaryException {
		return findField ( findEntity(entityName), fieldName);
	}

	public WmField findFieldUnchecked(String entityName, String fieldName)
			throws WmDictionaryException {
		return findFieldUnchecked (findEntity(entityName), fieldName);
	}

	/**
	 * Entities are keyed only by name, so no id lookup is possible.
	 */
	public WmEntity entityFromId(int id){
		return null;
	}

	public WmField loadCalcFromDB(int fieldId) throws WmDictionaryException {
		return null;
	}

	public WmExpNode makeFunction(String functionName, Vector argList,
			boolean inUDC) {
		return _functionTable.makeFunction(functionName, argList, inUDC);
	}

	/**
	 * No KPI definitions exist here, so each KPI lookup in this class returns null.
	 */
	public WmCalcField findKPIField(WmEntity entity, String fieldName) throws WmDictionaryException {
			return null;
	}
	
	public WmCalcField findDAKPIField(WmEntity entity, String fieldName) throws WmDictionaryException {
		return null;
}
	
	public WmCalcField findDAKPIGroupField(WmEntity entity, String fieldName) throws WmDictionaryException {
		return null;
	}
		
	public WmCalcField findKPIGroupField(WmEntity entity, String fieldName) throws WmDictionaryException {
			return null;
	}

	/**
	 * Leaves tableNodesList unchanged.
	 */
	public void findCalendarKPIField(WmEntity entity, String fieldName, List tableNodesList, boolean groupKpi) throws WmDictionaryException {
		return;
	}

	/**
	 * Returns 0 for every vendor name.
	 */
	public int findVendorId(String vendor) throws WmDictionaryException {
		return 0;
	}

	public WmCalcField findKPIFieldUnchecked(WmEntity entity, String fieldName) throws WmDictionaryException {
		return null;
	}

	public WmCalcField findKPIGroupFieldUnchecked(WmEntity entity, String fieldName) throws WmDictionaryException {
		return null;
	}
	
	public WmCalcField findKPIGroupFieldForVerifyReportField(WmEntity entity, String fieldName) throws WmDictionaryException {
		return null;
	}

	public int[] getVendorFilter(WmEntity entity) {
		return null;
	}

	public WmVendorIdField getVendorIdField(WmEntity entity) {
		return null;
	}

	/**
	 * The alias is the entity's own name, and makeEntityFieldAlias builds on it.
	 */
	public String getEntityAlias(WmEntity entity) {
		return entity.entityName();
	}

	public EntityConnection[] buildBridge(WmEntity from, WmEntity to) throws WmDictionaryException {
		return null;
	}

	public boolean getHierarchyMode(){
		return false;
	}

	public EntityConnection isEntityAbove(WmEntity parent, WmEntity child) throws WmDictionaryException{
		return null;
	}

	/**
	 * Block, table-interval, frequency and data-availability queries need time-series metadata
	 * that this dictionary lacks, so each one throws.
	 */
	@Override
	public String getBlockName(String fieldName) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public int getBlockIdFromFieldName(String fieldName) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
	
	@Override
	public int getBlockIdFromBlockName(String fieldName) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public List getTableNamesFromBlock(String blockName) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public int getTableInterval(String tableName, java.util.Date startDate, java.util.Date endDate) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public int getFrequencyId(int interval) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
	
	@Override
	public int getBlockInterval(String blockName, java.util.Date startDate, java.util.Date endDate) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public boolean hasDataAvailability(WmEntity entity, String fieldName, boolean groupType) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public int getBlockInterval(int blockId, Date startDate, Date endDate) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public boolean validationDatePattern(String datePattern)
			throws WmDictionaryException {
		throw new WmDictionaryException("Method not supported");
	}

	/**
	 * No connection is kept, so this is always null.
	 */
	@Override
	public Connection getConnection() {
		return null;
	}

	@Override
	public WmExpFactory getExpressionFactory() {
		return null;
	}

	/**
	 * The context is discarded, and getKPIContext returns null afterwards.
	 */
	@Override
	public void setKPIContext(KPIContext kpiCtx) {
		
		
	}

	@Override
	public KPIContext getKPIContext() {
		return null;
	}

	/**
	 * Discarded in the same way, so getReportDefinitionContext returns null.
	 */
	@Override
	public void setReportDefinitionContext(ReportDefinitionContext reportContext) {
		
		
	}

	@Override
	public ReportDefinitionContext getReportDefinitionContext() {
		return null;
	}

	@Override
	public String getEntityIdentifier(String entityName)
			throws WmDictionaryException {
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public KPIContext getKPIContext(WmEntity entity, String fieldName,
			boolean groupType) throws SQLException, WmDictionaryException {
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public WmCalcField findKPIField(WmEntity entity, String fieldName,
			String aggregationType) throws WmDictionaryException {

			return null;
	}

	@Override
	public WmCalcField findKPIGroupField(WmEntity entity, String fieldName,
			String aggregationType) throws WmDictionaryException {

		return null;
	}
	
	/**
     * Given the parameters it returns the entity and field of a fieldname
     * @param entity WmEntity entity
     * @param fieldName String field name
     * @return String the entity and field of a fieldname
     */
    public String makeEntityFieldAlias(WmEntity entity, String fieldName) throws Exception {
        // Joins the alias and field name with an underscore: entity "Cell" and field "traffic"
        // give "Cell_traffic".
        String entityAlias = getEntityAlias(entity);
        StringBuffer alias = new StringBuffer().append(entityAlias)
                .append("_").append(fieldName);
        return alias.toString();
    }

}
