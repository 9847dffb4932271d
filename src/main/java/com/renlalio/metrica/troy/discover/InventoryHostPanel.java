/*
 * Swing panel for editing the list of inventory SNMP agents in an AgentDiscoveryProfile. Entry
 * fields for host, force flag, port, SNMP version and community sit above a table backed by
 * InventoryTableModel, with Add and Remove buttons below. The panel keeps allAddresses, a Vector
 * of agent IDs built from address, port and community, and uses it to disable Add whenever the
 * entered agent is already in the profile. Property events from the host component and key
 * releases in the port and community fields re-run that check. setProfile fills allAddresses and a
 * later clearEntryBoxes empties it, so the order of these two calls matters.
 */
package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.utils.InventoryEntry;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.poller.utils.SnmpAgent;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class InventoryHostPanel
  extends JPanel
  implements PropertyChangeListener,
             KeyListener
{

  /**
   * Shared with inventoryTable; setProfile passes the profile on, so the table and the Add and
   * Remove handlers work on the same profile.
   */
  private InventoryTableModel model        = new InventoryTableModel();
  private JTable            inventoryTable = new JTable(model);
  private JScrollPane       scroller       = new JScrollPane(inventoryTable);
  private JSeparator        separator      = new JSeparator();

  private JTextField       txtPort = new JTextField(6);
  private ADCIPAddressPanel           host    = new ADCIPAddressPanel();

  private JComboBox  cboSnmpVersion = new JComboBox();
  /**
   * Holds the first two entries of PollerConstants.SnmpVersion. The entry combo and the table's
   * version column editor are both built from it, and the selected index is what gets stored as an
   * entry's version.
   */
  private String[]          snmpVersions   = null;
  private JCheckBox  chkForce       = new JCheckBox();
  private ImageIcon         networkExcludeIcon = Troy.getImage("excludeNetwork.gif");
  private ImageIcon         networkIncludeIcon = Troy.getImage("networkInclude.gif");
  private ADCFlatButton removeButton       = new ADCFlatButton(Troy.localeString("lblRemove"), networkExcludeIcon);
  private ADCFlatButton includeButton     = new ADCFlatButton(Troy.localeString("lblAdd"), networkIncludeIcon);
  private JTextField        communityField = new JTextField(32);
  /**
   * Agent IDs from SnmpAgent.createAgentID for agents the panel has recorded as being in the
   * profile; checkIfAgentIsKnown looks the current entry fields up here, and Add and Remove keep
   * it in step with the profile.
   */
  private Vector            allAddresses   = new Vector();
  private AgentDiscoveryProfile profile;

  public InventoryHostPanel()
  {
  	// Must be filled before init, which builds the combo and the version column editor from this
  	// array.
  	snmpVersions = new String[2];
    	snmpVersions[0] = PollerConstants.SnmpVersion[0];
    	snmpVersions[1] = PollerConstants.SnmpVersion[1];
    	
    init();
    // Runs after init because it selects index 1 of the combo that init rebuilds with the two
    // versions; the field's initial combo is empty and has no such index.
    clearEntryBoxes();
  }


  public void intervalRemoved()
  {
    // Nothing to do.
  }


  public void setProfile(AgentDiscoveryProfile profile)
  {
    this.profile = profile;
    if (profile != null)
    {
    	// Seeds the known-agent set from agents already in the profile so Add stays disabled for
    	// them; with a null profile neither the set nor the table model is touched.
    	for (InventoryEntry entry : (Vector<InventoryEntry>) profile.getInventoryAgents())
        {
        	allAddresses.add(SnmpAgent.createAgentID(entry.address,entry.port, entry.community));
        }	
    	model.setProfile(profile);
    }
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);

    // Update the state of the other GUI components:
    Color cc = b ? Color.white : getParent().getBackground();

    host.setEnabled(b);
    cboSnmpVersion.setEnabled(b);
    chkForce.setEnabled(b);
    txtPort.setEnabled(b);
    communityField.setEnabled(b);

    txtPort.setBackground(cc);
    communityField.setBackground(cc);
  }

  public void clearEntryBoxes()
  {
    communityField.setText("");
    // Index 1 selects the second version string as the default, and the port goes back to the
    // usual SNMP port 161.
    cboSnmpVersion.setSelectedIndex(1);
    txtPort.setText("161");
    chkForce.setSelected(false);
    host.setAddress("");

    // Also forgets every known agent ID, so agents recorded by an earlier setProfile are no longer
    // detected as duplicates.
    allAddresses.clear();
  }

  public void contentsChanged(ListDataEvent e)
  {
    // Do nothing
  }
  public void intervalAdded(ListDataEvent e)
  {
    // Do nothing
  }


  /** 
   * Called when a property of the host address component changes.
   */
  public void propertyChange(PropertyChangeEvent pce)
  {
	if(checkAddress(host.getAddress()))
	{
		if(checkIfAgentIsKnown())
		{
			includeButton.setEnabled(false);
		}
		else
		{
			includeButton.setEnabled(true);
		}
	}
	else
	{
		// If the host address has not been filled out
    	// make sure we deactivate the include button:
		includeButton.setEnabled(false);
	}
  }
  
  /**
   * Returns true only when the port text parses as an int and the ID built from host, port and
   * community is in allAddresses. An empty port, or one too large for an int such as 99999999999,
   * counts as unknown.
   */
  private boolean checkIfAgentIsKnown()
  {
		if(txtPort.getText()!=null && txtPort.getText().length()!=0)
		{
	  		int port;
	  		try
	  		{
	  			port = Integer.parseInt(txtPort.getText());
	  		}
	  		catch (NumberFormatException nfe)
	  		{
	  			return false;
	  		}
	  		String temp = SnmpAgent.createAgentID(host.getAddress(),
	  											  port,
	  											  communityField.getText());
	    	if(allAddresses.contains(temp))
	    	{
	    		return true;
	    	}
	    	else
	    	{
	    		return false;
	    	}
		}
		else
		{
			return false;
		}
    	    
  }


