package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUISessionManager;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateSummary;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.security.email.EmailSelectionWrapper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Panel for configuring an email alarm target. Missing required values are
 * reported to the caller as a MetricaSystemException. Any information we want
 * persistent across selections for this panel goes in the _emailModel.
 */
public class EmailConfigurationPanel extends JPanel {

    /**
     * Version Information
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/targets/EmailConfigurationPanel.java alarms_r4.79.0.4:aset.000102:1:1 02/17/04 @(#)";

    // The to, cc, and bcc buttons displays email selection dialog
    private JButton _toButton =
        new JButton(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.EMAIL_TO.getMessageName()));
    private JButton _ccButton =
        new JButton(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.EMAIL_CC.getMessageName()));
    private JButton _bccButton =
        new JButton(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.EMAIL_BCC.getMessageName()));

    // The labels for the from, message and template fields
    private JLabel _fromLabel =
        new JLabel(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.EMAIL_FROM.getMessageName()));
    private JLabel _messageLabel =
        new JLabel(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.EMAIL_MESSAGE.getMessageName()));
    private JLabel _templateLabel =
        new JLabel(
            AlarmExporterGUIUtilities.getMessage(
                AlarmExporterGUILog.EMAIL_TEMPLATE.getMessageName()));

    // Text fields for storing the email address' of all contacts
    private JTextField _toTextField = new JTextField(20);
    private JTextField _ccTextField = new JTextField(20);
    private JTextField _bccTextField = new JTextField(20);
    private JTextField _fromTextField = new JTextField(20);

    // Text area for storing users custom message and a combo box with
    // list of all possible templates to use for when an alarm has been
    // triggered
    private JTextArea _messageTextArea = new JTextArea(null, 5, 20);
    private String[] _templateDisplayNamesList = null;
    private JComboBox _templateTypeComboBox = null;

    // Parent frame
    private JFrame _parent = null;

    // Model storing all of the attributes of this panel
    private EmailModel _emailModel = null;

    /**
     * Constructor. Constructor initializes instance of this class and sets the
     * parent frame
     * @param frame the parent frame for displaying dialogs
     */
    public EmailConfigurationPanel(JFrame frame) {
        // The parent is stored before init() runs, because building the layout may fetch the
        // template names, and that fetch shows its error dialogs over _parent.
        _parent = frame;
        // After init() the model exists, the fields show its defaults and the template combo box
        // has been created.
        init();
    }

    /**
     * Sets the model for this panel.
     * @param model to set
     */
    public void setEmailModel(EmailModel model) {
        // set for future use
        _emailModel = model;
    }

    /**
     * Retrieves and returns the Email Model
     */
    public EmailModel getEmailModel() {
        // update the model
        try {
            // This throws MetricaSystemException when the To or From field is blank. Both checks
            // run before any setter, so a failed call leaves the model as it was. Because no
            // throws clause is needed here, MetricaSystemException must be unchecked.
            updateEmailModel();
        }
        catch (MetricaSystemException m) {
            // propagate this exception to parent...
            throw m;
        }
        // This returns the instance held by this panel, not a copy, so later edits made through
        // the panel also change it.
        return _emailModel;
    }

