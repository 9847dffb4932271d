/*
 * Copies a gauge definition's meta parameter, counter behaviour, thresholds and limits into plain
 * fields. Table stores each gauge keyed by getObject and keeps the last one added for its view.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RCounterDataGaugeBehaviour;
import com.renlalio.metrica.reporting.reportdefinition.RGauge;

public class TableGauge {
	
	private double minVal;
	private double maxVal;
	private double lowVal;
	private double highVal;
	private RCounterDataGaugeBehaviour counter;
	private String objectStr;
	private String columnName;
	
	/**
	 * Each threshold or limit is copied only when the definition has it; otherwise it keeps the
	 * double default 0.0, so an unset value reads the same as an explicit zero.
	 */
	public TableGauge(RGauge gauge)
	{
		this.columnName = gauge.getMetaParameter();
		// The gauge shows the values of the column of its object, the same meta parameter.
		this.objectStr = gauge.getMetaParameter();
		this.counter = gauge.getCounterDataGaugeBehaviour();
		
		if (gauge.hasHighThreshold()) {
			this.highVal = gauge.getHighThreshold();
		}
		
		if (gauge.hasLowThreshold()) {
			this.lowVal = gauge.getLowThreshold();
		}

		if (gauge.hasMin()) {
			this.minVal = gauge.getMin();
		}
				
		if (gauge.hasMax()) {
			this.maxVal = gauge.getMax();
		}		
	}
	
	public static TableGauge getInstance(RGauge gauge)
	{
		return new TableGauge(gauge);
		
	}
	
	
	public double getMinVal()
	{
		return this.minVal;
	}
	
	public double getMaxVal()
	{
		return this.maxVal;
	}
	
	public double getLowVal()
	{
		return this.lowVal;
	}
	
	public double getHighVal()
	{
		return this.highVal;
	}
	
	/**
	 * Returns the same meta parameter string as getObject, since both fields are set from it.
	 */
	public String getGaugeColumn()
	{
		return this.columnName;
	}
	
	public String getObject()
	{
		return this.objectStr;
	}
	
	public RCounterDataGaugeBehaviour getCounterVal()
	{
		return this.counter;
	}
	
}
