/*
 * Dialog that edits one path echo service through a name field, numeric panels, a type-of-service
 * combo and three output checkboxes laid out in a grid. setService fills the widgets from an
 * existing service, and getService reads them back into a new SAAPathEchoService. The TOSProfile
 * given to the constructor is kept and used in both directions to convert between a combo index
 * and a TOS value. Every edit to the name or to an output checkbox runs doPanelState, which keeps
 * OK and Apply disabled until the name is non-blank and at least one output option is ticked.
 */
package com.renlalio.metrica.troy.saa.pathEcho;

import com.renlalio.metrica.poller.profiles.SAAPathEchoService;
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PathEchoServicesEditView extends ADCDialog implements KeyListener, MouseListener {	
  /**
   * Kept for the dialog's life; getService and setService use it to convert between combo index
   * and TOS value, so it must be the same profile that filled jcbToS.
   */
  private TOSProfile tosProfile = null;
  
  private JTextField txtName = new JTextField();
  private JLabel lblName = new JLabel(Troy.localeString("lblName"));
  
  private ADCNumericPanel txtFrequency = new ADCNumericPanel();
  private JLabel lblFrequency = new JLabel(Troy.localeString("lblFrequency"));
  
  private ADCNumericPanel txtTimeout = new ADCNumericPanel();
  private JLabel lblTimeout = new JLabel(Troy.localeString("lblTimeoutms"));
  
  private ADCNumericPanel txtThreshold = new ADCNumericPanel();
  private JLabel lblThreshold = new JLabel(Troy.localeString("lblThreshold"));

  private JLabel lblPktSize = new JLabel(Troy.localeString("lblPktSize"));
  private ADCNumericPanel txtPktSize = new ADCNumericPanel();
  
  /**
   * Replaced in the constructor before init places it in the layout, so this single-entry combo is
   * never shown.
   */
  private JComboBox jcbToS = new JComboBox(new String[]{"0"});
  private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));

  private ADCNumericPanel txtPaths = new ADCNumericPanel();
  private JLabel lblPaths = new JLabel(Troy.localeString("lblNumPaths"));  
  private ADCNumericPanel txtHops = new ADCNumericPanel();
  private JLabel lblHops = new JLabel(Troy.localeString("lblNumHops"));
  
  private JCheckBox cbCapture = new JCheckBox();
  private JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));
  private JCheckBox cbCollect = new JCheckBox();
  private JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));
  private JCheckBox cbTotals = new JCheckBox();
  private JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));
  
  public PathEchoServicesEditView(String title, TOSProfile tosProfile) {    
    super(null, title, BUTTON_OK_CANCEL);
    
    this.tosProfile = tosProfile;
    
    setButtonText(CANCEL, "Close");

    // Must run before init, which adds jcbToS to the content panel. getService and setService rely
    // on this combo's index lining up with the indexing used by the profile's getTOSAt and
    // getIndex.
    jcbToS = new JComboBox(tosProfile.getDescriptionVector().toArray());

    init();
    // The name starts empty, so this first pass leaves OK and Apply disabled.
    doPanelState();
  }
  
  public String getName() {
    return this.txtName.getText();
  }
  
  public int getFrequency() {
    // Narrows the panel's value to int; the other numeric getters use the same cast.
    return (int)this.txtFrequency.getValue();
  }
  
  public int getTimeout() {
    return (int)this.txtTimeout.getValue();
  }
  
  public int getThreshold() {
    return (int)this.txtThreshold.getValue();
  }
  
  public int getPktSize() {
    return (int)this.txtPktSize.getValue();
  }
  
  public int getSelectedTosIndex() {
    return this.jcbToS.getSelectedIndex();
  }
  
  public int getNumPaths() {
    return (int)this.txtPaths.getValue();    
  }
  
  public int getNumHops() {
    return (int)this.txtHops.getValue();
  }
  
  /**
   * Builds a fresh service on each call from the current widget state, so repeated calls give
   * separate objects. The TOS is not held by the combo itself; it is looked up from the selected
   * index. Any SAAServiceException raised while building the service passes to the caller.
   */
  public SAAPathEchoService getService() throws SAAServiceException {
    return new SAAPathEchoService(
        getName(), 
        getFrequency(), 
        getTimeout(), 
        getThreshold(), 
        getPktSize(),
        tosProfile.getTOSAt(getSelectedTosIndex()), 
        cbCapture.isSelected(), 
        cbCollect.isSelected(),
        cbTotals.isSelected(),
        getNumPaths(),
        getNumHops());      
  }
  
  /**
   * Loads every field of svc into the widgets; the TOS value is mapped to a combo index through
   * tosProfile.
   */
  public void setService(SAAPathEchoService svc) {
    txtName.setText(svc.getName());
    txtFrequency.setValue(svc.getFrequency());
    txtTimeout.setValue(svc.getTimeout());
    txtThreshold.setValue(svc.getThreshold());
    txtPktSize.setValue(svc.getPacketSize());
    jcbToS.setSelectedIndex(tosProfile.getIndex(svc.getTOS()));
    cbCapture.setSelected(svc.outputCapture());
    cbCollect.setSelected(svc.outputCollect());
    cbTotals.setSelected(svc.outputTotals());
    txtPaths.setValue(svc.getNumPaths());
    txtHops.setValue(svc.getNumHops());
    // Programmatic setText and setSelected fire no key, mouse or action events, so the button
    // state has to be recomputed here by hand.
    doPanelState();
  }  
    
  public void onApplyPressed() {
    // Only hides the dialog; the widgets keep their values, so the caller can still read them
    // through the getters or getService.
    setVisible(false);
  }
    
  /**
   * Lays out rows 1 to 11 of a GridBagLayout, with labels in column 0 anchored east and editors in
   * column 1 anchored west. The name and numeric fields span three columns with internal x padding
   * of 100 and 50 pixels, while the combo and checkboxes take one column with 30. It then sets
   * each numeric panel's offset and wires the listeners.
   */
  private void init() {
    GridBagLayout gridbag = new GridBagLayout();
    JPanel content = getContentPanel();
    content.setLayout(gridbag);
    
    lblName.setHorizontalAlignment(SwingConstants.RIGHT);
    lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
    lblFrequency.setHorizontalAlignment(SwingConstants.RIGHT);
    lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);

    lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
    lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
        
    lblThreshold.setHorizontalAlignment(SwingConstants.RIGHT);
    lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);
    
    lblPktSize.setHorizontalAlignment(SwingConstants.RIGHT);
    lblPktSize.setHorizontalTextPosition(SwingConstants.RIGHT);
    
    lblToS.setHorizontalAlignment(SwingConstants.RIGHT);
    lblToS.setHorizontalTextPosition(SwingConstants.RIGHT);
    
    lblPaths.setHorizontalTextPosition(SwingConstants.RIGHT);
    lblPaths.setHorizontalTextPosition(SwingConstants.RIGHT);
    
    lblHops.setHorizontalTextPosition(SwingConstants.RIGHT);
    lblHops.setHorizontalTextPosition(SwingConstants.RIGHT);
    
    // Each label/editor pair owns one row number; reusing a row would place two widgets in the
    // same cell.
    content.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0, 0, 
        GridBagConstraints.EAST, GridBagConstraints.NONE, 
        new Insets(5,5,5, 5), 0, 0));
    content.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(5,5,5, 5), 100, 0));
    content.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0, 0, 
        GridBagConstraints.EAST, GridBagConstraints.NONE, 
        new Insets(5,5,5, 5), 0, 0));
    content.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(5,0,5, 5), 50, 0));
    content.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0, 0, 
        GridBagConstraints.EAST, GridBagConstraints.NONE, 
        new Insets(5,5,5, 5), 0, 0));
    content.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(5,0,5, 5), 50, 0));
    content.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 0, 0));
    content.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(5,0,5,5), 50, 0));
    content.add(lblPktSize, new GridBagConstraints(0, 5, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 0, 0));
    content.add(txtPktSize, new GridBagConstraints(1, 5, 3, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(5,0,5,5), 50, 0));
    content.add(lblToS, new GridBagConstraints(0, 6, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 0, 0));
    content.add(jcbToS, new GridBagConstraints(1, 6, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 30, 0));
    content.add(lblPaths, new GridBagConstraints(0,7,1,1,0,0,
    		GridBagConstraints.EAST, GridBagConstraints.NONE,
    		new Insets(5,5,5,5),0,0));
    content.add(txtPaths, new GridBagConstraints(1,7,3,1,0,0,
    		GridBagConstraints.WEST, GridBagConstraints.NONE,
    		new Insets(5,0,5,5),50,0));
    content.add(lblHops, new GridBagConstraints(0,8,1,1,0,0,
    		GridBagConstraints.EAST, GridBagConstraints.NONE,
    		new Insets(5,5,5,5),0,0));
    content.add(txtHops, new GridBagConstraints(1,8,3,1,0,0,
    		GridBagConstraints.WEST, GridBagConstraints.NONE,
    		new Insets(5,0,5,5),50,0));
    content.add(lblCapture, new GridBagConstraints(0, 9, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 0, 0));
    content.add(cbCapture, new GridBagConstraints(1, 9, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 30, 0));
    content.add(lblCollect, new GridBagConstraints(0,10,1,1,0,0,
    		GridBagConstraints.EAST, GridBagConstraints.NONE,
    		new Insets(5,5,5,5),0,0));
    content.add(cbCollect, new GridBagConstraints(1, 10, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 30, 0));
    content.add(lblTotals, new GridBagConstraints(0, 11, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 0, 0));
    content.add(cbTotals, new GridBagConstraints(1, 11, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(5,5,5,5), 30, 0));
    
    txtPktSize.setOffset(64);
    txtFrequency.setOffset(10);
    txtTimeout.setOffset(5000);
    txtThreshold.setOffset(5000);
    txtPaths.setOffset(1);
    txtHops.setOffset(1);
    
    // Typing a name or toggling an output option re-evaluates which buttons are enabled.
    txtName.addKeyListener(this);
    // The mouse listeners catch pointer clicks, and the action listener below also covers keyboard
    // toggling. A mouse click reaches both, which is harmless because doPanelState only recomputes
    // state.
    cbCapture.addMouseListener(this);
    cbCollect.addMouseListener(this);
    cbTotals.addMouseListener(this);
    // One listener is shared by all three checkboxes; a checkbox fires its action event after its
    // selection has changed, so doPanelState sees the new state.
    ActionListener optionListener = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        doPanelState();
      }
    };
    cbCapture.addActionListener(optionListener);
    cbCollect.addActionListener(optionListener);
    cbTotals.addActionListener(optionListener);
  }
  
  /**
   * Sets Apply and OK together so they never disagree; the Cancel button is not touched here.
   */
  private void enableButtons(boolean val) {
    this.setButtonEnabled(APPLY, val);
    this.setButtonEnabled(OK, val);    
  }
  
  public void keyPressed(KeyEvent event) {    
  }
  public void keyTyped(KeyEvent event) {    
  }
  /**
   * Uses key release rather than keyTyped because by release the field's document already holds
   * the edit, so the blank-name check sees the current text.
   */
  public void keyReleased(KeyEvent event) {
    doPanelState();
  }

  public void mousePressed(MouseEvent evt) {
  }
  public void mouseReleased(MouseEvent evt) {
  }
  public void mouseEntered(MouseEvent evt) {    
  }
  public void mouseExited(MouseEvent evt) {
  }
  
  /**
   * Runs the same check on a click; for checkboxes the action listener runs it too, giving the
   * same result twice.
   */
  public void mouseClicked(MouseEvent evt) {
    doPanelState();
  }
  
  /**
   * Starts from disabled and returns early when a check fails, so the buttons end up enabled only
   * when both checks pass. Example: a name of "  " trims to empty and stops at the first check. A
   * name of "edge1" with only Totals ticked passes both checks and enables OK and Apply.
   */
  public void doPanelState() {    
    this.enableButtons(false);
    if ( txtName.getText().trim().length() == 0 ) return;
    if (  ! cbCapture.isSelected() && ! cbCollect.isSelected() && ! cbTotals.isSelected() ) return;
    this.enableButtons(true);
  }
}
