/*
 * Report component holding one chart or table, with an optional style, header, footer and ID. The
 * nested interfaces pair javax.xml.bind.Element with each concrete representation type. This gives
 * element forms for a table, each chart kind and a prose block.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import javax.xml.bind.Element;

public interface Component {

	/**
	 * Returns the single content value; any chart kind fits here because Chart extends
	 * ChartOrTable.
	 */
	ChartOrTable getChartOrTable();

	void setChartOrTable(ChartOrTable value);

	boolean isSetChartOrTable();

	void unsetChartOrTable();

	String getStyle();

	void setStyle(String value);

	boolean isSetStyle();

	void unsetStyle();

	Footer getFooter();

	void setFooter(Footer value);

	boolean isSetFooter();

	void unsetFooter();

	HeaderWithTip getHeader();

	void setHeader(HeaderWithTip value);

	boolean isSetHeader();

	void unsetHeader();

	String getID();

	void setID(String value);

	/**
	 * Element wrapper for a table; it adds nothing beyond its two supertypes, and each wrapper
	 * below follows the same pattern.
	 */
	public interface Table extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Table {

	}

	public interface PieChart extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.PieChart {

	}

	public interface LineChart extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart {

	}

	public interface BarChart extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart {

	}

	public interface ScatterChart extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ScatterChart {

	}

	public interface AreaChart extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.AreaChart {

	}

	public interface CandlestickChart extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CandlestickChart {

	}

	/**
	 * The combined bar and line chart wrapper, split over two lines only because of the long
	 * qualified name.
	 */
	public interface BarAndLineChart extends Element,
			com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarAndLineChart {

	}

	public interface Proseblock extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Proseblock {

	}

}
