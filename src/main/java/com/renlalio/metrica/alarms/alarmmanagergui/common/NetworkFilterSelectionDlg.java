/*
 * A modal dialog, owned by the application's parent frame, places a tree of available network
 * elements beside a list of chosen ones, with four arrow buttons between them and OK / Cancel
 * below. The arrow buttons act on the tree's current selection and push elements into a list model
 * that merges each batch with what it already holds and keeps everything sorted by name. The list
 * model is created only while the constructor builds the main pane, so all handlers depend on
 * construction having finished. Each time the dialog is shown it is resized and centred over the
 * application's main panel, and OK or Cancel just hide it again.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Dialog for choosing network elements: the available elements in a tree
 * on the left, selection buttons in the middle, the selected elements in
 * a list on the right, and OK / Cancel buttons below.
 */
public class NetworkFilterSelectionDlg extends JDialog
{
  /**
   * Set to this in the constructor so the OK and Cancel listeners can hide the dialog.
   */
  private NetworkFilterSelectionDlg _dlg = null;
  private JTree _networkElementTree = new JTree();
  /**
   * Stays null until buildListPane runs from the constructor; the selection handlers write through
   * it.
   */
  private NetworkElementListModel _networkElementListModel = null;

  /**
   * The arrow strings are used directly as the text on the selection buttons.
   */
  private static final String SELECT_ALL_ICON = ">>";
  private static final String SELECT_ONE_ICON = ">";
  private static final String DESELECT_ALL_ICON = "<<";
  private static final String DESELECT_ONE_ICON = "<";   

  public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

  /**
   * Constructor
   */
  public NetworkFilterSelectionDlg()
  {    
    // The final argument makes the dialog modal, so a caller's setVisible(true) blocks until the
    // dialog is hidden.
    super (AlarmManagerApp.getParentFrame(), UtilFactory.getMessage(AlarmManagerGUILog.NETWORK_FILTER_SELECTION.getMessageName()), true);

    this.setResizable(false);

    _dlg = this;

    JPanel mainPane = buildMainPane();
    JPanel buttonPane = buildButtonPane();

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    getContentPane().setLayout(gridbag);

    // Row 0 holds the main pane, and its weights of 1.0 give it all the extra space when the
    // dialog grows.
    c.gridy = 0;
    c.gridwidth = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(10, 10, 10, 10);
    c.fill = GridBagConstraints.BOTH;
    gridbag.setConstraints(mainPane, c);
    getContentPane().add(mainPane);  
    
    // The same constraints object is reused: row 1 has no weight and no fill, so the button pane
    // keeps its preferred size and sits at the right edge.
    c.gridy = 1;
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(10, 10, 10, 10);
    c.fill = GridBagConstraints.NONE;
    gridbag.setConstraints(buttonPane, c);
    getContentPane().add(buttonPane);  
    
    // pack sets an initial size, but setVisible(true) replaces it with a fixed 650x450 every time
    // the dialog is shown.
    pack();
  }

  public void setVisible (boolean visible)
  {
    if(visible == true)
    {
      this.setSize (650,450);
      Dimension size = AlarmManagerApp.getFrame().getMainPanel().getSize();
      this.setLocation(size.width/4,size.height/4);
      // This centres the dialog over the application's main panel.
      this.setLocationRelativeTo(AlarmManagerApp.getFrame().getMainPanel());
    }
    // Because the dialog is modal, showing it blocks here until OK or Cancel hides it.
    super.setVisible (visible);
  }

  ////////////////////////////////////
  // Button actions
  ////////////////////////////////////

