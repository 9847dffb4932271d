package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * AttributeExpressionTableModel
 * Used as the table model for inclusion of Alarm Definition attributes columns
 */
public class AttributeExpressionTableModel extends AbstractTableModel {

    /** List of the attribute name/value expression */
    private Vector _attributeExpressions = new Vector();
    
    /** Flag to check if the cell is enabled for editing */
    private boolean _cellIsEnabled = true;

    /** String array of column names */
    private String _columns[] = null;
        
    public static final String SOURCE_VERSION_INFO= "%Z% %M% %I% %G% %Z%";

    private boolean _mandatoryFiltersEditable = false;

    /**
     * Constructor.
     */
    public AttributeExpressionTableModel(String columns[], boolean mandatoryFiltersEditable) {
        super();
        _mandatoryFiltersEditable = mandatoryFiltersEditable;

        // Initialize column names
        _columns = columns;
    }

    /** 
     * Modifies a table cell value.
     */
    public void setValueAt(Object value, int row, int col) {
    
        // While cells are disabled, edits are dropped silently.
        if ( !_cellIsEnabled ) return;
     
        // Columns are identified by their localized header text, so the names passed to the
        // constructor must match the message strings exactly.
        if ( isCellEditable(row, col) ) {

            // Check which column is being modified
            String columnName = _columns[col];

            // It should never happen that the description is edited. It's read-only
            if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()))) {
                return;
            }

            // If the mandatory value has changed, it will set the isMandatory attribute value, and if true,
            // it will set also the active attribute value to true.
            if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.MANDATORY.getMessageName()))) {
                // Edits to rows beyond the list are ignored.
                if ( row < _attributeExpressions.size() ) {
                    AttributeExpressionType exp = (AttributeExpressionType) _attributeExpressions.get(row);
                    Boolean isMandatory = (Boolean) value;         
                    exp.setMandatory(isMandatory);
                    // Setting Mandatory forces Active to true. Clearing it leaves Active
                    // unchanged.
                    if (isMandatory.booleanValue()) {
                        exp.setActive(true);
                    }
                }
            }        

            // If the active value has changed, it will set the active attribute
            else if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName()))) {
                if ( row < _attributeExpressions.size() ) {
                    AttributeExpressionType exp = (AttributeExpressionType) _attributeExpressions.get(row);
                    Boolean isSelected = (Boolean) value;            
                    exp.setActive(isSelected);
                }
            }
        }
    }

    /**
     * Set whether the cell is enabled or disabled
     *
     * @param enabled - True or False indicates whether the cell is enabled
     *                  or disabled
     */
    public void setCellEnabled(boolean enabled) {
        _cellIsEnabled = enabled;
    }

    /**
     * Get the table's row count
     *
     * @return int - The table's row count
     */
    public int getRowCount() {
        return _attributeExpressions.size();
    }
    
    /**
     * Get the table's model collection of attribute expressions
     *
     * @return Collection - The table's model collection of attribute expressions
     */
    public Collection getAllElements() {
        // Returns the live list. Changes made through it skip sorting and fire no table events.
        return _attributeExpressions;
    }

    /**
     * Get the table's column count
     *
     * @return int - The table's column count
     */
    public int getColumnCount() {
        return _columns.length;
    }

    /**
     * Get an element from a table cell at row and col
     *
     * @param row - The row containing the element to retrieve
     * @param col - The column containing the element to retrieve
     */
    public Object getValueAt(int row, int col) {
        Object obj = null;
        // Rows past the end read as null.
        if (row >= _attributeExpressions.size()) return null;
        AttributeExpressionType exp = (AttributeExpressionType) _attributeExpressions.get(row);
        
        // Get the column name at col
        String columnName = _columns[col];
        if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()))) {
            obj = exp.getDescription();
        }
        else if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.MANDATORY.getMessageName()))) {
            obj = exp.isMandatory() ? Boolean.TRUE : Boolean.FALSE;
        }
        else if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName()))) {
            obj = exp.isActive() ? Boolean.TRUE : Boolean.FALSE;
        }

        // Columns other than Description, Mandatory and Active read as null.
        return obj;
    }

    /**
     * Get the attribute expression at row
     *
     * @param row - The row containing the element to retrieve
     */
    public Object getElementAt(int row) {
        if (row >= _attributeExpressions.size()) return null;
        return _attributeExpressions.get(row);
    }

    /**
     * Get a column's name by col
     *
     * @param col - The column containing the column name to be returned
     */
    public String getColumnName(int col) {
        return _columns[col];
    }

    /**
     * Get the column class at column
     *
     * @param column - The column containing the column class to returned
     */
    public synchronized Class getColumnClass(int column) {         
        // The class is taken from row 0. With no rows, or an unmatched column name, getValueAt
        // returns null and this throws NullPointerException.
        return getValueAt(0, column).getClass();
    }

    /**
     * Is the cell at row and col editable
     *
     * @param row - The row containing the cell
     * @param col - The column containing the cell
     */
    public boolean isCellEditable(int row, int col) {
        boolean isEditable = false;

        if ( !_cellIsEnabled ) return false;

        // Check which column is being queried   
        String columnName = _columns[col];

        // Description is read-only
        if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()))) {
            return false;
        }

        // Mandatory is editable only if enabled for this model
        if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.MANDATORY.getMessageName()))) {
            // The Mandatory column is editable only when the model was built with
            // mandatoryFiltersEditable set.
            return _mandatoryFiltersEditable;
        }
    
        // Active is editable but not for required values        
        if (columnName.equals(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName()))) {
            if ( row < _attributeExpressions.size() ) {
                AttributeExpressionType exp = (AttributeExpressionType) _attributeExpressions.get(row);
                // A mandatory row has Active locked, which keeps the rule that mandatory implies
                // active.
                isEditable = !exp.isMandatory();
            }
        }

        return isEditable;
    }

    /**
     * Add an element to the table model.
     *
     * @param attributeExpression - The new element
     */
    public void addElement(Object attributeExpression) {
        _attributeExpressions.add(attributeExpression);
        // Re-sorting after each add can move existing rows, so row indices held before this call
        // may no longer point at the same expression.
        sortAllElements();
        fireTableDataChanged();
    }

    /**
     * Add a collection of elements to the table model.
     *
     * @param attributeExpressions - The collection of new elements
     */
    public void addAll(Collection attributeExpressions) {
        _attributeExpressions.addAll(attributeExpressions);
        sortAllElements();
        fireTableDataChanged();
    }

    /**
     * Remove an element from the table model.
     *
     * @param row - The row containing the element to remove
     */
    public void removeElement(int row) {
        // No re-sort is needed, because removing a row keeps the remaining rows in order.
        _attributeExpressions.remove(row);
        fireTableDataChanged();
    }

    /**
     * Remove all elements from the table model.
     */
    public void removeAllElements() {
        _attributeExpressions.clear();
        fireTableDataChanged();
    }

    public void sortAllElements() {
        Object[] expressions = _attributeExpressions.toArray();
        // Arrays.sort on objects is stable, so expressions with equal descriptions keep their
        // relative order. This method fires no table event; callers do.
        Arrays.sort(expressions, new AttributeExpressionComparator());
        _attributeExpressions.clear();
        
        for (int i = 0; i < expressions.length; i++) {
            _attributeExpressions.add(expressions[i]);
        }    
    }
}
