/*
 * Keeps the in-memory catalogue that database-backed expression dictionaries share: entities by
 * upper-cased name and by id, tables by name, entity relations and parsed calculated fields.
 * Subclasses register entities with addEntity, which also links each one to a root SuperEntity by
 * a relation named after it, and they implement getFieldFromDB to load a field not yet on its
 * entity. findField looks on the entity first, then calls getFieldFromDB, and registers the result
 * through addField, which parses any calculated field with the shared WmExpFactory. While a
 * calculation is being parsed it sits in _context, which lets findField detect a calc that refers
 * to itself.
 */
package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmEntityRelation;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmTable;
import com.jalnorex.common.expressions.WmVirtualTimeField;
import com.jalnorex.common.expressions.basic.WmExpNullAttrNode;
import com.jalnorex.common.expressions.exception.WmEntityNotFoundException;
import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidCalcException;
import com.jalnorex.common.expressions.exception.WmRecursiveCalcException;
import com.jalnorex.common.expressions.kpi.KPIContext;
import com.jalnorex.common.expressions.kpi.ReportDefinitionContext;
import com.jalnorex.common.logging.LogHelper;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: Abstract Base Expression Engine Dictionary
 * </p>
 * <p>
 * Description: Common functions that can collect information about fields and
 * entities and possibly return them to the caller.
 * </p>
 * 
 */
abstract class WmBaseDictionary extends DictionaryStats implements WmExpDictionary {

    protected final static Logger _logger = LogHelper.getLogger(WmBaseDictionary.class);

    /**
     * Initial capacity of the name, table, id and relation maps.
     */
    private final static int _HASHSIZE = 32;

    /**
     * Keyed by upper-cased entity name, so lookups ignore case.
     */
    protected HashMap _entities = new HashMap(_HASHSIZE);

    private HashMap _tables = new HashMap(_HASHSIZE);

    /**
     * Keyed by the entity id boxed as an Integer, and read by entityFromId.
     */
    private HashMap _entityIds = new HashMap(_HASHSIZE);
    
    /**
     * Each relation is its own key and value, so a probe built with new WmEntityRelation(from,
     * name) finds the stored relation through WmEntityRelation equality.
     */
    private HashMap _entityRelations = new HashMap(_HASHSIZE);

    /**
     * Maps each successfully parsed calc field to its expression node, guarded by its own lock.
     */
    private HashMap _calculations = new HashMap();
    
    /**
     * Calc fields being parsed right now, on any thread, and always touched under a lock on this
     * set.
     */
    private HashSet _context = new HashSet();

    /**
     * Created with this dictionary, so parsing can resolve entity and field names back through it.
     */
    WmExpFactory _factory = null;
    
    /**
     * Root entity with id 0, and every entity added through addEntity is reachable from it by its
     * own name.
     */
    protected WmEntity _superEntity;
    
    /**
     * Returned by getHierarchyMode. Nothing in this class assigns it, so it stays false unless a
     * subclass sets it.
     */
    protected boolean ncMode;
    
    private KPIContext _kpiContext = null;
    
    private ReportDefinitionContext _reportContext = null;


    /**
     * SuperEntity goes into both lookup maps, as "SUPERENTITY" and id 0, but unlike entities added
     * through addEntity it gets no relation.
     */
    public WmBaseDictionary() {
        super();
        _factory = new WmExpFactory(this);
        _superEntity = new WmEntity("SuperEntity", 0);
        _entities.put(_superEntity.entityName().toUpperCase(), _superEntity);
        _entityIds.put(new Integer(_superEntity.entityId()), _superEntity);
    }

    public String dictionaryName() {
        return this.getClass().getName();
    }

    protected abstract WmField getFieldFromDB(WmEntity e, String fieldName)
            throws SQLException, WmDictionaryException;

    public WmField loadCalcFromDB(int fieldId) throws WmDictionaryException {
        return null;
    }

    /**
     * Besides the two lookup maps, this adds a relation from SuperEntity named after the entity,
     * so findRelatedEntity(_superEntity, "Cell") returns the Cell entity.
     */
    protected void addEntity(WmEntity e) {
        _entities.put(e.entityName().toUpperCase(), e);
        _entityIds.put(new Integer(e.entityId()), e);
        WmEntityRelation superRelation = new WmEntityRelation(_superEntity, e
                .entityName());
        superRelation.setDetails(e, false);
        addEntityRelation(superRelation);
    }

