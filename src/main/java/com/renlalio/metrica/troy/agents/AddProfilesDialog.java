/*
 * Lets the user pick one or more profile names from a ProfileList and hands them back through
 * getProfiles. OK is enabled only while at least one entry is selected, and each selection change
 * rechecks this. The caller reads the choice after the dialog closes.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.ProfileList;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AddProfilesDialog extends ADCDialog implements ListSelectionListener{
    public AddProfilesDialog(Frame owner){
        super(owner, Troy.localeString("titleAddProfileDlg"), true);

        init();
        pack();
    }

    public Vector getProfiles(){
        // Selected values come back in list index order; with no selection the result is an empty
        // Vector.
        Object profs[] = allProfilesList.getSelectedValues();
        Vector toReturn = new Vector();
        
        for (int i=0; i < profs.length; i++)
            toReturn.add((String)profs[i]);

        return toReturn;
    }

    //private members
    private void doPanelState(){
        // button 1 is OK
        setButtonEnabled(OK, allProfilesList.getSelectedValue() != null);
    }

        public static final String version() {
                return "@(#) poller/com/renlalio/metrica/troy/agents/AddProfilesDialog.java"
            + " poller_d1.4.2.latest:cset.000531:2:2" + "@(#)";
        }

    //interface members
    public void valueChanged(ListSelectionEvent evt){
        doPanelState();
    }

    /**
     * Initialized before the constructor body runs, so init() can use it.
     */
    ProfileList allProfilesList = new ProfileList();
    
    private void init(){
        makeDefaultButtons(true, false, true);
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

        //set up our layout 
        JPanel main = getContentPanel();
        main.setLayout(new GridBagLayout());

        allProfilesList.setVisibleRowCount(5);
        allProfilesList.addListSelectionListener(this);
        // Multiple-interval mode allows choices that are not next to each other, which getProfiles
        // returns together.
        allProfilesList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        Dimension dim = new Dimension(190, 140);

        JScrollPane profileScroller = new JScrollPane(allProfilesList);
        // The same size is set as size, preferred and minimum so the GridBag layout does not
        // shrink the list.
        profileScroller.setSize(dim);
        profileScroller.setPreferredSize(dim);
        profileScroller.setMinimumSize(dim);

        main.add(new JLabel(Troy.localeString("lblSelectProfiles") + ": "), new GridBagConstraints2(0,0,1,1, 0.01, 0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
        main.add(profileScroller, new GridBagConstraints2(0,1,1,1, 0.01, 0.01, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,5,0,0), 1,1));

        // No entry is selected yet at this point, so OK starts disabled.
        doPanelState();
    }
}
