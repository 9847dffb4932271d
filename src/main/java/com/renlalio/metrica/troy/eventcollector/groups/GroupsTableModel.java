/*
 * Supplies a two-column Swing table of a profile's router groups, showing each group's name and
 * address as text. setProfile loads the profile's group Vector and subscribes to the profile. Each
 * later "FlowGroups" property change reads the groups again and fires a full data-changed event.
 * GroupsPanel maps table rows back to RouterGroup objects through getGroup and getGroups to target
 * its add and delete actions.
 */
package com.renlalio.metrica.troy.eventcollector.groups;

import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class GroupsTableModel extends AbstractTableModel
    implements PropertyChangeListener {

  /**
   * Source of the rows; the model stays registered as a listener on it until another profile
   * replaces it.
   */
  protected EventCollectorProfile profile = null;
  private Vector headingVector = new Vector();
  /**
   * Groups as returned by getFlowGroups; null before setProfile, which getRowCount reports as zero
   * rows.
   */
  private Vector vars;


  public final static int COL_NAME = 0;
  public final static int COL_ADDRESS = 1;

  public GroupsTableModel() {
    init();
  }


  private void init() {
    headingVector.addElement(Troy.localeString("lblGroupName"));
    headingVector.addElement(Troy.localeString("lblGroupAddress"));
  }

  /**
   * Maps row indexes to groups in the order given; returns null when more indexes are passed than
   * there are groups, e.g. 2 indexes against 1 group.
   */
  public final Vector getGroups(int[] idx) {
    if (idx.length > vars.size()) return null;
    Vector groups = new Vector();
    for (int i = 0; i < idx.length; i++)
      groups.add(vars.get(idx[i]));
    return groups;
  }


  // use at own risk
  public final RouterGroup getGroup(int idx) {
    // Returns null for an index at or past the end, e.g. 5 with five groups.
    if (idx >= vars.size()) return null;
    return (RouterGroup)vars.get(idx);
  }


  public void setProfile(EventCollectorProfile profile) {
    // Drops the old profile's listener before adding this one, so that only the current profile's
    // changes refresh the rows.
    if (this.profile != null) this.profile.removePropertyChangeListener(this);
    this.profile = profile;
    vars = profile.getFlowGroups();
    profile.addPropertyChangeListener(this);
    fireTableDataChanged();
  }


  public Vector getHeadingVector() {
    return headingVector;
  }


  public void propertyChange(PropertyChangeEvent e) {
    // Only group-list changes reload the rows; other property names are ignored here.
    if (e.getPropertyName().equals("FlowGroups")) {
      vars = profile.getFlowGroups();
      fireTableDataChanged();
    }
  }


  public int getColumnCount() {
    return headingVector.size();
  }



  public int getRowCount() {
    return vars == null ? 0 : vars.size();
  }



  // vars is the Vector of RouterGroups for this profile
  public Object getValueAt(int row, int col) {
    // Each row holds a RouterGroup, whose name and address fill the two columns.
    RouterGroup eg = getGroup(row);

    switch (col) {
      case COL_NAME:
        return eg.getName();
      case COL_ADDRESS:
        // The address is shown in dotted text form, e.g. 10.1.1.1.
        return eg.getAddress().getHostAddress();
      default:
        return null;
    }
  }


  public String getColumnName(int col) {
    return headingVector.elementAt(col).toString();
  }


  /**
   * Both columns are text, so they share this lazily loaded String class; other columns return
   * null.
   */
  private static Class stringClass;
  public Class getColumnClass(int col) {
    switch (col) {
      case COL_NAME: {
        return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
      }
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
