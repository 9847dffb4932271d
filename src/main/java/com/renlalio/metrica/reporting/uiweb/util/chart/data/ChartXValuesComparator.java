package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.EnumeratedType;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.Comparator;

/**
 *	Comparator implementation to sort data points by their X values, so
 *	that each series is handled in order even if X values arrive
 *	out-of-sequence.
 *
 */
public class ChartXValuesComparator extends EnumeratedType implements Comparator {
	
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 *	Uniquely identify this enumeration within multiple enumerations.
	 */
	public static final String TYPE = "xComparator";

	/**
	 *	Name of the comparator for date X values.
	 */
	public static final String TYPE_DATE = DataType.DATE.getName();

	/**
	 *	Name of the comparator for text X values.
	 */
	public static final String TYPE_TEXT = DataType.TEXT.getName();

	/**
	 *	Name of the comparator for number X values.
	 */
	public static final String TYPE_NUMBER = DataType.NUMBER.getName();

	/**
	 *	Comparator for date X values.
	 */
	public static final ChartXValuesComparator DATE = new ChartXValuesComparator(ChartXValuesComparator.TYPE_DATE,
		DataType.DATE);

	/**
	 *	Comparator for text X values.
	 */
	public static final ChartXValuesComparator TEXT = new ChartXValuesComparator(ChartXValuesComparator.TYPE_TEXT,
		DataType.TEXT);

	/**
	 *	Comparator for number X values.
	 */
	public static final ChartXValuesComparator NUMBER = new ChartXValuesComparator(ChartXValuesComparator.TYPE_NUMBER,
		DataType.NUMBER);

	/**
	 *	Determined type of data point.
	 */
	private DataType type;

	/**
	 *	Private constructor ensures that any comparator has to be predefined
	 *	as one of the valid types.
	 *
	 *  @param  name        Comparator name
	 *  @param  type        Data type used for comparison
	 */
	private ChartXValuesComparator(String name, DataType type) {
		// Static fields initialise top-down, so TYPE and the TYPE_ names are set before the three
		// instances reach this constructor. The TYPE and name given here are the pair that both
		// getInstance methods look up.
		super(TYPE, name);
		if (type == null) {
			throw new NullPointerException(
				"ChartXValuesComparator: type is null");
		}
		this.type = type;
	}

	/**
	 *	Compare the X values of two points using the data type.
	 * 
	 *  @param  obj1        First point
	 *  @param  obj2        Second point
	 *  @return Comparison result
	 */
	public int compare(Object obj1, Object obj2) {
		// Both arguments must be Points, otherwise ClassCastException is thrown. Only X values are
		// compared, using the DataType's ordering, so points with equal X compare as equal.
		Point val1 = (Point)obj1;
		Point val2 = (Point)obj2;
		return type.compare(val1.getX(), val2.getX());
	}

	/**
	 *	Public interface to return the instance of comparator corresponding to
	 *	the name submitted.
	 * 
	 *  @param  name        Name of comparator to retrieve
	 *  @return Instance of comparator according to name submitted
	 */
	public static ChartXValuesComparator getInstance(String name) {
		return (ChartXValuesComparator)getInstance(ChartXValuesComparator.TYPE, name);
	}

	/**
	 *	Public interface to return the instance of comparator corresponding to
	 *	the data type submitted.
	 *
	 *  @param  type        DataType whose comparator is retrieved
	 *  @return Instance of comparator according to the data type name
	 */
	public static ChartXValuesComparator getInstance(DataType type) {
		// A null type throws NullPointerException. The lookup name is the DataType name, which
		// matches the TYPE_ constants.
		return (ChartXValuesComparator)getInstance(ChartXValuesComparator.TYPE, type.getName());
	}

}
