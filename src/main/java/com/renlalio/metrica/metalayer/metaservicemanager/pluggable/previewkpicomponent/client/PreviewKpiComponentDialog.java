package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.cs.util.ui.InvalidValueNotification;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ButtonPanel;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.PreferredHeightDialog;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A dialog containing parameter settings to customize a Preview of a KPI.
 */
public class PreviewKpiComponentDialog extends PreferredHeightDialog implements PreviewKpiComponentConstants {
    public static final String SOURCE_VERSION_INFO =
    "@(#) mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/previewkpicomponent/client/PreviewKpiComponentDialog.java mleditorcomponents_r4.79.0.2:cset.042042:11:11 05/30/07 @(#)";

    /**
     * Component name given to the Ok button; its visible text changes with each show call, this
     * name does not.
     */
    private static String OK_BUTTON_NAME = "ok";

    /**
     * All state is static, so every caller shares one component, one dialog and one panel, and
     * only one preview dialog is current at a time.
     */
    private static PreviewKpiComponent previewKpiComponentSingleton;
    private static PreviewKpiComponentDialog previewKpiDialog;
    /**
     * Only a valid Ok sets this to true; it is reset to false each time a modal dialog is shown.
     */
    private static boolean paramsSet = false;
    private static String OVERRIDDEN_HELP_URL = null;

    /**
     * Show the PreviewKpiComponentDialog to set parameter(s) of multiple KPIs.
     * The dialog is modal and the default button text is set to <em>Ok</em>
     * rather than <em>Preview</em>.
     *
     * @param parent the parent dialog
     * @param kpiRefs the qualified KPI names
     * @param smi the session manager interface
     * @param logger the logger
     * @param configuration the configuration name
     */
    public static void showPreviewDialog(Window parent, String[] kpiRefs, SessionManagerInterface smi, Logger logger, String configuration) {
        // Any dialog still open from an earlier call is hidden before the shared component is
        // re-initialized, so the old dialog never shows the new KPI settings.
        hideDialog();

        PreviewKpiComponent pkComponent = getPreviewKpiComponentSingleton(smi, logger, configuration);
        pkComponent.init(kpiRefs);

        showDialog(parent, MessageIds.OK, true, MessageIds.PREVIEW_SETTINGS);
    }

    /**
     * Show the PreviewKpiComponentDialog to set parameters for a particular KPI.
     * The dialog is not modal; completing the settings fires a preview of the KPI.
     * The default button text is set to <em>Preview</em> rather than <em>Ok</em>.
     *
     * @param parent the parent dialog
     * @param kpiRef the qualified KPI name
     * @param masterString the first-level master
     * @param detailString the second-level detail
     * @param kpiNameForTitle the KPI name shown in the title
     * @param smi the session manager interface
     * @param logger the logger
     * @param configuration the configuration name
     */
    public static void showPreviewDialog(Window parent, String kpiRef, String masterString, String detailString, String kpiNameForTitle, SessionManagerInterface smi, Logger logger, String configuration) {
        hideDialog();

        PreviewKpiComponent pkComponent = getPreviewKpiComponentSingleton(smi, logger, configuration);
        pkComponent.init(kpiRef, masterString, detailString, kpiNameForTitle);

        String shortKpiNameForTitle = getShortKpiName(kpiNameForTitle);
        showDialog(parent, MessageIds.PREVIEW, false, MessageIds.PREVIEW_KPI_COLON+shortKpiNameForTitle);
    }

