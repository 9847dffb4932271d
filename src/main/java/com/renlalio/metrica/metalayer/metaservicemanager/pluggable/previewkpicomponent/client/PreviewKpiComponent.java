package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ui.InvalidValueNotificationImpl;
import com.renlalio.metrica.gs.groupingserviceutil.WildCardHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AutoCommitJCDatePopupField;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ChildJCDateValidator;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.LabelOrComboPanel;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.LimitedLengthTextField;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;
import com.klg.jclass.field.DataProperties;
import com.klg.jclass.field.JCInvalidInfo;
import com.klg.jclass.util.value.MutableValueModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Swing editor that picks a start day, an end day and per-object scoping text for previewing a
 * KPI, and reports changes to listeners registered on the base component. Scoping text is kept per
 * scoping object in objectToScopingData, so switching objects swaps the text shown in the single
 * scoping field.
 */
public class PreviewKpiComponent extends AbstractComponent implements PreviewKpiComponentConstants {
    public static final String SOURCE_VERSION_INFO = "@(#) mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/previewkpicomponent/client/PreviewKpiComponent.java mleditorcomponents_r4.40.0.6:cset.040131:20:20 05/13/05 @(#)";

    /**
     * The proxy is chosen inside the constructors, so this flag must be set before an instance is
     * created; changing it later has no effect on existing components.
     */
    public static boolean useMockMode = false;
    private Map objectToScopingData;
    private String[] summaryAggregation;
    private String[] timeAggregation;
    private String[] groupingAggregation;
    private String[] scopingObjects;
    private String kpiName;

    private SimpleDateFormat format;
    private JLabel scopingObjectLabel;
    private JComboBox scopingObjectCombo;
    private AutoCommitJCDatePopupField startDayField;
    private AutoCommitJCDatePopupField endDayField;
    private JPanel scopingLabelOrComboPanel;
    private JPanel scopingObjectPanel;
    private JPanel scopingPanel;
    private JTextField scopingField;
    private LabelOrComboPanel contextPanel;
    private JButton moreButton;
    private JButton selectButton;

    /**
     * Cell positions of the scoping object label and combo in the scoping layouts
     */
    static int SCOPING_OBJECT_LABEL_COLUMN = 0;
    static int SCOPING_OBJECT_COMBO_COLUMN = 1;
    static int SCOPING_OBJECT_ROW = 0;

    /**
     * Snapshot taken at every init, read back by revert. The dates are kept only when the fields
     * held a value at that moment.
     */
    private Calendar _lastStartDay;
    private Calendar _lastEndDay;
    private Map _lastObjectToScopingData;

    /**
     * The scoping object whose text was last loaded into the scoping field.
     */
    private String shownScopingObject;

    /**
     * Raised only while a date field is being configured, so that setting its data properties does
     * not report a state change to listeners.
     */
    private boolean blockFireStateChange = false;

    public static String POPUP_FIELD_TOOLTIP = "Enter a date, week number or offset and hit 'return'";
    PopupMenuListener popupListener = new PopupMenuListener() {
        public void popupMenuCanceled(PopupMenuEvent e) {
        }

        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        }

