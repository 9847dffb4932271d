package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;
import com.renlalio.metrica.ui.ADCSortedListModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**

* NetworkPanel Class.
*
* Network panel is a panel for entering ranges of ip addresses and sorting them into included and excluded lists.
*
*/
public class NetworkPanel extends JPanel {

	/* Layout Elements */
	private NetworkButtonPanel networkButtonPanel = new NetworkButtonPanel();
	/**
	 * This must stay below networkButtonPanel: field initializers run in textual order, and
	 * building the list panel creates NetworkCellRenderer instances that read their icon from
	 * networkButtonPanel, which would still be null if the two lines were swapped.
	 */
	private NetworkListPanel networkListPanel = new NetworkListPanel();
	private JSeparator separator = new JSeparator();
	private AgentDiscoveryProfile profile;
	
	/**
	 * Creates a new network panel...
	 */
	public NetworkPanel() {
		super();
		init();
	}
	
	public void setProfile(AgentDiscoveryProfile profile) {
		// The profile is also handed to the list panel, which loads its ranges and writes removals
		// back to it.
		this.profile = profile;
		networkListPanel.setProfile(profile);
	}

	/**
	 * Clears this panels entry boxes
	 */
	public void clearEntryBoxes() {
		// Only the address and bitmask boxes are cleared. The included and excluded lists are left
		// as they are.
		networkButtonPanel.clearEntryBoxes();
	} 

	/**
	 * Check for valid IP Address
	 * @param address Address we want to verify
	 * @return Return whether it's a valid IP or not
	 */
	public boolean checkAddress(String address) {

		if ((address.equals("0.0.0.0")) || (address.equals("255.255.255.255"))) {
			return false;
		}

		// StringTokenizer skips empty tokens. So "1..2.3.4" yields three tokens and fails, while a
		// trailing dot, as in "1.2.3.4.", still yields four and passes.
		StringTokenizer st = new StringTokenizer(address, ".");
	
		int count = 0;
		
		if(st.countTokens() != 4) {
			return false;
		} else {
		
			while(st.hasMoreTokens()) {
				
				// A part that is not an integer throws NumberFormatException here rather than
				// returning false. A null address throws before this point.
				int value = Integer.valueOf(st.nextToken()).intValue();
				count=count+value;
				
				if ((value > 255) || (value < 0)) {
					return false;
				}
			 
			}
			
			if(count > 0) {
				return true;
			} else {
				return false;				
			}
			
		} 
		
	} 

