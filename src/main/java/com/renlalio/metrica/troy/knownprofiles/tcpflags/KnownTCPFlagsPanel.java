/*
 * Shows the TCP flag sets of an EventCollectorTCPFlags profile in a single-selection table, with
 * Add, Edit and Delete buttons below it. The table is backed by TCPFlagSetTableModel, which
 * listens to the profile, so the button handlers only call the profile's add, replace and delete
 * methods and the table refreshes from the property change events that follow. Add and Edit share
 * one TCPFlagSetEditView, created on first use, and keep reopening it while the profile throws on
 * the entered set. setProfile must be called before any button is used, because the handlers call
 * the profile directly. The row index kept by valueChanged decides which set Edit and Delete act
 * on and whether those buttons are enabled.
 */
package com.renlalio.metrica.troy.knownprofiles.tcpflags;

import com.renlalio.metrica.poller.eventcollector.flow.config.TCPFlagSet;
import com.renlalio.metrica.poller.profiles.EventCollectorTCPFlags;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Profiles: Event Collector: Known TCP Flags: TCP Flag Sets
 */

public class KnownTCPFlagsPanel extends JPanel 
    implements ActionListener, ListSelectionListener
{
    private ImageIcon        addIcon = Troy.getImage( "eventCollectorAdd.gif"    );
    private ImageIcon       editIcon = Troy.getImage( "eventCollectorEdit.gif"   );
    private ImageIcon     removeIcon = Troy.getImage( "eventCollectorRemove.gif" );

    /**
     * Holds a private copy of the profile's flag sets once setProfile runs, and reports no rows
     * before that.
     */
    TCPFlagSetTableModel flagSetModel = new TCPFlagSetTableModel();
    JTable                flagSetTable = new JTable( flagSetModel );
    JScrollPane          flagSetPanel = new JScrollPane( flagSetTable );

    JPanel                 buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ));
    ADCFlatButton          addFlagSetB = new ADCFlatButton( Troy.localeString( "lblTCPFlagAddDotDot" ),  addIcon );
    ADCFlatButton         editFlagSetB = new ADCFlatButton( Troy.localeString( "lblTCPFlagEditDotDot" ), editIcon );
    ADCFlatButton          delFlagSetB = new ADCFlatButton( Troy.localeString( "lblTCPFlagDelete" ),   removeIcon );

    /**
     * The same dialog is reused for every add and edit, so setTCPFlagSet has to reload all of its
     * contents each time.
     */
    private TCPFlagSetEditView flagSetEditView = null;
    private EventCollectorTCPFlags     profile = null;

    /**
     * Index of the selected table row, or -1 when nothing is selected; valueChanged keeps it, and
     * the edit, delete and button-state code read it.
     */
    private int          selectedFlagSet = -1;

    public KnownTCPFlagsPanel() 
    {
        init();
    }

    /**
     * The model clones the profile's flag sets and registers for its changes, then the buttons are
     * re-checked against the current selection.
     */
    public void setProfile( EventCollectorTCPFlags p ) 
    {
        profile = p;
        flagSetModel.setProfile( profile );
        doPanelState();
    }

    private void init( ) 
    {
        setLayout( new GridBagLayout( ));
        // The JTable already built its columns from the model's headings, and getColumn finds each
        // column by its heading text, so the two heading strings must differ.
        setTableColumnWidths();

        GridBagConstraints c 
            = new GridBagConstraints( 0, 0, 1, 1, 
                                      1.0, 1.0, 
                                      GridBagConstraints.NORTHWEST, 
                                      GridBagConstraints.BOTH, 
                                      new Insets( 5, 5, 5, 5 ), 
                                      0, 0 );

        ListSelectionModel lsm = flagSetTable.getSelectionModel();
        lsm.addListSelectionListener( this );
        // With single selection the minimum selection index is the one selected row.
        lsm.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        add( flagSetPanel, c );

        // Add and Edit take Delete's preferred size so all three buttons are the same width.
        Dimension buttonSize = delFlagSetB.getPreferredSize();
        editFlagSetB.setPreferredSize( buttonSize );
        editFlagSetB.setMinimumSize( buttonSize );
        addFlagSetB.setPreferredSize( buttonSize );
        addFlagSetB.setMinimumSize( buttonSize );

        addFlagSetB.addActionListener( this );
        editFlagSetB.addActionListener( this );
        delFlagSetB.addActionListener( this );

        buttonPanel.add( addFlagSetB  );
        buttonPanel.add( editFlagSetB );
        buttonPanel.add( delFlagSetB  );

        // The button row gets zero weight, so the table takes all extra space while the button bar
        // only stretches across and keeps its buttons right-aligned.
        c.gridy ++;
        c.weighty = c.weightx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        add( buttonPanel, c );

        // No row is selected at this point, so Edit and Delete start disabled.
        doPanelState();
    }

    public void actionPerformed( ActionEvent ae )
    {
        Object source = ae.getSource();

        if ( source == addFlagSetB )
            addFlagSet();
        else if ( source == editFlagSetB )
            editFlagSet();
        else if ( source == delFlagSetB )
            deleteFlagSet();
    }

    public void valueChanged( ListSelectionEvent e ) 
    {
        // Events fired while a selection is still being dragged are skipped; only the final
        // selection updates selectedFlagSet.
        if ( e.getValueIsAdjusting())
            return;

        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        // For example, clicking the third row gives 2, and clearing the selection gives -1.
        selectedFlagSet = ( lsm.isSelectionEmpty()) ? -1 
            : lsm.getMinSelectionIndex();

        doPanelState();
    }

    private void addFlagSet() 
    {
        boolean again = true;

        if ( flagSetEditView == null )
            flagSetEditView = new TCPFlagSetEditView( Troy.localeString( "lblTCPFlagEdit" ));

        // Starts from a blank set with an empty name, so the dialog opens with OK disabled until a
        // name and a flag are given.
        flagSetEditView.setTCPFlagSet( new TCPFlagSet( "", (byte)0 ));

        // redisplay the dialog until the flag set is accepted or the dialog is dismissed
        while ( again ) {

            flagSetEditView.setVisible( true );
            // Any button other than OK skips the profile call and ends the loop, so nothing is
            // added.
            if ( flagSetEditView.getButton() == ADCDialog.OK ) {

                try {
                    // The new row reaches the table through the model's propertyChange handler,
                    // not from this method.
                    profile.addTCPFlagSet( flagSetEditView.getTCPFlagSet());
                }
                catch( Exception e ) {
                    JOptionPane.showMessageDialog( this, e.getMessage(), "Flag Set",
                                                   JOptionPane.ERROR_MESSAGE );
                    Debug.print( "KnownTCPFlagsPanel addFlagSet()", e );
                    // Skipping again = false reopens the dialog with the rejected entry still
                    // filled in so it can be corrected.
                    continue;
                }
            }

            again = false;
        }
    }

    private void editFlagSet() 
    {
        boolean again = true;

        if ( flagSetEditView == null )
            flagSetEditView = new TCPFlagSetEditView( Troy.localeString( "lblTCPFlagEdit" ));

        // The original set is kept so the profile can find the entry being replaced; the dialog
        // returns its result as a new TCPFlagSet.
        TCPFlagSet flagSet = flagSetModel.getTCPFlagSet( selectedFlagSet );
        flagSetEditView.setTCPFlagSet( flagSet );

        // redisplay the dialog until the flag set is accepted or the dialog is dismissed
        while ( again ) {

            flagSetEditView.setVisible( true );
            if ( flagSetEditView.getButton() == ADCDialog.OK ) {

                try {
                    // The model's handler for an event with both old and new values puts the new
                    // set at the old set's position, so the row keeps its place.
                    profile.replaceTCPFlagSet( flagSet, flagSetEditView.getTCPFlagSet());
                }
                catch( Exception e ) {
                    JOptionPane.showMessageDialog( this, e.getMessage(), "Flag Set",
                                                   JOptionPane.ERROR_MESSAGE );
                    Debug.print( "KnownTCPFlagsPanel editFlagSet()", e );
                    continue;
                }
            }

            again = false;
        }
    }

    private void deleteFlagSet() 
    {
        TCPFlagSet flagSet = flagSetModel.getTCPFlagSet( selectedFlagSet );

        try {
            // A failed delete is only reported; unlike add and edit there is nothing to retry.
            profile.deleteTCPFlagSet( flagSet );
        }
        catch( Exception e ) {
            JOptionPane.showMessageDialog( this, e.getMessage(), "Flag Set",
                                           JOptionPane.ERROR_MESSAGE );
            Debug.print( "KnownTCPFlagsPanel deleteFlagSet()", e );
        }
    }

    private void doPanelState() 
    {
        // Edit and Delete need a selected row to act on.
        editFlagSetB.setEnabled( selectedFlagSet != -1 );
        delFlagSetB.setEnabled( selectedFlagSet != -1 );
    }

    private void setTableColumnWidths() 
    {
        // Column indexes follow the heading order in the model: 0 for the name and 1 for the flag
        // list, which gets the wider minimum of 450.
        for ( int i = 0; i < flagSetModel.getColumnCount(); i++ ) {

            TableColumn c = flagSetTable.getColumn( flagSetModel.getColumnName( i ));

            switch( i ) {
                case TCPFlagSetTableModel.COL_TCPFLAGSET_NAME :
                    c.setPreferredWidth( 75 );
                    c.setMinWidth( 75 );
                    break;
                case TCPFlagSetTableModel.COL_TCPFLAGSET_FLAGS :
                    c.setPreferredWidth( 450 );
                    c.setMinWidth( 450 );
                    break;
            }
        }

    }
}
