/*
 * Builds an abstract Swing dialog in which the user moves entries between a "Not Selected" list
 * and a "Selected" list with four arrow buttons. The constructor calls the subclass's initModels
 * first, and then init, which wraps the two list models in JLists and lays out the panels. Each
 * button handler reads the highlighted rows from one JList and moves those values between the
 * models with removeFromList and addToList. Cancel empties both models, tells the frame, and hides
 * the dialog. Every handler logs its exceptions rather than throwing them, so a failing move
 * leaves the dialog open.
 */
package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logservice.Log;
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

public abstract class LogViewerFilterDialog extends ADCDialog
{
    /**
     * Protected so that a subclass's initModels can assign them; init throws
     * MetricaSystemException if either is still null.
     */
    protected ViewerSelectedListModel  _selectedListModel  = null;
    protected ViewerAvailableListModel _availableListModel = null;
    
    /**
     * Assigned in init; the OnSelect and OnUnselect listeners capture these references when they
     * are built, so they must be created after the lists exist.
     */
    private JList _availableList = null;
    private JList _selectedList  = null;

    /**
     * Preferred size in pixels (200 x 150) of each list's scroll pane.
     */
    private static int PREFERRED_HEIGHT = 150;
    private static int PREFERRED_WIDTH = 200;

    /**
     * Text labels shown on the selection buttons, not image names.
     */
    private static final String SELECT_ALL_ICON = ">>";
    private static final String SELECT_ONE_ICON = ">";
    private static final String DESELECT_ALL_ICON = "<<";
    private static final String DESELECT_ONE_ICON = "<";

    /**
     * @param title the dialog title
     * @param text the text shown beside the information icon
     */
    public LogViewerFilterDialog(String title, String text) 
        throws MetricaSystemException
    {
        super(LogViewerApp.getFrame(), title, BUTTON_OK_APPLY_CANCEL);

        // initModels runs inside this superclass constructor, before any field initializers
        // declared in the subclass have run, so an override should not rely on the subclass's own
        // initialized fields.
        initModels();
        // Must follow initModels, because init builds the JLists from the models and rejects null
        // ones.
        init(text);
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.ui.ADCDialog#onCancelPressed()
     */
    public void onCancelPressed()
    {
        // If either clear fails, the error is logged and the frame is still notified and the
        // dialog still hidden.
        try
        {
            _availableListModel.clearList();
            _selectedListModel.clearList();
        }
        catch(Exception e)
        {
            LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
        }
        // Notifies the frame before the dialog is hidden.
        LogViewerApp.getFrame().notifyDlgDisappear();
        super.setVisible(false);
    }

    /**
     * Initialise the list models. 
     */
    protected abstract void initModels();

    /**
     * Initialise.
     */
    private void init(String text) 
        throws MetricaSystemException
    {
        // add the information icon on the label
        ImageIcon ii = LogViewerImageStore.getInstance()
                                           .getCommonImage("info.gif");
        
        JLabel iconAndTextLabel = new JLabel(text, ii, JLabel.LEFT);

        // Create the left side list panel with the label.
        JPanel leftListPanel = new JPanel();
        leftListPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
        leftListPanel.setLayout(new GridBagLayout());
        // Checked before the JList is built, so a subclass that forgot to set the model gets a
        // named error instead of an empty list.
        if(_availableListModel == null)
        {
            throw new MetricaSystemException("The available list model is not initialised.");
        }
        _availableList = new JList(_availableListModel);
        final JScrollPane leftScrollPane = new JScrollPane(_availableList);
        leftScrollPane.setPreferredSize(
                             new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));
        // Label sits in row 0 and the scroll pane in row 1 of this panel's grid, with the scroll
        // pane filling both directions.
        leftListPanel.add(new JLabel("Not Selected: "), 
                new GridBagConstraints2(0, 0, 1, 1, 10.0, 10.0, GridBagConstraints.NORTH,
                                      GridBagConstraints.HORIZONTAL, 
                                      new Insets(5, 10, 5, 10), 1, 1));
        leftListPanel.add(leftScrollPane, 
                          new GridBagConstraints2(0, 1, 1, 1, 10.0, 10.0, 
                          GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                  new Insets(0, 10, 2, 10), 1, 1));

        // Create the right side list panel with the label.
        JPanel rightListPanel = new JPanel();
        rightListPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
        rightListPanel.setLayout(new GridBagLayout());
        if(_selectedListModel == null)
        {
            throw new MetricaSystemException("The selected list model is not initialised.");
        }
        _selectedList = new JList(_selectedListModel);
        final JScrollPane rightScrollPane = new JScrollPane(_selectedList);

        rightScrollPane.setPreferredSize(
                     new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));
        rightListPanel.add(new JLabel("Selected: "), 
                new GridBagConstraints2(0, 0, 1, 1, 10.0, 10.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 1, 1));
        rightListPanel.add(rightScrollPane, 
                           new GridBagConstraints2(0, 1, 1, 1, 10.0, 10.0, 
			   GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
			   new Insets(0, 10, 2, 10), 1, 1));

