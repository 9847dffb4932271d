/*
 * Lets the user choose a collector profile plus a data writer, a filter and an identification
 * profile, each from its own combo box backed by a profile list model. init() adds a single-space
 * entry to the three optional models and lays every control out as one column of label and combo
 * box pairs. It attaches the dialog as action listener to the main profile combo box only.
 * Choosing in that box runs doPanelState(), which enables OK only while the box has a selection;
 * the other three boxes never change OK. After the dialog closes, callers read the four choices
 * through the getters, where the filter and identification getters turn the blank entry into null.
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

public final class CollectorProfileListDialog extends ADCDialog implements ActionListener {
    public CollectorProfileListDialog(Frame parent)
    {
        // The models and combo boxes are field-initialized once this super call returns, before
        // init() wires them up; pack() then sizes the dialog from what init() added.
        super(parent, Troy.localeString("titleProfileDlg"), true);
        init();
        pack();
    }
    
    /** Get the name of the selected profile */
    public String getProfile()
    {
        // Null when the combo box has no selection, the same case in which doPanelState() keeps OK
        // disabled.
        return (String)(allProfilesList.getSelectedItem());
    }
    
    /** 
     * Get the name of the selected data writer profile.
     */
    public String getDWProfile()
    {
            // Returns the item as stored, so the blank entry added in init() comes back as the
            // single-space string rather than as null.
            return (String)(dataWriterList.getSelectedItem());
    }

    /**
     * Get the name of the filter profile. 
     */
    public String getFilterProfile() 
    {
        // The single-space entry added in init() stands for no profile, and gives null.
        String name = (String)(filterList.getSelectedItem());
        // Example: with the blank entry chosen, name is " " and null is returned; with no
        // selection at all, name is null, " ".equals(null) is false, and that null name is
        // returned.
        return " ".equals(name) ? null : name;
    }

    /**
     * Get the name of the identification profile. 
     */
    public String getIDProfile() 
    {
        // The single-space entry added in init() stands for no profile, and gives null.
        String name = (String)(IDList.getSelectedItem());
        // Same mapping as getFilterProfile(): both the blank entry and no selection give null.
        return " ".equals(name) ? null : name;
    }

    private void doPanelState()
    {
        // Only the main profile selection counts; empty data writer, filter or identification
        // choices still leave OK enabled.
        setButtonEnabled(OK,allProfilesList.getSelectedItem()!=null);
    }
    
    public static final String  version() {return "@(#) poller/com/renlalio/metrica/troy/system/CollectorProfileListDialog.java poller_d1.4.3.latest:cset.002331:5:5@(#)";}
    
    /**
     * Only the main profile combo box registers this listener, and it does so at the end of
     * init().
     */
    public void actionPerformed(ActionEvent e)
    {
        doPanelState();
    }


    private PopulatedProfileListModel populatedModel = new PopulatedProfileListModel();
    private DataWriterListModel datawriterModel = new DataWriterListModel();
    private FilterListModel filterModel = new FilterListModel();
    private IdProfileListModel idListModel = new IdProfileListModel();
    
    JComboBox allProfilesList = new JComboBox(populatedModel);
    JComboBox dataWriterList = new JComboBox(datawriterModel);
    JComboBox filterList = new JComboBox(filterModel);
    JComboBox IDList = new JComboBox(idListModel);
    /**
     * Plain labels; init() sets their text to sit left of any icon they are given.
     */
    JLabel assignDWProfile = new JLabel(Troy.localeString("lblAssignDWProfile"));
    JLabel assignFilterProfile = new JLabel(Troy.localeString("lblAssignFilterProfile"));
    JLabel assignIDProfile = new JLabel(Troy.localeString("lblAssignIDProfile"));

    private void init()
    {    
        assignDWProfile.setHorizontalTextPosition(JLabel.LEFT);
        assignFilterProfile.setHorizontalTextPosition(JLabel.LEFT);
        assignIDProfile.setHorizontalTextPosition(JLabel.LEFT);
        // Creates the standard buttons before they are relabelled and before doPanelState()
        // toggles OK.
        makeDefaultButtons(true,false,true);
        // These blank entries are the no-profile choice for the three optional boxes; the filter
        // and identification getters map them back to null.
        datawriterModel.addElement(" ");
        filterModel.addElement(" ");
        idListModel.addElement(" ");
        setButtonText(OK,Troy.localeString("lblOk"));
        setButtonText(CANCEL,Troy.localeString("lblCancel"));
        
        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());
        
        // Only the main profile box gets the shared profile renderer; the other three keep the
        // combo box default.
        allProfilesList.setRenderer(ProfileCellRenderer.getRenderer());
        
        // Every cell sits in column 0, so the dialog is one vertical stack: each label in an even
        // row with its combo box in the row after it, rows 0 through 7.
        panel.add(new JLabel(Troy.localeString("lblAssignProfile")), 
                            new GridBagConstraints2(0, 
                                                0, 
                                                1, 
                                                1, 
                                                0.01, 
                                                0.01, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
        
        panel.add(allProfilesList, 
                            new GridBagConstraints2(0, 
                                                    1, 
                                                    1, 
                                                    1, 
                                                    0.01, 
                                                    0.01, 
                                                    GridBagConstraints2.WEST, 
                                                    GridBagConstraints2.BOTH, 
                                                    new Insets(5,5,0,0), 
                                                    1, 
                                                    1));
        
        // The label cells from here on carry weights of 1.0, against 0.01 on the combo boxes, so
        // their rows take most of any extra height.
        panel.add(assignDWProfile, 
                            new GridBagConstraints2(0, 
                                                2, 
                                                1, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.WEST, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                                                
        panel.add(dataWriterList, 
                            new GridBagConstraints2(0, 
                                                    3, 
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
                                                4, 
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
                                                    5, 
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
                                                6, 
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
                                                    7, 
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
