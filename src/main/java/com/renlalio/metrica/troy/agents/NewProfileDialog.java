/*
 * Asks for a profile name and hands back a PopulatedProfile carrying it: either a new one, or the
 * one passed in for a save-as. setVisible stores the profile, fills the text field and title,
 * shows the dialog, and returns the profile field. onOkPressed fills that field with the entered
 * name, minus any trailing .xml, and onCancelPressed sets it to null. A document listener on the
 * text field keeps OK enabled only while the trimmed name is non-empty. Before OK uses a name that
 * an existing populated profile already has, it asks for confirmation.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.profiles.PopulatedProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.FilenameDocument;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog for entering the name of a new profile
 */

public class NewProfileDialog extends ADCDialog {

    /**
     * Result of the dialog: set by setVisible, created or renamed by onOkPressed, and set to null
     * on cancel.
     */
    private PopulatedProfile profile;

    public NewProfileDialog(Frame frame) {
        super(frame, Troy.localeString("titleNewProfileDlg"), true);
        init();
        pack();
    }

    /**
     * Whitespace-only text counts as empty, so OK stays disabled for it.
     */
    private void doPanelState() {
        setButtonEnabled(OK, profileTF.getText().trim().length() > 0);
    }

    public PopulatedProfile setVisible() {
        return setVisible(null);
    }

    /**
     * With a profile, its id is pre-filled and the save-as title is used; if the user confirms,
     * that same object is renamed in place.
     */
    public PopulatedProfile setVisible(PopulatedProfile profile) {
        this.profile = profile;
        if (profile == null) {
            profileTF.setText(null);
            setTitle(Troy.localeString("titleNewProfileDlg"));
        } else {
            profileTF.setText(profile.getProfileId());
            setTitle(Troy.localeString("titleSaveAsProfileDlg"));
        }
        doPanelState();
        super.setVisible(true);
        return this.profile;
    }

    private static final String EXT = ".xml";

    /**
     * Drops a trailing .xml, in any case, only when something comes before it. "Core.XML" gives
     * "Core", while ".xml" itself comes back unchanged because its length is not greater than the
     * extension's.
     */
    private String parseName(String profileName) {
        if (profileName.length() > EXT.length()) {
            int pos = profileName.length() - EXT.length();
            if (profileName.substring(pos).equalsIgnoreCase(EXT))
                return profileName.substring(0, pos);
        }
        return profileName;
    }

    public void onOkPressed() {
        int ret;
        if (!profileNameUnique()) {
            ret =
                JOptionPane.showConfirmDialog(
                    this,
                    Troy.localeString("msgProfileExists1")
                        + " "
                        + profileTF.getText()
                        + " "
                        + Troy.localeString("msgProfileExists2"),
                    this.getTitle(),
                    JOptionPane.YES_NO_OPTION);
            // Only Yes goes on to use the name. No or closing the question keeps the dialog open.
            if (ret != JOptionPane.YES_OPTION)
                return;
        }
        // A new profile is created only when none was given; in the save-as case the given object
        // keeps its other state and just gets the new id.
        if (profile == null)
            profile = new PopulatedProfile();
        // Uses the untrimmed field text, so surrounding spaces stay in the id.
        profile.setProfileId(parseName(profileTF.getText()));
        super.onOkPressed();
    }

    public void onCancelPressed() {
        // Null tells the caller of setVisible that the dialog was cancelled.
        profile = null;
        super.onCancelPressed();
    }

    /**
     * Matches the raw text against each existing name, ignoring case, both as typed and with .xml
     * appended. For "core", either "Core" or "CORE.xml" counts as taken.
     */
    private boolean profileNameUnique() {
        String filename = profileTF.getText();
        for (String fname :
            (Vector<String>) ProfilesManager
                .getProfilesManager()
                .getPopulatedProfileNames()) {
            if (fname.compareToIgnoreCase(filename) == 0)
                return false;
            if (fname.compareToIgnoreCase(filename + EXT) == 0)
                return false;
        }
        return true;
    }

    public static final String version() {
        return "@(#) poller/com/renlalio/metrica/troy/agents/NewProfileDialog.java poller_r1.1.0.latest:aset.001088:1:1@(#)";
    }

    /**
     * Every kind of document change re-runs doPanelState, so the OK button tracks each keystroke.
     */
    class FilenameDocumentListener implements DocumentListener {
        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
         */
        public void insertUpdate(DocumentEvent e) {
            doPanelState();
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
         */
        public void removeUpdate(DocumentEvent e) {
            doPanelState();
        }

        /* (non-Javadoc)
         * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
         */
        public void changedUpdate(DocumentEvent e) {
            doPanelState();
        }

    }

    /**
     * Initialised with the other fields, before the constructor calls init.
     */
    JTextField profileTF = new JTextField(32);

    private void init() {

        makeDefaultButtons(true, false, true);
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        // The listener is added after the new document is installed, since a listener on the
        // replaced document would hear no edits.
        profileTF.setDocument(new FilenameDocument());
        profileTF.getDocument().addDocumentListener(
            new FilenameDocumentListener());

        JPanel d = getContentPanel();
        d.setLayout(new GridBagLayout());

        d.add(
            new JLabel(
                Troy.localeString("lblProfileName") + ": ",
                Troy.getImage("populatedProfile.gif"),
                SwingConstants.LEFT),
            new GridBagConstraints2(
                0,
                0,
                1,
                1,
                0.01,
                0.01,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(5, 5, 0, 0),
                1,
                1));
        // The text field takes the column beside the label and stretches horizontally.
        d.add(
            profileTF,
            new GridBagConstraints2(
                1,
                0,
                1,
                1,
                0.01,
                100,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 0, 0),
                1,
                1));
    }

}
