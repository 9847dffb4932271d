/*
 * Shows a dialog for editing one HTTP service. setService copies a service into the form fields,
 * and getService builds a new SAAHttpService from whatever the fields hold. The Type of Service
 * combo lists the descriptions from tosProfile, and the selected index is mapped back to a TOS
 * value through the same profile. doPanelState enables OK and Apply only when the name and URL are
 * non-blank and at least one of the response-time or errors boxes is ticked. It runs after key
 * releases in the two text fields, after clicks and item changes on those two boxes, and after
 * each setService.
 */
package com.renlalio.metrica.troy.saa.http;

import com.renlalio.metrica.poller.profiles.SAAHttpService;
import com.renlalio.metrica.poller.profiles.SAAServiceException;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCNumericPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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

public class HttpServicesEditView extends ADCDialog implements KeyListener,MouseListener {

	/**
	 * Used in both directions: getTOSAt turns a combo index into a TOS value, and getIndex turns a
	 * TOS value back into an index, so the combo order must match the profile's index order.
	 */
	private TOSProfile	tosProfile		= null;

	private JTextField 			txtName 		= new JTextField();
	private JLabel				lblName			= new JLabel(Troy.localeString("lblName"));

	private ADCNumericPanel		txtFrequency	= new ADCNumericPanel();
	private JLabel				lblFrequency	= new JLabel(Troy.localeString("lblFrequency"));

	private ADCNumericPanel		txtTimeout		= new ADCNumericPanel();
	private JLabel				lblTimeout		= new JLabel(Troy.localeString("lblTimeoutms"));

	private ADCNumericPanel		txtThreshold	= new ADCNumericPanel();
	private JLabel				lblThreshold	= new JLabel(Troy.localeString("lblThreshold"));

	/**
	 * The one-entry combo is replaced in the constructor, and that must happen before init,
	 * because init adds whichever combo this field holds at that moment to the panel.
	 */
	private JComboBox			jcbToS			= new JComboBox(new String[]{"0"});
	private JLabel				lblToS			= new JLabel(Troy.localeString("lblTypeOfService"));

	private JTextField			txtUrl			= new JTextField();
	private JLabel				lblUrl			= new JLabel(Troy.localeString("lblUrl"));

	private JCheckBox			cbCache			= new JCheckBox();
	private JLabel				lblCache		= new JLabel(Troy.localeString("lblCache"));

	private JCheckBox			cbResponseTime	= new JCheckBox();
	private JLabel				lblResponseTime	= new JLabel(Troy.localeString("lblResponseTime"));

	private JCheckBox			cbErrors		= new JCheckBox();
	private JLabel				lblErrors		= new JLabel(Troy.localeString("lblErrors"));


	/**
	 * The order matters: tosProfile and the real combo are set before init lays out the
	 * components, and doPanelState then runs on empty fields, so the dialog opens with OK and
	 * Apply disabled.
	 */
	public HttpServicesEditView(String title, TOSProfile tosProfile){
		super(null,title,BUTTON_OK_CANCEL);
		this.tosProfile = tosProfile;
		setButtonText(CANCEL,"Close");

		jcbToS = new JComboBox(tosProfile.getDescriptionVector().toArray());
		init();
		doPanelState();
	}

	public String getName(){
		return txtName.getText();
	}
	
	/**
	 * The numeric panel's value is narrowed to int by the cast, as it is in the two getters below.
	 */
	public int getFrequency(){
		return (int) txtFrequency.getValue();
	}
	
	public int getTimeout(){
		return (int) txtTimeout.getValue();
	}

	public int getThreshold(){
		return (int) txtThreshold.getValue();
	}

	public int getSelectedTosIndex(){
		return jcbToS.getSelectedIndex();
	}

	public String getURL(){
		return txtUrl.getText();
	}

	/**
	 * Builds a fresh object from the current fields on each call, so calling it again after an
	 * edit gives a different instance. Any SAAServiceException from the constructor reaches the
	 * caller. The three flags are passed in the order response time, errors, cache, which is not
	 * the order they appear in the form.
	 */
	public SAAHttpService getService() throws SAAServiceException{
		return new SAAHttpService(
			getName(),
			getFrequency(),
			getTimeout(),
			getThreshold(),
			tosProfile.getTOSAt(getSelectedTosIndex()),
			cbResponseTime.isSelected(),
			cbErrors.isSelected(),
			cbCache.isSelected(),
			getURL()
		);
	}

	public void setService(SAAHttpService s){
		txtName.setText(s.getName());
		txtFrequency.setValue(s.getFrequency());
		txtTimeout.setValue(s.getTimeout());
		txtThreshold.setValue(s.getThreshold());
		jcbToS.setSelectedIndex(tosProfile.getIndex(s.getTOS()));
		cbResponseTime.setSelected(s.outputResponseTime());
		cbErrors.setSelected(s.outputErrors());
		cbCache.setSelected(s.useCache());

		if( s.getURL().length() == 0 ){
			txtUrl.setText("http://");
		} else {
			txtUrl.setText(s.getURL());			
		}

		doPanelState();
	}

