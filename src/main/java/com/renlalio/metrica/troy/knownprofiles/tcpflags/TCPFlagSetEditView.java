/*
 * A dialog for editing one TCP flag set: a name field and two lists, the flags in the set on the
 * left and the remaining flags on the right, with arrow buttons that move a contiguous block of
 * flags between them. setTCPFlagSet loads a set and rebuilds the right list as all flags minus the
 * chosen ones. getTCPFlagSet builds a new set from the trimmed name and a copy of the chosen
 * flags. Key releases in the name field and selection changes in either list all end in
 * doPanelState, which enables each arrow only when its source list has a selection, and OK only
 * when there is a name and at least one flag.
 */
package com.renlalio.metrica.troy.knownprofiles.tcpflags;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Profiles: Event Collector: Known TCPFlags: Edit a TCPFlagSet
 */

public class  TCPFlagSetEditView  extends ADCDialog
    implements ActionListener, KeyListener, ListSelectionListener
{
    JLabel lblName = new JLabel( Troy.localeString( "lblTCPFlagName" ));
    JTextField txtName = new JTextField( 10 );

    JLabel lblTCPFlags = new JLabel( Troy.localeString( "lblTCPFlags" ));

    TCPFlagsListModel  selectedModel = new TCPFlagsListModel();
    /**
     * Left-hand list of the flags that belong to the set being edited.
     */
    TCPFlagsList        selectedList = new TCPFlagsList( selectedModel );
    JScrollPane        selectedPanel = new JScrollPane( selectedList );
    ListSelectionModel  selectedLSM  = null;

    ImageIcon         rightIcon     = Troy.getImage( "arrowRight.gif" );
    ImageIcon          leftIcon     = Troy.getImage( "arrowLeft.gif"  );
    /**
     * Points left because it moves flags from the available list into the selected list.
     */
    JButton          addFlagsB      = new ADCFlatButton( "", leftIcon  );
    JButton          removeFlagsB   = new ADCFlatButton( "", rightIcon );

    /**
     * Right-hand list of the flags not yet in the set.
     */
    TCPFlagsListModel   availableModel = new TCPFlagsListModel();
    TCPFlagsList          availableList = new TCPFlagsList( availableModel );
    JScrollPane         availablePanel = new JScrollPane( availableList );
    ListSelectionModel   availableLSM  = null;

    public TCPFlagSetEditView( String title ) 
    {
        // No owner window, with OK and Cancel buttons.
        super( null, title, BUTTON_OK_CANCEL );
        init();
    }

    public TCPFlagSet getTCPFlagSet() {
        return new TCPFlagSet( getName(), selectedModel.getElements());
    }

    public void setTCPFlagSet( TCPFlagSet flagSet ) 
    {
        txtName.setText( flagSet.getName());

        // setFlags keeps the vector it is given rather than a copy, so later moves change whatever
        // vector getTCPFlags returned.
        selectedModel.setFlags( flagSet.getTCPFlags());

        // Refills with all six flags and then drops those already chosen; for example, if the set
        // holds two flags, the available list shows the other four.
        availableModel.populate();
        availableModel.removeFlags( selectedModel.getElements());

        // With both selections cleared, the arrow buttons start disabled.
        selectedList.clearSelection();
        availableList.clearSelection();

        doPanelState();
    }

    private void init() 
    {
        JPanel ethPanel = getContentPanel();
        ethPanel.setLayout( new GridBagLayout());

        GridBagConstraints c 
            = new GridBagConstraints( 0, 0, 1, 1, 
                                      0, 0,
                                      GridBagConstraints.NORTHWEST, 
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets( 5, 5, 5, 5 ), 
                                      0, 0 );

        ethPanel.add( lblName, c );
        txtName.addKeyListener( this );
        c.gridx ++;
        // The name field spans three columns so it reaches across the arrow buttons and the
        // available list.
        c.gridwidth = 3;
        ethPanel.add( txtName, c );

        c.gridx = 0;
        c.gridwidth = 1;
        c.gridy ++;
        ethPanel.add( lblTCPFlags, c );

        selectedLSM =  selectedList.getSelectionModel();
        // Single-interval selection keeps the chosen rows contiguous, so removeFlags(min, max) can
        // take them as one block.
        selectedLSM.setSelectionMode( ListSelectionModel.SINGLE_INTERVAL_SELECTION );
        selectedLSM.addListSelectionListener( this );

        c.gridx = 0;
        c.gridy ++;
        // The selected list spans four grid rows starting at row 2; the arrow buttons share the
        // first of them.
        c.gridheight = 4;
        c.fill = GridBagConstraints.BOTH;
        ethPanel.add( selectedPanel, c );

        Dimension buttonSize = removeFlagsB.getPreferredSize();
        addFlagsB.setPreferredSize( buttonSize );
        addFlagsB.setMinimumSize( buttonSize );

        addFlagsB.addActionListener( this );
        removeFlagsB.addActionListener( this );

        c.gridheight = 1;
        c.gridy ++;
        c.gridx ++;
        c.fill = GridBagConstraints.HORIZONTAL;
        ethPanel.add( addFlagsB, c );
        c.gridx ++;
        ethPanel.add( removeFlagsB, c );

        availableLSM =  availableList.getSelectionModel();
        availableLSM.setSelectionMode( ListSelectionModel.SINGLE_INTERVAL_SELECTION );
        availableLSM.addListSelectionListener( this );

        c.gridx ++;
        // The available list goes back to row 2 to line up with the selected list, and ipadx
        // widens it by 30 pixels.
        c.gridy = 2;
        c.gridheight = 4;
        c.fill = GridBagConstraints.BOTH;
        c.ipadx = 30;
        ethPanel.add( availablePanel, c );
    }

    public void actionPerformed( ActionEvent ae ) 
    {
        Object source = ae.getSource();

        if ( source == addFlagsB )
            addSelectedFlags();
        else if ( source == removeFlagsB )
            removeSelectedFlags();
    }

    public void keyPressed( KeyEvent e ) 
    {
    }

    public void keyTyped( KeyEvent e ) 
    {
    }

    /**
     * Checking on every key release makes OK follow the name as it is typed.
     */
    public void keyReleased( KeyEvent e ) 
    {
        doPanelState();
    }

    /**
     * Both lists send their selection events here; intermediate events during a drag are skipped.
     */
    public void valueChanged( ListSelectionEvent e ) 
    {
        if ( e.getValueIsAdjusting())
            return;

        doPanelState();
    }

    private void addSelectedFlags() 
    {
        int min = availableLSM.getMinSelectionIndex();
        int max = availableLSM.getMaxSelectionIndex();

        // Flags are taken from the bottom of the block upward, so they are appended to the
        // selected list in reverse order.
        selectedModel.addFlags( availableModel.removeFlags( min, max ));

        // If the block ended at the last row, the old indexes now point past the end and the
        // selection is cleared. For example, with six flags and rows 4 to 5 selected, size becomes
        // 4 and 5 >= 4 clears it. With rows 1 to 2 selected, those rows then cover the flags that
        // moved up.
        if ( max >= availableModel.getSize())
            availableLSM.clearSelection();

        doPanelState();
    }

    private void removeSelectedFlags() 
    {
        int min = selectedLSM.getMinSelectionIndex();
        int max = selectedLSM.getMaxSelectionIndex();

        // Mirror of addSelectedFlags: the block moves back to the end of the available list in
        // reverse order.
        availableModel.addFlags( selectedModel.removeFlags( min, max ));

        if ( max >= selectedModel.getSize())
            selectedLSM.clearSelection();

        doPanelState();
    }

    private void doPanelState() 
    {
        boolean state = availableModel.getSize() > 0
            && availableLSM.isSelectionEmpty() == false;
        addFlagsB.setEnabled( state );

        state = selectedModel.getSize() > 0
            && selectedLSM.isSelectionEmpty() == false;
        removeFlagsB.setEnabled( state );

        // the flag set can only be accepted once it has a name and at least one flag
        state = getName().length() > 0 && selectedModel.getSize() > 0;
        setButtonEnabled(OK, state );

    }

    public String getName() 
    {
        // Trimmed, so a name made only of spaces counts as empty and keeps OK disabled.
        return txtName.getText().trim();
    }
}
