/*
 * Shows a known-customers profile as a customer tree on the left and, for the customer picked
 * there, an address list and a router table on the right. Buttons send each add, edit or delete to
 * the profile instead of changing the models. The profile's property change events then reload the
 * models. Tree and list selection events keep selectedCustomer, selectedAddress and selectedRouter
 * current, and doPanelState turns those fields into enabled buttons. All parts stay hidden until
 * setProfile supplies a profile.
 */
package com.renlalio.metrica.troy.knownprofiles.customers;

import com.renlalio.metrica.poller.eventcollector.flow.config.Customer;
import com.renlalio.metrica.poller.eventcollector.flow.config.CustomerRouter;
import com.renlalio.metrica.poller.profiles.EventCollectorCustomers;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;

import java.awt.Component;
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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * View for KnownCustomers profile
 */
public class KnownCustomersPanel extends JPanel implements ActionListener, ListSelectionListener, PropertyChangeListener, TreeSelectionListener
{
		// Icons
	private ImageIcon addIcon	 = Troy.getImage("eventCollectorAdd.gif");
	private ImageIcon editIcon	 = Troy.getImage("eventCollectorEdit.gif");
	private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");
	
	// Customer panel
	CustomerTreeModel customerModel = new CustomerTreeModel();
	/**
	 * The tree draws from customerModel; its renderer, single-selection mode and listener are set
	 * in init.
	 */
	JTree		 customerTree	  = new JTree(customerModel);
	JScrollPane	 customerTreePanel = new JScrollPane(customerTree);
	JPanel		 customerButtonPanel = new JPanel();
	/**
	 * In init the add button is given the delete button's preferred and minimum size so the two
	 * buttons in the row match.
	 */
	ADCFlatButton		 addCustomerB = new ADCFlatButton(Troy.localeString("lblCustomerAddDotDot"), addIcon);
	ADCFlatButton		 delCustomerB = new ADCFlatButton(Troy.localeString("lblCustomerDelete"), removeIcon);
	
	// Address panel
	JLabel					  lblAddresses		= new JLabel(Troy.localeString("lblCustomerAddresses"));
	CustomerAddressListModel  addressModel	= new CustomerAddressListModel();
	CustomerAddressList		  addressList		= new CustomerAddressList(addressModel);
	JScrollPane				  addressListPanel  = new JScrollPane(addressList);
	/**
	 * Stays null until init fetches the list's selection model; the list valueChanged tells
	 * address events from router events by comparing the event source with this reference.
	 */
	ListSelectionModel		  addressLSM		= null;
	JPanel					  addressButtonPanel  = new JPanel();
	ADCFlatButton					  addAddressB		  = new ADCFlatButton(Troy.localeString("lblCustomerAddAddr"), addIcon);
	ADCFlatButton					  delAddressB		  = new ADCFlatButton(Troy.localeString("lblCustomerDeleteAddr"), removeIcon);
	
	// Router panel
	JLabel					  lblCustomerRouters		= new JLabel(Troy.localeString("lblCustomerRouters"));
	CustomerRouterTableModel  routerModel	  = new CustomerRouterTableModel();
	JTable					  routerTable	  = new JTable(routerModel);
	JScrollPane				  routerPanel	  = new JScrollPane(routerTable);
	/**
	 * Filled in init from the router table, the same way as addressLSM.
	 */
	ListSelectionModel		  routerLSM		  = null;
	JPanel					  routerButtonPanel   = new JPanel();
	ADCFlatButton					  addRouterB		  = new ADCFlatButton(Troy.localeString("lblCustomerAddRtr"), addIcon);
	ADCFlatButton					  editRouterB		  = new ADCFlatButton(Troy.localeString("lblCustomerEditRtr"), editIcon);
	ADCFlatButton					  delRouterB		  = new ADCFlatButton(Troy.localeString("lblCustomerDeleteRtr"), removeIcon);
	
	// Dialogs
	private AddCustomerDialog		  addCustomerDialog = null;
	private AddCustomerAddressDialog  addressDialog	= null;
	private CustomerRouterEditView	  routerDialog	  = null;
	
	/**
	 * Number of grid columns the tree spans; the address and router parts start at this gridx.
	 */
	private static final int CUSTOMER_LIST_WIDTH = 2;
	private static final int ADDRESS_LIST_WIDTH  = 6;

	// State
	private Customer selectedCustomer = null;
	/**
	 * Row index in the address list or router table, or -1 when no row is selected; doPanelState
	 * reads these to enable the delete and edit buttons.
	 */
	private int  selectedAddress = -1;
	private int  selectedRouter  = -1;

