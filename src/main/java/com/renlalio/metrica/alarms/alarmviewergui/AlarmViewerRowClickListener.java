package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Refills the details model with the body of the alarm at the top of the current table selection.
 */
public class AlarmViewerRowClickListener implements ListSelectionListener
{

    // reference to model of alarms viewer so we can get the selected Alarm
    private AlarmViewerTableModel _tableModel = null;

    private AlarmViewerTableModel2 _detailsModel = null;

    private TableSorter _tableSorter = null;

    // hold on to selected row
    private int _selectedRow = -1;

    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerRowClickListener.java alarms_r4.79.0.4:cset.001846:2:2 09/26/07 @(#)";

    /**
     * constructor
     * 
     * @param tableSorter
     * @param detailsModel
     */
    public AlarmViewerRowClickListener(TableSorter tableSorter,
        AlarmViewerTableModel2 detailsModel)
    {
        _tableSorter = tableSorter;
        _tableModel = (AlarmViewerTableModel)_tableSorter.getModel();
        _detailsModel = detailsModel;
    }

    /**
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();

        // An empty selection leaves the details showing the last selected alarm.
        if (lsm.isSelectionEmpty())
        {
            // no row selected, _selectedRow remains same as previous selection
        }
        else
        {
            // store selected row
            _selectedRow = _tableSorter.convertRowIndex(lsm
                .getMinSelectionIndex());

            // repopulate body
            _detailsModel.clearTable();
            // The details are cleared first so the body of the previous alarm does not remain.
            int notifId = _tableModel.getAlarmNotificationId(_selectedRow);
            int alarmId = _tableModel.getAlarmId(_selectedRow);
            String body = _tableModel.getFilterableBodyFromAlarmId(alarmId);

            _detailsModel.setFilterableBody(notifId, body, _selectedRow, 0);
        }

    }

}
