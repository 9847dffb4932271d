/*
 * Lets the user pick a protocol number either from a combo box of every number below
 * ProtocolConstants.MAX_PROTOCOL or by typing one into a text field, and enables OK only for a
 * usable choice. The radio buttons switch which input is active through itemStateChanged, and key
 * releases in the text field revalidate. getProtocol reads whichever input is selected once the
 * dialog closes. init must have built the combo box before setVisible or getProtocol run, because
 * both touch it directly.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class AddProtocolNumberDialog extends ADCDialog implements ItemListener, KeyListener
    {
        JRadioButton wellKnownRB  = new JRadioButton(Troy.localeString("lblProtocolWellKnown"));
        JRadioButton UnAssignedRB = new JRadioButton(Troy.localeString("lblProtocolUnassigned"));

        /**
         * Stays null until initComboBox runs from init.
         */
        JComboBox    wellKnownCB  = null;
        JTextField   txtUnAssigned    = new JTextField(12);

        public AddProtocolNumberDialog (String title)
            {
            super(null, title, BUTTON_OK_CANCEL);

            init();
            }

        /**
         * Each opening resets to well-known mode at the first combo entry. That requires at least
         * one item, because setSelectedIndex(0) on an empty combo throws IllegalArgumentException.
         * Hiding leaves every field as it was.
         */
        public void setVisible(boolean b)
            {
            if (b)
                {
                wellKnownRB.setSelected(true);
                wellKnownCB.setSelectedIndex(0);
                doPanelState(true);
                }

                super.setVisible(b);
                }

            /**
             * The combo holds Integer i at index i, so the selected index equals the protocol
             * number. In unassigned mode, non-numeric text yields -1.
             */
            public Integer getProtocol()
                {
                if (wellKnownRB.isSelected())
                    {
                    return new Integer(wellKnownCB.getSelectedIndex());
                    }
                    else
                        {
                        return new Integer(getUnAssigned());
                        }
                }

            private void init()
                {
                JPanel panel = getContentPanel();

                panel.setLayout(new GridBagLayout());

                Insets insets = new Insets(5,5,5,5);

                GridBagConstraints gc = new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,insets,0,0);

                ButtonGroup group = new ButtonGroup();
                group.add(wellKnownRB);
                group.add(UnAssignedRB);
                wellKnownRB.addItemListener(this);
                panel.add(wellKnownRB,gc);

                gc.gridy++;
                UnAssignedRB.addItemListener(this);
                panel.add(UnAssignedRB,gc);

                // Must run before the combo is added below; until it does, wellKnownCB is still
                // null.
                initComboBox();

                // Column 1 pairs each input with its radio button: the combo on row 0, the text
                // field on row 1.
                gc.gridy = 0;
                gc.gridx = 1;
                panel.add(wellKnownCB,gc);

                gc.gridy++;
                txtUnAssigned.addKeyListener(this);
                panel.add(txtUnAssigned, gc);
                }

            private void initComboBox()
                {
                // The items run from 0 through MAX_PROTOCOL - 1, and ProtocolNumberCellRenderer
                // controls how each number is displayed.
                Integer[] list = new Integer[ProtocolConstants.MAX_PROTOCOL];

                for (int i = 0; i < list.length; i++)
                    {
                    list[i] = new Integer(i);
                    }

                    wellKnownCB = new JComboBox(list);
                    wellKnownCB.setRenderer(new ProtocolNumberCellRenderer());
                    }

                public void itemStateChanged(ItemEvent e)
                    {
                    doPanelState(true);
                    }

                    public void keyPressed(KeyEvent e)
                        {
                        }

                        public void keyTyped(KeyEvent e)
                            {
                            }

                            public void keyReleased(KeyEvent e)
                            {
                            doPanelState(false);
                            }

                            /**
                             * With reset true, the enabled input is switched and the text field is
                             * emptied in well-known mode; with false, only OK is recomputed. Any
                             * combo choice is accepted, while a typed number must be above zero,
                             * so 0 and the -1 from a failed parse both disable OK.
                             */
                            private void doPanelState(boolean reset)
                                {
                                boolean bool = false;

                                if (wellKnownRB.isSelected())
                                    {
                                    if (reset)
                                        {
                                        txtUnAssigned.setEnabled(false);
                                        txtUnAssigned.setText(null);
                                        wellKnownCB.setEnabled(true);
                                        }

                                    bool = true;
                                    }
                                    else
                                        {
                                        if (reset)
                                            {
                                            txtUnAssigned.setEnabled(true);
                                            wellKnownCB.setEnabled(false);
                                            }

                                        bool = getUnAssigned() > 0;
                                        }

                                        setButtonEnabled(OK, bool);
                                        }

                                        /**
                                         * A failed parse, including on empty text, returns -1 and
                                         * clears the field, so typing a non-digit erases the whole
                                         * entry on key release.
                                         */
                                        private int getUnAssigned()
                                            {
                                            int num = -1;

                                            try
                                                {
                                                num = Integer.parseInt(txtUnAssigned.getText());
                                                }
                                            catch (Exception e)
                                                {
                                                txtUnAssigned.setText(null);
                                                }

                                            return num;
                                            }
            }
