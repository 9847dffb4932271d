/*
 * Adapts the FTP service list of an SAAServicesProfile into a nine-column Swing table: name,
 * frequency, timeout, threshold, type of service, URL and three output flags. setProfile stops
 * listening to the previous profile, takes the new profile's service vector and starts listening
 * to it. After that, each AddFtpService or RemoveFtpService property change fetches the vector
 * again and fires a full data change. The COL_ constants give the column order, which must match
 * the order of the headings added in init and the cases in getValueAt and getColumnClass.
 */
package com.renlalio.metrica.troy.saa.ftp;

import com.renlalio.metrica.poller.profiles.SAAFtpService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class FtpServicesTableModel extends AbstractTableModel implements PropertyChangeListener {
	protected SAAServicesProfile profile = null; 
	/**
	 * Holds the localized column headings. Their count is the column count, and their text gives
	 * the column names.
	 */
	private Vector headingVector 	= new Vector();
	/**
	 * Holds the profile's FTP service list. It stays null until setProfile runs, and getRowCount
	 * treats null as zero rows.
	 */
	private Vector vars;

	public static final int COL_NAME = 0;
	public static final int COL_FREQUENCY = 1;
	public static final int COL_TIMEOUT = 2;
	public static final int COL_THRESHOLD = 3;
	public static final int COL_TOS = 4;
	public static final int COL_URL = 5;
	public static final int COL_CAPTURE = 6;
	public static final int COL_COLLECT = 7;
	public static final int COL_TOTALS = 8;

	public FtpServicesTableModel() {
		super();
		init();
	}

	private void init() {
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblTypeOfService"));
		headingVector.addElement(Troy.localeString("lblUrl"));
		headingVector.addElement(Troy.localeString("lblCapture"));
		headingVector.addElement(Troy.localeString("lblCollect"));
		headingVector.addElement(Troy.localeString("lblTotals"));
	}

	/**
	 * Returns the services for the given rows, in the order of the array. If more rows are asked
	 * for than there are services, it returns null; an empty array gives an empty vector.
	 * setProfile must have run first.
	 */
	public final Vector getServices(int[] rows) {
		if(rows.length > vars.size())
			return null;

		Vector v = new Vector();
		for(int i = 0; i < rows.length; i++)
			v.add(vars.get(rows[i]));

		return v;
	}
	
	public void setProfile(SAAServicesProfile profile) {
		// Detaches from the previous profile first so that profile's events stop refreshing this
		// model.
		if(this.profile != null)
			this.profile.removePropertyChangeListener(this);
		this.profile = profile;
		vars = profile.getFtpServices();
		profile.addPropertyChangeListener(this);
		// Fires a full refresh, because both the row count and the row contents may have changed.
		fireTableDataChanged();
	}

	public Vector getHeadingVector() {
		return headingVector;
	}

	public void propertyChange(PropertyChangeEvent arg0) {
		// Only these two property names trigger a new fetch; all other property changes are
		// ignored.
		if(arg0.getPropertyName().equals("AddFtpService")) {
			vars = profile.getFtpServices();
			fireTableDataChanged();
		} else if(arg0.getPropertyName().equals("RemoveFtpService")) {
			vars = profile.getFtpServices();
			fireTableDataChanged();
		}
	}

	public int getColumnCount() {
		return headingVector.size();
	}

	public int getRowCount() {
		if(vars == null)
			return 0;
		else
			return vars.size();
	}

	private final SAAFtpService getService(int rowIndex) {
		if(rowIndex > vars.size())
			return null;
		return (SAAFtpService) vars.get(rowIndex);
	}

	/**
	 * Wraps numbers and flags as Integer and Boolean to match getColumnClass. JTable's default
	 * renderers then right-align the number columns and draw the flags as check boxes.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		SAAFtpService s = getService(rowIndex);
		switch(columnIndex) {
			case COL_NAME:
				return s.getName();
			case COL_FREQUENCY:
				return new Integer(s.getFrequency());
			case COL_TIMEOUT:
				return new Integer(s.getTimeout());
			case COL_THRESHOLD:
				return new Integer(s.getThreshold());
			case COL_TOS:
				// Shows the description that the profile's TOSProfile gives for the service's TOS,
				// not the raw value.
				return profile.getTOSProfile().getDescription(s.getTOS());
			case COL_URL:
				return s.getURL();
			case COL_CAPTURE:
				return new Boolean(s.outputCapture());
			case COL_COLLECT:
				return new Boolean(s.outputCollect());
			case COL_TOTALS:
				return new Boolean(s.outputTotals());
		}
		return null;
	}

	public String getColumnName(int column) {
		return headingVector.elementAt(column).toString();
	}

	/**
	 * Caches Class objects that getColumnClass fills on first use.
	 */
	static Class stringClass;
	static Class integerClass;
	static Class booleanClass;
	
	/**
	 * Returns String for name, TOS and URL, Integer for the three numeric columns and Boolean for
	 * the three flags; any other column index gives null.
	 */
	public Class getColumnClass(int column) {
		switch(column) {
			case COL_NAME:
				return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
			case COL_FREQUENCY:
				return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
			case COL_TIMEOUT:
				return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
			case COL_THRESHOLD:
				return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
			case COL_TOS:
				return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
			case COL_URL:
				return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
			case COL_CAPTURE:
				return (booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
			case COL_COLLECT:
				return (booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
			case COL_TOTALS:
				return (booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
		}
		return null;
	}

	public static final String version() {
		return "%A%";
	}
	
	/**
	 * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the cause attached,
	 * so callers need no throws clause.
	 */
	static Class classForName(String class_name) {
		try {
			return Class.forName(class_name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