	// Known Customer Profile
	EventCollectorCustomers profile = null;
	
	
	/**
	 * Builds the layout with every part hidden, so nothing shows until a profile is set.
	 */
	public KnownCustomersPanel()
	{
		init();
	}

	public void setProfile(EventCollectorCustomers profile)
	{
		// Detaching from the old profile first means only the current profile's events reach
		// propertyChange. The argument must not be null, since it is used right away.
		if(this.profile != null)
		{
			this.profile.removePropertyChangeListener(this);
		}
		this.profile = profile;
		this.profile.addPropertyChangeListener(this);

		customerModel.setCustomers(profile.getCustomers());		
		// clearSelection fires the tree listener only if something was selected, so
		// clearCustomerSelection also resets the fields and empties both models.
		customerTree.clearSelection();
		clearCustomerSelection();
		setComponentsVisibility(true);
		doPanelState();
	}
	
	//-------------------------------------------------------------
	// Interface implementations
	// PropertyChangeListener
	public void propertyChange(PropertyChangeEvent evt)
	{
		// For the address and router events, the new value is the Customer whose list changed, and
		// the models are reloaded from that customer.
		String property = evt.getPropertyName();
		if(property.equals("Customers"))
		{
			customerModel.setCustomers(profile.getCustomers());
		}
		else if(property.equals("CustomerAddress"))
		{
			Customer c = (Customer) evt.getNewValue();
			addressModel.setAddresses(c.getAddresses(), c.getAddressRanges());
			// Keeps the index inside the list. For example, with three addresses and index 2
			// selected, deleting one leaves size 2, and 2 >= 2 resets the index to -1. That
			// disables the delete button.
			if(selectedAddress >= addressModel.getSize() ) selectedAddress = -1; 
		}
		else if(property.equals("CustomerRouter"))
		{
			Customer c = (Customer) evt.getNewValue();
			routerModel.setCustomerRouters(c.getRouters());
		}
		
		doPanelState();
	}

	//--------------------------------------------------------------
	// Private methods
	private void init()
	{
			// Add components
		setLayout(new GridBagLayout());
		setTableColumnWidths();
		// Tree cell: column 0, row 0, two columns wide and twelve rows high. weightx 0.1 gives it
		// little of the spare width, and weighty 1.0 lets it take spare height.
		GridBagConstraints c = new GridBagConstraints(0, 0, CUSTOMER_LIST_WIDTH, 12, 0.1, 1.0,
									GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0);
		this.add(customerTreePanel, c);
		customerTree.setCellRenderer(new CustomerTreeRenderer());
		customerTree.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		customerTree.addTreeSelectionListener(this);
		
			
		// The customer buttons go in row 12, just below the tree's rows 0 to 11. They fill only
		// horizontally and take no spare space.
		c.gridy += 12;
		c.gridheight = 1;
		c.fill	 = GridBagConstraints.HORIZONTAL;
		c.anchor	 = GridBagConstraints.SOUTHWEST;
		c.weighty	 = 0.0;
		c.weightx	 = 0.0;
		// Despite its name, this holds the delete customer button's size.
		Dimension delAddrBSize = delCustomerB.getPreferredSize();
		addCustomerB.setMinimumSize(delAddrBSize);
		addCustomerB.setPreferredSize(delAddrBSize);
		customerButtonPanel.setLayout(new  FlowLayout(FlowLayout.RIGHT));
		customerButtonPanel.add(addCustomerB);
		customerButtonPanel.add(delCustomerB);
		addCustomerB.addActionListener(this);
		delCustomerB.addActionListener(this);
		this.add(customerButtonPanel, c);
		
		// The right-hand column starts at gridx 2, with the address label in row 0.
		c.gridx = CUSTOMER_LIST_WIDTH;
		c.gridy = 0;
		c.anchor = GridBagConstraints.NORTH;
		this.add(lblAddresses, c);
		    // Address list
		c.gridy++;
		// The address list spans six columns and rows 1 to 4. Full weights let it share the spare
		// space with the router table.
		c.gridwidth  = ADDRESS_LIST_WIDTH;
		c.gridheight = 4;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.weighty = 1.0;
		c.weightx = 1.0;
		addressLSM = addressList.getSelectionModel();			
		addressLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addressLSM.addListSelectionListener(this);
		this.add(addressListPanel, c);
  
		Dimension addrBSize = delAddressB.getPreferredSize();
		addAddressB.setPreferredSize(addrBSize);
		addAddressB.setMinimumSize(addrBSize);
		addAddressB.addActionListener(this);
		delAddressB.addActionListener(this);
		addressButtonPanel.setLayout(new  FlowLayout(FlowLayout.RIGHT));
		addressButtonPanel.add(addAddressB);
		addressButtonPanel.add(delAddressB);
			
		c.gridheight = 1;
		// Rows that follow: address buttons in row 5, router label in row 6, router table in rows
		// 7 to 10, router buttons in row 11.
		c.gridy += 4;
		c.fill   = GridBagConstraints.HORIZONTAL;
		c.weighty = 0.0;
		c.weightx = 0.0;
			
		this.add(addressButtonPanel, c);
  
		c.gridy++;
		this.add(lblCustomerRouters, c);
			// Router table
		routerLSM = routerTable.getSelectionModel();			
		routerLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		routerLSM.addListSelectionListener(this);
			
		c.fill = GridBagConstraints.BOTH;
		c.gridheight = 4;
		c.gridy++;
		c.weighty = 1.0;
		c.weightx = 1.0;
		this.add(routerPanel, c);
		// Button panel
		Dimension rtrBSize = delRouterB.getPreferredSize();
		addRouterB.setPreferredSize(rtrBSize);
		addRouterB.setMinimumSize(rtrBSize);
		editRouterB.setPreferredSize(rtrBSize);
		editRouterB.setMinimumSize(rtrBSize);
  
		addRouterB.addActionListener(this);
		delRouterB.addActionListener(this);
		editRouterB.addActionListener(this);
			
		routerButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		routerButtonPanel.add(addRouterB);
		routerButtonPanel.add(editRouterB);
		routerButtonPanel.add(delRouterB);
		c.gridy += 4;
		c.gridheight = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0.0;
		c.weightx = 0.0;
		this.add(routerButtonPanel, c);

		// Sets the button states for an empty selection, then hides everything until setProfile
		// shows it.
		doPanelState();
		setComponentsVisibility(false);
	}
	
