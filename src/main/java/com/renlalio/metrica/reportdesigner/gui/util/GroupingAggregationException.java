package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * Exception thrown when the aggregation on a table displays grouping. This is not valid for reports.
 *
 */

public class GroupingAggregationException extends Exception {
}
