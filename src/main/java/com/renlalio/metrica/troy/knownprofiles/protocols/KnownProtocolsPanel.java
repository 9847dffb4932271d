/*
 * Shows the protocols of an EventCollectorProtocols profile in a single-selection table with Add,
 * Edit and Delete buttons. setProfile hands the profile to this panel and to the
 * ProtocolTableModel, and reveals the table and buttons, which are hidden from construction until
 * then. Selection changes update selectedProtocol and enable Edit and Delete only while a row is
 * chosen. The button handlers use that row index to fetch the Protocol from the model, then send
 * add, replace or delete requests to the profile. Add and edit share one ProtocolEditView and keep
 * reopening it until the profile accepts the entry or the user closes it without OK.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocol;
import com.renlalio.metrica.poller.profiles.EventCollectorProtocols;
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

public class KnownProtocolsPanel extends JPanel implements ActionListener, ListSelectionListener
    {
        private ImageIcon addIcon  = Troy.getImage("eventCollectorAdd.gif");
        private ImageIcon editIcon  = Troy.getImage("eventCollectorEdit.gif");
        private ImageIcon removeIcon  = Troy.getImage("eventCollectorRemove.gif");

        ProtocolTableModel protocolModel = new ProtocolTableModel();

        JTable protocolTable = new JTable(protocolModel);
        JScrollPane protocolTablePanel = new JScrollPane(protocolTable);

        JPanel protocolButtonPanel = new JPanel();

        ADCFlatButton addProtocolB  = new ADCFlatButton(Troy.localeString("lblProtocolAddDotDot"), addIcon);
        ADCFlatButton delProtocolB  = new ADCFlatButton(Troy.localeString("lblProtocelete"), removeIcon);
        ADCFlatButton editProtocolB = new ADCFlatButton(Troy.localeString("lblProtocolEditDotDot"), editIcon);

        /**
         * Created lazily by whichever of addProtocol or editProtocol runs first and then reused by
         * both, so its title is the one passed by that first call.
         */
        private ProtocolEditView protocolEditView = null;

        /**
         * Holds the table row index, or -1 when nothing is selected. valueChanged keeps it
         * current, and the Edit and Delete buttons follow it.
         */
        private int selectedProtocol = -1;

        /**
         * Null until setProfile is called; the buttons that use it stay hidden until then.
         */
        EventCollectorProtocols profile = null;

        public KnownProtocolsPanel()
            {
            init();
            }

        public void setProfile(EventCollectorProtocols profile)
            {
            this.profile = profile;

            protocolModel.setProfile(profile);

            setComponentsVisibility(true);
            }

        private void init()
            {
            setLayout(new GridBagLayout());

            // Row 0 holds the table, which takes all spare space in both directions. The same
            // constraints object is changed later for the button row.
            GridBagConstraints gc = new GridBagConstraints(0,0,1,1,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(5,5,5,5),0,0);

            // Columns are looked up by the model's column names, so each header must match its
            // model name for getColumn to find it.
            setTableColumnWidths();

            add(protocolTablePanel,gc);

            ListSelectionModel lsm = protocolTable.getSelectionModel();
            lsm.addListSelectionListener(this);
            // With single selection, the minimum selected index read in valueChanged is the only
            // selected row.
            lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            protocolButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));


            // Add and Delete copy Edit's preferred size, so all three buttons share one size.
            Dimension d = editProtocolB.getPreferredSize();
            addProtocolB.setPreferredSize(d);
            addProtocolB.setMinimumSize(d);

            delProtocolB.setPreferredSize(d);
            delProtocolB.setMinimumSize(d);


            addProtocolB.addActionListener(this);
            editProtocolB.addActionListener(this);
            delProtocolB.addActionListener(this);

            protocolButtonPanel.add(addProtocolB);
            protocolButtonPanel.add(editProtocolB);
            protocolButtonPanel.add(delProtocolB);

            // The button row fills horizontally but takes no extra weight, leaving all resizing to
            // the table.
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.gridy++;
            gc.weighty = 0;
            gc.weightx = 0;

            add(protocolButtonPanel,gc);

            // With selectedProtocol at -1, Edit and Delete start disabled, and the next line hides
            // the table and buttons until setProfile.
            doPanelState();

            setComponentsVisibility(false);
            }

        public void actionPerformed(ActionEvent e)
            {
            Object o = e.getSource();

            if (o == addProtocolB)
                {
                addProtocol();
                }
                else if (o == delProtocolB)
                    {
                    deleteProtocol();
                    }
                    else if (o == editProtocolB)
                        {
                        editProtocol();
                        }
            }


        private void addProtocol()
            {
            if (protocolEditView == null)
                {
                protocolEditView = new ProtocolEditView(Troy.localeString("lblProtocolAdd"));
                }

                boolean more = true;

                // setProtocol is called only once, before the loop, so a retry after an error
                // reopens the dialog without resetting it here.
                protocolEditView.setProtocol(new Protocol(), true);

                // Repeats until the profile accepts the protocol or the dialog closes with any
                // button other than OK. A rejection shows the exception message, and then the
                // dialog opens again.
                while (more)
                    {
                    protocolEditView.setVisible(true);

                    if (protocolEditView.getButton() == ADCDialog.OK)
                        {
                        try
                            {
                            profile.addProtocol(protocolEditView.getProtocol());
                            more = false;
                            }
                        catch (Exception ex)
                            {
                            JOptionPane.showMessageDialog(this, ex.getMessage(), "Add Protocol" , JOptionPane.ERROR_MESSAGE);
                            Debug.print("KnownProtocolsPanel addProtocol()", ex);
                            }
                        }
                        else
                            {
                            more = false;
                            }
                    }
            }

        private void editProtocol()
            {
            if (protocolEditView == null)
                {
                protocolEditView = new ProtocolEditView(Troy.localeString("lblProtocolEdit"));
                }

                boolean more = true;

                // selectedProtocol is a real row here, since the Edit button is enabled only while
                // one is selected.
                Protocol oldProtocol = protocolModel.getProtocol(selectedProtocol);

                protocolEditView.setProtocol(oldProtocol, false);

                while (more)
                    {
                    protocolEditView.setVisible(true);

                    if (protocolEditView.getButton() == ADCDialog.OK)
                        {
                        try
                            {
                            // Passes the protocol read before the dialog opened as the entry to
                            // replace, together with the edited result.
                            profile.replaceProtocol(oldProtocol, protocolEditView.getProtocol());
                            more = false;
                            }
                        catch (Exception ex)
                            {
                            JOptionPane.showMessageDialog(this, ex.getMessage(), "Edit Protocol" , JOptionPane.ERROR_MESSAGE);
                            Debug.print("KnownProtocolsPanel replaceProtocol()", ex);
                            }
                        }
                        else
                            {
                            more = false;
                            }
                    }
            }

        /**
         * Depends on the Delete button's enablement for a valid selectedProtocol. A failure from
         * the profile is shown and logged, and nothing is retried.
         */
        private void deleteProtocol()
            {
            try
                {
                profile.deleteProtocol(protocolModel.getProtocol(selectedProtocol));
                }
            catch (Exception e)
                {
                JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Protocol", JOptionPane.ERROR_MESSAGE);
                Debug.print( "KnownProtocolsPanel deleteProtocol()", e);
                }

                return;
            }

        public void valueChanged(ListSelectionEvent e)
            {
            // Skips the intermediate events of a selection gesture still in progress and reacts
            // only to the final one.
            if (e.getValueIsAdjusting())
                {
                return;
                }

                ListSelectionModel lsm = (ListSelectionModel)e.getSource();

                selectedProtocol = lsm.isSelectionEmpty() ? -1 :lsm.getMinSelectionIndex();

                doPanelState();
            }

        private void doPanelState()
            {
            editProtocolB.setEnabled(selectedProtocol != -1);
            delProtocolB.setEnabled(selectedProtocol != -1);
            return;
            }

        private void setComponentsVisibility(boolean bool)
            {
            protocolTablePanel.setVisible(bool);
            protocolButtonPanel.setVisible(bool);
            }

        /**
         * Column 0 is fixed at 70 pixels. Columns 1 to 3 get preferred and minimum widths but may
         * grow. Any further column keeps the table's defaults.
         */
        private void setTableColumnWidths()
            {
            TableColumn col;

            for (int i = 0; i< protocolModel.getColumnCount(); i++)
                {
                col =  protocolTable.getColumn(protocolModel.getColumnName(i));

                switch (i)
                    {
                    case 0:
                    col.setPreferredWidth(70);
                    col.setMaxWidth(70);
                    col.setMinWidth(70);
                    break;

                    case 1:
                    col.setPreferredWidth(70);
                    col.setMinWidth(70);
                    break;

                    case 2:
                    col.setPreferredWidth(100);
                    col.setMinWidth(100);
                    break;

                    case 3:
                    col.setPreferredWidth(350);
                    col.setMinWidth(350);
                    break;
                    }
                }
            }
        }
