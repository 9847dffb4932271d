/*
 * Master-detail editor for the flow channels of an event collector profile: the upper table lists
 * the profile's channels, and the lower one lists the router groups of the selected channel.
 * Buttons open ChannelEditView or GroupAttachView and apply the result through the profile's add,
 * replace and remove methods. The panel listens to the profile for "FlowChannelGroups" and
 * "FlowChannels" changes so it can refresh the groups table. The row indices selectedChannel and
 * selectedGroup are kept by the selection listener and are -1 when nothing is selected; they
 * decide which buttons doPanelState enables.
 */
package com.renlalio.metrica.troy.eventcollector.channels;

import com.renlalio.metrica.poller.eventcollector.flow.config.Channel;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class ChannelsPanel
extends JPanel
implements ActionListener, ListSelectionListener, PropertyChangeListener
{
	private ImageIcon           addIcon = Troy.getImage("eventCollectorAdd.gif");
	private ImageIcon           editIcon = Troy.getImage("eventCollectorEdit.gif");
	private ImageIcon           removeIcon = Troy.getImage("eventCollectorRemove.gif");
	/**
	 * Both dialogs are created on first use and then reused, so their fields keep the last values
	 * until setChannel or setProfile reloads them.
	 */
	private ChannelEditView     channelEditView;
	private GroupAttachView     groupAttachView;
	private ChannelsTableModel  channelsModel = new ChannelsTableModel();
	private JTable              channelsTable = new JTable(channelsModel);
	private JScrollPane         channelTablePanel = new JScrollPane(channelsTable);
	private ListSelectionModel  channelsLSM = null;
	private ChannelGroupsTableModel groupsModel = new ChannelGroupsTableModel();
	private JTable              groupsTable = new JTable(groupsModel);
	private JScrollPane         groupsTablePanel = new JScrollPane(groupsTable);
	private ListSelectionModel  groupsLSM = null;
	private JPanel              channelButtonPanel = new JPanel();
	private ADCFlatButton       channelEditB = new ADCFlatButton(Troy.localeString("lblChannelEditDotDot"), editIcon);
	private ADCFlatButton       channelDeleteB = new ADCFlatButton(Troy.localeString("lblDelete"), removeIcon);
	private ADCFlatButton       channelAddB = new ADCFlatButton(Troy.localeString("lblChannelAddDotDot"), addIcon);
	private JPanel              groupButtonPanel = new JPanel();
	private ADCFlatButton       groupAttachB = new ADCFlatButton(Troy.localeString("lblGroupAttach"), addIcon);
	private ADCFlatButton       groupDetachB = new ADCFlatButton(Troy.localeString("lblGroupDetach"), removeIcon);
	/**
	 * Row indices into the two tables, -1 when no row is selected; each action method runs only
	 * through its button, which doPanelState enables only for a valid index.
	 */
	private int                 selectedChannel = -1, 
		                        selectedGroup = -1;
	private EventCollectorProfile profile;

	
	public ChannelsPanel()
	{
		init();
	}
	
	public void setProfile(EventCollectorProfile profile)
	{
		// The listener moves from the old profile to the new one, so propertyChange hears only the
		// shown profile; null is allowed and leaves the panel without a profile.
		if (this.profile != null)
			this.profile.removePropertyChangeListener(this);
		this.profile = profile;
		if (this.profile != null)
			this.profile.addPropertyChangeListener(this);
		channelsModel.setProfile(profile);
		// Selection and the groups table are reset because old row indices mean nothing for the
		// new profile.
		channelsTable.clearSelection();
		groupsModel.clear();
		doPanelState();
	}
	
	public void setVisible(boolean visible)
	{
		// The tables and button rows are shown only while a profile is set; the panel itself still
		// follows the visible flag.
		setComponentVisibility(profile != null && visible);
		super.setVisible(visible);
	}

	public void propertyChange(PropertyChangeEvent e)
	{
		String cmd = e.getPropertyName();
		if (cmd.equals("FlowChannelGroups"))
		{
			// The event's new value is the channel whose groups changed, and its groups replace
			// the table contents.
			Channel ifcfg = (Channel)e.getNewValue();
			groupsModel.setChannel(ifcfg);
		}
		else if (cmd.equals("FlowChannels"))
		{
			// Only a null new value clears the group view and both selections; other channel
			// changes leave the groups table as it is.
			if (e.getNewValue() == null)
			{
				groupsModel.clear();
				selectedChannel = -1;
				selectedGroup = -1;
			}
		}
		doPanelState();
	}
	
	private void init()
	{
		Insets insets = new Insets(5, 5, 5, 5);
		setTableColumnWidths();
		channelsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		channelsLSM = channelsTable.getSelectionModel();
		channelsLSM.addListSelectionListener(this);
		GridBagLayout gbl = new GridBagLayout();
		setLayout(gbl);
		// The channels table takes rows 0 to 3 and the groups table rows 6 to 9, both with large
		// weights so they absorb spare space; the button rows sit at rows 5 and 10.
		gbl.setConstraints(channelTablePanel, new GridBagConstraints(0, 0, 4, 4, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));
		add(channelTablePanel);
		// Each part starts hidden; setVisible shows them once a profile is set.
		channelTablePanel.setVisible(false);
		channelAddB.addActionListener(this);
		channelDeleteB.addActionListener(this);
		channelEditB.addActionListener(this);
		// Add and Delete take the preferred size of Edit so the three buttons match in width;
		// Detach is sized to Attach in the same way.
		Dimension d = channelEditB.getPreferredSize();
		channelDeleteB.setMinimumSize(d);
		channelDeleteB.setPreferredSize(d);
		channelAddB.setMinimumSize(d);
		channelAddB.setPreferredSize(d);
		channelButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		channelButtonPanel.add(channelAddB);
		channelButtonPanel.add(channelEditB);
		channelButtonPanel.add(channelDeleteB);
		gbl.setConstraints(channelButtonPanel, new GridBagConstraints(0, 5, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));
		add(channelButtonPanel);
		channelButtonPanel.setVisible(false);
		groupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		groupsLSM = groupsTable.getSelectionModel();
		groupsLSM.addListSelectionListener(this);
		gbl.setConstraints(groupsTablePanel, new GridBagConstraints(0, 6, 1, 4, 100.0, 100.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));
		add(groupsTablePanel);
		groupsTablePanel.setVisible(false);
		groupAttachB.addActionListener(this);
		groupDetachB.addActionListener(this);
		d = groupAttachB.getPreferredSize();
		groupDetachB.setMinimumSize(d);
		groupDetachB.setPreferredSize(d);
		groupButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		groupButtonPanel.add(groupAttachB);
		groupButtonPanel.add(groupDetachB);
		gbl.setConstraints(groupButtonPanel, new GridBagConstraints(0, 10, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets, 0, 0));
		add(groupButtonPanel);
		groupButtonPanel.setVisible(false);
		doPanelState();
	}

	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == channelAddB)
			addChannel();
		else if (event.getSource() == channelDeleteB)
			deleteChannel();
		else if (event.getSource() == channelEditB)
			editChannel();
		else if (event.getSource() == groupAttachB)
			attachGroup();
		else if (event.getSource() == groupDetachB)
			detachGroup();
	}

	private void addChannel()
	{
		boolean more = true;

		if (channelEditView == null)
			channelEditView = new ChannelEditView();
		channelEditView.setTitle(Troy.localeString("lblChannelAdd"));
		// A new channel starts with an empty name and the next port the profile offers; the
		// profile is passed too so the dialog can list its packet filters.
		Channel iface = new Channel("");
		iface.setPort(profile.getNextChannelPort());
		channelEditView.setChannel(profile, iface);
		// reopen the dialog until the channel is accepted or the dialog is dismissed
		while(more)
		{
			channelEditView.setVisible(true);
			if(channelEditView.getButton() == ADCDialog.OK)
			{
				try
				{
					// If the profile rejects the channel, the message is shown and the dialog
					// reopens still holding the user's input, because setChannel is not called
					// again.
					profile.addFlowChannel(channelEditView.getChannel());
				}
				catch(Exception e)
				{
					JOptionPane.showMessageDialog(ChannelsPanel.this, e.getMessage(), "Invalid Channel", JOptionPane.ERROR_MESSAGE);
					more = true;
					continue;
				}
			}
			// Reached after a successful add, or after any button other than OK, and this ends the
			// loop.
			more = false;
		}
	}

	private void deleteChannel()
	{
		profile.removeFlowChannel(channelsModel.getChannel(selectedChannel));
	}

	private void editChannel()
	{
		if (channelEditView == null)
			channelEditView = new ChannelEditView();
		channelEditView.setTitle(Troy.localeString("lblChannelEdit"));
		Channel iface = channelsModel.getChannel(selectedChannel);
		Channel oldIface = null;
		channelEditView.setChannel(profile, iface);
		boolean more = true;
		while(more)
		{
			channelEditView.setVisible(true);
			if(channelEditView.getButton() == ADCDialog.OK)
			{
				try
				{
					Channel newIface = channelEditView.getChannel();
					// getChannel builds a fresh Channel without groups, so the old channel's
					// groups are copied over; without this an edit would detach every group.
					newIface.setGroups(iface.getGroups());
					profile.replaceFlowChannel(iface, newIface);
				}
				catch (Exception e)
				{
					JOptionPane.showMessageDialog(ChannelsPanel.this, e.getMessage(), "Invalid Channel", JOptionPane.ERROR_MESSAGE);
					Debug.print("ChannelsPanel (editChannels)", e);
					more = true;
					continue;
				}
			}
			// Cancel leaves at once; any other button, or OK after a successful replace, ends the
			// loop below.
			if (channelEditView.getButton() == ADCDialog.CANCEL)
			{
				return;
			}
			more = false;
		}
	}

	private void attachGroup()
	{
		if (groupAttachView == null)
			groupAttachView = new GroupAttachView(Troy.localeString("lblGroupAttach"));
		Channel channel = channelsModel.getChannel(selectedChannel);
		// The dialog is loaded with the profile and the target channel before each showing.
		groupAttachView.setProfile(profile, channel);
		groupAttachView.setVisible(true);
		if(groupAttachView.getButton() == ADCDialog.OK)
		{
			try
			{
				// A failure is reported, and unlike in addChannel and editChannel the dialog is
				// not reopened.
				profile.addFlowChannelGroup(channel, groupAttachView.getRouterGroup());
			} 
			catch (Exception e)
			{
				JOptionPane.showMessageDialog(ChannelsPanel.this, e.getMessage(), "Attach Group Error", JOptionPane.ERROR_MESSAGE);
				Debug.print("ChannelsPanel (attachGroup)", e);
			}
		}
		groupAttachView.setVisible(false);
	}

	private void detachGroup()
	{
		Channel iface = channelsModel.getChannel(selectedChannel);
		try
		{
			// Detaches the group at the selected row of the groups table from the selected
			// channel.
			profile.removeFlowChannelGroup(iface, groupsModel.getGroup(selectedGroup));
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(ChannelsPanel.this, e.getMessage(), "Detach Group", JOptionPane.ERROR_MESSAGE);
			Debug.print("ChannelsPanel (detachGroup)", e);
		}
	}

	public void valueChanged(ListSelectionEvent event)
	{
		// Events fired while a selection is still changing are skipped, so the groups table
		// reloads once for each final selection.
		if (event.getValueIsAdjusting())
			return;
		ListSelectionModel lsm = (ListSelectionModel)event.getSource();
		if (lsm == channelsLSM)
		{
			if (lsm.isSelectionEmpty())
			{
				// The groups table is emptied and selectedChannel is reset.
				groupsModel.clear();
				selectedChannel = -1;
			}
			else
			{
				// Single selection mode makes the lowest selected index the only one.
				selectedChannel = lsm.getMinSelectionIndex();
				groupsModel.setChannel(channelsModel.getChannel(selectedChannel));
			}
		}
		else if (lsm == groupsLSM)
		{
			if (lsm.isSelectionEmpty())
			{
				selectedGroup = -1;
			}
			else
			{
				selectedGroup = lsm.getMinSelectionIndex();
			}
		}
		doPanelState();
	}

	private void doPanelState()
	{
		// Edit, Delete and Attach need a selected channel; Detach needs a selected group.
		channelEditB.setEnabled(selectedChannel != -1);
		channelDeleteB.setEnabled(selectedChannel != -1);
		groupAttachB.setEnabled(selectedChannel != -1);
		groupDetachB.setEnabled(selectedGroup != -1);
	}
	
	private void setComponentVisibility(boolean state)
	{
		channelTablePanel.setVisible(state);
		channelButtonPanel.setVisible(state);
		groupsTablePanel.setVisible(state);
		groupButtonPanel.setVisible(state);
	}
	
	private void setTableColumnWidths()
	{
		channelsTable.getFont();
		TableColumn tc;
		// Widths are set by column index, but each column is looked up by its heading, so headings
		// must be distinct and match the table's column identifiers; JTable.getColumn throws if a
		// heading is not found.
		for (int i = 0; i < channelsModel.getHeadingVector().size(); i++)
		{
			tc = channelsTable.getColumn(channelsModel.getColumnName(i));
			switch (i)
			{
				// Column 0 starts at 150 and is capped at 300; any column past 5 keeps its default
				// width.
				case 0:
				{
					tc.setMaxWidth(300);
					tc.setPreferredWidth(150);
					break;
				}
				case 1:
				case 2:
				{
					tc.setPreferredWidth(81);
					break;
				}
				case 3:
				{
					tc.setPreferredWidth(80);
					break;
				}
				case 4:
				{
					tc.setPreferredWidth(140);
					break;
				}
				case 5:
				{
					tc.setPreferredWidth(140);
					break;
				}
				default:
				{
					break;
				}
			}
		}
		
		TableColumn tc2 = groupsTable.getColumn(groupsModel.getColumnName(0));
		// The groups table has a single column, given a preferred width of 673.
		tc2.setPreferredWidth(673);
	}
	
	public static final String version()
	{
		return "%A%";
	}
}
