/*
 * Edits one TCP connect service in a dialog. setService copies a service's values into the
 * widgets, and getService builds a new SAATcpConnectService from whatever the widgets hold. The
 * TOS profile maps both ways between a combo box index and a TOS value. doPanelState runs after
 * construction, after setService, and on key releases, clicks and check box changes. It enables OK
 * and Apply only while the name is not blank, at least one output box is ticked and the port field
 * is not blank.
 */
package com.renlalio.metrica.troy.saa.tcpConnect;

import com.renlalio.metrica.poller.profiles.SAAServiceException;
import com.renlalio.metrica.poller.profiles.SAATcpConnectService;
import com.renlalio.metrica.poller.profiles.TOSProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.discover.MaskDocument;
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

public class TcpConnectServicesEditView extends ADCDialog
	implements KeyListener, MouseListener
	{

	/**
	 * Fills the TOS combo box and converts between combo index and TOS value; the constructor
	 * dereferences it, so it must not be null.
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

	/**
	 * Placeholder only; the constructor replaces it with the profile's descriptions before init
	 * places it in the layout.
	 */
	private JComboBox jcbToS = new JComboBox(new String[] {"0"});

	private JLabel lblToS = new JLabel(Troy.localeString("lblTypeOfService"));

	private JTextField txtTargetPort = new JTextField();

	private JLabel lblTargetPort = new JLabel(Troy.localeString("lblTargetPort"));

	private JCheckBox cbResponder = new JCheckBox();

	private JLabel lblResponder = new JLabel(Troy.localeString("lblResponder"));

	private JCheckBox cbCapture = new JCheckBox();

	private JLabel lblCapture = new JLabel(Troy.localeString("lblCapture"));

	private JCheckBox cbCollect = new JCheckBox();

	private JLabel lblCollect = new JLabel(Troy.localeString("lblCollect"));

	private JCheckBox cbTotals = new JCheckBox();

	private JLabel lblTotals = new JLabel(Troy.localeString("lblTotals"));

	public TcpConnectServicesEditView(String dialogTitle,
		TOSProfile tosProfile)
		{

		super(null, dialogTitle, BUTTON_OK_CANCEL);

		this.tosProfile = tosProfile;
		setButtonText(CANCEL, "Close");
		// Must come before init(), because init adds whichever combo box this field holds at that
		// moment.
		jcbToS = new JComboBox(tosProfile.getDescriptionVector().toArray());

		init();
		// With a blank name this leaves OK and Apply disabled until the user types one.
		doPanelState();

		}

	public String getName()
		{
		return txtName.getText();
		}

	public int getFrequency()
		{
		return (int) txtFrequency.getValue();
		}

	public int getTimeout()
		{
		return (int) txtTimeout.getValue();
		}

	public int getThreshold()
		{
		return (int) txtThreshold.getValue();
		}

	public int getSelectedTosIndex()
		{
		// Position in the profile's description list, or -1 when nothing is selected.
		return jcbToS.getSelectedIndex();
		}

	public int getTargetPort()
		{
		// Integer.parseInt throws NumberFormatException for empty or non-numeric text;
		// doPanelState only checks that the field is not blank.
		return Integer.parseInt(txtTargetPort.getText());
		}

	public SAATcpConnectService getService()
		throws SAAServiceException
		{
		// The argument order is capture, collect, totals, responder, port, which differs from the
		// order setService reads them. The combo index is turned back into a TOS value through the
		// profile.
		return new SAATcpConnectService(getName(),
			getFrequency(),
			getTimeout(),
			getThreshold(),
			tosProfile.getTOSAt(getSelectedTosIndex()),
			cbCapture.isSelected(),
			cbCollect.isSelected(),
			cbTotals.isSelected(),
			cbResponder.isSelected(),
			getTargetPort());
		}

	public void setService(SAATcpConnectService service)
		{
		txtName.setText(service.getName());
		txtFrequency.setValue(service.getFrequency());
		txtTimeout.setValue(service.getTimeout());
		txtThreshold.setValue(service.getThreshold());
		// getIndex is the inverse of the getTOSAt call in getService, so a round trip keeps the
		// same TOS.
		jcbToS.setSelectedIndex(tosProfile.getIndex(service.getTOS()));
		cbCapture.setSelected(service.outputCapture());
		cbCollect.setSelected(service.outputCollect());
		cbTotals.setSelected(service.outputTotals());
		cbResponder.setSelected(service.isResponder());
		// Concatenating with an empty string turns the int port into text, e.g. 80 becomes "80".
		txtTargetPort.setText(""+service.getPort());
		// Calling setText from code fires no key events, so the button state has to be re-checked
		// here.
		doPanelState();

		}

	public void onApplyPressed()
		{
		// Only hides the dialog; it neither builds nor checks a service.
		setVisible(false);
		}


	// Private Methods --------------------------

	private void init()
		{
		// Labels go in column 0, anchored east, and inputs in column 1, anchored west, on rows 1
		// to 10. The ipadx values widen the fields: 100 px for the name, 50 px for numbers and the
		// port, 30 px for the combo box and check boxes.
		GridBagLayout gridBagLayout = new GridBagLayout();
		JPanel displayPanel = getContentPanel();
		displayPanel.setLayout(gridBagLayout);

		// Align the labels to the right.
		lblName.setHorizontalAlignment(JLabel.RIGHT);
		lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblFrequency.setHorizontalAlignment(JLabel.RIGHT);
		lblFrequency.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTimeout.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblThreshold.setHorizontalAlignment(JLabel.RIGHT);
		lblThreshold.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblToS.setHorizontalAlignment(JLabel.RIGHT);
		lblToS.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTargetPort.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblTargetPort.setHorizontalTextPosition(SwingConstants.RIGHT);

		displayPanel.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 100, 0));

		displayPanel.add(lblFrequency, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(txtFrequency, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		displayPanel.add(lblTimeout, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(txtTimeout, new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		displayPanel.add(lblThreshold, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(txtThreshold, new GridBagConstraints(1, 4, 3, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 50, 0));

		displayPanel.add(lblToS, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(jcbToS, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		displayPanel.add(lblTargetPort, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(txtTargetPort, new GridBagConstraints(1, 6, 3, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 50, 0));

		displayPanel.add(lblResponder, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(cbResponder, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		displayPanel.add(lblCapture, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(cbCapture, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		displayPanel.add(lblCollect, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(cbCollect, new GridBagConstraints(1, 9, 1, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		displayPanel.add(lblTotals, new GridBagConstraints(0, 10, 1, 1, 0.0, 0.0
		,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		displayPanel.add(cbTotals, new GridBagConstraints(1, 10, 1, 1, 0.0, 0.0
	   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 30, 0));

		// Default values for the numeric panels
		txtFrequency.setOffset(10);
		txtTimeout.setOffset(5000);
		txtThreshold.setOffset(5000);

		// The port text is held in a MaskDocument; getTargetPort parses whatever that document
		// contains.
		txtTargetPort.setDocument(new MaskDocument());

		// Re-check the panel state whenever the inputs change
		txtTargetPort.addKeyListener(this);
		// Key release is used because by then the keystroke has reached the text, so doPanelState
		// sees the new value.
		txtName.addKeyListener(this);
		// Checkbox changes, by mouse or keyboard, re-run doPanelState. The responder box is not watched because it plays
		// no part in the button state.
		cbCapture.addMouseListener(this);
		cbCollect.addMouseListener(this);
		cbTotals.addMouseListener(this);
		// A mouse click that toggles a box can run doPanelState twice, once from mouseClicked and
		// once from this listener. That is harmless, because the method derives the same state
		// from the widgets each time.
		ItemListener outputListener = new ItemListener()
			{
			public void itemStateChanged(ItemEvent e)
				{
				doPanelState();
				}
			};
		cbCapture.addItemListener(outputListener);
		cbCollect.addItemListener(outputListener);
		cbTotals.addItemListener(outputListener);
		}

	/**
	 * Apply and OK are always switched together.
	 */
	private void enableButtons(boolean anEnabled)
		{
		setButtonEnabled(APPLY, anEnabled);
		setButtonEnabled(OK, anEnabled);
		}

	// KeyListener implementation
		public void keyPressed(KeyEvent e)
			{
			}
		public void keyTyped(KeyEvent e)
			{
			}
		/**
		 * Only release triggers the re-check; keyPressed and keyTyped do nothing.
		 */
		public void keyReleased(KeyEvent e)
			{
			doPanelState();
			}


	// MouseListener implementation
		public void mousePressed(MouseEvent e)
			{
			}
		public void mouseReleased(MouseEvent e)
			{
			}
		public void mouseEntered(MouseEvent e)
			{
			}
		public void mouseExited(MouseEvent e)
			{
			}
		public void mouseClicked(MouseEvent e)
			{
			// Clicks on the three output check boxes re-run the validation.
			doPanelState();
			}


	/**
	 * Starts by disabling both buttons, and each failed check returns early, leaving them
	 * disabled. For example, name "  " trims to empty and stays disabled, while name "web" with
	 * Capture ticked and port "80" passes all three checks and enables OK and Apply. The responder
	 * box is never consulted.
	 */
	public void doPanelState()
		{


		// Disable the buttons.
		enableButtons(false);
		// A name made only of whitespace counts as empty.
		if(txtName.getText().trim().length() == 0)
			return;

		// Make sure at least one of the output options is checked.
		if(	!cbCapture.isSelected()
		  && !cbCollect.isSelected()
		  && !cbTotals.isSelected()
		  )
			return;

		// Make sure the target port has a value
		if(txtTargetPort.getText().trim().length() == 0)
			return;

		// Re-enable the buttons.
		setButtonEnabled(OK, true);
		setButtonEnabled(APPLY, true);

		}
	}
