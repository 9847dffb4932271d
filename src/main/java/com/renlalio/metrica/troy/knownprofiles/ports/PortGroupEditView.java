/*
 * Dialog that edits one port group: a name plus a list of entries, each either a single port
 * number or a start-to-end range. The caller loads a group with setPortGroup, shows the dialog,
 * and on OK reads a newly built group from getPortGroup, which may throw if the group is rejected.
 * Every key release, list selection change, radio toggle and button press runs doPanelState.
 * doPanelState enables OK, Add Entry and Delete Entry from the current text and list, and it
 * records the selected entry index. In single mode the start field also serves as the port field.
 */
package com.renlalio.metrica.troy.knownprofiles.ports;

import com.renlalio.metrica.poller.eventcollector.flow.config.Port;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroupException;
import com.renlalio.metrica.poller.eventcollector.flow.config.PortRange;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.knownprofiles.utils.PortsList;
import com.renlalio.metrica.troy.knownprofiles.utils.PortsListModel;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Edit a single port group.
 * A single port group is made up of a list of ports or port ranges.
 *
 * This view manages using a single port or a range of ports to a named port group.
 */

public class PortGroupEditView extends ADCDialog
           implements ActionListener, KeyListener, ListSelectionListener, ItemListener
{
   // width of port text fields
   private static final int PORT_FIELD_WIDTH = 8;

   JLabel lblName = new JLabel(Troy.localeString("lblPortGroupName"));
   JTextField txtName = new JTextField(10);

   JLabel lblPorts = new JLabel(Troy.localeString("lblPortGroupPorts"));
   PortsListModel portModel = new PortsListModel();
   PortsList portList = new PortsList(portModel);
   JScrollPane portListPanel = new JScrollPane(portList);
   /**
    * Selection model of the entry list, set in init; doPanelState reads the selected index from
    * it.
    */
   ListSelectionModel portLSM = null;

   JRadioButton singleRB = new JRadioButton(Troy.localeString("lblPortGroupSingleNumber"));
   JRadioButton rangeRB = new JRadioButton(Troy.localeString("lblPortGroupNumberRange"));
   JLabel lblFrom = new JLabel(Troy.localeString("lblFrom"));
   JLabel lblTo = new JLabel(Troy.localeString("lblTo"));
   JTextField txtStart = new JTextField(PORT_FIELD_WIDTH);
   JTextField txtEnd = new JTextField(PORT_FIELD_WIDTH);
   JButton addPortB = new JButton(Troy.localeString("lblPortGroupAddEntry"));
   JButton delPortB = new JButton(Troy.localeString("lblPortGroupDeleteEntry"));

   /**
    * Index of the selected list entry, or -1; only doPanelState refreshes it.
    */
   private int selectedPort = -1;
   /**
    * Passed unchanged into each PortGroup that getPortGroup builds.
    */
   private boolean addToGlobal = false;

   public PortGroupEditView(String title) {
      super(null, title, BUTTON_OK_CANCEL);
      init();
   }

   /**
    * Replaces the name and every list entry with those of pGroup; the dialog does not keep the
    * group object itself.
    */
   public void setPortGroup(PortGroup pGroup, boolean addToGlobal) {
      setName(pGroup.getName());
      portModel.setPorts(pGroup.getPortNumbers(), pGroup.getPortRanges());
      this.addToGlobal = addToGlobal;
      doPanelState();
   }

   public void setVisible(boolean newVis) {
      // Showing the dialog resets only the entry part: the selection, both number fields and
      // single mode. The name and list are kept, which lets a caller reshow the dialog after a
      // rejected OK.
      if (newVis) {    // always clear ports on visible
         portList.clearSelection();
         setPort(null);
         setStart(null);
         setEnd(null);
         singleRB.setSelected(true);
      }
      doPanelState();
      super.setVisible(newVis);
   }

   public PortGroup getPortGroup() throws PortGroupException {
      // A new group is built on every call from the trimmed name, the model's current ports and
      // ranges, and the addToGlobal flag.
      return new PortGroup(getName(), portModel.getPorts(), portModel.getPortRanges(), addToGlobal);
   }

   private void init() {
      Dimension dim;
      JPanel cp = getContentPanel();
      cp.setLayout(new GridBagLayout());

      // add name labels and textfield
      GridBagConstraints c = new GridBagConstraints( 0, 0, 3, 1,
              0.0, 0.0,      // weightx, weighty
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(5, 5, 5, 5), 0, 0);
      // The name label spans columns 0 to 2, and the field starts at column 3.
      cp.add(lblName, c);
      c.gridx += 3;
      cp.add(txtName, c);
      txtName.addKeyListener(this);

      // port list and label
      c.gridy++;
      c.gridx = 0;
      cp.add(lblPorts, c);

      portLSM = portList.getSelectionModel();
      portLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      portLSM.addListSelectionListener(this);
      // The list sits in column 3 across four rows and is the only part that fills in both
      // directions.
      c.gridx += 3; c.gridheight = 4;
      c.fill = GridBagConstraints.BOTH;
      cp.add(portListPanel, c);

      JPanel portPanel = new JPanel();
      portPanel.setLayout(new GridBagLayout());
      Border portBorder = new TitledBorder(
         Troy.localeString("lblPortGroupEntry"));
      portPanel.setBorder(portBorder);

      // Entry panel grid: radios in column 0, a separator in column 1, the From and To labels in
      // column 2, and the number fields in column 3.
      GridBagConstraints pc = new GridBagConstraints( 0, 0, 1, 1,
              0.0, 0.0,     // weightx, weighty
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL,
              new Insets(5, 5, 5, 5), 0, 0);

      // single and range buttons
      ButtonGroup bg = new ButtonGroup();
      // Both radios report to itemStateChanged, so switching mode rechecks the buttons; the
      // ButtonGroup keeps the two radios exclusive.
      singleRB.addItemListener(this);
      bg.add(singleRB);
      portPanel.add(singleRB, pc);
      rangeRB.addItemListener(this);
      bg.add(rangeRB);
      pc.gridy++;
      portPanel.add(rangeRB, pc);

      // separator
      pc.gridy = 0; pc.gridx = 1; pc.gridheight = 2;
      pc.fill = GridBagConstraints.VERTICAL;
      pc.insets = new Insets(5, 5, 5, 0);
      JSeparator sep = new JSeparator(SwingConstants.VERTICAL);
      portPanel.add(sep, pc);

      // from and to labels
      pc.gridx++;
      pc.fill = GridBagConstraints.HORIZONTAL;
      pc.gridheight = 1;
      pc.insets = new Insets(5, 5, 5, 5);
      portPanel.add(lblFrom, pc);
      pc.gridy++;
      portPanel.add(lblTo, pc);

      // start and end text fields
      pc.gridx++; pc.gridy = 0;
      txtStart.addKeyListener(this);
      txtEnd.addKeyListener(this);
      portPanel.add(txtStart, pc);
      pc.gridy++;
      portPanel.add(txtEnd, pc);

      // add the panel to the content pane
      c.gridx = 0; c.gridy += 4;
      // The entry panel sits four rows lower, below the list's four-row span, and stretches across
      // six columns.
      c.gridwidth = 6;
      c.gridheight = 2;
      c.fill = GridBagConstraints.HORIZONTAL;
      cp.add(portPanel, c);

      // add entry and delete buttons
      dim = delPortB.getPreferredSize();
      // Add Entry takes Delete Entry's preferred size so the two buttons match.
      addPortB.setPreferredSize(dim);
      addPortB.setMinimumSize(dim);
      addPortB.addActionListener(this);
      delPortB.addActionListener(this);

      c.fill = GridBagConstraints.HORIZONTAL;
      // The button row goes below the two-row entry panel.
      c.gridy += 2;  c.gridwidth = 6; c.gridheight = 1;
      JPanel btnP = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      btnP.add(addPortB);
      btnP.add(delPortB);

      cp.add(btnP, c);
   }


   public void actionPerformed(ActionEvent event) {
      Object obj = event.getSource();

      // Add Entry acts by mode: single mode adds one port and range mode adds a range.
      if (obj == addPortB && singleRB.isSelected())
         addPort();
      else if (obj == addPortB && rangeRB.isSelected())
         addRange();
      else if (obj == delPortB)
         deletePort();

      doPanelState();
   }


   private void addPort() {
      Port port = null;
      // The port is built from the start field; doPanelState enables Add only when that field
      // parses to a number of 0 or more.
      port = new Port(getPort());
      try {
         portModel.add(port);
      } catch (Exception e) {
         JOptionPane.showMessageDialog(this,
            e.getMessage(), "Add Port", JOptionPane.ERROR_MESSAGE);
      }
      // The field is cleared whether or not the model accepted the port.
      setPort(null);
   }


   private void addRange() {
      // doPanelState enables Add only when start is at least 0, end is above 0 and start is below
      // end.
      PortRange pRange = new PortRange(getStart(), getEnd());
      try {
         portModel.add(pRange);
      } catch (Exception e) {
         JOptionPane.showMessageDialog(this,
            e.getMessage(), "Add Port Range", JOptionPane.ERROR_MESSAGE);
      }
      setStart(null);
      setEnd(null);
   }


   private void deletePort() {
      portModel.removeElementAt(selectedPort);
      // If the removed entry was the last one, its index now equals the size (for example index 2
      // in a list that shrank from 3 to 2), so the selection is cleared.
      if (selectedPort == portModel.getSize())
         portList.clearSelection();
   }


   public void keyPressed(KeyEvent e) {}
   public void keyTyped(KeyEvent e) {}
   /**
    * Checking on release means the field already holds the typed character.
    */
   public void keyReleased(KeyEvent e) {
      doPanelState();
   }

   public void valueChanged(ListSelectionEvent event) {
      if (event.getValueIsAdjusting())
         return;
      doPanelState();
   }


   public void itemStateChanged(ItemEvent evt) {
      doPanelState();
   }

   private void doPanelState() {
      // OK needs a name that is not blank and at least one entry.
      setButtonEnabled(OK, (getName().length() > 0 && portModel.getSize() > 0));

      if (singleRB.isSelected()) {
         addPortB.setEnabled(getPort() >= 0);
         lblTo.setEnabled(false);
         txtEnd.setEnabled(false);
         // In single mode the end field is disabled and emptied, so an old end value cannot carry
         // over into range mode.
         setEnd(null);
      }
      else if (rangeRB.isSelected()) {
         txtEnd.setEnabled(true);
         lblTo.setEnabled(true);
         int start = getStart();
         int end = getEnd();
         // Equal or reversed bounds keep Add disabled: start 80 and end 80 disables it, while
         // start 80 and end 90 enables it.
         addPortB.setEnabled(start >= 0 && end > 0 && start < end);
      }
      // The selection is read here, so selectedPort is only as fresh as the last doPanelState
      // call.
      selectedPort = portLSM.isSelectionEmpty() ? -1 : portLSM.getMinSelectionIndex();
      delPortB.setEnabled(selectedPort != -1);
   }

   public String getName() {
      // Replaces Component.getName with the field text, trimmed, so a name made only of spaces
      // counts as empty in the OK check.
      return txtName.getText().trim();
   }

   public void setName(String name) {
      txtName.setText(name);
   }

   private int getPort() {
      // Single mode has no field of its own; the start field serves as the port field.
      return getStart();
   }

   private void setPort(String port) {
      setStart(port);
   }

   private int getStart() {
      int start = -1;
      try {
         // Any text that is not a whole number, including empty text, is cleared from the field
         // and -1 is returned. Because doPanelState calls this on every key release, a non-digit
         // clears the field at once.
         start = Integer.parseInt(txtStart.getText());
      } catch (Exception e) {
         setStart(null);
      }
      return start;
   }

   private void setStart(String newStart) {
      txtStart.setText(newStart);
   }

   private int getEnd() {
      int end = -1;
      try {
         // Same rule as getStart: unparsable text is cleared and -1 is returned.
         end = Integer.parseInt(txtEnd.getText());
      } catch (Exception e) {
         setEnd(null);
      }
      return end;
   }

   private void setEnd(String newEnd) {
      txtEnd.setText(newEnd);
   }

}
