/*
 * Supplies JTable rows for the ASN groups of one Event Collector ASN profile, one row per group
 * with type, name and ASN-list columns. setProfile fills the row list from copies of the profile's
 * general, source and target lists, in that order, and registers the model as a property-change
 * listener on the profile. After that, propertyChange keeps the rows in step. An event with no new
 * value removes the old one, an event with no old value appends the new one, and an event with
 * both replaces in place. Column headings are loaded once in the constructor, in the order of the
 * COL_ constants.
 */
package com.renlalio.metrica.troy.knownprofiles.asn;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/******************************************************************************
 *                                 DOCUMENTATION                              *
\******************************************************************************/
/** This model represents the ASN groups of an Event Collector ASN profile,
    one group per row.
*/

/******************************************************************************
 *                                CLASS DEFN                                  *
\******************************************************************************/
public class KnownASNsTableModel extends AbstractTableModel
                                   implements PropertyChangeListener {
  /** The column headings.
   */
  private Vector headingVector = new Vector();

  /** The ASN groups shown as rows.
   */
  private Vector vars = null;


  /**
   * Column indexes, matching the order in which init adds the headings.
   */
  public static final int COL_ASN_TYPE    = 0;
  public static final int COL_ASN_NAME   = 1;
  public static final int COL_ASN_NUMBERS   = 2;

  EventCollectorASNs profile = null;

  /****************************************************************************
   *                                CONSTRUCTOR                               *
  \****************************************************************************/
  /** Constructor
   */
  public KnownASNsTableModel( ) {
    super();
    init();
  }

/******************************************************************************
 *                               PUBLIC METHODS                               *
\******************************************************************************/
/**
  * Handle changes to the ASN groups of the profile.
  *
  * @param evt The changes for the propertyChange
  */
  public void propertyChange(PropertyChangeEvent evt) {

    // Removal is tested first, so an event with both values null is treated as removing null.
    Object oldValue = evt.getOldValue();
    Object newValue = evt.getNewValue();

    if (newValue == null) { // REMOVAL
      vars.remove(oldValue);
      
    } else if (oldValue == null) { // ADDITION
      // New groups are appended at the end whatever their type, so after additions the rows are no
      // longer grouped the way setProfile loads them.
      vars.add(newValue);
    } else if
       (oldValue != null && newValue != null) {  // REPLACE
      // A replacement keeps the row position of the old group, found by equals in the row list.
      int index = vars.indexOf(oldValue);
      vars.setElementAt(newValue, index);
    }

    fireTableDataChanged();
  
  }

  /**
   * Returns null for a row past the end; callers must pass a row of zero or more, since Vector.get
   * throws on negative indexes.
   */
  public ASNGroup getASNGroup(int row) {
    if (row >= vars.size()) {
      return null;
    } else {
      return (ASNGroup) vars.get(row);
    }
  }

  public void setProfile(EventCollectorASNs profile) {
    // Detaches from the previous profile so its events no longer change these rows.
    if (this.profile != null) {
      this.profile.removePropertyChangeListener(this);
    }
    this.profile = profile;
    profile.addPropertyChangeListener(this);

    if (vars == null) {
      vars = new Vector ();
    } else {
      vars.clear();
    }

    // Shallow copies of the profile lists are added, so later changes to those lists reach the
    // rows only through propertyChange.
    vars.addAll((Vector) profile.getGeneralASNs().clone());
    vars.addAll((Vector) profile.getSourceASNs().clone());
    vars.addAll((Vector) profile.getTargetASNs().clone());

    fireTableDataChanged();
  }

  /**
   *  <pre>
   *
   *  @return the Vector of column headings.
   *  </pre>
   */
  public Vector getHeadingVector () {
    return headingVector;
  }

  // TableModel
  public int getColumnCount() {
    return headingVector.size();
  }

  public int getRowCount() {
    // No rows until setProfile has been called.
    if (vars == null) {
      return 0;
    } else {
      return vars.size();
    }
  }

  public Object getValueAt(int row, int col) {
    ASNGroup agroup = getASNGroup(row);

    switch (col) {
      case COL_ASN_TYPE:
        // The type code indexes ASNGroup.ASN_TYPE_MAP directly to get the label.
        return ASNGroup.ASN_TYPE_MAP[agroup.getType()];
      case COL_ASN_NAME:
        return agroup.getName();
      case COL_ASN_NUMBERS:
        Vector asnCollection = agroup.getASNs();

        StringBuffer asnString = new StringBuffer();
        int i;

        // Joins the ASNs with ", ": for [100, 200, 300] the loop adds "100, 200, " and the tail
        // step adds "300". An empty list runs neither step and gives "".
        for (i = 0; i < asnCollection.size() - 1; i++) {
          asnString.append(asnCollection.get(i).toString())
                   .append(", ");
        }
        if (asnCollection.size() > 0) {
          asnString.append(asnCollection.get(i).toString());
        }
        return asnString.toString();
      default:
        return null;
    }
  }
  public Class getColumnClass(int col) { 
    return String.class;
  }


  // Get the name of the column.
  public String getColumnName(int col) {
    // Headings also serve as column identifiers, which KnownASNsPanel uses to look columns up by
    // name.
    return headingVector.elementAt(col).toString();
  }

/******************************************************************************
 *                               LOCAL METHODS                               *
\******************************************************************************/

  /** Initialise KnownASNs class.
   */
  private void init () {
    headingVector.addElement(Troy.localeString("lblASNType"));
    headingVector.addElement(Troy.localeString("lblASNName"));
    headingVector.addElement(Troy.localeString("lblASNEntries"));
  }

/****************************************************************************/
} // KnownASNsTableModel
/******************************************************************************
 *                                 END OF FILE                                *
\******************************************************************************/
