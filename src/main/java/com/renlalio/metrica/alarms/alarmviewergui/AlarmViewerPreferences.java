package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * class AlarmViewerPreferences
 *   Storage mode contains: ResizeCols or Scroll
 */
public class AlarmViewerPreferences extends ADCDialog
{

    private AlarmViewerAccessWrapper _wrapper = null;

    /**
     * These catalogue strings are both the combo box entries and the keys the mapping methods
     * compare against.
     */
    private static final String USE_AUTORESIZE = MessageCatalogue
        .getMesssage(
            AlarmViewerLog.ALARM_PREFERENCE_USE_AUTORESIZE.getMessageName());

    private static final String USE_SCROLLBAR = MessageCatalogue
        .getMesssage(
            AlarmViewerLog.ALARM_PREFERENCES_USE_SCROLLBAR.getMessageName());

    private JLabel _preferencesLabel = new JLabel(
        MessageCatalogue.getMesssage(
            AlarmViewerLog.ALARM_PREFERENCES_LABEL.getMessageName()));

    // This is a drop down list of alarms presentation mode choices.
    private Vector _scrollbarChoice = new Vector();

    private JComboBox _scrollbarChoiceComboBox = null;

    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerPreferences.java alarms_r4.79.0.4:cset.001843:3:3 09/20/07 @(#)";

    public AlarmViewerPreferences(AlarmViewerAccessWrapper wrapper) throws MetricaSystemException,
        Exception
    {
        super(null, MessageCatalogue.getMesssage(
            AlarmViewerLog.ALARM_PREFERENCE_DLG_TITLE.getMessageName()),
            5);

        _wrapper = wrapper;
        init();
    }

    // Override the inherited method to fill the client panel text fields and combo box
    // with the configured data before it appears and hide the screen when user hits OK.
    public void setVisible(boolean bVisible)
    {
        try
        {
            // The combo box is synced to the frame's current mode on every show, so a choice left
            // by Cancel is discarded.
            if (bVisible)
            {
                // The frame is told a dialog is on screen before it appears; any exception while
                // showing calls notifyDlgDisappear so the frame is not left in that state.
                AlarmViewerApp.getFrame().notifyDlgOnScreen();
                // Set the selction of the combo box depending of the current mode.
                _scrollbarChoiceComboBox
                    .setSelectedItem(mapInternalSizeValueToExternalValue(AlarmViewerApp
                        .getFrame().getAlarmViewerSizeMode()));
            }
            else
            {
                AlarmViewerApp.getFrame().notifyDlgDisappear();
            }

            // Call the inherited method to make the screen visible.
            super.setVisible(bVisible);
        }
        catch (Exception ex)
        {
            AlarmViewerApp.getFrame().notifyDlgDisappear();
        }
    }

    public void onOkPressed()
    {
        // Nothing is recalculated or persisted when the chosen mode equals the current one.
        try
        {
            // Get the value from the combo box.
            int modeChosen = mapExternalSizeValueToInternalValue((String)_scrollbarChoiceComboBox
                .getSelectedItem());
            // Check whether there has been a change or not.
            if (AlarmViewerApp.getFrame().getAlarmViewerSizeMode() != modeChosen)
            {
                // There's been a change - we set the new value and notify
                // the app.
                AlarmViewerApp.getFrame().setAlarmViewerSizeMode(modeChosen);

                //Recalculate the Sev and Ack column widths
                AlarmViewerApp.getFrame().setColumnWidthPreferences();
                AlarmViewerApp.getFrame().initializeAckColumnSize();
                AlarmViewerApp.getFrame().initializeSeverityColumnSize();
                // Column widths are recalculated before the new mode is applied, and the
                // preference is persisted only after the frame already uses it.
                AlarmViewerApp.getFrame().applyAlarmViewerSizeMode();

                // We persist the preference.
                _wrapper.persistAlarmViewerSizeMode(new Integer(modeChosen));

                // Let's fire a repaint to make sure everything is OK.
                AlarmViewerApp.getFrame().repaint();
            }
            setVisible(false);
        }
        catch (MetricaSystemException me)
        {
            // If persisting fails, the frame keeps the new mode while the dialog stays open
            // showing the error, since setVisible(false) is skipped.
            showErrorMessageDialog(me.getMessage());
        }
        catch (Exception ex)
        {
            // Any other exception is printed and shown, and leaves the dialog open.
            ex.printStackTrace();
            showErrorMessageDialog(ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }
    }

    public void onCancelPressed()
    {
        // Cancel leaves the frame's size mode untouched.
        AlarmViewerApp.getFrame().notifyDlgDisappear();
        super.setVisible(false);
    }

    /**
     * Method init.
     */
    public void init()
    {
        // Order only sets the display order; the mapping methods compare strings, not indexes.
        _scrollbarChoice.add(USE_AUTORESIZE);
        _scrollbarChoice.add(USE_SCROLLBAR);

        _scrollbarChoiceComboBox = new JComboBox(_scrollbarChoice);

        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new GridBagLayout());

        tablePanel.add(_preferencesLabel, new GridBagConstraints2(0, 1, 1, 1,
            10.0D, 10.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(6, 6, 6, 6), 0, 0));

        tablePanel.add(_scrollbarChoiceComboBox,
            new GridBagConstraints2(1, 1, 1, 1, 10.0D, 10.0D,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(6, 6, 6, 6), 1, 1));

        JPanel clientPanel = (JPanel)getContentPane();
        clientPanel.setLayout(new BorderLayout());
        clientPanel.add(tablePanel, BorderLayout.CENTER);

        this.pack();
    }

    /**
     * Method showErrorMessageDialog.
     * 
     * @param message
     */
    private void showErrorMessageDialog(String message)
    {
        JOptionPane.showMessageDialog(this, message, MessageCatalogue
            .getMesssage(AlarmViewerLog.ERROR.getMessageName()),
            JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Method mapExternalSizeValueToInternalValue.
     * Translates the user-friendly string chosen for the combo-box to its
     * actual internal key value in the table.
     * 
     * @param userChoice
     * @return int
     */
    private int mapExternalSizeValueToInternalValue(String userChoice)
    {
        // Mode 0 is autoresize and 1 is scrollbar; any string other than the scrollbar label,
        // matched case-insensitively, maps to 0.
        int value = 0;
        if (userChoice.equalsIgnoreCase(USE_SCROLLBAR))
        {
            value = 1;
        }
        return value;
    }

    /**
     * Method mapInternalSizeValueToExternalValue.
     * Translates the internal key value in the table to its
     * user-friendly string shown in the combo-box.
     * 
     * @param internalValue
     * @return String
     */
    private String mapInternalSizeValueToExternalValue(int internalValue)
    {
        String retValue = AlarmViewerPreferences.USE_AUTORESIZE;
        // Any value other than 1 shows autoresize; a stored 2, for example, is displayed as
        // autoresize.
        if (internalValue == 1)
        {
            retValue = AlarmViewerPreferences.USE_SCROLLBAR;
        }

        return retValue;
    }
}
