package com.renlalio.metrica.troy.active;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.FilenameDocument;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * NewProfileDialog is a JDialog for naming a new profile or saving a profile
 * under a new name.
 *  
 */
public class NewProfileDialog extends ADCDialog {
    
    /**
     * Set by OK, cleared by cancel, and returned by setVisible once the dialog returns.
     */
    private ActiveCollectorProfile  profile;
    /**
     * The extension is stored on the profile id exactly once; parseName strips any typed copy
     * first.
     */
    private static final String EXT = ".xml";


    /**
     * Creates a new <Code>NewProfileDialog</Code>.
     * 
     * @param parent The parent frame that handles this dialog
     */
    public NewProfileDialog(Frame parent) {
        super(parent, Troy.localeString("titleNewProfileDlg"), true);
        init();
        pack();
    }


   private void doPanelState() {
      // Whitespace-only text leaves OK disabled.
      setButtonEnabled(OK, profileTF.getText().trim().length() > 0);
   }
   
    /**
     * Shows this <Code>NewProfileDialog</Code> to create a new profile.
     */
    public ActiveCollectorProfile setVisible() {
        return setVisible(null);
    }

    /**
     * Shows this <Code>NewProfileDialog</Code> 
     *  
     * @param profile the profile to save under a new name, or null to create a new one
     * @return the named profile, or null if the dialog was cancelled
     */
    public ActiveCollectorProfile setVisible(ActiveCollectorProfile profile) {

        this.profile = profile;
        if (profile == null) {
        	profileTF.setText(null);
            setTitle(Troy.localeString("titleNewProfileDlg"));
        } else {
        	profileTF.setText(profile.getProfileId());
            setTitle(Troy.localeString("titleSaveAsProfileDlg"));
        }
        //Sets the state of the OK button
        doPanelState();
        super.setVisible(true);
        return this.profile;
    }


   /**
    * Strips a trailing ".xml" in any case when something comes before it. "Daily.XML" becomes
    * "Daily", but ".xml" alone comes back unchanged.
    */
   private String parseName(String input) {
      if (input.length() > EXT.length()) { 
         int n = input.length() - EXT.length();
         String s = input.substring(n);
         if (s.equalsIgnoreCase(EXT)) {
             return input.substring(0, n);
         }
      }
      return input;
   }
   
    public void onOkPressed() {

        // In Save As mode the profile's own current name counts as existing, so keeping it asks
        // first. Answering No or closing the question leaves the dialog open.
        if (!profileNameUnique()) {
            if (JOptionPane.showConfirmDialog(this, 
                    Troy.localeString("msgProfileExists1") + " " + profileTF.getText() + " " +
                    Troy.localeString("msgProfileExists2"), 
                    getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
        }

        //Creates a new profile based on the text in the field
        if (profile == null) {
        	// A new profile is made only when none was passed in; Save As renames the given object
        	// in place.
        	profile = new ActiveCollectorProfile();
        }
        // For example "Daily" and "Daily.XML" both become "Daily.xml".
        profile.setProfileId(parseName(profileTF.getText()) + EXT);
   
        super.onOkPressed();
    }


    public void onCancelPressed() {

        // Cleared so setVisible returns null on cancel.
        profile = null;
        super.onCancelPressed();
    }
   
    private boolean profileNameUnique() {
       
        String current = profileTF.getText();
        ProfilesManager manager = ProfilesManager.getProfilesManager();
        Vector profiles = manager.getActiveCollectorProfileNames();
        for (Enumeration e=profiles.elements(); e.hasMoreElements(); ) {
            String s = (String)e.nextElement();
            // Compares case-insensitively against both the typed text and the text plus ".xml".
            if (s.compareToIgnoreCase(current) == 0) return false;
            if (s.compareToIgnoreCase(current + EXT) == 0) return false;
        }
        return true;
    }
    
    public static final String version() {
        return "@(#) poller/com/renlalio/metrica/troy/active/NewProfileDialog.java poller_r1.1.0.latest:cset.001176:3:3@(#)";
    }

    class FilenameDocumentListener implements DocumentListener {
    	public void insertUpdate(DocumentEvent e) {
		    doPanelState();
    	}
    	public void removeUpdate(DocumentEvent e) {
		    doPanelState();
    	}
    	public void changedUpdate(DocumentEvent e) {
		    doPanelState();
    	}
    }
    
    JTextField profileTF = new JTextField(32);
    /**
     * Initializes the components in this <Code>NewProfileDialog</Code>.
     */
    private void init() {
        makeDefaultButtons(true, false, true);
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        // The document must be set before the listener is added, or the listener ends up on the
        // replaced default document.
        profileTF.setDocument(new FilenameDocument());
        profileTF.getDocument().addDocumentListener(new FilenameDocumentListener());

        JPanel p = getContentPanel();
        p.setLayout(new GridBagLayout());

        p.add(new JLabel(Troy.localeString("lblProfileName") + ": ",
                Troy.getImage("activeCollectorProfile.gif"),
                JLabel.LEFT), 
                new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(5, 5, 0, 0), 1, 1));

        p.add(profileTF,
                new GridBagConstraints2(1, 0, 1, 1, 0.01, 100.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(5, 5, 0, 0), 1, 1));

    }
}
