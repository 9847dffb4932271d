/*
 * Shows the flow schemes of one event collector profile in a table and lets the user add native or
 * custom schemes, edit the selected one or delete it. Each action opens a modal edit view, created
 * on first use and then reused. The result goes to the profile through addFlowScheme,
 * replaceFlowScheme or removeFlowScheme, and any exception is shown in an error dialog. The
 * table's selection listener keeps selectedScheme in step with the selected row, and doPanelState
 * enables edit and delete only while a row is selected. The table and buttons stay hidden until
 * setProfile supplies the profile that the actions work on.
 */
package com.renlalio.metrica.troy.eventcollector.aggregation;

import com.renlalio.metrica.poller.eventcollector.flow.config.CustomScheme;
import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class AggregationSchemesPanel extends JPanel
	implements ActionListener, ListSelectionListener 
{
	public static final int DEFAULT_INTERVAL = 15 * 60;
 	public static final int INTERVAL_STEP = 5 * 60;
 	/**
 	 * Plain label renderer that also puts the full text in the tooltip, so a long value cut off in
 	 * a narrow column can still be read by hovering.
 	 */
 	private class FullStringCellRenderer extends JLabel
		implements TableCellRenderer 
	{
		public FullStringCellRenderer() 
		{
			super();
		}
	
		public Component getTableCellRendererComponent(JTable aTable, Object anObject, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			setOpaque(true);
			setForeground(isSelected ? aTable.getSelectionForeground() : aTable.getForeground());
			setBackground(isSelected ? aTable.getSelectionBackground() : aTable.getBackground());
			setText(anObject.toString());
			setToolTipText(anObject.toString());
			
			return this;
		}
		
		/**
		 * The label only stamps cells and is never kept in a live component tree, so these layout
		 * and property-change methods do nothing, which saves work on each repaint.
		 */
		public void validate() 
		{
		}

		public void revalidate() 
		{
		}

		protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) 
		{
		}

		public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) 
		{
		}
	}

 	/**
 	 * Draws the scheme type column: bold for the value Native, plain for anything else.
 	 */
 	private class SchemeTypeCellRenderer extends JLabel
		implements TableCellRenderer 
	{
		public SchemeTypeCellRenderer() 
		{
			super();
		}
	
		public Component getTableCellRendererComponent(JTable aTable, Object anObject, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			setOpaque(true);
			setForeground(isSelected ? aTable.getSelectionForeground() : aTable.getForeground());
			setBackground(isSelected ? aTable.getSelectionBackground() : aTable.getBackground());
			String schemeType = (String)anObject;
			setText(schemeType);
			// The same label draws every row, so the plain branch is needed to undo the bold left
			// by an earlier Native row.
			if(schemeType.equals("Native"))
			{
				Font f = getFont();
				setFont(new Font(f.getName(), Font.BOLD, f.getSize()));
			}
			else
			{
				Font f = getFont();
				setFont(new Font(f.getName(), Font.PLAIN, f.getSize()));
			}
			return this;
		}
		
		public void validate() 
		{
		}

		public void revalidate() 
		{
		}

		protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) 
		{
		}

		public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue) 
		{
		}
	}

	private SchemesTableModel schemesModel = new SchemesTableModel();
	private javax.swing.JTable schemesTable = new JTable(schemesModel);
	private JScrollPane schemesPanel = new JScrollPane(schemesTable);
	private ImageIcon addIcon = Troy.getImage("eventCollectorAdd.gif");
	private ImageIcon editIcon = Troy.getImage("eventCollectorEdit.gif");
	private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");
	private JPanel buttonPanel = new JPanel();
	private ADCFlatButton addNativeSchemeB = new ADCFlatButton(Troy.localeString("lblSchemeAddNative"), addIcon);
	private ADCFlatButton addCustomSchemeB = new ADCFlatButton(Troy.localeString("lblSchemeAddCustom"), addIcon);
	private ADCFlatButton editSchemeB = new ADCFlatButton(Troy.localeString("lblSchemeEdit"), editIcon);
	private ADCFlatButton delSchemeB = new ADCFlatButton(Troy.localeString("lblSchemeDelete"), removeIcon);
	private NativeSchemeEditView nativeEditView = null;
	private CustomSchemeEditView customEditView = null;
	/**
	 * Selected table row, or -1 for none; valueChanged sets it, and the edit and delete actions
	 * use it as an index into the table model.
	 */
	private int selectedScheme = -1;
	private EventCollectorProfile profile = null; //save the profile being edited

	//relative size
	private int SCHEME_TABLE_WIDTH = 6;
	
	public AggregationSchemesPanel(){
		init();
	}
	
	/**
	 * Set the Data to display
	 **/
	public void setProfile(EventCollectorProfile aProfile) {
		profile = aProfile;
		schemesModel.setProfile(aProfile);
		// If a row was selected, clearing it fires valueChanged, which resets selectedScheme to -1
		// and turns edit and delete off for the new profile.
		schemesTable.clearSelection();
		setPanelsVisible(true);
	}


	private void init(){
		
		//set column widths
		setColumnTableWidths();

		//Use Grid Scheme for layout
		setLayout(new GridBagLayout());
		
		schemesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		schemesTable.getSelectionModel().addListSelectionListener(this);

		Insets insets = new Insets(5, 5, 5, 5);

		GridBagConstraints gbc = new GridBagConstraints(0, 0, //gridx, gridy, 
														SCHEME_TABLE_WIDTH, 10, //gridwidth, gridheight
														1.0, 1.0, //weightx, weighty
														GridBagConstraints.NORTHWEST, //anchor
														GridBagConstraints.BOTH, //fill
														insets, //insets
														0, 0); //padx, pady

		/** Add the table of schemes **/
		add(schemesPanel, gbc);

		// Moves below the ten rows the table spans; zero weights keep the button row at its
		// preferred height while the table takes all the space gained on resize.
		gbc.gridy += 10;
		gbc.gridheight = 1;
		gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		
		addNativeSchemeB.addActionListener(this);
		addCustomSchemeB.addActionListener(this);
		delSchemeB.addActionListener(this);
		editSchemeB.addActionListener(this);
		
		//Needed so all buttons are the same size
		Dimension btnSize = addCustomSchemeB.getPreferredSize();
		addNativeSchemeB.setMinimumSize(btnSize);
		addNativeSchemeB.setPreferredSize(btnSize);
		editSchemeB.setMinimumSize(btnSize);
		editSchemeB.setPreferredSize(btnSize);
		delSchemeB.setMinimumSize(btnSize);
		delSchemeB.setPreferredSize(btnSize);
		
		buttonPanel.setLayout(new java.awt.FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(addNativeSchemeB);
		buttonPanel.add(addCustomSchemeB);
		buttonPanel.add(editSchemeB);
		buttonPanel.add(delSchemeB);

		
		add(buttonPanel, gbc);
		//Make Buttons and Table non-visible
		setPanelsVisible(false);
		// selectedScheme is still -1 here, so edit and delete start disabled.
		doPanelState();
	}

    public void valueChanged(ListSelectionEvent e) 
    {
        // Skips the interim events fired while a selection is being dragged and acts only on the
        // final one.
        if (e.getValueIsAdjusting()) return;

        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        if (lsm.isSelectionEmpty()) 
		{
        	selectedScheme = -1;
        } 
		else 
		{
        	// Single selection mode makes the minimum index the one selected row.
        	selectedScheme = lsm.getMinSelectionIndex();
        }
        doPanelState();
    }

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == addNativeSchemeB)
			addNativeScheme();
		else if (source == addCustomSchemeB){
    		addCustomScheme();
    	} 
		else if (source == delSchemeB)
		{
			deleteScheme();
		}
		else if (source == editSchemeB)
		{
			// Needs selectedScheme to be a valid row, which holds because the edit button is
			// enabled only while a row is selected; isCustom decides which edit view opens.
			Scheme lEditingScheme = schemesModel.getScheme(selectedScheme);
			if(lEditingScheme.isCustom()) 
				editCustomScheme((CustomScheme)lEditingScheme);
			else
				editNativeScheme(lEditingScheme);
		}
	}
	
	// Edit view buttons: 1 is OK, 2 is "add another"
	private void addNativeScheme()
	{
		boolean createAnotherFlow = true;
		if(nativeEditView == null)
        	nativeEditView = 
				new NativeSchemeEditView(Troy.localeString("lblSchemeEditNative"));
		// The view gets a fresh Scheme(0) and the profile's flow filters only once, before the
		// loop, not again for each added scheme.
		nativeEditView.setScheme(new Scheme(0));
		nativeEditView.setFlowFilters(profile.getFlowFilters());
		// Result 1 saves and stops, result 2 saves and shows the view again, and any other result
		// stops without saving. When the profile rejects a scheme, the error is shown and continue
		// skips the exit test, so the view opens again for correction.
		while(createAnotherFlow){
			nativeEditView.setVisible(true);
			int res = nativeEditView.getButton();
			if(res == 1 
			   || res == 2){
				try{
					profile.addFlowScheme(nativeEditView.getScheme());
				}catch(Exception ex){
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Invalid Scheme", JOptionPane.ERROR_MESSAGE);
					continue;
				}
			}
			createAnotherFlow = (res == 2);
		}
    }
    
    private void addCustomScheme(){
    	boolean createAnotherFlow = true;
    	if(customEditView == null)
        	customEditView = 
				new CustomSchemeEditView(Troy.localeString("lblSchemeEditCustom"));
		customEditView.setCustomScheme(new CustomScheme(""));
		customEditView.setFlowFilters(profile.getFlowFilters());
		// Here only result 1 saves the custom scheme and ends the loop; result 2 shows the view
		// again without saving, and any other result stops. A failed add opens the view again
		// through continue, as in the native case.
		while(createAnotherFlow){
			customEditView.setVisible(true);
			int res = customEditView.getButton();
			if(res == 1){
				try{
					profile.addFlowScheme(customEditView.getCustomScheme());
				}catch(Exception ex){
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Invalid Custom Scheme", JOptionPane.ERROR_MESSAGE);
					continue;
				}
			}
			createAnotherFlow = (res == 2);
		}
    }
    
	private void deleteScheme()
	{
		try
		{
			// Removes the scheme at the selected row; any exception from the lookup or the removal
			// is shown in a dialog instead of being thrown on.
			Scheme removeScheme = schemesModel.getScheme(selectedScheme);
			profile.removeFlowScheme(removeScheme);
		}
		catch(Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Invalid Scheme", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private void editNativeScheme(Scheme aScheme)
	{
		if(nativeEditView == null)
			nativeEditView = new NativeSchemeEditView(Troy.localeString("lblSchemeEditNative"));
		nativeEditView.setScheme(aScheme);
		nativeEditView.setFlowFilters(profile.getFlowFilters());
		nativeEditView.setVisible(true);
		// Only OK writes back, swapping the original scheme object for the edited one in the
		// profile; any other button leaves the profile unchanged.
		if(nativeEditView.getButton() == ADCDialog.OK)
		{
			try
			{
				profile.replaceFlowScheme(aScheme, nativeEditView.getScheme());
			}
			catch(Exception ex)
			{
				JOptionPane.showMessageDialog(this, ex.getMessage(), "Invalid Scheme", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	private void editCustomScheme(CustomScheme aCustomScheme)
	{
		boolean editNext = true;
		if(customEditView == null)
			customEditView = new CustomSchemeEditView(Troy.localeString("lblSchemeEditCustom"));
		customEditView.setCustomScheme(aCustomScheme);
		customEditView.setFlowFilters(profile.getFlowFilters());
		// Stays open while the user presses APPLY. Only OK calls replaceFlowScheme, and a failed
		// replace opens the view again through continue without checking the button.
		while(editNext){
			customEditView.setVisible(true);
			if(customEditView.getButton() == ADCDialog.OK){
				try{
					profile.replaceFlowScheme(aCustomScheme, customEditView.getCustomScheme());
				}catch(Exception ex){
					JOptionPane.showMessageDialog(this, ex.getMessage(), "Invalid Custom Scheme", JOptionPane.ERROR_MESSAGE);
					continue;
				}
			}
			editNext = (customEditView.getButton() == ADCDialog.APPLY);
		}
	}
	
	private void doPanelState()
	{

		editSchemeB.setEnabled(selectedScheme != -1);

		delSchemeB.setEnabled(selectedScheme != -1);
	}

	private void setPanelsVisible(boolean aSetting)
	{
		schemesPanel.setVisible(aSetting);
		buttonPanel.setVisible(aSetting);
	}
	
	private void setColumnTableWidths()
	{	
		for(int count=0; count < schemesModel.getColumnCount(); count++)
		{
			// Columns are looked up by their model names, so each name must match a table column
			// or getColumn throws.
			TableColumn column = 
					schemesTable
					.getColumn(schemesModel.getColumnName(count));
			// Each column is kept at least 40 pixels wide; the switch then sets preferred widths
			// and renderers by model position, and columns past index 4 keep their defaults.
			column.setMinWidth(40);

			switch(count)
			{
				case 0: column.setPreferredWidth(65);
						// Values in column 0 are cast to String by SchemeTypeCellRenderer.
						column.setCellRenderer(new SchemeTypeCellRenderer());
						break;
				case 1:	column.setMaxWidth(200);
					   	column.setPreferredWidth(100);
						break;
				case 2: column.setPreferredWidth(70);
						break;
				case 3: column.setPreferredWidth(80);
						break;
				// The widest column uses the tooltip renderer so long text stays readable.
				case 4: column.setPreferredWidth(400);
						column.setCellRenderer(new FullStringCellRenderer());
						break;
				default: //Do nothing for default case
			}
		}
	}
}