        // Create the buttons for selection.
        final JButton selectAll = new JButton(SELECT_ALL_ICON);
        // ">>" moves everything, ">" moves the highlighted rows right, "<" moves the highlighted
        // rows back, and "<<" clears the selected side.
        selectAll.addActionListener(new OnSelectAll());
        final JButton selectOne = new JButton(SELECT_ONE_ICON);
        selectOne.addActionListener(new OnSelect());
        final JButton deselectOne = new JButton(DESELECT_ONE_ICON);
        deselectOne.addActionListener(new OnUnselect());
        final JButton deselectAll = new JButton(DESELECT_ALL_ICON);
        deselectAll.addActionListener(new OnClearAll());

        final JPanel selectButtonsPanel = new JPanel();
        // Four rows and one column, one per button, with a 15-pixel vertical gap between buttons.
        final GridLayout selectButtonsLayout =  new GridLayout(4,1);
        selectButtonsLayout.setVgap(15);
        selectButtonsPanel.setLayout(selectButtonsLayout);
        selectButtonsPanel.setBorder(BorderFactory.createEmptyBorder(20,10,20,10));
        selectButtonsPanel.add(selectAll);
        selectButtonsPanel.add(selectOne);
        selectButtonsPanel.add(deselectOne);
        selectButtonsPanel.add(deselectAll);

	final JPanel panel = (JPanel)getContentPane();
	panel.setLayout(new GridBagLayout());
	
	GridBagConstraints2 gbc;

	// The icon label spans five columns across the top. Below it, the left list takes columns 0–1,
	// the buttons column 2 and the right list columns 3–4, all starting at row 1.
	gbc = new GridBagConstraints2(0, 0, 5, 1, 10.0, 10.0, 
	        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 
	        new Insets(10, 10, 5, 10), 1, 1);
	panel.add(iconAndTextLabel, gbc);
	
	gbc = new GridBagConstraints2(0, 1, 2, 6, 0.5, 0.5, 
		        GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 
		        new Insets(3, 5, 3, 2), 1, 1);
	panel.add(leftListPanel, gbc);
	
	gbc = new GridBagConstraints2(2, 1, 1, 6, 0.5, 0.5, 
		        GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
		        new Insets(3, 2, 3, 5), 1, 1);
	panel.add(selectButtonsPanel, gbc);
	
	gbc = new GridBagConstraints2(3, 1, 2, 6, 0.5, 0.5, 
		        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
		        new Insets(3, 2, 3, 5), 1, 1);
	panel.add(rightListPanel, gbc);