	//------------------------------------------------------------------
	// ActionListener
	public void actionPerformed(ActionEvent e)
	{
		// Finds the button by identity. Each handler goes through the profile, and doPanelState
		// runs afterwards in every case.
		Object source = e.getSource();
		if(source == addCustomerB)			{ addCustomer();			}
		else if(source == delCustomerB)		{ deleteCustomer();			}
		else if(source == addAddressB)		{ addCustomerAddress();		}
		else if(source == delAddressB)		{ deleteCustomerAddress();	}
		else if(source == addRouterB)		{ addCustomerRouter();		}
		else if(source == editRouterB)		{ editCustomerRouter();		}
		else if(source == delRouterB)		{ deleteCustomerRouter();	}
		
		doPanelState();
	}
	
	//-------------------------------------------------
	// TreeSelectionListener
	public void valueChanged(TreeSelectionEvent event)
	{
		// A null result means no customer or only the root is selected, so both detail views are
		// emptied.
		selectedCustomer = getSelectedCustomer();
		if(selectedCustomer == null)
		{
			routerModel.clear();
			addressModel.clear();
			selectedRouter  = -1;
			selectedAddress = -1;
		}
		else
		{
			addressModel.setAddresses(selectedCustomer.getAddresses(), selectedCustomer.getAddressRanges());
			routerModel.setCustomerRouters(selectedCustomer.getRouters());
			// If a row was selected, clearing fires the list listener, which sets the matching
			// index back to -1.
			addressList.clearSelection();
			routerTable.clearSelection();
		}
		doPanelState();
	}

	//-------------------------------------------------------------------------------
	// ListSelectionListener
	public void valueChanged(ListSelectionEvent evt)
	{
		// Ignores events while a selection is still changing, so the index updates once the change
		// is done.
		if(evt.getValueIsAdjusting()) return;
		
		ListSelectionModel m = (ListSelectionModel) evt.getSource();
		if(m == addressLSM)
		{
			// In single-selection mode the minimum index is the one selected row.
			selectedAddress = m.isSelectionEmpty() ? -1 : m.getMinSelectionIndex();
		}
		else if(m == routerLSM)
		{
			selectedRouter  = m.isSelectionEmpty() ? -1 : m.getMinSelectionIndex();
		}
		doPanelState();
	}

