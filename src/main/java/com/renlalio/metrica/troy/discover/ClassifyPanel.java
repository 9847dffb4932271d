package com.renlalio.metrica.troy.discover;

import com.renlalio.metrica.poller.profiles.AgentDiscoveryProfile;
import com.renlalio.metrica.poller.utils.AgentType;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCSortedListModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Panel for choosing the agent classifications used by a discovery profile.
 */
public class ClassifyPanel extends JPanel implements ListDataListener, PropertyChangeListener 
{
	private JLabel allLabel	 	= new JLabel(Troy.localeString("lblAllAgentTypes"));
	private JLabel typesLabel	= new JLabel(Troy.localeString("lblProfileAgentTypes"));

	private ADCSortedListModel allModel		= new ADCSortedListModel();
	private ADCSortedListModel typesModel	= new ADCSortedListModel();
	
	private JList allList		= new JList(allModel);
	private JList typesList		= new JList(typesModel);

	private JScrollPane allScroller		= new JScrollPane(allList);
	private JScrollPane typesScroller	= new JScrollPane(typesList);
	
	private ImageIcon rightIcon	= Troy.getImage("arrowRight.gif");
	private ImageIcon leftIcon	= Troy.getImage("arrowLeft.gif");
	
	private JButton addButton		= new ADCFlatButton("", rightIcon);
	private JButton removeButton	= new ADCFlatButton("", leftIcon);
	
	private Dimension scrollerDimensions = new Dimension(251, 268);
	
// This is the profile we are currently editing...
	private AgentDiscoveryProfile profile;

// constructor
	public ClassifyPanel()
	{
		// The update listener is registered before loading, so a failed load leaves the list of
		// all types empty until the next classification update.
		super();
		init();
		try {
			Troy.getAdministrator().addAgentClassificationUpdateListener(this);
			allModel.setItems(Troy.getAdministrator().getProfileManager().loadClassifications());
		}
		catch (Exception e) {
			System.out.println("No types loaded");
		}
	}
	
	/**
	* clear the text in all entry boxes
	*/
	public void clearEntryBoxes()
	{
	}

	
	/**
	* Updates the list of all agent types when the classifications change.
	*/
	public void propertyChange(PropertyChangeEvent pce)
	{
		// A null new value keeps the current list of all types.
		if (pce.getNewValue() != null)
			allModel.setItems((Vector)pce.getNewValue());
	}

	

	/**
	* occurs when item is removed from list. Updates the classification names in the profile
	* @param lde the ListDataEvent
	*/
	public void intervalRemoved(ListDataEvent lde)
	{
		// The profile's names are rebuilt from the whole list, so it always receives the full
		// remaining set. Only removals are copied here; intervalAdded and contentsChanged do
		// nothing.
		Vector selected = new Vector();
		for (int i=0;i<typesModel.getSize();i++)
		{
			selected.add((String)typesModel.getElementAt(i));
		}
		if (profile!=null)
			profile.setClassificationNames(selected);
	}


	/**
	* occurs when list contents change
	* @param lde the ListDataEvent
	*/
	public void contentsChanged(ListDataEvent lde)
	{
	}

	
	/**
	* occurs when item is added to list
	* @param lde the ListDataEvent
	*/
	public void intervalAdded(ListDataEvent lde)
	{
	}

	
	/**
	* get version string
	* @return the version string
	*/
	static public final String version()
	{
	return("@(#) poller/com/renlalio/metrica/troy/discover/ClassifyPanel.java poller_d1.4.2.latest:cset.001164:11:11@(#)");
	}
	
	/**
	* Gets the list where all the items are held for this panel
	* @returns the model of the profile's types
	*/
	public ADCSortedListModel getList()
	{
	return(typesModel);
	}
	
	
	/**
	* Set items in the lists to be that taken from the profile.
	* @param prof the new profile.
	*/
	public void setProfile(AgentDiscoveryProfile prof)
	{
		profile = prof;
		if (profile != null) {
			// A profile without classification names gets an empty list; the profile is detached
			// while clearing so the removal is not written into it.
			if (profile.getClassificationNames() == null) {
				profile = null;
				typesModel.removeAll();
				profile = prof;
				return;
			}
			typesModel.setItems(profile.getClassificationNames());
		}

		else {
			typesModel.removeAll();
		}
	}