	// Sizes the dialog from its children's preferred sizes, including the 200 x 150 scroll panes.
	pack();
    }

    /**
     * A private (inner) class to retrieve the selected items in a List. It is 
     * used by the selection action listeners.
     */
    private class SelectionListener
    {
        // to hold the list model to be used
        JList _list         = null;
        /**
         * Must be the same model the JList displays, because the JList's indices are used directly
         * to index it.
         */
        DefaultListModel _model = null;

        public SelectionListener(JList list, DefaultListModel model)
        {
            _list  = list;
            _model = model;
        }

        /**
         * Called to extract out the items from the list model into a Vector
         * depending on where they appear.
         *
         *@return - a Vector containing the items.
         */
        private Vector getSelectedItems() throws MetricaSystemException
        {
            // Selected indices {1, 3} give a Vector holding model.get(1) and then model.get(3).
            // With no selection the result is an empty Vector, not null.
            Object selectedValue = null;
            Vector items = new Vector();
            Vector returnVector = null;
            if(_list != null && _model != null)
            {
                // get the selected indices of the list
                int[] selectedIx = _list.getSelectedIndices();

                for(int i = 0; i < selectedIx.length; i++)
                {
                    items.add(_model.get(selectedIx[i]));
                }
                returnVector = items;
            }
            else
            {
                // Reached only if the listener was built with a null list or model.
                throw new MetricaSystemException("No list available. ");
            }
            return returnVector;
        }
    }

    /**
     * Clears all items. It is called when the button corresponding to this
     * is called.
     */
    private class OnClearAll implements ActionListener
    {
        public OnClearAll()
        {}

        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                // Empties the selected side, then asks the available model to rebuild itself
                // through resetList instead of moving entries back one by one.
                _selectedListModel.clearList();
                _availableListModel.resetList();
            }
            catch(Exception e)
            {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
            }
        }
    }

    /**
     * Unsets a list of items. Uses the SelectionListener to retrieve the selected
     * items. This method is to be used with the corresponding button.
     */
    private class OnUnselect implements ActionListener
    {
        SelectionListener listener = null;

        public OnUnselect()
        {
            // Binds to the right-hand list and model, which init has already created before it
            // constructs this listener.
            listener = new SelectionListener(_selectedList, _selectedListModel);
        }

        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                // Items are taken from the selected list, removed from its model, then added to
                // the available model. If getSelectedItems throws, neither model changes.
                Vector items = listener.getSelectedItems();
                _selectedListModel.removeFromList(items);
                _availableListModel.addToList(items);
            }
            catch(Exception e)
            {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
            }
        }
    }

    /**
     * Selects a list of items. Uses the SelectionListener to retrieve the selected
     * items. This method is to be used with the corresponding button.
     */
    private class OnSelect implements ActionListener
    {
        SelectionListener listener = null;

        public OnSelect()
        {
            // Binds to the left-hand list and model, which init has already created before it
            // constructs this listener.
            listener = new SelectionListener(_availableList, _availableListModel);
        }

        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                // Mirror of OnUnselect: highlighted available items are removed from the available
                // model and then added to the selected model.
                Vector items = listener.getSelectedItems();
                _availableListModel.removeFromList(items);
                _selectedListModel.addToList(items);
            }
            catch(Exception e)
            {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
            }
        }
    }

    /**
     * Selects all items. This is to be used by the corresponding button.
     */
    private class OnSelectAll implements ActionListener
    {
        public OnSelectAll()
        {}

        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                // The available items are fetched before the model is cleared, and the fetched
                // Vector is then handed to the selected model.
                Vector items = _availableListModel.getList();
                _availableListModel.clearList();
                _selectedListModel.addToList(items);
            }
            catch(Exception e)
            {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
            }
        }
    }

    /**
     * Refreshes the list.
     */
    private class OnRefresh implements ActionListener
    {
        public OnRefresh()
        {}

        public void actionPerformed(ActionEvent evt)
        {
            try
            {
                // The current selections are read first so that, after the available list is
                // refreshed, they can be removed from it and no item appears on both sides.
                Vector items = _selectedListModel.getList();
                _availableListModel.refreshList();
                _availableListModel.removeFromList(items);
            }
            catch(Exception e)
            {
                LogViewerUtils.getLogger().log(Log.ERROR, e, "logviewer_errorFilter");
            }
        }
    }
}
