package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.viewer.ViewerSelectedListModel;

import java.util.Vector;

/**
 * This class is the Severity Filter Dialog
 *
 */
public class SeverityFilterDialog extends AlarmViewerFilterDialog
{

    private AlarmViewerAccessWrapper _wrapper = null;
    
    /**
     * Constructor for SeverityFilterDialog.
     */
    public SeverityFilterDialog(AlarmViewerAccessWrapper wrapper) throws Exception
    {
        /**
         * The list models will be initialized by initModels() method
         */
        super(
            MessageCatalogue.getMesssage(
                AlarmViewerLog.ALARM_PERCEIVED_SEVERITY_FILTER_DLG_TITLE.getMessageName()),        
            MessageCatalogue.getMesssage(
                AlarmViewerLog.ALARM_PERCEIVED_SEVERITY_FILTER_DLG_HEADING.getMessageName()
            )
        ); 
        // The cast relies on initModels having created an AvailableAlarmSeverityListModel.
        _wrapper = wrapper;
        ((AvailableAlarmSeverityListModel)_availableListModel).setAlarmAccessWrapper(wrapper);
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
                
                // Reload every severity first, then move the saved ones across, so each severity
                // sits in exactly one list.
                _availableListModel.refreshList();
                
                Vector savedFilter = _wrapper.getSeverityFilter();
                
                /**
                 * Without a saved filter, start with
                 * all available severities selected
                 */
                if(savedFilter == null) 
                {
                    String[] fullList = _wrapper.getSeverityList();
                    savedFilter = new Vector();
                    // Copies the array in order, so the selected severities follow the order of
                    // getSeverityList.
                    for(int i = 0; i < fullList.length; i++)  
                    {   
                        savedFilter.add(fullList[i]);
                    }
                }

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
            ex.printStackTrace();
            if(visible)
            {
                AlarmViewerApp.getFrame().notifyDlgDisappear();
            }
        }
    }

    /**
     * @see com.renlalio.metrica.cs.viewer.GenericDialog#onOkPressed()
     */
    public void onOkPressed()
    {
        try
        {
            // Saves the selected severities and clears the details table. The dialog stays open
            // if this fails.
            _wrapper.setSeverityFilter(_selectedListModel.getList());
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
        // Cancel bypasses this class's setVisible, so it clears the lists and re-enables the alarm
        // window itself. The saved filter is left unchanged.
        try
        {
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
        // Must create an AvailableAlarmSeverityListModel, since the constructor casts to that
        // type.
        _availableListModel = new AvailableAlarmSeverityListModel();
        _selectedListModel = new ViewerSelectedListModel();
    }

}