public void keyPressed(KeyEvent e) {
	
}


public void keyTyped(KeyEvent e) {
	
}


/**
 * Repeats the check from propertyChange for keys typed in the port and community fields, but an
 * invalid address leaves the button state as it was.
 */
public void keyReleased(KeyEvent e) 
{
	if(checkAddress(host.getAddress()))
	{
	   		if(checkIfAgentIsKnown())
	   		{
	   			includeButton.setEnabled(false);
	   		}
	   		else
	   		{	
	   			includeButton.setEnabled(true);
	   		}
	}
}

public boolean checkAddress(String address)
{
	if(address.equals("0.0.0.0"))
	{
		return false;
	}
	
	if(address.equals("255.255.255.255"))
	{
		return false;
	}
	
	StringTokenizer st = new StringTokenizer(address,".");
	int count = 0;
	if(st.countTokens()!=4)
	{
		return false;
	}
	
	while(st.hasMoreTokens())
	{
		int num = Integer.valueOf(st.nextToken()).intValue();
		count = count + num;
		if(num>255||num<0)
		{
			return false;
		}
	}
	
	if(count > 0)
	{
		return true;
	}
	else
	{
		return false;
	}
	
} 

  public void displayError(String message)
  {
    // Modal error dialog titled with the application name, positioned over the parent container.
    JOptionPane.showMessageDialog(getParent(),
                                  message,
                                  ADCApp.getApp().getAppName(),
                                  JOptionPane.ERROR_MESSAGE);
  }

  public void init()
  {
    // Host Components:
    JLabel lblCommString   = new JLabel(Troy.localeString("lblCommString")+":");
    JLabel lblHostList     = new JLabel(Troy.localeString("lblInventoryAgents")+" :");
    JLabel lblSnmpVersion  = new JLabel(Troy.localeString("lblPort"));
    JLabel lblIcon         = new JLabel(Troy.localeString("lblHost")+" :");

    inventoryTable.getTableHeader();

    // The address column is fixed at 130 pixels.
    TableColumn col0 = inventoryTable.getColumn(model.getColumnName(0));
    col0.setMinWidth(130);
    col0.setMaxWidth(130);
    col0.setPreferredWidth(130);

    RowRenderers.RowEditor rowEditor = new RowRenderers.RowEditor(inventoryTable);
    // One RowEditor is the default for Boolean, Integer and String cells; the Class objects are
    // looked up once and cached in the static fields.
    inventoryTable.setDefaultEditor( booleanClass == null?
    		(booleanClass = classForName("java.lang.Boolean")):booleanClass,  rowEditor );
    inventoryTable.setDefaultEditor( integerClass == null?
    		(integerClass = classForName("java.lang.Integer")):integerClass,  rowEditor );
    inventoryTable.setDefaultEditor( stringClass == null?
    		(stringClass = classForName("java.lang.String")):stringClass,  rowEditor );

    Font tableFont = inventoryTable.getFont();
    // Columns 1 to 3 (version, port, force) are fixed to their header text width plus 30 pixels.
    // Version gets a combo editor over snmpVersions and the others a RowEditor; column 4,
    // community, keeps its default sizing.
    for (int i = 1; i < 4; i++)
    {
    	TableColumn col = inventoryTable.getColumn(model.getColumnName(i));
    	int fontWidth = inventoryTable.getFontMetrics( tableFont).stringWidth(model.getColumnName(i))+30;
    	col.setMinWidth(fontWidth);
        col.setMaxWidth(fontWidth);
        col.setPreferredWidth(fontWidth);
    	if(i==1)
    		col.setCellEditor(new RowRenderers.ComboBoxEditor(inventoryTable, snmpVersions));
    	else
    		col.setCellEditor(new RowRenderers.RowEditor(inventoryTable));
    }

    // Remove is enabled exactly while at least one table row is selected.
    inventoryTable.getSelectionModel().addListSelectionListener(new myTableListener());

    GridBagLayout            layout = new GridBagLayout();
    GridBagConstraints constraints;

    setLayout(layout);

    // Construct the GUI components ...
    cboSnmpVersion = new JComboBox(snmpVersions);

    // Address edits arrive in propertyChange, which switches Add on or off.
    host.addPropertyChangeListener(this);

    // Put them all together in a panel:
    JPanel agentEntryPanel1 = new JPanel();
    agentEntryPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));

    agentEntryPanel1.add(lblIcon);
    agentEntryPanel1.add(host);

    chkForce.setHorizontalTextPosition(AbstractButton.LEADING);
    chkForce.setText(Troy.localeString("lblForce"));
    agentEntryPanel1.add(chkForce);

    agentEntryPanel1.add(lblSnmpVersion);
    // The digit-only document has to be installed before the default text 161 is written, because
    // setDocument replaces any text already held.
    txtPort.setDocument(new LongDocument());
    txtPort.setText("161");
    agentEntryPanel1.add(txtPort);
    agentEntryPanel1.add(cboSnmpVersion);

    // Grid rows: 0 holds host, force, port and version; 1 community; 2 the separator; 3 the list
    // label; 4 the table; 5 the buttons. Only the table cell has weight, so it takes all extra
    // space.
    constraints = new GridBagConstraints(
    0, 0,
    1, 1,
    0.0, 0.0,
    GridBagConstraints.NORTHWEST,
    GridBagConstraints.HORIZONTAL,
    new Insets(5, 5, 0, 0), 0, 0);
    layout.setConstraints(agentEntryPanel1, constraints);
    add(agentEntryPanel1);

    JPanel agentEntryPanel2 = new JPanel();
    agentEntryPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));

    agentEntryPanel2.add(lblCommString);
        agentEntryPanel2.add(communityField);

        constraints = new GridBagConstraints(
        		0, 1,
        		1, 1,
        		0.0, 0.0,
        		GridBagConstraints.SOUTH,
        		GridBagConstraints.HORIZONTAL,
        		new Insets(5, 5, 0, 0), 
        		0, 0);

    layout.setConstraints(agentEntryPanel2, constraints);
    add(agentEntryPanel2);

    // Separator line:
    constraints = new GridBagConstraints(
    0, 2,
    1, 1,
    0.0, 0.0,
    GridBagConstraints.NORTHWEST,
    GridBagConstraints.HORIZONTAL,
    new Insets(5, 5, 0, 5), 0, 0);
    layout.setConstraints(separator, constraints);
    add(separator);

    constraints = new GridBagConstraints(
    0, 3,
    1, 1,
    0.0, 0.0,
    GridBagConstraints.NORTHWEST,
    GridBagConstraints.NONE,
    new Insets(5, 5, 0, 0), 0, 0);
    layout.setConstraints(lblHostList, constraints);
    add(lblHostList);

    constraints = new GridBagConstraints(
    0, 4,
    1, 1,
    1.0, 1.0,
    GridBagConstraints.NORTHWEST,
    GridBagConstraints.BOTH,
    new Insets(5, 5, 0, 5), 0, 0);
    layout.setConstraints(scroller, constraints);
    add(scroller);

    JPanel controlPanel = new JPanel();
    controlPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // Each button gets its own ActionNetworkListener instance; the listener tells the buttons
    // apart by event source.
    includeButton.addActionListener(new ActionNetworkListener());
    communityField.addKeyListener(this);
    txtPort.addKeyListener(this);
    includeButton.setToolTipText(Troy.localeString("ttAddHost"));
    controlPanel.add(includeButton);

    removeButton.addActionListener(new ActionNetworkListener());
    removeButton.setToolTipText(Troy.localeString("ttRemoveHost"));
    controlPanel.add(removeButton);
    // Starts disabled until a table row is selected.
    removeButton.setEnabled(false);

    constraints = new GridBagConstraints(0, 5,
                                         1,1,
                                         0.0, 0.0,
                                         GridBagConstraints.SOUTH,
                                         GridBagConstraints.NONE,
                                         new Insets(5,5,0,0),0,0);
    layout.setConstraints(controlPanel,constraints);
    add(controlPanel);
  }

  // InnerClass for handling Add and Remove
  class ActionNetworkListener
  implements ActionListener
  {
	  /**
	   * For Add, checks the address and then the port, builds an InventoryEntry and stores it in
	   * the profile; either failure shows a dialog and adds nothing. For Remove, deletes each
	   * selected entry from the profile and its ID from allAddresses.
	   */
	  public void actionPerformed(ActionEvent ae)
	  {
		  if (ae.getSource().equals(includeButton))
		  {
			  String address = host.getAddress();

			  if (!checkAddress(address))
			  {
				  displayError("Invalid IP Address");
				  return;
			  }
			  
			  
	          InventoryEntry newData = new InventoryEntry(address);

	          // An empty port field leaves the port as the InventoryEntry constructor set it.
	          if (txtPort.getText() != null &&
	          	txtPort.getText().length() > 0)
	          {
	          	try
	          	{
	          		newData.setPort(Integer.parseInt(txtPort.getText()));
	          	}
	          	catch (NumberFormatException nfe)
	          	{
	          		displayError("Invalid Port");
	          		return;
	          	}
	          }

	          // The combo index, 0 or 1, is stored as the version; the table maps it back through
	          // PollerConstants.SnmpVersion.
	          newData.setVersion(cboSnmpVersion.getSelectedIndex());
	          newData.force = chkForce.isSelected();

	          if(communityField.getText()!= null)
	          {
	             newData.community = communityField.getText();
	          }
			
	          // profile must be non-null here, so setProfile has to be given a profile before Add
	          // is used.
	          profile.addInventoryAgent(newData);
	          String temp = SnmpAgent.createAgentID(newData.address,newData.getPort(),newData.community);
	          allAddresses.add(temp);
	
			  // The agent just added is now known, so Add stays off until the fields change.
			  includeButton.setEnabled(false);
		  }
		  else if (ae.getSource().equals(removeButton))
		  {
			  // getVariables returns null when more rows are selected than the model has entries,
			  // and then nothing is removed.
			  Vector vec = model.getVariables(inventoryTable.getSelectedRows());

			  if(vec!=null)
			  {
				  Iterator itr = vec.iterator();
				  while(itr.hasNext())
				  {
					  InventoryEntry ie = (InventoryEntry)itr.next();
					  profile.removeInventoryAgent(ie);
					  String temp = SnmpAgent.createAgentID(ie.address,ie.port,ie.community);
					  allAddresses.remove(temp);
				  }
			  }
			  
			  removeButton.setEnabled(false);
		  }
	  }

	  /**
	   * List renderer that shows each value's text with the go.gif icon and the list's selection
	   * colours; value must be non-null.
	   */
	  class HostCellRenderer
	  extends JLabel
	  implements ListCellRenderer
	  {
		  ImageIcon icon = Troy.getImage("go.gif");

		  public Component getListCellRendererComponent(JList list, 
				  Object value, 
				  int index, 
				  boolean isSelected,
				  boolean cellHasFocus)
		  {
			  
			  setText(value.toString());
			  setIcon(icon);
			  setOpaque(true);
			  setForeground(isSelected?list.getSelectionForeground():list.getForeground());
			  setBackground(isSelected?list.getSelectionBackground():list.getBackground());
			  return this;
		  }
	  }
  }

  class myTableListener implements ListSelectionListener
  {
	  public void valueChanged(ListSelectionEvent lse)
	  {
		  removeButton.setEnabled(inventoryTable.getSelectedRowCount()>0);
	  }
  }
  
  /**
   * Document for the port field that accepts an insertion only if every character is a digit 0-9,
   * so the field never holds signs or spaces.
   */
  class LongDocument extends PlainDocument
  {
	  public LongDocument()
	  {
		  super();
	  }

	  public void insertString(int offs, String str, AttributeSet a) 
	  throws BadLocationException
	  {
		  // Check validity of input string
		  char[] source = str.toCharArray();


		  for (int i = 0; i < source.length; i++)
		  {
			  // One bad character rejects the whole string: pasting 16a inserts nothing and beeps.
			  if (source[i] < '0' || source[i] > '9')
			  {
				  Toolkit.getDefaultToolkit().beep();
				  return;
			  }
		  }

		  super.insertString(offs, str, a);
	  }
	  
	  /**
	   * Any failure while removing text, such as a BadLocationException, is swallowed so the
	   * caller never sees it.
	   */
	  public void remove(int offs, int len)
	  {
		  try{
		  super.remove(offs,len);
		  
		  }catch(Exception e){}
	  }

  }
  /**
   * Class objects cached lazily through classForName for the default editors set up in init.
   */
  static  Class integerClass;
  static  Class stringClass;
  static  Class booleanClass;

/**
 * Loads a class by name and rethrows a ClassNotFoundException as NoClassDefFoundError with the
 * original as its cause.
 */
static Class classForName(String className){
		try{
			return Class.forName(className);
		}catch(ClassNotFoundException cnfe){
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
		}	
	}
}
