package com.renlalio.metrica.troy.eventcollector.aggregation;

import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Class SchemesTableModel is a TableModel.
 */
public class SchemesTableModel extends AbstractTableModel implements PropertyChangeListener{


	/** Constant TYPE_CUSTOM */
	public static final String TYPE_CUSTOM = "Custom";
	/** Constant TYPE_NATIVE */
	public static final String TYPE_NATIVE = "Native";

	/**
	 * This profile's FlowSchemes list backs the rows. The model listens to it for changes.
	 */
	protected EventCollectorProfile profile = null;

	private Vector headingVector = new Vector();

	private Vector vars = null;

	/** Constant COL_TYPE */
	public static final int COL_TYPE = 0;
	/** Constant COL_NAME */
	public static final int COL_NAME = 1;
	/** Constant COL_INTERVAL */
	public static final int COL_INTERVAL = 2;
	/** Constant COL_FLOW_FILTER */
	public static final int COL_FLOW_FILTER = 3;
	/** Constant COL_KEYS */
	public static final int COL_KEYS = 4;

	/**
	 * SchemesTableModel constructor
	 */
	public SchemesTableModel() {
		super();
		init();
	}

	private void init() {
		// The heading order must match the COL_TYPE to COL_KEYS indexes used by getValueAt and
		// getColumnClass.
		headingVector.addElement(Troy.localeString("lblSchemeType"));
		headingVector.addElement(Troy.localeString("lblSchemeName"));
		headingVector.addElement(Troy.localeString("lblSchemeInterval"));
		headingVector.addElement(Troy.localeString("lblSchemeFlowFilter"));
		headingVector.addElement(Troy.localeString("lblSchemeKeys"));
	}

	/**
	 * @param i the row index
	 * @return the Scheme at the row indicated by the index
	 */
	public final Scheme getScheme(int i) {

		// An index past the end returns null instead of throwing.
		if (i >= vars.size()) return null;
		else return (Scheme)vars.get(i);
	}


	/**
	 * @param profile An EventCollectorProfile
	 */
	public void setProfile(EventCollectorProfile profile) {

		// Detach from the previous profile so its changes no longer refresh this table.
		if (this.profile != null) this.profile.removePropertyChangeListener(this);

		this.profile = profile;
		profile.addPropertyChangeListener(this);
		// The vector is copied shallowly, so later edits to the profile's vector do not change the
		// rows until a FlowSchemes event arrives.
		vars = (Vector) profile.getFlowSchemes().clone();


		fireTableDataChanged();
	}

	/**
	 * Sets the vars vector if a "FlowSchemes" property change event is received.
	 *
	 * @param evt The PropertyChangeEvent.
	 */
	public void propertyChange(PropertyChangeEvent evt) {

		// Only the FlowSchemes property reloads the rows. Other property changes are ignored.
		if (evt.getPropertyName().equals("FlowSchemes"))
		{
			vars = (Vector) profile.getFlowSchemes().clone();
			fireTableDataChanged();
		}
	}

	/**
	 * @return the number of column headings
	 */
	public int getColumnCount() {
		return headingVector.size();
	}

	/**
	 * @return the vars vector's size
	 */
	public int getRowCount() {
		// Before setProfile is called there is no data, so the table reports zero rows.
		return (vars == null ? 0 : vars.size());
	}

	/**
	 * @param i the column index
	 * @return a String with the name of the column
	 */
	public String getColumnName(int i) {
		return headingVector.elementAt(i).toString();
	}

	/**
	 * @param row the row index
	 * @param col the column number
	 * @return an Object with the extracted value of the data from the row/column intersect
	 */
	public Object getValueAt(int row, int col) {

		Scheme scheme = getScheme(row);

		switch(col) {
		case COL_TYPE:

			// The type column shows the fixed constants, not locale strings.
			return (scheme.isCustom() ? TYPE_CUSTOM : TYPE_NATIVE);
		case COL_NAME:
			return scheme.getName();
		case COL_INTERVAL:
			return new Integer(scheme.getInterval());
		case COL_FLOW_FILTER:
			return scheme.getFilterReference();
		case COL_KEYS:
			return scheme.getKeyNames();

		}
		return null;
	}

	/**
	 * Method getColumnClass
	 * @param c Column index
	 * @return The default class for the column
	 */
	public Class getColumnClass(int c) {
		// These classes must match what getValueAt returns, so the interval column is handled as
		// Integer. Unknown columns return null.
		switch(c) {

			case COL_TYPE:
			case COL_NAME:
			case COL_FLOW_FILTER:
			case COL_KEYS:
				return String.class;
			case COL_INTERVAL:
				return Integer.class;
		}
		return null;
	}

	/**
	 * Method version
	 * @return version string
	 */
	public static final String version() {
		return "%A%";
	}

}