  private class OnOK implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      // Hiding returns control to whoever opened the modal dialog; the list model keeps its
      // contents for the next time it is shown.
      _dlg.setVisible(false);
    }
  }

  private class OnCancel implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      _dlg.setVisible(false);
    }
  }

  private class OnHelp implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      JOptionPane.showMessageDialog(AlarmManagerApp.getFrame().getMainPanel(),
        UtilFactory.getMessage(AlarmManagerGUILog.HELP_NOT_AVAILABLE.getMessageName()));
    }
  }

  private class OnSingleSelection implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      // getSelectionPaths returns null, not an empty array, when nothing is selected in the tree,
      // which is why the null check below is needed.
      TreePath [] nodes = _networkElementTree.getSelectionPaths();

      //Nothing selected in the tree
      if (nodes == null)
        return;

      // Elements are gathered first and added as one batch, so the model merges and re-sorts only
      // once.
      Vector v = new Vector();
      for(int i=0; i<nodes.length; i++)
      {
        //Not yet implemented
        v.add(new NetworkElement("A " + " sdsdd sadfsa" +
          "fffffffffffffdfdfs " + i, "A path "));
      }

      //If vector is empty
      if (v.size() != 0)
        _networkElementListModel.addElements(v);
    }
  }

  private class OnMultipleSelection implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      System.out.println("OnMultipleSelection");
    }
  }


  private class OnSingleClearance implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      System.out.println("OnSingleClearance");
    }
  }

  private class OnMultipleClearance implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      System.out.println("OnMultipleClearance");
    }
  }

  /**
   * Model that stores network elements
   */
  private class NetworkElementListModel extends DefaultListModel
  {
    /**
     * Copies the model into a new Vector in display order, which is sorted by name, so later
     * changes to the model do not alter the returned collection.
     */
    public Collection getAllElements()
    {
      Vector collection = new Vector(); 

      for (int i = 0; i < size(); i++)
      {
        collection.add(get(i));
      }

      return collection; 
    }

    /**
     * Removes the first entry equal to each element in turn; elements that are not in the model
     * are skipped without error.
     */
    public void removeElements(Collection collection)
    {
      Iterator it = collection.iterator();
      while(it.hasNext())
        removeElement(it.next());
    }

    public boolean removeElement(Object obj)
    {
      return super.removeElement(obj);
    }

    /**
     * Builds a fresh sorted list from the new elements first and then from the current ones,
     * clears the model, and adds everything back. For example, with current [B, D] and new [C, A],
     * the list becomes [A, C], then [A, B, C], then [A, B, C, D]. Duplicates are kept, not merged.
     */
    public void addElements (Collection collection)
    {
      //Sort Elements
      LinkedList sortedList = new LinkedList();
      // Every element must be a NetworkElement, or the cast in reconstructList throws
      // ClassCastException.
      Object [] newElements = collection.toArray();

      //Build a list we can use later
      sortedList = reconstructList(newElements, sortedList);

      //Put in the elements already existing
      Object [] currentElements = toArray();
      sortedList = reconstructList(currentElements, sortedList);

      // Clearing and refilling fires a remove event and then one add event per element, so the
      // JList redraws its whole contents.
      this.clear();

      Iterator it = sortedList.iterator();
      while(it.hasNext())
        addElement(it.next());
    }

    /**
     * Add elements into the list, keeping it sorted by name
     */
    private LinkedList reconstructList(Object [] newElements, LinkedList sortedList)
    {
      //Now do the linear compare to sort it
      for (int i = 0; i < newElements.length; i++)
      {
        NetworkElement newElement = (NetworkElement)newElements[i];
        
        int pos = 0;
        boolean found = false;
        // A linear scan that stops at the first element whose name sorts after the new one. Each
        // insert costs O(n), so a batch costs O(n^2).
        while (!found && (pos < sortedList.size()))
        {
          NetworkElement elementAlreadyInList = (NetworkElement)sortedList.get(pos);
          //Compare the two nodes
          if (elementAlreadyInList.getName().compareTo(newElement.getName()) > 0)
            found = true;
          //No match, consider next node
          else
            pos++;
        }
        // If a name sorts after the new one, the new element is inserted before it; otherwise it
        // is appended. An element whose name equals an existing one therefore goes after it.
        if(found)
          sortedList.add(pos, newElement);
        else
          sortedList.addLast(newElement);
      }
      // This is the same list object that was passed in, now with the new elements added.
      return sortedList;
    }
  }

  /**
   *The scroll panel containing the tree with network elements
   *
   */
  private JPanel buildTreePane()
  {
    JPanel treePane = new JPanel();

    GridBagLayout gridbag = new GridBagLayout();
    treePane.setLayout (gridbag);
    // The border leaves room above and below, and 10 pixels on the right toward the selection
    // buttons.
    treePane.setBorder (BorderFactory.createEmptyBorder (20,0,20,10));

    //Put the Tree in to the JScrollPane
    JScrollPane treeScrollPane = new JScrollPane
        (_networkElementTree,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Preferred and minimum sizes are both 283x275, so the grid bag never shrinks the tree below
    // this size. The list pane uses the same size so the two columns match.
    treeScrollPane.setPreferredSize(new Dimension(283, 275));

    treeScrollPane.setMinimumSize (new Dimension (283,275));

    JLabel label = new JLabel(UtilFactory.getMessage
      (AlarmManagerGUILog.NETWORK_ELEMENTS_AVAILABLE.getMessageName()));

    // Puts the label in the first row and the scroll pane below it in the panel's grid bag.
    addLabelScrollPaneColumn (label, treeScrollPane, gridbag, treePane);

    return treePane;
  }

  private JPanel buildListPane()
  {
    JPanel listPane = new JPanel();

    GridBagLayout gridbag = new GridBagLayout();
    listPane.setLayout (gridbag);
    listPane.setBorder (BorderFactory.createEmptyBorder (20,10,20,0));

    // The model is created here, during the constructor's call to buildMainPane.
    _networkElementListModel = new NetworkElementListModel();
    JList list = new JList(_networkElementListModel);
    
    //Put the JList in to the JScrollPane
    JScrollPane listScrollPane = new JScrollPane
        (list,
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    listScrollPane.setPreferredSize(new Dimension(new Dimension(283, 275)));

    listScrollPane.setMinimumSize (new Dimension (new Dimension(283, 275)));

    JLabel label = new JLabel(UtilFactory.getMessage
      (AlarmManagerGUILog.NETWORK_ELEMENTS_SELECTED.getMessageName()));

    addLabelScrollPaneColumn (label, listScrollPane, gridbag, listPane);

    return listPane;
  }

  private JPanel buildMainPane()
  {
    JPanel mainPane = new JPanel();

    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    mainPane.setLayout (gridbag);

    //Tree: most important
    JPanel treePane = buildTreePane();
    c.gridx = 0;
    //Weighting so resize gets boss pane size
    c.weightx = 0.7;
    c.weighty = 0.8;
    //Use all available
    c.fill = GridBagConstraints.BOTH;
    //Needs Horizontal padding
    c.insets = new Insets(3,5,3,5);
    gridbag.setConstraints(treePane, c);
    mainPane.add (treePane);

    //Button Selection: least important
    JPanel selectionPane = buildSelectionPane();
    // The constraints object is reused, so weighty stays at 0.8 for every column. Extra width is
    // shared 0.7 : 0.3 : 0.7; for example, 170 spare pixels give 70, 30 and 70. The middle column
    // uses fill NONE, so its share is left empty around the buttons.
    c.gridx = 1;
    //Weighting so resize gets boss pane size
    c.weightx = 0.3;
    //Use preferred size
    c.fill = GridBagConstraints.NONE;       
    //No horizontal padding
    c.insets = new Insets(3,0,3,0);
    gridbag.setConstraints(selectionPane, c);
    mainPane.add (selectionPane);
    
    //List: second most important
    JPanel listPane = buildListPane();
    c.gridx = 2;
    //Weighting so resize gets boss pane size
    c.weightx = 0.7;
    //Use all available
    c.fill = GridBagConstraints.BOTH;       
    //Needs Horizontal padding
    c.insets = new Insets(3,5,3,5);
    gridbag.setConstraints(listPane, c);
    mainPane.add (listPane);

    return mainPane;
  }
  
  /**
   * Add a component to the top of a column Pane with another at the bottom(grid vertical)
   */
  private JPanel addLabelScrollPaneColumn
    (Component label, Component scrollPane, GridBagLayout gridbag, JPanel pane)
  {
    // A fresh constraints object; the label is added first with the default gridy, so it lands in
    // the top row.
    GridBagConstraints c = new GridBagConstraints();

    //Label is on row 1, stretches horizontally only
    c.weightx = 1.0;
    // With no vertical weight on the label, all of the column's spare height goes to the scroll
    // pane below it.
    c.weighty = 0.0;
    c.anchor = GridBagConstraints.NORTH;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(5,10,5,10);
    c.ipadx = 1;
    c.ipady = 1;
    gridbag.setConstraints(label, c);
    pane.add(label);
    
    //ScrollPane is on row 2, fills all area
    c.gridy = 1;
    // The scroll pane takes row 1 and all of the extra height.
    c.weighty = 1.0;
    c.anchor = GridBagConstraints.CENTER;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(0,10,2,10);
    gridbag.setConstraints(scrollPane, c);
    pane.add (scrollPane);
    
    return pane;
  }

  /**
   * Selection buttons between the tree and the list
   */
  private JPanel buildSelectionPane ()
  {
    JButton singleSelectionButton = null;
    JButton singleClearanceButton = null;
    JButton multipleSelectionButton = null;
    JButton multipleClearanceButton = null;

    // Each arrow button gets its own listener instance; the button order here is also the order
    // they appear top to bottom.
    singleSelectionButton = new JButton(SELECT_ONE_ICON);
    singleSelectionButton.addActionListener (new OnSingleSelection());
    singleClearanceButton = new JButton(DESELECT_ONE_ICON);
    singleClearanceButton.addActionListener (new OnSingleClearance());
    multipleSelectionButton = new JButton (SELECT_ALL_ICON);
    multipleSelectionButton.addActionListener (new OnMultipleSelection());
    multipleClearanceButton = new JButton (DESELECT_ALL_ICON);
    multipleClearanceButton.addActionListener (new OnMultipleClearance());

    JPanel selectionPane = new JPanel ();
    // A single-column GridLayout gives all four buttons the same size, with 15 pixels between
    // them.
    GridLayout gridLayout = new GridLayout(4,1);
    gridLayout.setVgap (15);
    selectionPane.setLayout (gridLayout);
    selectionPane.setBorder (BorderFactory.createEmptyBorder (10,10,10,10));
    selectionPane.add (singleSelectionButton);
    selectionPane.add (singleClearanceButton);
    selectionPane.add (multipleSelectionButton);
    selectionPane.add (multipleClearanceButton);

    return selectionPane;
  }

  /**
   * Builds the OK and Cancel buttons
   */
  private JPanel buildButtonPane ()
  {
    JButton okButton = new JButton(UtilFactory.getMessage
      (AlarmManagerGUILog.OK.getMessageName()));
    okButton.addActionListener (new OnOK());

    JButton cancelButton = new JButton
      (UtilFactory.getMessage(AlarmManagerGUILog.CANCEL.getMessageName()));
    cancelButton.addActionListener (new OnCancel());

    JButton helpButton = new JButton
      (UtilFactory.getMessage(AlarmManagerGUILog.HELP.getMessageName()));
    helpButton.addActionListener (new OnHelp());

    JPanel buttonPane = new JPanel();

    // GridLayout makes OK and Cancel the same width with an 8 pixel gap, and the 20 pixel right
    // border keeps them away from the dialog's edge.
    GridLayout gridLayout = new GridLayout(1,2);
    gridLayout.setHgap(8);
    buttonPane.setLayout (gridLayout);
    buttonPane.setBorder (BorderFactory.createEmptyBorder (0,0,0,20));
    buttonPane.add (okButton);
    buttonPane.add (cancelButton);

    return buttonPane;
  }
}
