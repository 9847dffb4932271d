/*
 * Table model showing one row per DHCP service of a services profile, in seven columns whose
 * localised headings are built once at construction. setProfile moves the property-change
 * registration from the previous profile to the new one and caches its DHCP service vector.
 * propertyChange reloads that cache on add or remove events and fires a full data change so the
 * table redraws. Before any profile is set, the model reports zero rows.
 */
package com.renlalio.metrica.troy.saa.dhcp;

import com.renlalio.metrica.poller.profiles.SAADhcpService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class DhcpServicesTableModel extends AbstractTableModel implements
		PropertyChangeListener {

	protected SAAServicesProfile profile = null;
	private Vector headingVector = new Vector();
	private Vector vars;

	/**
	 * These indexes must follow the order in which init adds the headings, since getColumnName,
	 * getValueAt and getColumnClass all use them to address the same column.
	 */
	public final static int COL_NAME = 0;
	public final static int COL_FREQUENCY = 1;
	public final static int COL_TIMEOUT = 2;
	public final static int COL_THRESHOLD = 3;
	public final static int COL_CAPTURE = 4;
	public final static int COL_COLLECT = 5;
	public final static int COL_TOTALS = 6;

	/**
	 * Default Constructor
	 */
	public DhcpServicesTableModel() {
		super();
		init();
	}
	/*
	 * 
	 * Initialisation 
	 *  
	 */
	private void init() {
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblCapture"));
		headingVector.addElement(Troy.localeString("lblCollect"));
		headingVector.addElement(Troy.localeString("lblTotals"));
	}
	
	/**
	 * Returns the services selected by the user
	 * 
	 * @param rows the selected row indices
	 * @return the services at those rows, or null if there are more rows than services
	 */
	public final Vector getServices(int[] rows) {
		if (rows.length > vars.size()) {
			return null;
		}
		Vector result = new Vector();
		// Copies the service of each selected row in selection order, so rows {2, 0} give the
		// third service followed by the first.
		for (int j = 0; j < rows.length; j++) {
			result.add(vars.get(rows[j]));
		}
		return result;
	}

	public void setProfile(SAAServicesProfile p) {
		// Unregistering from the old profile first stops its events from triggering reloads and
		// redraws of this table.
		if (profile != null) {
			profile.removePropertyChangeListener(this);
		}
		profile = p;
		vars = p.getDhcpServices();
		p.addPropertyChangeListener(this);
		fireTableDataChanged();
	}

	public Vector getHeadingVector() {
		return headingVector;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Only these two property names refresh the rows; any other change event leaves vars and
		// the table untouched.
		if (evt.getPropertyName().equals("AddDhcpService")) {
			vars = profile.getDhcpServices();
			fireTableDataChanged();
		} else if (evt.getPropertyName().equals("RemoveDhcpService")) {
			vars = profile.getDhcpServices();
			fireTableDataChanged();
		}
	}

	public int getColumnCount() {
		return headingVector.size();
	}

	public int getRowCount() {
		if (vars == null) {
			return 0;
		}
		return vars.size();
	}

	private final SAADhcpService getService(int line) {
		if (line > vars.size()) {
			return null;
		}
		return (SAADhcpService) vars.get(line);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		SAADhcpService service = getService(rowIndex);
		switch (columnIndex) {
		case DhcpServicesTableModel.COL_NAME:
			return service.getName();
		case DhcpServicesTableModel.COL_FREQUENCY:
			return new Integer(service.getFrequency());
		case DhcpServicesTableModel.COL_TIMEOUT:
			return new Integer(service.getTimeout());
		case DhcpServicesTableModel.COL_THRESHOLD:
			return new Integer(service.getThreshold());
		case DhcpServicesTableModel.COL_CAPTURE:
			return new Boolean(service.outputCapture());
		case DhcpServicesTableModel.COL_COLLECT:
			return new Boolean(service.outputCollect());
		case DhcpServicesTableModel.COL_TOTALS:
			return new Boolean(service.outputTotals());
		default:
			return null;
		}
	}

	public String getColumnName(int column) {
		return headingVector.elementAt(column).toString();
	}

	/**
	 * JTable picks its default renderer by this class, so the Boolean columns draw as checkboxes
	 * and the Integer ones right-aligned. The classes must match the objects getValueAt returns
	 * for each column.
	 */
	public Class getColumnClass(int column) {
		switch (column) {
		case DhcpServicesTableModel.COL_NAME:
			return String.class;
		case DhcpServicesTableModel.COL_FREQUENCY:
			return Integer.class;
		case DhcpServicesTableModel.COL_TIMEOUT:
			return Integer.class;
		case DhcpServicesTableModel.COL_THRESHOLD:
			return Integer.class;
		case DhcpServicesTableModel.COL_CAPTURE:
			return Boolean.class;
		case DhcpServicesTableModel.COL_COLLECT:
			return Boolean.class;
		case DhcpServicesTableModel.COL_TOTALS:
			return Boolean.class;
		default:
			return null;
		}
	}

	public static final String version() {
		return "%A%";
	}
}
