/*
 * Dialog for editing a PacketSettings object one field at a time. Choosing a field loads its
 * current range into the From and To boxes. Set Field stores the typed range, as an address range
 * for the two IP fields or a numeric range for the others, and then clears the boxes. Every key
 * release and every action re-checks the inputs to enable or disable Set Field.
 */
package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.ADCDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PacketSettingsPanel extends ADCDialog
	implements ActionListener, KeyListener
{
	JLabel lblField = new JLabel("Field Name");
	JComboBox jcbField = new JComboBox(PacketSettings.getFields());
	JLabel lblFrom = new JLabel("From: ");

	JTextField txtFrom = new JTextField(12);
	JLabel lblTo = new JLabel("to: ");
	JTextField txtTo = new JTextField(12);
	JButton setButton = new JButton("Set Field");

	PacketSettings packetSettings = null;

	public PacketSettingsPanel(PacketSettings settingsObject)
	{
		super(null, "Packet Settings", BUTTON_OK);

		packetSettings = settingsObject;
		init();
		doPanelState();
	}

	private void init()
	{
		JPanel panel = getContentPanel();
		panel.setLayout(new GridBagLayout());

		GridBagConstraints cons = new GridBagConstraints(0,0,1,1,0.0,0.0,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(5, 5, 5, 5), 0, 0);

		panel.add(lblField, cons);

		cons.gridx++;

		panel.add(jcbField, cons);
		jcbField.addActionListener(this);

		cons.gridy++;
		cons.gridx = 0;

		panel.add(lblFrom, cons);

		cons.gridx++;

		panel.add(txtFrom, cons);

		txtFrom.addKeyListener(this);
		txtTo.addKeyListener(this);

		cons.gridx = 0;
		cons.gridy++;

		panel.add(lblTo, cons);

		cons.gridx++;

		panel.add(txtTo, cons);

		cons.gridy++;

		panel.add(setButton, cons);
		setButton.addActionListener(this);
	}

	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();
		int idx = jcbField.getSelectedIndex();

		if (source == setButton)
		{
			// Indexes 0 and 1 are SOURCE_IP and DEST_IP, which take dotted addresses.
			if (idx <= 1)
				packetSettings.setField(idx, txtFrom.getText(), txtTo.getText());
			else
				packetSettings.setField(idx, getFrom(), getTo());

			txtFrom.setText(null);
			txtTo.setText(null);
		}
		else if (source == jcbField)
		{
			// A field that has not been set yields null, which empties the box.
			txtFrom.setText(packetSettings.getStart(idx));
			txtTo.setText(packetSettings.getEnd(idx));
		}

		doPanelState();
	}

	public void keyPressed(KeyEvent ev)
	{
	}

	public void keyTyped(KeyEvent ev)
	{
	}

	public void keyReleased(KeyEvent ev)
	{
		doPanelState();
	}

	/**
	 * Returns -1 when the text is not an integer and also empties the box. As a result, typing a
	 * letter into a numeric field clears it on the next key release, because doPanelState calls
	 * this method.
	 */
	private int getFrom()
	{
		int from = -1;

		try
		{
			from = Integer.parseInt(txtFrom.getText());
		}
		catch(Exception ex)
		{
			txtFrom.setText(null);
		}

		return from;
	}

	private int getTo()
	{
		int to = -1;

		try
		{
			to = Integer.parseInt(txtTo.getText());
		}
		catch(Exception ex)
		{
			txtTo.setText(null);
		}

		return to;
	}

	private void doPanelState()
	{
		int idx = jcbField.getSelectedIndex();

		boolean setState = false;

		if (idx == PacketSettings.SOURCE_IP || idx == PacketSettings.DEST_IP)
		{
			setState = addressValid(txtFrom.getText().trim()) && addressValid(txtTo.getText().trim());
		}
		else
		{
			// A numeric range needs from to be at least 0 and strictly below to, so a single value
			// such as 5 to 5 cannot be set from here.
			setState = getFrom() >= 0 && getTo() > 0 && getFrom() < getTo();
		}

		setButton.setEnabled(setState);
	}

	/**
	 * Only counts the dot-separated parts. Non-numeric octets pass this check and are rejected
	 * later by PacketSettings.setField.
	 */
	private boolean addressValid(String address)
	{
		StringTokenizer stk = new StringTokenizer(address, ".");
		return stk.countTokens() == 4;
	}
}
