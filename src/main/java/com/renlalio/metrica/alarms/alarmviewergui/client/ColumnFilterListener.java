package com.renlalio.metrica.alarms.alarmviewergui.client;

import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter;

import java.util.EventListener;

/**
 * Told by the AlarmViewerAccessWrapper when the alarm filter changes: the live filter when the
 * shown columns changed, null on other filter changes.
 */
public interface ColumnFilterListener extends EventListener
{
    void filterChanged(AlarmFilter filter);
}
