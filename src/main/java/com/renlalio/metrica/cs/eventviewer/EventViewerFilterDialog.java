package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.viewer.ViewerAvailableListModel;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;

/**
 * This class is an abstract base class which implements the dialog for filter 
 * ctriteria in the events viewer.
 *
 * <p>Two lists are display with <code>ViewerAvailableListModel</code> and
 * <code>ViewerSelectedListModel</code>. Both lists represent
 * a subset of all available items which are selected by the 
 * user for filter criteria. The class maintains these two lists and provide for 
 * moving items between the two models.
 *
 *<p>Additional a two arrows pointing at the left and right for providing 
 * for moving all items from one to the other list at once. 
 *
 * <p>The actual items in the list are not known to this class. 
 *   For this reason there is an abstract method which must be provided by 
 *   derived classes. The derived classes implement the different kind
 *   of filters.
 * 
 * <p>It is up to the concrete class to decide what kind of list models 
 *    should get used in the dialog.
 *
 * <p> Therefore it is important to load all necessary data into the 
 *     <code>ViewerAvailableListModel</code> and into the 
 *      <code>ViewerSelectedListModel</code> on initialisation. 
 * 
 * @see     com.renlalio.metrica.cs.viewer.ViewerSelectedListModel
 * @see     com.renlalio.metrica.cs.viewer.ViewerAvailableListModel
 *
 */
abstract public class EventViewerFilterDialog extends ADCDialog  {

    /** Model which holds all items which are selected for the column
	 *  selection.
	 */ 
    protected ViewerSelectedListModel _selectedListModel   = null;     
    
    /** Model which holds all items which are not selected for the column
	 *  selection.
	 */ 
    protected ViewerAvailableListModel _availableListModel = null;
    
    /** Ref to the list which displays the available items */
    private JList _availableList = null;

        
    /** Ref to the list which displays the selected items */
    private JList _selectedList = null;
    
    /** The default cell width, ie. the prototype cell string. It represents 
        * what shall be the maximal size of the cells displayed in the list. Please note
        * This is just the preferred size, the row in the list might have a smaller size.
        * 
        * This is used to make all rows the same size.  
     */
    private final Object DEFAULT_CELL_WIDTH = new String("Cell can store up to 35 characters ");

    // Selection Mode button text definitions
    ////////////////////////////////////////////////////////
    private final static String SELECT_ALL_ICON =">>"; 
    private final static String SELECT_ONE_ICON =">"; 
    private final static String DESELECT_ALL_ICON ="<<"; 
    private final static String DESELECT_ONE_ICON ="<"; 
    ////////////////////////////////////////////////////////
    
    /** Creates an new instance of Dialog  with the title
	 *  given in <code>title</code>. The dialog is not visible at initialisation.
	 * @param title          The title of the dialog box
	 * @param infoStr        The information text shown at the top of the dialog
	 *
	 */      
    public EventViewerFilterDialog(String title, String infoStr)     
    throws MetricaSystemException {
        // initModels() must run before init(), since init() wraps both models in JLists and throws
        // MetricaSystemException if either is still null. The dialog stays hidden until
        // setVisible(true) is called.
        super(null, title, BUTTON_OK_APPLY_CANCEL);
        
        // Initialise the list models for this dialog
        initModels();
        
        // Initialise the rest of the dialog
        init(infoStr);        
    }
    
    /** Override on the CANCEL button which has to reset the availableListModel and the selectedListModel.
     * Because they contain filter information which should not be used until the user explicitly 
     * decides to add those changes to the filters (ie hitting OK) 
     */
    public void onCancelPressed() {

        // Cancel discards the user's moves: both models are emptied so nothing unsaved survives to
        // the next showing, and no filter is written.
        try {
            _availableListModel.clearList();
            _selectedListModel.clearList();
        } catch (Exception e) {
            EventViewerUtils.getLogger().log(Log.ERROR, e, "eventviewer_errorFilter");
        }

        // The super call below reaches ADCDialog directly and bypasses any subclass setVisible, so
        // the frame is notified here. The dialog is hidden even when clearing failed.
        EventViewerApp.getFrame().notifyDlgDisappear();
        
        super.setVisible(false);
    }
    
