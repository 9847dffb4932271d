/*
 * Table model exposing the path echo services of one SAAServicesProfile as eleven columns, one row
 * per service, indexed by the COL_ constants. setProfile pulls the profile's service Vector into
 * vars and registers this model as a property listener. After that, add and remove events re-pull
 * the Vector and refresh the whole table. Cell values are boxed or looked up per call, and
 * getColumnClass reports matching types so JTable picks suitable renderers.
 */
package com.renlalio.metrica.troy.saa.pathEcho;

import com.renlalio.metrica.poller.profiles.SAAPathEchoService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class PathEchoServicesTableModel extends AbstractTableModel implements PropertyChangeListener {
  /**
   * The profile currently listened to; it is null until setProfile, and getValueAt uses it for the
   * TOS description.
   */
  protected SAAServicesProfile profile = null;
  /**
   * Column headings; their order must match the COL_ constants, since getColumnName and
   * getColumnCount read this Vector by index.
   */
  private Vector headingVector = new Vector();
  /**
   * The service list last fetched from the profile; it is null before setProfile, and getRowCount
   * then reports 0.
   */
  private Vector vars;

  public static final int COL_NAME = 0;
  public static final int COL_FREQUENCY = 1;
  public static final int COL_TIMEOUT = 2;
  public static final int COL_THRESHOLD = 3;
  public static final int COL_PKTSIZE = 4;
  public static final int COL_TOS = 5;
  public static final int COL_PATHS = 6;
  public static final int COL_HOPS = 7;
  public static final int COL_CAPTURE = 8;
  public static final int COL_COLLECT = 9;
  public static final int COL_TOTALS = 10;

  public PathEchoServicesTableModel() {
    super();
    init();
  }

  private void init() {
    headingVector.addElement(Troy.localeString("lblServiceName"));
    headingVector.addElement(Troy.localeString("lblFrequency"));
    headingVector.addElement(Troy.localeString("lblTimeoutms"));
    headingVector.addElement(Troy.localeString("lblThreshold"));
    headingVector.addElement(Troy.localeString("lblPktSize"));
    headingVector.addElement(Troy.localeString("lblTypeOfService"));
    headingVector.addElement(Troy.localeString("lblNumPaths"));
    headingVector.addElement(Troy.localeString("lblNumHops"));
    headingVector.addElement(Troy.localeString("lblCapture"));
    headingVector.addElement(Troy.localeString("lblCollect"));
    headingVector.addElement(Troy.localeString("lblTotals"));
  }

  /**
   * Maps row indices to services, keeping the order of the indices; e.g. {2, 0} gives the services
   * at rows 2 and 0. Returns null when more indices are given than there are rows.
   */
  public final Vector getVariables(int[] indices) {
    if ( indices.length > vars.size()) return null;
    Vector result = new Vector();
    for ( int i = 0; i < indices.length; i++) {
      result.add(vars.get(indices[i]));
    }
    return result;
  }

  /**
   * Each call moves this model's listener to the given profile and redraws the whole table.
   */
  public void setProfile(SAAServicesProfile profile) {
    // The new profile must be non-null, because it is dereferenced right after being stored.
    if (this.profile != null) this.profile.removePropertyChangeListener(this);
    this.profile = profile;
    this.vars = profile.getPathEchoServices();
    profile.addPropertyChangeListener(this);
    this.fireTableDataChanged();
  }

  public Vector getHeadingVector() {
    return headingVector;
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // Only these two event names re-read the list; other property changes on the profile are
    // ignored. The list is fetched again from the profile rather than taken from the event.
    if (evt.getPropertyName().equals("AddPathEchoService")) {
      vars = profile.getPathEchoServices();
      fireTableDataChanged();
    } else if (evt.getPropertyName().equals("RemovePathEchoService")) {
      vars = profile.getPathEchoServices();
      fireTableDataChanged();
    }
  }

  public int getColumnCount() {
    return headingVector.size();
  }

  public int getRowCount() {
    if (vars == null) return 0;
    return vars.size();
  }

  public final SAAPathEchoService getVariable(int row) {
    if ( row > vars.size()) return null;
    return (SAAPathEchoService)vars.get(row);
  }

  /**
   * Numbers and flags are boxed so each value's type matches getColumnClass for the same column;
   * an unknown column gives null.
   */
  public Object getValueAt(int row, int col) {
    SAAPathEchoService pef = this.getVariable(row);
    switch (col) {
      case COL_NAME :
        return pef.getName();
      case COL_FREQUENCY:
        return new Integer(pef.getFrequency());
      case COL_TIMEOUT:
        return new Integer(pef.getTimeout());
      case COL_THRESHOLD:
        return new Integer(pef.getThreshold());
      case COL_PKTSIZE:
        return new Integer(pef.getPacketSize());
      case COL_TOS:
      {
        // The TOS cell shows its description from the profile's current TOSProfile, not the stored
        // value.
        TOSProfile tosProfile = profile.getTOSProfile();
        return tosProfile.getDescription(pef.getTOS());
      }
      case COL_PATHS:
        return new Integer(pef.getNumPaths());
      case COL_HOPS:
        return new Integer(pef.getNumHops());
      case COL_CAPTURE:
        return new Boolean(pef.outputCapture());
      case COL_COLLECT:
        return new Boolean(pef.outputCollect());
      case COL_TOTALS:
        return new Boolean(pef.outputTotals());
      default:
        return null;
    }
  }

  public String getColumnName(int column) {
    return headingVector.elementAt(column).toString();
  }

  /**
   * Class objects are cached lazily in static fields shared by every instance, each filled on the
   * first getColumnClass call for its type.
   */
  static Class stringClass = null;
  static Class integerClass = null;
  static Class booleanClass = null;

  /**
   * JTable uses these types to pick renderers, drawing Boolean columns as check boxes and Integer
   * columns right-aligned. They must stay consistent with what getValueAt returns.
   */
  public Class getColumnClass(int column) {
    switch (column) {
      case COL_NAME:
        return stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
      case COL_FREQUENCY:
        return integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass;
      case COL_TIMEOUT:
        return integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass;
      case COL_THRESHOLD:
        return integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass;
      case COL_PKTSIZE:
        return integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass;
      case COL_TOS:
        return stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
      case COL_PATHS:
        return integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass;
      case COL_HOPS:
        return integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass;
      case COL_CAPTURE:
        return booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass;
      case COL_COLLECT:
        return booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass;
      case COL_TOTALS:
        return booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass;
      default:
        return null;
    }
  }

  /**
   * Convenience method to obtain the class version.
   */
  public static final String version() {
    String version = "%A%";
    return (version);
  }

  // A bit of reflection needed here...
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an unchecked error that keeps the original
      // as its cause, so getColumnClass needs no throws clause.
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
    }
  }
}
