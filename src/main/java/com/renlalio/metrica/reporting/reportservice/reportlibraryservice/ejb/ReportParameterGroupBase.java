/*
 * Holds the parameter list and source XML element shared by parameter group implementations;
 * subclasses fill in the parameters.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;

abstract class ReportParameterGroupBase
    extends RLSClientFacingItemBase
    implements ReportParameterGroup, Serializable
{
	/**
	 * Starts empty. getParameter casts each entry, so only ReportDefinitionParameter objects
	 * belong here, and a bad index throws IndexOutOfBoundsException.
	 */
	protected ArrayList parameters;
    protected Element parameterGroup = null;


    protected ReportParameterGroupBase(Element root) {
        parameters = new ArrayList();
        parameterGroup = root;
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportParameterGroup#getParameterCount()
     */
    public int getParameterCount() { return parameters.size();  }

    /**
     * The iterator is the list's own, so its remove alters the group.
     */
    public Iterator iterator() { return parameters.iterator(); }

    public ReportDefinitionParameter getParameter(int index) { return (ReportDefinitionParameter) parameters.get(index); }

}