	// Customer
	private void addCustomer()
	{
		// The loop keeps reopening the dialog while done is true. On an error, continue skips
		// setting done to false, so the dialog shows again. Success or any button other than OK
		// ends the loop.
		boolean done = true;
		if(addCustomerDialog == null)
		{
			addCustomerDialog = new AddCustomerDialog(Troy.localeString("lblCustomerAddDlg"));
		}
		// Cleared only before the loop, so a retry after an error still shows what was typed.
		addCustomerDialog.clearText();
		// Reopen the dialog until the customer is accepted or the dialog is cancelled
		while(done)
		{
			addCustomerDialog.setVisible(true);
			if(addCustomerDialog.getButton() == ADCDialog.OK)
			{
				try
				{
					profile.addCustomer(addCustomerDialog.getCustomer());
				}
				catch(Exception ex)
				{
					// pop message
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Add Customer Error", JOptionPane.ERROR_MESSAGE);
					Debug.print("KnownCustomersPanel addCustomer()", ex);
					continue;
				}
			}
			done = false;
		}
	}
	
	private void deleteCustomer()
	{
		try
		{
			// On success the profile fires "Customers" and the tree reloads through
			// propertyChange.
			profile.deleteCustomer(selectedCustomer);
		}
		catch(Exception e)
		{
			// pop message
			JOptionPane.showMessageDialog(this, e.getMessage(), "Add Customer Error", JOptionPane.ERROR_MESSAGE);
			Debug.print("KnownCustomersPanel addCustomer()", e);
		}
	}

	// Address
	private void addCustomerAddress()
	{
		boolean done = true;
		if(addressDialog == null)
		{
			addressDialog  = new AddCustomerAddressDialog(Troy.localeString("lblCustomerAddAddr"));
		}
		addressDialog.clear();
		// Reopen the dialog until the address is accepted or the dialog is cancelled
		while(done)
		{
			addressDialog.setVisible(true);
			if(addressDialog.getButton() == ADCDialog.OK)
			{
				try
				{
					// An address type of 0 adds one address; any other value adds a range.
					if(addressDialog.getAddressType() == 0)
					{
						profile.addCustomerAddress(selectedCustomer, addressDialog.getInetAddress());
					}
					else
					{
						profile.addCustomerAddressRange(selectedCustomer, addressDialog.getInetAddressRange());
					}
				}
				catch(Exception ex)
				{
					// pop message
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Add Customer Address", JOptionPane.ERROR_MESSAGE);
					Debug.print("KnownCustomersPanel addCustomerAddress()", ex);
					continue;
				}
			}
			done = false;
		}
	}
	
	private void deleteCustomerAddress()
	{
		try
		{
			// The list holds both addresses and ranges, so the element is passed on as a plain
			// Object.
			Object address = addressModel.getElementAt(selectedAddress);
			profile.deleteCustomerAddress(selectedCustomer, address);
		}
		catch(Exception ex)
		{
			// pop message
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Delete Customer Address", JOptionPane.ERROR_MESSAGE);
			Debug.print("KnownCustomersPanel deleteCustomerAddress()", ex);
		}
	}
	
	// Router
	private void addCustomerRouter()
	{
		boolean done = true;
		if(routerDialog == null)
		{
			routerDialog = new CustomerRouterEditView(Troy.localeString("lblCustomerAddRtr"));
		}
		// Each add starts from a new CustomerRouter(null). There is no continue in this loop, so
		// it runs once, and a failed add shows the message and closes without reopening.
		routerDialog.setCustomerRouter(new CustomerRouter(null));
		while(done)
		{
			routerDialog.setVisible(true);
			if(routerDialog.getButton() == ADCDialog.OK)
			{
				try
				{
					profile.addCustomerRouter(selectedCustomer, routerDialog.getCustomerRouter());
				}
				catch(Exception e)
				{
					// pop message
					JOptionPane.showMessageDialog(this, e.getMessage(), "Add CustomerRouter", JOptionPane.ERROR_MESSAGE);
					Debug.print("KnownCustomersPanel addCustomerRouter()", e);
				}
			}
			done = false;
		}
	}
	
	private void editCustomerRouter()
	{
		boolean done = true;
		if(routerDialog == null)
		{
			routerDialog = new CustomerRouterEditView(Troy.localeString("lblCustomerAddRtr"));
		}
		// r is the router as it is before editing; the profile replaces it with whatever the
		// dialog returns on OK. This loop also runs only once.
		CustomerRouter r = routerModel.getCustomerRouter(selectedRouter);
		routerDialog.setCustomerRouter(r);
		while(done)
		{
			routerDialog.setVisible(true);
			if(routerDialog.getButton() == ADCDialog.OK)
			{
				try
				{
					profile.replaceCustomerRouter(selectedCustomer, r, routerDialog.getCustomerRouter());
				}
				catch(Exception e)
				{
					// pop message
					JOptionPane.showMessageDialog(this, e.getMessage(), "Edit CustomerRouter", JOptionPane.ERROR_MESSAGE);
					Debug.print("KnownCustomersPanel editCustomerRouter()", e);
				}
			}
			done = false;
		}
	}

