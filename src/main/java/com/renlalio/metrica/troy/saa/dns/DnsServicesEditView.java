/*
 * Lays out a form for one DNS service entry (name, frequency, timeout, threshold, name server,
 * lookup name and three output check boxes), fills it from an SAADnsService through setService,
 * and builds a new one from the fields through getService. Every edit in a text field and every
 * toggle of a check box reruns doPanelState, which keeps OK and Apply disabled until the form is
 * complete. The constructor runs init before the first doPanelState, so the listeners that keep
 * the buttons current are already in place.
 */
package com.renlalio.metrica.troy.saa.dns;

import com.renlalio.metrica.poller.profiles.SAADnsService;
import com.renlalio.metrica.poller.profiles.SAAServiceException;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCNumericPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class DnsServicesEditView extends ADCDialog implements KeyListener, MouseListener {

    private TOSProfile tosProfile = null;

    private JTextField txtName = new JTextField();
    private JLabel lblName = new JLabel(Troy.localeString("lblName"));

    private ADCNumericPanel txtFrequency = new ADCNumericPanel();
    private JLabel lblFrequency = new JLabel(Troy.localeString("lblFrequency"));

    private ADCNumericPanel txtTimeout = new ADCNumericPanel();
    private JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeoutms"));

    private ADCNumericPanel txtThreshold = new ADCNumericPanel();
    private JLabel lblThreshold = new JLabel(Troy.localeString("lblThreshold"));

    private JCheckBox cbCapture = new JCheckBox();
    private JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));

    private JTextField txtLookupName = new JTextField();
    private JLabel lblLookupName = new JLabel(Troy.localeString("lblLookupName"));

    private JTextField txtNameServer = new JTextField();
    private JLabel lblNameServer = new JLabel(Troy.localeString("lblNameServer"));

    private JCheckBox cbCollect = new JCheckBox();
    private JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));

    private JCheckBox cbTotals = new JCheckBox();
    private JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));

    /**
     * Passes a null owner, PanelName and the OK/Cancel button set to ADCDialog, then relabels
     * Cancel as Close. doPanelState runs last, and since every text field is still empty at that
     * point the buttons start disabled.
     */
    public DnsServicesEditView(String PanelName, TOSProfile profile) {
        super(null, PanelName, BUTTON_OK_CANCEL);

        tosProfile = profile;

        setButtonText(CANCEL, "Close");

        init();
        doPanelState();
    }

    public String getName() {
        return txtName.getText();
    }

    /**
     * The cast narrows the panel's value to int; getTimeout and getThreshold do the same, and
     * getService passes these ints on as they are.
     */
    public int getFrequency() {
        return (int) txtFrequency.getValue();
    }

    public int getTimeout() {
        return (int) txtTimeout.getValue();
    }

    public int getThreshold() {
        return (int) txtThreshold.getValue();
    }

    public String getNameServer() {
        return txtNameServer.getText();
    }

    public String getLookupName() {
        return txtLookupName.getText();
    }

    /**
     * Reads every control at call time, so the service reflects what is on screen now rather than
     * what setService last loaded. The argument order is name, frequency, timeout, threshold, then
     * the capture, collect and totals flags, then name server and lookup name; swapping two
     * arguments of the same type would still compile. Any SAAServiceException from the
     * SAADnsService constructor goes straight to the caller.
     */
    public SAADnsService getService() throws SAAServiceException {
        return new SAADnsService(getName(), getFrequency(), getTimeout(), getThreshold(), cbCapture.isSelected(), cbCollect.isSelected(), cbTotals.isSelected(), getNameServer(),
                getLookupName());
    }

    /**
     * ts must be non-null, since a getter is called on it for each field; the name server field is
     * filled from getDnsServer. doPanelState runs at the end because setText and setSelected raise
     * no key, mouse or action events here, so without it the buttons would keep the state of the
     * previous contents.
     */
    public void setService(SAADnsService ts) {
        txtName.setText(ts.getName());
        txtFrequency.setValue(ts.getFrequency());
        txtTimeout.setValue(ts.getTimeout());
        txtThreshold.setValue(ts.getThreshold());
        cbCapture.setSelected(ts.outputCapture());
        cbCollect.setSelected(ts.outputCollect());
        cbTotals.setSelected(ts.outputTotals());
        txtLookupName.setText(ts.getLookupName());
        txtNameServer.setText(ts.getDnsServer());
        doPanelState();
    }

    /**
     * Apply only hides the dialog and builds no service, so the field values remain for a later
     * getService call.
     */
    public void onApplyPressed() {
        setVisible(false);
    }

    /**
     * Places labels in column 0 anchored east and inputs from column 1 anchored west, one pair per
     * row from row 1 to row 9. Because fill is NONE, the ipadx values (100 for text, 50 for
     * numbers, 30 for check boxes) are what widen each input.
     */
    private void init() {

        GridBagLayout gbL = new GridBagLayout();
        JPanel pnl = getContentPanel();
        pnl.setLayout(gbL);

        // make all labels right aligned
        lblName.setHorizontalAlignment(SwingConstants.RIGHT);
        lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblFrequency.setHorizontalAlignment(SwingConstants.RIGHT);
        lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblThreshold.setHorizontalAlignment(SwingConstants.RIGHT);
        lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLookupName.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLookupName.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblNameServer.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblNameServer.setHorizontalTextPosition(SwingConstants.RIGHT);

        pnl.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100, 0));

        pnl.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        // The numeric panels use a left inset of 0 instead of 5, so they sit closer to their
        // labels than the text fields do.
        pnl.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

        pnl.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

        pnl.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

        pnl.add(lblNameServer, new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(txtNameServer, new GridBagConstraints(1, 5, 5, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100, 0));

        pnl.add(lblLookupName, new GridBagConstraints(0, 6, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(txtLookupName, new GridBagConstraints(1, 6, 5, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100, 0));

        pnl.add(lblCapture, new GridBagConstraints(0, 7, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(cbCapture, new GridBagConstraints(1, 7, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

        pnl.add(lblCollect, new GridBagConstraints(0, 8, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(cbCollect, new GridBagConstraints(1, 8, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

        pnl.add(lblTotals, new GridBagConstraints(0, 9, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        pnl.add(cbTotals, new GridBagConstraints(1, 9, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

        txtFrequency.setOffset(10);
        txtTimeout.setOffset(5000);
        txtThreshold.setOffset(5000);

        // set up supported key events
        txtName.addKeyListener(this);
        // Only the three text fields are watched; the numeric panels get no listener, so their
        // values never change whether the buttons are enabled.
        txtLookupName.addKeyListener(this);
        txtNameServer.addKeyListener(this);

        // set up supported mouse events
        cbCapture.addMouseListener(this);
        // Mouse clicks cover toggles made with the pointer, and the action listener below covers
        // keyboard toggles. A single click can therefore run doPanelState twice, which gives the
        // same result both times because the check is recomputed from scratch.
        cbCollect.addMouseListener(this);
        cbTotals.addMouseListener(this);

        // keyboard toggles of the output boxes
        ActionListener outputListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doPanelState();
            }
        };
        cbCapture.addActionListener(outputListener);
        cbCollect.addActionListener(outputListener);
        cbTotals.addActionListener(outputListener);

    }

    /**
     * Switches Apply and OK together. doPanelState calls it only to disable them and sets the two
     * buttons itself when enabling.
     */
    private void enableButtons(boolean bEnable) {

        setButtonEnabled(APPLY, bEnable);
        setButtonEnabled(OK, bEnable);
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * The check runs on release rather than on press because by then the field already holds the
     * typed character.
     */
    public void keyReleased(KeyEvent e) {
        doPanelState();
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * mouseClicked comes after press and release, so by this point the check box's selected state
     * has already flipped.
     */
    public void mouseClicked(MouseEvent e) {
        doPanelState();
    }

    /**
     * Disables OK and Apply first, then returns at the first unmet rule. The buttons end up
     * enabled only when all four checks pass: a non-blank name, at least one output box ticked, a
     * non-blank name server and a non-blank lookup name. Blank means empty after trim, so a name
     * of three spaces keeps them off. Example: name "probe" with capture ticked and both server
     * fields filled enables them; unticking capture while collect and totals are off disables them
     * again.
     */
    public void doPanelState() {

        enableButtons(false);

        //
        // check name
        //
        if (txtName.getText().trim().length() == 0)
            return;

        //
        // check for some output
        //
        if (!cbCapture.isSelected() && !cbCollect.isSelected() && !cbTotals.isSelected())
            return;

        //
        // check for a name server
        //
        if (txtNameServer.getText().trim().length() == 0)
            return;

        //
        // check for a lookup name
        //
        if (txtLookupName.getText().trim().length() == 0)
            return;

        setButtonEnabled(OK, true);
        setButtonEnabled(APPLY, true);
    }

}
