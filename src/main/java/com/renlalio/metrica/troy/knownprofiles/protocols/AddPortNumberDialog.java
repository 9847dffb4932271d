/*
 * Collects either a single port number or a from/to port range, and keeps the OK button enabled
 * only while the typed numbers are valid for the chosen mode. Radio button changes and key
 * releases in either text field both run doPanelState, which reads the fields through getFrom and
 * getTo and sets OK. After the dialog closes, a caller checks getType_2 and then reads getPort for
 * SINGLE or getPortRange for RANGE. Both getters rebuild their values from the current text rather
 * than from any stored result.
 */
package com.renlalio.metrica.troy.knownprofiles.protocols;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class AddPortNumberDialog extends ADCDialog implements ItemListener, KeyListener
    {
        /**
         * These are the values getType_2 returns, telling the caller which of getPort or
         * getPortRange matches the entry.
         */
        public static final int SINGLE = 0;
        public static final int RANGE  = 1;

        JRadioButton singleRB = new JRadioButton(Troy.localeString("lblProtocolSingleNumber"));
        JRadioButton rangeRB  = new JRadioButton(Troy.localeString("lblProtocolNumberRange"));

        JLabel lblFrom = new JLabel(Troy.localeString("lblFrom"));
        JLabel lblTo   = new JLabel(Troy.localeString("lblTo"));

        JTextField txtFrom = new JTextField(12);
        JTextField txtTo   = new JTextField(12);

        public AddPortNumberDialog (String title)
            {
            super(null, title, BUTTON_OK_CANCEL);

            init();
            }

        /**
         * Opening always resets to single mode with an empty From field. doPanelState(true) runs
         * even when singleRB was already selected, when setSelected fires no item event, so To is
         * still disabled and cleared and OK is recomputed. It also runs on hiding.
         */
        public void setVisible(boolean b)
            {
            if (b)
                {
                singleRB.setSelected(true);
                txtFrom.setText(null);
                }
             doPanelState(true);
             super.setVisible(b);
             }

             public int getType_2()
                 {
                 return singleRB.isSelected() ? SINGLE : RANGE;
                 }

             /**
              * Builds a port of -1 when the From text is not an integer, so the result is only
              * meaningful once OK was enabled in single mode.
              */
             public Port getPort()
                 {
                 return new Port(getFrom());
                 }

             public PortRange getPortRange()
                 {
                 return new PortRange(getFrom(), getTo());
                 }

             private void init()
                 {
                 JPanel panel = getContentPanel();

                 panel.setLayout(new GridBagLayout());
                 panel.setBorder(new TitledBorder(Troy.localeString("lblProtocolPortEntry")));

                 // The top row gets extra space above and the bottom row extra space below, which
                 // frames both rows inside the titled border.
                 Insets labelInsets  = new Insets(10,5,5,5);
                 Insets buttonInsets = new Insets(5,5,10,5);

                 // One constraints object is reused for every row. Column 0 holds the radio
                 // buttons, column 2 a vertical separator spanning both rows, column 3 the labels
                 // and column 4 the text fields, with gridy and insets switched per row.
                 GridBagConstraints gc = new GridBagConstraints(0,0,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,labelInsets,0,0);

                 ButtonGroup group = new ButtonGroup();
                 group.add(singleRB);
                 panel.add(singleRB,gc);
                 singleRB.addItemListener(this);

                 group.add(rangeRB);
                 gc.gridy++;
                 gc.insets = buttonInsets;
                 panel.add(rangeRB,gc);
                 rangeRB.addItemListener(this);

                 JSeparator sep = new JSeparator(JSeparator.VERTICAL);
                 panel.add(sep, new GridBagConstraints(2,0,1,2,0,0,GridBagConstraints.WEST,GridBagConstraints.VERTICAL,new Insets(10,5,10,0),0,0));

                 gc.gridx = 3;
                 gc.gridy = 0;
                 gc.insets = labelInsets;
                 panel.add(lblFrom,gc);
                 gc.gridy++;
                 gc.insets = buttonInsets;
                 panel.add(lblTo,gc);

                 txtFrom.addKeyListener(this);
                 txtTo.addKeyListener(this);

                 gc.gridx = 4;
                 gc.gridy = 0;
                 gc.insets = labelInsets;
                 panel.add(txtFrom,gc);
                 gc.gridy++;
                 gc.insets = buttonInsets;
                 panel.add(txtTo,gc);
                 }

             public void keyPressed(KeyEvent e)
                 {
                 }

                 public void keyTyped(KeyEvent e)
                     {
                     }

                     /**
                      * Revalidates without reset, so typing never changes whether the To field is
                      * enabled and never clears it.
                      */
                     public void keyReleased(KeyEvent e)
                     {
                     doPanelState(false);



                         }



                         /**
                          * This fires for both the deselected and the newly selected button, so a
                          * mode switch runs the reset path twice, each time setting the same
                          * state.
                          */
                         public void itemStateChanged(ItemEvent e)
                     {
                     doPanelState(true);
                     }

                     /**
                      * With reset true, the mode's field enablement is applied; with false, only
                      * OK is recomputed. Single mode needs From >= 0. Range mode needs From >= 0,
                      * To > 0 and From < To. So From 80 and To 90 enable OK, while 90 to 80 or 5
                      * to 5 do not.
                      */
                     private void doPanelState(boolean reset)
                         {
                         boolean bool = false;

                         if (singleRB.isSelected())
                             {
                             if (reset)
                                 {
                                 txtTo.setEnabled(false);
                                 lblTo.setEnabled(false);
                                 txtTo.setText(null);
                                 }

                                 bool = getFrom() >= 0;
                             }
                             else
                                 {
                                 if (reset)
                                     {
                                     txtTo.setEnabled(true);
                                     lblTo.setEnabled(true);
                                     }

                                 bool = getFrom() >= 0 &&  getTo() > 0 && getFrom() < getTo();
                                 }

                                 setButtonEnabled(OK, bool);
                                 }

                                 /**
                                  * Returns -1 for empty or non-numeric text, which every check
                                  * treats as invalid. The failed parse also clears the field, so
                                  * typing one letter wipes the whole From entry on key release.
                                  */
                                 private int getFrom()
                                     {
                                     int from = -1;

                                     try
                                         {
                                         from = Integer.parseInt(txtFrom.getText());
                                         }
                                     catch (Exception e)
                                         {
                                         txtFrom.setText(null);
                                         }

                                     return from;
                                     }

                                     /**
                                      * Follows the same parsing rule as getFrom, applied to the To
                                      * field.
                                      */
                                     private int getTo()
                                         {
                                         int to = -1;

                                         try
                                             {
                                             to = Integer.parseInt(txtTo.getText());
                                             }
                                         catch (Exception e)
                                             {
                                             txtTo.setText(null);
                                             }

                                         return to;
                                         }
            }
