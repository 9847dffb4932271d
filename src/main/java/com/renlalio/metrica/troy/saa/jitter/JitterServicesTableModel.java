package com.renlalio.metrica.troy.saa.jitter;

import com.renlalio.metrica.poller.profiles.SAAJitterService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The jitter services of an SAAServicesProfile, one row each, in the manner of the other SAA
 * service table models.
 */
public class JitterServicesTableModel extends AbstractTableModel implements
		PropertyChangeListener {

	protected SAAServicesProfile profile = null;

	private Vector headingVector = new Vector();

	private Vector vars;

	// Column ID
	public final static int COL_NAME = 0;

	public final static int COL_FREQUENCY = 1;

	public final static int COL_TIMEOUT = 2;

	public final static int COL_THRESHOLD = 3;

	public final static int COL_PKTSIZE = 4;

	public final static int COL_TOS = 5;

	public final static int COL_PORT = 6;

	public final static int COL_INTERVAL = 7;

	public final static int COL_NUMPACKETS = 8;

	public final static int COL_RESPONSETIME = 9;

	public final static int COL_ERRORS = 10;

	public final static int COL_SD = 11;

	public final static int COL_DS = 12;

	public final static int COL_OW = 13;

	public JitterServicesTableModel() {
		init();
	}

	private void init() {
		// The order of these lines is important
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblPktSize"));
		headingVector.addElement(Troy.localeString("lblTypeOfService"));
		headingVector.addElement(Troy.localeString("lblTargetPort"));
		headingVector.addElement(Troy.localeString("lblInterval"));
		headingVector.addElement(Troy.localeString("lblNumberPackets"));
		headingVector.addElement(Troy.localeString("lblResponseTime"));
		headingVector.addElement(Troy.localeString("lblErrors"));
		headingVector.addElement(Troy.localeString("lblSourceDest"));
		headingVector.addElement(Troy.localeString("lblDestSource"));
		headingVector.addElement(Troy.localeString("lblOneWay"));
	}

	/**
	 * Returns the services at the given row indices, in the same order, or null when more rows are
	 * asked for than exist.
	 */
	public final Vector getServices(int[] p_rows) {
		if (p_rows.length > vars.size())
			return null;
		Vector services = new Vector();
		for (int x = 0; x < p_rows.length; x++) {
			services.add(vars.get(p_rows[x]));
		}
		return services;
	}

	public void setProfile(SAAServicesProfile p_profile) {
		if (profile != null)
			profile.removePropertyChangeListener(this);
		profile = p_profile;
		vars = profile.getJitterServices();
		// Listen to the Profile to see if new services are being added.
		profile.addPropertyChangeListener(this);
		fireTableDataChanged();
	}

	public Vector getHeadingVector() {
		return headingVector;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("AddJitterService")
				|| evt.getPropertyName().equals("RemoveJitterService")) {
			vars = profile.getJitterServices();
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

	public Object getValueAt(int p_row, int p_col) {
		SAAJitterService service = (SAAJitterService) vars.get(p_row);
		switch (p_col) {
		case COL_NAME:
			return service.getName();
		case COL_FREQUENCY:
			return new Integer(service.getFrequency());
		case COL_TIMEOUT:
			return new Integer(service.getTimeout());
		case COL_THRESHOLD:
			return new Integer(service.getThreshold());
		case COL_PKTSIZE:
			return new Integer(service.getPacketSize());
		case COL_TOS:
			return profile.getTOSProfile().getDescription(service.getTOS());
		case COL_PORT:
			return new Integer(service.getPort());
		case COL_INTERVAL:
			return new Integer(service.getInterval());
		case COL_NUMPACKETS:
			return new Integer(service.getNumPackets());
		case COL_RESPONSETIME:
			return new Boolean(service.outputResponseTime());
		case COL_ERRORS:
			return new Boolean(service.outputErrors());
		case COL_SD:
			return new Boolean(service.outputSD());
		case COL_DS:
			return new Boolean(service.outputDS());
		case COL_OW:
			return new Boolean(service.outputOW());
		}
		return null;
	}

	public String getColumnName(int p_column) {
		return headingVector.elementAt(p_column).toString();
	}

	public Class getColumnClass(int p_column) {
		switch (p_column) {
		case COL_NAME:
		case COL_TOS:
			return String.class;
		case COL_RESPONSETIME:
		case COL_ERRORS:
		case COL_SD:
		case COL_DS:
		case COL_OW:
			return Boolean.class;
		default:
			return Integer.class;
		}
	}
}
