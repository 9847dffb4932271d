/*
 * Shows the SAA monitors of an ActiveCollectorProfile as table rows with seven columns. setProfile
 * moves the listener registration to the new profile and caches its monitor vector in vars.
 * propertyChange reloads that vector on add and remove events and fires a full data change so the
 * table redraws. getValueAt maps each column constant to one monitor getter, and the headings
 * built by init set the column count and names. Until setProfile is called vars is null, so only
 * getRowCount can be used before then.
 */
package com.renlalio.metrica.troy.active.saaPanel;

import com.renlalio.metrica.poller.activecollector.ciscosaa.SAAMonitor;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class SAAMonitorsTableModel extends AbstractTableModel implements PropertyChangeListener
{
	protected EventListenerList changeListeners = new EventListenerList();
	protected ActiveCollectorProfile profile = null;

	/**
	 * Localized column headings, in the same order as the COL_ constants, because getColumnName
	 * indexes this vector with the column number.
	 */
	private Vector headingVector = new Vector();
	/**
	 * Monitor vector of the current profile; it is null until setProfile runs, and an empty vector
	 * after setProfile(null).
	 */
	private Vector vars;
	protected boolean allowSort = false;

	/**
	 * Column indices used by getValueAt and getColumnClass; each must equal the position of its
	 * heading in init.
	 */
	public static final int COL_SOURCE = 0;
	public static final int COL_TARGET = 1;
	public static final int COL_SERVICE = 2;
	public static final int COL_READ = 3;
	public static final int COL_WRITE = 4;
	public static final int COL_POLLINGRATE = 5;
	public static final int COL_PORT = 6;

	/**
	 * Constructor for SAAMonitorsTableModel.
	 */
	public SAAMonitorsTableModel()
	{
		super();
		init();
	}

	private void init()
	{
		headingVector.addElement(Troy.localeString("lblSource"));
		headingVector.addElement(Troy.localeString("lblTarget"));
		headingVector.addElement(Troy.localeString("lblSaaService"));
		headingVector.addElement(Troy.localeString("lblRead"));
		headingVector.addElement(Troy.localeString("lblWrite"));		
		headingVector.addElement(Troy.localeString("lblPollingRate"));
		headingVector.addElement(Troy.localeString("lblPort"));
	}

	/**
	 * Reads the monitors from the profile itself rather than from vars, so a profile must be set.
	 * Returns null when more rows are asked for than exist; for example, 3 selected rows against 2
	 * monitors gives null.
	 */
	public final Vector getSaaMonitors(int[] rowNumbers)
	{
		//valid array size?
		if (rowNumbers.length > vars.size()) return null;

		Vector res = new Vector();

		for (int i = 0; i < rowNumbers.length; i++) res.add(profile.getSaaMonitors().get(rowNumbers[i]));

		return res;
	}
	
	/**
	 * Detaching from the old profile first stops its add and remove events from reloading this
	 * model after the switch. A null profile leaves an empty vector, which gives zero rows.
	 */
	public void setProfile(ActiveCollectorProfile profile)
	{
		if (this.profile != null) this.profile.removePropertyChangeListener(this);
		this.profile = profile;
		if (profile != null) {
			vars = profile.getSaaMonitors();
			profile.addPropertyChangeListener(this);
		} else {
			vars = new Vector();
		}
		fireTableDataChanged();
	}

	/**
	 * Returns the headingVector.
	 * @return Vector
	 */
	public Vector getHeadingVector()
	{
		return headingVector;
	}

	/**
	 * Both events get the same handling: re-read the vector and redraw every row. Any other
	 * property name is ignored.
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{

		if (pce.getPropertyName().equals("AddSaaMonitor"))
		{
			vars = profile.getSaaMonitors();
			fireTableDataChanged();
		}
		else if (pce.getPropertyName().equals("RemoveSaaMonitor"))
		{
			vars = profile.getSaaMonitors();
			fireTableDataChanged();
		}
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount()
	{
		return headingVector.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount()
	{

		if (vars == null)
			return 0;
		return vars.size();

	}

	/**
	 * Rows at or past the end give null. A negative row reaches Vector.get, which throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final SAAMonitor getSaaMonitor(int row)
	{
		//valid row?
		if (row >= vars.size()) return null;

		return (SAAMonitor) vars.get(row);
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int row, int col)
	{
		// The row comes from JTable and stays below getRowCount, so a monitor is found for it.
		SAAMonitor sm = getSaaMonitor(row);	
		switch (col)
		{
			case COL_SOURCE :
				return sm.getSourceIP();			
			case COL_TARGET :
				return sm.getTargetIP();								
			case COL_SERVICE :
				return sm.getSaaServiceString();								
			case COL_READ :
				return sm.getReadCommunity();			
			case COL_WRITE :
				return sm.getWriteCommunity();			
			case COL_POLLINGRATE :
				// Numbers are boxed as Integer to match getColumnClass, so JTable uses its number
				// renderer for these columns.
				return new Integer(sm.getPollRate());		 
			case COL_PORT :
				return new Integer(sm.getPort());									
			default :
				return null;
		}
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int col)
	{
		return headingVector.elementAt(col).toString();
	}

	/**
	 * Class objects are looked up on the first getColumnClass call for a matching column and then
	 * reused.
	 */
	static Class stringClass = null;
	static Class integerClass = null;
	
	public Class getColumnClass(int col)
	{
		switch (col)
		{			
			case COL_SOURCE :
				return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);			
			case COL_TARGET :
				return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);							
			case COL_SERVICE :
				return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);							
			case COL_READ :
				return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
			case COL_WRITE :
				return (stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);								
			case COL_POLLINGRATE :
				return (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);		
			case COL_PORT :
				return (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass);								
			default :
				return null;
		}
	}

	public static final String version()
	{
		String ver = "%A%";
		return ver;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
	 * original as its cause, so getColumnClass declares no exception.
	 */
	static Class classForName(String theParam) {
		try
		{
			return Class.forName(theParam);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(classnotfoundexception);
		}
	}	
}