	/**
	* initialises this panel
	*/
	public void init()
	{
		GridBagLayout gbag = new GridBagLayout();
		setLayout(gbag);
//add the boring labels
		gbag.setConstraints(allLabel,
			new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
    		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
 			new Insets(5, 5,0,0), 0, 0));
		add(allLabel);

		gbag.setConstraints(typesLabel,
			new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
    		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
 			new Insets(5, 5, 0,0), 0, 0));
		add(typesLabel);

//Add the lists in
	gbag.setConstraints(allScroller, new GridBagConstraints(0, 1, 1, 2, 0.5, 100.0,
  		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5,5,5), 0, 0));

		allList.setCellRenderer(new TypeRenderer());
		allScroller.setPreferredSize(scrollerDimensions);
  		add(allScroller);

//Add the buttons
		gbag.setConstraints(addButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		addButton.addActionListener(new ButtonListener());
		addButton.setToolTipText(Troy.localeString("ttAddTypeToProfile"));
		add(addButton);

		gbag.setConstraints(removeButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		removeButton.addActionListener(new ButtonListener());
		removeButton.setToolTipText(Troy.localeString("ttRemoveTypeFromProfile"));
		add(removeButton);

// the lists
	gbag.setConstraints(typesScroller,
  		new GridBagConstraints(3, 1, 1, 2, 0.5, 100.0,
   		GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  		new Insets(5, 5, 5, 5), 0, 0));
		typesList.setCellRenderer(new TypeRenderer());
		typesScroller.setPreferredSize(scrollerDimensions);
		// Registering here is what pushes removals from the profile's list back into the profile.
		typesModel.addListDataListener(this);
  		add(typesScroller);
	}

/**
* Listener for adddding and removing stuff from the right lists
*/
class ButtonListener  implements ActionListener
	{
	/**
	 * One listener class serves both buttons and dispatches on the event source.
	 */
	public void actionPerformed(ActionEvent ae)
		{
		if (ae.getSource().equals(addButton))
			onAdd();
		else if(ae.getSource().equals(removeButton))
			onRemove();
		}

	/**
	* Adds the names of the selected type(s) from the list of all types to the typesModel list.
	*/
	public void onAdd()
		{
		if (allList.getSelectedValues() == null)
			return;

		Object[] selected = allList.getSelectedValues();
		for (int loop=0;loop<selected.length;loop++)
		{
			// Items in the list of all types must be AgentType. Only their names are stored in the
			// profile's list.
			String item = ((AgentType)selected[loop]).getName();
			typesModel.addItem(item);
		}
	}

	/**
	* Removes the selected item(s) from the typesModel
	*/
		public void onRemove()
		{
		if (typesList.getSelectedValues() == null)
			return;
		Object[] selected = typesList.getSelectedValues();
		for (int loop=0;loop<selected.length;loop++)
		{
			typesModel.removeItem(selected[loop]);
		}
	}
}//end class ButtonListener


/**
* This class over-rides a list renderer, so that i
* know how to render our types
*/
class TypeRenderer extends JLabel implements ListCellRenderer
{
	ImageIcon icon = Troy.getImage("type.gif");

	public Component getListCellRendererComponent(JList list,
                                               Object value,            // value to display
                                               int index,               // cell index
                                               boolean isSelected,      // is the cell selected
                                               boolean cellHasFocus)    // the list and the cell have the focus
	{
		// A null value is shown as empty text.
		if (value==null) value="";
			setText(value.toString());
			setIcon(icon);
			// JLabel is transparent by default, so it must be opaque for the selection background
			// to be painted.
			setOpaque(true);
			setForeground(isSelected?list.getSelectionForeground():list.getForeground());
			setBackground(isSelected?list.getSelectionBackground():list.getBackground());
			return this;
	}
	}//end TypeRenderer class
}
