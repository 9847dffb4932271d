package com.renlalio.metrica.cs.eventviewer;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is responsible for monitoring the selection of a row
 * in the EventView table, then listing the filterable properties
 * of the selected row in a text area.
 *
 */
public class EventViewerRowClickListener implements ListSelectionListener{

    /** Reference to the text area where the filterable properties are listed */
    private JTextArea _textArea = null;

    /** EventViewerTableModel model associated with the JTable */
    private EventViewerTableModel _tableModel = null;

    /** An int representing the currently selected row */
    private int _selectedRow = -1;

    /** An ArrayList to hold a list of the filterable properties */
    private ArrayList _filterableBody = null;

    /** An Iterator used to iterate through the list of filterable properties */
    private Iterator _it = null;

    /** A StringBuffer used to display the values of the filterable properties */
    private StringBuffer _sb = new StringBuffer();

    /**
     * EventViewerRowClickListener constructor.
     * @param JTextArea The text area is where the list of filterable properties 
     *				    is displayed
     * @param EventViewerTableModel The model is needed to get out the filterable 
     *								properties from the currently selected row.
     */
    public EventViewerRowClickListener(JTextArea aTextArea, EventViewerTableModel aTableModel){
        _textArea = aTextArea;
        _tableModel = aTableModel;
    }

    /**
     * Implementation of the valueChanged() method in the ListSelectionListener 
     * interface.
     * Handles selection and unselection from the EventView table. 
     * If a new row is selected the filterable properties of that row are 
     * displayed in the text area.
     * @param ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent e){
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        /* If nothing is selected the text area is cleared
           If a row is selected the filterable properties for that row
           are displayed
        */
        if(lsm.isSelectionEmpty()){
            _textArea.setText(null);
        }else{
            // For a multi-row selection the highest selected index is shown. The index is stored
            // on every event but the text only changes once the adjustment ends, while an empty
            // selection clears the area at once.
            _selectedRow = lsm.getMaxSelectionIndex();
            // Only update when the user has finished the selection
            if (! e.getValueIsAdjusting()) 
                update();
        }
    }

    /**
     * The text area is being updated with the currently selected row by 
     * parsing out the filterable properties.
     */
    private void update(){
      String newLine = "\n";
      //Clear the text area
      _textArea.setText(null);
      // The buffer is reused between updates, so it is emptied first.
      _sb.setLength(0);
      //Get out the filterable properties of the selected row
      _filterableBody = _tableModel.getFilterableBody(_selectedRow);
      /* Concatenate the filterable properties of that row into a StringBuffer
         for display in a JTextArea
      */
      if(_filterableBody != null){
          _it = _filterableBody.iterator();
          //A newLine is added to format the list vertically
          _sb.append("Filterable Body: ").append(newLine);
          while(_it.hasNext()){
              _sb.append(_it.next()).append(newLine); 
          }
      }
      // A row with a null filterable body appends nothing, leaving the area empty without the
      // heading.
      _textArea.append(_sb.toString());
    }
}
