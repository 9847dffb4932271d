/*
 * Shows the port groups of a ports profile in a single-selection table, with Add, Edit and Delete
 * buttons below it, and sends each button's action to the profile. Add and Edit share one dialog,
 * which is built when first needed and reopened until the profile accepts the group or the user
 * closes it without OK. The table model is given the same profile and registers for its property
 * changes, so the panel never edits rows itself. setProfile must be called before any button is
 * used, because the panel's profile is null until then and the table and buttons stay hidden.
 */
package com.renlalio.metrica.troy.knownprofiles.ports;

import com.renlalio.metrica.poller.eventcollector.flow.config.PortGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorPorts;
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
 * Provides views into the content set of the known ports profile group.
 * The KnownPortsPanel manages the addition, deletion, and editing of port groups.
 *
 */
public class KnownPortsPanel extends JPanel implements ActionListener, ListSelectionListener
{
   private ImageIcon addIcon = Troy.getImage("eventCollectorAdd.gif");
   private ImageIcon editIcon = Troy.getImage("eventCollectorEdit.gif");
   private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");

   /**
    * Holds its own copy of the groups and is wired to the profile by setProfile.
    */
   PortGroupTableModel groupModel = new PortGroupTableModel();
   JTable groupTable = new JTable(groupModel);
   JScrollPane groupTablePanel = new JScrollPane(groupTable);

   JPanel groupButtonPanel = new JPanel();
   ADCFlatButton addGroupB =
      new ADCFlatButton(Troy.localeString("lblPortGroupAddDotDot"), addIcon);
   ADCFlatButton editGroupB =
      new ADCFlatButton(Troy.localeString("lblPortGroupEditDotDot"), editIcon);
   ADCFlatButton delGroupB =
      new ADCFlatButton(Troy.localeString("lblPortGroupDelete"), removeIcon);

   /**
    * Built on the first Add or Edit and reused by every later one.
    */
   private PortGroupEditView portGroupView = null;
   /**
    * Row index of the one selected group, or -1 when nothing is selected; Edit, Delete and
    * doPanelState read it.
    */
   int selectedGroup = -1;

   private EventCollectorPorts profile = null;

   public KnownPortsPanel() {
      init();
   }

   public void setProfile(EventCollectorPorts portProfile) {
      profile = portProfile;
      // The model is pointed at the profile before the table is shown, so the first visible rows
      // come from this profile.
      groupModel.setProfile(portProfile);
      setComponentVisibility(true);
   }

   private void init() {
      this.setLayout(new GridBagLayout());

      setTableColumnWidths();

      // Row 0 holds the scrolling table, which takes all extra space in both directions.
      GridBagConstraints c = new GridBagConstraints(
         0, 0, 1, 1,       // gridx, gridy, gridwidth, gridheight
         1.0, 1.0, // weightx, weighty
         GridBagConstraints.NORTHWEST, // anchor
         GridBagConstraints.BOTH,  // fill
         new Insets(5, 5, 5, 5),    // insets
         0, 0);    // pads

      ListSelectionModel lsm = groupTable.getSelectionModel();
      lsm.addListSelectionListener(this);
      // Single selection lets selectedGroup be one index, the minimum of the selection.
      lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      this.add(groupTablePanel, c);

      // The button row sits below the table and only stretches across, never down.
      c.gridy++;
      c.weighty = 0;
      c.weightx = 0;
      c.fill = GridBagConstraints.HORIZONTAL;

      // add new, edit and delete buttons
      Dimension dim = editGroupB.getPreferredSize();
      // Add and Delete take the Edit button's preferred size so all three buttons match.
      addGroupB.setPreferredSize(dim);
      addGroupB.setMinimumSize(dim);
      delGroupB.setPreferredSize(dim);
      delGroupB.setMinimumSize(dim);

      addGroupB.addActionListener(this);
      editGroupB.addActionListener(this);
      delGroupB.addActionListener(this);

      groupButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      groupButtonPanel.add(addGroupB);
      groupButtonPanel.add(editGroupB);
      groupButtonPanel.add(delGroupB);

      this.add(groupButtonPanel, c);

      // Kept hidden until setProfile shows them, so nothing can be clicked before a profile
      // exists.
      setComponentVisibility(false);

      // No row is selected yet, so Edit and Delete start disabled.
      doPanelState();
   }



