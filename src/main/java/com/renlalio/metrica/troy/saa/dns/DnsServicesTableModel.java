/*
 * Adapts the DNS service list of an SAAServicesProfile to a JTable, with one row per SAADnsService
 * and nine fixed columns whose order the COL_ constants define and the heading list follows.
 * setProfile fetches the list and registers this model as a property listener; propertyChange
 * refetches the list on add or remove events and notifies the table. Cells are read-only because
 * isCellEditable keeps its AbstractTableModel default.
 */
package com.renlalio.metrica.troy.saa.dns;

import com.renlalio.metrica.poller.profiles.SAADnsService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.troy.Troy;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class DnsServicesTableModel extends AbstractTableModel implements PropertyChangeListener {

    protected SAAServicesProfile profile = null;
    /**
     * Holds the headings in COL_ index order and drives both getColumnName and getColumnCount, so
     * a new column needs a constant, a heading here, and cases in getValueAt and getColumnClass.
     */
    private Vector headingVector = new Vector();
    /**
     * The profile's current DNS service list. It stays null until setProfile runs, and getRowCount
     * reports zero rows in that state.
     */
    private Vector vars;

    public static final int COL_NAME = 0;
    public static final int COL_FREQUENCY = 1;
    public static final int COL_TIMEOUT = 2;
    public static final int COL_THRESHOLD = 3;
    public static final int COL_NAME_SERVER = 4;
    public static final int COL_LOOKUP_NAME = 5;
    public static final int COL_CAPTURE = 6;
    public static final int COL_COLLECT = 7;
    public static final int COL_TOTALS = 8;

    public DnsServicesTableModel() {
        init();
    }

    private void init() {
        headingVector.addElement(Troy.localeString("lblServiceName"));
        headingVector.addElement(Troy.localeString("lblFrequency"));
        headingVector.addElement(Troy.localeString("lblTimeoutms"));
        headingVector.addElement(Troy.localeString("lblThreshold"));
        headingVector.addElement(Troy.localeString("lblNameServer"));
        headingVector.addElement(Troy.localeString("lblLookupName"));
        headingVector.addElement(Troy.localeString("lblCapture"));
        headingVector.addElement(Troy.localeString("lblCollect"));
        headingVector.addElement(Troy.localeString("lblTotals"));
    }

    /**
     * Returns the service objects at the given row indexes, in the order the indexes arrive, or
     * null when more indexes are given than there are services.
     */
    public final Vector getServices(int[] rows) {
        if (rows.length > vars.size())
            return null;
        Vector ret = new Vector();
        for (int i = 0; i < rows.length; i++)
            ret.add(vars.get(rows[i]));
        return ret;
    }

    /**
     * Unhooks from the previous profile first so its events no longer replace vars. profile must
     * be non-null because its list is fetched straight away.
     */
    public void setProfile(SAAServicesProfile profile) {
        if (this.profile != null)
            this.profile.removePropertyChangeListener(this);
        this.profile = profile;
        vars = profile.getDnsServices();
        profile.addPropertyChangeListener(this);
        fireTableDataChanged();
    }

    public Vector getHeadingVector() {
        return headingVector;
    }

    /**
     * Property names other than these two are ignored. Both events refetch the whole list rather
     * than editing vars, then fire a full data change so the table redraws every row.
     */
    public void propertyChange(PropertyChangeEvent event) {
        if (event.getPropertyName().equals("AddDnsService")) {
            vars = profile.getDnsServices();
            fireTableDataChanged();
        } else if (event.getPropertyName().equals("RemoveDnsService")) {
            vars = profile.getDnsServices();
            fireTableDataChanged();
        }
    }

    public int getColumnCount() {
        return headingVector.size();
    }

    public int getRowCount() {
        if (vars == null)
            return 0;
        return vars.size();
    }

    private final SAADnsService getService(int i) {
        if (i > vars.size())
            return null;
        return (SAADnsService) vars.get(i);
    }

    /**
     * Numbers and flags are boxed so that JTable's default renderers show the Integer columns as
     * numbers and the Boolean columns as check boxes; an unknown column returns null.
     */
    public Object getValueAt(int row, int col) {
        SAADnsService s = getService(row);

        switch (col) {
            case COL_NAME:
                return s.getName();
            case COL_FREQUENCY:
                return new Integer(s.getFrequency());
            case COL_TIMEOUT:
                return new Integer(s.getTimeout());
            case COL_THRESHOLD:
                return new Integer(s.getThreshold());
            case COL_NAME_SERVER:
                return s.getDnsServer();
            case COL_LOOKUP_NAME:
                return s.getLookupName();
            case COL_CAPTURE:
                return new Boolean(s.outputCapture());
            case COL_COLLECT:
                return new Boolean(s.outputCollect());
            case COL_TOTALS:
                return new Boolean(s.outputTotals());
        }

        return null;
    }

    public String getColumnName(int c) {
        return headingVector.elementAt(c).toString();
    }

    /**
     * Class objects shared by all model instances, each filled by classForName on its first
     * request.
     */
    static Class stringClass, integerClass, booleanClass;

    /**
     * Each column type matches what getValueAt returns for the same index, and any index outside 0
     * to 8 returns null.
     */
    public Class getColumnClass(int c) {
        switch (c) {
            case COL_NAME:
                return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
            case COL_NAME_SERVER:
                return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
            case COL_LOOKUP_NAME:
                return (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;
            case COL_FREQUENCY:
                return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
            case COL_TIMEOUT:
                return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
            case COL_THRESHOLD:
                return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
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
     * A missing class is rethrown as NoClassDefFoundError, with the ClassNotFoundException
     * attached as its cause.
     */
    static Class classForName(String cname) {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
