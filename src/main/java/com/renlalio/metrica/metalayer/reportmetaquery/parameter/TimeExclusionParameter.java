package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

/**
 * The times a report's rows are kept for: each day between two times of day (PERDAY, seconds since midnight), or one
 * span (PERPERIOD, seconds since 1970). Its values are the start, the end and the type.
 */
public class TimeExclusionParameter extends ReportParameter {

    private static final long serialVersionUID = 1L;

    public static final int PERDAY = 0;

    public static final int PERPERIOD = 1;

    public TimeExclusionParameter(long start, long end, int type) {
        super("TimeExclusionParameter", new String[] {Long.toString(start), Long.toString(end), Integer.toString(type)});
    }
}
