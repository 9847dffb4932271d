/*
 * Table model that shows the inventory agents of an AgentDiscoveryProfile in five columns:
 * address, SNMP version, port, force flag and community. setProfile takes the profile's agent list
 * as the row source and subscribes to the profile's property events, refreshing the whole table
 * when agents are added or removed. Edits in any column except the address are written straight
 * into the InventoryEntry and then reported through profile.propertyChange().
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.troy.Troy;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

/**
 * The TableModel listing the inventory agents of a discovery profile.
 */     
public class InventoryTableModel 
  extends AbstractTableModel
  implements PropertyChangeListener	
{
  protected EventListenerList changeListeners  = new EventListenerList();
  protected ChangeEvent       changeEvent = null;
  protected AgentDiscoveryProfile     profile     = null;
  protected Vector            headingVector = new Vector();
  /**
   * Row source; after setProfile it is the list returned by profile.getInventoryAgents().
   */
  protected Vector            vars = new Vector();
  protected Object []         rowArray = new Object[0];
	/**
	 * Column indices; they match the order in which init adds the headings.
	 */
	public static final int COL_ADDRESS = 0;
	public static final int COL_SNMP_VER = 1;
	public static final int COL_PORT = 2;
	public static final int COL_FORCE = 3;
	public static final int COL_COMMUNITY = 4;
  static  Class stringClass;
  static  Class booleanClass;

  
  public InventoryTableModel()
  {
	init();
  }
  
  private void init()
  {
	  headingVector.addElement(Troy.localeString("lblIPAddress"));
	  headingVector.addElement(Troy.localeString("lblSnmpVersion"));
	  headingVector.addElement(Troy.localeString("lblPort"));
	  headingVector.addElement(Troy.localeString("lblForce"));
	  headingVector.addElement(Troy.localeString("lblCommString"));
  }

  /**
   * Moves the listener from the old profile to the new one, so only one profile's events refresh
   * this table. With null, the previous rows stay in vars.
   */
  public void setProfile(AgentDiscoveryProfile eventProfile)
  {
	if(profile != null)
		profile.removePropertyChangeListener(this);
		
	profile = eventProfile;
	
	if(profile != null)
	{
		profile.addPropertyChangeListener(this);
		vars = profile.getInventoryAgents();
	}
	
	this.fireTableDataChanged();
  }

  public Vector getHeadingVector()
  { return headingVector; }
  
  public void unselectVariable(InventoryEntry eventVariable)
  {
  
  }
  
  /**
   * Add and remove events both trigger a full refresh; any other property name is ignored.
   */
  public void propertyChange(PropertyChangeEvent pce)
  {
    if(pce.getPropertyName().equals("AddInventoryAgent"))
    	fireTableDataChanged();
    else if(pce.getPropertyName().equals("RemoveInventoryAgent"))
		fireTableDataChanged();
  }
  
  public int getColumnCount() 
  { return headingVector.size(); }

  public int getRowCount()
  { 
    // vars can only be null if the profile handed back null.
    if(vars == null)
      return 0; 

    return vars.size();
  } 

  /**
   * A row at or past the end gives null, which getValueAt and setValueAt treat as a missing row.
   */
  public final InventoryEntry getVariable(int row)
  {
    if(row >= vars.size()) 
      return null; 
    
    return (InventoryEntry)vars.get(row);
  }
  
  /**
   * Returns null when more rows are requested than there are entries. While a profile is set,
   * entries are read from the profile's current list rather than from vars.
   */
  public final Vector getVariables(int[] rows)
  {
	  // For example, three selected rows over two entries returns null.
	  if(rows.length > vars.size())
		  return null;
	  
	  Vector ret = new Vector();
	  
	  for(int i=0;i<rows.length;i++)
	  {
		  ret.add((profile != null ? profile.getInventoryAgents() : vars).get(rows[i]));
	  }
	  
	  return ret;
  }

  public Object getValueAt(int row, int col) 
  {
    InventoryEntry myVar = getVariable(row);

	// Placeholder cells for a row past the end: blanks, port 161 and force false.
	if(myVar == null)
    {
      switch(col)
      {
        case COL_ADDRESS:
          return new String(" ");
        case COL_SNMP_VER:
          return new String(" ");
        case COL_PORT:
          return new Integer(161);
        case COL_FORCE:
          return Boolean.FALSE;
        case COL_COMMUNITY:
          return new String(" ");
      }
    }
    else
    {
      switch(col)
      {
        case COL_ADDRESS:
          return myVar.getAddress();
        case COL_SNMP_VER:
          // The version is stored as an index into PollerConstants.SnmpVersion; for example, 0
          // shows the first version string.
          return "" + PollerConstants.SnmpVersion[myVar.getVersion()];
        case COL_PORT:
          return new Integer(myVar.getPort());
        case COL_FORCE:
          return myVar.allowForced()?Boolean.TRUE:Boolean.FALSE;
        case COL_COMMUNITY:
          return myVar.community;
      }
    }
    return null;
  }
  
  public String getColumnName(int col)
  { return (headingVector.elementAt(col)).toString(); }


  /**
   * Specifies the dynamic column types.
   */
  public Class getColumnClass(int c)
  {
    // Every column except force reports String, so JTable chooses String handling for the port
    // too; force reports Boolean and shows as a check box.
    switch(c)
    {
      case COL_ADDRESS:
        return stringClass == null?
        		(stringClass = classForName("java.lang.String")):stringClass;
      case COL_SNMP_VER:
        return stringClass == null?
        		(stringClass = classForName("java.lang.String")):stringClass;
      case COL_PORT:
        return stringClass == null?
        		(stringClass = classForName("java.lang.String")):stringClass;
      case COL_FORCE:
        return booleanClass == null?
        		(booleanClass = classForName("java.lang.Boolean")):booleanClass;
      case COL_COMMUNITY:
    	return stringClass == null?
            		(stringClass = classForName("java.lang.String")):stringClass;
      default:
        return null;
    }
  }

  /**
   * Only the address column, 0, is read-only.
   */
  public boolean isCellEditable(int row,int col)
  {
    return col > 0 ? true : false;
  }

  public final boolean isRowSelected(int row)
  {
    return true;
  }
  
  public void setValueAt(Object aValue, int row, int col)
  {
    InventoryEntry myVar = getVariable(row);
    if(myVar == null)
      return;
		
    boolean boolValue = false;
    int intValue = 0;

    try
    {
      // Boolean values come from the force column. Version and port text goes through
      // Integer.decode, so 0x10 becomes 16. A negative or non-numeric value throws before the
      // switch, so the entry is left unchanged and the user hears a beep.
      if(aValue.getClass() == 
    		  (booleanClass == null?(booleanClass = classForName("java.lang.Boolean")):booleanClass))
        boolValue = ((Boolean)aValue).booleanValue();
      else
      if(col == COL_PORT || col == COL_SNMP_VER)
      {
        intValue = Integer.decode(aValue.toString()).intValue();
        if(intValue < 0)
          throw new Exception("Negative number");
      }
      
      switch(col)
      {
        case COL_SNMP_VER:
          myVar.setVersion(intValue);
          break;
        case COL_PORT:
          myVar.setPort(intValue);
          break;
        case COL_FORCE:
          myVar.force = boolValue;
          break;
        case COL_COMMUNITY:
          myVar.setCommunity((String)aValue);
          break;
      }
      // Tells the profile that an entry changed; any exception here also ends in the beep.
      profile.propertyChange();
    }
    catch(Exception e)
    {
      Toolkit.getDefaultToolkit().beep();
    }
  }
  
  public static final String version()
  {
	return "@(#) poller/com/renlalio/metrica/troy/prof/InventoryTableModel.java poller_d1.4.1.latest:cset.002303:14:14@(#)";
  }
  /**
   * Loads a class by name and rethrows a ClassNotFoundException as NoClassDefFoundError with the
   * original as its cause.
   */
  static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException cnfe){
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
		}	
	}
}
