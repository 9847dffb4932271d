/*
 * Holds a signed duration of years, months, days, hours, minutes and fractional seconds, read from
 * and written to a lexical form like -P1Y2M3DT4H5M6.5S. The string constructor splits the text at
 * T and hands the two parts to parseTime and parseDate. toString rebuilds the text from the
 * nonzero fields. equals and hashCode compare the month total and the seconds total separately.
 */
package com.renlalio.metrica.reporting.reportdefinition.util;

import java.io.Serializable;

public class Duration implements Serializable {

    /**
     * Fields are package-private so ReportDuration, in the same package, reads them directly;
     * units absent from the parsed text stay zero.
     */
    boolean isNegative = false;

    int years;

    int months;

    int days;

    int hours;

    int minutes;

    double seconds;

    public Duration() {
    }

    public Duration(boolean isNegative, int years, int months, int days,
		    int hours, int minutes, double seconds) {
	this.isNegative = isNegative;
	this.years = years;
	this.months = months;
	this.days = days;
	this.hours = hours;
	this.minutes = minutes;
	this.seconds = seconds;
    }

    /**
     * For -P1Y2M3DT4H5M6.5S the leading minus sets isNegative and moves zeroPos past "-P" to 2. T
     * sits at index 8, so parseTime gets "4H5M6.5S" and parseDate gets "1Y2M3D".
     */
    public Duration(String duration) throws IllegalArgumentException {

	int zeroPos = 1;
	int timeBeg = duration.indexOf("T");
	int timeEnd;

	if (duration.indexOf("P") == -1) {
	    throw new IllegalArgumentException("Invalid duration string. Must contain P");
	}

	if (duration.startsWith("-")) {
	    isNegative = true;
	    zeroPos++;
	}

	if (timeBeg != -1) {
	    parseTime(duration.substring(timeBeg + 1));
	    timeEnd = timeBeg;
	} else {
	    timeEnd = duration.length();
	}

	parseDate(duration.substring(zeroPos, timeEnd));
    }

    /**
     * Designators are looked up in the order H, M, S, and each number is read from just after the
     * previous designator that was found; a missing designator leaves its field unchanged.
     */
    public void parseTime(String time) {

	int timeBeg = 0;
	int timeEnd;

	timeEnd = time.indexOf("H");
	if (timeEnd != -1) {
	    hours = Integer.parseInt(time.substring(timeBeg, timeEnd));
	    timeBeg = timeEnd + 1;
	}

	timeEnd = time.indexOf("M");
	if (timeEnd != -1) {
	    minutes = Integer.parseInt(time.substring(timeBeg, timeEnd));
	    timeBeg = timeEnd + 1;
	}

	timeEnd = time.indexOf("S");
	if (timeEnd != -1) {
	    seconds = Double.parseDouble(time.substring(timeBeg, timeEnd));
	}
    }

    /**
     * Same scan as parseTime, for Y, M and D; M means months here only because the caller passes
     * just the part before T.
     */
    public void parseDate(String date) {

	int dateBeg = 0;
	int dateEnd;

	dateEnd = date.indexOf("Y");
	if (dateEnd != -1) {
	    years = Integer.parseInt(date.substring(dateBeg, dateEnd));
	    dateBeg = dateEnd + 1;
	}

	dateEnd = date.indexOf("M");
	if (dateEnd != -1) {
	    months = Integer.parseInt(date.substring(dateBeg, dateEnd));
	    dateBeg = dateEnd + 1;
	}

	dateEnd = date.indexOf("D");
	if (dateEnd != -1) {
	    days = Integer.parseInt(date.substring(dateBeg, dateEnd));
	}
    }

    public boolean isNegative() {
	return isNegative;
    }

    public int getYears() {
	return years;
    }

    public int getMonths() {
	return months;
    }

    public int getDays() {
	return days;
    }

    public int getHours() {
	return hours;
    }

    public int getMinutes() {
	return minutes;
    }

    public double getSeconds() {
	return seconds;
    }

    public void setNegative(boolean isNegative) {
	this.isNegative = isNegative;
    }

    public void setYears(int years) {
	this.years = years;
    }

    public void setMonths(int months) {
	this.months = months;
    }

    public void setDays(int days) {
	this.days = days;
    }

    public void setHours(int hours) {
	this.hours = hours;
    }

    public void setMinutes(int minutes) {
	this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
	this.seconds = seconds;
    }

    public String toString() {

	StringBuffer strBuf = new StringBuffer();

	strBuf.append("P");

	if (years != 0){
	    strBuf.append(years + "Y");
	}

	if (months != 0){
	    strBuf.append(months + "M");
	}

	if (days != 0){
	    strBuf.append(days + "D");
	}

	if (hours != 0 || minutes != 0 || seconds != 0) {

	    strBuf.append("T");

	    if (hours != 0) {
		strBuf.append(hours + "H");
	    }

	    if (minutes != 0) {
		strBuf.append(minutes + "M");
	    }

	    if (seconds != 0) {

		// Whole seconds print without a decimal point: 6.0 gives "6S" and 6.5 gives "6.5S".
		if (seconds == (int) seconds) {
		    strBuf.append((int) seconds + "S");
		} else {
		    strBuf.append(seconds + "S");
		}
	    }
	}

	// If the length of the string is only one, then it must 
    // be simply "P", which is illegal, so "PT0S" is written instead.
	if (strBuf.length() == 1) {
	    strBuf.append("T0S");
	}

	if (isNegative) {
	    strBuf.insert(0, "-");
	}

	return strBuf.toString();
    }

    /**
     * Months and seconds are totalled independently, so P1Y equals P12M and P1D equals PT24H, but
     * P1M never equals P30D; the signs must match as well.
     */
    public boolean equals(Object obj) {

	if (!(obj instanceof Duration)) {
	    return false;
	}

	Duration comp = (Duration) obj;

	int yMsecs = (years * 12) + months;
	int oMsecs = (comp.years * 12) + comp.months;
	double ySec = (((((days * 24) + hours) * 60) + minutes) * 60) + seconds;
	double oSec = (((((comp.days * 24) + comp.hours) * 60) + comp.minutes) * 60) + comp.seconds;

	return (isNegative == comp.isNegative && yMsecs == oMsecs && ySec == oSec);
    }

    /**
     * Built from the same two totals plus one for a negative sign, so durations that are equal
     * hash alike.
     */
    public int hashCode() {

	int hash = 0;

	if (isNegative) {
	    hash++;
	}

	double sec = (((((days * 24) + hours) * 60) + minutes) * 60) + seconds;

	return (int) (hash + (years * 12) + months + sec);
    }
}