    /**
     * Only the name map changes, and the id map and the SuperEntity relation keep their entries.
     */
    protected void removeEntity(String entityName) {
        _entities.remove(entityName.toUpperCase());
    }

    /**
     * HashMap.values() is a live view, so later additions and removals show through it.
     */
    protected Collection getEntities() {
        return _entities.values();
    }

    protected void addTable(WmTable table) {
        _tables.put(table.tableName(), table);
    }

    /**
     * The relation is attached to its source entity and also stored for findRelatedEntity and
     * getEntityRelation.
     */
    protected void addEntityRelation(WmEntityRelation relation) {
        relation.fromEntity().addRelation(relation);
        _entityRelations.put(relation, relation);
    }

    protected WmEntityRelation getEntityRelation(WmEntityRelation relation) {
        return (WmEntityRelation) _entityRelations.get(relation);
    }
    
    /**
     * Adds two virtual time fields that aggregate "value" by sum and by average.
     */
    public void addSpecialFields(WmEntity e) throws WmDictionaryException {
        // now add virtual bh sum and bh avg fields
        WmField bhvalues = new WmVirtualTimeField("wm$sumvalue", e,
                AggregationType.sum, "value");
        addField(e, bhvalues);
        WmField bhvaluea = new WmVirtualTimeField("wm$avgvalue", e,
                AggregationType.avg, "value");
        addField(e, bhvaluea);
    }

	/**
	 * Follows the same parse-once protocol as addCalc, but always parses with isUDC false.
	 */
	protected void addParsedCalc(WmCalcField calc) throws WmDictionaryException {
		synchronized (calc) {
			if (calc.getExpression() == null) {
				WmExpNode calcNode = new WmExpNullAttrNode();
				synchronized (_context) {
					_context.add(calc);
				}
				try {
					calcNode = 
						processCalc(calc.entity(), calc.getSource(), false);
                    synchronized (_calculations) {
                        _calculations.put(calc, calcNode);
                    }
				} finally {
					calc.setExpression(calcNode);
					synchronized (_context) {
						_context.remove(calc);
					}
				}
		    }
		}
	}
	
    /**
     * Locking the calc means only one thread parses it, and the null-expression check means it is
     * parsed only once. While processCalc runs, the calc is in _context, so a nested findField on
     * the same calc throws WmRecursiveCalcException. If parsing fails, the finally still stores
     * the WmExpNullAttrNode placeholder and takes the calc out of _context, so it is not parsed
     * again while the exception propagates. Only a successful parse is put in _calculations.
     */
    protected void addCalc(WmCalcField calc) throws WmDictionaryException {
        synchronized (calc) {
            if (calc.getExpression() == null) {
                WmExpNode calcNode = new WmExpNullAttrNode();
                synchronized (_context) {
                    _context.add(calc);
                }
                try {
                        calcNode = 
                            processCalc(calc.entity(), calc.getSource(),
                                        calc.isUDC());
                    synchronized (_calculations) {
                        _calculations.put(calc, calcNode);
                    }
                } finally {
                    calc.setExpression(calcNode);
                    synchronized (_context) {
                        _context.remove(calc);
                    }
                }
            }
        }
    }
    
    /**
     * The same protocol as addCalc, except the node comes from processDACalc.
     */
    protected void addDACalc(WmCalcField calc) throws WmDictionaryException {
        synchronized (calc) {
            if (calc.getExpression() == null) {
                WmExpNode calcNode = new WmExpNullAttrNode();
                synchronized (_context) {
                    _context.add(calc);
                }
                try {
                        calcNode = processDACalc(calc);
                    synchronized (_calculations) {
                        _calculations.put(calc, calcNode);
                    }
                } finally {
                    calc.setExpression(calcNode);
                    synchronized (_context) {
                        _context.remove(calc);
                    }
                }
            }
        }
    }