    /* Initialisation method for the dialogs list models.
     * It has to get implemented by the derived classes. 
     * Important, all models must be at create and ready for use.
     */
    protected abstract void initModels();


    /* Initialise the dialog with information specified to display about
       the dialog.		
	*/
    private void init(String helpNote ) throws MetricaSystemException {
        
        // Create the help note 
        ImageIcon infoImg = EventViewerImageStore.getInstance().getCommonImage("info.gif");
        JLabel helpMsg = new JLabel(helpNote, infoImg, JLabel.LEFT);
        
        // Create the list box for the available items
        ///////////////////////////////////////////////////////
        JPanel mainPanel = new JPanel();
        mainPanel.setBorder(new BevelBorder(BevelBorder.RAISED)); 
        mainPanel.setLayout(new GridBagLayout());
        // Guards against a subclass whose initModels() left a model unset.
        if (_availableListModel == null) throw new MetricaSystemException("The available list model is not initialised.");
        _availableList = new JList(_availableListModel);
        // The prototype fixes the cell width and height to that string's size, so rows are not
        // measured one by one and all rows are the same height; longer entries are cut to that
        // width.
        _availableList.setPrototypeCellValue(DEFAULT_CELL_WIDTH);
        JScrollPane availableScrollPane = new JScrollPane(_availableList, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        JLabel listBoxName = new JLabel("Not Selected: ");
        mainPanel.add(listBoxName,
                new GridBagConstraints2(0, 0, 1, 1, 10, 10,
                GridBagConstraints2.NORTH, GridBagConstraints2.HORIZONTAL, new Insets(5, 10, 5, 10), 1, 1));
        
        mainPanel.add(availableScrollPane,
                new GridBagConstraints2(0, 1, 1, 1, 10, 10,
                GridBagConstraints2.CENTER, GridBagConstraints2.BOTH, new Insets(0, 10, 2, 10), 1, 1));
        ///////////////////////////////////////////////////////
        
        
        // Create the list box for the selected columns
        ///////////////////////////////////////////////////////
        JPanel selectedPanel = new JPanel();
        selectedPanel.setBorder(new BevelBorder(BevelBorder.RAISED)); 
        selectedPanel.setLayout(new GridBagLayout());
        if (_selectedListModel == null) throw new MetricaSystemException("The selected list model is not initialised.");
        _selectedList = new JList(_selectedListModel);
        _selectedList.setPrototypeCellValue(DEFAULT_CELL_WIDTH);
        JScrollPane selectedScrollPane = new JScrollPane(_selectedList, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                                                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        JLabel listBoxName2 = new JLabel("Selected: ");
        selectedPanel.add(listBoxName2,
                new GridBagConstraints2(0, 0, 1, 1, 10, 10,
                GridBagConstraints2.NORTH, GridBagConstraints2.HORIZONTAL, new Insets(5, 10, 5, 10), 1, 1));

        
        selectedPanel.add(selectedScrollPane,
                new GridBagConstraints2(0, 1, 1, 1, 10, 10,
                GridBagConstraints2.CENTER, GridBagConstraints2.BOTH, new Insets(0, 10, 2, 10), 1, 1));
        
        ///////////////////////////////////////////////////////

        // Create the selection buttons for select and unselecte items
        /////////////////////////////////////////////////////
        JButton  selectAllBtn = new JButton(SELECT_ALL_ICON);
        // The buttons are created only after both JLists exist, because the OnSelect and
        // OnUnselect constructors capture the list fields at that moment. Created earlier, they
        // would capture null and every click would only log an error.
        selectAllBtn.addActionListener(new OnSelectAll());
        
        JButton selectOneBtn       = new JButton(SELECT_ONE_ICON);
        selectOneBtn.addActionListener(new OnSelect());
        
        JButton deselectOneBtn= new JButton(DESELECT_ONE_ICON);
        deselectOneBtn.addActionListener(new OnUnselect());
  
        JButton deselectAllBtn= new JButton(DESELECT_ALL_ICON);
        deselectAllBtn.addActionListener(new OnClearAll());
        
        // Layout the command buttons to select and unselect items 
        JPanel selectionPanel = new JPanel();
        // One column of four rows, filled top to bottom in the order the buttons are added: >>, >,
        // <, <<.
        GridLayout grid = new GridLayout(4, 1);
        grid.setVgap(15);
        selectionPanel.setLayout(grid);

        // Set a border so that the grid (ie. the buttons) will not fill whole panel
        selectionPanel.setBorder(BorderFactory.createEmptyBorder(20, 10, 20, 10));
        selectionPanel.add(selectAllBtn);
        selectionPanel.add(selectOneBtn);
        selectionPanel.add(deselectOneBtn);
        selectionPanel.add(deselectAllBtn);



        // Layout the entire dialog
        //////////////////////////////////////////////////////
        JPanel p = ((JPanel)getContentPane());
        p.setLayout(new GridBagLayout());
        
        p.add(helpMsg,
                new GridBagConstraints2(0, 0, 5, 1, 10, 10,
                GridBagConstraints2.NORTH, GridBagConstraints2.HORIZONTAL, new Insets(10, 10, 5, 10), 1, 1));
                
        // add list of available items
        p.add(mainPanel,
             new GridBagConstraints2(0, 1, 2, 6, .5, .5,
             GridBagConstraints2.EAST, GridBagConstraints2.HORIZONTAL, new Insets(3, 5, 3, 2), 1, 1));
        
        // Add the select/unselect arrows
        p.add(selectionPanel,
             new GridBagConstraints2(2, 1, 1, 6, .5, .5,
             GridBagConstraints2.CENTER, GridBagConstraints2.HORIZONTAL, new Insets(3, 2, 3, 5), 1, 1));
        
        // Add the select proeprties
        p.add(selectedPanel,
             new GridBagConstraints2(3, 1, 2, 6, .5, .5,
             GridBagConstraints2.WEST, GridBagConstraints2.HORIZONTAL, new Insets(3, 2, 3, 5), 1, 1));     
        //////////////////////////////////////////////////////
        
        pack();
    }
    
    
    /** Small private helper class to get information from and add information to 
     *  the available and from the selected list model. 
     */
    private class SelectionListener {
        // Ref to the list itself or NULL if not initialised
        JList _list = null;
        
        // Ref to the list model or NULL if not initialised
        DefaultListModel _model = null;
        
        /**
         * Creates a new instance of <code>SelectionListener</code>
         * 
         * @param list  The List which selection has to be listened to.
         * @param model The ListModel which gets used for the given list.
         */
        public SelectionListener(JList list, DefaultListModel model) {
            _list = list;
            _model = model;       
        }
        
    	/**
    	 * Return a subset of the the items which are currently selected.
    	 * 
    	 * @return Vector   A collection of items which are currently selected in the given list
    	 * @exception MetricaSystemException If the list is not available.
    	 */  
        private Vector getSelectedItems() throws MetricaSystemException  {
            Object item = null;
            Vector selectedItems = new Vector();
            
            Object itemID = null;
                    
           // Both references are captured when the owning handler is constructed, not read on each
           // click.
           if ((_list == null) || (_model == null))
               throw new  MetricaSystemException("No list available. ");
           
           // Get the indexes from all selected items       
           int[] indexArray = _list.getSelectedIndices();
           
           // Take the selected Objects from the model
           for (int i=0; i<indexArray.length; i++) {
               // getSelectedIndices() returns ascending indices, so the vector keeps the list's
               // display order. With no selection it is empty.
               selectedItems.add(_model.get(indexArray[i]));
           }
           
           return selectedItems;
        }        
                
    }

    
    /**
     * Remove all items from the Selected Types list 
     * and reset the Available Types list.
     */
    private class OnClearAll implements ActionListener  {
        public OnClearAll() {       
        }
        
        public void actionPerformed(ActionEvent e) {
            try {                
                // Rather than moving the selected items back, the available model is restored
                // through resetList().
                _selectedListModel.clearList();
                _availableListModel.resetList();
            } catch (Exception x) {
                EventViewerUtils.getLogger().log(Log.ERROR, x, "eventviewer_errorFilter");
            }   	
        } 
    }

    /**
     * Put the selected items from the Selected Types list back to the Available Types list
     * Remove it at the same time from the Selected Types list.
     * 
     * If no item is selected then nothing will happen.
     */
   private class OnUnselect implements ActionListener  {
        
        SelectionListener listener = null;
        
        public OnUnselect() {
            listener = new SelectionListener(_selectedList, _selectedListModel);
        }
        
        public void actionPerformed(ActionEvent e) {
            try {
                // The same vector is removed from the selected model and then added to the
                // available one. An empty selection passes an empty vector to both.
                Vector selectedVector = listener.getSelectedItems();    
                
                _selectedListModel.removeFromList(selectedVector);
                _availableListModel.addToList(selectedVector);
            } catch (Exception x) {
                EventViewerUtils.getLogger().log(Log.ERROR, x, "eventviewer_errorFilter");
            }   	
        } 
    }

    /**
     * Add a selected items to the Selected Types list 
     * and remove it at the same time from the Available Types list.
     * 
     * If no item is selected then nothing will happen.
     */
    private class OnSelect implements ActionListener  {
        SelectionListener listener = null;
        public OnSelect() {     
            listener = new SelectionListener(_availableList, _availableListModel);
        }
        
        public void actionPerformed(ActionEvent e) {
            try {
                // Removing before adding with the same vector keeps an item out of both lists at
                // once only briefly, never listed twice.
                Vector selectedVector = listener.getSelectedItems();
  
                // Remove the selected items from the available list
               _availableListModel.removeFromList(selectedVector);
                     
		       // Add to selectedList
		       _selectedListModel.addToList(selectedVector);
		       
            } catch (Exception x) {
                EventViewerUtils.getLogger().log(Log.ERROR, x, "eventviewer_errorFilter");
            }   		       
        } 
    }
  
    /**
     * Add all elements from the Available Types list to the Selected Types list 
     * and remove it at the same time from the Not Selected list.
     */
    private class OnSelectAll implements ActionListener  {
        public OnSelectAll() {    
        }
        
        public void actionPerformed(ActionEvent e) {
            try {
                
                // The contents are read before the model is cleared and then handed to the
                // selected model.
                Vector availableVector = _availableListModel.getList();               
                _availableListModel.clearList();           
    		    _selectedListModel.addToList(availableVector);
  
            } catch (Exception x) {
                EventViewerUtils.getLogger().log(Log.ERROR, x, "eventviewer_errorFilter");
            }   		     
        } 
    }
    
    
    
    
    /**
     * Retrieve the latest information for the types
     * and put it into the available list model, 
     * but just those items which are not yet selected
     */
    private class OnRefresh implements ActionListener  {
        public OnRefresh() {    
        }
        
        
        public void actionPerformed(ActionEvent e) {
            try {
                // Get the information for which event types are currently 
                // selected
                Vector selectedVector = _selectedListModel.getList();
                
                // The selected contents are read first and removed after the reload, so a refresh
                // cannot bring selected items back into the available list.
                _availableListModel.refreshList();
                
                // Remove already selected event types, ie, make sure that
                // they are not in the Available list again.
                _availableListModel.removeFromList(selectedVector);    
                		   
            } catch (Exception x) {
                EventViewerUtils.getLogger().log(Log.ERROR, x, "eventviewer_errorFilter");
            }   		     
        } 
    }  
}
