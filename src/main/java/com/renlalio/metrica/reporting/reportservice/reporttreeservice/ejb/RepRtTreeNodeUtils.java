package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import javax.ejb.FinderException;

/**
 * This class provides utility methods for obtaining the remote home interface of the Report Tree Node EJB
 * and for finding or creating Report Tree Nodes through it.
 *      
 */

class RepRtTreeNodeUtils {

    //The EJBHomeFactory instance used to create remote home interfaces for EJBS
    private static EJBHomeFactory factory = EJBHomeFactory.getFactory();

    //The name of the EJB
    private static final String BEAN_NAME = "Report Tree Node Bean";

    //The version information for this class.
    public final static String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeNodeUtils.java reporting_r4.79.0.4:aset.002266:1:1 03/15/04 @(#)";

    /**
     * Convenience method to search for an existing Report Tree Node
     *      
     * @param node The node to be searched for
     * @param failIfNotFound Specifies whether the method is to propagate a FinderException up the call stack
     */
    protected static RepRtTreeNode findRepRtTreeNode(ReportTreeNode node, boolean failIfNotFound)
        throws FinderException    {
        // A null node fails with NullPointerException here, before any lookup is made.
        return findRepRtTreeNode(node.getLabelString(), node.getElementString(), node.getTier(), failIfNotFound);
    }

    /**
     * Convenience method to search for an existing Report Tree Node
     *
     * @param label The name of the node to be searched for
     * @param element The element that the node represents
     * @param tier The tier to be searched for
     * @param failIfNotFound Specifies whether the method is to propagate a FinderException up the call stack
     */
    protected static RepRtTreeNode findRepRtTreeNode(String label,
                                                            String element,
                                                            int tier,
                                                            boolean failIfNotFound)
                                                            throws FinderException {

        // Stays null when the finder throws and failIfNotFound is false, so callers passing false
        // must handle a null result.
        RepRtTreeNode rRTN = null;

        // FinderException is caught before the general Exception so that "not found" stays
        // separate from lookup failures.
        try {

            /** Search the Directory for a Report Tree Node with these parameters */
            rRTN = RepRtTreeNodeUtils.getRepRtTreeNodeHome().findByNameTypeTier(label, element, tier);
            // Reached only when the finder returned without throwing.
            Log.log(LogTypes.DEBUG,
                    "rep_rts_generalDeb",
                    new String[]{"Found existing Report Tree Node ID" +
                                 rRTN.getRepRtTreeNodeId() +
                                 " name(label) " +
                                 label +
                                 ", type(element) " +
                                 element +
								 ", tier" +
								 tier });
								 

        } catch (FinderException fE) {

            // With failIfNotFound false the FinderException is swallowed and the method returns
            // null.
            if (failIfNotFound) {
                throw fE;
            }

        } catch (MetricaSystemException mSE) {

            //Just propagate up any MetricaSystemExceptions
            throw mSE;

        } catch (Exception e) {

            //Log and throw a single coherent exception for all other exceptions
            Log.log(LogTypes.DEBUG,
                    "rep_rts_generalDeb",
                    new String[]{"Unable to find an existing Report Tree Node  name(label) " +
                                 label +
                                 ", type(element) " +
                                 element +
								 ", tier" +
								 tier });
            // The cause may carry no message, so a fixed text is logged in its place.
            Log.log(LogTypes.ERROR,
                    "rep_rts_generalErr",
                    new String[]{(null == e.getMessage()) ? "No exception message available" : e.getMessage()});
            // MetricaSystemException is thrown here without being declared, so it is unchecked.
            // Callers therefore see only FinderException or this wrapper, with the cause kept.
            throw new MetricaSystemException("Unable to find an existing " +
                                             " Report Tree Node  name(label) " +
                                             label +
                                             ", type(element) " +
                                             element +
											 ", tier" +
											 tier ,
                                             e);
        }

        // Null only when nothing was found and failIfNotFound was false.
        return rRTN;
    }

    /**
     * Convenience method to perform the necessary steps to load a Report Tree Node, if it doesn't already exist.
     *
     * @param node The Report Tree Node being persisted
     * @param failIfExists Specifies whether the method is to proceed with persisting if the Report Tree Node
     * already exists
     */
    protected static RepRtTreeNode createRepRtTreeNode(ReportTreeNode node,
                                                            boolean failIfExists)   {
        // A null node fails with NullPointerException before any validation.
        return createRepRtTreeNode(node.getLabelString(), node.getElementString(), node.getTier(), failIfExists);
    }

    /**
     * Convenience method to perform the necessary steps to load a Report Tree Node, if it doesn't already exist.
     *
     * @param label The name of the node being persisted
     * @param element The element that the node represents
     * @param tier The tier being persisted
     * @param failIfExists Specifies whether the method is to proceed with persisting if the Report Tree Node
     * already exists
     */
    protected static RepRtTreeNode createRepRtTreeNode(String label,
                                                            String element,
                                                            int tier,
                                                            boolean failIfExists)  {

        RepRtTreeNode rRTN = null;

        //throw an exception if any of the mandatory parameters are null
        ReportingUtil.rejectNullOrEmptyString(element, "node type (element)");
		
        // Tier 0 accepts an empty label and only rejects null. Tiers above 0 need a non-empty
        // label.
        if (0 == tier)   {
            ReportingUtil.checkForNull(label);
        } else if (0 < tier) {
            ReportingUtil.rejectNullOrEmptyString(label, "node name (label)");
        } else{
            throw new MetricaSystemException("The tier value must be greater than or equal to zero.");
        }

        // The lookup passes true so that absence arrives as a FinderException, and the catch below
        // then creates the node.
        try {

            /** check if a Report Tree Node already exists with the same values */
            rRTN = RepRtTreeNodeUtils.findRepRtTreeNode(label, element, tier,true);
            // This exception lands in the MetricaSystemException catch below and is rethrown
            // unchanged. That catch must stay ahead of the general Exception catch, or the message
            // would be wrapped again.
            if (failIfExists) {
                throw new MetricaSystemException("A Report Tree Node ID" +
                                                       rRTN.getRepRtTreeNodeId() +
                                                       " name(label) " +
                                                       label +
                                                       ", type(element) " +
                                                       element +
													   ", tier" +
													   tier +
                                                       " already exists.");
            }
            //Log an alert that the now existing Report Tree Node is being used
            Log.log(LogTypes.DEBUG,
                    "rep_rts_generalDeb",
                    new String[]{"Using Report Tree Node ID" +
                                 rRTN.getRepRtTreeNodeId() +
                                 " name(label) " +
                                 label +
                                 ", type(element) " +
                                 element +
								 ", tier" +
								 tier +
                                 " that already exists."});

        } catch (FinderException fE) {

            // No node with this label, element and tier exists, so one is created.
            Log.log(LogTypes.DEBUG,
                    "rep_rts_generalDeb",
                    new String[]{"Attempting to persist new Report Tree Node  name(label) " +
                                 label +
                                 ", type(element) " +
                                 element +
								 ", tier" +
								 tier});
            // Failures here, such as CreateException or RemoteException, are wrapped inside this
            // catch block. The sibling catch clauses of the outer try do not see them.
            try {
                rRTN = RepRtTreeNodeUtils.getRepRtTreeNodeHome().create(label,
                                                                             element,
                                                                             tier);

            } catch (Exception e) {

                //Log and throw a single coherent exception for all other exceptions
                Log.log(LogTypes.DEBUG,
                        "rep_rts_generalDeb",
                        new String[]{"Unable to persist new Report Tree Node  name(label) " +
                                     label +
                                     ", type(element) " +
                                     element +
									 ", tier" +
									 tier});
                Log.log(LogTypes.ERROR,
                        "rep_rts_generalErr",
                        new String[]{(null == e.getMessage()) ?
                                     "No exception message available" :
                                     e.getMessage()});
                throw new MetricaSystemException("Unable to persist new Report Tree " +
                                                       "Node  name(label) " +
                                                       label +
                                                       ", type(element) " +
                                                       element +
													   ", tier" +
													   tier,
                                                       e);
            }

        } catch (MetricaSystemException mSE) {

            //Just propagate up any MetricaSystemExceptions
            throw mSE;

        } catch (Exception e) {

            //Log and throw a single coherent Exception for all other exceptions
            Log.log(LogTypes.DEBUG,
                    "rep_rts_generalDeb",
                    new String[]{"Unable to check for an existing Report Tree Node  name(label) " +
                                 label +
                                 ", type(element) " +
                                 element +
								 ", tier" +
								 tier});
            // The cause may carry no message, so a fixed text is logged in its place.
            Log.log(LogTypes.ERROR,
                    "rep_rts_generalErr",
                    new String[]{(null == e.getMessage()) ?
                                 "No exception message available" :
                                 e.getMessage()});
            // Covers lookup failures other than not-found, for example a failure to obtain the
            // home interface.
            throw new MetricaSystemException("Unable to check for an existing " +
                                             " Report Tree Node  name(label) " +
                                             label +
                                             ", type(element) " +
                                             element +
											 ", tier" +
											 tier,
                                             e);
        }

        // Holds either the node that already existed (when failIfExists is false) or the newly
        // created one.
        return rRTN;
    }

    /**
     *  The Class<?> instance generated for referencing the RepRtTreeNodeHome class at runtime
     */
    static Class repRtTreeNodeHomeClass;

    /**
     * The getRepRtTreeNodeHome method obtains the remoteHome interface for the implementation of the Report Tree Node
     * 
     */
    public static RepRtTreeNodeHome getRepRtTreeNodeHome() {
        RepRtTreeNodeHome remoteHome = null;
        // The home Class is resolved once and cached. The check and assignment are not
        // synchronized, so concurrent first calls may each resolve it. Class.forName gives the
        // same Class for the same loader.
        try
        {
            
			/* Obtain the remoteHome interface with the JNDI name and class type and cast it */
            remoteHome = (RepRtTreeNodeHome)factory.lookup("Metrica/ReportTreeService/RepRtTreeNode"
                , repRtTreeNodeHomeClass == null ? repRtTreeNodeHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeHome") : repRtTreeNodeHomeClass
            );
            Log.log(LogTypes.DEBUG,
                    "rep_rts_createDeb",
                    new String[]{BEAN_NAME});
        } catch (Exception e) {
            // Every lookup failure, including a failed cast to RepRtTreeNodeHome, becomes an
            // unchecked MetricaSystemException. A null message is replaced with fixed text.
            throw new MetricaSystemException( (null == e.getMessage()) ?
                    "No exception message available" :
                    e.getMessage(), e);
        }
        return remoteHome;
    }

    public RepRtTreeNodeUtils() {
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the call can sit inside an
     * expression without a try block.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

 
}
