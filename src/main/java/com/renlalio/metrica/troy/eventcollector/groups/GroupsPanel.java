/*
 * Builds a two-part editor: an upper table of the profile's router groups with name and address
 * inputs plus add and delete buttons, and a lower table of the selected group's addresses with its
 * own input and buttons. Button clicks call the profile (addFlowGroup, removeFlowGroup,
 * addFlowGroupEntry, removeFlowGroupEntries), and the two table models, which listen to that
 * profile, refresh their own rows. selectedGroup and selectedEntry track the selected rows and,
 * together with the input fields, feed doPanelState, which reruns after each key release, address
 * change and selection change to enable or disable the four buttons. setProfile must be called
 * before the buttons are used, because it supplies the profile and reveals the tables and button
 * rows that init leaves hidden.
 */
package com.renlalio.metrica.troy.eventcollector.groups;

import com.renlalio.metrica.poller.eventcollector.flow.config.RouterGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCIPAddressPanel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class GroupsPanel extends JPanel
    implements ActionListener, ListSelectionListener,
    PropertyChangeListener, KeyListener {

  /**
   * Icons shared by the group and entry buttons: add, edit and remove.
   */
  private ImageIcon addIcon = Troy.getImage("eventCollectorAdd.gif");
  private ImageIcon editIcon = Troy.getImage("eventCollectorEdit.gif");
  private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");

  private JTextField txtGroupName = new JTextField(20);
  private JLabel lblGroupName = new JLabel(Troy.localeString("lblGroupName"));
  private ADCIPAddressPanel groupAddress = new ADCIPAddressPanel();
  private JLabel lblGroupAddress = new JLabel(Troy.localeString("lblGroupAddress"));
  private ADCIPAddressPanel entryAddress = new ADCIPAddressPanel();
  private JLabel lblEntryAddress = new JLabel(Troy.localeString("lblGroupEntry"));
  /**
   * Each table gets its own model; the entries model is refilled whenever the group selection
   * changes.
   */
  private GroupsTableModel groupsModel = new GroupsTableModel();
  private JTable groupsTable = new JTable(groupsModel);
  private JScrollPane groupsTablePanel = new JScrollPane(groupsTable);
  private ListSelectionModel groupsLSM = null;
  private GroupEntriesTableModel entriesModel = new GroupEntriesTableModel();
  private JTable entriesTable = new JTable(entriesModel);
  private JScrollPane entriesTablePanel = new JScrollPane(entriesTable);
  private ListSelectionModel entriesLSM = null;

  private JPanel groupsButtonPanel = new JPanel();
  private ADCFlatButton deleteB = new ADCFlatButton(Troy.localeString("lblDelete"), removeIcon);
  private ADCFlatButton addB = new ADCFlatButton(Troy.localeString("lblAdd"), addIcon);

  private JPanel entriesButtonPanel = new JPanel();
  private ADCFlatButton deleteEntryB = new ADCFlatButton(Troy.localeString("lblDelete"), removeIcon);
  private ADCFlatButton addEntryB = new ADCFlatButton(Troy.localeString("lblAdd"), addIcon);


  /**
   * Row of the first selected group, or -1 for none; it picks the target group for entry edits and
   * enables deleteB.
   */
  private int selectedGroup = -1;
  /**
   * Row of the first selected entry, or -1 for none; it only enables deleteEntryB.
   */
  private int selectedEntry = -1;

  private EventCollectorProfile profile;


  public GroupsPanel() {
    init();
  }


  public void setProfile(EventCollectorProfile profile) {
    // Passes the profile to both models so that they subscribe to its changes. Clearing the group
    // selection then empties the entries table through valueChanged when a group was selected.
    this.profile = profile;
    groupsModel.setProfile(profile);
    entriesModel.setProfile(profile);
    groupsTable.clearSelection();

    // init hides these four components; the first profile reveals them, and later calls find them
    // visible and skip this.
    if (!groupsTablePanel.isVisible()) {
      groupsTablePanel.setVisible(true);
      groupsButtonPanel.setVisible(true);
      entriesTablePanel.setVisible(true);
      entriesButtonPanel.setVisible(true);
    }

    doPanelState();
  }



  /**
   * Called once by the constructor. It wires the listeners and lays out four rows in column 0:
   * groups table, group inputs, entries table and entry inputs.
   */
  public void init() {
    Insets ins = new Insets(5,5,5,5);

    // Done before layout; getColumn finds each column by its heading text.
    setTableColumnWidths();

    // Single selection means getSelectedRows returns at most one group. The entries table keeps
    // JTable's default multiple-interval mode, so several entries can be removed at once.
    groupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    groupsLSM = groupsTable.getSelectionModel();
    (groupsLSM).addListSelectionListener(this);
    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);

    // Grid rows 1–4 for the groups table and 6–10 for the entries table. Their weight of 100
    // against the button rows' weight of 1 gives the tables most of the extra space when the panel
    // is resized.
    gbl.setConstraints(groupsTablePanel, new GridBagConstraints(0,1,1,4,100,100,GridBagConstraints.CENTER,GridBagConstraints.BOTH,ins,0,0));
    add(groupsTablePanel);
    groupsTablePanel.setVisible(false);

    addB.addActionListener(this);
    deleteB.addActionListener(this);

    // Typing a name or changing the group address re-evaluates which buttons are enabled.
    txtGroupName.addKeyListener(this);
    groupAddress.addPropertyChangeListener(this);

    // make sure buttons are same size
    Dimension d = deleteB.getPreferredSize();
    addB.setMinimumSize(d);
    addB.setPreferredSize(d);

    groupsButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    groupsButtonPanel.add(lblGroupName);
    groupsButtonPanel.add(txtGroupName);
    groupsButtonPanel.add(lblGroupAddress);
    groupsButtonPanel.add(groupAddress);
    groupsButtonPanel.add(addB);
    groupsButtonPanel.add(deleteB);
    gbl.setConstraints(groupsButtonPanel, new GridBagConstraints(0,5,1,1,0,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,ins,0,0));
    add(groupsButtonPanel);
    groupsButtonPanel.setVisible(false);

    entriesLSM = entriesTable.getSelectionModel();
    entriesLSM.addListSelectionListener(this);
    gbl.setConstraints(entriesTablePanel, new GridBagConstraints(0,6,1,5,100,100,GridBagConstraints.CENTER,GridBagConstraints.BOTH,ins,0,0));
    add(entriesTablePanel);
    entriesTablePanel.setVisible(false);

    addEntryB.addActionListener(this);
    deleteEntryB.addActionListener(this);

    entryAddress.addPropertyChangeListener(this);

    // make sure buttons are same size
    Dimension d2 = deleteEntryB.getPreferredSize();
    addEntryB.setMinimumSize(d2);
    addEntryB.setPreferredSize(d2);

    entriesButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    entriesButtonPanel.add(lblEntryAddress);
    entriesButtonPanel.add(entryAddress);
    entriesButtonPanel.add(addEntryB);
    entriesButtonPanel.add(deleteEntryB);
    gbl.setConstraints(entriesButtonPanel, new GridBagConstraints(0,11,1,1,0,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,ins,0,0));
    add(entriesButtonPanel);
    entriesButtonPanel.setVisible(false);

    // With empty inputs and selections at -1, this sets the buttons' starting enabled state.
    doPanelState();
  }


  public void actionPerformed(ActionEvent e) {
    // Dispatches on the clicked button.
    if (e.getSource() == addB) { // add new group
      addGroup();
    } else if (e.getSource() == deleteB) { // delete selected groups
      deleteGroups();
    } else if (e.getSource() == addEntryB) { // add new entry
      addEntry();
    } else if (e.getSource() == deleteEntryB) { // delete selected entries
      deleteEntries();
    }
  }


  /**
   * Builds a group from the name field and the address panel and hands it to the profile. If the
   * constructor or the profile throws, the exception message is shown in a dialog. The inputs are
   * reset either way; the table itself changes only when the profile fires the "FlowGroups" change
   * that GroupsTableModel listens for.
   */
  private void addGroup() {
    try {
      profile.addFlowGroup(new RouterGroup(txtGroupName.getText(), groupAddress.getAddress()));
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Group", JOptionPane.ERROR_MESSAGE);
    }
    txtGroupName.setText("");
    groupAddress.setAddress(null);
  }


  /**
   * Removes the selected groups one call at a time, so a failure shows a dialog and the loop goes
   * on. A null from getSelectedGroups, when more rows are selected than the model holds, does
   * nothing.
   */
  private void deleteGroups() {
    Vector groups = getSelectedGroups();
    if (groups == null) return;
    for (Iterator i = groups.iterator(); i.hasNext();) {
      RouterGroup g = (RouterGroup)i.next();
      try {
        profile.removeFlowGroup(g);
      } catch (Exception e) {
        JOptionPane.showMessageDialog(this, e.getMessage(), "Remove Group", JOptionPane.ERROR_MESSAGE);
      }
    }
  }


  /**
   * Adds the typed address to the group at selectedGroup. addEntryB is enabled only while a group
   * is selected and the address passes addressValid.
   */
  private void addEntry() {
    try {
      profile.addFlowGroupEntry(groupsModel.getGroup(selectedGroup), entryAddress.getAddress());
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Entry", JOptionPane.ERROR_MESSAGE);
    }
    entryAddress.setAddress(null);
  }


  /**
   * Removes every selected entry of the current group in a single profile call.
   */
  private void deleteEntries() {
    // get selected entries
    Vector entries = getSelectedEntries();
    if (entries == null) return;
    try {
      profile.removeFlowGroupEntries(groupsModel.getGroup(selectedGroup), entries);
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Remove Group", JOptionPane.ERROR_MESSAGE);
    }
  }


  public void valueChanged(ListSelectionEvent e) {
    // Skips the events fired while a mouse drag is still changing the selection; only the settled
    // selection is handled.
    if (e.getValueIsAdjusting()) return;
    ListSelectionModel lsm = (ListSelectionModel)e.getSource();
    if (lsm == groupsLSM) {
      if (lsm.isSelectionEmpty()) {
        entriesModel.clear();
        // selectedEntry is reset too, because clearing the entries model drops every entry row.
        selectedEntry = selectedGroup = -1;
      } else {
        // Loads the first selected group's addresses into the lower table.
        selectedGroup = lsm.getMinSelectionIndex();
        entriesModel.setGroup(groupsModel.getGroup(selectedGroup));
      }
    } else if (lsm == entriesLSM) {
      selectedEntry = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();
    }
    doPanelState();
  }


  /**
   * Only key releases are acted on, so the field text already contains the typed character.
   */
  public void keyPressed(KeyEvent e) {}
  public void keyTyped(KeyEvent e) {}

  public void keyReleased(KeyEvent e) {
    doPanelState();
  }


  /**
   * Fired by both address panels; any change re-evaluates the buttons.
   */
  public void propertyChange(PropertyChangeEvent e) {
    doPanelState();
  }


  /**
   * Selected rows of the groups table mapped to RouterGroup objects, or null as described in
   * getGroups.
   */
  private Vector getSelectedGroups() {
    return groupsModel.getGroups(groupsTable.getSelectedRows());
  }


  private Vector getSelectedEntries() {
    return entriesModel.getEntries(entriesTable.getSelectedRows());
  }


  private void doPanelState() {
    // a group needs a name and a valid address
    boolean gEnabled = txtGroupName.getText().trim().length() > 0 && addressValid(groupAddress.getAddress());

    // enable/disable buttons
    addB.setEnabled(gEnabled);
    deleteB.setEnabled(selectedGroup != -1);

    boolean eEnabled = addressValid(entryAddress.getAddress()) && selectedGroup != -1;
    addEntryB.setEnabled(eEnabled);
    deleteEntryB.setEnabled(selectedEntry != -1);
  }


  private boolean addressValid(String s) {
    if (s.equals("0.0.0.0") || s.equals("255.255.255.255")) return false;
    boolean valid = true;
    int sum = 0;
    StringTokenizer st = new StringTokenizer(s, ".");
    if (st.countTokens() == 4) {
      while (st.hasMoreTokens()) {
        // Each part is parsed as a decimal int, so "-1" reads as -1 and is then rejected by the
        // range check.
        int token = Integer.valueOf(st.nextToken()).intValue();
        sum += token;
        if (token > 255 || token < 0) {
          valid = false;
          break;
        }
      }
      if (valid && sum <= 0)
        valid = false;
    } else {
      valid = false;
    }
    return valid;
  }



  /**
   * Sets the groups table's two columns to 336 px each and the entries column to 673 px; any
   * heading past these cases keeps its default width.
   */
  private void setTableColumnWidths() {
    for (int i = 0; i < groupsModel.getHeadingVector().size(); i++) {
      TableColumn column = groupsTable.getColumn(groupsModel.getColumnName(i));
      switch (i) {
        case 0:
          column.setPreferredWidth(336);
          break;
        case 1:
          column.setPreferredWidth(336);
          break;
      }
    }
    for (int i = 0; i < entriesModel.getHeadingVector().size(); i++) {
      TableColumn column = entriesTable.getColumn(entriesModel.getColumnName(i));
      switch (i) {
        case 0:
          column.setPreferredWidth(673);
          break;
      }
    }
  }



  /**
   * Returns a fixed version string.
   */
  public static final String version() {
    return "%A%";
  }

}
