/*
 * Exposes a profile's TCP connect services to a JTable as ten columns. The COL_ constants index
 * those columns and match the order of headingVector. setProfile caches the profile's service
 * vector and moves the property-change listener from the old profile to the new one. Add and
 * remove events re-fetch the vector and tell the table to redraw.
 */
package com.renlalio.metrica.troy.saa.tcpConnect;

import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.profiles.SAATcpConnectService;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class TcpConnectServicesTableModel
	extends AbstractTableModel
	implements PropertyChangeListener
	{
	protected SAAServicesProfile profile = null;

	/**
	 * The order of these headings must match the COL_ constants, because getColumnName indexes
	 * this vector by those numbers.
	 */
	private Vector headingVector = new Vector();

	/**
	 * Stays null until setProfile runs; getRowCount treats null as zero rows.
	 */
	private Vector vars;

	public static final int COL_NAME = 0;

	public static final int COL_FREQUENCY = 1;

	public static final int COL_TIMEOUT = 2;

	public static final int COL_THRESHOLD = 3;

	public static final int COL_TOS = 4;

	public static final int COL_PORT = 5;

	public static final int COL_RESPONDER = 6;

	public static final int COL_CAPTURE = 7;

	public static final int COL_COLLECT = 8;

	public static final int COL_TOTALS = 9;

	public TcpConnectServicesTableModel()
		{
		init();
		}

	private void init()
		{
		// Populate headingVector
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblTypeOfService"));
		headingVector.addElement(Troy.localeString("lblTargetPort"));
		headingVector.addElement(Troy.localeString("lblResponder"));
		headingVector.addElement(Troy.localeString("lblCapture"));
		headingVector.addElement(Troy.localeString("lblCollect"));
		headingVector.addElement(Troy.localeString("lblTotals"));
		}

	/**
	 * Returns the services in selection order, e.g. rows {2, 0} give the third service and then
	 * the first. It returns null when more rows are selected than there are services.
	 */
	public final Vector getServices(int[] selectedRows)
		{
		if(selectedRows.length > vars.size())
			{
			return null;
			}

		Vector byeBye = new Vector();

		for(int i=0; i < selectedRows.length; i++)
			{
			byeBye.add(vars.get(selectedRows[i]));
			}

		return byeBye;
		}

	public void setProfile(SAAServicesProfile profileIn)
		{
		// Detaches from the previous profile so its add and remove events no longer reset vars.
		if(this.profile != null)
			this.profile.removePropertyChangeListener(this);
		this.profile = profileIn;
		vars = profileIn.getTcpConnectServices();
		profileIn.addPropertyChangeListener(this);
		fireTableDataChanged();
		}

	public Vector getHeadingVector()
		{
		return this.headingVector;
		}

	// PropertyChange methods
		public void propertyChange(PropertyChangeEvent evt)
			{
			// Add and remove are handled the same way, by re-fetching and redrawing; other
			// property names are ignored.
			if(evt.getPropertyName().equals("AddTcpConnectService"))
				{
				vars = profile.getTcpConnectServices();
				fireTableDataChanged();
				}
			else if(evt.getPropertyName().equals("RemoveTcpConnectService"))
				{
				vars = profile.getTcpConnectServices();
				fireTableDataChanged();
				}
			}

		@Override
		public int getColumnCount()
			{
			return headingVector.size();
			}

		@Override
		public int getRowCount()
			{
			if(vars == null)
				{
				return 0;
				}

			return vars.size();
			}

		private final SAATcpConnectService getService(int row)
			{
			if(row > vars.size())
				{
				return null;
				}

			return (SAATcpConnectService)vars.get(row);
			}

		@Override
		public Object getValueAt(int row, int col)
			{
			// The row is used directly as an index into vars.
			SAATcpConnectService service = getService(row);

			switch(col)
				{
				case COL_NAME:
					return service.getName();

				case COL_FREQUENCY:
					return new Integer(service.getFrequency());

				case COL_TIMEOUT:
					return new Integer(service.getTimeout());

				case COL_THRESHOLD:
					return new Integer(service.getThreshold());

				case COL_TOS:
					// The TOS value is shown as its description text from the profile's TOS
					// profile, which is why this column's class is String.
					return profile.getTOSProfile().getDescription(service.getTOS());

				case COL_PORT:
					return new Integer(service.getPort());

				case COL_RESPONDER:
					return new Boolean(service.isResponder());

				case COL_CAPTURE:
					return new Boolean(service.outputCapture());

				case COL_COLLECT:
					return new Boolean(service.outputCollect());

				case COL_TOTALS:
					return new Boolean(service.outputTotals());

				default:

					return null;

				}
			}

		@Override
		public String getColumnName(int column)
			{
			return headingVector.elementAt(column).toString();
			}

		@Override
		public Class getColumnClass(int column)
			{
			// JTable's default renderers draw Boolean columns as check boxes and Integer columns
			// right-aligned, so these classes set how each column looks.
			switch(column)
				{
				case COL_NAME:
					return String.class;

				case COL_FREQUENCY:
					return Integer.class;

				case COL_TIMEOUT:
					return Integer.class;

				case COL_THRESHOLD:
					return Integer.class;

				case COL_TOS:
					return String.class;

				case COL_PORT:
					return Integer.class;

				case COL_RESPONDER:
					return Boolean.class;

				case COL_CAPTURE:
					return Boolean.class;

				case COL_COLLECT:
					return Boolean.class;

				case COL_TOTALS:
					return Boolean.class;

				default:

					return null;

				}
			}

		public static final String version()
			{
			return "%A%";
			}

	}
