/*
 * Adapts the UDP echo services of an SAAServicesProfile to a Swing table with eleven fixed
 * columns. The COL_ constants give each column's index, and init must add headings in that same
 * order, because getColumnName, getValueAt and getColumnClass all switch on the same index.
 * setProfile caches the profile's service vector and subscribes to its property changes. On an add
 * or remove event the vector is fetched again and the whole table is told to redraw.
 */
package com.renlalio.metrica.troy.saa.udpEcho;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.profiles.SAAUdpEchoService;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class UdpEchoServicesTableModel extends AbstractTableModel
	implements PropertyChangeListener
{
	protected SAAServicesProfile profile = null;
	/**
	 * Column headings in COL_ order; its size is the column count.
	 */
	private Vector headingVector = new Vector();

	/**
	 * Services shown as rows, fetched again from the profile on each setProfile and each add or
	 * remove event; null until the first setProfile.
	 */
	private Vector vars;

	public static final int COL_NAME = 0;
	public static final int COL_FREQUENCY = 1;
	public static final int COL_TIMEOUT = 2;
	public static final int COL_THRESHOLD = 3;
	public static final int COL_PKTSIZE = 4;
	public static final int COL_TOS = 5;
	public static final int COL_PORT = 6;
	public static final int COL_RESPONDER = 7;
	public static final int COL_CAPTURE = 8;
	public static final int COL_COLLECT = 9;
	public static final int COL_TOTALS = 10;

	/**
	 * Constructor for the UdpEchoServicesTableModel object
	 */
	public UdpEchoServicesTableModel()
	{
		super();
		init();
	}

	private void init()
	{
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblPktSize"));
		headingVector.addElement(Troy.localeString("lblTypeOfService"));
		headingVector.addElement(Troy.localeString("lblTargetPort"));
		headingVector.addElement(Troy.localeString("lblResponder"));
		headingVector.addElement(Troy.localeString("lblCapture"));
		headingVector.addElement(Troy.localeString("lblCollect"));
		headingVector.addElement(Troy.localeString("lblTotals"));
	}

	/**
	 * Maps selected row indices to service objects in the same order. If more indices are given
	 * than there are rows it returns null, e.g. three indices with two services, and an index past
	 * the end makes Vector.get throw. Requires setProfile to have run, because vars is read
	 * directly.
	 */
	public final Vector getServices(int[] idxArray){
		Vector selectedSvcs = new Vector();
		if(idxArray.length > vars.size()){
			return null;
		}
		else {
			for(int i=0; i<idxArray.length; i++){
				selectedSvcs.add(vars.get(idxArray[i]));
			}
		}
		return selectedSvcs;
	}
	
	public void setProfile(SAAServicesProfile prof)
	{
		// Detaches from the previous profile so its later events no longer refresh this table.
		if (profile != null)
		{
			profile.removePropertyChangeListener(this);
		}
		profile = prof;
		vars = profile.getUdpEchoServices();
		prof.addPropertyChangeListener(this);
		// Makes any attached table re-read the row count and every cell.
		this.fireTableDataChanged();
	}

	public Vector getHeadingVector()
	{
		return headingVector;
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
		// Property names other than these two are ignored. Both branches fetch the full vector
		// again rather than patching one row, so the table stays in step with the profile's list.
		if (evt.getPropertyName().equals("AddUdpEchoService"))
		{
			vars = profile.getUdpEchoServices();
			this.fireTableDataChanged();
		}
		else if (evt.getPropertyName().equals("RemoveUdpEchoService"))
		{
			vars = profile.getUdpEchoServices();
			this.fireTableDataChanged();
		}

	}

	/**
	 * Gets the columnCount attribute of the UdpEchoServicesTableModel object
	 *
	 * @return The columnCount value
	 */
	public int getColumnCount()
	{
		return headingVector.size();
	}

	/**
	 * Gets the rowCount attribute of the UdpEchoServicesTableModel object
	 *
	 * @return The rowCount value
	 */
	public int getRowCount()
	{
		// Before setProfile there are no rows, so an empty table can still be drawn.
		if (vars == null)
		{
			return 0;
		}
		return vars.size();
	}

	private final SAAUdpEchoService getService(int row)
	{
		if (row > vars.size())
		{
			return null;
		}
		return ((SAAUdpEchoService) vars.get(row));
	}

	/**
	 * Gets the valueAt attribute of the UdpEchoServicesTableModel object
	 *
	 * @return The valueAt value
	 */
	public Object getValueAt(int rowindex, int columnindex)
	{
		SAAUdpEchoService svc = getService(rowindex);
		switch (columnindex)
		{
			case COL_NAME:
				return svc.getName();
			case COL_FREQUENCY:
				// Primitive values are boxed so the table can render them with the class reported
				// by getColumnClass.
				return new Integer(svc.getFrequency());
			case COL_TIMEOUT:
				return new Integer(svc.getTimeout());
			case COL_THRESHOLD:
				return new Integer(svc.getThreshold());
			case COL_PKTSIZE:
				return new Integer(svc.getPacketSize());
			case COL_TOS:
				// Shows the TOS description from the profile's TOSProfile instead of the raw
				// value.
				return profile.getTOSProfile().getDescription(svc.getTOS());
			case COL_PORT:
				return new Integer(svc.getPort());
			case COL_RESPONDER:
				return new Boolean(svc.isResponder());
			case COL_CAPTURE:
				return new Boolean(svc.outputCapture());
			case COL_COLLECT:
				return new Boolean(svc.outputCollect());
			case COL_TOTALS:
				return new Boolean(svc.outputTotals());
		}

		// Reached only for a column index outside 0..10.
		return null;
	}

	/**
	 * Gets the columnName attribute of the UdpEchoServicesTableModel object
	 *
	 * @return The columnName value
	 */
	public String getColumnName(int modelIndex)
	{
		return headingVector.elementAt(modelIndex).toString();
	}

	/**
	 * Lazily filled caches of the column classes, shared by all instances.
	 */
	static Class stringClass;

	static Class integerClass;

	static Class booleanClass;

	/**
	 * Gets the columnClass attribute of the UdpEchoServicesTableModel object
	 *
	 * @return The columnClass value
	 */
	public Class getColumnClass(int columnindex)
	{
		// Boolean columns make JTable draw check boxes and Integer columns right-aligned numbers.
		// Each class is looked up once and then reused from the static fields.
		switch (columnindex)
		{
			case COL_NAME:
				return stringClass == null
					? (stringClass = classForName("java.lang.String"))
					: stringClass;
			case COL_FREQUENCY:
				return integerClass == null
					? (integerClass = classForName("java.lang.Integer"))
					: integerClass;
			case COL_TIMEOUT:
				return integerClass == null
					? (integerClass = classForName("java.lang.Integer"))
					: integerClass;
			case COL_THRESHOLD:
				return integerClass == null
					? (integerClass = classForName("java.lang.Integer"))
					: integerClass;
			case COL_PKTSIZE:
				return integerClass == null
					? (integerClass = classForName("java.lang.Integer"))
					: integerClass;
			case COL_TOS:
				return stringClass == null
					? (stringClass = classForName("java.lang.String"))
					: stringClass;
			case COL_PORT:
				return integerClass == null
					? (integerClass = classForName("java.lang.Integer"))
					: integerClass;
			case COL_RESPONDER:
				return booleanClass == null
					? (booleanClass = classForName("java.lang.Boolean"))
					: booleanClass;
			case COL_CAPTURE:
				return booleanClass == null
					? (booleanClass = classForName("java.lang.Boolean"))
					: booleanClass;
			case COL_COLLECT:
				return booleanClass == null
					? (booleanClass = classForName("java.lang.Boolean"))
					: booleanClass;
			case COL_TOTALS:
				return booleanClass == null
					? (booleanClass = classForName("java.lang.Boolean"))
					: booleanClass;
		}
		// Returned for a column index outside 0..10.
		return null;
	}

	/** Returns the version # of this file */
	public static final String version() {
		return "%A%";
	}

	/** Loads a class by name, turning a missing class into a NoClassDefFoundError */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
