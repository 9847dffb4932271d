/*
 * Shows the CiscoPingConfig list of an ActiveCollectorProfile as a read-only table with ten
 * columns. setProfile swaps in a profile, gives it an empty config vector when it has none and
 * subscribes to its property changes, so AddCiscoVariable and RemoveCiscoVariable events refresh
 * the whole table. Each row is one config, read through getVariable, and getValueAt maps the
 * column constants to its fields in the same order as the localized headings built in init. Column
 * classes are resolved lazily and cached in static fields shared by all instances.
 */
package com.renlalio.metrica.troy.active.ciscoPanel;

import com.renlalio.metrica.poller.activecollector.ciscoping.CiscoPingConfig;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class CiscoTableModel extends AbstractTableModel  implements PropertyChangeListener {
	protected EventListenerList changeListeners = new EventListenerList();
	protected ChangeEvent changeEvent = null;
	protected ActiveCollectorProfile profile = null;

	protected Vector headingVector = new Vector();
	/**
	 * Holds whatever getCiscoPingConfigs returned when setProfile ran; it is null until then.
	 */
	private Vector vars;
	protected boolean allowSort = false;

	/**
	 * Column indexes, which must match the order of the headings added in init and the cases in
	 * getValueAt and getColumnClass.
	 */
	public static final int COL_SOURCE = 0;
	public static final int COL_TARGET = 1;
	public static final int COL_READ = 2;
	public static final int COL_WRITE = 3;
	public static final int COL_POLLINGRATE = 4;
	public static final int COL_PORT = 5;
	public static final int COL_COUNT = 6;
	public static final int COL_DELAY = 7;
	public static final int COL_SIZE = 8;
	public static final int COL_TIMEOUT = 9;

	public CiscoTableModel() {
		super();
		init();
	}

	private void init() {

		headingVector.addElement(Troy.localeString("lblSource"));
		headingVector.addElement(Troy.localeString("lblTarget"));
		headingVector.addElement(Troy.localeString("lblRead"));
		headingVector.addElement(Troy.localeString("lblWrite"));
		headingVector.addElement(Troy.localeString("lblPollingRate"));
		headingVector.addElement(Troy.localeString("lblPort"));
		headingVector.addElement(Troy.localeString("lblCount"));
		headingVector.addElement(Troy.localeString("lblDelayms"));
		headingVector.addElement(Troy.localeString("lblSize"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
	}

	/**
	 * Method getVariables.
	 * @param selectedRows
	 * @return Vector
	 */
	public final Vector getVariables(int[] selectedRows) {
		// Returns null when more rows are selected than exist. Otherwise it looks up each index in
		// the profile's current config list, keeping selection order.
		if (selectedRows.length > vars.size())
			return null;
		Vector selectedVariables = new Vector();
		for (int y = 0; y < selectedRows.length; y++) {
			selectedVariables.add(profile.getCiscoPingConfigs().get(selectedRows[y]));
		}
		return selectedVariables;
	}

	/**
	 * Method replaceVariable.
	 * @param originalVar
	 * @param newVar
	 */
	public void replaceVariable(CiscoPingConfig originalVar, CiscoPingConfig newVar) { }

	/**
	 * Method allowSorting.
	 * @return boolean
	 */
	public boolean allowSorting() {
		return allowSort;
	}

	/**
	 * Method setProfile.
	 * @param aProfile The profile to set.
	 */
	public void setProfile(final ActiveCollectorProfile aProfile) {
		// Detaches from the previous profile first, so that profile's events no longer refresh
		// this table.
		if (this.profile != null) {
			this.profile.removePropertyChangeListener(this);
		}
		this.profile = aProfile;
		if (aProfile != null) {
			if (profile.getCiscoPingConfigs() == null) {
				aProfile.setCiscoPingConfigs(new Vector());
			}
			vars = aProfile.getCiscoPingConfigs();
			aProfile.addPropertyChangeListener(this);
		}
		else {
			// A null profile leaves an empty row list, so the table shows zero rows.
			vars = new Vector();
		}
		this.fireTableDataChanged();
	}

	/**
	 * Gets the headingVector
	 * @return Returns a Vector
	 */
	public Vector getHeadingVector() {
		return headingVector;
	}

	/**
	 * Method unselectVariable
	 * @param tempvar
	 */
	public void unselectVariable(CiscoPingConfig tempvar) {
		// Removal goes through the profile, and the table refreshes only if the profile then fires
		// RemoveCiscoVariable.
		if (tempvar != null) {
			profile.removeCiscoPingConfig(tempvar);
		}
	}

	/**
	 * @param evt
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Both event names trigger a full refresh; any other property name is ignored.
		if (evt.getPropertyName().equals("AddCiscoVariable")) {
			fireTableDataChanged();
		}
		else if (evt.getPropertyName().equals("RemoveCiscoVariable")) {
			fireTableDataChanged();
		}
	}

	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return headingVector.size();
	}

	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		// A model that has never been given a profile has no vector yet and shows no rows.
		if (vars == null) {
			return 0;
		}
		else {
			return vars.size();
		}
	}

	/**
	 * Method getVariable.
	 * @param row
	 * @return CiscoPingConfig
	 */
	public final CiscoPingConfig getVariable(int row) {
		// An index past the end gives null instead of throwing.
		if (row >= vars.size())
			return null;
		return (CiscoPingConfig)vars.get(row);
	}

	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		CiscoPingConfig tempVar = getVariable(rowIndex);
		Object obj = null;
		switch (columnIndex) {
			case COL_SOURCE :
				obj = tempVar.getSourceIP();
				break;
			case COL_TARGET :
				obj = tempVar.getTargetIP();
				break;
			case COL_READ :
				obj = tempVar.getReadCommunity();
				break;
			case COL_WRITE :
				obj = tempVar.getWriteCommunity();
				break;
			case COL_POLLINGRATE :
				obj = new Integer(tempVar.getPollRate());
				break;
			case COL_PORT:
				obj = new Integer(tempVar.getPort());
				break;
			case COL_COUNT :
				// getPktCount, getPktDelay, getPktSize and getTimeout return strings, as
				// setVariable in the edit view also shows, so new Long parses each one; "5"
				// becomes 5L, matching the Long class that getColumnClass reports.
				obj = new Long(tempVar.getPktCount());
				break;
			case COL_DELAY :
				obj = new Long(tempVar.getPktDelay());
				break;
			case COL_SIZE :
				obj = new Long(tempVar.getPktSize());
				break;
			case COL_TIMEOUT :
				obj = new Long(tempVar.getTimeout());
				break;
		}
		return obj;
	}

	public String getColumnName(int columnIndex) {

		return headingVector.elementAt(columnIndex).toString();
	}

	/**
	 * Each Class is loaded on first use and kept in a static field, so later calls return the
	 * cached object; an unknown column gives null.
	 */
	public Class getColumnClass(int columnIndex) {
		switch (columnIndex) {
			case COL_SOURCE :
				return (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass; //$NON-NLS-1$
			case COL_TARGET :
				return (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass; //$NON-NLS-1$
			case COL_READ :
				return (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass; //$NON-NLS-1$
			case COL_WRITE :
				return (stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass; //$NON-NLS-1$
			case COL_POLLINGRATE :
				return (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass; //$NON-NLS-1$
			case COL_PORT :
				return (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass; //$NON-NLS-1$
			case COL_COUNT :
				return (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass; //$NON-NLS-1$
			case COL_DELAY :
				return (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass; //$NON-NLS-1$
			case COL_SIZE :
				return (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass; //$NON-NLS-1$
			case COL_TIMEOUT:
				return (longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass; //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * No cell is editable, so a JTable does not send edits to setValueAt.
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/**
	 * Method selectVariable.
	 * @param rowIndex
	 */
	public void selectVariable(int rowIndex) { }

	/**
	 * A row past the end is handed to selectVariable, whose body is empty. For an existing row,
	 * only a poll-rate value is checked, and a value that fails to parse or is zero or less sounds
	 * a beep.
	 */
	public void setValueAt(Object obj, int rowIndex, int columnIndex) {
		// check to see if it is a new Profile
		byte intOld = (byte)0;
		byte intNew = (byte)0;
		if (getVariable(rowIndex) == null) {
			// if so do a select
			selectVariable(rowIndex);
			return;
		}
		try {
			if (obj.getClass() == (booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass)) {
				boolean objValue = ((Boolean)obj).booleanValue();
			}
			else if (columnIndex == COL_POLLINGRATE) {
				// Integer.decode also accepts hex and octal forms, so "0x3C" reads as 60.
				int nvalue = Integer.decode(obj.toString()).intValue();
				if (nvalue <= 0)
					throw new Exception("Zero or negative number");
			}
		} catch (Exception e) {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/** Version identification string that looks like CM file revision strings. */
	public static final String version() {
		return "@(#) poller/com/renlalio/metrica/troy/prof/CiscoTableModel.java poller_d1.4.0.latest:cset.002087:9:9@(#)"; //$NON-NLS-1$
	}

	/**
	 * Loads the class with the given fully qualified {@code name}.
	 *
	 * @param name Fully qualified class name, e.g. "java.lang.String".
	 * @return The corresponding class object.
	 * @throws NoClassDefFoundError If the class is unavailable.
	 */
	static Class loadClass(final String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			NoClassDefFoundError ndfe = new NoClassDefFoundError();
			ndfe.initCause(e);
			throw ndfe;
		}
	}


	/**
	 * These fields are filled on first use by getColumnClass and setValueAt.
	 */
	static Class stringClass; // The "String" class.
	static Class integerClass; // The "Integer" class.
	static Class longClass; // The "Long" class.
	static Class booleanClass; // The "Boolean" class.

}