    /**
     * The field is added to the entity before parsing, so a self-reference found during parsing is
     * seen by findField.
     */
    protected void addDAField(WmEntity entity, WmField field) throws WmDictionaryException {
    	entity.addField(field);
    	if (field instanceof WmCalcField) {
    		WmCalcField calc = (WmCalcField) field;
            addDACalc(calc);
    	}
    }
    
    /**
     * entity.addField must run before addCalc. A calc whose source names itself is then found on
     * the entity during parsing and reported as recursive instead of being loaded again.
     */
    protected void addField(WmEntity entity, WmField field) throws WmDictionaryException {
    	entity.addField(field);
        if (field instanceof WmCalcField) {
            WmCalcField calc = (WmCalcField) field;
            addCalc(calc);
        }
    }

    /**
     * An unknown name throws WmEntityNotFoundException, and a null or empty name throws
     * IllegalArgumentException from lookupEntity.
     */
    public WmEntity findEntity(String entityName) throws WmDictionaryException {
        if (entityName == "SuperEntity") {
            return _superEntity;
        }
        WmEntity entity = lookupEntity(entityName);
        if (entity == null) {
            throw new WmEntityNotFoundException(entityName);
        }
        return entity;
    }

    /**
     * Returns null for an unknown name instead of throwing.
     */
    public WmEntity findEntityUnchecked(String entityName) {
        if (entityName == "SuperEntity") {
            return _superEntity;
        }
        return lookupEntity(entityName);
    }

    /**
     * SuperEntity is also in _entities, so any casing of its name finds it here.
     */
    public WmEntity lookupEntity(String entityName)
            throws IllegalArgumentException {
        if ((entityName == null) || (entityName.length() == 0)) {
            throw new IllegalArgumentException(getClass()
                    + "#lookupEntity: the specified entity name '" + entityName
                    + "' cannot be null or empty");
        }

        return (WmEntity) _entities.get(entityName.toUpperCase());
    }

    public WmEntity entityFromId(int id) throws WmDictionaryException {
        return (WmEntity) _entityIds.get(new Integer(id));
    }

    /**
     * A field already on the entity is returned directly, otherwise getFieldFromDB is asked, and a
     * SQLException becomes WmFieldNotFoundException. A field loaded from the database goes through
     * addField, so a calc is parsed here and parse errors surface as WmInvalidCalcException. For
     * example, if calc A's source refers to A, addCalc holds A's lock, parsing calls findField for
     * A, A is already on the entity and in _context, and WmRecursiveCalcException is thrown.
     * Database time is recorded only when a field is found.
     */
    public WmField findField(WmEntity entity, String fieldName)
            throws WmDictionaryException {
        long start = System.currentTimeMillis();
        WmField result = entity.findField(fieldName);
        if (result == null) {
            long dbStart = System.currentTimeMillis();
            try {
                result = getFieldFromDB(entity, fieldName);
            } catch (SQLException e) {
                throw new WmFieldNotFoundException(entity, fieldName);
            }
            if (result != null) {
                addDBFieldAccess(dbStart);
                addField(entity, result);
            }
        } else if (Thread.holdsLock(result) && inContext(result)) {
            throw new WmRecursiveCalcException(entity.entityName(), fieldName);
        }

        if (result == null) {
            throw new WmFieldNotFoundException(entity, fieldName);
        }

        addFieldAccess(start);
        return result;
    }

    /**
     * Reads the shared set under its lock, because other threads add and remove calcs while
     * parsing.
     */
    private boolean inContext(Object calc) {
        synchronized (_context) {
            return _context.contains(calc);
        }
    }

    public WmField findField(String entityName, String fieldName)
            throws WmDictionaryException {
        WmEntity entity = findEntity(entityName);
        return findField(entity, fieldName);
    }

    /**
     * Returns null for a missing field, a SQL error or any dictionary error, including a failed
     * parse. In that case the field has already been added to the entity with the placeholder
     * expression. There is no recursion check here.
     */
    public WmField findFieldUnchecked(WmEntity entity, String fieldName) {
        long start = System.currentTimeMillis();
        WmField result = entity.findField(fieldName);
        if (result == null) {
            long dbStart = System.currentTimeMillis();
            try {
                result = getFieldFromDB(entity, fieldName);
                if (result != null) {
                    addDBFieldAccess(dbStart);
                    addField(entity, result);
                }
            } catch (WmDictionaryException ex) {
                // not found
                result = null;
            } catch (SQLException e) {
                // not found
                result = null;
            }
        }
        addFieldAccess(start);
        return result;
    }

