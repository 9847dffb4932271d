/*
 * Asks for a profile name in a dialog and hands back an AgentDiscoveryProfile whose id is that
 * name with a .xml ending, or null when cancelled. setVisible fills the text field: empty for a
 * new profile, or the current id for save-as. A document listener keeps OK enabled only while the
 * trimmed text is non-empty. onOkPressed checks the name against ProfilesManager's discovery
 * profile names before it creates or renames the profile. The profile field is shared: setVisible
 * stores the caller's profile, onOkPressed fills it, onCancelPressed clears it, and setVisible
 * returns whatever it holds afterwards.
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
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

public class NewProfileDialog
    extends ADCDialog
{
    /**
     * Profile the dialog returns; when it is null on entry, a new one is created on OK.
     */
    private AgentDiscoveryProfile profile;
    private static final String EXT = ".xml";

    public NewProfileDialog(Frame parent) {
        super(parent, Troy.localeString("titleNewProfileDlg"), true);
        init();
        pack();
    }

    private void doPanelState() {
        // Whitespace-only text counts as empty, so "   " keeps OK disabled.
        setButtonEnabled(OK, (profileTF.getText().trim().length() > 0));
    }

    public AgentDiscoveryProfile setVisible() {
        return setVisible(null);
    }

    public AgentDiscoveryProfile setVisible(AgentDiscoveryProfile profile) {
        this.profile = profile;

        if (profile == null) {
            profileTF.setText(null);
            setTitle(Troy.localeString("titleNewProfileDlg"));
        }
        else {
            profileTF.setText(profile.getProfileId());
            setTitle(Troy.localeString("titleSaveAsProfileDlg"));
        }
        doPanelState();

        super.setVisible(true);
        // Holds the profile filled by onOkPressed, or null after onCancelPressed.
        return this.profile;
    }

    /**
     * Drops one trailing .xml, matched case-insensitively, and only when text comes before it:
     * "lab.XML" gives "lab", while ".xml" alone is returned unchanged.
     */
    private String parseName(String input) {
        if (input.length() > EXT.length()) {
            int n = input.length() - EXT.length();
            if (input.substring(n).equalsIgnoreCase(EXT)) {
                return input.substring(0, n);
            }
        }

        return input;
    }

    public void onOkPressed() {
	// Only Yes goes on; No or closing the prompt keeps the dialog open.
	if(!profileNameUnique() && (JOptionPane.showConfirmDialog(this, Troy.localeString("msgProfileExists1") + " " +
                        profileTF.getText() + " " + Troy.localeString("msgProfileExists2"), getTitle(),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION ))
            	return;

	// When a profile was passed to setVisible, its id is overwritten in place and no new object is
	// created.
	if (profile == null) {
            profile = new AgentDiscoveryProfile();
        }

        // Adds back the lower-case ending, so "lab.XML" is stored as "lab.xml" and "lab" also as
        // "lab.xml".
        profile.setProfileId(parseName(profileTF.getText()) + EXT);


        super.onOkPressed();
    }

    public void onCancelPressed() {
        profile = null;
        super.onCancelPressed();
    }

    /**
     * Compares the raw text, case-insensitively, with each stored name both as typed and with .xml
     * appended; typing "Lab" matches an existing "lab.xml".
     */
    private boolean profileNameUnique() {
        String p = profileTF.getText();
        Vector exists = ProfilesManager.getProfilesManager().getDiscoveryProfileNames();

        for(java.util.Enumeration e = exists.elements(); e.hasMoreElements();) {
          String test = (String)e.nextElement();
          if(test.compareToIgnoreCase(p)==0) return false;
          if(test.compareToIgnoreCase((p + EXT))==0) return false;
          }
	return true;
    }

    public static final String version() {
      return "@(#) poller/com/renlalio/metrica/troy/discover/NewProfileDialog.java poller_r1.1.0.latest:cset.001176:3:3@(#)";
    }

    class FilenameDocumentListener
        implements DocumentListener
    {
        public void insertUpdate(DocumentEvent p) {
            doPanelState();
        }

        public void removeUpdate(DocumentEvent p) {
            doPanelState();
        }

        public void changedUpdate(DocumentEvent p) {
            doPanelState();
        }
    }

    /**
     * Set by field initialisation, which runs before the constructor body, so init() can use it.
     */
    JTextField profileTF = new JTextField(32);

    private void init() {
        makeDefaultButtons(true, false, true);

        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        // The document is replaced first; a listener added before setDocument would stay on the
        // discarded document.
        profileTF.setDocument(new FilenameDocument());
        profileTF.getDocument().addDocumentListener(new FilenameDocumentListener());

        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());

        panel.add(new JLabel(Troy.localeString("lblProfileName") + ": ",
                Troy.getImage("agentDiscoveryProfile.gif"), SwingConstants.LEFT),
                  new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 1, 1));

        panel.add(profileTF, new GridBagConstraints2(1, 0, 1, 1, 0.01, 100.0,
                                                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                     new Insets(5, 5, 0, 0), 1, 1));
    }

}
