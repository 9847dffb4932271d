/*
 * Shows the ASN groups of one Event Collector ASN profile in a single-selection table, with add,
 * edit and delete buttons beneath it. The table and buttons stay hidden from construction until
 * setProfile supplies a profile, which is also handed to KnownASNsTableModel. Button clicks go
 * through actionPerformed to a handler that either opens a shared ASNGroupEditView dialog or calls
 * the profile directly. Each handler picks the general, source or target profile method by the
 * group's type code 0, 1 or 2. This panel never writes to the table model itself; rows change only
 * through the model's property-change listener on the profile. The selected row index, kept by
 * valueChanged, decides which group edit and delete act on and whether their buttons are enabled.
 */
package com.renlalio.metrica.troy.knownprofiles.asn;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.profiles.EventCollectorASNs;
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

/******************************************************************************
 *                                 DOCUMENTATION                              *
\******************************************************************************/
/** This is the Panel class for displaying the Event Collector ASN groups
    of a known profile.
*/


/******************************************************************************
 *                                CLASS DEFN                                  *
\******************************************************************************/
public class KnownASNsPanel extends JPanel
                             implements ActionListener, ListSelectionListener {
  /****************************************************************************
   *                             INSTANCE VARIABLES                           *
   ***************************************************************************/

  private ImageIcon addIcon = Troy.getImage("eventCollectorAdd.gif");
  private ImageIcon editIcon = Troy.getImage("eventCollectorEdit.gif");
  private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");

  /** The Model for the ASN groups
   */
  KnownASNsTableModel asnModel = new KnownASNsTableModel();

  /** The table that shows the ASN groups as rows.
   */
  JTable asnTable = new JTable(asnModel); 

  /** Scroller for Table 
   */
  JScrollPane asnTablePanel = new JScrollPane(asnTable);

  /**
   * Panel we're putting the buttons in.
   */
  JPanel asnButtonPanel = new JPanel();


  /**
   * Add and edit are later given the delete button's preferred size in init, so all three share
   * one width.
   */
  ADCFlatButton addASNB = new ADCFlatButton(
      Troy.localeString("lblASNAdd"), addIcon
  );
  ADCFlatButton editASNB = new ADCFlatButton(
      Troy.localeString("lblASNEdit"), editIcon
  );
  ADCFlatButton delASNB = new ADCFlatButton(
      Troy.localeString("lblASNDelete"), removeIcon
  );

  /**
   * Created on the first add or edit and reused for every later dialog, so its title and group are
   * set again each time before it is shown.
   */
  ASNGroupEditView asnGroupView = null;

  /**
   * Row of the selected group in the table, or -1 when nothing is selected; doPanelState enables
   * edit and delete only when it is not -1.
   */
  private int selectedASN = -1;

  /**
   * Null until setProfile is called; the add, edit and delete handlers call methods on it, and the
   * buttons that trigger them stay hidden until then.
   */
  EventCollectorASNs profile = null;

  /****************************************************************************
   *                                CONSTRUCTOR                               *
  \****************************************************************************/

  /**
   *  Editor Panel constructor
   */
  public KnownASNsPanel () {
    init();
  }

  /**
   * Points both this panel and its table model at the given profile, refreshes the button states
   * and makes the table and buttons visible. It can be called again to switch profiles; the model
   * then detaches from the previous one.
   */
  public void setProfile(EventCollectorASNs profile) {
    this.profile = profile;
    asnModel.setProfile(profile);

    doPanelState();
    setComponentsVisibility(true);
  }

/******************************************************************************
 *                               LOCAL METHODS                                *
\******************************************************************************/

  /**
   *  <pre>
   *  Initialise the Panel.
   *  </pre>
   */
  private void init () {
    this.setLayout(new GridBagLayout());

    Insets spaceInsets = new Insets(5, 5, 5, 5);

    // Widths are set here, after the model's headings exist, because columns are looked up by
    // heading name.
    setTableColumnWidths();

    // The table goes in row 0 and takes all spare space in both directions (weights 1.0, fill
    // BOTH).
    GridBagConstraints gridBagConstraints =
        new GridBagConstraints(0, 0, 
        1, 1, 1.0, 1.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
        spaceInsets, 0, 0);

    // Display the list of ASN groups.
    ListSelectionModel listModel = asnTable.getSelectionModel();
    listModel.addListSelectionListener(this);
    // With single selection, the minimum selected index read in valueChanged is the one selected
    // row.
    listModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    this.add(asnTablePanel, gridBagConstraints);

    //
    // CREATE BUTTONS.
    //

    gridBagConstraints.gridy++;
    // The button row goes in row 1 with zero weights, so extra height and width all go to the
    // table above it.
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.weightx = 0.0;

    // Right justified FlowLayout panel.
    asnButtonPanel.setLayout (
        new FlowLayout (FlowLayout.RIGHT));


    // Setup the buttons for adding, editing and removing the selected ASNGroup
    Dimension dims = delASNB.getPreferredSize();
    // Delete's preferred size is used for all three buttons, so they share one width whatever
    // their labels.
    addASNB.setPreferredSize(dims);
    addASNB.setMinimumSize(dims);
    editASNB.setPreferredSize(dims);
    editASNB.setMinimumSize(dims);

    // The Buttons.
    asnButtonPanel.add (addASNB);
    asnButtonPanel.add (editASNB);
    asnButtonPanel.add (delASNB);

    // Setup Listeners
    addASNB.addActionListener(this);
    editASNB.addActionListener(this);
    delASNB.addActionListener(this);

    // Add Buttons to this panel
    this.add (asnButtonPanel, gridBagConstraints);

    // Hide the components.
    setComponentsVisibility(false);
  }


  /**
   * Dispatches on which of the three buttons fired, then refreshes the edit and delete enablement
   * after every action.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == addASNB) {
      addASNGroup();
    } else if (e.getSource() == delASNB) {
      deleteASNGroup();
    } else if (e.getSource() == editASNB) {
      editASNGroup();
    }
    doPanelState();
  }

  public void valueChanged(ListSelectionEvent lse) {
    // Ignores intermediate events while the user is still dragging, so the index is read once the
    // selection settles.
    if (lse.getValueIsAdjusting()) {
      return;
    }

    ListSelectionModel lsm = (ListSelectionModel) lse.getSource();

    // For example, clicking the third row sets selectedASN to 2; clearing the selection sets it
    // back to -1.
    selectedASN = lsm.isSelectionEmpty() ? -1 : 
                                           lsm.getMinSelectionIndex();

    doPanelState();
  }

  /**
   * Opens the edit dialog on a blank group and adds the result to the profile list that matches
   * its type.
   */
  private void addASNGroup() {
    boolean keepTrying = true;

    if (asnGroupView == null) {
      asnGroupView = new ASNGroupEditView();
    }

    asnGroupView.setTitle(Troy.localeString("lblASNGroupAdd"));
    // Starts from an empty group named "" with type 0, so the dialog opens on the general type
    // unless the user changes it.
    asnGroupView.setASNGroup(new ASNGroup("", 0), 
                             true);

    // Show the dialog again until the entered group is accepted or cancelled.
    while(keepTrying) {
      // Each pass shows the dialog again with whatever the user last entered, since the view is
      // not reset inside the loop.
      asnGroupView.setVisible(true);

      // Any button other than OK skips the block and ends the loop without changing the profile.
      if (asnGroupView.getButton() == ADCDialog.OK) {
        try {

          ASNGroup agroup = asnGroupView.getASNGroup();

          // Type 0 goes to the general list, 1 to source and 2 to target; any other value matches
          // no case, adds nothing and ends the loop.
          switch(agroup.getType()) {
            case 0:
              profile.addGeneralASNGroup(agroup);
              break;
            case 1:
              profile.addSourceASNGroup(agroup);
              break;
            case 2:
              profile.addTargetASNGroup(agroup);
              break;
          }
        } catch(Exception e) {
          // The exception message is shown as is, then the loop reopens the dialog so the user can
          // correct the entry.
          JOptionPane.showMessageDialog(this,
                                        e.getMessage(),
                                        "Invalid ASNGroup",
                                        JOptionPane.ERROR_MESSAGE
                                        );
          keepTrying = true;
          continue;
        }
      }
      // Reached after a successful add or any non-OK button, ending the retry loop.
      keepTrying = false;
    }
  }

  /**
   * Opens the dialog on the selected group and, on OK, asks the profile to replace the old group
   * with the edited one, retrying on failure as addASNGroup does.
   */
  private void editASNGroup() {
    boolean keepTrying = true;

    if (asnGroupView == null) {
      asnGroupView = new ASNGroupEditView();
    }

    asnGroupView.setTitle(Troy.localeString("lblASNGroupEdit"));

    // Relies on the edit button being enabled only while a row is selected, so selectedASN is a
    // valid row here.
    ASNGroup agroup = asnModel.getASNGroup(selectedASN);
    asnGroupView.setASNGroup(agroup, false);
    

    while(keepTrying) {
      asnGroupView.setVisible(true);

      if (asnGroupView.getButton() == ADCDialog.OK) {
        try {

          ASNGroup an = asnGroupView.getASNGroup();

          // The profile list is chosen by the type of the group as it was before editing, and the
          // old and edited objects are passed together as the pair to replace.
          switch(agroup.getType()) {
            case 0:
              profile.replaceGeneralASNGroup(agroup, an);
              break;
            case 1:
              profile.replaceSourceASNGroup(agroup, an);
              break;
            case 2:
              profile.replaceTargetASNGroup(agroup, an);
              break;
          }
        } catch(Exception e) {
          JOptionPane.showMessageDialog(this,
                                        e.getMessage(),
                                        "Invalid ASNGroup",
                                        JOptionPane.ERROR_MESSAGE
                                        );
          keepTrying = true;
          continue;
        }
      }
      keepTrying = false;
    }
  }


  /**
   * Removes the selected group from the profile list for its type, without asking for
   * confirmation; any exception is shown in an error dialog and nothing is retried.
   */
  private void deleteASNGroup() {
    // Like edit, this runs only while a row is selected, so the lookup returns the group shown in
    // that row.
    ASNGroup agroup = asnModel.getASNGroup(selectedASN);

    try {
      // What kind?
      switch(agroup.getType()) {
        case 0:
          profile.deleteGeneralASNGroup(agroup);
          break;
        case 1:
          profile.deleteSourceASNGroup(agroup);
          break;
        case 2:
          profile.deleteTargetASNGroup(agroup);
          break;
      }
    } catch(Exception e) {
      JOptionPane.showMessageDialog(this,
                                    e.getMessage(),
                                    "Invalid ASN Group",
                                    JOptionPane.ERROR_MESSAGE
                                    );
    }

  }

  /**
   * Edit and delete need a selected row; add is never disabled here.
   */
  private void doPanelState() {
    delASNB.setEnabled(selectedASN != -1);
    editASNB.setEnabled(selectedASN != -1);
  }

  /**
   * Hides or shows the table and the button row together; init hides them and setProfile shows
   * them.
   */
  private void setComponentsVisibility(boolean visibility) {
    asnTablePanel.setVisible(visibility);
    asnButtonPanel.setVisible(visibility);
  }

  /**
   * The type column is fixed at 60 pixels, the name column is at least 75 and the ASN numbers at
   * least 450, so the number list gets most of the width.
   */
  private void setTableColumnWidths () {
    TableColumn tableColumn;

    for (int i = 0; i < asnModel.getColumnCount(); i++) {
      // getColumn looks a column up by its identifier, which JTable takes from the heading text,
      // so the headings must stay distinct.
      tableColumn = asnTable.getColumn(asnModel.getColumnName(i));

      switch(i) {
        case KnownASNsTableModel.COL_ASN_TYPE:
          tableColumn.setPreferredWidth(60);
          tableColumn.setMinWidth(60);
          tableColumn.setMaxWidth(60);
          break;
        case KnownASNsTableModel.COL_ASN_NAME:
          tableColumn.setPreferredWidth(75);
          tableColumn.setMinWidth(75);
          break;
        case KnownASNsTableModel.COL_ASN_NUMBERS:
          tableColumn.setPreferredWidth(450);
          tableColumn.setMinWidth(450);
          break;
      }
    }
  }
/****************************************************************************/
} // KnownASNsPanel
/******************************************************************************
 *                                 END OF FILE                                *
\******************************************************************************/