   public void valueChanged(ListSelectionEvent event) {
      // Ignores intermediate events while the user is still dragging the selection.
      if (event.getValueIsAdjusting())
         return;

      ListSelectionModel lsm = (ListSelectionModel)event.getSource();
      selectedGroup = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();

      doPanelState();
   }

   public void actionPerformed(ActionEvent event) {
      Object obj = event.getSource();
      if (obj == addGroupB)
         addPortGroup();
      else if (obj == editGroupB)
         editPortGroup();
      else if (obj == delGroupB)
         deletePortGroup();

      // Rechecked after every action so Edit and Delete follow the current selectedGroup.
      doPanelState();
   }


   private void addPortGroup() {
      boolean badGroup = true;
      if (portGroupView == null)
         portGroupView = new PortGroupEditView(Troy.localeString("lblPortGroupEdit"));

      // A new group with an empty name is loaded with addToGlobal set to true; Edit passes false.
      portGroupView.setPortGroup(new PortGroup(""), true);
      // After each rejected OK the dialog is shown again; showing it clears the entry fields but
      // keeps the name and list, so the user can correct the group. Cancel or a successful add
      // ends the loop.
      while (badGroup) {
         portGroupView.setVisible(true);
         if (portGroupView.getButton() == ADCDialog.OK) {
            try {
               profile.addPortGroup(portGroupView.getPortGroup());
            } catch (Exception e) {
               JOptionPane.showMessageDialog(KnownPortsPanel.this,
                  e.getMessage(), "Add Port Group", JOptionPane.ERROR_MESSAGE);
               continue;  // just adjusting the group
            }
         }
         // done
         badGroup = false;
      }
   }


   private void editPortGroup() {
      boolean badGroup = true;

      if (portGroupView == null)
         portGroupView = new PortGroupEditView(Troy.localeString("lblPortGroupEdit"));

      // The group at the selected row is also the one passed to replacePortGroup as the group to
      // replace.
      PortGroup pGroup = groupModel.getPortGroup(selectedGroup);
      portGroupView.setPortGroup(pGroup, false);

      // Same retry loop as Add: a rejected replace reopens the dialog, while Cancel or success
      // ends it.
      while (badGroup) {
         portGroupView.setVisible(true);
         if (portGroupView.getButton() == ADCDialog.OK) {
            try {
               profile.replacePortGroup(pGroup, portGroupView.getPortGroup());
            } catch (Exception e) {
               JOptionPane.showMessageDialog(KnownPortsPanel.this,
                  e.getMessage(), "Edit Port Group", JOptionPane.ERROR_MESSAGE);
               continue;   // editing the group
            }
         }
         // done
         badGroup = false;
      }
   }


   private void deletePortGroup() {
      PortGroup pGroup = groupModel.getPortGroup(selectedGroup);
      try {
         // A failure is shown to the user and logged through Debug.print; the panel keeps no state
         // to roll back.
         profile.deletePortGroup(pGroup);
      } catch (Exception e) {
         JOptionPane.showMessageDialog(KnownPortsPanel.this,
            e.getMessage(), "Delete Port Group", JOptionPane.ERROR_MESSAGE);
         Debug.print("KnownPortsPanel deletePortGroup()", e);
      }
   }

   private void setComponentVisibility(boolean visible) {
      groupTablePanel.setVisible(visible);
      groupButtonPanel.setVisible(visible);
   }

   private void doPanelState() {
      // Edit and Delete both need a selected row.
      delGroupB.setEnabled(selectedGroup != -1);
      editGroupB.setEnabled(selectedGroup != -1);
   }


   private void setTableColumnWidths() {
      int numCols = groupModel.getColumnCount();
      for (int i = 0; i < numCols; i++) {
         // Columns are found by their heading text from the model. Name gets 75 pixels and Ports
         // 450, each as both preferred and minimum width.
         TableColumn tc = groupTable.getColumn(groupModel.getColumnName(i));
         switch (i) {
            case PortGroupTableModel.COL_NAME:
               tc.setPreferredWidth(75);
               tc.setMinWidth(75);
               break;
            case PortGroupTableModel.COL_PORTS:
               tc.setPreferredWidth(450);
               tc.setMinWidth(450);
               break;
         }
      }
   }

}