	private void deleteCustomerRouter()
	{
		// The row index is mapped to a router through the table model. The profile's
		// "CustomerRouter" event then reloads the table.
		CustomerRouter r = routerModel.getCustomerRouter(selectedRouter);
		try
		{
			profile.deleteCustomerRouter(selectedCustomer, r);
		}
		catch(Exception e)
		{
			// pop message
			JOptionPane.showMessageDialog(this, e.getMessage(), "Delete CustomerRouter", JOptionPane.ERROR_MESSAGE);
			Debug.print("KnownCustomersPanel deleteCustomerRouter()", e);
		}
	}

	private void clearCustomerSelection()
	{
		// Resets all selection state and empties both detail models, but leaves the tree's own
		// selection alone.
		selectedCustomer = null;
		selectedRouter  = -1;
		selectedAddress = -1;
		addressModel.clear();
		routerModel.clear();
	}
	
	private Customer getSelectedCustomer()
	{
		TreePath	treePath = customerTree.getSelectionPath();
		Customer	customer = null;
		// A path count above 1 skips the root, and any deeper node is cast to Customer.
		if(treePath != null && treePath.getPathCount()  > 1 )
		{
			customer = (Customer)treePath.getLastPathComponent();
		}
		return customer;
	}
	
	/**
	 * The add customer button is not touched here, so it stays enabled. The other buttons need a
	 * selected customer or a selected row.
	 */
	private void doPanelState()
	{
			// Customer panel
		delCustomerB.setEnabled(selectedCustomer != null);
			// Address Panel
		addAddressB.setEnabled(selectedCustomer != null);
		delAddressB.setEnabled(selectedAddress  != -1);
			// Router panel
			// Router list and control
		addRouterB.setEnabled(selectedCustomer != null);
		editRouterB.setEnabled(selectedRouter  != -1);
		delRouterB.setEnabled(selectedRouter   != -1);
	}

	/**
	 * Hides or shows the labels, scroll panes and button panels together, so the panel is never
	 * partly shown.
	 */
	private void setComponentsVisibility(boolean isVisible)
	{
		lblAddresses.setVisible(isVisible);
		lblCustomerRouters.setVisible(isVisible);
		
		customerTreePanel.setVisible(isVisible);
		customerButtonPanel.setVisible(isVisible);
		
		addressListPanel.setVisible(isVisible);
		addressButtonPanel.setVisible(isVisible);

		routerPanel.setVisible(isVisible);
		routerButtonPanel.setVisible(isVisible);
	}
	
	/**
	 * Looks up each column by its header name, so names must be unique. Column 0 is fixed at 100
	 * px. Column 1 is at least 70 px, column 2 at least 300 px, and any others keep their
	 * defaults.
	 */
	private void setTableColumnWidths()
	{
		TableColumn col = null;
		for(int i = 0; i<routerModel.getColumnCount(); i++)
		{
			col = routerTable.getColumn(routerModel.getColumnName(i));
			switch(i)
			{
				case 0:
					col.setPreferredWidth(100);
					col.setMinWidth(100);
					col.setMaxWidth(100);
					break;
	   
				case 1: 
					col.setPreferredWidth(70);
					col.setMinWidth(70);
					break;
				
				case 2:
					col.setPreferredWidth(300);
					col.setMinWidth(300);
					break;
				
				default:
					break;
			}
		}
	}

	//---------------------------------------------------------
	// private inner classes
		// customer tree renderer
	private class CustomerTreeRenderer extends DefaultTreeCellRenderer
	{
		private ImageIcon plusIcon = Troy.getImage("eventCollectorPlus.gif");
		private ImageIcon minusIcon = Troy.getImage("eventCollectorMinus.gif");
		private ImageIcon leafIcon  = Troy.getImage("eventCollectorLeaf.gif");
		
		public CustomerTreeRenderer()
		{
			super();
		}

		/**
		 * The superclass sets up text and selection colours first. Row 0, the root, then gets a
		 * minus or plus icon depending on whether it is expanded, and every other row gets the
		 * leaf icon.
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			if(row == 0)
			{
				setIcon(expanded ? minusIcon : plusIcon);
			}
			else
			{
				setIcon(leafIcon);
			}
			return this;
		}
	}
}
