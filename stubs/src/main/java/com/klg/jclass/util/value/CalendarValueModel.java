// Stands in for the JClass field library's Calendar value model (com.klg.jclass.util.value.CalendarValueModel).
package com.klg.jclass.util.value;

import java.util.Calendar;

public class CalendarValueModel extends MutableValueModel {

    public CalendarValueModel() {
        super(Calendar.class, null);
    }
}
