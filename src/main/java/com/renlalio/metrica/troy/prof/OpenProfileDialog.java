/*
 * Shows the profile names in a single-selection list inside a modal dialog. The caller reads the
 * chosen name back with getProfile after the dialog closes. Every selection change re-runs
 * doPanelState, so OK is enabled only while a name is selected. The list gets its entries from
 * ProfileList itself. This dialog only reads the selection.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.ProfileList;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//-----------------------------------------------------------------------------
/**
 * Dialog for selecting a profile to open.
 */
public class OpenProfileDialog extends ADCDialog implements ListSelectionListener
{
    //-----------------------------------------------------------------------------
    // Manual constructors and data members ...
    public OpenProfileDialog(Frame owner)
    {
        super(owner, Troy.localeString("titleOpenProfileDlg"), true); // modal
        init();
        
        pack();
    }
    
    
    /** Returns the selected profile name, or null if none is selected. */
    public String getProfile()
    {
        // The cast requires the list entries to be Strings.
        return (String) allProfilesList.getSelectedValue();
    }
    
    
    /**
     * It is called from valueChanged and once at the end of init. Because the list starts with no
     * selection, OK starts disabled.
     */
    private void doPanelState()
    {
        setButtonEnabled(OK, allProfilesList.getSelectedValue() != null);
    }
    
    
    //-----------------------------------------------------------------------------
    /** Returns the version of this source file. */
    public static final String version()
    {
        return "%A%";
    }
    
    
    /** @see javax.swing.event.ListSelectionListener
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // It runs for every selection event, including ones fired while the selection is still
        // adjusting. That is harmless, because doPanelState only recomputes the button state.
        doPanelState();
    }
    
    
    ProfileList allProfilesList = new ProfileList();
    
    
    private void init()
    {
        // -- setup button for this dialog.
        makeDefaultButtons(true, false, true);
        setButtonText(OK, Troy.localeString("lblOk"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));
        
        JPanel jContentPane = getContentPanel();
        jContentPane.setLayout(new GridBagLayout());
        
        // Five visible rows only affects the list's own preferred viewport. The scroll pane size
        // set below governs what the dialog shows.
        allProfilesList.setVisibleRowCount(5);
        allProfilesList.addListSelectionListener(this);
        // With single selection, getSelectedValue refers to the one chosen profile.
        allProfilesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // -- fixed size for the listbox (scrollpane).
        Dimension allProfilesDim = new Dimension(190, 140);
        JScrollPane allProfilesSP = new JScrollPane(allProfilesList);
        // Setting the size, preferred size and minimum size to the same 190x140 keeps pack and
        // GridBagLayout from shrinking or growing the list area.
        allProfilesSP.setSize(allProfilesDim);
        allProfilesSP.setPreferredSize(allProfilesDim);
        allProfilesSP.setMinimumSize(allProfilesDim);
        
        jContentPane.add(new JLabel(Troy.localeString("lblSelectProfileOpen")+": "),
        new GridBagConstraints2(0,0,1,1,.01,.01,GridBagConstraints.WEST,GridBagConstraints.NONE,
        new Insets(5,5,0,0),1,1));
        
        // Row 1, below the label, with BOTH fill so the scroll pane fills its cell.
        jContentPane.add(
          allProfilesSP,
          new GridBagConstraints2(0,1,1,1,.01,.01,GridBagConstraints.WEST,GridBagConstraints.BOTH,
          new Insets(5,5,0,0),1,1));
        
        doPanelState(); // turn off ok
    }
}
