package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logaccess.LogMessage;

import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Viewer table row click listener.
 */
public class LogViewerRowClickListener implements ListSelectionListener
{
    private JTextArea _textArea = null;
    private LogViewerTableModel _tableModel = null;
    private int _selectedRow = -1;

    /**
     * Constructor. 
     */
    public LogViewerRowClickListener(JTextArea textArea, 
            LogViewerTableModel tableModel)
    {
        _textArea = textArea;
        _tableModel = tableModel;
    }

    /**
     * Set the selected row as the maximum.
     */
    public void valueChanged(ListSelectionEvent event)
    {
        ListSelectionModel listSelectionModel = (ListSelectionModel) event.getSource();
        // An empty selection clears the text at once, even while the selection is still adjusting.
        if(listSelectionModel.isSelectionEmpty())
        {
            _textArea.setText(null);
        }
        else
        {
            // With several rows selected, the one with the highest index is shown. The row is
            // recorded on every event but displayed only once adjusting ends.
            _selectedRow = listSelectionModel.getMaxSelectionIndex();

            // do not update if we are dragging the mouse to select multiple rows
            if(! event.getValueIsAdjusting())
            {
                update();
            }
        }
    }
    
    /**
     * Display the message and its associated exception (if any).
     */
    private void update()
    {
        final String newLine = "\n";
        String text = null;

	StringBuffer buffer = null;
	LogMessage selectedMessage = null;

	String message = null;
	String exceptionMessage = null;

        // get the log message from the selected row 
        selectedMessage = _tableModel.getMessage(_selectedRow);
        message = selectedMessage.getMessage();
        exceptionMessage = selectedMessage.getException();

        // display the message and exception (if any)
	buffer = new StringBuffer();
        buffer.setLength(0);
        // text is still null here, so this clears the area before the new content is appended. If
        // both message and exception are null the area stays empty.
        _textArea.setText(text);
        if(message != null)
        {
	    buffer.append("Message: ").append(newLine).append(message)
                              .append(newLine).append(newLine);
        }
        if(exceptionMessage != null)
        {
	    buffer.append("Exception: ").append(newLine)
                          .append(exceptionMessage).append(newLine);
        }

        _textArea.append(buffer.toString());
    }
}
