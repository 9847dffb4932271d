/*
 * Holds a public layer id as a three-part fully qualified name of tree layer, techpack layer and
 * reporting layer, and gives access to each part. Instances come only from the two static
 * factories, which both go through the private constructor; that constructor keeps the raw string
 * and splits it with FullyQualifiedName. Building from components checks validity first and throws
 * on failure, whereas building from a string accepts anything, so callers of getUsingPublicId
 * should test isValid before using the part accessors.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.util.Vector;

public class PublicLayerID
 implements Serializable
{
    /*****************************************************************************
     Static Data
     ******************************************************************************/
    public static final String SOURCE_VERSION_INFO =
         "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
         "reportservice/reporttreeservice/ejb/PublicLayerID.java " +
         "reporting_r4.79.0.4:aset.002235:1:1 03/15/04 @(#)";

    /**
     * isValid accepts only a split with exactly this many parts, matching the three part
     * accessors.
     */
    private static final int NUMBER_OF_PUBLIC_LAYER_ID_COMPONENTS = 3;

    /*****************************************************************************
      Static Methods
      ******************************************************************************/
    static public PublicLayerID getUsingPublicId(String publicLayerId)
    {
        // No check is made here; a string that splits into two or four parts still yields an
        // object, and its isValid returns false.
        return new PublicLayerID(publicLayerId);
    }

    static public PublicLayerID getUsingPublicIdComponents(
                                                            String treeLayerName,
                                                            String techPackLayerName,
                                                            String reportingLayerName
                                                          )
     {
         String publicLayerId =
              assemblePublicLayerId(
                                    treeLayerName,
                                    techPackLayerName,
                                    reportingLayerName
                                   );

         return new PublicLayerID(publicLayerId);
     }

    private static String assemblePublicLayerId(
                                                 String treeLayerName,
                                                 String techPackLayerName,
                                                 String reportingLayerName
                                               )
    {
        FullyQualifiedName fqn =
             new FullyQualifiedName(
                                     new String [] {treeLayerName,techPackLayerName,reportingLayerName}
                                   );
        // Validity is decided by FullyQualifiedName; when it fails, no PublicLayerID is built and
        // IllegalArgumentException reaches the caller of getUsingPublicIdComponents.
        if (! fqn.isValid())
        {
            throw new IllegalArgumentException(
                                                "Parameters could not be used to assemble a valid fully qualified name"
                                              );
        }

        return fqn.getNameString();
    }

    /*****************************************************************************
      Instance Methods
      ******************************************************************************/
    public String getTreeLayerName()
    { return (String)_splitPublicLayerId.elementAt(0); }

    /**
     * Reads index 1 of the split; like the other part accessors it throws
     * ArrayIndexOutOfBoundsException when fewer parts exist, so check isValid first.
     */
    public String getTechPackLayerName()
    { return (String)_splitPublicLayerId.elementAt(1); }

    public String getReportingLayerName()
    { return (String)_splitPublicLayerId.elementAt(2); }

    public String getPublicLayerId()
    { return _publicLayerId; }

    public boolean isValid()
    {
        // The null checks come first so the size call below cannot throw on an object whose split
        // is missing.
        if (null == _publicLayerId || null == _splitPublicLayerId)
        {
            return false;
        }

        if (NUMBER_OF_PUBLIC_LAYER_ID_COMPONENTS != _splitPublicLayerId.size())
        {
            return false;
        }

        return true;
    }

    private PublicLayerID(String publicLayerId)
    {
        _publicLayerId = publicLayerId;

        FullyQualifiedName fqn = new FullyQualifiedName(_publicLayerId);

        // The split is computed once and cached; neither field has a setter, so the parts stay in
        // step with the stored string for the life of the object.
        _splitPublicLayerId = fqn.splitIntoComponents();
    }

    private String _publicLayerId;
    private Vector _splitPublicLayerId;
}