    /**
     * Show the PreviewKpiComponentDialog to set parameters of zero to many KPIs.
     * Without a KPI name for the title the dialog is modal with an <em>Ok</em> button,
     * otherwise it is not modal with a <em>Preview</em> button.
     *
     * @param parent the parent dialog
     * @param kpiRefs the qualified KPI names
     * @param masterStrings the first-level master
     * @param detailStrings the second-level detail
     * @param kpiNameForTitle the KPI name shown in the title, or null
     * @param restoreStrings the restore strings
     * @param smi the session manager interface
     * @param logger the logger
     * @param configuration the configuration name
     */
    public static void showPreviewDialog(Window parent, String[] kpiRefs, String[] masterStrings, String[] detailStrings, String kpiNameForTitle, String[] restoreStrings, SessionManagerInterface smi, Logger logger, String configuration) {
        hideDialog();

        PreviewKpiComponent pkComponent = getPreviewKpiComponentSingleton(smi, logger, configuration);
        pkComponent.init(kpiRefs, masterStrings, detailStrings, kpiNameForTitle, restoreStrings);

        String buttonText;
        String title;
        if (kpiNameForTitle!=null) {
            String shortKpiNameForTitle = getShortKpiName(kpiNameForTitle);
            buttonText = MessageIds.PREVIEW;
            title = MessageIds.PREVIEW_KPI_COLON+shortKpiNameForTitle;
        } else {
            buttonText = MessageIds.OK;
            title = MessageIds.PREVIEW_SETTINGS;
        }

        // Modal only when no KPI name is given; a modal setVisible(true) blocks the caller until
        // Ok or Cancel hides the dialog.
        boolean modal = (kpiNameForTitle==null) ? true : false;
        showDialog(parent, buttonText, modal, title);
    }

    /**
     * Check if the parameter settings were set
     */
    public static boolean areParamsSet() {
        return paramsSet;
    }

    /**
     * Returns the shared PreviewKpiComponent, creating it on first use.
     */
    @SuppressWarnings("unchecked")
    public static PreviewKpiComponent getPreviewKpiComponentSingleton(SessionManagerInterface smi, Logger logger, String configuration) {
        // The component is created once. The session manager, logger and configuration passed on
        // later calls are ignored.
        if (previewKpiComponentSingleton==null) {
            previewKpiComponentSingleton = new PreviewKpiComponent(smi, logger, configuration);
            // The field must be assigned before getMainPanel(), because building the MainPanel
            // calls the no-argument getter, which throws while the field is null.
            previewKpiComponentSingleton.addPreviewKpiComponentListener(MainPanel.getMainPanel());
        }

        return previewKpiComponentSingleton;
    }

    /**
     * Set an override for the default help URL String
     */
    public static void setHelpUrl(String helpUrl){
        // Read only when the MainPanel is first built, so a URL set after that has no effect on
        // the existing help button.
        OVERRIDDEN_HELP_URL =helpUrl;
    }

    /**
     * Private; instances come only from showDialog.
     */
    private PreviewKpiComponentDialog(JDialog parent) {
        super(parent);
    }

    private PreviewKpiComponentDialog(Frame owner) {
        super(owner);
    }

    private static void hideDialog() {
        if (previewKpiDialog!=null) previewKpiDialog.setVisible(false);
    }

    private static void showDialog(Window parent, String buttonText, boolean showModal, String title) {
        // A new dialog is built when no dialog exists yet or when the dialog's owner
        // is not the given parent; otherwise the previous dialog is reused.
        if (previewKpiDialog == null || parent != previewKpiDialog.getOwner()) {
            if (previewKpiDialog != null) previewKpiDialog.dispose();
            if (parent instanceof JDialog) {
                previewKpiDialog = new PreviewKpiComponentDialog((JDialog)parent);
            } else if (parent instanceof Frame) {
                previewKpiDialog = new PreviewKpiComponentDialog((Frame)parent);
            } else {
                // A null parent, or one that is neither a JDialog nor a Frame, gets an ownerless
                // dialog; the cast selects the JDialog constructor.
                previewKpiDialog = new PreviewKpiComponentDialog( (JDialog) null );
            }
        }

        MainPanel mainPanel = MainPanel.getMainPanel();
        mainPanel.setOkButtonText(buttonText);

        if (showModal) paramsSet = false;
        previewKpiDialog.setModal(showModal);
        previewKpiDialog.setTitle(title);
        // The single shared MainPanel becomes the content pane of whichever dialog is current.
        previewKpiDialog.setContentPane(MainPanel.getMainPanel());

        // Packed before positioning so the centering uses the final size.
        previewKpiDialog.pack();
        previewKpiDialog.setLocationRelativeTo(parent);

        previewKpiDialog.setVisible(true);
    }

    /**
     * Throws rather than creating the component, because it has no session manager, logger or
     * configuration to create it with.
     */
    private static PreviewKpiComponent getPreviewKpiComponentSingleton() {
        if (previewKpiComponentSingleton==null) {
            throw new NullPointerException("previewKpiComponentSingleton is NULL in getPreviewKpiComponentSingleton");
        }

        return previewKpiComponentSingleton;
    }

