/*
 * Lets a user view and edit the flow filters of an event collector profile: a tree lists the
 * filters by name, and two tables show the permit and deny expressions of the selected filter.
 * Buttons route through actionPerformed to methods that call add, replace or remove methods on the
 * profile instead of changing the models directly. The profile then sends property change events
 * back to propertyChange, which reloads the tree and tables. The selected filter and the selected
 * permit and deny rows are kept in fields, and doPanelState enables buttons from them. The editing
 * actions call the profile set by setProfile, and the data panels stay hidden until then.
 */
package com.renlalio.metrica.troy.eventcollector.flowfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterExpression;
import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;

import java.awt.Component;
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

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The panel is its own listener for buttons, tree, tables, profile and keys, so every button
 * shares one actionPerformed that tells them apart by source.
 */
public class FlowFiltersPanel extends JPanel implements ActionListener,
         ListSelectionListener,TreeSelectionListener,PropertyChangeListener,KeyListener {
  /**
   * The same three icons serve the add, edit and remove buttons of all three button groups.
   */
  private ImageIcon addIcon = Troy.getImage("eventCollectorAdd.gif");
  private ImageIcon editIcon = Troy.getImage("eventCollectorEdit.gif");
  private ImageIcon removeIcon = Troy.getImage("eventCollectorRemove.gif");

  // lables for exressions
  JLabel lblPermitExprs = new JLabel(Troy.localeString("lblFlowPermitExprs"));
  JLabel lblDenyExprs = new JLabel(Troy.localeString("lblFlowDenyExprs"));

  // buttons for flow filters
  ADCFlatButton addFlowFilterB = new ADCFlatButton
          (Troy.localeString("lblFlowFilterAddDotDot"), addIcon);
  /**
   * In init, the preferred size of this delete button is also given to the add button so the pair
   * match.
   */
  ADCFlatButton delFlowFilterB = new ADCFlatButton
          (Troy.localeString("lblFlowFilterDelete"), removeIcon);
  JPanel flowButtonPanel = new JPanel();

  // flow filter name tree setup
  FlowFilterTreeModel filterModel = new FlowFilterTreeModel();
  /**
   * The tree shows the localized root label with the profile's filters as leaf children, sorted by
   * name without regard to case.
   */
  JTree filterTree = new JTree(filterModel);
  JScrollPane filterTreePanel = new JScrollPane(filterTree);
  ListSelectionModel filterLSM = null;

  // buttons for permit rules
  ADCFlatButton addPermitExprB = new ADCFlatButton
          (Troy.localeString("lblFlowExprAddPermit"), addIcon);
  ADCFlatButton delPermitExprB = new ADCFlatButton
          (Troy.localeString("lblFlowExprDelPermit"), removeIcon);
  ADCFlatButton editPermitExprB = new ADCFlatButton
          (Troy.localeString("lblFlowExprEditPermit"), editIcon);
  JPanel permitButtonPanel = new JPanel();

  // permit rule list setup
  ExpressionsTableModel permitModel = new ExpressionsTableModel(0);
  /**
   * The table is reloaded from selectedFlowFilter by the tree selection handler and by the
   * expressions property event.
   */
  JTable permitTable = new JTable(permitModel);
  JScrollPane permitTablePanel = new JScrollPane(permitTable);
  /**
   * Set in init; the list selection handler compares the event source to this reference to tell
   * the permit table from the deny table.
   */
  ListSelectionModel permitLSM = null;

  // buttons for deny lists
  ADCFlatButton addDenyExprB = new ADCFlatButton
          (Troy.localeString("lblFlowExprAddDeny"), addIcon);
  ADCFlatButton delDenyExprB = new ADCFlatButton
          (Troy.localeString("lblFlowExprDelDeny"), removeIcon);
  ADCFlatButton editDenyExprB = new ADCFlatButton
          (Troy.localeString("lblFlowExprEditDeny"), editIcon);
  JPanel denyButtonPanel = new JPanel();

  // deny list setup
  ExpressionsTableModel denyModel = new ExpressionsTableModel(1);
  JTable denyTable = new JTable(denyModel);
  JScrollPane denyTablePanel = new JScrollPane(denyTable);
  ListSelectionModel denyLSM = null;

  /**
   * Both dialogs are created on first use and then reused; the expression view is shared by all
   * four add and edit actions, so each action resets its title and expression before showing it.
   */
  private AddFlowFilterDialog addFilterDialog = null;
  private FilterExpressionEditView expressionEditView = null;

  private EventCollectorProfile profile;
  /**
   * Null when nothing or only the root is selected; the delete-filter and add-expression buttons
   * are enabled only when this is set.
   */
  private FlowFilter selectedFlowFilter = null;
  /**
   * -1 means no row is selected; otherwise it is the row index passed to the model's getExpression
   * by the edit and delete actions.
   */
  private int selectedPermitExpr = -1;
  private int selectedDenyExpr = -1;

  /**
   * Grid widths: the filter tree spans columns 0 and 1, and the expression tables start at column
   * 2 and span 12 columns.
   */
  private static final int EXPR_TABLE_WIDTH = 12;
  private static final int FILTER_LIST_WIDTH = 2;
  /**
   * Preferred pixel width of the expression column in both tables.
   */
  private static final int EXPRESSION_COLUMN_WIDTH = 465;

  // constructor
  public FlowFiltersPanel() {
    init();
  }

  // Set the currently selected collector profile
  public void setProfile(EventCollectorProfile profile) {
    // Detaching from the previous profile stops its changes from reaching this panel after the
    // switch.
    if (this.profile != null) {
      this.profile.removePropertyChangeListener(this);
    }
    this.profile = profile;
    // The model copies the profile's filters into its own sorted array and tells the tree its
    // structure changed.
    filterModel.setFlowFilters(profile.getFlowFilters());
    // If a node was selected, dropping the selection runs the tree selection handler, which resets
    // the selected filter and empties both tables.
    filterTree.clearSelection();
    this.profile.addPropertyChangeListener(this);
    // The panels hidden at the end of init become visible once a profile is present.
    setPanelsVisible(true);
    doPanelState();
  }

  // This is called when the profile changes
  public void propertyChange(PropertyChangeEvent pce) {
    // A change to the filter list, such as an add or delete, rebuilds the tree and empties both
    // tables, because the previously selected filter may be gone.
    if (pce.getPropertyName().equals("FlowFilters")) {
      selectedFlowFilter = null;
      filterModel.setFlowFilters(profile.getFlowFilters());
      denyModel.clear();
      permitModel.clear();
    } else if (pce.getPropertyName().equals("FlowFilterExpressions")) {
      // The event's new value is the filter whose expressions changed; it becomes the selection
      // and both tables reload from it.
      selectedFlowFilter = (FlowFilter)pce.getNewValue();
      denyModel.setFlowFilter(selectedFlowFilter);
      permitModel.setFlowFilter(selectedFlowFilter);
    }
    // Button states are recomputed after any profile property event, including ones not handled
    // above.
    doPanelState();
  }

  // This is for layout of the panel
  private void init() {
    // Grid: the tree spans rows 0 to 12 in columns 0 and 1, with its buttons in row 13; on the
    // right are the permit label in row 1, the table in rows 2 to 5 and its buttons in row 6, then
    // the deny label in row 7, the table in rows 8 to 11 and its buttons in row 12.
    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);
    
    // define insets
    Insets lxInsets = new Insets(0,5,0,5);
    Insets eyInsets = new Insets(0,5,0,5);
    Insets etInsets = new Insets(0,5,0,5);

    // FilterTree setup
    Dimension dim = filterTree.getPreferredSize();
    // The size is taken while the model has no filters yet; weighty 1.0 lets the pane grow in
    // height, while weightx 0.0 keeps the extra width for the tables.
    filterTreePanel.setPreferredSize(dim);
    layout.setConstraints(filterTreePanel,
            new GridBagConstraints(0,0,FILTER_LIST_WIDTH,13,0.0,1.0,
            GridBagConstraints.CENTER,GridBagConstraints.BOTH,etInsets,0,0));
    add(filterTreePanel);

    filterTree.setCellRenderer(new FlowFilterTreeRenderer());
    // With single selection, getSelectionPath returns the one selected node used by
    // getSelectedFlowFilter.
    filterTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    filterTree.addTreeSelectionListener(this);

    // Flow Filter button setup
    addFlowFilterB.addActionListener(this);
    delFlowFilterB.addActionListener(this);

    dim = delFlowFilterB.getPreferredSize();
    addFlowFilterB.setMinimumSize(dim);
    addFlowFilterB.setPreferredSize(dim);

    flowButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    flowButtonPanel.add(addFlowFilterB);
    flowButtonPanel.add(delFlowFilterB);

    layout.setConstraints(flowButtonPanel,
    new GridBagConstraints(0,13,FILTER_LIST_WIDTH,1,0.0,0.0,
              GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,eyInsets,0,0));
    add(flowButtonPanel);

    // PermitTable setup
    TableColumn column = permitTable.getColumn(permitModel.getColumnName(0));
    column.setPreferredWidth(EXPRESSION_COLUMN_WIDTH);

    permitLSM = permitTable.getSelectionModel();
    permitLSM.addListSelectionListener(this);
    // With single selection, getMinSelectionIndex in the list handler is the one selected row.
    permitLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    layout.setConstraints(lblPermitExprs, 
      new GridBagConstraints(2,1,EXPR_TABLE_WIDTH,1,1.0,0.0,
      GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL,
      lxInsets,0,0));
    add(lblPermitExprs);
    layout.setConstraints(permitTablePanel,
      new GridBagConstraints(2,2,EXPR_TABLE_WIDTH,4,1.0,1.0,
      GridBagConstraints.CENTER,GridBagConstraints.BOTH,
      etInsets,0,0));
    add(permitTablePanel);

    // Permit Table edit buttons
    dim = delPermitExprB.getPreferredSize();
    addPermitExprB.setMinimumSize(dim);
    addPermitExprB.setPreferredSize(dim);
    editPermitExprB.setMinimumSize(dim);
    editPermitExprB.setPreferredSize(dim);

    // This panel keeps JPanel's default FlowLayout, which centres its buttons, while the other two
    // button panels are set to right alignment.
    permitButtonPanel.add(addPermitExprB);
    permitButtonPanel.add(editPermitExprB);
    permitButtonPanel.add(delPermitExprB);
    
    layout.setConstraints(permitButtonPanel,
      new GridBagConstraints(2,6,EXPR_TABLE_WIDTH,1,1.0,0.0,
      GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL,
      eyInsets,0,0));
    add(permitButtonPanel);

    addPermitExprB.addActionListener(this);
    editPermitExprB.addActionListener(this);
    delPermitExprB.addActionListener(this);

    // DenyList setup
    column = denyTable.getColumn(denyModel.getColumnName(0));
    column.setPreferredWidth(EXPRESSION_COLUMN_WIDTH);
    
    denyLSM = denyTable.getSelectionModel();
    denyLSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    denyLSM.addListSelectionListener(this);
    layout.setConstraints(lblDenyExprs,
      new GridBagConstraints(2,7,EXPR_TABLE_WIDTH,1,1.0,0.0,
      GridBagConstraints.NORTHEAST,GridBagConstraints.HORIZONTAL,
      lxInsets,0,0));
    add(lblDenyExprs);
    layout.setConstraints(denyTablePanel,
      new GridBagConstraints(2,8,EXPR_TABLE_WIDTH,4,1.0,1.0,
      GridBagConstraints.CENTER,GridBagConstraints.BOTH,etInsets,0,0));
    add(denyTablePanel);

    // DenyList edit buttons
    dim = delDenyExprB.getPreferredSize();
    addDenyExprB.setMinimumSize(dim);
    addDenyExprB.setPreferredSize(dim);
    editDenyExprB.setMinimumSize(dim);
    editDenyExprB.setPreferredSize(dim);
    denyButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    denyButtonPanel.add(addDenyExprB);
    denyButtonPanel.add(editDenyExprB);
    denyButtonPanel.add(delDenyExprB);

    layout.setConstraints(denyButtonPanel,
      new GridBagConstraints(2,12,EXPR_TABLE_WIDTH,1,1.0,0.0,
      GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL,
      eyInsets,0,0));
    add(denyButtonPanel);

    addDenyExprB.addActionListener(this);
    editDenyExprB.addActionListener(this);
    delDenyExprB.addActionListener(this);
    
    // Until setProfile runs, only layout exists; with nothing selected, doPanelState disables
    // every button except add-filter.
    setPanelsVisible(false);
    doPanelState(); 
  }

  // Handle events generated by this panels children
  public void actionPerformed(ActionEvent ae) {
    Object source = ae.getSource();
    // Compares by identity against each button field; events from any other source are ignored.
    if (source == addFlowFilterB) {
      addFlowFilter();
    } else if (source == delFlowFilterB) {
      deleteFlowFilter();
    } else if (source == addPermitExprB) {
      addPermitExpression();
    } else if (source == editPermitExprB) {
      editPermitExpression();
    } else if (source == delPermitExprB) {
      deletePermitExpression();
    } else if (source == addDenyExprB) {
      addDenyExpression();
    } else if (source == editDenyExprB) {
      editDenyExpression();
    } else if (source == delDenyExprB) {
      deleteDenyExpression();
    }
  }

  // Handle selection in the flow filter tree
  public void valueChanged(TreeSelectionEvent tse) {
    // Only an empty selection resets the row indexes; selecting another filter reloads both tables
    // but leaves the indexes to the table selection events.
    selectedFlowFilter = getSelectedFlowFilter();
    if (selectedFlowFilter == null) {
      selectedDenyExpr = -1;
      selectedPermitExpr = -1;
      denyModel.clear();
      permitModel.clear();
    } else {
      permitModel.setFlowFilter(selectedFlowFilter);
      denyModel.setFlowFilter(selectedFlowFilter);
    }
    doPanelState();
  }

  // Handle list selection for deny and permit lists
  public void valueChanged(ListSelectionEvent lse) {
    // Don't respond while the selection is still being adjusted
    if (lse.getValueIsAdjusting()) {
      // Intermediate events during a drag are skipped, so state is updated once, when the
      // selection settles.
      return;
    }
    ListSelectionModel lsm = (ListSelectionModel)lse.getSource();
    if (lsm == permitLSM) {
      // Example: a selected third row gives 2, and a cleared selection gives -1, which disables
      // edit and delete.
      selectedPermitExpr = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();
    } else if (lsm == denyLSM) {
      selectedDenyExpr = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();
    }
    doPanelState();
  }

  public void keyPressed(KeyEvent ke) {
  }

  public void keyTyped(KeyEvent ke) {
  }

  /**
   * Only key release re-evaluates the button states; the other key events do nothing.
   */
  public void keyReleased(KeyEvent ke) {
    doPanelState();
  }

  // This method adds a new flow filter to the profile
  private void addFlowFilter() {
    // The loop shows the dialog again after the profile rejects a filter so the user can retry; it
    // ends on success or on any button other than OK.
    boolean loop = true;

    if (addFilterDialog == null) {
      addFilterDialog = new AddFlowFilterDialog(Troy.localeString("lblFlowFilterAdd"));
    }    
    // Clearing first keeps the last entry from showing when the reused dialog opens.
    addFilterDialog.clearText();

    while (loop) {
      addFilterDialog.setVisible(true);
      if (addFilterDialog.getButton() == ADCDialog.OK) {
        try {
          // The tree is not changed here; the profile's FlowFilters event rebuilds it through
          // propertyChange.
          profile.addFlowFilter(addFilterDialog.getFlowFilter());
        } catch (Exception ex) {
          JOptionPane.showMessageDialog(this,ex.getMessage(),
                          ("Invalid Flow Filter"),JOptionPane.ERROR_MESSAGE);
          addFilterDialog.clearText();
          // Skips setting loop to false, so the cleared dialog reopens.
          continue;
        }
      }
      loop = false;
    }
  }

  // This method deletes the selected flow filter from the profile
  private void deleteFlowFilter() {
    // Nothing to remove when no filter node is selected.
    if (selectedFlowFilter == null) {
      return;
    } 
    try {
       // On success, the resulting FlowFilters event clears the selection and both tables.
       profile.removeFlowFilter(selectedFlowFilter);
    } catch (Exception ex) {
      JOptionPane.showMessageDialog(this,ex.getMessage(),
                      ("Flow Filter"),JOptionPane.ERROR_MESSAGE);
    }
  }

  // This is called to add a new Permit Expression to the flow filter
  private void addPermitExpression() {
    if (expressionEditView == null) {
      expressionEditView = new FilterExpressionEditView();
    }
    expressionEditView.setTitle(Troy.localeString("lblFlowExpressionAdd"));
    // A new blank expression is loaded each time so the shared view shows no earlier input.
    expressionEditView.setFilterExpression(new FlowFilterExpression());
    // Display the expression view
    expressionEditView.setVisible(true);

    // add the new expression if user clicked ok
    if (expressionEditView.getButton() == ADCDialog.OK) {
      try {
        // The tables refresh when the profile sends its FlowFilterExpressions event for this
        // filter.
        profile.addFlowFilterPermitExpr(selectedFlowFilter,
                                        expressionEditView.getFilterExpression());
      } catch (Exception e) {
        JOptionPane.showMessageDialog(this,e.getMessage(),
                        "Flow Filter Permit Expression",JOptionPane.ERROR_MESSAGE);
        Debug.print("FlowFiltersPanel addPermitExpression()",e);
      }
    }
    // The shared view is hidden explicitly once its result has been read.
    expressionEditView.setVisible(false);
  }

  // This is Called to edit the selected Permit Expression
  public void editPermitExpression() {
    if (expressionEditView == null) {
      expressionEditView = new FilterExpressionEditView();
    }
    expressionEditView.setTitle(Troy.localeString("lblFlowExpressionEdit"));
    // The expression at the selected row is loaded into the editor as the starting value.
    expressionEditView.setFilterExpression(permitModel.getExpression(selectedPermitExpr));

    expressionEditView.setVisible(true);

    // replace the old expression with the edited one if user clicked ok
    if (expressionEditView.getButton() == ADCDialog.OK) {
      try {
        // replace the old rule with the new one
        profile.replaceFlowFilterPermitExpr(selectedFlowFilter,
                                            permitModel.getExpression(selectedPermitExpr),
                                            expressionEditView.getFilterExpression());
      } catch (Exception e) {
        JOptionPane.showMessageDialog(this,e.getMessage(),
                        "Flow Filter Permit Expression",JOptionPane.ERROR_MESSAGE);
      }
    }
    expressionEditView.setVisible(false);
  }

  // This is called to delete the selected Permit Expression
  public void deletePermitExpression() {
    try {
      // remove the selected rule from the list
      profile.removeFlowFilterPermitExpr(selectedFlowFilter,
                               permitModel.getExpression(selectedPermitExpr));
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this,e.getMessage(),
                        "Flow Filter Permit Expression",JOptionPane.ERROR_MESSAGE);
      Debug.print("FlowFiltersPanel delPermitExpression()",e);
    }
  }

  // This is Called to add a Deny Expression to the current ruleset
  private void addDenyExpression() {
    if (expressionEditView == null) {
      expressionEditView = new FilterExpressionEditView();
    }
    expressionEditView.setTitle(Troy.localeString("lblFlowExpressionAdd"));
    expressionEditView.setFilterExpression(new FlowFilterExpression());

    expressionEditView.setVisible(true);

    // add the new expression if user clicked ok
    if (expressionEditView.getButton() == ADCDialog.OK) {
       try {
         // As with permit expressions, the deny table updates from the profile's event, not from
         // this call.
         profile.addFlowFilterDenyExpr(selectedFlowFilter,
                   expressionEditView.getFilterExpression());
       } catch (Exception e) {
         JOptionPane.showMessageDialog(this,e.getMessage(),
                         "Flow Filter Deny Expression",JOptionPane.ERROR_MESSAGE);
       }
    }
    expressionEditView.setVisible(false);
  }

  // This is Called to edit the selected Deny Expression
  public void editDenyExpression() {
    if (expressionEditView == null) {
      expressionEditView = new FilterExpressionEditView();
    }
    expressionEditView.setTitle(Troy.localeString("lblFlowExpressionEdit"));
    expressionEditView.setFilterExpression(denyModel.getExpression(selectedDenyExpr));

    expressionEditView.setVisible(true);

    // replace the old expression with the edited one if user clicked ok 
    if (expressionEditView.getButton() == ADCDialog.OK) {
      try {
         // The original expression at the selected row is passed alongside the edited one so the
         // profile can swap them.
         profile.replaceFlowFilterDenyExpr(selectedFlowFilter,
                                           denyModel.getExpression(selectedDenyExpr),
                                           expressionEditView.getFilterExpression());
      } catch (Exception e) {
        JOptionPane.showMessageDialog(this,e.getMessage(),
                        "Flow Filter Deny Expression",JOptionPane.ERROR_MESSAGE);
      }
    }
    expressionEditView.setVisible(false);
  }

  // This is called to delete the selected Deny Expression
  public void deleteDenyExpression() {
    try {
      // remove the selected rule from the list
      profile.removeFlowFilterDenyExpr(
                   selectedFlowFilter,
                   denyModel.getExpression(selectedDenyExpr));
     } catch (Exception e) {
       JOptionPane.showMessageDialog(this,e.getMessage(),
                         "Flow Filter Deny Expression",JOptionPane.ERROR_MESSAGE);
     }
  }

  // Returns the currently selected flow filter
  private FlowFilter getSelectedFlowFilter() {
    FlowFilter flowFilter = null;
    TreePath selectedPath = filterTree.getSelectionPath();

    // A path of length 1 is just the root label; a longer path ends at a filter leaf, because the
    // model gives children only to the root.
    if ( (selectedPath != null) && (selectedPath.getPathCount() > 1) ) {
      // Get the object representing this selected node
      flowFilter = (FlowFilter) selectedPath.getLastPathComponent();
    }
    return flowFilter;
  }

  // This is called to enable or disable buttons based
  // on current panel state
  private void doPanelState() {
    // Filter-level buttons follow the tree selection; add-filter is never disabled here.
    delFlowFilterB.setEnabled(selectedFlowFilter != null);
    addPermitExprB.setEnabled(selectedFlowFilter != null);
    addDenyExprB.setEnabled(selectedFlowFilter != null);

    // Edit and delete for each table follow that table's own row index, so a stale index keeps
    // them enabled until the selection changes.
    editPermitExprB.setEnabled(selectedPermitExpr != -1);
    delPermitExprB.setEnabled(selectedPermitExpr != -1);

    editDenyExprB.setEnabled(selectedDenyExpr != -1);
    delDenyExprB.setEnabled(selectedDenyExpr != -1);
  }

  // Called to hide or show the panels which display profile data
  private void setPanelsVisible(boolean visible) {
    // Every component that shows profile data is toggled together; the panel itself stays visible.
    permitButtonPanel.setVisible(visible);
    denyButtonPanel.setVisible(visible);
    flowButtonPanel.setVisible(visible);
    permitTablePanel.setVisible(visible);
    denyTablePanel.setVisible(visible);
    filterTreePanel.setVisible(visible);
    lblPermitExprs.setVisible(visible);
    lblDenyExprs.setVisible(visible);
  }

  /**************************** TREE RENDERER *****************************/
  /* This is the renderer for the flow filter tree which sets the
     icons for each entry.
  ************************************************************************/
  private class FlowFilterTreeRenderer extends DefaultTreeCellRenderer {
    /**
     * Plus and minus mark the collapsed or expanded root; every filter row gets the leaf icon.
     */
    private ImageIcon plusIcon = Troy.getImage("eventCollectorPlus.gif");
    private ImageIcon minusIcon = Troy.getImage("eventCollectorMinus.gif");
    private ImageIcon leafIcon = Troy.getImage("eventCollectorLeaf.gif");

    // This is called when a tree node is rendered
    // It sets the icon for this node    
    public Component getTreeCellRendererComponent(JTree tree,Object value,boolean sel,
                                                  boolean expanded,boolean leaf,int row,
                                                  boolean hasFocus) {
      // The superclass first sets the text, colours and default icon, and the icon is then
      // replaced below.
      super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);

      // set the icon
      if (row == 0) {
        if (expanded) {
          setIcon(minusIcon);
        } else {
          setIcon(plusIcon);
        }
      } else {
        setIcon(leafIcon);
      }

      // The renderer returns itself, as the superclass does, configured for this one row.
      return this;
    }
  }
}
