/*
 * Lets a tree node's value be dragged by tagging it with one of two data flavors: one for chart
 * groups and one for single representation components. DnDTree reads the chosen flavor back
 * through getDataFlavor.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.DnDTreeSelection;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDChartGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

import java.awt.datatransfer.DataFlavor;

public class ComponentSelection extends DnDTreeSelection 
{
	/**
	 * Both flavors are built from the class's MIME type with no human-readable name, so drop
	 * targets can tell groups from components by flavor alone.
	 */
	public static final DataFlavor CHART_GROUP_FLAVOR = new DataFlavor(buildMimeType(RDChartGroup.class),
	                                                                   null);
	public static final DataFlavor COMPONENT_FLAVOR   = new DataFlavor(buildMimeType(RDRepresentationComponent.class),
	                                                                   null);
	                                                                   
	private DataFlavor dataFlavour;
	
	public ComponentSelection(Object objectToDrag) 
	{
		super(objectToDrag);
		// The flavor is fixed once, here, from the runtime type. Any other object is refused, so a
		// selection always has one of the two flavors.
		if (objectToDrag instanceof RDChartGroup)
		{
			dataFlavour = CHART_GROUP_FLAVOR;
		}
		else if (objectToDrag instanceof RDRepresentationComponent)
		{
			dataFlavour = COMPONENT_FLAVOR;
		}
		else
		{
			throw new IllegalArgumentException("Only support objects of type RDChartGroup and RDRepresentationComponent");
		}
	}

	/**
	 * @see com.renlalio.metrica.reportdesigner.gui.DnDTreeSelection#getDataFlavor()
	 */
	public DataFlavor getDataFlavor() 
	{
		return dataFlavour;
	}
}