    /**
     * "a.b.Kpi" gives "Kpi", and "Kpi" is returned unchanged. A leading dot, as in ".Kpi", is kept
     * because index must be above 0, and "a." gives "". A null name throws.
     */
    private static String getShortKpiName(String kpiNameForTitle) {
        String rtnString = kpiNameForTitle;
        int index = kpiNameForTitle.lastIndexOf(".");
        if (index>0) {
            rtnString = kpiNameForTitle.substring(index+1);
        }

        return rtnString;
    }


    //-------- Custom Inner Classes --------

    /**
     * The MainPanel of the PreviewKpiComponentDialog.
     *
     */
    @SuppressWarnings("unchecked")
    static class MainPanel extends JPanel implements PreviewKpiComponentListener {

        static MainPanel mainPanel;

        private JButton okButton;

        private static MainPanel getMainPanel() {
            if (mainPanel==null) {
                mainPanel = new MainPanel();
            }

            return mainPanel;
        }

        private MainPanel() {
            // Evaluated once, when the panel is first built.
            String helpUrlString = (OVERRIDDEN_HELP_URL!=null)?OVERRIDDEN_HELP_URL:PreviewKpiComponentConstants.HELP_URL;
            ButtonPanel buttonPanel = new ButtonPanel(helpUrlString, MessageIds.OK, MessageIds.CANCEL, MessageIds.HELP);

            okButton = buttonPanel.getOkButton();
            okButton.setName(OK_BUTTON_NAME);
            ActionListener okButtonL = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    List invalidNotes = getPreviewKpiComponentSingleton().validateValues();

                    // Null or an empty list from validateValues() means the values are valid.
                    boolean valid = (invalidNotes!=null && !invalidNotes.isEmpty()) ? false : true;
                    if (valid) {
                        paramsSet = true;

                        // A modal Ok only closes the dialog so the blocked caller resumes and can
                        // check areParamsSet(). A non-modal Ok keeps the dialog open and fires the
                        // preview.
                        if (previewKpiDialog.isModal()) {
                            previewKpiDialog.setVisible(false);
                        } else {
                            getPreviewKpiComponentSingleton().firePreviewKpi();
                        }
                    } else {
                        // Only the first invalid value is reported.
                        InvalidValueNotification firstInvalidNote = (InvalidValueNotification)invalidNotes.get(0);
                        String message = firstInvalidNote.getDisplayMessage();
                        JOptionPane.showMessageDialog(previewKpiDialog, message);
                    }
                }
            };
            buttonPanel.getOkButton().addActionListener(okButtonL);
            buttonPanel.getCancelButton();
            ActionListener cancelButtonL = new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    previewKpiDialog.setVisible(false);
                    // The component's values are reverted after the dialog is hidden.
                    getPreviewKpiComponentSingleton().revert();
                }
            };
            buttonPanel.getCancelButton().addActionListener(cancelButtonL);

            // -2 = preferred size, -1 = fill remaining space
            double p0 = -2.0;
            double f0 = -1.0;
            // Column 1 and rows 1 and 3 carry the content, with 5-pixel gaps around them. "1,1"
            // places the preview component and "1,3" the buttons.
            double size[][] =
                {{5, f0, 5},
                 {5, p0, 5, p0, 5}};

            setLayout(new TableLayout(size));
            add(getPreviewKpiComponentSingleton(), "1,1");
            add(buttonPanel, "1,3");
        }

        void setOkButtonText(String buttonText) {
            okButton.setText(buttonText);
        }

        /**
         * The panel is registered as a listener on the component but ignores every event.
         */
        public void previewKpi(String kpiRef, Map restoreState, PreviewKpiComponent pKpiComponent) {
            //nop
        }

        public void contentsChanged(PreviewKpiComponent pKpiComponent) {
           //nop
        }

        public void stateChange(CommonComponent cComponent) {
           //nop
        }

        public void exceptionThrown(Exception ex, String message, CommonComponent cComponent) {
           //nop
        }

        public void busyStateChange(boolean busy, CommonComponent cComponent) {
           //nop
        }

        public void statusMessageChange(String message, CommonComponent cComponent) {
           //nop
        }
    }

}
