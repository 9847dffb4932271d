package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

/**
 *	This class facilitates access to a particular plot or chunk within a
 *	PlotDataGroup.
 *
 */
public class ChunkReference {
	
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	/**
	 *	Private constructor to ensure proper instantiation.
	 *
	 *  @param  group       Parent plot data group
	 *  @param  plotNumber  Plot number to create link to
	 *  @param  chunkNumber Chunk number to create link to
	 */
	private ChunkReference(PlotDataGroup group, int plotNumber, int chunkNumber) {
		// Fields are assigned before validation, but any failed check throws, so no instance with
		// out-of-range numbers is returned.
		this.group = group;
		this.plotNumber = plotNumber;
		this.chunkNumber = chunkNumber;
		if (this.group == null) {
			throw new NullPointerException(
				"ChunkReference: null PlotDataGroup");
		}
		// plotNumber must lie in [0, plot count), and chunkNumber must lie in [0, chunk count of
		// that plot).
		if (plotNumber < 0 || plotNumber >= group.getPlotCount()) {
			throw new IllegalArgumentException(
				"ChunkReference: plot number ("	+ plotNumber + ") out of range");
		}
		if (chunkNumber < 0 || 
			chunkNumber >= group.getPlot(plotNumber).getChunkCount()) {
			throw new IllegalArgumentException(
				"ChunkReference: chunk number (" + chunkNumber + ") out of range");
		}
	}

	/**
	 * Both indices are fixed at 0 without any range check against the group's contents.
	 */
	private ChunkReference(PlotDataGroup group) {
		this.group = group;
		if (this.group == null) {
			throw new NullPointerException(
				"ChunkReference: null PlotDataGroup");
		}
		this.plotNumber = 0;
		this.chunkNumber = 0;
	}

	/**
	 *	Factory method, delegates to the private constructor.
	 *
	 *  @param  group       Parent plot data group
	 *  @param  plotNumber  Plot number to create link to
	 *  @param  chunkNumber Chunk number to create link to
	 */
	public static ChunkReference getInstance(PlotDataGroup group, int plotNumber, int chunkNumber) {
		return new ChunkReference(group,
			plotNumber, chunkNumber);
	}

	/**
	 *	Return a reference to the first chunk of the first plot of the group.
	 * 
	 *  @param  group       PlotDataGroup reference
	 *  @return Return instance of ChunkReference based on PlotDataGroup.
	 */
	public static ChunkReference getInstance(PlotDataGroup group) {
		return new ChunkReference(group);
	}

	/**
	 *	Access parent PlotDataGroup collection.
	 *
	 *  @return PlotDataGroup
	 */
	public PlotDataGroup getGroup() {
		return this.group;
	}

	/**
	 *	Access plot number.
	 *
	 *  @return Plot number
	 */
	public int getPlotNumber() {
		return this.plotNumber;
	}

	/**
	 *	Access chunk number.
	 *
	 *  @return Chunk number
	 */
	public int getChunkNumber() {
		return this.chunkNumber;
	}

	/**
	 *	Return plot.
	 *
	 *  @return Plot
	 */
	public PlotData getPlot() {
		// The plot is resolved from the group on each call, so the result follows later changes to
		// the group.
		return this.group.getPlot(plotNumber);
	}

	public boolean isConstant() {
		return this.group.isConstant();
	}

	public TextElement getOverlay() {
		// The overlay comes from the group's own getPlot(), not from the referenced plot number.
		return this.group.getPlot().getOverlay();
	}

	/**
	 *	Return chunk.
	 *
	 *  @return Chunk
	 */
	public PlotDataChunk getChunk() {
		return this.group.getPlot(plotNumber).getChunk(chunkNumber);
	}

	/**
	 *	Return the name of the particular plot style to use when rendering the
	 *	referenced plot.
	 *
	 *  @return Plot style name
	 */
	public String getPlotStyleName() {
		// The style name is the group name, which every plot and chunk of the group shares.
		return this.group.getName();
	}

	/**
	 *	Reference to PlotDataGroup.
	 */
	private PlotDataGroup group;

	/**
	 *	PlotData plot number.
	 */
	private int plotNumber;

	/**
	 *	PlotData chunk number.
	 */
	private int chunkNumber;
}
