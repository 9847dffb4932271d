/*
 * Edits the packet filters of an EventCollectorProfile. A tree lists the filters, and two address
 * lists with entry fields show the permit and deny addresses of the selected filter and let the
 * user change them. The action handlers only call the profile's add and remove methods. The tree
 * and list models are reloaded in propertyChange when the profile reports PacketFilters or
 * PacketFilterAddresses. selectedPacketFilter, selectedPermitAddress and selectedDenyAddress track
 * the tree and list selections. Each selection, property and key-release handler ends by calling
 * doPanelState, which uses these fields to enable or disable buttons.
 */
package com.renlalio.metrica.troy.eventcollector.packetfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.PacketFilter;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.eventcollector.utils.InetAddressList;
import com.renlalio.metrica.troy.eventcollector.utils.InetAddressListModel;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class PacketFiltersPanel
       extends    JPanel
       implements ActionListener,
                  ListSelectionListener,
                  TreeSelectionListener,
                  PropertyChangeListener,
                  KeyListener
{
    /*  This panel displays the PacketFilters in a tree structure and allows
        changes to be made to the permit and deny addresses of the selected
        PacketFilter.

        The profile object is assigned via the
        setProfile(EventCollectorProfile profile) option.

        Changes to the panel are passed to the profile immediately via the
        profile's add and remove methods. The panel listens to the profile's
        property changes to refresh itself.
    */

	private ImageIcon addIcon    = Troy.getImage("eventCollectorAdd.gif");
    private ImageIcon editIcon   = Troy.getImage("eventCollectorAdd.gif");
	private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");


	JLabel     		  lblPacketFilters = new JLabel(Troy.localeString("lblPacketFilters"));
	JLabel     		  lblPermitAddresses = new JLabel(Troy.localeString("lblPacketPermitAddrs"));
	JLabel     		  lblDenyAddresses = new JLabel(Troy.localeString("lblPacketDenyAddrs"));

	ADCFlatButton	  addPacketFilterB = new ADCFlatButton(Troy.localeString("lblPacketFilterAddDotDot"), addIcon);
	ADCFlatButton	  delPacketFilterB = new ADCFlatButton(Troy.localeString("lblPacketFilterDelete"), removeIcon);
	JPanel 			  filterButtonPanel = new JPanel();
	PacketFilterTreeModel filterModel	   = new PacketFilterTreeModel();
	JTree             filterTree  	   = new JTree(filterModel);
	JScrollPane       filterTreePanel  = new JScrollPane(filterTree);

	ADCFlatButton	  addPermitAddressB = new ADCFlatButton(Troy.localeString("lblPacketPermitAdd"),    addIcon);
	ADCFlatButton	  delPermitAddressB = new ADCFlatButton(Troy.localeString("lblPacketPermitDelete"), removeIcon);

	ADCIPAddressPanel permitAddress = new ADCIPAddressPanel();
	JPanel 			  permitButtonPanel = new JPanel();
	InetAddressListModel permitModel     = new InetAddressListModel();
	InetAddressList   permitList   = new InetAddressList(permitModel);
	JScrollPane       permitPanel  = new JScrollPane(permitList);
	/**
	 * Set in init from permitList. valueChanged compares event sources against it to tell the two
	 * lists apart.
	 */
	ListSelectionModel permitLSM   = null;

	ADCFlatButton	  addDenyAddressB = new ADCFlatButton(Troy.localeString("lblPacketDenyAdd"),    addIcon);
	ADCFlatButton	  delDenyAddressB = new ADCFlatButton(Troy.localeString("lblPacketDenyDelete"), removeIcon);
	ADCIPAddressPanel denyAddress = new ADCIPAddressPanel();
	JPanel 			  denyButtonPanel = new JPanel();
	InetAddressListModel denyModel    = new InetAddressListModel();
	InetAddressList   denyList   = new InetAddressList(denyModel);
	JScrollPane       denyPanel  = new JScrollPane(denyList);
	ListSelectionModel denyLSM   = null;

	/**
	 * Created the first time a filter is added and reused after that; its text is cleared before
	 * each showing.
	 */
	private AddPacketFilterDialog addFilterDialog  = null;
	private EventCollectorProfile profile 			  	  = null;
	PacketFilter      selectedPacketFilter 	  = null;
	/**
	 * Row in permitModel of the selected permit address, or -1 when no row is selected.
	 * deletePermitAddress reads the element at this row.
	 */
	int               selectedPermitAddress   = -1;
	int               selectedDenyAddress     = -1;

	/**
	 * Column offset for the address controls: they start at gridx 0 + 2 = 2, to the right of the
	 * tree.
	 */
	private final static int   FILTER_LIST_WIDTH	  = 2;

	public PacketFiltersPanel()
	{
        init();
	}

	public void setProfile(EventCollectorProfile profile)
	{
        // Detaching from the previous profile stops its later property changes from reaching this
        // panel.
        if ( this.profile != null )
            this.profile.removePropertyChangeListener(this);

        this.profile = profile;
        // profile must not be null, because it is dereferenced here.
        profile.addPropertyChangeListener(this);

		filterModel.setPacketFilters(profile.getPacketFilters());
        // If something was selected, clearing the selection fires the tree listener. That sets
        // selectedPacketFilter to null and empties both address lists, so no filter from the old
        // profile stays on screen.
        filterTree.clearSelection();
        doPanelState();
    }

	// PropertyChangeListener
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Both the profile and the two address entry panels report here. An AddressChanged event
		// only recomputes which buttons are enabled.
		if (evt.getPropertyName().equals("AddressChanged"))
		{
			doPanelState();
		}
		else if (evt.getPropertyName().equals("PacketFilters"))
		{
			// The whole filter list is reloaded and sorted again, whatever changed.
			filterModel.setPacketFilters(profile.getPacketFilters());
			PacketFilter newPacketFilter = (PacketFilter)evt.getNewValue();
			PacketFilter oldPacketFilter = (PacketFilter)evt.getOldValue();
			// An old value with no new value is treated as a removal. The tree selection is
			// cleared so the removed filter no longer drives the address lists.
			if ((oldPacketFilter != null) && (newPacketFilter == null)) {
				filterTree.clearSelection();
			}
		}
		else if (evt.getPropertyName().equals("PacketFilterAddresses"))
		{
			// TBD: this is where we want to do finer grain changes
			// We know which PacketFilter had the change.
			PacketFilter packetFilter = (PacketFilter)evt.getNewValue();
			// Selections are cleared before the reload, so the list selection listener resets the
			// stored rows to -1 and they never point into the new contents.
			permitList.clearSelection();
			denyList.clearSelection();
			permitModel.setAddresses(packetFilter.getPermitRouters());
			denyModel.setAddresses(packetFilter.getDenyRouters());
		}



    }


	private void init()
	{
		this.setLayout(new GridBagLayout());
        Insets        inset    = new Insets(0, 5, 0, 5 );


		// The tree fills column 0 across rows 0 to 12. It takes all spare height but no spare
		// width.
		GridBagConstraints gc = new GridBagConstraints(0,0,1,13,
													   0,1.0,
													   GridBagConstraints.CENTER,
													   GridBagConstraints.BOTH,
													   inset,
													   0,0);

		add(filterTreePanel, gc);
		filterTree.setCellRenderer(new PacketFilterTreeRenderer());
		filterTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION );
		filterTree.addTreeSelectionListener(this);

		// PacketFilter delete/add button panel
		gc.gridy  += 12;
		// gridy is 12 here and becomes 13 below, which puts the filter buttons in the row just
		// under the tree.
		gc.gridheight = 1;
		gc.fill    = GridBagConstraints.HORIZONTAL;
		gc.anchor  = GridBagConstraints.SOUTHEAST;
		gc.weightx = 0.0;
		gc.weighty = 0.0;

		Dimension dim = delPacketFilterB.getPreferredSize();
		// The add button copies the delete button's preferred size so both buttons have the same
		// size.
		addPacketFilterB.setPreferredSize(dim);
		addPacketFilterB.setMinimumSize(dim);
		addPacketFilterB.addActionListener(this);
		delPacketFilterB.addActionListener(this);

		filterButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		filterButtonPanel.add(addPacketFilterB);
		filterButtonPanel.add(delPacketFilterB);
		gc.gridy++;
		this.add(filterButtonPanel, gc);

		// Permit List
		gc.gridx  += FILTER_LIST_WIDTH;
		// The permit label goes in row 1 of column 2.
		gc.gridy   = 1;
		gc.anchor  = GridBagConstraints.NORTHEAST;
		gc.fill    = GridBagConstraints.HORIZONTAL;
		add(lblPermitAddresses, gc);
		permitLSM = permitList.getSelectionModel();
		permitLSM.addListSelectionListener(this);
		permitList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		gc.gridy++;
		// The permit list spans rows 2 to 5 and takes spare width and height. Its entry field and
		// buttons then go in row 6.
		gc.gridheight = 4;
		gc.weighty = 1.0;
		gc.weightx = 1.0;
		gc.fill    = GridBagConstraints.BOTH;
		add(permitPanel, gc);
		gc.gridy   += 4;
		gc.gridheight = 1;
		gc.weightx =  0.0;
		gc.weighty =  0.0;
		gc.fill    = GridBagConstraints.HORIZONTAL;


		dim = delPermitAddressB.getPreferredSize();
		addPermitAddressB.setMinimumSize(dim);
		addPermitAddressB.setPreferredSize(dim);
		addPermitAddressB.addActionListener(this);
		delPermitAddressB.addActionListener(this);

		permitButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		permitButtonPanel.add(permitAddress);
		permitButtonPanel.add(addPermitAddressB);
		permitButtonPanel.add(delPermitAddressB);
		// Edits in the entry panel reach propertyChange, which refreshes whether the add button is
		// enabled.
		permitAddress.addPropertyChangeListener(this);
		add(permitButtonPanel, gc);

		// DenyList
		gc.gridy++;
		// The deny controls use row 7 for the label, rows 8 to 11 for the list and row 12 for the
		// entry and buttons, so they all end within the tree's 13 rows.
		gc.anchor  = GridBagConstraints.NORTHEAST;
		gc.fill    = GridBagConstraints.HORIZONTAL;
		add(lblDenyAddresses, gc);
		denyLSM = denyList.getSelectionModel();
		denyLSM.addListSelectionListener(this);
		denyList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		gc.gridy++;
		gc.gridheight = 4;
		gc.weighty = 1.0;
		gc.weightx = 1.0;
		gc.fill    = GridBagConstraints.BOTH;
		add(denyPanel, gc);
		gc.gridy   += 4;
		gc.gridheight = 1;
		gc.weightx =  0.0;
		gc.weighty =  0.0;
		gc.fill    = GridBagConstraints.HORIZONTAL;

		dim = delDenyAddressB.getPreferredSize();
		addDenyAddressB.setMinimumSize(dim);
		addDenyAddressB.setPreferredSize(dim);
		addDenyAddressB.addActionListener(this);
		delDenyAddressB.addActionListener(this);

		denyButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		denyButtonPanel.add(denyAddress);
		denyButtonPanel.add(addDenyAddressB);
		denyButtonPanel.add(delDenyAddressB);
		denyAddress.addPropertyChangeListener(this);
		add(denyButtonPanel, gc);

		// Runs with no filter selected and both rows at -1, so the delete-filter button and all
		// four address buttons start disabled.
		doPanelState();
	}

    // ActionListener
    public void actionPerformed(ActionEvent ae)
    {
		// Dispatches by comparing the source against each button by identity.
		Object source = ae.getSource();
		if (source == addPacketFilterB) {
			addPacketFilter();
		}
		else if (source == delPacketFilterB) {
			deletePacketFilter();
		}
		else if (source == addPermitAddressB) {
			addPermitAddress();
		}
		else if (source == delPermitAddressB) {
			deletePermitAddress();
		}
		else if (source == addDenyAddressB) {
			addDenyAddress();
		}
		else if (source == delDenyAddressB) {
			deleteDenyAddress();
		}
    }

	// TreeSelectionListener
	public void valueChanged(TreeSelectionEvent tse)
	{
		// The tree allows a single selection, so one path decides the filter. The root alone, or
		// no selection, gives null.
		selectedPacketFilter = getSelectedPacketFilter();

		if (selectedPacketFilter == null) {
			// With no filter, both rows are reset here directly and the lists are emptied.
			selectedDenyAddress    = -1;
			selectedPermitAddress    = -1;
			permitModel.clear();
			denyModel.clear();
		}
		else {
			// Update FilterList panel
			permitList.clearSelection();
			denyList.clearSelection();
			// The selections were cleared first, so the stored rows drop to -1 before the lists
			// show the new filter's addresses.
			permitModel.setAddresses(selectedPacketFilter.getPermitRouters());
			denyModel.setAddresses(selectedPacketFilter.getDenyRouters());
		}

		doPanelState();

	}

	// ListSelectionListener
	public void valueChanged(ListSelectionEvent evt)
	{
		// Events fired while a selection is still being adjusted are skipped; only the settled
		// selection is recorded.
		if (evt.getValueIsAdjusting())
			return;

		ListSelectionModel lsm = (ListSelectionModel)evt.getSource();
		if (lsm == permitLSM) {
			// In single-selection mode the minimum index is the selected row. An empty selection
			// stores -1, which disables the matching delete button.
			selectedPermitAddress = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();
		}
		else if (lsm == denyLSM) {
			selectedDenyAddress = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();
		}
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

	private void addPacketFilter()
	{
		// The dialog is created lazily and kept for later calls.
		if (addFilterDialog == null) {
			addFilterDialog = new AddPacketFilterDialog(Troy.localeString("lblPacketFilterAdd"));
		}
		// Reopen the dialog until the filter is added or the dialog is not confirmed
		addFilterDialog.clearText();
		boolean loop = true;
		while (loop) {
			addFilterDialog.setVisible(true);
			// Any result other than OK skips the add, and the loop ends with nothing changed.
			if (addFilterDialog.getButton() == ADCDialog.OK) {
				try {
					profile.addPacketFilter(addFilterDialog.getPacketFilter());
				}
				catch(Exception e) {
					// The message text comes from the exception thrown by the profile.
					JOptionPane.showMessageDialog(this, e.getMessage(), "Add Packet Filter", JOptionPane.ERROR_MESSAGE);
					addFilterDialog.clearText();
					// continue skips loop = false, so after a rejected filter the dialog reopens
					// with an empty name.
					continue;
				}
			}
			// allow non-exception events to end the while loop.
			loop = false;
		}
	}

	private void deletePacketFilter()
	{
		try {
			// The button is enabled only while a filter is selected. The tree is refreshed later
			// through the profile's property change, not here.
			profile.removePacketFilter(selectedPacketFilter);
		}
		catch(Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(), "Remove Packet Filter", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void addPermitAddress()
	{
		try {
            // getByName accepts a dotted address or a host name. Any failure, here or in the
            // profile, goes to the catch, which shows it to the user and logs it.
            InetAddress newAddress =
                InetAddress.getByName(permitAddress.getAddress());

			profile.addPacketFilterPermitAddr(selectedPacketFilter, newAddress);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(),
										  "Add Packet Filter Address",
										  JOptionPane.ERROR_MESSAGE);
			Debug.print("PacketFiltersPanel addPermitAddress():", e);
		}
		// The entry is cleared whether the add succeeded or failed.
		permitAddress.setAddress(null);

	}

	public void deletePermitAddress()
	{
		// The delete button is enabled only when selectedPermitAddress is not -1, so this reads
		// the selected row.
		InetAddress target = (InetAddress)permitModel.getElementAt(selectedPermitAddress);
		try {
			profile.removePacketFilterPermitAddr(selectedPacketFilter, target);

		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(),
										  "Delete Packet Filter Address",
										  JOptionPane.ERROR_MESSAGE);
			Debug.print("PacketFiltersPanel deletePermitAddress():", e);
		}
	}

	public void addDenyAddress()
	{
		try {
            InetAddress newAddress =
                InetAddress.getByName(denyAddress.getAddress());

			profile.addPacketFilterDenyAddr(selectedPacketFilter, newAddress);
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(),
										  "Add Packet Filter Address",
										  JOptionPane.ERROR_MESSAGE);
			Debug.print("PacketFiltersPanel addDenyAddress():", e);
		}
		denyAddress.setAddress(null);

	}

	public void deleteDenyAddress()
	{
		// Same as the permit case: the button is enabled only while a deny row is selected.
		InetAddress target = (InetAddress)denyModel.getElementAt(selectedDenyAddress);
		try {
			profile.removePacketFilterDenyAddr(selectedPacketFilter, target);

		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.getMessage(),
										  "Delete Packet Filter Address",
										  JOptionPane.ERROR_MESSAGE);
			Debug.print("PacketFiltersPanel deleteDenyAddress():", e);
		}
	}

	// Take our current TreeSelection and return the PacketFilter object.
	// The assumption is that we don't allow multiple selection.
	// This is called internally from valueChanged() and should not be
	// called from other areas.
	// If multiple selection is ever allowed, then this code must change.
	private PacketFilter getSelectedPacketFilter()
	{
		TreePath tp =  filterTree.getSelectionPath();
		// A path with one component is the root label alone, so only a longer path ends in a
		// filter.
		if ((tp != null) && (tp.getPathCount() > 1)) {
			return (PacketFilter)tp.getLastPathComponent();
		}
		else {
			return null;
		}
	}

	private void doPanelState()
	{

		// TBD: need to validate that we don't already have the value in the list
		delPacketFilterB.setEnabled(selectedPacketFilter != null);

		// An add button needs a selected filter and an entry that passes isValid. A delete button
		// needs only a selected row in its own list.
		boolean isValid = isValid(permitAddress.getAddress());
		addPermitAddressB.setEnabled(this.selectedPacketFilter != null && isValid);
		delPermitAddressB.setEnabled(selectedPermitAddress != -1);

		isValid = isValid(denyAddress.getAddress());
		addDenyAddressB.setEnabled(this.selectedPacketFilter != null	   && isValid);
		delDenyAddressB.setEnabled(selectedDenyAddress != -1);
	}

	boolean isValid(String addr)
	{
        if ( addr.equals("0.0.0.0") || addr.equals("255.255.255.255") )
            return false;

		StringTokenizer st   = new StringTokenizer(addr, ".");
		int             sum  = 0;
		int             rc   = 0;

		if (st.countTokens() != 4)
			return false;
		else {
			while (st.hasMoreTokens()) {
				rc  = Integer.valueOf( st.nextToken());
				sum += rc;
				if (rc > 255 || rc < 0)
					return false;
			}
		}
		if (sum > 0) {
			return true;
		}
		else {
			return false;
		}
	}

	// PacketFilterTreeRenderer
	private class PacketFilterTreeRenderer extends DefaultTreeCellRenderer
	{
		private ImageIcon plusIcon  = Troy.getImage("eventCollectorPlus.gif");
		private ImageIcon minusIcon = Troy.getImage("eventCollectorMinus.gif");
		private ImageIcon leafIcon	= Troy.getImage("eventCollectorLeaf.gif");

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
													  boolean leaf, int row, boolean hasFocus)
		{
			super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
			// Row 0 is the root while the root is visible, which is the JTree default. It shows a
			// minus icon when expanded and a plus icon when collapsed. Every filter row gets the
			// leaf icon.
			if (row == 0)
				setIcon(expanded ? minusIcon : plusIcon);
			else {
				setIcon(leafIcon);
			}
			return this;
		}
	}
}