	/**
	 * The dialog is hidden, not disposed, so its fields keep their values and getService can still
	 * read them after it closes.
	 */
	public void onApplyPressed(){
		this.setVisible(false);
	}

	/**
	 * Lays each label in column 0, anchored east, and each editor in column 1, anchored west, on
	 * rows 1 to 9; ipadx widens an editor beyond its minimum size.
	 */
	private void init(){
		GridBagLayout gbl 		= new GridBagLayout();
		JPanel p 				= getContentPanel();
		p.setLayout(gbl);

		lblName.setHorizontalAlignment(SwingConstants.RIGHT);
		lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
		
		lblFrequency.setHorizontalAlignment(SwingConstants.RIGHT);
		lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
		
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblThreshold.setHorizontalAlignment(SwingConstants.RIGHT);
		lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblToS.setHorizontalAlignment(SwingConstants.RIGHT);
		lblToS.setHorizontalTextPosition(SwingConstants.RIGHT);

		lblUrl.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblUrl.setHorizontalTextPosition(SwingConstants.RIGHT);

		// Name
		p.add(lblName, new GridBagConstraints(0,1,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		// Spans columns 1 to 3, and ipadx 100 adds 100 pixels to the field's minimum width; the
		// numeric panels below add 50.
		p.add(txtName, new GridBagConstraints(1,1,3,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),100,0));

		// Frequency
		p.add(lblFrequency, new GridBagConstraints(0,2,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(txtFrequency, new GridBagConstraints(1,2,3,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,0,5,5),50,0));

		// Timeout
		p.add(lblTimeout, new GridBagConstraints(0,3,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(txtTimeout, new GridBagConstraints(1,3,3,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,0,5,5),50,0));

		// Threshold
		p.add(lblThreshold, new GridBagConstraints(0,4,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(txtThreshold, new GridBagConstraints(1,4,3,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,0,5,5),50,0));

		// ToS
		p.add(lblToS, new GridBagConstraints(0,5,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(jcbToS, new GridBagConstraints(1,5,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),30,0));

		// URL
		p.add(lblUrl, new GridBagConstraints(0,6,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		// The URL field spans five columns, so it is the widest row in the grid.
		p.add(txtUrl, new GridBagConstraints(1,6,5,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),100,0));

		// Cache
		p.add(lblCache, new GridBagConstraints(0,7,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(cbCache, new GridBagConstraints(1,7,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),30,0));

		// Response Time
		p.add(lblResponseTime, new GridBagConstraints(0,8,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(cbResponseTime, new GridBagConstraints(1,8,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),30,0));

		// Errors
		p.add(lblErrors, new GridBagConstraints(0,9,1,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
		p.add(cbErrors, new GridBagConstraints(1,9,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,5),30,0));

		txtFrequency.setOffset(10L);
		txtTimeout.setOffset(5000L);
		txtThreshold.setOffset(5000L);

		// Only these two text fields take part in validation, so only they are watched for
		// keystrokes.
		txtName.addKeyListener(this);
		txtUrl.addKeyListener(this);

		// Only the two output checkboxes take part in validation, so cache and the numeric fields
		// are not listened to. The item listener also covers keyboard toggling.
		cbResponseTime.addMouseListener(this);
		cbErrors.addMouseListener(this);
		// A mouse click fires both this listener and mouseClicked, so doPanelState can run twice
		// for one click; this is harmless because it only recomputes button state.
		ItemListener outputListener = new ItemListener(){
			public void itemStateChanged(ItemEvent e){
				doPanelState();
			}
		};
		cbResponseTime.addItemListener(outputListener);
		cbErrors.addItemListener(outputListener);
	}

	private void enableButtons(boolean state){
		setButtonEnabled(APPLY,state);
		setButtonEnabled(OK,state);
	}

	public void keyPressed(KeyEvent e){}
	public void keyTyped(KeyEvent e){}
	
	/**
	 * Uses the key release so the field's text already includes the typed or deleted character
	 * when it is checked.
	 */
	public void keyReleased(KeyEvent e){
		doPanelState();
	}

	public void mousePressed(MouseEvent e){}
	public void mouseReleased(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}

	public void mouseClicked(MouseEvent e){
		doPanelState();
	}

	/**
	 * Disables both buttons first, so any early return below leaves them disabled. For example, a
	 * name of "   " trims to length 0 and returns at once. Frequency, timeout, threshold and the
	 * cache box are not checked.
	 */
	public void doPanelState(){

		enableButtons(false);

		// Make sure name is not blank.
		if( txtName.getText().trim().length() == 0 )
			return;

		// Make sure there is at least one service checked
		if( !cbResponseTime.isSelected() && !cbErrors.isSelected() )
			return;

		// Make sure the URL is not blank.
		if( txtUrl.getText().trim().length() == 0 )
			return;

		setButtonEnabled(OK,true);
		setButtonEnabled(APPLY,true);
	}


}
