/*
 * Shows one shared panel of preview settings for a KPI inside a dialog that is rebuilt on each
 * call: a start and end date and, for each scoping object, a comma-separated list of scoping
 * elements. Static state (the singleton, the object-to-scoping-text map and paramsSet) lasts
 * across calls, so text entered for one scoping object survives reopening the dialog and switching
 * objects. With no scoping object the dialog is modal with OK and Cancel, and other code later
 * reads the result through getStartDay, getEndDay, areParamsSet and getScopingData. With a scoping
 * object it is modeless and its Preview button passes everything to
 * PreviewKPIOperation.launchPreviewReport. The nested SearchDialog lets the user query the server
 * and build a selected list, which is written back into the scoping field as "name (id)" text and
 * parsed again by getScopingData.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.klg.jclass.field.DataProperties;
import com.klg.jclass.field.JCInvalidInfo;
import com.klg.jclass.field.JCPopupField;
import com.klg.jclass.util.value.MutableValueModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

import layout.TableLayout;

/**
 *  This class contains a set of controls that allows
 *  user to preview the the selected KPI.
 */
public class PreviewKpiDialog extends JPanel {

    public static final String SOURCE_VERSION_INFO =
            "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/PreviewKpiDialog.java mleditor_r4.79.0.3:cset.041977:33:33 04/30/07 @(#)";


    /**
     * Created lazily by getSingleton. getStartDay and getEndDay read it without a null check, so
     * one of the showPreviewDialog methods must have run first.
     */
    private static PreviewKpiDialog singleton;

    /**
     * Created on the first formatDate call and shared by every later call.
     */
    private static SimpleDateFormat format;

    /**
     * Created on the first Filter click and reused after that; reset refills it each time it
     * opens.
     */
    static SearchDialog searchDlg;

    //maps a scoping object name to the text of its scoping field
    private static HashMap objectToScopingData =
            new HashMap();

    /**
     * Set to true when OK or Preview is pressed. Nothing in this class sets it back to false, so
     * once set it stays true.
     */
    public static boolean paramsSet = false;

    /**
     * PREFERRED sizes a TableLayout row or column to its component and FILL gives it the space
     * left over; the layout arrays below use these two aliases.
     */
    private static final double PREFERRED = TableLayout.PREFERRED;
    private static final double FILL = TableLayout.FILL;

    /**
     * Pixel sizes of the empty spacer rows and columns in the layout arrays.
     */
    private static final int SMALL_GAP = 5;
    private static final int BIG_GAP = 10;

    /**
     * Used both to find where a long text is cut for display and to split scoping text into
     * elements in getScopingData.
     */
    static String SEPERATOR_CHAR = ",";
    //anything more than MAX_TEXT_LEN number of characters will be split on ,
    static int MAX_TEXT_LEN = 1000;



    /**
     * Passed to the preview launch; null when the dialog is opened through the no-argument
     * showPreviewDialog.
     */
    KPINodeInfo kpi;

    /**
     * Passed unchanged to launchPreviewReport along with denominatorSource.
     */
    private JTextComponent numeratorSource;
    private JTextComponent denominatorSource;
    private String summaryAggregation;
    private String timeAggregation;
    private String groupingAggregation;
    /**
     * Null selects settings mode (combo, modal, OK/Cancel); a value selects preview mode (fixed
     * label, modeless, Preview/Close). Set on every init.
     */
    private String scopingObject;
    private String kpiName;

    /**
     * Shows the fixed scoping object in preview mode; init gives its column zero width in settings
     * mode.
     */
    private JLabel scopingObjectLabel = new JLabel();
    private JLabel scopingObjectLabel2 = new JLabel();
    /**
     * Holds the top-level objects, loaded once by the worker in init. It supplies the scoping
     * object when scopingObject is null.
     */
    JComboBox scopingObjectCombo = new JComboBox();

    /**
     * Both date fields get a validator and a Calendar model from initJCPopupField, and their
     * values are read back as Calendar.
     */
    private JCPopupField startDayField = new JCPopupField();
    private JCPopupField endDayField = new JCPopupField();
    /**
     * Holds the label and the combo side by side; init sets one of its two columns to zero width
     * so only one of them shows.
     */
    private JPanel scopingLabelOrComboPanel;

    /**
     * Kept as fields so init can relabel them for the current mode.
     */
    private JButton okButton;
    private JButton cancelButton;

    private JLabel summaryAggregationValue = new JLabel();
    private JLabel timeAggregationValue = new JLabel();
    private JLabel groupingAggregationValue = new JLabel();


    /** Editable text field that grays out and becomes uneditable when the text length is
     * above MAX_TEXT_LEN chars; the text is then shown truncated.
     */
    private JTextField scopingField = new JTextField(50) {

        // Holds the complete text only while it is too long to show, and null otherwise, so
        // getText knows whether to return the stored full text or the visible text.
        private String fullText = "";

        // Example: a 1500-character list is cut at its last separator at or before position 1000,
        // shown with "..." and made read-only, while getText still returns all 1500 characters.
        // Null or empty text shows the placeholder "(all)" and stays editable.
        public void setText(String text) {
            if (text == null || text.length() == 0) {
                text = "(all)";
                fullText = null;
                setEditable(true);
            } else if (text.length() > MAX_TEXT_LEN) {
                // Finds the last separator at or before MAX_TEXT_LEN, so the cut falls between two
                // elements rather than inside one.
                int firstComma = text.lastIndexOf(SEPERATOR_CHAR, MAX_TEXT_LEN);
                fullText = text;
                text = text.substring(0, firstComma);
                text = text + "...";
                setEditable(false);
            } else {
                setEditable(true);
                fullText = null;
            }
            setCaretPosition(0);
            super.setText(text);
        }

        // Returns the full text when the shown text was truncated. Otherwise it maps the "(all)"
        // placeholder back to an empty string, so the stored data and getScopingData see zero
        // elements rather than an element named "(all)".
        public String getText() {
            String gottenText = fullText;
            if (fullText == null) {
                gottenText = super.getText();
                if (gottenText.equals("(all)")) {
                    gottenText = "";
                }
            }
            return gottenText;
        }

        // A fixed width of 200 keeps the 50-column field from widening the dialog; the height
        // still comes from the default calculation.
        public Dimension getPreferredSize() {
            return new Dimension(200, super.getPreferredSize().height);
        }

    };

