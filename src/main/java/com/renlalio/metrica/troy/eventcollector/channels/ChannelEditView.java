/*
 * Dialog for entering or editing one flow channel: a name, a type chosen by index, a port, a
 * save-raw flag, an optional interface address and an optional packet filter taken from the
 * profile's filters. A caller loads it with setChannel, shows it, and after OK reads the entered
 * values back as a new Channel from getChannel. Each key release in the name or port field, each
 * change in the address panel and each click of the packet-filter checkbox runs doPanelState. That
 * method enables OK only when the fields pass validation, and enables the filter combo only while
 * the checkbox is ticked.
 */
package com.renlalio.metrica.troy.eventcollector.channels;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.eventcollector.utils.PacketFilterListModel;
import com.renlalio.metrica.troy.eventcollector.utils.PacketFilterListRenderer;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCIPAddressPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ChannelEditView
extends ADCDialog
implements KeyListener, MouseListener, ActionListener, PropertyChangeListener
{
	private JTextField      txtName             = new JTextField();
	private JLabel          lblName             = new JLabel( Troy.localeString("lblChannelName") );
	/**
	 * The combo lists Channel.getAllowedTypes() in order, so a channel's type is its index in that
	 * list; getType_2 and setChannel both rely on that match.
	 */
	private JComboBox       jcbType             = new JComboBox( Channel.getAllowedTypes() );
	private JLabel          lblType             = new JLabel( Troy.localeString("lblChannelType") );
	private JTextField      txtPort             = new JTextField();
	private JLabel          lblPort             = new JLabel( Troy.localeString("lblChannelPort") );
	private JCheckBox       cbSaveRaw            = new JCheckBox();
	private JLabel          lblSaveRaw           = new JLabel(Troy.localeString("lblChannelSaveRaw"));
	private ADCIPAddressPanel txtInterface      = new ADCIPAddressPanel();
	private JLabel          lblInterface        = new JLabel( Troy.localeString("lblChannelInterface") );
	private PacketFilterListModel packetFilterListModel = new PacketFilterListModel();
	private JComboBox           jcbPacketFilter = new JComboBox(packetFilterListModel);
	private JCheckBox           setPacketFilter = new JCheckBox(Troy.localeString("lblChannelPacketFilter"));

	public ChannelEditView()
	{
		// The title is left empty here; ChannelsPanel sets it with setTitle before each showing.
		super(null, "", BUTTON_OK_CANCEL);

		init();
		doPanelState();
	}
	
	public String getName()
	{
		return txtName.getText();
	}

	public int getType_2()
	{
		return jcbType.getSelectedIndex();
	}

	/**
	 * @return the entered port, or -1 if it is not a number (the field is then cleared)
	 */
	public int getPort()
	{
		int port = -1;
		try
		{
			// Any parse failure, including an empty field or a value beyond int range, falls
			// through to the catch with port still -1.
			port = Integer.parseInt(txtPort.getText());
		}
		catch (Exception e)
		{
			setPort(null);
		}
		return port;
	}

	public void setPort(String port)
	{
		txtPort.setText(port);
	}
	
	public boolean getSaveRaw()
	{
		return cbSaveRaw.isSelected();
	}
	
	/**
	 * @return the entered interface address, or null if none was entered
	 */
	public String getInterface()
	{
		String v = txtInterface.getAddress();
		// The panel's text is compared with "..." and treated as no address; anything else is
		// returned as it stands, and doPanelState checks it with addressValid.
		if (v.equals("..."))
			return null;
		return v;
	}
	
	public PacketFilter getPacketFilter()
	{
		return packetFilterListModel.getSelectedPacketFilter();
	}
	
	public Channel getChannel()
	{
		// Every value is read fresh from the fields. A port that does not parse comes back as -1
		// and blanks the field. The filter is passed only while the checkbox is ticked, so an
		// unticked box yields null even when the combo still shows a selection.
		return new Channel(getName(), getType_2(), getPort(), getSaveRaw(), getInterface(), setPacketFilter.isSelected() ? getPacketFilter() : null);
	}
	
	public void setChannel(EventCollectorProfile profile, Channel channel)
	{
		txtName.setText(channel.getName());
		jcbType.setSelectedIndex(channel.getType());
		setPort(Integer.toString(channel.getPort()));
		cbSaveRaw.setSelected(channel.shouldSaveRaw());
		txtInterface.setAddress(channel.getInterface());
		// The profile's filters are loaded first and the channel's filter is selected after, so
		// the selection is made against this profile's list; a channel without a filter leaves the
		// checkbox clear.
		packetFilterListModel.setPacketFilters(profile.getPacketFilters());
		setPacketFilter.setSelected(channel.getFilter() != null);
		packetFilterListModel.setSelectedItem(channel.getFilter());
		// Refreshes OK and the filter combo for the loaded values, since setting text from code
		// fires no key events.
		doPanelState();
	}
	
	public void onApplyPressed()
	{
		// Apply only hides the dialog; ChannelsPanel reads the pressed button with getButton after
		// its setVisible(true) call.
		setVisible(false);
	}
	
	private void init()
	{
		jcbPacketFilter.setRenderer(new PacketFilterListRenderer());
		Insets insets = new Insets(5, 5, 5, 5);
		GridBagLayout gridBagLayout = new GridBagLayout();
		JPanel panel = getContentPanel();
		panel.setLayout(gridBagLayout);
		lblName.setHorizontalAlignment(SwingConstants.RIGHT);
		lblName.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblType.setHorizontalAlignment(SwingConstants.RIGHT);
		lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblPort.setHorizontalAlignment(SwingConstants.RIGHT);
		lblPort.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblSaveRaw.setHorizontalAlignment(SwingConstants.RIGHT);
		lblSaveRaw.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblInterface.setHorizontalAlignment(SwingConstants.RIGHT);
		lblInterface.setHorizontalTextPosition(SwingConstants.RIGHT);
		setPacketFilter.setHorizontalTextPosition(SwingConstants.LEFT);
		// Each row puts a right-aligned label in column 0 and its field in column 1 spanning three
		// columns, and the ipadx of 100 widens each field. Row 6 uses the checkbox itself as the
		// label for the filter combo.
		panel.add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(txtName, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 100, 0));
		panel.add(lblType, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(jcbType, new GridBagConstraints(1, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 100, 0));
		panel.add(lblPort, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(txtPort, new GridBagConstraints(1, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 100, 0));
		panel.add(lblSaveRaw, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(cbSaveRaw, new GridBagConstraints(1, 4, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 100, 0));
		panel.add(lblInterface, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(txtInterface, new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 100, 0));
		panel.add(setPacketFilter, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, insets, 0, 0));
		panel.add(jcbPacketFilter, new GridBagConstraints(1, 6, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 100, 0));
		// Key releases on the text fields, property changes from the address panel and clicks on
		// the checkbox all route to doPanelState.
		txtName.addKeyListener(this);
		txtPort.addKeyListener(this);
		txtInterface.addPropertyChangeListener(this);
		setPacketFilter.addActionListener(this);
		jcbPacketFilter.setEnabled(false); 
		doPanelState();
	}

	private void enableButtons(boolean state)
	{
		setButtonEnabled(APPLY, state);
		setButtonEnabled(OK, state);
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	public void keyReleased(KeyEvent e)
	{
		// Runs on release, after the typed character has reached the field, so the check sees the
		// new text.
		doPanelState();
	}
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	public void mouseClicked(MouseEvent e)
	{
		doPanelState();
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}
	
	public void mousePressed(MouseEvent e)
	{
	}
	
	public void mouseReleased(MouseEvent e)
	{
	}
	
	public void actionPerformed(ActionEvent e)
	{
		doPanelState();
	}

	public void propertyChange(PropertyChangeEvent e)
	{
		doPanelState();
	}

	/**
	 * Enables the apply button only for a named channel with a valid port and interface.
	 */
	private void doPanelState()
	{
		// getPort runs here on every key release, so a port that does not parse is blanked from
		// the field at once. A port outside 1 to 65535 keeps apply disabled, and so does a name made
		// only of blanks.
		boolean state = (txtName.getText().trim().length() > 0) && (addressValid(getInterface())) && (getPort() > 0) && (getPort() <= 65535);
		setButtonEnabled(OK, state);
		// The filter combo follows the checkbox, so a filter can only be picked while getChannel
		// will use it.
		jcbPacketFilter.setEnabled(setPacketFilter.isSelected()); 
	}
	
	/**
	 * @param address dotted IPv4 address, or null for no interface
	 * @return true if no address is given or it is a usable IPv4 address
	 */
	private boolean addressValid(String address)
	{
		if (address == null)
			return true;
		if (address.equals("0.0.0.0") || address.equals("255.255.255.255"))
			return false;
		else
		{
			StringTokenizer st = new StringTokenizer(address, ".");
			int total = 0;
			// Exactly four parts are needed, so "10.1.1" fails here; StringTokenizer skips empty
			// parts between adjacent dots, so "10..1.1" counts as three.
			if (st.countTokens() != 4)
				return false;
			else
			{
				while (st.hasMoreTokens())
				{
					int n = (Integer.valueOf(st.nextToken())).intValue();
					total += n;
					if (n > 255 || n < 0)
						return false;
				}
			}
			if (total == 0)
				return false;
		}
		return true;
	}
}
