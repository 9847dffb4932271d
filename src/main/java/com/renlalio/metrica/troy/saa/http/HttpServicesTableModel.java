/*
 * Exposes a profile's HTTP service vector as table rows, with one column for each COL_ constant.
 * setProfile moves this model's property-change registration to the new profile and loads its
 * services. The AddHttpService and RemoveHttpService events make it re-read the whole vector and
 * fire a full data change. getValueAt and getColumnClass switch on the same constants, so the
 * values and the declared types line up by column.
 */
package com.renlalio.metrica.troy.saa.http;

import com.renlalio.metrica.poller.profiles.SAAHttpService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class HttpServicesTableModel extends AbstractTableModel implements PropertyChangeListener {

	protected SAAServicesProfile profile = null;
	/**
	 * The insertion order in init must match the COL_ values, because getColumnName indexes this
	 * vector while getValueAt switches on the constants.
	 */
	private Vector headingVector = new Vector();
	/**
	 * Null until setProfile is called; getRowCount reports 0 rows until then.
	 */
	private Vector vars;

	public static final int COL_NAME		= 0;
	public static final int COL_FREQUENCY 	= 1;
	public static final int COL_TIMEOUT		= 2;
	public static final int COL_THRESHOLD 	= 3;
	public static final int COL_TOS			= 4;
	public static final int COL_URL			= 5;
	public static final int COL_CACHE 		= 6;	
	public static final int COL_RT			= 7;
	public static final int COL_ERRORS		= 8;

	public HttpServicesTableModel(){
		init();
	}

	private void init(){
		headingVector.addElement(Troy.localeString("lblServiceName"));
		headingVector.addElement(Troy.localeString("lblFrequency"));
		headingVector.addElement(Troy.localeString("lblTimeoutms"));
		headingVector.addElement(Troy.localeString("lblThreshold"));
		headingVector.addElement(Troy.localeString("lblTypeOfService"));
		headingVector.addElement(Troy.localeString("lblUrl"));
		headingVector.addElement(Troy.localeString("lblCacheShort"));
		headingVector.addElement(Troy.localeString("lblResponseTimeShort"));
		headingVector.addElement(Troy.localeString("lblErrorsShort"));
	}

	/**
	 * Returns the services at the given rows, in the order the rows are listed, or null when more
	 * rows are asked for than there are services. An empty array gives an empty vector. setProfile
	 * must have been called first, because vars is read here.
	 */
	public final Vector getServices(int[] rows){
		if( rows.length > vars.size() )
			return null;

		Vector v = new Vector();

		for( int i=0; i<rows.length; i++ )
			v.add(vars.get(rows[i]));

		return v;
	}

	/**
	 * p must not be null. This model stays registered as a listener on the current profile only.
	 */
	public void setProfile(SAAServicesProfile p){
		// Removing this model from the old profile first stops that profile's add and remove
		// events from reloading the rows after the switch.
		if( profile != null )
			profile.removePropertyChangeListener(this);
		profile = p;

		vars = p.getHttpServices();
		p.addPropertyChangeListener(this);

		fireTableDataChanged();
	}

	public Vector getHeadingVector(){
		return headingVector;
	}

	/**
	 * Both events reload the full vector from the current profile rather than applying the single
	 * change; any other property name is ignored.
	 */
	public void propertyChange(PropertyChangeEvent e){
		if( e.getPropertyName().equals("AddHttpService") ){
			vars = profile.getHttpServices();
			fireTableDataChanged();
		} else if( e.getPropertyName().equals("RemoveHttpService") ){
			vars = profile.getHttpServices();
			fireTableDataChanged();
		}
	}

	public int getColumnCount(){
		return headingVector.size();
	}

	public int getRowCount(){
		if( vars == null ) return 0;
		return vars.size();
	}

	private final SAAHttpService getService( int row ){
		if( row > vars.size() ) return null;
		return (SAAHttpService)vars.get(row);
	}

	/**
	 * Number and flag values are boxed to Integer and Boolean to match getColumnClass. The TOS
	 * column shows the description looked up in the profile's TOSProfile, not the raw value.
	 */
	public Object getValueAt(int row, int column){
		SAAHttpService s = getService(row);

		switch( column ){
			case COL_NAME:
				return s.getName();
			case COL_FREQUENCY:
				return new Integer(s.getFrequency());
			case COL_TIMEOUT:
				return new Integer(s.getTimeout());
			case COL_THRESHOLD:
				return new Integer(s.getThreshold());
			case COL_TOS:
				return profile.getTOSProfile().getDescription(s.getTOS());
			case COL_URL:
				return s.getURL();
			case COL_CACHE:
				return new Boolean(s.useCache());
			case COL_RT:
				return new Boolean(s.outputResponseTime());
			case COL_ERRORS:
				return new Boolean(s.outputErrors());
			default:
				return null;
		}
	}

	public String getColumnName(int column){
		return headingVector.elementAt(column).toString();
	}

	/**
	 * Returning Boolean.class makes JTable's default renderer draw the three flag columns as
	 * checkboxes.
	 */
	public Class getColumnClass(int column){
		switch( column ){
			case COL_NAME:			return String.class;
			case COL_FREQUENCY:		return Integer.class;
			case COL_TIMEOUT:		return Integer.class;
			case COL_THRESHOLD:		return Integer.class;
			case COL_TOS:			return String.class;
			case COL_URL:			return String.class;
			case COL_CACHE:			return Boolean.class;
			case COL_RT:			return Boolean.class;			
			case COL_ERRORS:		return Boolean.class;
			default:
				return null;
		}
	}

	public static final String version(){return "%A%";}
}
