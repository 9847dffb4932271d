package com.renlalio.metrica.alarms.alarmviewergui.helper;

import java.text.DateFormat;

/**
 * Renders the alarm table's date cells with their date and time, coloured as the other cells.
 */
public class AlarmDateRenderer extends AlarmViewerTableCellRenderer {

    private final DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

    protected void setValue(Object value) {
        setText(value == null ? "" : format.format(value));
    }
}