	/**
	 * Display an error message
	 * <i>These are used to log or display error messages</i>
	 * @param msg Message to display
	 */
	public void displayError(String msg) {
		// The parent container is used as the dialog owner, and the application name is used as
		// the title.
		JOptionPane.showMessageDialog(this.getParent(), msg, ADCApp.getApp().getAppName(), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Initialize this 
	 */
	public void init() {
		
		/* Set the Layout  and add the Components */
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		layout.setConstraints(networkButtonPanel, new GridBagConstraints (0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,0,0),0,0));
		add(networkButtonPanel);
		layout.setConstraints(separator, new GridBagConstraints (0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5),0,0));
		add(separator);
		// Only the list panel has non-zero weights, so it takes all extra space when the window
		// grows. The button row and the separator keep their preferred heights.
		layout.setConstraints(networkListPanel, new GridBagConstraints (0,2,1,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,0,5),0,0));
		add(networkListPanel);
		
	}

	/**
	 * Returns the version string.
	 * 
	 * @return a non-null version string
	 */
	public static final String version() {
		return "%A%";
	} 
	
  /**
   * Network Button Panel.
   *
   * A panel that adds controls from which the user can
   * add network ranges.
   *
   * The class extends the JPanel class.
   */
	class NetworkButtonPanel extends JPanel {
		
		/**
		 * Layout Elmements
		 */
		private ImageIcon networkIcon = Troy.getImage("network.gif");
		private ImageIcon networkExcludeIcon = Troy.getImage("excludeNetwork.gif");
		private ImageIcon networkIncludeIcon = Troy.getImage("networkInclude.gif");
		private ImageIcon bitMaskIcon = Troy.getImage("bitmask.gif");
		private ImageIcon bitMaskTickIcon = Troy.getImage("bitmaskTick.gif");
		
		private JLabel networkLabel = new JLabel(Troy.localeString("lblNetwork"));
		private ADCIPAddressPanel firstIP = new ADCIPAddressPanel();
		private JLabel toLabel = new JLabel(Troy.localeString("lblTo"));
		private ADCIPAddressPanel secondIP = new ADCIPAddressPanel();
		private ADCFlatButton bitMaskButton = new ADCFlatButton("", bitMaskIcon);
		private ADCFlatButton excludeButton = new ADCFlatButton(Troy.localeString("lblExclude"), networkExcludeIcon);
		private ADCFlatButton includeButton = new ADCFlatButton(Troy.localeString("lblInclude"), networkIncludeIcon);
		private JTextField bitField = new JTextField("");
		/**
		 * This flag decides whether the second entry is read as an address or as a prefix length.
		 * Only the bitmask button toggles it.
		 */
		boolean mask = false;
		
  	/**
	  * Constructor to create a network button panel.
	  */
		public NetworkButtonPanel() {
			super();
			init();
		}
		
		/**
		 * Clear the entry boxes
		 */
		public void clearEntryBoxes() {
			firstIP.setAddress(null);
			secondIP.setAddress(null);
			bitField.setText("");
		}
	  	
		/**
		 * Returns the network icon
		 * @return Return the network icon
		 */
		public ImageIcon getNetworkIcon() {
			return this.networkIcon;
		}
		
	  /**
	   * Initialize the network panel.
	   */
		public void init() {
			setLayout(new FlowLayout(FlowLayout.LEFT));
			add(networkLabel);
			add(firstIP);
			add(toLabel);
			add(secondIP);
			bitField.setVisible(false);
			bitField.setAlignmentX(RIGHT_ALIGNMENT);
			bitField.setToolTipText(Troy.localeString("lblBitMaskField"));
			bitMaskButton.setToolTipText(Troy.localeString("lblBitMask"));
			add(bitField);
			bitField.setDocument(new MaskDocument());
			bitMaskButton.addActionListener( new ActionNetworkListener());
			add(bitMaskButton);
			includeButton.addActionListener( new ActionNetworkListener());
			includeButton.setToolTipText(Troy.localeString("ttIncludeNetwork"));
			add(includeButton);
			excludeButton.addActionListener( new ActionNetworkListener());
			excludeButton.setToolTipText(Troy.localeString("ttExcludeNetwork"));
			add(excludeButton);
		}
		
		/**
		 * Return the contents of the first ip box
		 * @return Return the contents of the first IP field
		 */
		public String getFirstIP() {
			return firstIP.getAddress();
		}
		/**
		 * Return the contents of the second ip box
		 * @return Return the contents of the second IP field
		 */
		public String getSecondIP() {
			// In bitmask mode the "second IP" is the prefix-length text typed in bitField, not an
			// address.
			if (mask) {
				return bitField.getText();
			}else {
				return secondIP.getAddress();
			}
		}
		
		/**
		 * Action Listener For the buttons
		 */
		class ActionNetworkListener implements ActionListener {
		
			/**
			 * Action method that takes an action event.
			 *
			 * @param e a swing ActionEvent
			 */
			public void actionPerformed(ActionEvent e) {
				try {
					if (e.getSource().equals(includeButton) ) {
						if (!mask) {  
							String first 	= getFirstIP();
							String last 	= getSecondIP();
							if ((checkAddress(first)) && (checkAddress(last))) {
								networkListPanel.addIncluded(new IpRange(first, last));
							} else {
								displayError("Invalid IP Address");
							}
						} else {
							String first 	= getFirstIP();
							if (checkAddress(first)) {
								try {
									// The inner catch handles every exception raised in this
									// block. That includes any thrown while building or adding the
									// range, and each one shows the bitmask message.
									int bitstring = Integer.parseInt(getSecondIP());
									// Only prefix lengths 1 through 32 are accepted. 0 and 33 are
									// both refused.
									if (bitstring > 0 && bitstring< 33) {
										networkListPanel.addIncluded(new IpRange(first, bitstring));
									}else {
										displayError("Invalid bitmask number, please enter a value between 1 and 32.");
									}
								} catch (Exception exception) {
									displayError("Invalid bitmask number, please enter a value between 1 and 32.");
								}
							} else {
								displayError("Invalid IP Address");
							}
						}
						
					} else if (e.getSource().equals(excludeButton) ) {
						if (!mask) {
							String first 	= getFirstIP();
							String last 	= getSecondIP();
							if ((checkAddress(first)) && (checkAddress(last))) {
								networkListPanel.addExcluded(new IpRange(first, last));
							} else {
								displayError("Invalid IP Address");
							}
						} else {
							String first 	= getFirstIP();
							if (checkAddress(first)) {
								try {
									int bitstring = Integer.parseInt(getSecondIP());
									if (bitstring > 0 && bitstring< 33) {
										networkListPanel.addExcluded(new IpRange(first, bitstring));
									}else {
										displayError("Invalid bitmask number, please enter a value between 1 and 32.");
									}
								} catch (Exception exception) {
									displayError("Invalid bitmask number, please enter a value between 1 and 32.");
								}
							} else {
								displayError("Invalid IP Address");
							}
						}
					
					} else if (e.getSource().equals(bitMaskButton) ) {
	
						// The bit field takes the address box's preferred size so the row keeps
						// its width when the two are swapped.
						bitField.setPreferredSize(secondIP.getPreferredSize());
						// Visibility is set from the old value of mask before it is flipped.
						// Moving line 323 above these lines would show the wrong field.
						secondIP.setVisible(mask);
						bitField.setVisible(!mask);
						if (mask) bitMaskButton.setIcon(bitMaskIcon);
						else bitMaskButton.setIcon(bitMaskTickIcon);
						mask = !mask;
						// validate re-lays out the FlowLayout after the visibility change. Without
						// it the swap is not reflected until some later layout pass.
						validate();
					}
				} catch (InvalidIpRangeException ex) { 
					// Errors from IpRange are reported here. In bitmask mode the inner catch
					// handles them first, so they never reach this point.
					ADCApp.showException(NetworkPanel.this, ex);
				} catch (UnknownHostException ex) {
					ADCApp.showException(NetworkPanel.this, ex);
				}
			}
		} 
	}  

	/**
	 * A Flip Flop List.
	 *
	 * A Flip Flop List is a panel which contains items in a left or
	 * right JList, where the user can flip items from left to right and
	 * vice-versa.
	 *
	 */
	class NetworkListPanel extends JPanel implements ListDataListener, ListSelectionListener {

		private ImageIcon left = Troy.getImage("arrowLeft.gif");
		private ImageIcon right = Troy.getImage("arrowRight.gif");
		
		/* Layout Elements */
		private JLabel includedLabel = new JLabel(Troy.localeString("lblIncluded") + " :");
		private JLabel excludedLabel = new JLabel(Troy.localeString("lblExcluded") + " :");
		private ADCSortedListModel includeModel = new ADCSortedListModel();
		private JList includedList = new JList(includeModel);
		private JScrollPane includedScroller = new JScrollPane(includedList);
		private ADCSortedListModel excludeModel = new ADCSortedListModel();
		private JList excludedList = new JList(excludeModel);
		private JScrollPane excludedScroller = new JScrollPane(excludedList);
		private ADCFlatButton leftButton = new ADCFlatButton(left);
		private ADCFlatButton rightButton = new ADCFlatButton(right);
		private JButton removeIncludedButton = new JButton(Troy.localeString("lblRemoveNetwork"));
		private JButton removeExcludedButton = new JButton(Troy.localeString("lblRemoveNetwork"));
		private Dimension scrollerDimensions = new Dimension(251,268);
		private AgentDiscoveryProfile profile;
	
		/** 
		 * Constructor to create the flip flop list.
		 *
		 */
		public NetworkListPanel() {
			super();
			init();
			// Listeners are attached only after init, so the initial layout work fires no list or
			// selection events.
			includeModel.addListDataListener(this);
			excludeModel.addListDataListener(this);
			includedList.addListSelectionListener(this);
			excludedList.addListSelectionListener(this);
		}
		
		/**
		 * Clears this panels entry boxes
		 */
		public void clearEntryBoxes() {
			includeModel.removeAll();
			excludeModel.removeAll();
		} 
		
		/**
		 *For Single click sellection of items into the fields above
		 */
		int[] dull = {-1};
		/**
		 * Selecting a range in either list copies its low and high addresses into the entry boxes.
		 * It also clears the other list's selection, so at most one list has a selection at a
		 * time.
		 */
		public void valueChanged(ListSelectionEvent e) {

			int indx=includedList.getSelectedIndex();
			int indx2=excludedList.getSelectedIndex();
			Object obj= e.getSource();
			IpRange ipRange = null;
			
			if (e.getSource() == includedList) {
				// Clearing the other list fires this method again for that list with no selection.
				// Returning here on -1 stops that event from overwriting the boxes.
				if (includedList.getSelectedIndex() == -1) {
					return;	
				}
				ipRange = (IpRange )includeModel.getElementAt(includedList.getSelectedIndex());
				excludedList.setSelectedIndices(dull);
			} 
			else if (e.getSource() == excludedList) { 
				if (excludedList.getSelectedIndex() == -1) {
					return;	
				}
				ipRange = (IpRange )excludeModel.getElementAt(excludedList.getSelectedIndex());
				includedList.setSelectedIndices(dull);
			}
			
			if (ipRange!=null) {
				networkButtonPanel.secondIP.setAddress(ipRange.getHighAddressString());
				networkButtonPanel.firstIP.setAddress(ipRange.getLowAddressString());
			}
		}
		
		/**
		 * Interface method.
		 *
		 * @param e the list data event
		 */
		public void contentsChanged(ListDataEvent e) {}
	
		/**
		 * Interface method.
		 *
		 * @param e the list data event
		 */
		public void intervalAdded(ListDataEvent e) {}
	
		/**
		 * Interface method.
		 *
		 * The list data listener updates the profile's ranges when an element is
		 * removed.
		 *
		 * @param e the list data event
		 */
		public void intervalRemoved(ListDataEvent e) {
			// The whole vector is rebuilt from the model and replaces the profile's list. Any
			// source other than includeModel is treated as the exclude list. Nothing is written
			// while profile is null.
			Vector vec = new Vector();
			
			if (e.getSource().equals(includeModel)) {
				ADCSortedListModel model = includeModel;
				for(int x = 0; x < model.getSize(); x++) {
					vec.add((IpRange)model.getElementAt(x));
				}
				if (profile != null) {
					profile.setIncludeRanges(vec);
				}
			} else {
				ADCSortedListModel model = excludeModel;
				for(int x = 0; x < model.getSize(); x++) {
					vec.add((IpRange)model.getElementAt(x));
				}
				if (profile != null) {
					profile.setExcludeRanges(vec);
				}
			}
		}
	
		public ADCSortedListModel getIncludeModel() {
			return includeModel;
		}
		
		/**
		 * Set the profile which will display the ranges
		 * @param profile
		 */
		public void setProfile(AgentDiscoveryProfile profile) {
			this.profile = profile;
			// A null profile empties both lists instead of leaving the previous profile's ranges
			// on show.
			if (profile != null) {
				setIncludeRanges(profile.getIncludeRanges());
				setExcludeRanges(profile.getExcludeRanges());
			} else {
				includeModel.removeAll();
				excludeModel.removeAll();
			}
		}
		
		/**
		 * Set the included range vector
		 * @param vector
		 */
		public void setIncludeRanges(Vector vector) {
			this.includeModel.setItems(vector);
		}
		
		/**
		 * Set the excluded range vector
		 * @param vector
		 */
		public void setExcludeRanges(Vector vector) {
			this.excludeModel.setItems(vector);
		}
		
		/**
		 * Returns the included vector 
		 * @return A vector of original IPRange objects
		 */
		public Vector getIncludedVector() {
			Vector v = new Vector();
			
			ListModel lm = includedList.getModel();
			for (int i=0; i < lm.getSize(); i++) {
				v.addElement(lm.getElementAt(i));
			}
			return v;
		}
		
		public ADCSortedListModel getExcludeModel() {
			return excludeModel;
		}
		
		/**
		 * Returns the excluded vector
		 * @return A vector of original IPRange objects
		 */
		public Vector getExcludedVector() {
			Vector v = new Vector();
			ListModel lm = excludedList.getModel();
			for (int i=0; i < lm.getSize(); i++) {
				v.addElement(lm.getElementAt(i));
			}
			return v;
		}
	
		/**
		 * Adds a Network Range to the left (included) list
		 *
		 * @param value the value to add
		 */
		public void addIncluded(IpRange value) {
			includeModel.addItem(value);
		}
		
		/**
		 * Adds a Network Range to the right (excluded) list
		 *
		 * @param value the value to add
		 */
		public void addExcluded(IpRange value) {
			excludeModel.addItem(value);
		}

		/**
		 * Initialize the NetworkListPanel.
		 */
		public void init() {
	
			/* Set the Layout  and add the Components */
			GridBagLayout networkFlopLayout = new GridBagLayout();
			this.setLayout(networkFlopLayout);
			networkFlopLayout.setConstraints(includedLabel, 		new GridBagConstraints (0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,5,0,0),0,0));
			includedLabel.setFont(new Font(includedLabel.getFont().getName(), Font.BOLD, 11));
			add(includedLabel);
			networkFlopLayout.setConstraints(excludedLabel, 		new GridBagConstraints (3,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(0,5,0,0),0,0));
			excludedLabel.setFont(new Font(excludedLabel.getFont().getName(), Font.BOLD, 11));
			add(excludedLabel);
			// Columns 0 and 3 hold the included and excluded lists, and columns 1 and 2 hold the
			// move buttons. The 0.5 x-weights split extra width evenly between the two lists.
			networkFlopLayout.setConstraints(includedScroller, 	new GridBagConstraints (0,1,1,1,0.5,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
			includedList.setCellRenderer(new NetworkCellRenderer());
			// Both scrollers are given the same Dimension instance.
			includedScroller.setPreferredSize(scrollerDimensions);
			add(includedScroller);
			networkFlopLayout.setConstraints(leftButton, 			new GridBagConstraints (1,1,1,1,0.0,0.0,GridBagConstraints.NORTH,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
			leftButton.addActionListener( new MoveNetwork() );
			leftButton.setToolTipText(Troy.localeString("ttMoveRangeExToIn"));
			add(leftButton);
			networkFlopLayout.setConstraints(rightButton, 			new GridBagConstraints (2,1,1,1,0.0,0.0,GridBagConstraints.NORTH,GridBagConstraints.NONE,new Insets(5,5,5,5),0,0));
			rightButton.addActionListener( new MoveNetwork() );
			rightButton.setToolTipText(Troy.localeString("ttMoveRangeInToEx"));
			add(rightButton);
			networkFlopLayout.setConstraints(excludedScroller, 	new GridBagConstraints (3,1,1,1,0.5,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
			excludedList.setCellRenderer(new NetworkCellRenderer());
			excludedScroller.setPreferredSize(scrollerDimensions);
			add(excludedScroller);
			networkFlopLayout.setConstraints(removeIncludedButton, new GridBagConstraints (0,2,1,1,0.5,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
			removeIncludedButton.addActionListener( new RemoveNetwork() );
			removeIncludedButton.setToolTipText(Troy.localeString("ttRemoveIncluded"));
			add(removeIncludedButton);
			networkFlopLayout.setConstraints(removeExcludedButton, 				new GridBagConstraints (3,2,1,1,0.5,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0));
			removeExcludedButton.addActionListener( new RemoveNetwork() );
			removeExcludedButton.setToolTipText(Troy.localeString("ttRemoveExcluded"));
			add(removeExcludedButton);
	
		}
				
		/**
		 * Remove Network Action.
		 * Handles the process of removing items.
		 */
		class RemoveNetwork implements ActionListener {
	
			public void actionPerformed(ActionEvent e) {

				// The cast holds because this listener is only attached to the two remove buttons.
				JButton button = (JButton)e.getSource();
				
				if(button.equals(removeIncludedButton)) {
					if(!(includedList.getSelectedIndex() == -1)) {
						// Every selected value is removed, not just the first. The -1 check skips
						// the call when nothing is selected.
						includeModel.removeItems(includedList.getSelectedValues());
					}
				}
				else if (button.equals(removeExcludedButton)) {
					if(!(excludedList.getSelectedIndex() == -1)) {
						excludeModel.removeItems(excludedList.getSelectedValues());
					}
				}
			}
		} 
	
		/**
		 * Move Action.
		 * 
		 * Handles the process of moving network ranges between lists
		 */
		class MoveNetwork implements ActionListener {
	
			public void actionPerformed(ActionEvent e) {
	
				if(e.getSource().equals(leftButton)) {
					if(!(excludedList.getSelectedIndex() == -1)) {
						// Ranges are added to the target before they are removed from the source.
						// Only the removal fires intervalRemoved, and only for the source model.
						includeModel.addItems(excludedList.getSelectedValues());
						excludeModel.removeItems(excludedList.getSelectedValues());
					}
				}
				else if (e.getSource().equals(rightButton)) {
					if(!(includedList.getSelectedIndex() == -1)) {
						excludeModel.addItems(includedList.getSelectedValues());
						includeModel.removeItems(includedList.getSelectedValues());
					}
				}
			}
	
		} 
	} 
	

	/**
	 * List cell renderer.
	 *
	 * Renders each IP range as "low - high" with the network icon.
	 */	
	class NetworkCellRenderer extends JLabel implements ListCellRenderer { 
		ImageIcon icon;
		
		public NetworkCellRenderer() {
			icon = networkButtonPanel.getNetworkIcon();	
		}
		/**
		 * Return a component that has been configured to display the specified
		 * value.
		 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			
			IpRange thisRange = (IpRange)value;
		
	    // One label is reused for every cell, so text, icon, colours and opacity are all reset on
	    // each call. Without that, a selected cell's colours would carry over to the next one.
	    this.setText(thisRange.getLowAddressString() + " - " + thisRange.getHighAddressString());
		  this.setIcon(icon);
			// A JLabel is transparent by default. Opacity is needed for the selection background
			// to paint.
			this.setOpaque(true);
	    this.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
	    this.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			return this;
		}
	
	}
}
