/*
 * Lets the user pick a collector profile together with data writer, filter and identification
 * profiles, plus a mode chosen from four localized labels in a separate combo box. init() builds
 * that mode box, then stacks a label and combo box pair for the mode and for each profile kind in
 * one column. Only the main profile box reports to the dialog, and its changes run doPanelState(),
 * which enables OK only while that box holds a selection. After the dialog closes, callers read
 * the names through the getters and the mode through getMode(), which turns the chosen label into
 * a number from 0 to 3.
 */
package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.DataWriterListModel;
import com.renlalio.metrica.troy.ui.FilterListModel;
import com.renlalio.metrica.troy.ui.IdProfileListModel;
import com.renlalio.metrica.troy.ui.PopulatedProfileListModel;
import com.renlalio.metrica.troy.ui.ProfileCellRenderer;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog to select a collector profile to assign to a collector
 */

public class CollectorProfileListDialogAR extends ADCDialog implements ActionListener {
    public CollectorProfileListDialogAR(Frame parent)
    {
        // Fields are initialized after this call returns, but comboAppendOrReplace is only created
        // inside init(), so getMode() depends on the constructor having run init(); pack() then
        // sizes the dialog.
        super(parent, Troy.localeString("titleProfileDlg"), true);
        init();
        pack();
    }
    
    /** Get the name of the selected profile */
    public String getProfile()
    {
        // Null when the profile box has no selection, the same case that keeps OK disabled.
        return (String)(allProfilesList.getSelectedItem());
    }
    
    /** 
     * Get the name of the selected data writer profile. Returns null if no 
     * data writer profile was chosen.
     */
    public String getDWProfile()
    {
            // Gives the data writer box's selected item as it is, or null when the box has none;
            // no blank entry is added to these models in this dialog.
            return (String)(dataWriterList.getSelectedItem());
    }

    /**
     * Get the name of the filter profile. Returns null if no 
     * filter profile was chosen
     */

    public String getFilterProfile()
    {
            // Same as getDWProfile() but for the filter box: the selected item, or null when there
            // is none.
            return (String)(filterList.getSelectedItem());
    }

    /**
     * Get the name of the id profile. Returns null if no 
     * id profile was chosen
     */
    public String getIDProfile()
    {
            // Same again, for the identification box.
            return (String)(IDList.getSelectedItem());
    }

    /**
     * Get the mode specifier (Append, Replace, Update, Remove) chosen by the user. 
     * Returns 0 (Append) if no mode matches. 
     */
    public byte getMode()
    {
        // Reads the text of the selected mode label, which init() fills with the Append, Replace,
        // Update and Remove labels in that order, and tests it against each label with ==. It
        // returns 0, 1, 2 or 3 for the first test that passes. A JComboBox built from an array
        // starts with its first item selected, so the item is not null here.
        if (comboAppendOrReplace.getSelectedItem().toString()== Troy.localeString("lblModeAppend"))
            {return 0;}       
	   else if (comboAppendOrReplace.getSelectedItem().toString()== Troy.localeString("lblModeReplace"))
            {return 1;}
       else if (comboAppendOrReplace.getSelectedItem().toString()== Troy.localeString("lblModeUpdate"))
            {return 2;}
       else if (comboAppendOrReplace.getSelectedItem().toString()== Troy.localeString("lblModeRemove"))
            {return 3;}
       // Reached when none of the four tests passes, and gives the same 0 as the first label.
       return 0;
    }

    private void doPanelState()
    {
        // Only the profile box decides OK; the mode box and the optional profile boxes leave it
        // unchanged.
        setButtonEnabled(OK,allProfilesList.getSelectedItem()!=null);
    }
    
    public static final String  version() {return "@(#) poller/com/renlalio/metrica/troy/system/CollectorProfileListDialogAR.java poller_d1.4.3.latest:cset.002401:7:7@(#)";}
    
    /**
     * Registered only on the main profile box, at the end of init().
     */
    public void actionPerformed(ActionEvent e)
    {
        doPanelState();
    }

    private PopulatedProfileListModel populatedModel = new PopulatedProfileListModel();
    private DataWriterListModel datawriterModel = new DataWriterListModel();
    private FilterListModel filterModel = new FilterListModel();
    private IdProfileListModel idModel = new IdProfileListModel();
    
