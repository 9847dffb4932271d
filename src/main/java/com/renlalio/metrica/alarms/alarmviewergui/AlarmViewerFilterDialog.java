package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerImageStore;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;

/**
 * Base dual-list dialog. Items move between an "available" list on the left and a "selected" list
 * on the right using four buttons. Subclasses supply both models in initModels.
 */
public abstract class AlarmViewerFilterDialog extends ADCDialog
{
   protected ViewerSelectedListModel	_selectedListModel = null;
   protected ViewerAvailableListModel	_availableListModel = null;
   JLabel selectedLabel = null;
   JLabel availLabel = null;
   private JList	_availableList = null;
   private JList	_selectedList = null;
   /**
    * Only the rendered width of this text is used. It sets the preferred width of both list scroll
    * panes, so the two lists match whatever they contain.
    */
   private final String DEFAULT_CELL_WIDTH = "Cell can store up to 35 characters ";
   private static final String SELECT_ALL_ICON = ">>";
   private static final String SELECT_ONE_ICON = ">";
   private static final String DESELECT_ALL_ICON = "<<";
   private static final String DESELECT_ONE_ICON = "<";
   public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerFilterDialog.java alarms_r4.79.0.4:cset.001816:3:3 08/10/07 @(#)";
   /**
    * Initialises the dialog.
    * 
    **/
   public AlarmViewerFilterDialog(String title, String heading) 
     throws MetricaSystemException,
            java.lang.Exception
   {
      super(null, title, BUTTON_OK_CANCEL); 
      // The column labels are picked by comparing the title with the catalogue titles. A title
      // that matches none of the three leaves both labels null.
      if (title.equals(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_PERCEIVED_SEVERITY_FILTER_DLG_TITLE.getMessageName())))
      {
        selectedLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_PERCEIVED_SEVERITY_FILTER_SELECTED_COL_NAME.getMessageName()));
        availLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_PERCEIVED_SEVERITY_FILTER_UNSELECTED_COL_NAME.getMessageName()));
      }
      else
      if (title.equals(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_NETWORK_CLASS_FILTER_DLG_TITLE.getMessageName())))
      {
        selectedLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_NETWORK_CLASS_FILTER_SELECTED_COL_NAME.getMessageName()));
        availLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_NETWORK_CLASS_FILTER_UNSELECTED_COL_NAME.getMessageName()));
      }
      else
      if (title.equals(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_COLUMN_VISIBILITY_FILTER_DLG_TITLE.getMessageName())))
      {
        selectedLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_COLUMN_VISIBILITY_FILTER_SELECTED_COL_NAME.getMessageName()));
        availLabel = new JLabel(MessageCatalogue.getMesssage(AlarmViewerLog.ALARM_COLUMN_VISIBILITY_FILTER_UNSELECTED_COL_NAME.getMessageName()));
      }
    // initModels must run before init, because init binds the JLists to the models and throws
    // MetricaSystemException if either is still null. This runs inside the base constructor,
    // before subclass field initializers, so initModels must not rely on subclass fields.
    initModels();
      init(heading);
   }
   
   /**
    * Default on cancel button pressed.
    * <br>Clears the two lists and calls super.setVisible(false)
    * which hides the alarm filter dialog.
    * 
    **/
   @Override
   public void onCancelPressed()
   {
      // Clearing comes first. A failure there does not stop screen refresh being re-enabled or the
      // dialog being hidden.
      try 
      {
         //Cleanup and clear the list models
         _availableListModel.clearList();
         _selectedListModel.clearList();
      }
      catch(Exception e)
      {}

      //Re-enable the screen refresh 
      AlarmViewerApp.getFrame().notifyDlgDisappear();
      //Completetly hide the dialog from view
      super.setVisible(false);
   }

   /**
    * Must assign both _availableListModel and _selectedListModel. It is called from the
    * constructor before any component is built.
    */
   protected abstract void initModels();

   /**
    * Initialise the dialog
    * 
    **/
   private void init(String heading) throws MetricaSystemException, Exception
   {
      // Add heading
      Object infoIcon = null;
      ImageIcon infoImage = AlarmViewerImageStore.getInstance().getCommonImage("info.gif");
      JLabel headingLabel = new JLabel(heading, infoImage, JLabel.LEFT);
      
      //Create the available list
      JPanel availablePanel = new JPanel();
      availablePanel.setBorder(new BevelBorder(BevelBorder.RAISED));
      availablePanel.setLayout(new GridBagLayout());

      if(_availableListModel ==null)
         throw new MetricaSystemException("The available list model is not initialised.");
      _availableList = new JList(_availableListModel); 

      JScrollPane availableScrollPane = new JScrollPane(_availableList,
                                                        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      // Add label for the available list
      availablePanel.add(availLabel, 
                         new GridBagConstraints2(0, 0, 1, 1, 10, 10, 
					  GridBagConstraints.NORTH, 
					  GridBagConstraints.HORIZONTAL, 
					  new Insets(5, 10, 5, 10), 1, 1));
      // Add the available list
      availablePanel.add(availableScrollPane,
                         new GridBagConstraints2(0, 1, 1, 1, 10, 10,
                                  GridBagConstraints.CENTER,
                                  GridBagConstraints.BOTH, 
                                  new Insets(0, 10, 2, 10), 1, 1));
                                  
                         
      //Selected list
      JPanel selectedPanel = new JPanel();
      selectedPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
      selectedPanel.setLayout(new GridBagLayout());
      
      if(_selectedListModel==null)
         throw new MetricaSystemException("The selected list model is not initialised.");
      _selectedList = new JList(_selectedListModel); 

      JScrollPane selectedScrollPane = new JScrollPane(_selectedList,
                                                       JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                                                       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      // Add label for the selected list
      selectedPanel.add(selectedLabel,
                        new GridBagConstraints2(0, 0, 1, 1, 10, 10,
                                 GridBagConstraints.NORTH,
                                 GridBagConstraints.HORIZONTAL, 
                                 new Insets(5, 10, 5, 10), 1, 1));
      // Add the selected list
      selectedPanel.add(selectedScrollPane, 
                        new GridBagConstraints2(0, 1, 1, 1, 10, 10,
                                 GridBagConstraints.CENTER,
                                 GridBagConstraints.BOTH, 
                                 new Insets(0, 10, 2, 10), 1, 1));
                                  
		// Add buttons for interaction
      JButton selectAllButton = new JButton(SELECT_ALL_ICON);
      // The select and deselect listeners capture _availableList and _selectedList in their
      // constructors, so they must be created after both lists exist.
      selectAllButton.addActionListener( new OnSelectAll());

      JButton selectButton = new  JButton(SELECT_ONE_ICON);
      selectButton.addActionListener( new OnSelect());
      
      JButton deselectButton = new JButton(DESELECT_ONE_ICON);
      deselectButton.addActionListener(new OnUnselect());
      
      JButton deselectAllButton = new JButton(DESELECT_ALL_ICON);
      deselectAllButton.addActionListener(new OnClearAll());
                        
      JPanel buttonPanel = new JPanel();
      // One column of four rows, one button per row, 15 pixels apart, in the order select all,
      // select, deselect, deselect all.
      GridLayout buttonGridLayout = new GridLayout(4,1);
      buttonGridLayout.setVgap(15);
      buttonPanel.setLayout(buttonGridLayout);

      buttonPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 20, 10));
      buttonPanel.add(selectAllButton);
      buttonPanel.add(selectButton);
      buttonPanel.add(deselectButton);
      buttonPanel.add(deselectAllButton);
      
      //Give both list scroll panes the same preferred width
      //The width of this label is hardcoded
      JLabel defaultCellLabel = new JLabel(DEFAULT_CELL_WIDTH);
      // This is the width of the sample text in the label font. Each scroll pane keeps its own
      // preferred height and takes only this width.
      int defaultWidth = defaultCellLabel.getPreferredSize().width; 
      Dimension avPrefSize = availableScrollPane.getPreferredSize();
      avPrefSize.width = defaultWidth;
      availableScrollPane.setPreferredSize(avPrefSize);
      
      Dimension selPrefSize = selectedScrollPane.getPreferredSize();
      selPrefSize.width = defaultWidth;
      selectedScrollPane.setPreferredSize(selPrefSize);
      
      //put all three panels onto the main panel of the dialog
      JPanel mainDlgPanel = (JPanel) getContentPane();
      // Heading spans columns 0 to 4, the available list 0 to 1, the buttons column 2 and the
      // selected list 3 to 4. The three middle parts share rows 1 to 6.
      mainDlgPanel.setLayout(new GridBagLayout());
      // Add heading
      mainDlgPanel.add(headingLabel,
                       new GridBagConstraints2(0, 0, 5, 1, 10, 10, GridBagConstraints.NORTH, 
                                GridBagConstraints.HORIZONTAL, 
                                new Insets(10, 10, 5, 10), 1, 1));
																
      //Add the available list
      mainDlgPanel.add(availablePanel, 
                       new GridBagConstraints2(0, 1, 2, 6, 0.5, 0.5, GridBagConstraints.EAST, 
                                GridBagConstraints.HORIZONTAL, 
                                new Insets(3, 5, 3, 2), 1, 1));
      //Add the buttons
      mainDlgPanel.add(buttonPanel, 
                       new GridBagConstraints2(2, 1, 1, 6, 0.5, 0.5, GridBagConstraints.CENTER, 
                                GridBagConstraints.HORIZONTAL, 
                                new Insets(3, 2, 3, 5), 1, 1));
      //Add the selected list
      mainDlgPanel.add(selectedPanel, 
                       new GridBagConstraints2(3, 1, 2, 6, 0.5, 0.5, GridBagConstraints.WEST, 
                                GridBagConstraints.HORIZONTAL, 
                                new Insets(3, 2, 3, 5), 1, 1));
                                
      // Sizes the dialog to the preferred sizes set above, so it must follow the width overrides.
      pack();
   }

   /**
    * Refresh the list on the left i.e. the available list,
    * leaving out the items that are already selected.
    * 
    **/
   private class OnRefresh implements ActionListener
   {
      public OnRefresh()
      {}

      public void actionPerformed(ActionEvent evt)
      {
         try
         {
            //get the selected items so we can remove them
            //from the available list
            Vector selectedAlarms = _selectedListModel.getList();
            //refresh the available list and remove from it
            //the ones that we have already selected
            _availableListModel.refreshList();
            // The removal has to follow the refresh so that items already selected are not shown
            // on both sides.
            _availableListModel.removeFromList(selectedAlarms);
         }
         catch(Exception e)
         {}
      }
   }
   
   /**
    * Shared by the various listeners
    * 
    **/
   private class SelectionListener
   {
      JList _list = null;
      DefaultListModel _model = null;

      public SelectionListener(JList list, DefaultListModel model)
      {
         _list = list;
         _model = model;
      }

      /**
       * Returns the model items at the list's selected indices, in the ascending order
       * getSelectedIndices gives them. An empty selection yields an empty Vector. Throws if the
       * list or the model was null when this helper was built.
       */
      private Vector getSelectedItems() throws MetricaSystemException
      {
         Object item = null;
         //get the index of selected items
         Vector selText = new Vector();
         item = null;
         if(_list!=null&&_model!=null)
         {
            int selInd[] = _list.getSelectedIndices();
            for(int i=0;i<selInd.length;i++)
            {
               item = _model.get(selInd[i]);
               selText.add(item);
            }
         }
         else
            throw new MetricaSystemException("No list available. ");
         return selText;
      }
   }
   
   /**
    * Will remove all items from the selected alarm list, and will reset
    * the available alarm list model.
    * 
    **/
   private class OnClearAll implements ActionListener
   {
      public OnClearAll()
      {        
      }
      /**
       * Selected items are not moved back one by one. The available model is reset as a whole
       * instead.
       */
      public void actionPerformed(ActionEvent evt)
      {
         try 
         {
            //delete all elements in the selected list and reset
            //the available model
            _selectedListModel.clearList();
            _availableListModel.resetList();
         }
         catch(Exception e)
         {}
      }
   }
   
   /**
    * Implements the unselect listener. Moves the items selected
    * in the selected list back to the available list.
    * 
    **/
   private class OnUnselect implements ActionListener
   {
      SelectionListener listener = null;
      public OnUnselect()
      {
         // Bound to the selected list, so the items read are those highlighted on the right-hand
         // side.
         listener = new SelectionListener(_selectedList,_selectedListModel);
      }
      public void actionPerformed(ActionEvent evt)
      {
         try
         {
            //get the selected items
            Vector selectedItems = listener.getSelectedItems();
            //clear them from the selected model
            _selectedListModel.removeFromList(selectedItems);
            //and add them to the available list
            _availableListModel.addToList(selectedItems);
         }
         catch(Exception e)
         {}
      }
   }
   
   /**
    * The select listener. Handles the items selected in the
    * available list.
    * <br>By selecting objects the user ensures that they will be
    * cleared from the available list and added to the selected list.
    * 
    **/
   private class OnSelect implements ActionListener
   {
      SelectionListener listener = null;
      public OnSelect()
      {
         // Bound to the available list, so only items highlighted on the left are moved.
         listener = new SelectionListener(_availableList,_availableListModel);
      }
      public void actionPerformed(ActionEvent evt)
      {
         try
         {
            //get the selected items from the list
            Vector selectedItems = listener.getSelectedItems();
            //delete the selected items from the available model
            _availableListModel.removeFromList(selectedItems);
            //and add them to the selected objects list
            _selectedListModel.addToList(selectedItems);
         }
         catch(Exception e)
         {}
      }
   }
   
   /**
    * Handles the selection of all available list items. 
    * <br>By performing this action the user ensures that
    * the items will be removed from the available list
    * and added to the selected list.
    * 
    **/
   private class OnSelectAll implements ActionListener
   {
      public OnSelectAll()
      {
      }
      public void actionPerformed(ActionEvent evt)
      {         
         try
         {
            //get all the elements from the available model
            Vector _allItems = _availableListModel.getList();
            //clear the elements from the available list
            _availableListModel.clearList();
            //and add them to the selected objects list
            _selectedListModel.addToList(_allItems);
         }
         catch(Exception e)
         {}

      }
   }
}
