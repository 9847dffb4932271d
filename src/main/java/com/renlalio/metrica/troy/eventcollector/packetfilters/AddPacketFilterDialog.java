/*
 * Shows a dialog with OK and Cancel buttons that asks for one packet filter name and builds a
 * PacketFilter from it. Each key release in the text field re-runs doPanelState, which enables OK
 * only while the trimmed text is non-empty. clearText empties the field and applies the same rule
 * again, so one instance can be shown many times.
 */
package com.renlalio.metrica.troy.eventcollector.packetfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class AddPacketFilterDialog  extends ADCDialog
		                     implements KeyListener
{

	JLabel		lblPacketFilter = new JLabel(Troy.localeString("lblPacketFilterName"));
	JTextField  txtPacketFilter = new JTextField(15);

	public AddPacketFilterDialog(String title)
	{
		super(null, title, BUTTON_OK_CANCEL);
		init();
	}

	public PacketFilter getPacketFilter()
	{
		// The name is trimmed first, so leading and trailing spaces never reach the PacketFilter,
		// and OK is disabled for a blank name.
		return new PacketFilter(getPacketFilterName());
	}

	public void clearText()
	{
		// setText(null) empties the field. The OK state is refreshed here because a programmatic
		// text change fires no key event.
		txtPacketFilter.setText(null);
		doPanelState();
	}

	private void init()
	{
		GridBagLayout layout = new GridBagLayout();
		JPanel        panel  = getContentPanel();
		panel.setLayout(layout);

		lblPacketFilter.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPacketFilter.setHorizontalTextPosition(SwingConstants.RIGHT);

		GridBagConstraints gc = new GridBagConstraints(0,
													   0, 1, 1,
													   0, 0,
													   GridBagConstraints.WEST,
													   GridBagConstraints.NONE,
													   new Insets(5,5,5,5),
													   0, 0);

		panel.add(lblPacketFilter, gc);
		// The text field goes in the next column of the same row, to the right of the label.
		gc.gridx++;

		gc.gridy = 0;

		panel.add(txtPacketFilter, gc);
		txtPacketFilter.addKeyListener(this);

		doPanelState();
	}

	// KeyListener
	public void keyPressed(KeyEvent ke)
	{
	}

	public void keyTyped(KeyEvent ke)
	{
	}

	// KeyListener
	public void keyReleased(KeyEvent ke)
	{
		doPanelState();
	}

	private String getPacketFilterName()
	{
		// For example, "  web  " gives "web", and a field holding only spaces gives an empty
		// string.
		return txtPacketFilter.getText().trim();
	}

	// The OK button is only enabled once a name has been entered
	private void doPanelState()
	{
		setButtonEnabled(OK,  getPacketFilterName().length() > 0);
	}

}