    JComboBox allProfilesList = new JComboBox(populatedModel);
    JComboBox dataWriterList = new JComboBox(datawriterModel);
    JComboBox filterList = new JComboBox(filterModel);
    JComboBox IDList = new JComboBox(idModel);
    JLabel assignDWProfile = new JLabel(Troy.localeString("lblAssignDWProfile"));
    JLabel assignFilterProfile = new JLabel(Troy.localeString("lblAssignFilterProfile"));
    JLabel assignIDProfile = new JLabel(Troy.localeString("lblAssignIDProfile"));
    /**
     * Stays null until init() creates it with the four mode labels; the constructor calls init(),
     * so it is set on any fully built dialog.
     */
    JComboBox comboAppendOrReplace; 

    private void init()
    {    
    	// Creates the standard buttons before they are relabelled and before doPanelState()
    	// toggles OK.
    	makeDefaultButtons(true,false,true);
    	// The array order, Append, Replace, Update, Remove, is the order getMode() tests and the 0
    	// to 3 it returns, so adding, removing or reordering labels here needs the same change
    	// there.
    	comboAppendOrReplace = new JComboBox(
        	new String[] {Troy.localeString("lblModeAppend"), Troy.localeString("lblModeReplace"), Troy.localeString("lblModeUpdate"), Troy.localeString("lblModeRemove")});
        // Places each label's text to the left of any icon it is given.
        assignDWProfile.setHorizontalTextPosition(JLabel.LEFT);
        assignFilterProfile.setHorizontalTextPosition(JLabel.LEFT);
        assignIDProfile.setHorizontalTextPosition(JLabel.LEFT);
        setButtonText(OK,Troy.localeString("lblOk"));
        setButtonText(CANCEL,Troy.localeString("lblCancel"));
        
        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());
        
        allProfilesList.setRenderer(ProfileCellRenderer.getRenderer());

        // Cells fill column 0 from row 1 to row 10 with row 0 left empty: first the mode label and
        // box, then the profile label and box, then a label and box for each optional profile.
        panel.add(new JLabel(Troy.localeString("lblModeToAssignProfile") + ":"), 
                            new GridBagConstraints2(0, 
                                                1, 
                                                1, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.NORTHWEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));

        // With every cell in column 0, this 100.0 x-weight becomes that column's weight; the combo
        // boxes use BOTH fill, so they stretch across it as the dialog widens.
        panel.add(comboAppendOrReplace, 
                            new GridBagConstraints2(0, 
                                                2, 
                                                1, 
                                                1, 
                                                100.0, 
                                                1.0, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.BOTH, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                                                       
        panel.add(new JLabel(Troy.localeString("lblAssignProfile")), 
                            new GridBagConstraints2(0, 
                                                3, 
                                                1, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                
        panel.add(allProfilesList, 
                            new GridBagConstraints2(0, 
                                                    4, 
                                                    1, 
                                                    1, 
                                                    100.0, 
                                                    1.0, 
                                                    GridBagConstraints2.WEST, 
                                                    GridBagConstraints2.BOTH, 
                                                    new Insets(5,5,0,0), 
                                                    1, 
                                                    1));
        
        panel.add(assignDWProfile, 
                            new GridBagConstraints2(0, 
                                                5, 
                                                1, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                                                
        // The optional profile boxes carry 0.01 weights while their labels carry 1.0, so the label
        // rows take most of any extra height.
        panel.add(dataWriterList, 
                            new GridBagConstraints2(0, 
                                                    6, 
                                                    1, 
                                                    1, 
                                                    0.01, 
                                                    0.01, 
                                                    GridBagConstraints2.WEST, 
                                                    GridBagConstraints2.BOTH, 
                                                    new Insets(5,5,0,0), 
                                                    1, 
                                                    1));

        panel.add(assignFilterProfile, 
                            new GridBagConstraints2(0, 
                                                7, 
                                                1, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                                                
        panel.add(filterList, 
                            new GridBagConstraints2(0, 
                                                    8, 
                                                    1, 
                                                    1, 
                                                    0.01, 
                                                    0.01, 
                                                    GridBagConstraints2.WEST, 
                                                    GridBagConstraints2.BOTH, 
                                                    new Insets(5,5,0,0), 
                                                    1, 
                                                    1));
        panel.add(assignIDProfile, 
                            new GridBagConstraints2(0, 
                                                9, 
                                                1, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));

        panel.add(IDList, 
                            new GridBagConstraints2(0, 
                                                    10, 
                                                    1, 
                                                    1, 
                                                    0.01, 
                                                    0.01, 
                                                    GridBagConstraints2.WEST, 
                                                    GridBagConstraints2.BOTH, 
                                                    new Insets(5,5,0,0), 
                                                    1, 
                                                    1));

        
        // The listener is attached after the layout is built; doPanelState() then sets OK once for
        // the box's starting selection, which no event has yet reported.
        allProfilesList.addActionListener(this);
        doPanelState();
    }
}
