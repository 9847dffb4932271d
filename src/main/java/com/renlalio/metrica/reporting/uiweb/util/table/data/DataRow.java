/*
 * Builds one output row from a list of column handlers. arrangeRow turns each handler's current
 * values into one rowList entry and records its kind in typeMap under the column index: "flat" for
 * one SimpleData, "series" for a List of SimpleData, or "null". span is the largest value count
 * over all handlers, which DataSet.createRows uses to expand series entries over several table
 * rows.
 */
package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.reporting.reportdefinition.RCounterDataGaugeBehaviour;
import com.renlalio.metrica.reporting.uiweb.util.NamedArray;
import com.renlalio.metrica.reporting.uiweb.util.representation.TableGauge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of handler values, arranged as flat, series or empty cells.
 */
public class DataRow implements Comparable {
	private List rowList;
	private SimpleData[] data;
	private NamedArray columns;
	private Map typeMap;
	private int span;
	private TableGauge gaugeRep;

	public DataRow(NamedArray columns, TableGauge gaugeRep) {
		this.gaugeRep = gaugeRep;
		rowList = new ArrayList();        
		this.columns = columns;
		typeMap = new HashMap();
		arrangeRow();
	}

	public void arrangeRow() {
		int j;
		for (j=0; j<columns.size();j++) {
			Handler tmpHandler = (Handler) columns.get(j);
			
			String objectName = tmpHandler.getName();
			
			int size = tmpHandler.getValueCount();
			// Example: handlers with 1, 24 and 0 values give span 24.
			if (size > this.span) {
				this.span = size;
			}
			int k = tmpHandler.getValueCount()-1;
			//extract the data elements from arrays
			if ((tmpHandler.getValueCount() > 1) || (tmpHandler.isTimeSeries() && tmpHandler.getValueCount() == 1)) {
				List tempList = new ArrayList();                   
				for (int i=0; i<size; i++) {
					tempList.add(tmpHandler.getData(i));
				}
				// With no gauge, the name is compared with null, which is always false, so the
				// column becomes a series. With a matching gauge, the series collapses to one
				// value picked by the counter behaviour.
				if(objectName.equals( (gaugeRep != null) == true ?  gaugeRep.getObject() : null ) ) {
					typeMap.put(new Integer(j), "flat");
					rowList.add(getGaugeCounterValue(tempList, gaugeRep.getCounterVal()));
				} else {
					typeMap.put(new Integer(j), "series");
					rowList.add(tempList);
				}
			}
			else {
				// Together with the branch above, every possible count is covered, so each column
				// adds exactly one entry and rowList indices match column indices. A single value
				// from a time-series handler was already sent to the series branch.
				if (tmpHandler.getValueCount() == 1 && !tmpHandler.isTimeSeries()) {                  
					typeMap.put(new Integer(j), "flat");                	
					rowList.add(tmpHandler.getData(k));
				}
				else if (tmpHandler.getValueCount() == 0) {                    
					typeMap.put(new Integer(j), "null");
					rowList.add(null);
				}

			}   
		}
	}
	public String getType (int j) {        
		return (String) typeMap.get(new Integer(j));
	}
	public int getSpan () {        
		return span;
	}
	public String getValue (int j) {        

		// Only flat columns hold a SimpleData here; series entries are Lists and null columns are
		// null.
		return ((SimpleData)rowList.get(j)).getSimpleValue();
	}
	public Object getRawValue (int j) { 
		Object tmp = null;
		if(getType(j).equalsIgnoreCase("flat")) {
			tmp = ((SimpleData)rowList.get(j)).getValue();
		}
		return tmp;
	}
	public List getRowList(){
		return rowList;
	}
	
	/**
	 * Picks one value of a gauge counter series according to the gauge behaviour.
	 *
	 * @param list series of values
	 * @param gaugeBehaviour which value to pick
	 * @return picked value, or <code>null</code> for an unknown behaviour
	 */
	public SimpleData getGaugeCounterValue(List list, RCounterDataGaugeBehaviour gaugeBehaviour) {
		SimpleData tmpData = null;
		if (gaugeBehaviour.equals(RCounterDataGaugeBehaviour.USE_FIRST_VALUE)) {
			tmpData = (SimpleData) list.get(0);
		} else if (gaugeBehaviour.equals(RCounterDataGaugeBehaviour.USE_LAST_VALUE)) {
			tmpData = (SimpleData) list.get(list.size()-1);
		} else if (gaugeBehaviour.equals(RCounterDataGaugeBehaviour.USE_HIGHEST_VALUE)){
			Object temp[] = list.toArray();
			Arrays.sort(temp);
			// The highest value is the last element after sorting by the SimpleData objects'
			// natural ordering. The list is never empty on this path because series have at least
			// one value.
			tmpData = (SimpleData) temp[list.size()-1];
		}
		return tmpData;
	}	
	
	 public int compareTo(Object o) {
		 return 1; 
	 }

}
