/*
 * Lets the user pick one active collector profile and, optionally, a data writer profile from two
 * single-selection lists backed by their own list models. The dialog listens to both lists and to
 * the checkbox. Every selection change or toggle goes through doPanelState(), which keeps OK
 * enabled only while a profile is chosen and, if the checkbox is ticked, a data writer is chosen
 * as well. The checkbox also shows or hides the data writer list. Callers read the result through
 * getProfile() and getDWProfile() once the dialog closes.
 */
package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.ActiveCollectorProfileListModel;
import com.renlalio.metrica.troy.ui.DataWriterListModel;
import com.renlalio.metrica.troy.ui.ProfileCellRenderer;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A dialog to select a collector profile to assign to a collector
 */

public final class ActiveCollectorProfileListDialog extends ADCDialog implements ListSelectionListener, ActionListener {
    public ActiveCollectorProfileListDialog(Frame parent)
    {
        // Field initializers run after this super call returns, so the models, lists and checkbox
        // exist by the time init() uses them; pack() comes last so the size is worked out from the
        // components init() added.
        super(parent, Troy.localeString("titleProfileDlg"), true);
        init();
        pack();
    }
    
    /** Get the name of the selected profile */
    public String getProfile()
    {
        // Null when no row is selected; the cast expects the profile model to supply String
        // elements and throws ClassCastException otherwise.
        return (String)(allProfilesList.getSelectedValue());
    }
    
    /** 
     * Get the name of the selected data writer profile. Returns null if no 
     * data writer profile was chosen.
     */
    public String getDWProfile()
    {
        // An unticked checkbox gives null even when a data writer row is still selected from an
        // earlier tick; with the box ticked but no row selected the result is also null.
        if (!assignDWProfile.isSelected()) return null;
        else return (String)(dataWriterList.getSelectedValue());
    }

    private void doPanelState()
    {
        // Example: a profile is selected, the box is ticked and no writer row is selected, so OK
        // is enabled here and then disabled by the check below; unticking the box re-enables it on
        // the next call.
        setButtonEnabled(OK,allProfilesList.getSelectedValue()!=null);
        if (dataWriterList.getSelectedValue() == null && 
            assignDWProfile.isSelected() == true)
        {
            setButtonEnabled(OK,false);
        }
    }
    
    public static final String  version() {return "%A%";}
    
    /**
     * Registered on both lists, so a selection change in either one re-runs the OK check.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        doPanelState();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only the checkbox has this listener, so its state decides whether the data writer list
        // shows; the OK check follows because ticking the box with no writer selected must disable
        // OK.
        dataWriterList.setVisible(assignDWProfile.isSelected());
        doPanelState();
    }

    private ActiveCollectorProfileListModel acProfileModel = new ActiveCollectorProfileListModel();
    private DataWriterListModel datawriterModel = new DataWriterListModel();
    
    JList allProfilesList = new JList(acProfileModel);
    JList dataWriterList = new JList(datawriterModel);
    JCheckBox assignDWProfile = new JCheckBox(Troy.localeString("lblAssignDWProfile"));

    private void init()
    {
        
        // Sets up the default buttons before they are relabelled and before doPanelState() toggles
        // OK.
        makeDefaultButtons(true,false,true);
        setButtonText(OK,Troy.localeString("lblOk"));
        setButtonText(CANCEL,Troy.localeString("lblCancel"));
        
        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());
        
        allProfilesList.setVisibleRowCount(5);
        allProfilesList.addListSelectionListener(this);
        allProfilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        allProfilesList.setCellRenderer(ProfileCellRenderer.getRenderer());
        dataWriterList.setVisibleRowCount(5);
        dataWriterList.addListSelectionListener(this);
        dataWriterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        dataWriterList.setCellRenderer(ProfileCellRenderer.getRenderer());
        // Hidden at the start to match the unticked checkbox; actionPerformed() keeps the two in
        // step after that.
        dataWriterList.setVisible(false);
        
        // Size, preferred size and minimum size are all set to 190 by 140 so GridBagLayout keeps
        // both scroll panes at that size instead of falling back to a smaller minimum when space
        // is short.
        Dimension listBoxDim = new Dimension(190,140);
        JScrollPane viewProfileList= new JScrollPane(allProfilesList);
        viewProfileList.setSize(listBoxDim);
        viewProfileList.setPreferredSize(listBoxDim);
        viewProfileList.setMinimumSize(listBoxDim);
        JScrollPane viewDWProfileList= new JScrollPane(dataWriterList);
        viewDWProfileList.setSize(listBoxDim);
        viewDWProfileList.setPreferredSize(listBoxDim);
        viewDWProfileList.setMinimumSize(listBoxDim);
        
        assignDWProfile.addActionListener(this);
        
        // Left column: this label sits in row 0 and the profile list goes below it in row 1.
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
        
        panel.add(viewProfileList, 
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
        
        // The checkbox spans two columns of row 0 beside the label; its 1.0 weights, against 0.01
        // elsewhere, give its row and column most of any extra space.
        panel.add(assignDWProfile, 
                            new GridBagConstraints2(1, 
                                                0, 
                                                2, 
                                                1, 
                                                1.0, 
                                                1.0, 
                                                GridBagConstraints2.NORTH, 
                                                GridBagConstraints2.NONE, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                                                
        // The data writer list sits under the checkbox in column 1, row 1.
        panel.add(viewDWProfileList, 
                            new GridBagConstraints2(1, 
                                                1, 
                                                1, 
                                                1, 
                                                0.01, 
                                                0.01, 
                                                GridBagConstraints2.EAST, 
                                                GridBagConstraints2.BOTH, 
                                                new Insets(5,5,0,0), 
                                                1, 
                                                1));
                                                
        // A new JList starts with an empty selection, so this first call leaves OK disabled until
        // a profile row is picked.
        doPanelState();
    }
}
