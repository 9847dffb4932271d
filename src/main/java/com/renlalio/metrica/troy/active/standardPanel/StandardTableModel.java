/*
 * Presents an ActiveCollectorProfile's standard ping configurations as a read-only ten-column
 * Swing table. setProfile points the row vector at the profile's own config vector and subscribes
 * to its property changes, so add and remove events from the profile trigger a full table refresh.
 * Cell values are read straight from each StandardPingConfig, and column types are reported
 * through lazily cached Class objects. Until setProfile is first called the row vector is null and
 * the table reports zero rows.
 */
package com.renlalio.metrica.troy.active.standardPanel;

import com.renlalio.metrica.poller.activecollector.standardping.StandardPingConfig;
import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.awt.Toolkit;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.AbstractTableModel;

public class StandardTableModel extends AbstractTableModel implements PropertyChangeListener
{
    protected EventListenerList changeListeners = new EventListenerList();
    protected ChangeEvent changeEvent = null;
    protected ActiveCollectorProfile profile = null;
    /**
     * Localized column headings in column-index order; its size is the column count and
     * getColumnName reads from it.
     */
    protected Vector headingVector = new Vector();
    /**
     * Shared reference to the current profile's config vector, or a private empty vector when the
     * profile is null, so rows reflect the profile's contents without copying.
     */
    private Vector vars;
    /**
     * Reported by allowSorting; nothing in this class sets it, so it stays false.
     */
    protected boolean allowSort = false;

    // Column indexes
    public static final int COL_SOURCE = 0;
    /**
     * Each constant must match the position of its heading as added in init, because getValueAt,
     * getColumnClass and the panel's column setup all switch on these indexes.
     */
    public static final int COL_TARGET = 1;
    public static final int COL_READ = 2;
    public static final int COL_WRITE = 3;
    public static final int COL_POLLINGRATE = 4;
    public static final int COL_PORT = 5;
    public static final int COL_DELAY = 6;
    public static final int COL_SIZE = 7;
    public static final int COL_TOS = 8;
    public static final int COL_IFINDEX = 9;
    
    /**
     * Class caches filled on first use by getColumnClass and setValueAt through classForName,
     * shared by all instances.
     */
    static Class stringClass;
    static Class integerClass;
    static Class longClass;
    static Class booleanClass;

    public StandardTableModel()
    {
        super();
        init();
    }

    /**
     * Adds the ten headings in the same order as the COL_ constants; a new column needs a heading
     * here plus matching cases in getValueAt and getColumnClass.
     */
    private void init()
    {
        headingVector.addElement(Troy.localeString("lblSource"));
        headingVector.addElement(Troy.localeString("lblTarget"));
        headingVector.addElement(Troy.localeString("lblRead"));
        headingVector.addElement(Troy.localeString("lblWrite"));
        headingVector.addElement(Troy.localeString("lblPollingRate"));
        headingVector.addElement(Troy.localeString("lblPort"));
        headingVector.addElement(Troy.localeString("lblDelay"));
        headingVector.addElement(Troy.localeString("lblSize"));
        headingVector.addElement(Troy.localeString("lblTypeOfService"));
        headingVector.addElement(Troy.localeString("lblIfIndex"));
        
    }

    /**
     * Returns the configs at the given row indexes in the order given, e.g. {0, 2} yields rows 0
     * and 2. More indexes than rows gives null, and an empty array gives an empty vector. It reads
     * from the profile's config list, so a profile must be set.
     */
    public final Vector getVariables(int iIndexes[])
    {
        if (iIndexes.length > vars.size()) return null;
        Vector v = new Vector();
        for (int i=0; i<iIndexes.length; i++) {
            v.add(this.profile.getStandardPingConfigs().get(iIndexes[i]));
        }
        return v;
    }

    public void replaceVariable(StandardPingConfig keyVariable, StandardPingConfig newVariable)
    {
    }

    public boolean allowSorting()
    {
        return allowSort;
    }


    /**
     * Detaching from the previous profile first stops a replaced profile from still firing
     * refreshes into this model. A profile without a config vector gets a new empty one, so vars
     * is never null afterwards and rows added later land in the vector the table reads. A null
     * profile leaves an empty table; either way the whole table is redrawn.
     */
    public void setProfile(ActiveCollectorProfile p)
    {
        if (profile != null) profile.removePropertyChangeListener(this);
        profile = p;
        if(p != null) {
            if (p.getStandardPingConfigs() == null) p.setStandardPingConfigs(new Vector());
            vars = p.getStandardPingConfigs();
            p.addPropertyChangeListener(this);
        } else {
            vars = new Vector();
        }
        fireTableDataChanged();
    }

    public Vector getHeadingVector()
    {
        return headingVector;
    }

    /**
     * Removes the config from the profile only; the table redraws when a RemoveStandardVariable
     * property change arrives. A profile must be set.
     */
    public void unselectVariable(StandardPingConfig variable) {
        if (variable != null) {
            profile.removeStandardPingConfig(variable);
        }
    }

    // from the listener interface
    public void propertyChange(PropertyChangeEvent e)
    {
        // Add and remove events both redraw the whole table, since row positions can shift; any
        // other property name is ignored.
        if(e.getPropertyName().equals("AddStandardVariable")) 
            fireTableDataChanged();
        else if(e.getPropertyName().equals("RemoveStandardVariable")) 
            fireTableDataChanged();
    }

