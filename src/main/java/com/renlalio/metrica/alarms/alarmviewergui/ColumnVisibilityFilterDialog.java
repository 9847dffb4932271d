package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

/**
 * This class is the Column Visibility Filter Dialog
 *
 */
public class ColumnVisibilityFilterDialog extends AlarmViewerFilterDialog
{

    private AlarmViewerAccessWrapper _wrapper = null;

    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/ColumnVisibilityFilterDialog.java alarms_r4.79.0.4:aset.000376:1:1 02/17/04 @(#)";
    
    /**
     * @throws Exception
     */
    public ColumnVisibilityFilterDialog(AlarmViewerAccessWrapper wrapper) throws Exception
    {
        /**
         * The list models will be initialized by initModels() method
         */
        super(
            MessageCatalogue.getMesssage(
                AlarmViewerLog.ALARM_COLUMN_VISIBILITY_FILTER_DLG_TITLE.getMessageName() 
            ),        
            MessageCatalogue.getMesssage(
                AlarmViewerLog.ALARM_COLUMN_VISIBILITY_FILTER_DLG_HEADING.getMessageName() 
            )
        ); 
        // The cast relies on initModels having created an AvailableColumnListModel.
        _wrapper = wrapper;
        ((AvailableColumnListModel)_availableListModel).setAlarmAccessWrapper(
            wrapper);
    }

    /**
     * Implementation of abstract GUI method
     * @see com.renlalio.metrica.cs.viewer.GenericDialog#setVisible(boolean)
     */
    public void setVisible(boolean visible)
    {
        try
        {
            if(visible) 
            {
                /**
                 * Dialog is visible, notify Alarm window 
                 * to disable itself
                 */
                AlarmViewerApp.getFrame().notifyDlgOnScreen();
                
                // Reload every column first, then move the saved ones across, so each column sits
                // in exactly one list.
                _availableListModel.refreshList();
                
                Vector savedFilter = _wrapper.getColumnVisibilityFilter();
                
                _selectedListModel.addToList(savedFilter);
                _availableListModel.removeFromList(savedFilter);
                
            }
            else 
            {
                /**
                 * Dialog is not visible, notify Alarm window 
                 * to enable itself                 
                 */
                AlarmViewerApp.getFrame().notifyDlgDisappear();
                
                // Emptied on hide so the next open rebuilds both lists from the wrapper and the
                // saved filter.
                _availableListModel.clearList();
                _selectedListModel.clearList();                
            }
            
           
            super.setVisible(visible);
        }
        catch(Exception ex)
        {  
            // If anything fails, re-enable the alarm window so it is not left disabled.
            ex.printStackTrace();
            AlarmViewerApp.getFrame().notifyDlgDisappear();
        }
    }

    /**
     * @see com.renlalio.metrica.cs.viewer.GenericDialog#onOkPressed()
     */
    public void onOkPressed()
    {
        try
        {
            // Saves the selected columns and clears the details table. The dialog stays open
            // if this fails.
            _wrapper.setColumnVisibilityFilter(_selectedListModel.getList());
            _wrapper.clearDetailsTable();
        } 
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
                
        /**
         * Close the dialog
         */
        setVisible(false);
    }

    /**
     * @see com.renlalio.metrica.cs.viewer.GenericDialog#onCancelPressed()
     */
    public void onCancelPressed()
    {
        try
        {
            // Cancel bypasses this class's setVisible, so it clears the lists and re-enables the
            // alarm window itself. The saved filter is left unchanged.
            _availableListModel.clearList();
            _selectedListModel.clearList();
        } 
        catch (Exception e)
        {
            /**
             * Ignore this exception
             */
        }
        
        /**
         * Notify alarm picture window to be enabled
         */
        AlarmViewerApp.getFrame().notifyDlgDisappear();

        /**
         * Close the dialog
         */
        super.setVisible(false);
    }

    /**
     * @see com.renlalio.metrica.cs.viewer.GenericDialog#initModels()
     */
    protected void initModels()
    {
        // Must create an AvailableColumnListModel, since the constructor casts to that type.
        _availableListModel = new AvailableColumnListModel();
        _selectedListModel = new ViewerSelectedListModel();
    }

}
