/*
 * Static parse and print pair that maps duration strings to Duration through its string
 * constructor and back through toString; bad input surfaces as IllegalArgumentException.
 */
package com.renlalio.metrica.reporting.reportdefinition.util;

public class DurationConverter {

    private DurationConverter() {
    }

    public static Duration parseDuration(String duration) throws IllegalArgumentException {

	Duration dur = new Duration(duration);

	return dur;
    }

    public static String printDuration(Duration duration) {
	return duration.toString();
    }
}
