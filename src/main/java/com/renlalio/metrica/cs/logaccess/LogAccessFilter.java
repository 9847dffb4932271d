package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Vector;

/**
 * A data object which specifies the criterias by which messages are to be 
 * retrieved. All filtering criterias are optional.
 */
public class LogAccessFilter implements Serializable {

    /**
     * The columns whose data are to be retrieved.
     */
    private String[] _columnNames = null;
    
    /**
     * The severities whose messages are to be retrieved.
     */
    private String[] _severities = null;

    /**
     * The severities in SQL short values.
     */
    private short[]  _dbSeverities = null;

    /**
     * The components whose messages are to be retrieved.
     */
    private Vector   _componentNames = null;

    /**
     * Empty constructor. All filter criterias are retrieved.
     */
    public LogAccessFilter() {
        this._severities  = LogAccessUtils.getLogLevels();
        this._columnNames = LogTableColumns.USER_AVAILABLE_COLUMN_NAMES;
    } // LogAccessFilter()


    /**
     * Constructor with column names, component names and severities.
     */
    public LogAccessFilter(String[] theColumnNames, 
                           Vector theComponentNames, 
                           String[] theSeverities) {
        this._columnNames   = theColumnNames;
        this._componentNames = theComponentNames;
        setSeverities(theSeverities);
    } // LogAccessFilter()


    /**
     * Sets the column names to specify the columns whose information is to be
     * retrieved.
     */
    public void setColumnNames(String[] columnNames) 
        throws MetricaBusinessException {

        this._columnNames = columnNames;
    } // setColumnNames()

    /**
     * Sets the filtering component names.
     */
    public void setComponentNames(Vector theComponentNames) {
        this._componentNames = theComponentNames;
    } // setComponentNames()


    /**
     * Sets the severities whose messages are to be retrieved. The severity 
     * must be one of the pre-defined severities (e.g. Alert, Error).
     */
    public void setSeverities(String[] severities) {
        this._severities = severities;

        if (severities == null) {
            this._dbSeverities = null;
        } else if (severities.length == 0) {
            this._dbSeverities = new short[0];
        } else {
            this._dbSeverities = new short[severities.length];

            for (int i = 0; i < severities.length; i++) {
                LogLevel       level = LogLevel.getLogLevelFromString(
                                           severities[i]);
                this._dbSeverities[i] = level.toShort();
            }
        }
    } // setSeverities()


    /**
     * Gets the severities in SQL short values.
     */
    public short[] getDBSeverities() {        
        return this._dbSeverities;
    } // getDBSeverities()


    /**
     * Gets the column names whose data are to be retrieved.
     */
    public String[] getColumnNames() {
        return this._columnNames;
    } // getColumnNames()


    /**
     * Gets the component names whose data are to be retrieved.
     */
    public Vector getComponentNames() {
        return this._componentNames;
    } // getComponentNames()

    /**
     * Gets the severities whose data are to be retrieved.
     */
    public String[] getSeverities() {
        return this._severities;
    } // getSeverities()
}
