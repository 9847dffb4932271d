/*
 * Supplies a one-column Swing table of the addresses in a single router group, reading its rows
 * straight from the Vector that the group's getEntries returns. The panel calls setGroup to point
 * the model at a group and setProfile to subscribe it to the profile's property changes. After
 * that, a "FlowGroups" event whose old value is the shown group empties the rows, and a
 * "FlowGroupEntries" event for the shown group reloads them. Every change fires a full
 * data-changed event so the attached table redraws.
 */
package com.renlalio.metrica.troy.eventcollector.groups;

import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class GroupEntriesTableModel extends AbstractTableModel
    implements PropertyChangeListener {


  /**
   * Column headings; it holds one label, so getColumnCount returns 1.
   */
  private Vector headingVector = new Vector();
  /**
   * Entries of the current group, as returned by getEntries; null until setGroup runs, which
   * getRowCount reports as zero rows.
   */
  private Vector vars = null;

  private RouterGroup currentRouterGroup;

  private EventCollectorProfile profile = null;

  public final static int COL_ADDRESS = 0;

  public GroupEntriesTableModel() {
    currentRouterGroup = null;
    init();
  }

  private void init() {
    headingVector.addElement(Troy.localeString("lblGroupAddresses"));
  }

  public final Vector getEntries(int[] idx) {
    // Collects the entries at the given row indexes in the order given; returns null when more
    // indexes are passed than there are rows, e.g. 3 indexes against 2 entries.
    if (idx.length > vars.size()) return null;
    Vector entries = new Vector();
    for (int i = 0; i < idx.length; i++)
      entries.add(vars.get(idx[i]));
    return entries;
  }

  // use at own risk
  private final InetAddress getAddress(int idx) {
    if (idx >= vars.size()) return null;
    return (InetAddress)vars.get(idx);
  }

  public final void clear() {
    // Needs setGroup to have run first so that vars is set.
    vars.clear();
    fireTableDataChanged();
  }


  public final void setGroup(RouterGroup group) {
    // The group must be non-null, since its entries are read at once.
    currentRouterGroup = group;
    vars = currentRouterGroup.getEntries();
    fireTableDataChanged();
  }


  public final void setProfile(EventCollectorProfile profile) {
    // Stops listening to the previous profile so that its events no longer reach this model.
    if (this.profile != null)
      this.profile.removePropertyChangeListener(this);
    this.profile = profile;
    profile.addPropertyChangeListener(this);
  }


  public Vector getHeadingVector() {
    return headingVector;
  }



  public void propertyChange(PropertyChangeEvent e) {
    // A "FlowGroups" event carries a removed group as its old value; when that is the group on
    // show, its rows are emptied.
    if (e.getPropertyName().equals("FlowGroups")) {
      RouterGroup g = (RouterGroup)e.getOldValue();
      if (g != null && g.equals(currentRouterGroup)) {
        vars.clear();
        fireTableDataChanged();
      }
    } else if (e.getPropertyName().equals("FlowGroupEntries")) {
      // For entry changes the new value is the changed group; it replaces currentRouterGroup
      // (equal, possibly another instance) and its entries are read again.
      RouterGroup g = (RouterGroup)e.getNewValue();
      if (g.equals(currentRouterGroup)) {
        currentRouterGroup = g;
        vars = g.getEntries();
        fireTableDataChanged();
      }
    }
  }



  public int getColumnCount() {
    return headingVector.size();
  }


  public int getRowCount() {
    return vars == null ? 0 : vars.size();
  }


  // vars is the Vector of InetAddress entries of the current group
  public Object getValueAt(int row, int col) {
    // Rows hold InetAddress objects, shown in dotted text form by getHostAddress, e.g. 10.0.0.1.
    InetAddress address = (InetAddress)vars.elementAt(row);

    switch (col) {
      case COL_ADDRESS:
        return address.getHostAddress();
      default:
        return null;
    }
  }


  public String getColumnName(int col) {
    return headingVector.elementAt(col).toString();
  }


  /**
   * String class cached by the first getColumnClass call for the address column; other columns
   * return null.
   */
  private static Class stringClass;
  public Class getColumnClass(int col) {
    switch (col) {
      case COL_ADDRESS: {
        return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
      }
      default:
        return null;
    }
  }


  public static final String version() {
    return "%A%";
  }


  /**
   * Resolves a class by name and rethrows a missing class as NoClassDefFoundError, keeping the
   * original exception as its cause.
   */
  static Class loadClass(String s)
  {
      try
      {
          return Class.forName(s);
      }
      catch (ClassNotFoundException classnotfoundexception)
      {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
      }
  }

}
