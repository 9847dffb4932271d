/*
 * Table model for editing a list of variable constraints, with one row per VariableConstraint and
 * columns for the variable, the operator and the value. The rows come from a Vector passed to
 * setConstraints, which the model keeps by reference, so row edits change the caller's objects.
 * Changes to the set of rows (addRow, removeRow, setConstraints) notify the table through
 * fireTableDataChanged, while cell edits in setValueAt notify registered ChangeListeners instead.
 * Operators are stored as codes such as eq or lt and shown as symbols such as = or <.
 */
package com.renlalio.metrica.troy.types;

import com.renlalio.metrica.poller.utils.VariableConstraint;
import com.renlalio.metrica.troy.Troy;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.snmp2.SnmpOID;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class VarTableModel extends AbstractTableModel
{
    /**
     * Returns the version string.
     * @return The version as a String.
     */
    public static final String version() { return "%A%"; }

    /**
     * Holds the ChangeListeners as the class and listener pairs that fireStateChanged walks
     * through.
     */
    protected EventListenerList changeListeners = new EventListenerList();

    /**
     * Created at the first notification and reused for every later one, since it carries only this
     * model as its source.
     */
    protected ChangeEvent changeEvent = null;

    /**
     * Column headings, filled from localized strings in init; their count sets the number of
     * columns.
     */
    protected Vector headingVector = new Vector();

    /**
     * Null until setConstraints is called; getRowCount reports zero while it is null, but addRow
     * and removeRow need it set first.
     */
    protected Vector constraints;

    public VarTableModel() 
    { 
        init(); 
    }
    
    private void init()
    {
        headingVector.addElement(Troy.localeString("lblTypeVariable"));
        headingVector.addElement(Troy.localeString("lblTypeOperator"));
        headingVector.addElement(Troy.localeString("lblTypeValue"));        
    }
    
    public void addRow( VariableConstraint varC)
    {
        // The new row goes at the end, so after the event it appears as the last table row.
        constraints.addElement( varC);
        fireTableDataChanged();
    } 
    
    public void removeRow(int row) 
    {
        // Gives an ArrayIndexOutOfBoundsException for a row outside 0..size-1; the rows below move
        // up by one.
        constraints.removeElementAt(row);
        fireTableDataChanged();
        return;
    }
    
    public void setConstraints( Vector list) 
    {
        // The Vector is kept by reference, not copied, so later addRow and removeRow calls also
        // change the caller's list.
        constraints = list;
        fireTableDataChanged();
    }
    
    public Vector getHeadingVector() { return headingVector; }
    
    public int getColumnCount() { return headingVector.size(); }
    
    public int getRowCount() 
    { 
    	return (constraints == null) ? 0 : constraints.size(); 
    }
    
    public Object getValueAt(int rowIndex, int columnIndex)
    {
    	VariableConstraint varC = null;
    	if (constraints != null)
    	{
    		// Vector.get throws for an index outside the vector.
    		varC = (VariableConstraint) constraints.get(rowIndex);
    	}
        switch(columnIndex)
        {
            case 0: return varC.varName;
            case 1:
                // Codes are compared without regard to case, so EQ and eq both show as =; for
                // example ne shows as <>, and an unknown code such as le is shown unchanged.
                if( varC.op.compareToIgnoreCase( "eq") == 0)
                {
                	return "=";
                }
                if( varC.op.compareToIgnoreCase( "lt") == 0)
                {
                	return "<";
                }
                if( varC.op.compareToIgnoreCase( "gt") == 0)
                {
                	return ">";
                }
                if( varC.op.compareToIgnoreCase( "ne") == 0)
                {
                	return "<>";
                }
                return varC.op;
            case 2: return varC.value;
        }
        // Any column index other than 0, 1 or 2 yields null.
        return null;
    }
    
    public String getColumnName(int column) 
    { 
    	return headingVector.elementAt(column).toString(); 
    }
    
    public Class getColumnClass(int columnIndex)
    {
        switch(columnIndex)
        {
            // All three columns report String; the Class is looked up once and cached in the
            // static stringClass field.
            case 0: return (stringClass == null) ? ( stringClass = classForName("java.lang.String")) : stringClass;
            case 1: return (stringClass == null) ? ( stringClass = classForName("java.lang.String")) : stringClass;
            case 2: return (stringClass == null) ? ( stringClass = classForName("java.lang.String")) : stringClass;
        }        
        return null;
    }
    
    /**
     * Every cell in every row can be edited.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) { return true; }
    
    public void setValueAt(Object oValue, int rowIndex, int columnIndex) 
    {
    	if (constraints == null)
    	{
    		return;
    	}
    	
    	VariableConstraint varC = (VariableConstraint) constraints.get(rowIndex);
    	
        // A null value clears the variable name and the OID whatever the column, and returns
        // before any listener is told.
        if( oValue == null)
        {
            varC.varName = "";
            varC.OID = (SnmpOID)null;
            return;
        }
        
    	switch( columnIndex) 
        {
            case 0:
                // Column 0 expects a MibNode: its text becomes the name and its OID is wrapped in
                // an SnmpOID; any other type raises ClassCastException.
                varC.varName = ((MibNode)oValue).toString();
                MibNode mib = (MibNode)oValue;
                varC.OID = new SnmpOID( mib.getOID() );
                break;
            case 1:
                // Column 1 stores an operator code: a value that is the very same String object as
                // one of the literals =, >, < or <> becomes eq, gt, lt or ne, and any other string
                // is stored as given.
                String op = (String)oValue;
                if( (Object)op == (Object)("="))
                {
                    varC.op = "eq";
                }
                else if( (Object)op == (Object)(">"))
                {
                	varC.op = "gt";
                }
                else if( (Object)op == (Object)("<"))
                {
                	varC.op = "lt";
                }
                else if( (Object)op == (Object)("<>"))
                {
                	varC.op = "ne";
                }
                else
                {
                	varC.op = op;
                }
            	break;
            case 2:
            	varC.value = (String)oValue;
            	break;
                
    	}
    	
        // Cell edits notify only the ChangeListeners; no table event is fired here.
        fireStateChanged();
    }
    
    public void addChangeListener(ChangeListener l) 
    {
        changeListeners.add( (changeListenerClass == null) ? ( changeListenerClass = classForName("javax.swing.event.ChangeListener")) : changeListenerClass, l);
        // A new listener gets one stateChanged call right away, with a fresh event, before any
        // edit happens.
        l.stateChanged(new ChangeEvent( this));
    }

    public void removeChangeListener(ChangeListener l) 
    {
        changeListeners.remove((changeListenerClass == null) ? ( changeListenerClass = classForName("javax.swing.event.ChangeListener")) : changeListenerClass, l);
    }

    protected void fireStateChanged() 
    {
        Object[] listeners = changeListeners.getListenerList();
        
        // The listener list holds pairs, with the class at the even index and the listener after
        // it; stepping back by two from the last pair notifies the newest listener first.
        for (int i = listeners.length - 2; i >= 0; i -=2) 
        {
            if (listeners[i] == ((changeListenerClass == null) ? ( changeListenerClass = classForName("javax.swing.event.ChangeListener")) : changeListenerClass)) 
            {
                if (changeEvent == null) 
                    changeEvent = new ChangeEvent(this);
                ( (ChangeListener) listeners[i + 1]).stateChanged(changeEvent);
            }
        }
    }

    /**
     * Cached Class objects, filled on first use by classForName and shared by all instances.
     */
    static Class changeListenerClass;
    
    static Class stringClass;
    
    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with
     * the original as its cause, so callers need no checked exception handling.
     */
    static Class classForName(String className) 
    {
        try 
        {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException e) 
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }


}
