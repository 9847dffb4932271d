/*
 * Tree node for meta-layer drill-down trees that carries, besides its user object, one of four
 * TYPE_ constants and a reference string. The two-argument constructor derives the reference from
 * userObject.toString(), so userObject must not be null there; the three-argument constructor
 * takes the reference separately.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import javax.swing.tree.DefaultMutableTreeNode;

public class MetaLayerDrillDownTreeNode extends DefaultMutableTreeNode
{
    public static final int TYPE_TIMEPERIOD = 0;
    public static final int TYPE_CONTEXT = 1;
    public static final int TYPE_TIME_AGGREGATION = 2;
    public static final int TYPE_AGGREGATION = 3;

    private int type;
    private String reference;

    public MetaLayerDrillDownTreeNode( Object userObject,int type )
    {
        super( userObject );
        this.type = type;
        reference = userObject.toString();
    }
    public MetaLayerDrillDownTreeNode( Object userObject,String reference,int type )
    {
        super( userObject );
        this.type = type;
        this.reference = reference;
    }

    /**
     * @return Returns the type.
     */
    public int getType()
    {
        return type;
    }
    /**
     * @return Returns the reference.
     */
    public String getReference()
    {
        return reference;
    }
}
