package com.renlalio.metrica.alarms.alarmviewergui.reports;

import com.renlalio.metrica.alarms.alarmreports.AlarmReportLauncherException;
import com.renlalio.metrica.alarms.alarmreports.AlarmReportMapping;
import com.renlalio.metrica.alarms.alarmreports.AlarmReportServicesFactory;
import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.alarms.alarmviewergui.AlarmViewerPopupListener;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Rebuilds a report submenu each time its popup is about to show, listing the reports associated
 * with the selected alarm's latest alarm definition. The handler is the ActionListener for every
 * item it creates. populateReportMenu fills both the menu and the name-to-mapping map.
 * actionPerformed then looks up the clicked item's name in that map and passes the mapping and the
 * selected alarm to the ReportLauncher. Items without a mapping, such as an error message or the
 * "unavailable" text, do nothing when clicked.
 */
public class ReportMenuHandler implements ActionListener {
    public static final String SOURCE_VERSION_INFO = "@(#) " +
        "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/reports/ReportMenuHandler.java " +
        "alarms_r4.79.0.4:cset.000428:2:2 05/24/04 @(#)";

    /**
     * Looked up once, when the class loads.
     */
    private static final String REPORTS_UNAVAILABLE = MessageCatalogue.getMesssage(
        AlarmViewerLog.ASSOCIATED_REPORTS_UNAVAILABLE.getMessageName());

    //menu for which popup is being created
    private final JMenu _menu;

    //alarm viewer invoking the menu handler
    private final AlarmViewerPopupListener _invoker;

    //mapping between menu item names and actual reports
    private final Map _reports = new HashMap();

    /**
     * A single launcher is reused for every launch; it keeps no state between calls.
     */
    private final ReportLauncher _reportLauncher = new ReportLauncher();

    public ReportMenuHandler(JMenu menu, AlarmViewerPopupListener invoker) {
        _menu = menu;
        _invoker = invoker;

        // Registering here means the menu is rebuilt on every opening, so it reflects whichever
        // alarm is selected at that moment.
        addReportPopupListener();
    }

    private void addReportPopupListener() {
        PopupMenuListener listener = new PopupMenuListener() {
            public void popupMenuCanceled(PopupMenuEvent ev) {}

            public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {}

            public void popupMenuWillBecomeVisible(PopupMenuEvent ev) {
                populateReportMenu();
            }
        };
        _menu.getPopupMenu().addPopupMenuListener(listener);
    }

    private void populateReportMenu() {
        // Menu items and mappings are cleared together, so no entry from an earlier selection
        // survives into the new list.
        _menu.removeAll();
        _reports.clear();

        // The selected alarm must not be null here, because its id is read straight away.
        Alarm alarm = _invoker.getSelectedAlarm();
        String alarmDefinition = null;
        try {
            alarmDefinition = AlarmViewerAccessWrapper.getInstance().getLatestAlarmDefinition(
                alarm.getAlarmNotificationId());
        } catch (MetricaBusinessException e) {
            // On failure, the exception message becomes the only item. It has no mapping, so
            // clicking it does nothing.
            createMenuItem(e.getMessage());
            return;
        }

        int menuSize = 0;
        // Each mapping name serves as the item label, the action command and the map key. If two
        // mappings share a name, the later one replaces the earlier in the map, so both items
        // launch the later one.
        Collection reportMappings = AlarmReportServicesFactory.getAssociatedReports(alarmDefinition);
        for (Iterator iter = reportMappings.iterator(); iter.hasNext();) {
            AlarmReportMapping mapping = (AlarmReportMapping)iter.next();
            String menuName = mapping.getMappingName();
            createMenuItem(menuName);
            _reports.put(menuName, mapping);
            menuSize++;
        }

        // A count of zero means no mappings were found, so a single placeholder item is shown
        // instead.
        if (menuSize == 0) {
            createMenuItem(REPORTS_UNAVAILABLE);
        }
    }

    private void createMenuItem(String menuName) {
        JMenuItem item = new JMenuItem(menuName);
        item.addActionListener(this);
        // The action command carries the name so that actionPerformed can find the mapping.
        item.setActionCommand(menuName);

        _menu.add(item);
    }

    public void actionPerformed(ActionEvent ev) {
        String menuName = ev.getActionCommand();
        // A null result means the item was an error or placeholder entry, and the click is
        // ignored.
        AlarmReportMapping report = (AlarmReportMapping)_reports.get(menuName);
        if (report != null) {
            try {
                // The alarm is read again at click time, not taken from when the menu opened.
                _reportLauncher.launchReport(report, _invoker.getSelectedAlarm());
            } catch (AlarmReportLauncherException e) {
                // Launch failures go to the access wrapper's handler rather than escaping the
                // event callback.
                AlarmViewerAccessWrapper.getInstance().handleMetricaBusinessException(e);
            }
        }
    }
}