    /**
     * Replaced on every init, and the singleton panel is added to each new dialog. Listeners read
     * this field when they fire, so they act on whichever dialog is current.
     */
    JDialog singletonDialog;


    /**
     * Snapshot taken in init and restored by revert when Cancel is pressed in settings mode.
     */
    private Calendar _lastStartDay;
    private Calendar _lastEndDay;
    private HashMap _lastObjectToScopingData;
    /**
     * Caches the Calendar class; the first initJCPopupField call fills it through classForName.
     */
    static Class calendarClass;

    /**
     * Opens settings mode: no KPI, placeholder text in the context labels and a null scoping
     * object, so the dialog is modal with OK/Cancel and shows the combo.
     */
    public static void showPreviewDialog() {
        getSingleton().init(null, "[None Selected]", "[None Selected]", "[None Selected]", null,
                            "Setup Preview Settings",
                            null, null, null, null);
    }

    /**
     * Opens preview mode for the given KPI; kpiInfo is dereferenced, so it must not be null.
     */
    public static void showPreviewDialog(KPINodeInfo kpiInfo,
                                         Component positionRelativeTo,
                                         String summaryAggregationIDVal,
                                         String timeAggregationIDVal,
                                         String groupingAggregationIDVal,
                                         String scopingObjectVal,
                                         JTextComponent numeratorSource2,
                                         JTextComponent denominatorSource2) {
        String kpiName = kpiInfo.getName();
        String kpiNameWithoutPath = kpiName;
        if (kpiName != null) {
            // Example: "Sales/Regional/Revenue" gives the title "Preview KPI: Revenue". The check
            // lastSlash > 0 means a name whose only slash is at index 0 keeps its full text.
            int lastSlash = kpiName.lastIndexOf('/');
            if (lastSlash > 0) {
                kpiNameWithoutPath = kpiName.substring(lastSlash + 1);
            }
        }
        String title = "Preview KPI: " + kpiNameWithoutPath;
        getSingleton().
                init(kpiInfo, summaryAggregationIDVal, timeAggregationIDVal, groupingAggregationIDVal,
                     scopingObjectVal, title, kpiNameWithoutPath, positionRelativeTo, numeratorSource2, denominatorSource2);
    }

    /**
     * Commits any pending edit and returns the start date formatted with DATE_FORMAT.
     */
    public static String getStartDay() {
        return singleton.getStartDayValue();
    }


    public static String getEndDay() {
        return singleton.getEndDayValue();
    }

    public static boolean areParamsSet() {
        return paramsSet;
    }