    public int getColumnCount()
    {
        return headingVector.size();
    }

    public int getRowCount()
    {
        // Zero before the first setProfile call, while vars is still null.
        return (vars == null)?0:vars.size();
    }

    public final StandardPingConfig getVariable(int row)
    {
        // A row past the end gives null; a negative row reaches Vector.get and throws.
        if (row >= vars.size()) return null;
        return (StandardPingConfig)vars.get(row);
    }

    public Object getValueAt(int row, int col)
    {
        // vd is null for a row past the end, so callers must stay within getRowCount.
        StandardPingConfig vd = getVariable(row);    
        switch(col)
        {
          case COL_SOURCE: return vd.getSourceIP();
          case COL_TARGET: return vd.getTargetIP();
          case COL_READ: return vd.getReadCommunity();
          case COL_WRITE: return vd.getWriteCommunity();
          // Numbers are boxed to match the Integer and Long classes that getColumnClass reports,
          // so the table picks number renderers for them.
          case COL_POLLINGRATE: return new Integer(vd.getPollRate());
          case COL_PORT: return new Integer(vd.getPort());
          case COL_DELAY: return new Long(vd.getPktDelay());
          case COL_SIZE: return new Long(vd.getPktSize());
          case COL_TOS: 
              // Without a profile or a type-of-service table the cell is blank; otherwise the
              // config's numeric ToS is shown as its description.
              if (profile == null || profile.getTypesOfService() == null) return "";
              return profile.getTypesOfService().getDescription(vd.getNToS());
          case COL_IFINDEX: 
              // A config whose getNIfIndex() is 0 shows a blank cell instead of its getIfIndex()
              // text.
              if (vd.getNIfIndex() == 0) return "";
              return vd.getIfIndex();
          default: return null;
        }
    }

    public String getColumnName(int col)       
    {
        return headingVector.elementAt(col).toString();
    }

    public Class getColumnClass(int col)
    {
        // Text columns report String, polling rate and port report Integer, and delay and size
        // report Long; any other index falls through to null. Each Class is looked up once and
        // kept in the static fields.
        switch(col)
        {
            case COL_SOURCE:
                return (stringClass==null) ?
                    (stringClass = classForName("java.lang.String")) :
                    stringClass;

            case COL_TARGET:
                return (stringClass==null) ?
                    (stringClass = classForName("java.lang.String")) :
                    stringClass;

            case COL_READ:
                return (stringClass==null) ?
                    (stringClass = classForName("java.lang.String")) :
                    stringClass;

            case COL_WRITE:
                return (stringClass==null) ?
                    (stringClass = classForName("java.lang.String")) :
                    stringClass;

            case COL_POLLINGRATE:
                return (integerClass==null) ?
                    ( integerClass = classForName("java.lang.Integer")) :
                    integerClass;

            case COL_PORT:
                return (integerClass==null) ?
                    ( integerClass = classForName("java.lang.Integer")) :
                    integerClass;

            case COL_DELAY:
                return (longClass==null) ?
                    ( longClass = classForName("java.lang.Long")) :
                    longClass;

            case COL_SIZE:
                return (longClass==null) ?
                    ( longClass = classForName("java.lang.Long")) :
                    longClass;

            case COL_TOS:
                return (stringClass==null) ?
                    (stringClass = classForName("java.lang.String")) :
                    stringClass;
                
            case COL_IFINDEX:
                return (stringClass==null) ?
                    (stringClass = classForName("java.lang.String")) :
                    stringClass;
        }
        return null;
    }

    // Declare that table cells are not editable
    public boolean isCellEditable(int nRow, int nCol)
    {
        // With no editable cell JTable never starts an editor, so setValueAt runs only when called
        // directly.
        return false;
    }


    public void selectVariable(int index) {
    }

    // Validate a new value for a Standard Ping cell
    public void setValueAt(Object val, int nRow, int nCol)
    {
        StandardPingConfig vd = getVariable(nRow);

        // if the standard ping isn't allocated
        if(vd == null)
        {
            // A row past the end goes to selectVariable, whose body is empty, and nothing else
            // happens.
            selectVariable(nRow);
            return;
        }

        boolean bUpdated=true;
        boolean bValue=false;
        int i,j = 0;

        // Validation only: a Boolean value is unwrapped into bValue, and for the polling-rate
        // column the text is parsed with Integer.decode, which also accepts forms such as "0x10"
        // (16) or "-5". Zero or less, unparsable text, or a null val (which throws at getClass)
        // all reach the catch block, which beeps and clears bUpdated.
        try {

            // Do a specific test to see if our new value is correct
            if (val.getClass() == ((booleanClass==null) ?
                ( booleanClass = classForName("java.lang.Boolean")) :
                booleanClass)) bValue = ((Boolean)val).booleanValue();
            else {
                // Test numerical values to verify the type in
                switch(nCol)
                {
                  case COL_POLLINGRATE:
                      if ( Integer.decode(val.toString()).intValue() <=0 ) throw new Exception("Zero or negative number");
                      break;

                  default: break;

                }
            }

        } catch (Exception e) {
            // Beep if not okay
            Toolkit.getDefaultToolkit().beep();
            bUpdated = false;
        }

    }


    public static final String version() { return "%A%"; }



    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that carries it as cause,
     * so the inline lookups in getColumnClass need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }

}
