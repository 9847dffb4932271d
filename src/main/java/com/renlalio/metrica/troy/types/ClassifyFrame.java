/*
 * Edits the list of classification types (AgentType objects) kept by the administrator's profile
 * manager. A tree on the left lists the types, and a table on the right shows the variable
 * constraints of the selected type. getTypes loads the vector lazily and caches it in types;
 * reloadTypes clears that cache and hands a fresh copy to the tree model. New types, removed types
 * and change events from the table model set isModified. doPanelState then recomputes which
 * actions and buttons are enabled from that flag and the current tree and row selections. Saving
 * drops constraints with empty variable names, and hiding the frame offers to save pending
 * changes.
 */
package com.renlalio.metrica.troy.types;

import com.renlalio.metrica.poller.utils.AgentType;
import com.renlalio.metrica.poller.utils.VariableConstraint;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class is the main frame for the classification editor.
 *
 */

public class ClassifyFrame extends ADCMainFrame
  implements TreeSelectionListener, ActionListener,
    ListSelectionListener, ChangeListener {

  /**
   * Cached vector of AgentType objects; null means not loaded yet, or the last load threw.
   */
  private Vector types;

  /**
   * Cleared by a successful load or save and set by any edit; controls Save, Reload and the save
   * prompt on close.
   */
  private boolean isModified = false;

  public ClassifyFrame(String title) {
    super(title);
    // Field initializers (action array, tree, table, buttons) have already run by this point, so
    // init can use them all.
    init();
    // The tree model gets no data here; it is filled when setVisible(true) calls reloadTypes,
    // which loads again from the profile manager.
    types = getTypes();
  }

  public void setVisible(boolean b) {
    if(b) {
      // Each show reloads, so edits left unsaved when the frame was last hidden (answer No) are
      // dropped and isModified resets.
      reloadTypes();
    }
    else { // closing frame
      // Ends any cell edit first so its value reaches the model and can mark the frame modified
      // before the flag is checked.
      if( varTable.isEditing() )
        varTable.getCellEditor().stopCellEditing();
      if( isModified ) {
        int answer = JOptionPane.showConfirmDialog(this, Troy.localeString("msgSaveTypes") + "?",
            ADCApp.getApp().getAppName(), JOptionPane.YES_NO_CANCEL_OPTION );
        // Only Cancel or a failed save keeps the frame open; No and dismissing the prompt both hide
        // it without saving.
        if(answer == JOptionPane.YES_OPTION) {
          saveTypes();
          // saveTypes leaves isModified true when the save throws, so the frame stays open after a
          // failed save.
          if( isModified )
            return;
        }
        else if(answer == JOptionPane.CANCEL_OPTION)
          return;
      }
    }
    // Reached when showing, after No, after the prompt is dismissed, or after a successful save.
    super.setVisible(b);
  }

  /**
   * On a failed load the ErrorException is only constructed, not thrown, so types stays null, null
   * is returned, and the next call tries again.
   */
  private final Vector getTypes() {
    if(types==null) {
      try {
        types = Troy.getAdministrator().getProfileManager().loadClassifications();
        isModified = false;
        // Disables Save and Reload, since a fresh load is unmodified.
        doPanelState();
      }
      catch(Exception e) {
        new ErrorException(Troy.localeString("errorLoadingTypes"),9140,e);
      }
    }
    return types;
  }

  /**
   * The order matters: end the cell edit, prune blank constraints, write, then clear the flag only
   * if the write did not throw.
   */
  private void saveTypes() {
    if(varTable.isEditing())
      varTable.getCellEditor().stopCellEditing();
    // Rows added with the add button and never given a variable name are removed here, so they are
    // not saved.
    validateFields();
    try {
      Troy.getAdministrator().getProfileManager().saveClassifications(getTypes());
      isModified = false;
    }
    catch(Exception e) {
      new ErrorException(Troy.localeString("errorSavingTypes"),9141,e);
    }
    // Runs whether or not the save succeeded, so the buttons match the final isModified.
    doPanelState();
  }

  private void validateFields() {
    AgentType type;
    Vector cons;
    VariableConstraint nvc;
    for(Iterator it = getTypes().iterator(); it.hasNext();) {
      type = (AgentType)it.next();
      cons = type.getConstraints();
      // Walks backwards so removing index i does not shift entries still to be visited; e.g. [a,
      // "", ""] removes index 2, then 1, leaving [a].
      for(int i=cons.size()-1; i>-1; i--) {
        nvc = (VariableConstraint)cons.get(i);
        // Only null or zero-length names count as empty; a name of spaces is kept.
        if(nvc.getVarName()==null || nvc.getVarName().length()==0)
          cons.remove(i);
      }
    }
    // Marks the table layout stale because rows may have been removed; no table model event is
    // fired here.
    varTable.invalidate();
  }

  private void reloadTypes() {
    // Dropping the cache makes getTypes reload. Clearing the selection fires valueChanged, which
    // empties the table before the tree gets the new objects.
    types=null;
    typesTree.getSelectionModel().clearSelection();
    typeModel.update( getTypes() );
  }

  /**
   * A path of length 1 is just the root label, so only a deeper path yields a type.
   */
  private AgentType getSelectedType() {
    TreePath path = typesTree.getSelectionPath();
    AgentType type = null;
    if( (path!=null) && (path.getPathCount()>1) )
      type = (AgentType)path.getLastPathComponent();
    return type;
  }

  /**
   * Case-insensitive match on toString, so "router" is rejected when "Router" exists; any name
   * passes if types is not loaded.
   */
  private boolean isTypeNameUnique(String newName) {
    if( types != null ) {
      Iterator it = types.iterator();
      while( it.hasNext() ) {
        if( newName.compareToIgnoreCase(it.next().toString()) == 0 )
          return false;
      }
      return true;
    }
    return true;
  }

  private void doPanelState() {
    AgentType type = getSelectedType();
    boolean typeSelection = (type!=null);
    // Remove needs a selected type; Save and Reload both follow isModified.
    action[IDREMOVE].setEnabled(typeSelection);
    action[IDSAVE].setEnabled(isModified);
    action[IDRELOAD].setEnabled(isModified);
    addB.setEnabled( typeSelection );
    // Removing a variable needs both a selected type and at least one selected table row.
    removeB.setEnabled( typeSelection && varTable.getSelectedRowCount() > 0 );
  }

  /**
   * Window closing goes through setVisible(false) so the save prompt can keep the frame open; the
   * event is not passed to the superclass.
   */
  protected void processWindowEvent(WindowEvent e) {
    int id = e.getID();
    if (id == WindowEvent.WINDOW_CLOSING)
      setVisible(false);
    else
      super.processWindowEvent(e);
  }

  /**
   * Ends the cell edit before switching, so the edited value goes to the previously shown type's
   * constraints.
   */
  public void valueChanged(TreeSelectionEvent e) {
    AgentType t = getSelectedType();
    if( varTable.isEditing() )
      varTable.getCellEditor().stopCellEditing();
    if(t!=null)
      varModel.setConstraints( t.getConstraints() );
    else
      varModel.setConstraints( null );
    // Row selection belonged to the previous type's rows, so it is cleared.
    varTable.getSelectionModel().clearSelection();
    varTable.invalidate();
    doPanelState();
  }

  /**
   * Fired by the variable table model; any change marks the types modified.
   */
  public void stateChanged(ChangeEvent e) {
    isModified = true;
    doPanelState();
  }

  /**
   * Row selection changes only affect whether the remove button is enabled.
   */
  public void valueChanged(ListSelectionEvent e) {
    doPanelState();
  }

  public void actionPerformed(ActionEvent e) {
    if( e.getSource()==addB ) {
      // Starts with an empty variable name, so it is pruned on save if left unfilled.
      VariableConstraint vc = new VariableConstraint("", null, "eq", "");
      varModel.addRow( vc );
    }
    else if( e.getSource()==removeB ) {
      if( varTable.isEditing() )
        varTable.getCellEditor().stopCellEditing();
      // getSelectedRow gives the first selected row only; doPanelState keeps this button disabled
      // when no row is selected.
      varModel.removeRow( varTable.getSelectedRow() );
    }
  }

  /**
   * Row 0 (the root) gets the first icon; every other row gets the second.
   */
  class TypeTreeRenderer extends DefaultTreeCellRenderer {

    private ImageIcon[] icon = { Troy.getImage("type.gif"),
                                 Troy.getImage("typeIcon.gif")
    };

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus) {
      super.getTreeCellRendererComponent(tree, value, selected, expanded,leaf, row, hasFocus);
      int i = row==0 ? 0 : 1;
      setIcon(icon[i]);
      return this;
    }
  }

  /**
   * Entries 0 and 4 are menu headers; the ID constants below index into this order.
   */
  private ADCAction action[] = { new ADCMenu(Troy.localeString("menuFile")),
    new OnSave(),
    new OnReload(),
    new OnClose(),
    new ADCMenu(Troy.localeString("menuType")),
    new OnNew(),
    new OnRemove()
  };

  /**
   * These indices must match positions in the action array.
   */
  private static final int IDSAVE = 1;
  private static final int IDRELOAD = 2;
  private static final int IDCLOSE = 3;
  private static final int IDNEW = 5;
  private static final int IDREMOVE = 6;

  class OnNew extends ADCAction {
    OnNew() {
      super( new ADCAction.Data(Troy.localeString("menuItemTypeNewTooltip"), Troy.getImage("typeNew.gif"), true,
                                Troy.localeString("menuItemTypeNewLabel"), Troy.localeString("menuItemTypeNewDesc"), true));
    }
    public void actionPerformed(ActionEvent e) {
      String result = NewTypeDialog.showDialog(ADCApp.findParentFrame(ClassifyFrame.this));
      // A null, blank or unloaded result is ignored; the name is trimmed before the uniqueness
      // check and before it is stored.
      if(result!=null && result.trim().length()>0 && getTypes()!=null) {
        result = result.trim();
        if( isTypeNameUnique(result) ) {
          AgentType t = new AgentType(result);
          // types is non-null here because getTypes() was checked above.
          types.add(t);
          typeModel.update(types);
          isModified = true;
          doPanelState();
        }
        else {
          JOptionPane.showMessageDialog(ClassifyFrame.this,
              Troy.localeString("msgTypeExist1")+" "+result+" "+Troy.localeString("msgTypeExist2"));
        }
      }
    }
  }

  class OnRemove extends ADCAction {
    OnRemove() {
      super( new ADCAction.Data(Troy.localeString("menuItemTypeRemoveTooltip"), Troy.getImage("typeRemove.gif"), true,
                                Troy.localeString("menuItemTypeRemoveLabel"), Troy.localeString("menuItemTypeRemoveDesc"), true));
    }
    public void actionPerformed(ActionEvent e) {
      AgentType type = getSelectedType();
      if(type!=null) {
        int answer = JOptionPane.showConfirmDialog(ClassifyFrame.this,
                                                   Troy.localeString("msgTypeDelete") + " \"" + type.toString() + "\"?",
                                                   Troy.localeString("titleTypeDelete"),JOptionPane.YES_NO_OPTION);
        if(answer==JOptionPane.YES_OPTION) {
          types.remove(type);
          // Clearing the selection fires valueChanged, which empties the variable table.
          typesTree.setSelectionPath(null);
          typeModel.update(types);
          isModified = true;
          doPanelState();
        }
      }
    }
  }

  class OnSave extends ADCAction {
      OnSave() {
        super( new ADCAction.Data(Troy.localeString("menuItemTypeSaveTooltip"), Troy.getImage("save.gif"), true,
                                  Troy.localeString("menuItemTypeSaveLabel"), Troy.localeString("menuItemTypeSaveDesc"), true));
      }
      public void actionPerformed(ActionEvent e) {
        saveTypes();
      }
  }

  class OnReload extends ADCAction {
    OnReload() {
      super( new ADCAction.Data(Troy.localeString("menuItemTypeReloadTooltip"), Troy.getImage("reloadType.gif"), true,
                                Troy.localeString("menuItemTypeReloadLabel"), Troy.localeString("menuItemTypeReloadDesc"), true));
    }
    public void actionPerformed(ActionEvent e) {
      reloadTypes();
    }
  }

  class OnClose extends ADCAction {
    OnClose() {
      super( new ADCAction.Data(Troy.localeString("menuItemTypesCloseTooltip"), Troy.getImage("blank.gif"), false,
                                Troy.localeString("menuItemTypesCloseLabel"), Troy.localeString("menuItemTypesCloseDesc"), true));
    }
    public void actionPerformed(ActionEvent e) {
      setVisible(false);
    }
  }

  private TypeTreeModel typeModel = new TypeTreeModel();
  private JTree typesTree = new JTree(typeModel);
  private VarTableModel varModel = new VarTableModel();
  private VarTable varTable = new VarTable(varModel);
  private JButton addB    = new JButton(Troy.localeString("lblAddTypeVar"), Troy.getImage("variableAdd.gif"));
  private JButton removeB = new JButton(Troy.localeString("lblRemoveTypeVar"),Troy.getImage("variableRemove.gif"));


  private void init() {

    Dimension b;

    setSize( 600, 400 );
    setIconImage( Troy.getImage("frameIcon.gif").getImage() );
    // The same action instances are passed to both the menu bar and the toolbar.
    menuBar.addActions( action );
    toolBar.addActions( action );
    toolBar.setVisible( true );
    statusBar.addTextField(256,true);
    statusBar.setText(0,"");

    typesTree.setCellRenderer( new TypeTreeRenderer() );
    typesTree.addTreeSelectionListener( this );
    // Single selection keeps getSelectedType's one path the whole selection.
    typesTree.getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );

    // Row selection changes feed valueChanged(ListSelectionEvent).
    varTable.getSelectionModel().addListSelectionListener( this );

    // Edits in the table model reach stateChanged and set isModified.
    varModel.addChangeListener(this);

    addB.addActionListener(this);
    removeB.addActionListener( this );
    // make the add button as large as the remove button.
    b = removeB.getPreferredSize();
    addB.setMinimumSize(b);
    addB.setPreferredSize(b);
    addB.setToolTipText(Troy.localeString("ttAddTypeVar"));
    removeB.setToolTipText(Troy.localeString("ttRemoveTypeVar"));
    JPanel p = new JPanel();
    p.setBorder( new VarPanelBorder() );
    p.setLayout( new FlowLayout( FlowLayout.RIGHT) );
    p.add(addB);
    p.add(removeB);

    JPanel c2 = new JPanel();
    c2.setLayout( new BorderLayout() );
    c2.add( new JScrollPane(varTable) );
    c2.add(p,"South");

    JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                   new JScrollPane(typesTree),c2
    );
    sp.setBorder(null);
    sp.setDividerLocation(150);
    addWorkArea(sp);
    validate();
    // Nothing is selected yet, so Remove and both variable buttons start disabled.
    doPanelState();
  }

}