    /**
     * Builds the component tree once for the singleton; init then places it in a new dialog on
     * each call.
     */
    private PreviewKpiDialog() {
        SharedComponents.ButtonPanel buttonPanel =
                new SharedComponents.ButtonPanel("kpieditorgui_previewHelpPage");
        okButton = buttonPanel.getOkButton();
        buttonPanel.getOkButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Set before branching so that both modes record that the settings were accepted.
                paramsSet = true;
                if (scopingObject == null) {
                    singletonDialog.setVisible(false);
                } else {
                    launchPreviewReport();
                }
            }
        });

        cancelButton = buttonPanel.getCancelButton();
        buttonPanel.getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only settings mode rolls the dates and scoping text back to the snapshot; Close
                // in preview mode keeps the edits.
                if (scopingObject == null) {
                    revert();
                }
                singletonDialog.setVisible(false);
            }
        });

        // The first array lists column sizes and the second lists row sizes. Labels go in column 0
        // and values in column 3, and the empty PREFERRED column 2 takes no width.
        JPanel contextPanel =
                new JPanel(new TableLayout(new double[][] { { PREFERRED, BIG_GAP, PREFERRED,
                                                              FILL }, { PREFERRED, SMALL_GAP,
                                                                        PREFERRED, SMALL_GAP,
                                                                        PREFERRED } }));

        JLabel summaryPeriodLabel =
                new JLabel(KPIEditorGUIConstants.SUMMARY_PERIOD_LABEL + ":");
        JLabel timeAggregationLabel =
                new JLabel(KPIEditorGUIConstants.TIME_AGGREGATION_LABEL + ":");
        JLabel groupingAggregationLabel =
                new JLabel(KPIEditorGUIConstants.GROUPING_AGGREGATION_LABEL + ":");

        summaryAggregationValue.setForeground(Color.blue);
        timeAggregationValue.setForeground(Color.blue);
        groupingAggregationValue.setForeground(Color.blue);

        contextPanel.add(summaryPeriodLabel, "0,0");
        contextPanel.add(summaryAggregationValue, "3,0");
        contextPanel.add(timeAggregationLabel, "0,2");
        contextPanel.add(timeAggregationValue, "3,2");
        contextPanel.add(groupingAggregationLabel, "0,4");
        contextPanel.add(groupingAggregationValue, "3,4");

        contextPanel.setBorder(SharedComponents.getBorder("Selected Context"));


        JPanel datePanel =
                new JPanel(new TableLayout(new double[][] { { PREFERRED, BIG_GAP, PREFERRED, FILL },
                                                            { PREFERRED, SMALL_GAP, PREFERRED } }));
        startDayField.setToolTipText(KPIEditorGUIConstants.POPUP_FIELD_TOOLTIP);
        endDayField.setToolTipText(KPIEditorGUIConstants.POPUP_FIELD_TOOLTIP);

        startDayField.setName("startdate");
        endDayField.setName("enddate");

        // Each date field gets its own validator and value model; getStartDayValue and
        // getEndDayValue cast the values to Calendar.
        initJCPopupField(startDayField);
        initJCPopupField(endDayField);

        JLabel startDateLabel = new JLabel("Start Date:");
        JLabel endDateLabel = new JLabel("End Date:");
        datePanel.add(startDateLabel, "0,0");
        datePanel.add(startDayField, "2,0");
        datePanel.add(endDateLabel, "0,2");
        datePanel.add(endDayField, "2,2");
        datePanel.setBorder(SharedComponents.getBorder("Date"));


        JPanel scopingPanel =
                new JPanel(new TableLayout(new double[][] { { PREFERRED, BIG_GAP, FILL, SMALL_GAP,
                                                              PREFERRED }, { PREFERRED, SMALL_GAP,
                                                                             PREFERRED } }));

        JButton filterButton = new JButton("Filter...");
        filterButton.setPreferredSize(new Dimension(filterButton.getPreferredSize().width,
                                                    scopingField.getPreferredSize().height));

        JLabel scopingObjectTitleLabel = new JLabel("Scoping Object:");
        JLabel scopingLabel = new JLabel("Scoping:");
        scopingObjectLabel.setForeground(Color.blue);


        scopingLabelOrComboPanel =
                new JPanel(new TableLayout(new double[][] { { PREFERRED, PREFERRED },
                                                            { PREFERRED } }));

        scopingLabelOrComboPanel.add(scopingObjectLabel, "0,0");
        scopingLabelOrComboPanel.add(scopingObjectCombo, "1,0");

        scopingPanel.add(scopingObjectTitleLabel, "0,0");
        // The constraint "2, 0, l, c" places the label-or-combo panel in column 2, aligned left
        // and centred vertically.
        scopingPanel.add(scopingLabelOrComboPanel, "2, 0, l, c");
        scopingPanel.add(scopingLabel, "0, 2, l, c");
        // Spans columns 2 to 4 so the scoping field runs under the Filter button as well.
        scopingPanel.add(scopingField, "2,2,4,2");
        scopingPanel.add(filterButton, "4,0");

        scopingPanel.setBorder(SharedComponents.getBorder("Scoping"));

        filterButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Created with the dialog that is current at the first click as its owner, and
                // kept after later init calls build new dialogs.
                if (searchDlg == null) {
                    searchDlg =
                            new SearchDialog(PreviewKpiDialog.this, singletonDialog);
                }
                searchDlg.setLocationRelativeTo(PreviewKpiDialog.this);
                // Prefills the selected list with the elements parsed from the text stored for the
                // current scoping object.
                searchDlg.reset(PreviewKpiDialog.this.getScopingData());
                searchDlg.setVisible(true);
                if (!searchDlg.getWasCancelled()) {
                    // This builds the same "name (id)" text that getScopingData parses. The id is
                    // added only when it is present and differs from the name, because a bare name
                    // already parses back with id equal to name. An element typed with its id
                    // alone is written as that bare id, which parses back the same way.
                    StringBuffer newScopingFieldText = new StringBuffer();
                    PreviewKPIOperation.ScopingElement[] selecteds =
                            searchDlg.getSelectedData();
                    for (int i = 0; i < selecteds.length; i++) {
                        if (i != 0) {
                            newScopingFieldText.append(", ");
                        }
                        newScopingFieldText.append(selecteds[i].name != null ? selecteds[i].name : selecteds[i].id);
                        if (selecteds[i].id != null && selecteds[i].name != null &&
                                !selecteds[i].name.equals(selecteds[i].id)) {
                            newScopingFieldText.append(" (" + selecteds[i].id + ")");
                        }
                    }

                    // setText may truncate what is shown. storeScopingField(null) stores getText,
                    // which returns the full list, under the current scoping object.
                    scopingField.setText(newScopingFieldText.toString());
                    storeScopingField(null);
                }
            }
        });

        // Saves the field's text for the current object whenever focus leaves it, so typed text is
        // recorded before the combo changes or a button is pressed.
        scopingField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                singleton.storeScopingField(null);
            }
        });

        // Shows the text stored for the newly selected object; the text for the previous object
        // was already saved when the field lost focus.
        scopingObjectCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                restoreScopingField();
            }
        });


        JPanel middlePanel =
                new JPanel(new TableLayout(new double[][] { { FILL }, { PREFERRED, SMALL_GAP,
                                                                        PREFERRED, SMALL_GAP,
                                                                        PREFERRED } }));
        middlePanel.add(datePanel, "0,0");
        middlePanel.add(scopingPanel, "0,2");

        // Row 1 holds the context panel, row 3 the date and scoping panels and row 6 the buttons.
        // The FILL row in between takes any extra height, so the buttons stay at the bottom.
        setLayout(new TableLayout(new double[][] { { SMALL_GAP, FILL, SMALL_GAP },
                                                   { SMALL_GAP, PREFERRED, SMALL_GAP, PREFERRED,
                                                     SMALL_GAP, FILL, PREFERRED, SMALL_GAP } }));


        add(contextPanel, "1,1");
        add(middlePanel, "1,3");
        add(buttonPanel, "1,6");

        scopingField.requestDefaultFocus();
        scopingField.requestFocus();


        // Attaches the preview help page to this panel.
        KPIEditorGUIUtilities.setContextSensitiveHelp(this, "kpieditorgui_previewHelpPage");
    }


    /**
     * Order matters here. It hides any previous dialog, builds a new one, stores the context,
     * snapshots the state for revert, fills the labels and switches the mode. A worker then fills
     * the combo if it is empty, restores the field text and shows the dialog.
     */
    private void init(KPINodeInfo kpiInfo, String summaryAggregationIDVal,
                      String timeAggregationIDVal, String groupingAggregationIDVal,
                      String object, String title, String kpiNameVal, Component positionRelativeTo,
                      JTextComponent numeratorTextComponent, JTextComponent denominatorTextComponent) {
        kpi = kpiInfo;
        if (singletonDialog != null) {
            singletonDialog.setVisible(false);
        }
        // The new dialog is owned by the parent window when that window is a JDialog, and by the
        // main frame otherwise.
        Window parentFrame = KPIEditorGUIUtilities.getMainFrame().getParentForNewWindow();
        if (parentFrame instanceof JDialog) {
            singletonDialog =
                    new SharedComponents.PreferredHeightDialog((JDialog)parentFrame);
        } else {
            singletonDialog =
                    new SharedComponents.PreferredHeightDialog(KPIEditorGUIUtilities.getMainFrame());
        }
        singletonDialog.getContentPane().add(singleton);
        singletonDialog.setTitle(title);

        kpiName = kpiNameVal;
        scopingObject = object;
        summaryAggregation = summaryAggregationIDVal;
        timeAggregation = timeAggregationIDVal;
        groupingAggregation = groupingAggregationIDVal;
        numeratorSource = numeratorTextComponent;
        denominatorSource = denominatorTextComponent;

        // Snapshot for revert. The map clone is a separate HashMap, so later puts on
        // objectToScopingData do not change it.
        _lastStartDay = (Calendar)startDayField.getValue();
        _lastEndDay = (Calendar)endDayField.getValue();
        _lastObjectToScopingData = (HashMap)objectToScopingData.clone();

        // Only the summary label shows a server alias. If the call throws RemoteException, an
        // error is shown and the label keeps its earlier text; the other two labels show the raw
        // values.
        try {
            AliasManagerDTO dto = KPIEditorAccessWrapper.
                            getKPIEditorGUIAccessModule().getAliasManagerDTO();
            summaryAggregationValue.setText(dto.getAlias(summaryAggregationIDVal));
        } catch (RemoteException exc) {
            ExceptionHandler.showException(exc,
                                           "PreviewKPiDialog Error obtaining alias");
        }

        timeAggregationValue.setText(timeAggregationIDVal);
        groupingAggregationValue.setText(groupingAggregationIDVal);

        TableLayout layout = (TableLayout)scopingLabelOrComboPanel.getLayout();

        // Settings mode gives the label column zero width and shows the combo; preview mode does
        // the opposite.
        if (scopingObject == null) {
            layout.setColumn(0, 0);
            layout.setColumn(1, PREFERRED);

            okButton.setText("OK");
            cancelButton.setText("Cancel");
            singletonDialog.setModal(true);
        } else {
            scopingObjectLabel.setText(scopingObject);
            layout.setColumn(0, PREFERRED);
            layout.setColumn(1, 0);

            okButton.setText("Preview");
            cancelButton.setText("Close");
            singletonDialog.setModal(false);
        }

        // The column sizes changed after the panel was laid out, so it is laid out and repainted
        // again before pack.
        layout.layoutContainer(scopingLabelOrComboPanel);

        scopingLabelOrComboPanel.repaint();
        singletonDialog.pack();


        new SwingWorker("Initialize preview dialog") {
            public Object construct() {
                // Loads the top-level objects only while the model is empty, so they are fetched
                // on the first open only.
                if (scopingObjectCombo.getModel().getSize() == 0) {
                    scopingObjectCombo.setModel(new DefaultComboBoxModel(KPIEditorGUICache.getTopLevelObjects()));
                    singletonDialog.pack();
                }
                return null;
            }

            public void finished() {
                // Runs before the dialog is shown, so the field already holds the text stored for
                // the current scoping object.
                restoreScopingField();
                PreviewKpiDialog.this.singletonDialog.
                        setLocationRelativeTo((positionRelativeTo != null) ?
                positionRelativeTo :
                KPIEditorGUIUtilities.getMainFrame());
                PreviewKpiDialog.this.singletonDialog.setVisible(true);
            }
        }.start();

    }

    /**
     * Builds the panel on first use and names its components using the class name as a prefix.
     */
    private static PreviewKpiDialog getSingleton() {
        if (singleton == null) {
            singleton = new PreviewKpiDialog();
            Utility.nameContainerComponents(singleton, singleton.getClass().getName());
        }
        return singleton;
    }


    /**
     * Each field accepts only dates in DATE_FORMAT, both for display and for editing, and no null
     * value. The value model holds a Calendar, starting from a new GregorianCalendar.
     */
    private void initJCPopupField(JCPopupField field) {
        ChildJCDateValidator dateValidator = new ChildJCDateValidator(field);
        dateValidator.setAllowNull(false);
        dateValidator.setFormat(KPIEditorGUIConstants.DATE_FORMAT);
        dateValidator.setEditFormats(new String[] { KPIEditorGUIConstants.DATE_FORMAT });

        // Looks up the Calendar class on the first call and caches it in calendarClass.
        MutableValueModel timeModel =
                new MutableValueModel((calendarClass == null) ?
                (calendarClass = classForName("java.util.Calendar")) :
                calendarClass, new GregorianCalendar());

        JCInvalidInfo invalidInfo =
                new JCInvalidInfo(true, 2, new Color(0, 0, 0), new Color(255,
                                                                          0, 0));

        field.setDataProperties(new DataProperties(dateValidator, timeModel, invalidInfo));
    }


    /**
     * Parses the current scoping text into elements and sends them, with the stored context, to
     * the preview operation.
     */
    private void launchPreviewReport() {
        PreviewKPIOperation.ScopingElement[] scopingData = getScopingData();
        PreviewKPIOperation.launchPreviewReport(kpi,
                                                summaryAggregation, timeAggregation,
                                                groupingAggregation, scopingObject, scopingData,
                                                numeratorSource, denominatorSource);
    }


    /**
     * Preview mode returns the fixed object. Settings mode returns the combo's selection, so the
     * combo must have a selected item by then.
     */
    final String getScopingObject() {
        return scopingObject != null ? scopingObject :
                scopingObjectCombo.getSelectedItem().toString();
    }

    /** commits the edited start date in the JCPopupField and returns it formatted */
    private String getStartDayValue() {
        // Commits text typed but not yet accepted, so the value read is the one on screen.
        startDayField.commitEdit();
        return formatDate((Calendar)startDayField.getValue());
    }

    /** commits the edited end date in the JCPopupField and returns it formatted */
    private String getEndDayValue() {
        endDayField.commitEdit();
        return formatDate((Calendar)endDayField.getValue());
    }

    /**
     * Points objectToScopingData at the snapshot map, discarding every put made since init.
     */
    private void revert() {
        startDayField.setValue(_lastStartDay);
        endDayField.setValue(_lastEndDay);
        objectToScopingData = _lastObjectToScopingData;
    }


    /**
     * Null means the object currently shown. The full field text is stored, with an empty string
     * in place of "(all)".
     */
    private void storeScopingField(String scopingObjectVal) {
        if (scopingObjectVal == null) {
            scopingObjectVal = getScopingObject();
        }
        String toBeStored = scopingField.getText();
        objectToScopingData.put(scopingObjectVal, toBeStored);
    }

    final void restoreScopingField() {
        // An object with nothing stored gives null, which setText shows as "(all)".
        String toBeRestored = (String)objectToScopingData.get(getScopingObject());
        scopingField.setText(toBeRestored);
    }


    /**
     * The shared formatter is built on the first call; date must not be null.
     */
    private String formatDate(Calendar date) {
        if (format == null) {
            format = new SimpleDateFormat(KPIEditorGUIConstants.DATE_FORMAT);
        }

        return format.format(date.getTime());
    }

    /**
     * An object with no stored text gives an empty string, so getScopingData returns an empty
     * array.
     */
    private static String getScopingString(String scopingObjectVal) {
        String retval = (String)objectToScopingData.get(scopingObjectVal);
        return retval != null ? retval : "";
    }

    private PreviewKPIOperation.ScopingElement[] getScopingData() {
        return getScopingData(getScopingObject());
    }


    /**
     * Splits on commas and reads each token as "name (id)" or a bare value. Example: "Alpha (A1),
     * Beta" gives name Alpha with id A1, and Beta with both name and id Beta. A token with "(" but
     * no later ")" keeps its whole text as both values, and text after ")" is dropped. Elements
     * are created with editable false.
     */
    public static PreviewKPIOperation.ScopingElement[] getScopingData(String scopingObjectVal) {
        //NOTE: we are assuming that a ',' isnt a valid character for either name or ID
        Vector scopingElements = new Vector();
        String scopingString = getScopingString(scopingObjectVal);
        StringTokenizer elementsTokens = new StringTokenizer(scopingString, SEPERATOR_CHAR);
        while (elementsTokens.hasMoreTokens()) {
            String scopingElementString = elementsTokens.nextToken();
            String name = scopingElementString;
            String id = name;
            int firstOpenParenthesis = scopingElementString.indexOf('(');
            if (firstOpenParenthesis >= 0) {
                int firstCloseParenthesis =
                        scopingElementString.indexOf(')', firstOpenParenthesis + 1);
                if (firstOpenParenthesis >= 0 && firstCloseParenthesis >= 0) {
                    name = name.substring(0, firstOpenParenthesis);
                    id = id.substring(firstOpenParenthesis + 1, firstCloseParenthesis);
                }
            }
            PreviewKPIOperation.ScopingElement element =
                    new PreviewKPIOperation.ScopingElement(name.trim(), id.trim(), false);
            scopingElements.add(element);
        }
        PreviewKPIOperation.ScopingElement[] retval =
                new PreviewKPIOperation.ScopingElement[scopingElements.size()];
        scopingElements.toArray(retval);
        return retval;
    }

    /**
     * Logs the exception as recoverable, then shows it with the preview error message.
     */
    static void handleException(Exception e) {
        KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, e);
        ExceptionHandler.showException(e,
                                       KPIEditorGUIConstants.ERROR_PREVIEWING_KPI);
    }


    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the call can sit
     * inside an expression such as the one in initJCPopupField.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError(e.getMessage());
            throw ncdfe;
        }
    }


    /**
     * Used for finding scoping objects
     */
    static class SearchDialog extends SharedComponents.BusyDialog {

         /**
          * The results model has no blank row. The selected model has a trailing blank row where
          * the user can type a new element by hand.
          */
         ResultsTableModel selectedTableModel;
         ResultsTableModel resultsTableModel;
         /**
          * Set by the OK and Cancel buttons; the Filter handler reads it once setVisible(true)
          * returns.
          */
         boolean wasCancelled;

         JTextField searchStringArea;
         JButton searchButton;

        /**
         * The owning preview panel; the search reads its current scoping object.
         */
        final PreviewKpiDialog previewDialog;

        SearchDialog(PreviewKpiDialog parent, JDialog parentDialog) {

            super(parentDialog, "Scoping", true);
            previewDialog = parent;

            // Columns hold the results table, a gap, the buttons, a gap and the selected table.
            // The FILL rows above and below the four button rows keep the buttons centred
            // vertically.
            JPanel tablesPanel =
                    new JPanel(new TableLayout(new double[][] { { FILL, SMALL_GAP, PREFERRED,
                                                                  SMALL_GAP, FILL },
                                                                { FILL, PREFERRED, BIG_GAP,
                                                                  PREFERRED, FILL, PREFERRED,
                                                                  BIG_GAP, PREFERRED, FILL } }));
            JButton addToGroupButton = new JButton("Add >");
            addToGroupButton.setToolTipText("Use selected scoping objects");
            // Stays disabled until the results table has a selection; the selection listener below
            // toggles it.
            addToGroupButton.setEnabled(false);
            JButton removeFromGroupButton = new JButton("< Remove");
            removeFromGroupButton.setToolTipText("Remove selected scoping objects");
            removeFromGroupButton.setEnabled(false);
            JButton addAllButton = new JButton("Add all >>");
            addAllButton.setToolTipText("Use all scoping objects");
            JButton removeAllButton = new JButton("<< Remove all");
            removeAllButton.setToolTipText("Remove all scoping objects");

            JPanel searchPanel =
                    new JPanel(new TableLayout(new double[][] { { PREFERRED, SMALL_GAP, FILL,
                                                                  SMALL_GAP, PREFERRED },
                                                                { FILL, PREFERRED, FILL } }));

            searchStringArea = new JTextField(10);
            searchButton = new JButton("Search");
            searchButton.setPreferredSize(new Dimension(searchButton.getPreferredSize().width,
                                                        searchStringArea.getPreferredSize().height));
            // The key listener enables it only while the search text is not empty.
            searchButton.setEnabled(false);

            searchPanel.add(new JLabel("Search String:"), "0,0,0,2");
            searchPanel.add(searchStringArea, "2,1");
            searchPanel.add(searchButton, "4,0,4,2");

            searchPanel.setBorder(SharedComponents.getBorder("Search Parameters"));

            final JTable resultsTable = new JTable();
            resultsTable.setBackground(Color.white);
            // Each model enables its "all" button when it holds data, so Add all works only when
            // there are results.
            resultsTableModel =
                    new ResultsTableModel(this, resultsTable, false, addAllButton);
            resultsTable.setModel(resultsTableModel);


            JScrollPane resultsTableScrollPane = new JScrollPane(resultsTable);
            resultsTableScrollPane.setPreferredSize(new Dimension(150, 250));
            resultsTableScrollPane.setBorder(SharedComponents.getBorder("Search Results"));


            final JTable selectedTable = new JTable();
            selectedTableModel =
                    new ResultsTableModel(this, selectedTable, true, removeAllButton);
            selectedTable.setModel(selectedTableModel);
            JScrollPane selectedTableScrollPane = new JScrollPane(selectedTable);
            selectedTableScrollPane.setPreferredSize(new Dimension(150, 200));
            selectedTableScrollPane.setBorder(SharedComponents.getBorder("Selected Elements"));

            // One text-field editor serves both columns of the selected table. Losing focus stops
            // the edit, so the typed value is written into the model.
            final JTextField cellEditorField = new JTextField();
            DefaultCellEditor cellEditor = new DefaultCellEditor(cellEditorField);


            cellEditorField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    if (selectedTable.isEditing()) {
                        TableCellEditor cellEditor =
                                selectedTable.getCellEditor(selectedTable.getEditingRow(),
                                                            selectedTable.getEditingColumn());

                        cellEditor.stopCellEditing();
                    }
                }
            });

            // Reaches the columns through the header's column model, which is the table's own
            // column model.
            selectedTable.getTableHeader().getColumnModel().getColumn(0).setCellEditor(cellEditor);
            selectedTable.getTableHeader().getColumnModel().getColumn(1).setCellEditor(cellEditor);

            tablesPanel.add(resultsTableScrollPane, "0,0,0,8");
            tablesPanel.add(addAllButton, "2,1");
            tablesPanel.add(addToGroupButton, "2,3");
            tablesPanel.add(removeFromGroupButton, "2,5");
            tablesPanel.add(removeAllButton, "2,7");
            tablesPanel.add(selectedTableScrollPane, "4,0,4,8");

            final SharedComponents.ButtonPanel buttonPanel =
                    new SharedComponents.ButtonPanel("kpieditorgui_scopingKPIHelpPage");
            JPanel dialogPanel =
                    new JPanel(new TableLayout(new double[][] { { SMALL_GAP, FILL, SMALL_GAP },
                                                                { SMALL_GAP, PREFERRED, SMALL_GAP,
                                                                  FILL, SMALL_GAP, PREFERRED,
                                                                  SMALL_GAP } }));

            dialogPanel.add(searchPanel, "1,1");
            dialogPanel.add(tablesPanel, "1, 3");
            dialogPanel.add(buttonPanel, "1, 5");

            searchButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    new SwingWorker("Searching for object: " +
                                    previewDialog.getScopingObject() +
                                    " using String: " + searchStringArea.getText()) {
                        public Object construct() {
                            try {
                                // Get scoping elements based on the criteria specified by
                                // the user.
                                int maxResults = 70000;
                                String[][] searchResult =
                                        KPIEditorAccessWrapper.
                                                getKPIEditorGUIAccessModule().getGroupDataValues(searchStringArea.getText(),
                                                                                                 previewDialog.getScopingObject(),
                                                                                                 maxResults);
                                //Check if the response contains a message about
                                //the number of results
                                if (searchResult != null && searchResult.length > 0 &&
                                        searchResult[0][0].equals("MAXIMUM_GROUPING_SERVICE_SEARCH_RESULTS_EXCEEDED")) {
                                    String totalResultsString = searchResult[0][1];
                                    // A count that is not numeric throws NumberFormatException,
                                    // which is handled below.
                                    int actualNumberOfResults =
                                            Integer.valueOf(totalResultsString);

                                    ExceptionHandler.
                                            showErrorMessage("Although the query returned " +
                                                             actualNumberOfResults +
                                                             " results" +
                                                             "\nOnly the first " +
                                                             maxResults +
                                                             " will be displayed");
                                    String[][] temp = new String[searchResult.length - 1][];
                                    System.arraycopy(searchResult, 1, temp, 0,
                                                     searchResult.length - 1);
                                    searchResult = temp;
                                }
                                return searchResult;
                            } catch (NumberFormatException exc) {
                                handleException(exc);
                            } catch (java.rmi.RemoteException exc) {
                                handleException(exc);
                            } catch (MetricaBusinessException exc) {
                                handleException(exc);
                            }
                            // After a handled exception the worker returns null, which finished
                            // shows as an empty results table without the no-match message.
                            return null;
                        }

                        public void finished() {
                            // A null result gives a zero-length array and an empty table. An empty
                            // result shows the no-match message. Otherwise each row's first two
                            // cells become the name and id of an element.
                            String[][] result = (String[][]) this.get();
                            PreviewKPIOperation.ScopingElement[] elements =
                                    new PreviewKPIOperation.ScopingElement[result != null ?
                                    result.length : 0];
                            //No match condition for given values.......
                            if (result != null && result.length == 0) {
                                JOptionPane.showMessageDialog(SearchDialog.this,
                                                              "There are no matches for your search criteria",
                                                              "No match", JOptionPane.INFORMATION_MESSAGE);
                            } else {

                                for (int i = 0; i < elements.length; i++) {
                                    // Scoping elements
                                    elements[i] =
                                            new PreviewKPIOperation.ScopingElement(result[i][0],
                                                                                   result[i][1]);
                                }
                            }
                            resultsTableModel.setData(elements);
                        }
                    }.start();
                }
            });

            // appendData skips elements whose id is already in the list. Clearing the selection
            // disables the Add button again.
            addToGroupButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        PreviewKPIOperation.ScopingElement[] elements =
                                resultsTableModel.getSelectedData();
                        selectedTableModel.appendData(elements);
                        resultsTable.getSelectionModel().clearSelection();
                    } catch (Exception exc) {
                        handleException(exc);
                    }
                }
            });
            addAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        PreviewKPIOperation.ScopingElement[] elements =
                                resultsTableModel.getData();
                        selectedTableModel.appendData(elements);
                        resultsTable.getSelectionModel().clearSelection();
                    } catch (Exception exc) {
                        handleException(exc);
                    }
                }
            });

            removeFromGroupButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        selectedTableModel.removeSelectedData();
                    } catch (Exception exc) {
                        handleException(exc);
                    }
                }
            });

            // An empty array still leaves the blank entry row, and the model disables Remove all.
            removeAllButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        selectedTableModel.setData(new PreviewKPIOperation.ScopingElement[0]);
                    } catch (Exception exc) {
                        handleException(exc);
                    }
                }
            });

            searchStringArea.addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    searchButton.setEnabled(searchStringArea.getText().length() > 0);
                }
            });

            buttonPanel.getOkButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Stops any edit in progress before closing, so a value still in the editor
                    // reaches the model before getSelectedData reads it.
                    if (selectedTable.isEditing()) {
                        TableCellEditor cellEditor =
                                selectedTable.getCellEditor(selectedTable.getEditingRow(),
                                                            selectedTable.getEditingColumn());

                        cellEditor.stopCellEditing();
                    }
                    wasCancelled = false;
                    // searchDlg is the only instance of this dialog, so this hides the dialog
                    // itself.
                    searchDlg.setVisible(false);
                }
            });

            buttonPanel.getCancelButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (selectedTable.isEditing()) {
                        TableCellEditor cellEditor =
                                selectedTable.getCellEditor(selectedTable.getEditingRow(),
                                                            selectedTable.getEditingColumn());

                        cellEditor.stopCellEditing();
                    }
                    wasCancelled = true;
                    searchDlg.setVisible(false);
                }
            });

            // Ignores events fired while the selection is still changing, and acts only on the
            // final state.
            resultsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }

                    boolean b = !((ListSelectionModel)e.getSource()).isSelectionEmpty();
                    addToGroupButton.setEnabled(b);
                }
            });

            selectedTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }

                    boolean b = !((ListSelectionModel)e.getSource()).isSelectionEmpty();
                    removeFromGroupButton.setEnabled(b);
                }
            });

            getContentPane().add(dialogPanel);
            searchStringArea.requestDefaultFocus();
            searchStringArea.requestFocus();
            pack();
            KPIEditorGUIUtilities.setContextSensitiveHelp(this,
                                                          "kpieditorgui_scopingKPIHelpPage");
        }


        boolean getWasCancelled() {
            return wasCancelled;
        }

        /**
         * Returns an empty array instead of null when nothing was ever set.
         */
        PreviewKPIOperation.ScopingElement[] getSelectedData() {
            PreviewKPIOperation.ScopingElement[] retval = selectedTableModel.getData();
            return retval != null ? retval : new PreviewKPIOperation.ScopingElement[0];

        }

        /**
         * Fills the selected list with the given elements, then clears the results, the search
         * text and the Search button.
         */
        void reset(PreviewKPIOperation.ScopingElement[] selectedValues) {
            selectedTableModel.setData(selectedValues);
            resultsTableModel.setData(null);
            searchStringArea.setText("");
            searchButton.setEnabled(false);
        }


        /**
         * Table model over an array of scoping elements with Name and Id columns. It may add a
         * trailing blank row for new entries, and it enables a button whenever it holds data.
         */
        static class ResultsTableModel extends AbstractTableModel {
            JTable table;
            /**
             * getValueAt compares the column's header name with these values to choose which field
             * to return.
             */
            String NAME;
            String ID;
            String[] columnNames;
            PreviewKPIOperation.ScopingElement[] data;
            boolean hasBlankLine = false;
            JButton buttonToEnableWhenThereIsData;
            private final SearchDialog searchDialog;

            public ResultsTableModel(SearchDialog dialog, JTable table, boolean shouldHaveBlankLine,
                                     JButton buttonToEnableWhenThereIsData) {
                searchDialog = dialog;
                this.NAME = "Name";
                this.ID = "Id";
                this.columnNames = new String[] { NAME, ID };
                this.hasBlankLine = false;
                this.table = table;
                this.hasBlankLine = shouldHaveBlankLine;
                this.buttonToEnableWhenThereIsData = buttonToEnableWhenThereIsData;
            }

            /**
             * Null data is allowed and shows as no rows, or only the blank row.
             */
            public void setData(PreviewKPIOperation.ScopingElement[] data) {
                this.data = data;
                fireTableDataChanged();
                enableButton();
            }


            public String getColumnName(int col) {
                return columnNames[col];
            }

            public int getRowCount() {
                // Example: 3 elements in a table with a blank row give 4 rows.
                return (data != null ? data.length : 0) + (hasBlankLine ? 1 : 0);
            }

            public int getColumnCount() {
                return columnNames.length;
            }

            /**
             * Any row index at or past data.length is the blank row, and its cells are null.
             */
            public Object getValueAt(int row, int col) {
                if (row >= data.length) {
                    return null;
                } else {
                    if (columnNames[col].equals(NAME)) {
                        return data[row].name;
                    } else {
                        return data[row].id;
                    }
                }
            }

            /**
             * Null or empty input is ignored. Editing the blank row grows the array by one;
             * editing an existing row replaces its element and keeps the other column. Example:
             * typing "North" in the Name cell of the blank row under 2 elements makes 3, the new
             * one with id null. Elements made here are editable.
             */
            public void setValueAt(Object newValue, int row, int col) {
                if (newValue == null ||
                        (newValue instanceof String && ((String)newValue).length() == 0)) {
                    return;
                }

                PreviewKPIOperation.ScopingElement oldValue = null;
                if (row < data.length) {
                    oldValue = data[row];
                } else {
                    PreviewKPIOperation.ScopingElement[] oldData = data;
                    data =
 new PreviewKPIOperation.ScopingElement[oldData.length + 1];
                    System.arraycopy(oldData, 0, data, 0, oldData.length);
                    fireTableRowsInserted(data.length, data.length);
                }
                String name = (col == 0 ? (String)newValue : (oldValue != null ? oldValue.name : null));
                String id = (col == 1 ? (String)newValue : (oldValue != null ? oldValue.id : null));
                PreviewKPIOperation.ScopingElement element =
                        new PreviewKPIOperation.ScopingElement(name, id, true);
                data[row] = element;
                enableButton();
            }


            /**
             * The blank row is always editable. Other rows are editable only when the element's
             * editable flag is true, as it is for hand-entered rows.
             */
            public boolean isCellEditable(int row, int col) {
                boolean retval = false;

                if (row == data.length && hasBlankLine) {
                    retval = true;
                } else {
                    PreviewKPIOperation.ScopingElement element = data[row];
                    if (element != null && element.editable != null &&
                            element.editable.booleanValue()) {
                        retval = true;
                    }
                }

                return retval;
            }


            public PreviewKPIOperation.ScopingElement[] getData() {
                return data;
            }

            /**
             * Maps the table's selected rows straight to indexes in data; no sorter is set in this
             * code.
             */
            public PreviewKPIOperation.ScopingElement[] getSelectedData() {
                int[] selectedRows = table.getSelectedRows();
                int selectedRowsLength = selectedRows.length;
                PreviewKPIOperation.ScopingElement[] selectedData =
                        new PreviewKPIOperation.ScopingElement[selectedRowsLength];
                for (int i = 0; i < selectedRowsLength; i++) {
                    int row = selectedRows[i];
                    selectedData[i] = data[row];
                }
                return selectedData;
            }


            /**
             * Duplicates are found by id against the existing rows only, not within the incoming
             * batch. Example: with A1 and B2 present, adding B2 and C3 appends only C3. The model
             * then fires a full data change and updates its button.
             */
            public void appendData(PreviewKPIOperation.ScopingElement[] elements) {
                if (elements != null) {
                    List nonDups = new Vector();
                    for (int i = 0; i < elements.length; i++) {
                        boolean isDup = false;
                        for (int j = 0; j < data.length; j++) {
                            if (elements[i].id.equals(data[j].id)) {
                                isDup = true;
                                break;
                            }
                        }
                        if (!isDup) {
                            nonDups.add(elements[i]);
                        }
                    }
                    // Replaces null data with an empty array before the two are merged.
                    if (data == null) {
                        data = new PreviewKPIOperation.ScopingElement[0];
                    }

                    PreviewKPIOperation.ScopingElement[] nonDupArray =
                            new PreviewKPIOperation.ScopingElement[nonDups.size()];
                    nonDups.toArray(nonDupArray);

                    PreviewKPIOperation.ScopingElement[] oldData = data;
                    data =
 new PreviewKPIOperation.ScopingElement[oldData.length + nonDupArray.length];

                    System.arraycopy(oldData, 0, data, 0, oldData.length);
                    System.arraycopy(nonDupArray, 0, data, oldData.length, nonDupArray.length);

                    fireTableDataChanged();
                }
                enableButton();
            }


            /**
             * Drops the selected data rows and keeps the rest in order. Example: 5 rows with rows
             * 1 and 3 selected keeps rows 0, 2 and 4.
             */
            public void removeSelectedData() {
                int[] selectedRows = table.getSelectedRows();

                if (selectedRows == null || selectedRows.length == 0) {
                    return;
                }

                Arrays.sort(selectedRows);
                // After sorting, a selected blank row is the last index, equal to data.length; it
                // is removed from the list because it holds no element.
                if (selectedRows[selectedRows.length - 1] == data.length && hasBlankLine) {
                    int[] newSelectedRows = new int[selectedRows.length - 1];
                    System.arraycopy(selectedRows, 0, newSelectedRows, 0, selectedRows.length - 1);
                    selectedRows = newSelectedRows;
                }

                int selectedRowsCount = selectedRows.length;

                int dataRowCount = data.length;
                PreviewKPIOperation.ScopingElement[] newData =
                        new PreviewKPIOperation.ScopingElement[dataRowCount - selectedRowsCount];
                int currentLocation = 0;
                int startingRow = 0;
                // Copies each stretch of rows that lies before a selected row. A final pass with
                // last set copies the tail after the last selected row.
                for (int i = 0; i <= selectedRows.length; i++) {
                    boolean last = i == selectedRows.length;
                    int endingRow = last ? dataRowCount : selectedRows[i];
                    for (int j = startingRow; j < endingRow; j++) {
                        newData[currentLocation++] = data[j];
                    }
                    if (!last) {
                        startingRow = selectedRows[i] + 1;
                    }
                }

                data = newData;
                fireTableDataChanged();
                enableButton();
            }

            /**
             * Enables the linked button only while data holds at least one element.
             */
            private void enableButton() {
                if (buttonToEnableWhenThereIsData != null) {
                    buttonToEnableWhenThereIsData.setEnabled(data != null && data.length > 0);
                }
            }

        }
    }


}
