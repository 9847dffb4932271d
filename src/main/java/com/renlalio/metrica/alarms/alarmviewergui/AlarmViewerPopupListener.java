/*
 * Drives the right-click menu of the alarm table. Mouse press and release build and show a menu
 * with an optional associated-reports submenu, acknowledge, acknowledge-with-comment and clear
 * items. Clicking a menu item then acts on the table row at the recorded click point.
 * maybeShowPopup stores _point and _selectedAlarm, and actionPerformed and addReportsMenu read
 * them later, so an action relies on a preceding mouse event. JTable rows are view indices, and
 * each is converted through the TableSorter to a model row before AlarmViewerTableModel is
 * queried.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmreports.AlarmReportServicesFactory;
import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.reports.ReportMenuHandler;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class AlarmViewerPopupListener extends MouseAdapter implements ActionListener
{

    /**
     * Shared popup that is emptied and refilled on every popup trigger.
     */
    private final JPopupMenu _popupMenu;
    private final AlarmViewerTableModel _tableModel;
    /**
     * Maps view rows to model rows; its model must be an AlarmViewerTableModel.
     */
    private TableSorter _tableSorter = null;
    private final JTable _table;
    /**
     * Coordinates of the latest mouse press or release, whether or not it opened the popup;
     * actionPerformed resolves the target row and column from it.
     */
    private Point _point;
    private AlarmViewerAccessWrapper _wrapper;

    /**
     * Alarm under the click when the popup was last shown; addReportsMenu reads it to look up
     * reports.
     */
    private Alarm _selectedAlarm;

    //reporting menu
    private ReportMenuHandler _reportHandler;
    /**
     * Built once and handed to ReportMenuHandler, but added to the popup only when the selected
     * alarm has associated reports.
     */
    private JMenu _reportMenu;

    private JMenuItem _ackMenuItem;
    private JMenuItem _ackWithCommentItem;
    private JMenuItem _clearMenuItem;

    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerPopupListener.java alarms_r4.79.0.4:cset.001846:7:7 09/26/07 @(#)";

    public AlarmViewerPopupListener(JPopupMenu popupMenu, TableSorter tableSorter, JTable table)
    {
        _tableSorter = tableSorter;
        _wrapper = AlarmViewerAccessWrapper.getInstance();
        // Throws ClassCastException if the sorter wraps any other model type.
        _tableModel = (AlarmViewerTableModel)_tableSorter.getModel();
        _table = table;
        _popupMenu = popupMenu;

        //reporting menu
        _reportMenu = new JMenu(message(
                AlarmViewerLog.ASSOCIATED_REPORTS));
        // The submenu must exist before the handler is created, since the handler receives it.
        _reportHandler = new ReportMenuHandler(_reportMenu,this);

        // Enablement is decided once here, not each time the menu is shown.
        _ackMenuItem = createMenuItem(
            message(
                AlarmViewerLog.ACKNOWLEDGE),
            message(
                AlarmViewerLog.ACKNOWLEDGE_MENU_MSG));
        // Shares the plain acknowledge tooltip text.
        _ackWithCommentItem = createMenuItem(
            message(
                AlarmViewerLog.ACKNOWLEDGE_WITH_COMMENT),
            message(
                AlarmViewerLog.ACKNOWLEDGE_MENU_MSG));
        _clearMenuItem = createMenuItem(
            message(
                AlarmViewerLog.CLEAR),
            message(
                AlarmViewerLog.CLEAR_MENU_MSG));
    }

    /**
     * @return selected alarm
     */
    public Alarm getSelectedAlarm()
    {
        return _selectedAlarm;
    }

    /**
     * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
     */
    public void mousePressed(MouseEvent e)
    {
        maybeShowPopup(e);
    }

    /**
     * @see java.awt.event.MouseListener#mouseReleased(MouseEvent)
     */
    public void mouseReleased(MouseEvent e)
    {
        maybeShowPopup(e);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent e)
     */
    public void actionPerformed(ActionEvent e)
    {

        // The action is chosen by comparing the item's label with catalogue text, so the labels
        // from message() must stay distinct.
        JMenuItem source = (JMenuItem)e.getSource();

        int viewRow = _table.rowAtPoint(_point);
        int selectedRow = _tableSorter.convertRowIndex(viewRow);
        int col = _table.columnAtPoint(_point);

        if (source.getText().equals(
            message(
                AlarmViewerLog.ACKNOWLEDGE_WITH_COMMENT)))
        {
            // With toggle true and extend false, Swing flips the selection state of the clicked
            // cell.
            _table.changeSelection(viewRow, col, true, false);
            // Alarms of severity "Clear" cannot be acknowledged. Model column 0 holds the
            // acknowledged flag as a Boolean.
            if (!_tableModel.getAlarmSeverity(selectedRow).equals("Clear"))
            {

                boolean ack = (((Boolean)_tableModel.getValueAt(selectedRow,
                    0)).booleanValue());
                // An already acknowledged alarm gets an error dialog instead of a second
                // acknowledgement.
                if (ack)
                {
                    showMessage(
                        message(
                            AlarmViewerLog.RE_ACKNOWLEDGE_ERROR),
                        message(
                            AlarmViewerLog.ACKNOWLEDGE_ALARM));
                }
                else
                {
                    AckAlarm ackPanel = new AckAlarm();
                    // The comment is applied only when the AckAlarm panel was not cancelled.
                    if (!ackPanel.isCancel())
                    {
                        int alarmID = _tableModel.getAlarmId(selectedRow);
                        // Acknowledges by alarm id with the wrapper's user name, and passes the
                        // model row and column 0 so the model can update that cell.
                        _tableModel.setAlarmAcknowledgementWithComment(alarmID,
                            _wrapper.getUserName(), ackPanel.getAckCommentText(),
                            true, selectedRow, 0);
                    }
                }
            }
            else
            {
                showMessage(
                    message(
                        AlarmViewerLog.OPERATION_CLEAR_ALARM_ERROR),
                    message(
                        AlarmViewerLog.ACKNOWLEDGE_ALARM));
            }
        }

        if (source.getText().equals(
            message(
                AlarmViewerLog.ACKNOWLEDGE)))
        {
            // Same checks as acknowledge-with-comment, but no comment is asked for.
            _table.changeSelection(viewRow, col, true, false);
            if (!_tableModel.getAlarmSeverity(selectedRow).equals("Clear"))
            {
                boolean ack = (((Boolean)_tableModel.getValueAt(selectedRow,
                    0)).booleanValue());
                if (ack)
                {
                    showMessage(
                        message(
                            AlarmViewerLog.RE_ACKNOWLEDGE_ERROR),
                        message(
                            AlarmViewerLog.ACKNOWLEDGE_ALARM));
                }
                else
                {
                    int alarmID = _tableModel.getAlarmId(selectedRow);
                    _tableModel.setAlarmAcknowledgement(alarmID,
                        _wrapper.getUserName(), true, selectedRow, 0);
                }
            }
            else
            {
                showMessage(
                    message(
                        AlarmViewerLog.OPERATION_CLEAR_ALARM_ERROR),
                    message(
                        AlarmViewerLog.ACKNOWLEDGE_ALARM));
            }
        }

        // Unlike acknowledge, clear acts on every selected row, not just the clicked one.
        if (source.getText().equals(
            message(
                AlarmViewerLog.CLEAR)))
        {
            // Get all the selected rows.
            int selectedRows[] = _table.getSelectedRows();
            for (int i = 0; i < selectedRows.length; i++)
            {
                // Converts in place, so clearAlarm receives model indices. For example, if sorting
                // shows model row 5 at view row 0, entry 0 becomes 5.
                selectedRows[i] = _tableSorter.convertRowIndex(selectedRows[i]);
            }
            _tableModel.clearAlarm(selectedRows);
        }
    }

    /**
     */
    private void populateMenu()
    {
        // Rebuilt each time, so the reports submenu appears only for alarms that have reports.
        _popupMenu.removeAll();

        //reporting menu code - a sub menu of reports associated with an alarm
        //the menu gets cleared, then the items that may or may not be appended are added first
        addReportsMenu();

        // ack
        _popupMenu.add(_ackMenuItem);
        _popupMenu.add(_ackWithCommentItem);

        // Add some space
        _popupMenu.addSeparator();

        // clear

        _popupMenu.add(_clearMenuItem);

    }

    /**
     * @param e
     * 
     */
    private void maybeShowPopup(MouseEvent e)
    {
        Object source = e.getSource();
        // Recorded on every event, even when no popup follows.
        _point = new Point(e.getX(), e.getY());

        // Which event is the popup trigger varies by platform (press on some, release on others),
        // which is why both mouse handlers call this method.
        if (e.isPopupTrigger() && (source instanceof JTable))
        {
            // Must be set before populateMenu, because addReportsMenu reads it.
            _selectedAlarm = _tableModel.getAlarm(_tableSorter.convertRowIndex(_table.rowAtPoint(_point)));

            populateMenu();
            _popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }

    }

    /**
     * createMenuItem
     * 
     * @param text
     * @param ttText
     * @return JMenuItem
     */
    private JMenuItem createMenuItem(String text, String ttText)
    {

        JMenuItem menuItem = new JMenuItem(text);
        menuItem.addActionListener(this);

        try
        {
            // Without the capability, the item is disabled and the tooltip explains why. If the
            // check throws, the wrapper handles the exception and the item stays enabled.
            if (!_wrapper.checkCapability())
            {
                menuItem.setEnabled(false);
                menuItem.setToolTipText(ttText);
            }
        }
        catch (MetricaAccessException ex)
        {
            _wrapper.handleMetricaAccessException(ex);
        }

        return menuItem;
    } //end createMenuItem
    
    private void addReportsMenu()
    {
        // A MetricaBusinessException from either lookup only omits the submenu; the acknowledge
        // and clear items are still added.
        try
        {
        	//get selected alarm
        	Alarm selectedAlarm = getSelectedAlarm();
        	
            //get latest alarm definition for the selected alarm
            String alarmDefinition = _wrapper.getLatestAlarmDefinition(selectedAlarm.getAlarmNotificationId());

            Collection associatedReports = null;

            // With no alarm definition, associatedReports stays null and no submenu is added.
            if(null != alarmDefinition)
            {
            	
            	associatedReports = AlarmReportServicesFactory.getAssociatedReports(alarmDefinition);            	
            }

            //if associated reports exist - append the menu
            if (null != associatedReports && associatedReports.size() > 0)
            {
                // The separator is added only with the submenu, keeping it apart from the
                // acknowledge items.
                _popupMenu.add(_reportMenu);
                _popupMenu.addSeparator();
            }
        }
        catch (MetricaBusinessException e)
        {
            //just don't add report sub menu
        }
    }

    /**
     * showMessage
     * 
     * @param text
     * @param title
     */
    private static void showMessage(String text, String title)
    {
        // Static error dialog parented to the application frame.
        JOptionPane.showMessageDialog(AlarmViewerApp.getFrame(), text, title,
            JOptionPane.ERROR_MESSAGE);
    } //end ShowMessage

    /**
     * message
     * 
     * @param message
     * @return String
     */
    private static String message(LogMessage message)
    {
        // Resolves the message name to display text. The same text serves as menu labels and as
        // the keys matched in actionPerformed.
        return MessageCatalogue.getMesssage(message.getMessageName());
    } //end message

}
