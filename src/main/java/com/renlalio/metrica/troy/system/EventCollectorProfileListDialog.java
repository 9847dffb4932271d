/*
 * Lets the user choose an event collector profile plus optional data writer and identification
 * profiles, each from a combo box over its own list model. init() stacks a label above each combo
 * box in one column. It attaches the dialog as action listener to the main profile box only, so
 * that box alone drives doPanelState(), which enables OK only while it has a selection. After the
 * dialog closes, callers read the three choices through getProfile(), getDWProfile() and
 * getIDProfile().
 */
package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.DataWriterListModel;
import com.renlalio.metrica.troy.ui.EventCollectorProfileListModel;
import com.renlalio.metrica.troy.ui.IdProfileListModel;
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

public final class EventCollectorProfileListDialog extends ADCDialog implements ActionListener {
    public EventCollectorProfileListDialog(Frame parent)
    {
        // The models and combo boxes are field-initialized once this super call returns, before
        // init() lays them out; pack() then sizes the dialog to the result.
        super(parent, Troy.localeString("titleProfileDlg"), true);
        init();
        pack();
    }
    
    /** Get the name of the selected profile */
    public String getProfile()
    {
        // Null when the box has no selection, the same case in which OK stays disabled.
        return (String)(allProfilesList.getSelectedItem());
    }
    
    /** 
     * Get the name of the selected data writer profile. Returns null if no 
     * data writer profile was chosen.
     */
    public String getDWProfile()
    {
            // Returns the data writer box's selected item directly, or null when that box has no
            // selection.
            return (String)(dataWriterList.getSelectedItem());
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


    private void doPanelState()
    {
        // The data writer and identification boxes have no listener here, so their choices never
        // affect OK.
        setButtonEnabled(OK,allProfilesList.getSelectedItem()!=null);
    }
    
    public static final String  version() {return "%A%";}
    
    /**
     * Reached only from the main profile box, which registers this listener at the end of init().
     */
    public void actionPerformed(ActionEvent e)
    {
        doPanelState();
    }

    /**
     * Each model is wrapped by the matching combo box below; the getters read selections straight
     * from those boxes.
     */
    private EventCollectorProfileListModel eventcListModel = new EventCollectorProfileListModel();
    private DataWriterListModel datawriterModel = new DataWriterListModel();
    private IdProfileListModel idListModel = new IdProfileListModel();
    
    JComboBox allProfilesList = new JComboBox(eventcListModel);
    JComboBox dataWriterList = new JComboBox(datawriterModel);
    JComboBox IDList = new JComboBox(idListModel);
    JLabel assignDWProfile = new JLabel(Troy.localeString("lblAssignDWProfile"));
    JLabel assignIDProfile = new JLabel(Troy.localeString("lblAssignIDProfile"));

    private void init()
    {    
        // Places each label's text to the left of any icon it is given.
        assignDWProfile.setHorizontalTextPosition(JLabel.LEFT);
        assignIDProfile.setHorizontalTextPosition(JLabel.LEFT);
        // Creates the standard buttons before they are relabelled and before doPanelState()
        // toggles OK.
        makeDefaultButtons(true,false,true);
        setButtonText(OK,Troy.localeString("lblOk"));
        setButtonText(CANCEL,Troy.localeString("lblCancel"));
        
        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());
        
        // Only the main box uses the shared profile renderer; the other two keep the combo box
        // default.
        allProfilesList.setRenderer(ProfileCellRenderer.getRenderer());
        
        // Cells fill column 0, rows 0 to 5, as label and combo box pairs: profile first, then data
        // writer, then identification.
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
        
        // Label cells after the first carry 1.0 weights against 0.01 on the combo boxes, so their
        // rows take most of any extra height.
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

        panel.add(assignIDProfile, 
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

        panel.add(IDList, 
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
        
        // The listener is attached after the layout is built; doPanelState() then sets OK once for
        // the starting selection, which no event has yet reported.
        allProfilesList.addActionListener(this);
        doPanelState();
    }
}
