package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logaccess.LogMessage;

import java.util.Date;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Model for the viewer table. In constructing this class, a Vector containing
 * the column names is needed.
 */
public class LogViewerTableModel extends AbstractTableModel 
{ 
    private Vector _columnNames      = null;
    /**
     * Row 0 holds the newest message and the last row the oldest. The update methods never let the
     * list exceed MAXIMUM_TABLE_SIZE (50).
     */
    private LinkedList _messages = new LinkedList();
    private LogMessage _baseMsg      = null;

    private static final int MAXIMUM_TABLE_SIZE = 50;


    /**
     * Constructor. The vector contains the column names of the table.
     *
     *@param columnNames - the columns names of the table.
     */
    public LogViewerTableModel(Vector columnNames)
    {
        _columnNames = columnNames;
    }

    /**
     * Set the column names for the model. Will trigger a table structure
     * change event after this.
     *
     *@param colNames - the column names.
     */
    public void setColumnNames(Vector colNames)
    {
        _columnNames = colNames;
        fireTableStructureChanged();
    }

    /**
     * Set the first base message.
     *
     *@param baseMsg - the base LogMessage.
     */
    public void setBaseMessage(LogMessage baseMsg)
    {
        _baseMsg = baseMsg;
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getRowCount()
     */
    public int getRowCount()
    {
        return _messages.size();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnCount()
     */
    public int getColumnCount()
    {
        return _columnNames.size();
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getColumnName(int)
     */
    public String getColumnName(int column)
    {
        return (String) _columnNames.get(column);
    }

    /* (non-Javadoc)
     * @see javax.swing.table.TableModel#getValueAt(int, int)
     */
    public Object getValueAt(int row, int column)
    {
        String columnValue = null;
        Object returnObj = null;
        long longValue = -1;

        // A row outside 0..size-1 throws IndexOutOfBoundsException from the LinkedList. A null
        // entry, or a column index beyond the names, gives a null cell.
        if((null != _messages.get(row)) && (column < _columnNames.size()))
        {
            // Columns are matched by their exact English names. Any other name shows the message
            // text.
            String columnName = (String) _columnNames.get(column);

            // the component name column
            if(columnName.equals("Component Name"))
            {
                columnValue = ((LogMessage) _messages.get(row)).getComponentName();
            }
            // the timestamp column
            else if(columnName.equals("Logtime"))
            {
                longValue = ((LogMessage) _messages.get(row)).getLogtime();
                // The log time is taken as epoch milliseconds and shown via Date.toString() in the
                // JVM's default time zone.
                columnValue = new Date(longValue).toString();
            }
             // the severity column
            else if(columnName.equals("Severity"))
            {
                columnValue = ((LogMessage) _messages.get(row)).getSeverity();
            }
             // other columns ie. the Message column
            else
            {
                columnValue = ((LogMessage) _messages.get(row)).getMessage();
            }
            returnObj = columnValue;
        }

        return returnObj;
    }

    /**
     * Returns the corresponding message object for the specified row.
     *
     *@param - the row to get the LogMessage from.
     *@return - the corresponding LogMessage object.
     */
    public LogMessage getMessage(int row)
    {
        LogMessage message = null;
        // A row at or past the end gives null. A negative row throws.
        if(row < _messages.size())
        {
            message = (LogMessage)_messages.get(row);
        }
        return message;
    }

 
    /**
     * Get the last retrieved log message. If there are no messages, the
     * base message is returned.
     *
     *@return the latest LogMessage object.
     */
    public LogMessage getLatestMessage()
    {
        // With no rows, the base message from setBaseMessage() is returned, or null if none was
        // set. getOldestMessage() does the same.
        if(_messages.size() > 0)
        {
            return (LogMessage)_messages.getFirst();
        }
        else
        {
            return _baseMsg;
        }
    }

    /**
     * Get the oldest retrieved log message. If there are no messages, the
     * base message is returned.
     *
     *@return the oldest LogMessage object.
     */
    public LogMessage getOldestMessage()
    {
        if(_messages.size() > 0)
        {
            return (LogMessage)_messages.getLast();
        }
        else
        {
            return _baseMsg;
        }
    }

    /**
     * Clear the table and reset the message list.
     */
    public void clearTable()
    {
        // The base message is kept, so after clearing, both getLatestMessage() and
        // getOldestMessage() return it.
        _messages.clear();
        fireTableDataChanged();
    }
 
    /**
     * Method to update the table on getting the latest messages from the log. This 
     * method will add the new set of messages to the existing set. If the size of
     * the current set of messages has reached the upper limit, the elements
     * in the oldest set of messages need to be removed. This actually works 
     * vertically downwards.
     */
    public void updateLatestMessages(Vector newLatestMessages)
    {
        int j = -1;

        if((newLatestMessages != null) && (newLatestMessages.size() > 0))
        {
            // Each message is pushed to the front in turn, so the vector is taken as oldest first.
            // For example, [a, b, c] ends as rows c, b, a above the existing rows.
            if((newLatestMessages.size() + _messages.size()) <= MAXIMUM_TABLE_SIZE)
            {
                // add each message to the front of the list
                for(int i = 0; i < newLatestMessages.size(); i++)
                {
                    _messages.addFirst(newLatestMessages.get(i));
                }
            }
            else
            {
                // remove the overflown examples from the bottom
                for(int i = 0; i < newLatestMessages.size(); i++)
                {
                    // Past 50 rows the oldest row is dropped after each insert. For example, 48
                    // rows plus 5 new ones removes the last 3 rows. If more than 50 arrive, the
                    // earliest of them are pushed out too, leaving the newest 50.
                    _messages.addFirst(newLatestMessages.get(i));
                    // Testing for exactly 51 is enough because the list holds at most 50 before
                    // each single insertion.
                    if(_messages.size() == (MAXIMUM_TABLE_SIZE+1))
                    {
                        _messages.removeLast();
                    }
                }
            }
            fireTableDataChanged();
        }
    }

    /**
     * Method to update the table on getting the oldest set of messages from the log. 
     * This method will add the new set of messages to the existing set. If the size of
     * the current set of messages has reached the upper limit, the elements
     * in the latest set of messages need to be removed. This actually works 
     * vertically upwards.
     */
    public void updateOldestMessages(Vector newOldestMessages)
    {
        int j = -1;

        if((newOldestMessages != null) && (newOldestMessages.size() > 0))
        {
            if((newOldestMessages.size() + _messages.size()) <= MAXIMUM_TABLE_SIZE)
            {
                // do a simple append to the messages list
                for(int i = newOldestMessages.size(); i > 0; i--)
                {
                    // Walking the vector backwards and appending turns [a, b, c] into rows c, b, a
                    // below the existing rows. This is the same oldest-first input order as
                    // updateLatestMessages.
                    _messages.addLast(newOldestMessages.get(i-1));
                }
            }
            else
            {
                // remove the overflown examples from the top
                for(int i = newOldestMessages.size(); i > 0; i--)
                {
                    // Here the overflow removes from the front, so the newest rows give way. For
                    // example, 48 rows plus 5 older ones drops the top 3.
                    _messages.addLast(newOldestMessages.get(i-1));
                    if(_messages.size() == (MAXIMUM_TABLE_SIZE+1))
                    {
                        _messages.removeFirst();
                    }
                }
            }
            fireTableDataChanged();
        }
    }
}