    /**
     * The entity name is still checked, so an unknown entity throws even though a missing field
     * does not.
     */
    public WmField findFieldUnchecked(String entityName, String fieldName)
            throws WmDictionaryException {
        WmEntity entity = findEntity(entityName);
        return findFieldUnchecked(entity, fieldName);
    }

    /**
     * Any exception from the factory is wrapped in WmInvalidCalcException with the calc's entity
     * and source, and unlike processCalc it is not logged at error level.
     */
    protected WmExpNode processDACalc(WmCalcField calc) throws WmDictionaryException {
        // parse calc
        WmExpNode result = null;
        if (_logger.isDebugEnabled()) {
            _logger.debug("Parsing: " + calc.getSource());
        }
        try {
            result = _factory.processDA(calc);
            
        } catch (Exception ex) {
            throw new WmInvalidCalcException(ex, calc.entity(), calc.getSource());
        }
        return result;
    }
    
    /**
     * Parses calcSource on entity e with the shared factory, logging the source at debug level.
     * Any failure is logged and wrapped in WmInvalidCalcException.
     */
    protected WmExpNode processCalc(WmEntity e, String calcSource, boolean isUDC)
            throws WmDictionaryException {
        WmExpNode result = null;
        if (_logger.isDebugEnabled()) {
            _logger.debug("Parsing: " + calcSource);
        }
        try {
            result =  _factory.process(e, calcSource, isUDC);

        } catch (Exception ex) {
            _logger.error(ex);
            throw new WmInvalidCalcException(ex, e, calcSource);
        }
        return result;
    }
  
    /**
     * Table names are matched exactly as given, not upper-cased like entity names.
     */
    public WmTable findTable(String tableName) {
        return (WmTable)_tables.get(tableName);
    }

    /**
     * Looks up a probe relation built from the source entity and relation name, and returns null
     * when none is registered.
     */
    public WmEntity findRelatedEntity(WmEntity from, String relationName)
            throws WmDictionaryException {
        WmEntityRelation key = new WmEntityRelation(from, relationName);
        WmEntityRelation er = (WmEntityRelation) _entityRelations.get(key);
        return er == null ? null : er.toEntity();
    }
    
    public boolean getHierarchyMode(){
    	return this.ncMode;
    }
    
	/**
	 * The block, interval, frequency, availability and date-pattern queries throw here for any
	 * dictionary that does not override them.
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
	public int getTableInterval(String tableName,java.util.Date startDate, java.util.Date endDate) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	@Override
	public int getFrequencyId(int interval) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
	
	@Override
	public List getTableNamesFromBlock(String blockName) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
	
	@Override
	public int getBlockInterval(String blockName, java.util.Date startDate, java.util.Date endDate) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}

	public boolean hasDataAvailability(WmEntity entity, String fieldName, boolean groupType) throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
	
	@Override
	public KPIContext getKPIContext( WmEntity entity, String fieldName, boolean groupType) throws SQLException,
			WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
    
	@Override
	public int getBlockInterval(int blockId, Date startDate, Date endDate)
			throws WmDictionaryException {
		
		throw new WmDictionaryException("Method not supported");
	}
	
	@Override
	public boolean validationDatePattern(String datePattern)
			throws WmDictionaryException {

		throw new WmDictionaryException("Method not supported");
	}

	/**
	 * Stored in a plain field with no locking, so it is visible to later getKPIContext calls.
	 */
	public void setKPIContext(KPIContext kpiCtx) {
		_kpiContext = kpiCtx;
	}
	
	public KPIContext getKPIContext(){
		return _kpiContext;
	}
	
	public void setReportDefinitionContext(ReportDefinitionContext reportContext) {
		_reportContext = reportContext;
	}
	
	public ReportDefinitionContext getReportDefinitionContext(){
		return _reportContext;
	}
	
	/**
	 * The factory created in the constructor, which is also the one used for every calc parsed
	 * here.
	 */
	public WmExpFactory getExpressionFactory(){
		return _factory;
	}
}