    /**
     * Update the email model with the passed in target location string.
     * Take the string and parse it into member variables and text fields
     * @param targetLocation String
     */
    public void updateFromTargetLocation(String targetLocation) {

        // set up the model again
        _emailModel.setFromTargetLocation(targetLocation);

        // setup the text fields
        _toTextField.setText(_emailModel.getTo());
        // Every field is overwritten with the parsed value, so anything typed earlier is
        // discarded. A model must already be set, because _emailModel is read without a null
        // check.
        _ccTextField.setText(_emailModel.getCc());
        _bccTextField.setText(_emailModel.getBcc());
        _fromTextField.setText(_emailModel.getFrom());
        _messageTextArea.setText(_emailModel.getMessage());

        // set up the combo box -- get the array and select the corresponding
        // index
        String[] templateArray = getAlarmEmailTemplateDisplayNames();
        // templateArray is null when the template fetch failed. The loop is then skipped and the
        // combo box keeps its current selection. The selection is also kept when no name matches.
        for (int i = 0;
            (templateArray != null) && (i < templateArray.length);
            i++) {

            // The match ignores case, and the first matching name wins. For example, a stored
            // "default" selects an entry shown as "Default".
            if (_emailModel.getTemplate().equalsIgnoreCase(templateArray[i])) {
                _templateTypeComboBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Actionlistener for all of the buttons. Updates the model from the
     * fields and then shows the email selection dialog.
     *
     * @param e ActionEvent
     */
    protected void button_actionPerformed(ActionEvent e) {

        // first update my model
        try {
            // This fails with a blank To field, which is the usual state when the To button is
            // used to pick addresses. The exception is swallowed so the dialog still opens, and
            // showEmailDialog re-reads the text fields on OK.
            updateEmailModel();
        }
        catch (Exception ex) {
            // ignored; the model is updated again from the fields when the
            // dialog is confirmed
        }

        // now display the dialog
        showEmailDialog();
    }

    /**
     * Layout for this panel
     */
    private void setLayout() {

        // set the border for this panel
        setBorder(
            BorderFactory.createTitledBorder(
                AlarmExporterGUIUtilities.getMessage(
                    AlarmExporterGUILog.DESTINATION_CONFIGURATION
                        .getMessageName())));

        // set up basic layout for this panel
        this.setLayout(new GridBagLayout());

        // Display the contacts
        this.add(
            _toButton,
            new GridBagConstraintsUtils(
                0,
                0,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                0,
                0));

        // Components go in pairs, with buttons and labels in the left column and their fields in
        // the right. The rows from top to bottom are To, Cc, Bcc, From, Message and Template.
        this.add(
            _toTextField,
            new GridBagConstraintsUtils(
                1,
                0,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                1,
                1));

        this.add(
            _ccButton,
            new GridBagConstraintsUtils(
                0,
                1,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                0,
                0));

        this.add(
            _ccTextField,
            new GridBagConstraintsUtils(
                1,
                1,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                1,
                1));

        this.add(
            _bccButton,
            new GridBagConstraintsUtils(
                0,
                2,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                0,
                0));

        this.add(
            _bccTextField,
            new GridBagConstraintsUtils(
                1,
                2,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                1,
                1));

        this.add(
            _fromLabel,
            new GridBagConstraintsUtils(
                0,
                3,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                0,
                0));

        this.add(
            _fromTextField,
            new GridBagConstraintsUtils(
                1,
                3,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                1,
                1));

        this.add(
            _messageLabel,
            new GridBagConstraintsUtils(
                0,
                4,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                new Insets(6, 6, 6, 6),
                1,
                1));

        // Without this, long messages would widen the text area instead of wrapping. Because word
        // wrapping is not turned on, lines break at character boundaries.
        _messageTextArea.setLineWrap(true);
        JScrollPane jScrollPane = new JScrollPane(_messageTextArea);
        this.add(
            jScrollPane,
            new GridBagConstraintsUtils(
                1,
                4,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                1,
                1));

        this.add(
            _templateLabel,
            new GridBagConstraintsUtils(
                0,
                5,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(6, 6, 6, 6),
                1,
                1));

        // The combo box is created here, the last step of init(), so it must not be used before
        // init() has finished. Its items are the cached template names, or none if the fetch failed.
        String[] templateNames = getAlarmEmailTemplateDisplayNames();
        _templateTypeComboBox =
            new JComboBox(templateNames != null ? templateNames : new String[0]);
        this.add(
            _templateTypeComboBox,
            new GridBagConstraintsUtils(
                1,
                5,
                1,
                1,
                10.0,
                10.0,
                GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6),
                1,
                1));
    }

    /**
     * Returns an array of template names that can be used by alarms. The
     * names are retrieved once through the alarm export access bean and
     * then cached.
     *
     * @return String[] - all possible templates to use by this panel,
     *           empty array if no template found, null if retrieval failed
     */
    private String[] getAlarmEmailTemplateDisplayNames() {

        // Names are fetched only while the cache is null. A failed fetch leaves it null, so the
        // next call tries again and may show another error dialog.
        if (_templateDisplayNamesList == null) {

            // grab all of the templates (using access bean)
            try {
                SummaryCollection collection =
                    AlarmExporterAccessWrapper
                        .getAlarmExportAccessBean()
                        .getAllAlarmEmailTemplateSummaries();

                // convert to a string representation of array
                _templateDisplayNamesList =
                    new String[collection.size()];

                // loop through the collection and set the array
                int i = 0;
                // The array is sized from size() and filled in iterator order, so the position of
                // a name in the combo box is the order of the summary in the collection.
                for (Iterator it = collection.iterator();
                    it.hasNext();
                    i++) {

                    // Every element must be an AlarmEmailTemplateSummary. Any other type throws
                    // ClassCastException, which the general catch below handles.
                    _templateDisplayNamesList[i] =
                        ((AlarmEmailTemplateSummary) it.next()).getDisplayName();
                }
            }
            catch (MetricaBusinessException e) {
                // A business exception carries a message the user can act on, so that message is
                // added to the dialog text.
                AlarmExporterGUIUtilities.getLogger().log(
                    AlarmExporterGUILog.RECOVERABLE_EXCEPTION,
                    e);
                AlarmExporterGUIUtilities.showErrorDialog(
                    _parent,
                    "Unable to Retrieve Alarm Email Target Templates. "
                        + e.getMessage());
            }
            catch (Exception e) {
                // For any other failure, the details go only to the log, and the dialog points the
                // user there.
                AlarmExporterGUIUtilities.getLogger().log(
                    AlarmExporterGUILog.RECOVERABLE_EXCEPTION,
                    e);
                AlarmExporterGUIUtilities.showErrorDialog(
                    _parent,
                    "Unable to Retrieve Alarm Email Target Templates. "
                        + "Please refer to error log.");
            }
        }
        // This is null if the fetch failed, or an empty array if no templates exist.
        return _templateDisplayNamesList;
    }

    /**
     * Initializes the class.
     */
    private void init() {
        // The order matters: initTextValues reads the model built by initEmailModel, and setLayout
        // creates the combo box that updateEmailModel reads.
        initEmailModel();
        initTextValues();
        initActionListeners();
        setLayout();
    }

    /**
     * Creates an instance of EmailModel and sets the "from" value to the
     * address of the user of the active session. Empty if none there.
     */
    private void initEmailModel() {

        // The model is created before the session lookup. Any failure along the session chain,
        // such as having no active session, then leaves From empty instead of leaving the model
        // null.
        try {
            _emailModel = new EmailModel();

            // set up from from active session
            _emailModel.setFrom(
                AlarmExporterGUISessionManager
                    .getInstance()
                    .getGUISessionManager()
                    .getSession()
                    .getUserSummary()
                    .getInternetAddress()
                    .toString());
        }
        catch (Exception e) {
            // we can still continue on even if from is not set
            AlarmExporterGUIUtilities.getLogger().log(
                AlarmExporterGUILog.RECOVERABLE_EXCEPTION,
                e);
        }
    }

    /**
     * Sets up the text fields with default values (if any)
     */
    private void initTextValues() {
        // setup any text fields...
        _toTextField.setText(_emailModel.getTo());
        _ccTextField.setText(_emailModel.getCc());
        _bccTextField.setText(_emailModel.getBcc());
        _fromTextField.setText(_emailModel.getFrom());

        _messageTextArea.setText(_emailModel.getMessage());
        // the template combo box is filled when the layout is set up
    }

    /**
     * Displays the modal email selection dialog. Email addresses are added
     * to this panel on an ok action.
     */
    private void showEmailDialog() {

        // Create a wrapper for modal dialog display, owned by the parent frame
        EmailSelectionWrapper dialogWrapper =
            new EmailSelectionWrapper(
                _parent,
                true,
                AlarmExporterGUISessionManager
                    .getInstance()
                    .getGUISessionManager());

        // now display the dialog
        int returnValue = dialogWrapper.showEmailSelectionDialog();

        // Only OK changes anything. On cancel, the fields and the model stay as they were.
        if (returnValue == EmailSelectionWrapper.OK_OPTION) {
            // first get all of the info from our existing text fields
            _emailModel.setTo(_toTextField.getText());
            // The current field text is copied into the model first, so addresses typed by hand
            // are kept before the new ones are appended.
            _emailModel.setCc(_ccTextField.getText());
            _emailModel.setBcc(_bccTextField.getText());
            _emailModel.setFrom(_fromTextField.getText());

            // and now add any new addressess do the lists
            _emailModel.addTo(dialogWrapper.getToList());
            // Picked addresses are appended, not substituted, and duplicates are not removed. For
            // example, To "a@x" plus picked [b@y] gives "a@x,b@y".
            _emailModel.addCc(dialogWrapper.getCcList());
            _emailModel.addBcc(dialogWrapper.getBccList());

            // update the text fields with any changes to content
            _toTextField.setText(_emailModel.getTo());
            // The fields are refreshed so they show the merged lists the model now holds.
            _ccTextField.setText(_emailModel.getCc());
            _bccTextField.setText(_emailModel.getBcc());
            _fromTextField.setText(_emailModel.getFrom());
        }
    }

    /**
     * Adds the action listeners to the buttons for displaying dialogs
     */
    private void initActionListeners() {
        // Each button has its own listener, but all three do the same thing. The dialog itself
        // returns separate To, Cc and Bcc lists.
        _toButton.addActionListener(new OnButton());
        _ccButton.addActionListener(new OnButton());
        _bccButton.addActionListener(new OnButton());
    }

    /**
     * Update email model.
     */
    private void updateEmailModel() {

        // before updating the model, the to field must be set and the
        // from field must be set
        if (_toTextField.getText().trim().equals("")) {
            // raise warning back to parent
            throw new MetricaSystemException("The To field must be set");
        }
        // Whitespace-only text counts as empty, but valid values are stored untrimmed.
        if (_fromTextField.getText().trim().equals("")) {
            // raise warning back to parent
            throw new MetricaSystemException("The From field must be set");
        }

        _emailModel.setMessage(_messageTextArea.getText());

        // The display name of the selected template is stored. updateFromTargetLocation matches
        // that name back, ignoring case.
        Object selectedTemplate = _templateTypeComboBox.getSelectedItem();
        if (selectedTemplate != null) {
            _emailModel.setTemplate(selectedTemplate.toString());
        }

        // The setters run only after both checks have passed, so the model is updated completely
        // or not at all.
        _emailModel.setBcc(_bccTextField.getText());
        _emailModel.setCc(_ccTextField.getText());
        _emailModel.setTo(_toTextField.getText());

        _emailModel.setFrom(_fromTextField.getText());
    }

    /**
     * ActionListener for this button.
     */
    private class OnButton implements ActionListener {

        /**
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // call the parents methods
            button_actionPerformed(e);
        }
    }
}