        // Reports a state change when the date popup closes, which is how a date picked from the
        // calendar reaches listeners.
        public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            fireStateChange();
        }
    };

    /**
     * Filled on first use by initJCPopupField and then reused for every date field.
     */
    static Class calendarClass;

    /**
     * Creates new PreviewKpiComponent
     */
    public PreviewKpiComponent() {
        objectToScopingData = new HashMap();
        startDayField = new AutoCommitJCDatePopupField();
        endDayField = new AutoCommitJCDatePopupField();
        format = new SimpleDateFormat();
        scopingField = null;
        scopingObjectCombo = new JComboBox();
        scopingObjectLabel = new JLabel();
        // No init is run here, so scopingObjects stays null until a caller invokes one of the init
        // methods.
        getExtendedLogger().logMethodStart("PreviewKpiComponent");
        buildGui();
    }

    /**
     * Creates new PreviewKpiComponent
     */
    public PreviewKpiComponent(SessionManagerInterface sessionManagerInterface, Logger logger, String uri) {
        super(sessionManagerInterface, logger, uri,
              useMockMode ? new PreviewKpiComponentAccessMockProxy() : new PreviewKpiComponentAccessProxy(),
              "Preview Kpi Component");
        objectToScopingData = new HashMap();
        startDayField = new AutoCommitJCDatePopupField();
        endDayField = new AutoCommitJCDatePopupField();
        format = new SimpleDateFormat();
        scopingField = null;
        scopingObjectCombo = new JComboBox();
        scopingObjectLabel = new JLabel();
        HashMap sl = new HashMap();
        sl.put("sessionManagerInterface", sessionManagerInterface);
        sl.put("logger", logger);
        getExtendedLogger().logMethodStart("PreviewKpiComponent", sl);
        // buildGui creates the context panel, layouts and more button that every init method
        // reads, so it must run before any init call.
        buildGui();
    }

    /**
     * Creates new PreviewKpiComponent
     */
    public PreviewKpiComponent(SessionManagerInterface sessionManagerInterface, Logger logger, String uri,
                               String[] scopingObjects) {
        this(sessionManagerInterface, logger, uri);
        HashMap sl = new HashMap();
        sl.put("sessionManagerInterface", sessionManagerInterface);
        sl.put("logger", logger);
        sl.put("scopingObjects", scopingObjects);
        getExtendedLogger().logMethodStart("PreviewKpiComponent", sl);
        // Runs after this(...) has built the GUI, which init needs.
        init(scopingObjects);
    }

    /**
     * Creates new PreviewKpiComponent.
     *
     * @param sessionManagerInterface An implementation of the
     *                                com.renlalio.metrica.security.sessionmanager.SessionManagerInterface class.
     * @param logger                  A Logger implementation that implements
     *                                com.renlalio.metrica.cs.logservice.Logger.
     * @param uri                     The URI of the server to contact.
     * @param summaryAggregation      A <code>String</code> object that represents the name of the actual summary
     *                                aggregation object.
     * @param timeAggregation         A <code>String</code> object that represents the name of the actual time
     *                                aggregation object.
     * @param groupingAggregation     A <code>String</code> object that represents the name of the actual grouping
     *                                aggregation object.
     * @param scopingObject           A <code>String</code> object that represents the name of the actual object whose data
     *                                we want to scope by when calculating the KPI.
     * @param kpiName                 A <code>String</code> object that represents the name of the actual KPI whose data we
     *                                want to preview.
     */
    public PreviewKpiComponent(SessionManagerInterface sessionManagerInterface, Logger logger, String uri,
                               String summaryAggregation, String timeAggregation, String groupingAggregation,
                               String scopingObject, String kpiName) {
        // kpiName must contain a dot; the init it calls throws IllegalArgumentException otherwise,
        // after the GUI is already built.
        this(sessionManagerInterface, logger, uri);
        HashMap sl = new HashMap();
        sl.put("sessionManagerInterface", sessionManagerInterface);
        sl.put("logger", logger);
        sl.put("summaryAggregation", summaryAggregation);
        sl.put("timeAggregation", timeAggregation);
        sl.put("groupingAggregation", groupingAggregation);
        sl.put("scopingObject", scopingObject);
        sl.put("kpiName", kpiName);
        getExtendedLogger().logMethodStart("PreviewKpiComponent", sl);
        init(summaryAggregation, timeAggregation, groupingAggregation, kpiName);
    }

    /**
     * Creates new PreviewKpiComponent
     */
    public PreviewKpiComponent(SessionManagerInterface sessionManagerInterface, Logger logger, String uri,
                               String[] summaryAggregations, String[] timeAggregations, String[] groupingAggregations,
                               String[] scopingObjects, String kpiName) {
        this(sessionManagerInterface, logger, uri);
        HashMap sl = new HashMap();
        sl.put("summaryAggregations", summaryAggregations);
        sl.put("timeAggregations", timeAggregations);
        sl.put("groupingAggregations", groupingAggregations);
        sl.put("kpiName", kpiName);
        sl.put("scopingObjects", scopingObjects);
        getExtendedLogger().logMethodStart("PreviewKpiComponent", sl);
        init(summaryAggregations, timeAggregations, groupingAggregations, kpiName, scopingObjects);
    }


    /**
     * Returns a PreviewKpiComponent to be used just for Rules Designer DefaultsScope editing.
     * <p/>
     * The Preview Kpi feature is excluded, as well as the Summary Agg, Time Agg, Group Agg,
     * End Date, and Popup menu.
     *
     * @param sessionManagerInterface An implementation of the
     *                                com.renlalio.metrica.security.sessionmanager.SessionManagerInterface class.
     * @param logger                  A Logger implementation that implements
     *                                com.renlalio.metrica.cs.logservice.Logger.
     * @param uri                     The URI of the server to contact.
     * @param scopingObject           A <code>String</code> object that represents the name of the actual object whose data
     *                                we want to scope by when calculating the KPI.
     */
    public static final PreviewKpiComponent getPreviewKPIComponentForRDDefaultScope(SessionManagerInterface sessionManagerInterface,
                                                                                    Logger logger, String uri,
                                                                                    String scopingObject) {
        // Instances from this factory have no context panel and no more button, so init and the
        // aggregation getters must not be called on them.
        return new PreviewKpiComponent(sessionManagerInterface, logger, uri, scopingObject);
    }


    //
    // private constructor for DefaultsScope editing
    //
    private PreviewKpiComponent(SessionManagerInterface sessionManagerInterface, Logger logger, String uri,
                                String scopingObject) {
        super(sessionManagerInterface, logger, uri,
              useMockMode ? new PreviewKpiComponentAccessMockProxy() : new PreviewKpiComponentAccessProxy(),
              "Preview Kpi Component");
        objectToScopingData = new HashMap();
        startDayField = new AutoCommitJCDatePopupField();
        endDayField = new AutoCommitJCDatePopupField();
        format = new SimpleDateFormat();
        scopingField = null;
        scopingObjectCombo = new JComboBox();
        scopingObjectLabel = new JLabel();
        // Throws IllegalArgumentException when scopingObject is null. buildGui is never run on
        // this path.
        buildGuiForRDDefaultScope(scopingObject);
    }


    /**
     * Sets this component to select the scoping objects, without a KPI or aggregations.
     *
     * @param scopingObjects A <code>String[]</code> object that must be an array of the names of objects valid to perform
     *                       a comprehensive scope.
     */
    public void init(String[] scopingObjects) {
        HashMap sl = new HashMap();
        sl.put("scopingObjects", scopingObjects);
        getExtendedLogger().logMethodStart("init", sl);
        // Nulls for the aggregations and KPI name; only the scoping object row is configured.
        init(null, null, null, null, scopingObjects);
    }

    /**
     * Will initialize this component to preview the supplied KPI.  Thus, the user can
     * view data based upon the various summary aggregations, time aggregations, and
     * grouping aggregations associated with this particular KPI.
     *
     * @param summaryAggregation  A <code>String</code> object that represents the name of the actual summary aggregation
     *                            object.
     * @param timeAggregation     A <code>String</code> object that represents the name of the actual time aggregation
     *                            object.
     * @param groupingAggregation A <code>String</code> object that represents the name of the actual grouping aggregation
     *                            object.
     * @param kpiName             A <code>String</code> object that represents the name of the actual KPI whose data we want
     *                            to preview.
     */
    public void init(String summaryAggregation, String timeAggregation, String groupingAggregation, String kpiName) {
        HashMap sl = new HashMap();
        sl.put("summaryAggregation", summaryAggregation);
        sl.put("timeAggregation", timeAggregation);
        sl.put("groupingAggregation", groupingAggregation);
        sl.put("kpiName", kpiName);
        getExtendedLogger().logMethodStart("init", sl);
        // Checked before indexOf so a null name gives the specific message instead of a
        // NullPointerException.
        if (kpiName == null) {
            IllegalArgumentException iae = new IllegalArgumentException(MessageIds.NULL_KPINAME);
            getExtendedLogger().logRecoverableException(iae);
            throw iae;
        }

        int dotIndex = kpiName.indexOf(".");

        // Make sure the KPI name contains a dot; the part before it is the scoping object
        if (dotIndex < 0) {
            String msg = getPreviewKpiComponentAccessProxy().getMessage("PreviewKpiComponentClient_invalidKpiName",
                                                                        new String[] { kpiName });

            IllegalArgumentException iae = new IllegalArgumentException(msg);
            getExtendedLogger().logRecoverableException(iae);
            throw iae;
        }
        // The scoping object is the text before the first dot; for "Call.Duration" it is "Call". A
        // leading dot yields an empty object name.
        String actualScopingObject = kpiName.substring(0, dotIndex);
        // Each single value becomes a one-element array, so the context panel shows each
        // aggregation as a single entry.
        init(new String[] { summaryAggregation }, new String[] { timeAggregation },
             new String[] { groupingAggregation }, kpiName, new String[] { actualScopingObject });
    }

    /**
     * Will initialize this component to preview the supplied KPI.  Thus, the user can
     * view data based upon the various summary aggregations, time aggregations, and
     * grouping aggregations associated with this particular KPI.
     */
    public void init(String[] summaryAggregations, String[] timeAggregations, String[] groupingAggregations,
                     String kpiName, String[] scopingObjects) {
        HashMap sl = new HashMap();
        sl.put("summaryAggregations", summaryAggregations);
        sl.put("timeAggregations", timeAggregations);
        sl.put("groupingAggregations", groupingAggregations);
        sl.put("kpiName", kpiName);
        sl.put("scopingObjects", scopingObjects);
        getExtendedLogger().logMethodStart("init", sl);
        this.kpiName = kpiName;
        this.scopingObjects = scopingObjects;
        summaryAggregation = summaryAggregation;
        timeAggregation = timeAggregation;
        groupingAggregation = groupingAggregation;
        // The snapshot is taken before the panels are reconfigured, so revert returns to the state
        // from before this call.
        _lastStartDay = (Calendar) startDayField.getValue();
        _lastEndDay = (Calendar) endDayField.getValue();
        _lastObjectToScopingData = new HashMap();
        // Copied into a new map, so later puts into objectToScopingData do not change the
        // snapshot.
        _lastObjectToScopingData.putAll(objectToScopingData);
        contextPanel.init(new String[][] { summaryAggregations, timeAggregations, groupingAggregations });

        TableLayout tl = (TableLayout) scopingLabelOrComboPanel.getLayout();
        TableLayout tl2 = (TableLayout) scopingPanel.getLayout();
        // With no scoping objects, both cells and the whole object row are sized 0, which hides
        // them.
        if (scopingObjects == null) {
            tl.setColumn(SCOPING_OBJECT_LABEL_COLUMN, 0.0);
            tl.setColumn(SCOPING_OBJECT_COMBO_COLUMN, 0.0);
            tl2.setRow(SCOPING_OBJECT_ROW, 0.0);
        } else if (scopingObjects.length > 1) {
            moreButton.setVisible(true);

            tl.setColumn(SCOPING_OBJECT_LABEL_COLUMN, 0.0);
            tl.setColumn(SCOPING_OBJECT_COMBO_COLUMN, -2.0);
            scopingObjectCombo.setModel(new DefaultComboBoxModel(scopingObjects));
            tl2.setRow(SCOPING_OBJECT_ROW, -2.0);
        } else {
            moreButton.setVisible(scopingObjects.length > 0);
            scopingObjectLabel.setText(scopingObjects.length > 0 ? scopingObjects[0] : "");
            tl.setColumn(SCOPING_OBJECT_LABEL_COLUMN, -2.0);
            tl.setColumn(SCOPING_OBJECT_COMBO_COLUMN, 0.0);
            tl2.setRow(SCOPING_OBJECT_ROW, -2.0);
        }
        // Re-lays out at once so the changed column sizes take effect without waiting for a later
        // validation.
        tl.layoutContainer(scopingLabelOrComboPanel);
        scopingPanel.repaint();
        // Loads the stored text of the now-current object into the scoping field. An object with
        // nothing stored gets null text.
        restoreScopingField();
    }


    /**
     * Sets format for both the start day and end day properties
     *
     * @param format A <code>String</code> object that represents the format to use.
     */
    public void setFormat(String format) {
        HashMap sl = new HashMap();
        sl.put("template", format);
        getExtendedLogger().logMethodStart("setFormat", sl);

        // This pattern is used only by the *AsString getters. The two lines below change how the
        // fields themselves display and parse dates.
        this.format = new SimpleDateFormat(format);

        if (startDayField != null) {
            startDayField.getValidator().setFormat(format);
            startDayField.getValidator().setEditFormats(new String[] { format });
            // Setting the same value again makes the field re-render its text with the new format.
            startDayField.setValue(startDayField.getValue());
        }

        if (endDayField != null) {
            endDayField.getValidator().setFormat(format);
            endDayField.getValidator().setEditFormats(new String[] { format });
            endDayField.setValue(endDayField.getValue());
        }
    }


    /**
     * Returns a String representing the current format for both end day and start day.
     */
    public String getFormat() {
        String f = format.toPattern();
        getExtendedLogger().logMethodEnd("getFormat", f);

        return f;
    }


    /**
     * Returns a String representing the current start day.
     *
     * @return A <code>String</code> object that represents the current start day.
     */
    public String getStartDayAsString() {
        String fmt = formatDate(getStartDay());
        getExtendedLogger().logMethodEnd("getStartDayAsString", fmt);

        return fmt;
    }


    /**
     * Returns a String representing the current end day.
     *
     * @return A <code>String</code> object that represents the current end day.
     */
    public String getEndDayAsString() {
        String fmt = formatDate(getEndDay());
        getExtendedLogger().logMethodEnd("getEndDayAsString", fmt);
        return fmt;
    }


    /**
     * Returns a Calendar object for the current start day.
     *
     * @return A <code>Calendar</code> object that represents the current start day.
     */
    public Calendar getStartDay() {
        // Commits text typed but not yet committed, so the value read includes the user's latest
        // edit.
        startDayField.commitEdit();
        Calendar c = (Calendar) startDayField.getValue();
        getExtendedLogger().logMethodEnd("getStartDay", c);
        return c;
    }


    /**
     * Returns a Calendar object for the current end day.
     *
     * @return A <code>Calendar</code> object that represents the current end day.
     */
    public Calendar getEndDay() {
        // Commits the pending edit first for the same reason as getStartDay.
        endDayField.commitEdit();
        Calendar c = (Calendar) endDayField.getValue();
        getExtendedLogger().logMethodEnd("getEndDay", c);
        return c;
    }


    /**
     * Returns the text field used to hold the current scoping information
     *
     * @return A <code>JTextField</code> object that represents the scoping data
     */
    public JTextField getScopingTextField() {
        return scopingField;
    }


    /**
     * Returns the current label for the Scoping Object
     *
     * @return A <code>JLabel</code> object that represents the scoping object
     */
    public JLabel getScopingObjectLabel() {
        return scopingObjectLabel;
    }


    /**
     * Sets the start day.
     *
     * @param startDay A <code>Calendar</code> object that represents the start day.
     */
    public void setStartDay(Calendar startDay) {
        HashMap sl = new HashMap();
        sl.put("startDay", startDay);
        getExtendedLogger().logMethodStart("setStartDay", sl);
        startDayField.setValue(startDay);
    }


    /**
     * Sets the end day.
     *
     * @param endDay A <code>Calendar</code> object that represents the end day.
     */
    public void setEndDay(Calendar endDay) {
        HashMap sl = new HashMap();
        sl.put("endDay", endDay);
        getExtendedLogger().logMethodStart("setEndDay", sl);
        endDayField.setValue(endDay);
    }


    /**
     * Returns a String object for the current Kpi name.
     *
     * @return A <code>String</code> object that represents the current KPI name.
     */
    public String getKpiName() {
        getExtendedLogger().logMethodEnd("getKpiName", kpiName);
        return kpiName;
    }


    /**
     * Returns a String object for the current summary aggregation.
     *
     * @return A <code>String</code> object that represents the current summary aggregation.
     */
    public String getSummaryAggregation() {
        // The alias constant is the key of the combo in the context panel, so it must match the
        // alias list used in buildGui.
        String aggregation = contextPanel.getSelectedItem(MessageIds.SUMMARY_PERIOD_COLON);
        getExtendedLogger().logMethodEnd("getSummaryAggregation", aggregation);
        return aggregation;
    }


    /**
     * Returns a String object for the current time aggregation.
     *
     * @return A <code>String</code> object that represents the current time aggregation.
     */
    public String getTimeAggregation() {
        String aggregation = contextPanel.getSelectedItem(MessageIds.TIME_AGGREGATION_COLON);
        getExtendedLogger().logMethodEnd("getTimeAggregation", aggregation);
        return aggregation;
    }


    /**
     * Returns a String object for the current grouping aggregation.
     *
     * @return A <code>String</code> object that represents the current grouping aggregation.
     */
    public String getGroupingAggregation() {
        String aggregation = contextPanel.getSelectedItem(MessageIds.GROUPING_AGGREGATION_COLON);
        getExtendedLogger().logMethodEnd("getGroupingAggregation", aggregation);
        return aggregation;
    }


    /**
     * Returns a map of each scoping object to its scoping items
     */
    public Map getScopingItems() {
        // Builds one entry per scoping object. An object with no stored text maps to an empty
        // array. The map is empty when scopingObjects is null.
        Map result = new HashMap();
        if (scopingObjects != null) {
            for (int i = 0; i < scopingObjects.length; i++) {
                String objectName = scopingObjects[i];
                result.put(objectName, getScopingData(objectName));
            }
        }
        getExtendedLogger().logMethodEnd("getScopingItems", result);
        return result;
    }


    /**
     * Restores editor state as it was at the last init
     */
    public void revert() {
        getExtendedLogger().logMethodStart("revert");
        // Only the dates and the scoping map are restored; the scoping field text and combo
        // selection are left as they are.
        if (_lastStartDay != null) {
            startDayField.setValue(_lastStartDay);
        }
        if (_lastEndDay != null) {
            endDayField.setValue(_lastEndDay);
        }

        if (_lastObjectToScopingData != null) {
            objectToScopingData = new HashMap(_lastObjectToScopingData);
        }
    }


    /**
     * Returns Map of {@link String} object name to {@link String} scoping text of all scoping objects.
     *
     * @return the object to scoping data.
     */
    public Map getObjectToScopingData() {
        getExtendedLogger().logMethodEnd("getObjectToScopingData", objectToScopingData);
        // The live map is returned, so callers' changes show up in this component.
        return objectToScopingData;
    }

    /**
     * Sets Map of {@link String} object name to {@link String} scoping text of this's scoping objects.
     *
     * @param objectToScopingData Map of all the scoping data in this component.
     */
    public void setObjectToScopingData(Map objectToScopingData) {
        HashMap sl = new HashMap();
        sl.put("objectToScopingData", objectToScopingData);
        getExtendedLogger().logMethodStart("setObjectToScopingData", sl);
        // The given map becomes the live store and is not copied. The scoping field is not
        // refreshed until the next restoreScopingField.
        this.objectToScopingData = objectToScopingData;
    }


    /**
     * Send the "Preview Kpi" message to listeners
     */
    void firePreviewKpi() {
        List list = this.getCommonComponentListenerList();
        // Every listener is cast without a check, unlike fireContentsChanged, so this list must
        // hold only PreviewKpiComponentListener instances.
        for (Iterator lit = list.iterator(); lit.hasNext();) {
            PreviewKpiComponentListener ml = (PreviewKpiComponentListener) lit.next();
            ml.previewKpi(this.getKpiName(), this.getScopingItems(), this);
        }
    }


    /**
     * Notifies the PreviewKpiComponentListeners that the contents changed.
     */
    void fireContentsChanged() {
        List list = this.getCommonComponentListenerList();
        for (Iterator lit = list.iterator(); lit.hasNext();) {
            Object listener = lit.next();
            if (listener instanceof PreviewKpiComponentListener) {
                PreviewKpiComponentListener tae = (PreviewKpiComponentListener) listener;
                tae.contentsChanged(this);
            }
        }
    }


    /**
     * getHelpUrl Implementation Method
     *
     * @return The help URL
     */
    public String getHelpUrl() {
        getExtendedLogger().logMethodEnd("getHelpUrl", HELP_URL);
        return HELP_URL;
    }


    /**
     * validateValues Implementation Method
     *
     * @return A <code>List</code> object that represents any errors that were generated.
     */
    public List validateValues() {
        List problems = null;
        // Both getters commit pending edits first. getEndDay and getStartDay are expected to be
        // non-null; the validators set null as not allowed.
        if (getEndDay().before(getStartDay())) {
            // Reports a problem only if the days also differ once formatted. When the pattern
            // shows only the date, an end at 09:00 and a start at 10:00 on the same day pass.
            if (!getStartDayAsString().equals(getEndDayAsString())) {
                problems = new ArrayList();
                problems.add(new InvalidValueNotificationImpl(MessageIds.END_DATE_BEFORE_START_DATE));
            }
        }
        getExtendedLogger().logMethodEnd("validateValues", problems);
        // Null, not an empty list, means no problems were found.
        return problems;
    }


    /**
     * Adds a PreviewKpiComponentListener.
     *
     * @param l
     */
    public void addPreviewKpiComponentListener(PreviewKpiComponentListener l) {
        HashMap sl = new HashMap();
        sl.put("l", l);
        getExtendedLogger().logMethodStart("addPreviewKpiComponentListener", sl);
        super.addCommonComponentListener(l);
    }


    /**
     * Removes a PreviewKpiComponentListener.
     *
     * @param l
     */
    public void removePreviewKpiComponentListener(PreviewKpiComponentListener l) {
        HashMap sl = new HashMap();
        sl.put("l", l);
        getExtendedLogger().logMethodStart("removePreviewKpiComponentListener", sl);
        super.removeCommonComponentListener(l);
    }


    /**
     * returns the scoping object of this panel
     *
     * @return A <code>String</code> object that represents the current scoping object
     */
    public String getScopingObject() {
        String result = null;
        if (scopingObjects != null && scopingObjects.length >= 1) {
            // The combo's model is filled only when there is more than one object, so a single
            // object is read from the array.
            if (!isShowingSingleObject()) {
                if ((String) scopingObjectCombo.getSelectedItem() == null) {
                    // With no selection, the first entry is selected. On a JComboBox this fires
                    // the action listener, which reloads the scoping field for that object.
                    scopingObjectCombo.setSelectedIndex(0);
                    String foo = (String) scopingObjectCombo.getSelectedItem();
                }
                result = (scopingObjectCombo.getSelectedItem()).toString();
            } else {
                // Also the path for the rules-designer layout, which sets exactly one object.
                result = scopingObjects[0];
            }
        }
        // Null when there are no scoping objects or the array is empty.
        getExtendedLogger().logMethodEnd("getScopingObject", result);
        return result;
    }


    /**
     * Private methods
     *
     */
    private void buildGui() {
        // create and fill context panel
        //
        scopingField = new LimitedLengthTextField(25, 1000, MessageIds.NO_SCOPE_SELECTED_TEXT, ",");
        // These aliases key the combos in the context panel and are the keys the aggregation
        // getters read back.
        String[] aliases = new String[] {
                                 MessageIds.SUMMARY_PERIOD_COLON,
                                 MessageIds.TIME_AGGREGATION_COLON,
                                 MessageIds.GROUPING_AGGREGATION_COLON };

        // Only the summary-period combo shows alias names; the other two use the default
        // rendering.
        ListCellRenderer[] listCellRenderers = new ListCellRenderer[] {
                                                   new DataPeriodAliasListCellRenderer(this), null, null
                                               };

        contextPanel = new LabelOrComboPanel(getProxy(), aliases, listCellRenderers);
        contextPanel.setBorder(MLEditorComponentUtils.getBorder(MessageIds.SELECTED_CONTEXT));
        // Any selection change in the context panel is passed on as a contents change.
        contextPanel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    fireContentsChanged();
                }
            });

        // create and fill dates panel
        //
        JPanel contextPanel2 = new JPanel(new TableLayout(
            new double[][] {
                new double[] { -2.0, 10.00, -2.0, -1.0 },
                new double[] { -2.0, 5.00, -2.0 }
            }));

        startDayField.setToolTipText(POPUP_FIELD_TOOLTIP);
        endDayField.setToolTipText(POPUP_FIELD_TOOLTIP);
        startDayField.setName("startdate");
        endDayField.setName("enddate");
        // Each field gets its own validator and value model, so the two dates are independent.
        initJCPopupField(startDayField);
        initJCPopupField(endDayField);
        contextPanel2.add(new JLabel(MessageIds.START_DAY + ":"), "0,0");
        contextPanel2.add(startDayField, "2,0");
        contextPanel2.add(new JLabel(MessageIds.END_DAY + ":"), "0,2");
        contextPanel2.add(endDayField, "2,2");
        contextPanel2.setBorder(MLEditorComponentUtils.getBorder(MessageIds.DATE));

        // create scoping panel
        //
        scopingPanel = new JPanel(new TableLayout(
            new double[][] {
                new double[] { -2.0, 10.00, -1.0, 5.00, -2.0 },
                new double[] { -2.0, 5.00, -2.0 }
            }));

        moreButton = new JButton(MessageIds.FILTER + "...");
        // Height is matched to the scoping text field so the button lines up with it.
        moreButton.setPreferredSize(new Dimension(moreButton.getPreferredSize().width,
                                                  scopingField.getPreferredSize().height));
        scopingPanel.add(new JLabel(MessageIds.SCOPING_OBJECT), "0,0");

        // JLabel
        scopingObjectLabel.setForeground(Color.blue);
        // combo-label panel
        double scopingObjectPanelLayout[][] = {
                                                  { -2.0, -2.0 },
                                                  { -2.0 }
                                              };
        scopingLabelOrComboPanel = new JPanel(new TableLayout(scopingObjectPanelLayout));
        // The label and the combo share one cell row. init hides one of them by setting its column
        // size to 0.
        scopingLabelOrComboPanel.add(scopingObjectLabel, SCOPING_OBJECT_LABEL_COLUMN + "," + SCOPING_OBJECT_ROW);
        scopingLabelOrComboPanel.add(scopingObjectCombo, SCOPING_OBJECT_COMBO_COLUMN + "," + SCOPING_OBJECT_ROW);
        // add combo-label-panel to scoping panel
        scopingPanel.add(scopingLabelOrComboPanel, "2, " + SCOPING_OBJECT_ROW + ", l, c");

        scopingPanel.add(new JLabel(MessageIds.SCOPING + ":"), "0, 2, l, c");
        scopingPanel.add(scopingField, "2,2,4,2");
        // The more button sits in the object row, at the same column where the scoping field ends
        // in the row below.
        scopingPanel.add(moreButton, "4," + SCOPING_OBJECT_ROW);
        scopingPanel.setBorder(MLEditorComponentUtils.getBorder(MessageIds.SCOPING));

        // add listeners to gui component
        moreButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Store off whatever is in the scoping text field to the correct objectToScopingData

                    storeScopingField(null);

                    ScopingItem[] scopingItems = PreviewKpiComponentSearchDialog.showSearchDialog(
                                                         PreviewKpiComponent.this,
                                                         getScopingObject(), getScopingData(),
                                                         getCommonComponentListenerList(),
                                                         getPreviewKpiComponentAccessProxy(),
                                                         getExtendedLogger());
                    // A null result leaves the field and stored data unchanged. Any other result,
                    // even an empty array, replaces both.
                    if (scopingItems != null) {
                        String scopeData = getScopingDataString(scopingItems);
                        scopingField.setText(scopeData);
                        storeScopingField(null);
                    }
                }
            });

        // Switching objects stores the field text for the previously shown object, then loads the
        // new object's text.
        scopingObjectCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    if (shownScopingObject != null) {
                        storeScopingField(shownScopingObject);
                    }
                    restoreScopingField();
                }
            });

        // tie everything together

        JPanel pk = new JPanel(new TableLayout(new double[][] {
                                                   { -1.0 },
                                                   { -2.0, 5d, -2.0 }
                                               }));
        pk.add(contextPanel2, "0,0");
        pk.add(scopingPanel, "0,2");

        setLayout(new TableLayout(new double[][] {
                                      { 5.00, -1.0, 5.00 },
                                      {
                                          5.00, -2.0, 5.00, -2.0, 5.00,
                                          -1.0, -2.0, 5.00
                                      }
                                  }));
        add(contextPanel, "1,1");
        add(pk, "1,3");

        // Request focus to the scoping text field
        scopingField.requestDefaultFocus();
        scopingField.requestFocus();
    }

    private void buildGuiForRDDefaultScope(String scopingObject) {
        // Empty placeholder text here, unlike the full layout.
        scopingField = new LimitedLengthTextField(25, 1000, "", ",");

        // create scoping panel
        //
        scopingPanel = new JPanel(new TableLayout(
            new double[][] {
                new double[] { -2.0, 10.00, -1.0, 5.00, -2.0 },
                new double[] { -2.0, 5.00, -2.0, 5.00, -2.0, -2.0 }
            }));
        TitledBorder titled = BorderFactory.createTitledBorder(MessageIds.SCOPING);
        Border border = BorderFactory.createEmptyBorder(3, 3, 3, 3);
        scopingPanel.setBorder(new CompoundBorder(titled, border));

        selectButton = new JButton(MessageIds.SELECT + "...");
        selectButton.setPreferredSize(new Dimension(selectButton.getPreferredSize().width,
                                                    scopingField.getPreferredSize().height));
        scopingPanel.add(new JLabel(MessageIds.OBJECT), "0,0");

        // Checked after the scoping field and select button are created but before scopingObjects
        // is set, so a failed call leaves scopingObjects null.
        if (scopingObject == null) {
            IllegalArgumentException iae = new IllegalArgumentException(MessageIds.NULL_OBJECTNAME);
            getExtendedLogger().logRecoverableException(iae);
            throw iae;
        }

        // One object means isShowingSingleObject is true, so getScopingObject always returns this
        // name here.
        scopingObjects = new String[] { scopingObject };
        scopingObjectLabel.setText(scopingObject);
        scopingObjectLabel.setToolTipText(scopingObject);
        scopingObjectLabel.setForeground(Color.blue);
        // label panel
        double scopingObjectPanelLayout[][] = {
                                                  { -2.0, -2.0 },
                                                  { -2.0 }
                                              };
        scopingObjectPanel = new JPanel(new TableLayout(scopingObjectPanelLayout));
        TableLayout tl = (TableLayout) scopingObjectPanel.getLayout();

        // An empty object name hides the select button and collapses the label cell.
        selectButton.setVisible(scopingObject.length() > 0);
        scopingObjectLabel.setText(scopingObject.length() > 0 ? scopingObject : "");

        if (scopingObject.length() > 0) {
            tl.setColumn(SCOPING_OBJECT_LABEL_COLUMN, -2.0);
            tl.setRow(SCOPING_OBJECT_ROW, -2.0);
        } else {
            tl.setColumn(SCOPING_OBJECT_LABEL_COLUMN, 0.0);
            tl.setRow(SCOPING_OBJECT_ROW, 0.0);
        }

        tl.layoutContainer(scopingPanel);
        scopingObjectPanel.repaint();
        // Stored data is still empty at this point, so this only clears the field.
        restoreScopingField();

        scopingObjectPanel.add(scopingObjectLabel, SCOPING_OBJECT_LABEL_COLUMN + "," + SCOPING_OBJECT_ROW);

        // add label panel to scoping panel
        scopingPanel.add(scopingObjectPanel, "2, " + SCOPING_OBJECT_ROW + ", 4, c");

        scopingPanel.add(new JLabel(MessageIds.DEFAULT_VALUE), "0, 4, l, c");
        scopingPanel.add(scopingField, "2,4,4,2");
        scopingPanel.add(selectButton, "4,2,4,2");

        // add listeners to gui component
        selectButton.addActionListener(new OpenScopeEditorActionListener());
        // In this layout text is saved when the field loses focus, not when the object changes.
        scopingField.addFocusListener(new FocusListener() {
                public void focusGained(final FocusEvent e) {
                }

                public void focusLost(final FocusEvent e) {
                    storeScopingField(null);
                }
            });

        // Same reload-on-switch listener as in buildGui. This combo is never added to this layout.
        scopingObjectCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    restoreScopingField();
                }
            });

        setLayout(new TableLayout(new double[][] {
                                      { 5.00, -1.0, 5.00 },
                                      {
                                          5.00, -2.0, 5.00, -2.0, 5.00,
                                          -1.0, -2.0, 5.00
                                      }
                                  }));

        // Only the scoping panel is added; the date fields exist but are not shown.
        add(scopingPanel, "1,3");

        // Request focus to the scoping text field
        scopingField.requestDefaultFocus();
        scopingField.requestFocus();
    }


    private boolean isShowingSingleObject() {
        // A null or empty array is not a single object.
        return scopingObjects != null && scopingObjects.length == 1;
    }

    /**
     * Initialize the date picker control
     */
    private void initJCPopupField(AutoCommitJCDatePopupField popupField) {
        // Reset in finally, so an exception while configuring cannot leave state changes blocked
        // for good.
        blockFireStateChange = true;
        try {
            ChildJCDateValidator calvalidator = new ChildJCDateValidator(popupField);
            // Null dates are rejected, so getStartDay and getEndDay are expected to return a
            // value.
            calvalidator.setAllowNull(false);
            calvalidator.setFormat(DATE_DISPLAY_FORMAT);
            calvalidator.setEditFormats(new String[] { DATE_DISPLAY_FORMAT });

            // Starts the field at the current date and time.
            MutableValueModel calmodel = new MutableValueModel((calendarClass == null
                                                                ? (calendarClass =
                                                                       loadClass("java.util.Calendar")) : calendarClass),
                                                               new GregorianCalendar());
            JCInvalidInfo invinfo = new JCInvalidInfo(true, 2,
                                                      new Color(0x000000), new Color(0xff0000));

            popupField.setDataProperties(new DataProperties(calvalidator, calmodel, invinfo));
            // Removed first so that configuring the same field twice does not register the
            // listener twice.
            popupField.removePopupMenuListener(popupListener);
            popupField.addPopupMenuListener(popupListener);
        } finally {
            blockFireStateChange = false;
        }
    }


    /**
     * Stores the text of the scoping field for the given object, or for the current scoping object if null.
     */
    private void storeScopingField(String objectName) {
        if (objectName == null) {
            // Uses the current object. With no scoping objects, the text is stored under the null
            // key, which HashMap allows but getScopingItems never reads.
            objectName = getScopingObject();
        }
        String scopeData = scopingField.getText();
        objectToScopingData.put(objectName, scopeData);
    }


    private void restoreScopingField() {
        String objectName = getScopingObject();
        String scopeData = (String) objectToScopingData.get(objectName);

        scopingField.setText(scopeData);
        shownScopingObject = objectName;
    }


    private String formatDate(Calendar cal) {
        return format.format(cal.getTime());
    }


    private String getScopingString(String objectName) {
        // A missing or null entry counts as no scoping text.
        String data = (String) objectToScopingData.get(objectName);
        return (data != null) ? data : "";
    }


    private ScopingItem[] getScopingData() {
        return getScopingData(getScopingObject());
    }


    private ScopingItem[] getScopingData(String objectName) {
        Vector scopingData = new Vector();
        String parsableScopeData = getScopingString(objectName);
        String sep = ",";
        // Splits on commas only; a space after a comma stays in the next token. Empty tokens from
        // ",," are skipped.
        StringTokenizer st = new StringTokenizer(parsableScopeData, sep);
        while (st.hasMoreTokens()) {
            String thisItem = st.nextToken();
            // Items built from the text are never marked as coming from a selection, only from
            // typed or stored text.
            EditableScopingItem newObj = new EditableScopingItem(thisItem, false);
            scopingData.add(newObj);
        }

        ScopingItem[] array = new ScopingItem[scopingData.size()];
        scopingData.toArray(array);
        return array;
    }


    private void handleException(Exception e, String message) {
        HashMap sl = new HashMap();
        sl.put("ex", e);
        sl.put("reason", message);
        getExtendedLogger().logMethodStart("handleException", sl);
        fireExceptionThrown(e, message);
    }

    protected PreviewKpiComponentBusinessInterface getPreviewKpiComponentAccessProxy() {
        return (PreviewKpiComponentBusinessInterface) getProxy();
    }

    void fireBusyStateChange(boolean busy, String status) {
        super.fireBusyStateChange(busy);
        super.fireStatusMessageChange(status);
    }

    void doFireBusyStateChange(boolean busy) {
        super.fireBusyStateChange(busy);
    }

    void doFireExceptionThrown(Exception t, String message) {
        super.fireExceptionThrown(t, message);
    }

    /**
     * Fires a state change unless it is blocked while the date fields are initialized.
     */
    protected void fireStateChange() {
        // Suppresses state changes only while initJCPopupField runs; at all other times they pass
        // through to the base class.
        if (!blockFireStateChange) {
            super.fireStateChange();
        }
    }

    /**
     * Joins the scoping items into a comma separated string.
     */
    private String getScopingDataString(ScopingItem[] scopingItems) {
        StringBuffer items = new StringBuffer();
        for (int i = 0; i < scopingItems.length; i++) {
            if (i != 0) {
                // Joined with comma and space. When read back by getScopingData, every item after
                // the first keeps that leading space.
                items.append(", ");
            }
            items.append(scopingItems[i].toString());
        }
        return items.toString();
    }


    public boolean isScopingObjectValid(String groupName, String context) {
        boolean found = false;
        ScopingItem[] scopingItems = null;
        int scopingItemsCount = 0;

        try {
            // Wildcarded names are checked by count, other names by fetching the values; only one
            // of the two results is set.
            if (WildCardHandler.isWildcardedString(groupName)) {
                scopingItemsCount = getPreviewKpiComponentAccessProxy().getGroupDataValuesCount(groupName, context);
            } else {
                scopingItems = getPreviewKpiComponentAccessProxy().getGroupDataValues(groupName, context);
            }
        } catch (MetricaBusinessException gd) {
            // Business failures are shown as information, remote failures as errors. Either way
            // the method returns false.
            JOptionPane.showMessageDialog(this, MessageIds.PROBLEM_GETTING_GROUPING_DATA_MSG,
                                          MessageIds.PROBLEM_GETTING_GROUPING_DATA_TITLE, JOptionPane.INFORMATION_MESSAGE);
            getExtendedLogger().logRecoverableException(gd);
        } catch (RemoteException re) {
            JOptionPane.showMessageDialog(this, MessageIds.PROBLEM_GETTING_GROUPING_DATA_MSG,
                                          MessageIds.PROBLEM_GETTING_GROUPING_DATA_TITLE, JOptionPane.ERROR_MESSAGE);
            getExtendedLogger().logRecoverableException(re);
        }

        // Valid when the fetch returned at least one item or the count is above zero.
        if ((null != scopingItems) && (scopingItems.length > 0)) {
            found = true;
        }
        if (scopingItemsCount > 0) {
            found = true;
        }
        return found;
    }


    public String getScopingItemId(String groupName, String context) {
        String id = null;
        try {
            ScopingItem[] scopingItems = getPreviewKpiComponentAccessProxy().getGroupDataValues(groupName, context);
            for (int i = 0; i < scopingItems.length; i++) {
                // The scan does not stop at a match, so when several items share the name, the id
                // of the last one is returned.
                if (scopingItems[i].getName().equals(groupName)) {
                    id = scopingItems[i].getId();
                }
            }
        } catch (MetricaBusinessException gd) {
            JOptionPane.showMessageDialog(this, MessageIds.PROBLEM_GETTING_GROUPING_DATA_MSG,
                                          MessageIds.PROBLEM_GETTING_GROUPING_DATA_TITLE, JOptionPane.INFORMATION_MESSAGE);
            getExtendedLogger().logRecoverableException(gd);
        } catch (RemoteException re) {
            JOptionPane.showMessageDialog(this, MessageIds.PROBLEM_GETTING_GROUPING_DATA_MSG,
                                          MessageIds.PROBLEM_GETTING_GROUPING_DATA_TITLE, JOptionPane.ERROR_MESSAGE);
            getExtendedLogger().logRecoverableException(re);
        }
        // Null when no item has this name or when the lookup failed.
        return id;
    }


    /**
     * Select-button handler for the rules-designer layout; it runs the same store, dialog and
     * store-again sequence as the more button.
     */
    class OpenScopeEditorActionListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            // Store off whatever is in the scoping text field to the correct objectToScopingData

            storeScopingField(null);

            ScopingItem[] scopingItems = PreviewKpiComponentSearchDialog.showSearchDialog(PreviewKpiComponent.this,
                                                                                          getScopingObject(),
                                                                                          getScopingData(),
                                                                                          getCommonComponentListenerList(),
                                                                                          getPreviewKpiComponentAccessProxy(),
                                                                                          getExtendedLogger());
            if (scopingItems != null) {
                String scopeData = getScopingDataString(scopingItems);
                scopingField.setText(scopeData);
                storeScopingField(null);
            }
        }
    }
    private static class DataPeriodAliasListCellRenderer extends DefaultListCellRenderer {
        AliasManagerDTO aliasManagerDTO;

        private final PreviewKpiComponent owner;

        /**
         * Creates a new DataPeriodAliasListCellRenderer object.
         */
        public DataPeriodAliasListCellRenderer(PreviewKpiComponent owner) {
            this.owner = owner;
            aliasManagerDTO = null;
            // The alias data is read once, when the renderer is built; later alias changes are not
            // picked up.
            aliasManagerDTO = owner.getProxy().getAliasManagerDTO();
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean cellHasFocus) {
            // Each value must be a String; it is replaced by its alias before default rendering.
            return super.getListCellRendererComponent(list, aliasManagerDTO.getAlias((String) value), index, isSelected,
                                                      cellHasFocus);
        }
    }


    // return reference to the named class
    static Class loadClass(String clsname) {
        try {
            Class cls = Class.forName(clsname);
            return cls;
        } catch (ClassNotFoundException cnfe) {
            // A missing class is rethrown as an Error, so callers need no checked-exception
            // handling.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }


}
