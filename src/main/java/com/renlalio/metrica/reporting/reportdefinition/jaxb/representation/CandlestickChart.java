/*
 * Candlestick chart type; it adds nothing to the Chart contract.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

public interface CandlestickChart extends Chart {

}
