/*
 * Collects a profile name in a modal dialog and returns a PollingProfile carrying that name, or
 * null if the user cancels. The caller either passes in an existing profile, which is renamed in
 * place (save-as), or passes null, in which case a new profile is created on OK. A document
 * listener re-checks the name field on every edit, so OK is enabled only while the field holds a
 * non-blank name. On OK the typed name is checked against the known profile names, and the user is
 * asked before an existing name is reused.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.FilenameDocument;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class NewProfileDialog extends ADCDialog
{
  //-----------------------------------------------------------------------------
  // Manual constructors and data members ...
  public NewProfileDialog(Frame owner)
  {
    super(owner, Troy.localeString("titleNewProfileDlg"), true); // modal
    init();
    
    // Runs after init so the packed size includes the label and the 32-column name field.
    pack();
  }
  
  /**
   * Whitespace does not count as a name: "  " trims to length 0, so OK stays disabled.
   */
  private void doPanelState()
  {
    setButtonEnabled(OK, (profileTF.getText().trim().length() > 0));
  }
  
  public PollingProfile setVisible()
  {
    return setVisible(null);
  }
  
  /**
   * Shared state for the session is held in the profile field. onOkPressed fills it in and
   * onCancelPressed clears it, so the value returned below is the result of the dialog.
   */
  public PollingProfile setVisible(PollingProfile pr)
  {
    profile = pr;
    
    if (profile == null) {
      profileTF.setText(null);
      setTitle(Troy.localeString("titleNewProfileDlg"));
    }
    else {
      profileTF.setText(profile.getProfileId());
      setTitle(Troy.localeString("titleSaveAsProfileDlg"));
    }
      
    // Sets the OK state for the prefilled text, because setText above may not match the last state
    // the listener saw.
    doPanelState();
    
    // -- show modal dialog box ...
    super.setVisible(true);
    // The dialog is modal, so super.setVisible(true) blocks until OK or Cancel closes it, and this
    // returns the outcome.
    return profile;
  }
  
  /**
   * Removes one trailing EXT, matched case-insensitively, only if some name remains: "daily.XML"
   * becomes "daily", while ".xml" alone is returned unchanged because its length does not exceed
   * EXT's.
   */
  private String parseName(String in)
  {
    if (in.length() > EXT.length()) {
      int spot = in.length()- EXT.length();
      
      if (in.substring(spot).equalsIgnoreCase(EXT)) {
        return in.substring(0, spot);
      }
    }
    
    return in;
  }
  
  public void onOkPressed()
  {
    // A name that is already taken asks before overwriting; only a Yes answer goes on.
    if (!profileNameUnique()) {
      if (JOptionPane.showConfirmDialog(ADCApp.findParentFrame(this),
        Troy.localeString("msgProfileExists1")+" " +
        profileTF.getText() + " "+
        Troy.localeString("msgProfileExists2"),
        getTitle(),
        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
        // Returning before super.onOkPressed leaves the dialog open with the profile untouched, so
        // the user can change the name.
        return;
      }
    }
    
    if (profile == null) {
      // Only the new-profile path creates an object. A profile passed to setVisible is modified in
      // place.
      profile = new PollingProfile();
    }
    
    // The stored id is the typed text without its extension. The uniqueness check above compared
    // the raw text.
    profile.setProfileId(parseName(profileTF.getText()));
    super.onOkPressed();
  }
  
  public void onCancelPressed()
  {
    // Null tells the setVisible caller that the dialog was cancelled, even when an existing
    // profile was passed in.
    profile = null;
    super.onCancelPressed();
  }
  
  /**
   * Case-insensitive, and it also matches the typed name with EXT appended: typing "Daily"
   * collides with an existing "daily.xml" or "DAILY". It returns false on the first match.
   */
  private boolean profileNameUnique()
  {
    String newName = profileTF.getText();
    ProfilesManager pm = ProfilesManager.getProfilesManager();
    Vector v = pm.getPollingProfileNames();
    String name;
    
    for (Iterator it = v.iterator(); it.hasNext();) {
      name = (String) it.next();
      
      if (name.compareToIgnoreCase(newName) == 0) {
        return false; // not unique
      }
      
      if (name.compareToIgnoreCase(newName+EXT) == 0) {
        return false; // not unique
      }
    }
    
    return true; // is unique!
  }
  
  public static final String version()
  {
    return "@(#) poller/com/renlalio/metrica/troy/prof/NewProfileDialog.java poller_r1.1.0.latest:cset.000921:3:3@(#)";
  }
  //-----------------------------------------------------------------------------
  
  class FilenameDocumentListener implements DocumentListener
  {
    public void insertUpdate(DocumentEvent e)
    {
      doPanelState();
    }
    
    public void removeUpdate(DocumentEvent e)
    {
      doPanelState();
    }
    
    public void changedUpdate(DocumentEvent e)
    {
      doPanelState();
    }
  }
  
  private PollingProfile profile;
  
  // file extension of profile names
  private static final String EXT = ".xml";
  
  /**
   * A FilenameDocument replaces the field's document in init.
   */
  JTextField profileTF = new JTextField(32);
  
  private void init()
  {
    // -- setup button
    makeDefaultButtons(true, false, true);
    setButtonText(OK, Troy.localeString("lblOk"));
    setButtonText(CANCEL, Troy.localeString("lblCancel"));
    
    profileTF.setDocument(new FilenameDocument());
    // The listener has to be added after setDocument, because a listener on the replaced default
    // document would never fire.
    profileTF.getDocument().addDocumentListener(new FilenameDocumentListener());
    
    // -- layout panel ...
    JPanel jContentPane = getContentPanel();
    jContentPane.setLayout(new GridBagLayout());
    
    jContentPane.add(
      new JLabel(Troy.localeString("lblProfileName")+": ", Troy.getImage("profileNew.gif"), SwingConstants.LEFT),
      new GridBagConstraints2(0,0,1,1,.01,.01,GridBagConstraints.WEST,GridBagConstraints.NONE,
      new Insets(5,5,0,0),1,1));
    
    // Column 1 fills horizontally and has the large vertical weight, so extra dialog width goes to
    // the name field.
    jContentPane.add(
      profileTF,
      new GridBagConstraints2(1,0,1,1,.01,100,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
      new Insets(5,5,0,0),1,1));
  }
}
