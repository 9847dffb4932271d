/*
 * A table model for the echo services of an SAAServicesProfile, one row per service. Column
 * positions are fixed by the COL_ constants, and init builds the heading list in that same order.
 * setProfile moves the model's PropertyChangeListener to the new profile and loads its service
 * list. propertyChange reloads that list whenever a service is added or removed. getValueAt maps
 * each column to a getter of the SAAEchoService, showing the type of service as its description
 * from the profile's TOSProfile.
 */
package com.renlalio.metrica.troy.saa.echo;

import com.renlalio.metrica.poller.profiles.SAAEchoService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class EchoServicesTableModel extends AbstractTableModel implements
		PropertyChangeListener {

	protected SAAServicesProfile profile = null;

	private Vector headingVector = new Vector();

	/**
	 * vars stays null until setProfile is called. getRowCount copes with that, but getVariables
	 * and getVariable need a profile to have been set first.
	 */
	private Vector vars;

	// ----------------------------class constants

	// Column ID
	public final static int COL_NAME = 0;

	public final static int COL_FREQUENCY = 1;

	public final static int COL_TIMEOUT = 2;

	public final static int COL_THRESHOLD = 3;

	public final static int COL_PKTSIZE = 4;

	public final static int COL_TOS = 5;

	public final static int COL_CAPTURE = 6;

	public final static int COL_COLLECT = 7;

	public final static int COL_TOTALS = 8;

	public EchoServicesTableModel() {
		init();
	}

	/**
	 * Each heading's position must equal its COL_ constant, because getValueAt, getColumnClass and
	 * EchoServicesPanel all switch on those numbers.
	 */
	private void init() {
		// The order of these lines is important
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblPktSize"));
		headingVector.addElement(Troy.localeString("lblTypeOfService"));
		headingVector.addElement(Troy.localeString("lblCapture"));
		headingVector.addElement(Troy.localeString("lblCollect"));
		headingVector.addElement(Troy.localeString("lblTotals"));
	}

	/**
	 * The services at the given row indices are collected in the same order into a new Vector. The
	 * method returns null when there are more indices than services.
	 */
	public final Vector getVariables(int[] p_rows) {
		if (p_rows.length > vars.size())
			return null;
		Vector profiles = new Vector();
		for (int x = 0; x < p_rows.length; x++) {
			profiles.add(vars.get(p_rows[x]));
		}
		return profiles;
	}

	/**
	 * The listener is detached from the previous profile, so its events no longer reload this
	 * model. p_profile must be non-null.
	 */
	public void setProfile(SAAServicesProfile p_profile) {
		if (profile != null) {
			profile.removePropertyChangeListener(this);
		}
		profile = p_profile;
		vars = profile.getEchoServices();
		// Listen to the Profile to see if new services are being added.
		profile.addPropertyChangeListener(this);
		// This makes the JTable re-read the row count and every cell.
		fireTableDataChanged();
	}

	public Vector getHeadingVector() {
		return headingVector;
	}

	// / Property Change Listener
	public void propertyChange(PropertyChangeEvent evt) {
		// Both events re-fetch the list from the profile and refresh the whole table. Any other
		// property name is ignored.
		if (evt.getPropertyName().equals("AddEchoService")) {
			vars = profile.getEchoServices();
			fireTableDataChanged();
		} else if (evt.getPropertyName().equals("RemoveEchoService")) {
			vars = profile.getEchoServices();
			fireTableDataChanged();
		}
	}

	// / TableModel stuff
	public int getColumnCount() {
		return headingVector.size();
	}

	public int getRowCount() {
		if (vars == null) {
			return 0;
		}
		return vars.size();
	}

	public final SAAEchoService getVariable(int p_ndx) {
		if (p_ndx > vars.size())
			return null;
		return (SAAEchoService) vars.get(p_ndx);
	}

	public Object getValueAt(int p_row, int p_col) {
		SAAEchoService service = getVariable(p_row);
		switch (p_col) {
		case COL_NAME: {
			return service.getName();
		}
		case COL_FREQUENCY: {
			return new Integer(service.getFrequency());
		}
		case COL_TIMEOUT: {
			return new Integer(service.getTimeout());
		}
		case COL_THRESHOLD: {
			return new Integer(service.getThreshold());
		}
		case COL_PKTSIZE: {
			return new Integer(service.getPacketSize());
		}
		case COL_TOS: {
			// The type-of-service cell shows its description rather than the raw value, which is
			// why getColumnClass reports String for this column.
			return profile.getTOSProfile().getDescription(service.getTOS());
		}
		case COL_CAPTURE: {
			return new Boolean(service.outputCapture());
		}
		case COL_COLLECT: {
			return new Boolean(service.outputCollect());
		}
		case COL_TOTALS: {
			return new Boolean(service.outputTotals());
		}
		}
		return null;
	}

	public String getColumnName(int p_column) {
		return headingVector.elementAt(p_column).toString();
	}

	/**
	 * The declared classes let JTable pick its default renderers: Boolean columns draw as
	 * checkboxes and Integer columns are right-aligned.
	 */
	public Class getColumnClass(int p_column) {
		switch (p_column) {
		case COL_NAME:
			return String.class;
		case COL_FREQUENCY:
			return Integer.class;
		case COL_TIMEOUT:
			return Integer.class;
		case COL_THRESHOLD:
			return Integer.class;
		case COL_PKTSIZE:
			return Integer.class;
		case COL_TOS:
			return String.class;
		case COL_CAPTURE:
			return Boolean.class;
		case COL_COLLECT:
			return Boolean.class;
		case COL_TOTALS:
			return Boolean.class;
		}
		return null;
	}

	public static final String version() {
		return "%A%";
	}

}
