package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import javax.ejb.FinderException;

/**
 * Class containing business logic for the RepRtTreeNodeListBean.
 */
class RepRtTreeNodeListUtils {


     /**
      * <b>Description:</b> This method locates the RepRtTreeNodeList associated with a collection of RepRtTreeNodes..
      * <P>
      * <b>Pre-condition:</b> None.
      * <P>
      * <b>Post-condition:</b> A value will be populated into the returned variable.
      * <P>
      * @param listType the type of the list to look for
      * @param nodeList the ReportTreeNodes the list must contain, in order
      * @param throwExceptionOnFound whether a FinderException is thrown when no matching list exists
      * @return RepRtTreeNodeList the list containing exactly the specified nodes
      * <P>
      */
	protected static RepRtTreeNodeList findRepRtTreeNodeList(ReportTreeNodeListType listType, java.util.List nodeList, boolean throwExceptionOnFound) 
            throws FinderException 
     {
          // Stays null on every not-found return, so callers passing false must handle a null
          // result.
          RepRtTreeNodeList result = null;
          
          try {

               int ii = 0;
               // With an empty nodeList the loop never runs and foundList stays null, so the
               // result is a FinderException or null, depending on the flag.
               int size = nodeList.size();
              
               RepRtTreeNodeList foundList = null; // the list found for the path
               
               
               // the way this works is that we start at the end of the path and work up.  At
               // each level a collection of RepRtTreeNodeListEntries will be found.  If there
               // is only one entry then we can simply assume that its node list is the
               // node list to reuse.  If there is more than one entry then we maintain a list
               // of ID's of all the RepRtTreeNodeLists at the level.  At each level after the
               // list of ID's is already set we take each RepRtTreeNodeListEntry and remove
               // the ID's not present at that level from the list and what is left are the
               // RepTreeNodeLists that contain all the entries seen so far.

               // we traverse BACKWARDS from the end of the list to start with.  The thinking is
               // that if two paths start out as [A, B, C, D, E, F] and [A, B, X, Y, Z] 
               // that the A and B nodes will already exist but the C, D, and E nodes will not.
               // Using this backwards traversal method the first "found" node that has an entry
               // list of size one is assumed to be the good list to use. 
		
               TreeSet possibleRepTreeNodeListIds = null; // the list of possible nodelists
				
               // Example: C is in lists {4,7,9} and B is in {7,9,12}, so the candidates shrink to
               // {7,9} and the walk goes on. A is in {9,15}, which leaves {9}, and list 9 is
               // loaded by primary key.
               for (ii = 0; ii < size; ii++) {
					// ii = 0 reads the last element, so a path of size 3 is visited at index 2,
					// then 1, then 0.
					ReportTreeNode ptr = (ReportTreeNode) nodeList.get(size - (ii + 1));
					RepRtTreeNode dbNode =
						RepRtTreeNodeUtils.findRepRtTreeNode(ptr, throwExceptionOnFound);

					if (null == dbNode) {
						// node does not exist in database yet
						break;
                    }
                
					Collection listEntries = dbNode.getRepRtTreeNodeListEntrys();
					Log.log(LogTypes.DEBUG,
						"rep_rts_generalDeb",
						new String[] {
							listEntries.size() + " Report Tree Node Lists have entry " + ptr });

					// A node in exactly one list selects that list at once, without checking the
					// candidate IDs gathered so far. Only the equality check after the loop
					// confirms it.
					if (1 == listEntries.size()) {
                         // the node belongs to only one Node List so use it
                         foundList = ((RepRtTreeNodeListEntry) listEntries.iterator().next()).getRepRtTreeNodeList();
						break;
					} else {
                    	if (0 == listEntries.size()) {
                         	// the node belongs to no Node List so no existing list can match
                         	break;
                    	} 

                    	// The first node with several lists seeds the candidate set. Later nodes
                    	// only intersect it.
                    	if (null == possibleRepTreeNodeListIds) {
                         	// first pass at getting ID's so fill in the ID's
                         	possibleRepTreeNodeListIds = new TreeSet();
                         	Iterator treeNodeListIds = listEntries.iterator();
                         	while(treeNodeListIds.hasNext()) {
                              	RepRtTreeNodeListEntry entryPtr = (RepRtTreeNodeListEntry) treeNodeListIds.next();
                              	int curRepTreeNodeListId = entryPtr.getRepRtTreeNodeList().getRepRtTreeNodeListId();
                              	possibleRepTreeNodeListIds.add(new Integer(curRepTreeNodeListId));
                              	Log.log(LogTypes.DEBUG,
                                   	"rep_rts_generalDeb",
						new String[] {
							"Added potential Report Tree Node List ID " + curRepTreeNodeListId});
                         
                         	}
					} else {
                         	// we have a collection of ID's to whittle down
                         	Iterator treeNodeListIds = listEntries.iterator();
                         	TreeSet repTreeNodeListIds = new TreeSet();

                         	// go through and get a list of ID's to check against the current list
                         	while(treeNodeListIds.hasNext()) {
                              	RepRtTreeNodeListEntry entryPtr = (RepRtTreeNodeListEntry) treeNodeListIds.next();
                              	int curRepTreeNodeListId = entryPtr.getRepRtTreeNodeList().getRepRtTreeNodeListId();
                              	repTreeNodeListIds.add(new Integer(curRepTreeNodeListId));
						}
						// with the list of IDs we whittle down the list of possible ID's
                         	Iterator possibleIds = possibleRepTreeNodeListIds.iterator();
                         	while (possibleIds.hasNext()) {
                              	Object possibleIdPtr = possibleIds.next();
                              	if (false == repTreeNodeListIds.contains(possibleIdPtr)) {
                                   	// found an ID that is not common between the rep TREE NODE lists
                                   	// remove it from the list
                                   	Log.log(LogTypes.DEBUG,
                                        	"rep_rts_generalDeb",
						new String[] {
										"Remove potential Report Tree Node List ID " + possibleIdPtr });
						// Removal must go through the iterator. Removing from the TreeSet directly
						// while iterating would throw ConcurrentModificationException.
						possibleIds.remove();
                              	}
						}
						if (1 == possibleRepTreeNodeListIds.size()) {
							// the list size went down to one so go with that list
							foundList =
								RepRtTreeNodeListUtils.getRepRtTreeNodeListHome().findByPrimaryKey(
									((Integer) possibleRepTreeNodeListIds.iterator().next()));
							break;
						} else {
							if (0 == possibleRepTreeNodeListIds.size()) {
								// removed all the entries so we can't find a REP Tree Node List
								break;
							} else {
								// we have more than one potential match so continue on
								
								
								continue;
                         	}
					}
				}
			}
		}

              
               // When the whole path has been walked with several candidates left, each candidate
               // is loaded and the one holding exactly the requested nodes is used.
               if (null == foundList && null != possibleRepTreeNodeListIds && ii == size) {
                    Iterator candidateIds = possibleRepTreeNodeListIds.iterator();
                    while (null == foundList && candidateIds.hasNext()) {
                         RepRtTreeNodeList candidate =
                              RepRtTreeNodeListUtils.getRepRtTreeNodeListHome().findByPrimaryKey((Integer) candidateIds.next());
                         if (getReportTreeNodes(candidate).equals(nodeList)) {
                              foundList = candidate;
                         }
                    }
               }

               // Also reached when the path runs out with two or more candidates left and none
               // of them holds exactly the requested nodes.
               if (null == foundList) {
                    // failed to find list
                    if (false != throwExceptionOnFound) {
                         // throwing finder exception
                         throw new FinderException("Unable to find an unique  Report Tree Node List when throwFinderExcpetion " + throwExceptionOnFound);
                    } else  {
                         // not throwing finder exception
                         return result;
                    }
               }
               
               Log.log(LogTypes.DEBUG,
			"rep_rts_generalDeb",
			new String[] {
                    "Found unique Report Tree Node List ID " + foundList.getRepRtTreeNodeListId() + " type " + foundList.getTreeNodeListType()
                    });
                    
               List impNodeList = getReportTreeNodes(foundList);
                    
               // the found list is only used when it holds exactly the requested nodes
               if (impNodeList.equals(nodeList)) {
                    result = foundList;                       
                    Log.log(LogTypes.DEBUG,
                         "rep_rts_generalDeb",
                         new String[] {
                    	   "Found existing Report Tree Node List ID " + foundList.getRepRtTreeNodeListId() + " type " + result.getTreeNodeListType()  });                         
               } else {
                    // we failed to find the correct list
                    if (false != throwExceptionOnFound) {
                         // throwing finder exception
                         throw new FinderException("Unable to find an existing  Report Tree Node List when throwFinderExcpetion " + throwExceptionOnFound);
                    } else {
                         // not throwing finder exception
                         return result;
                    }
               }
               
               return result;

          } catch (com.renlalio.metrica.cs.util.MetricaSystemException e) {
               // Rethrown as is, so the generic catch below does not wrap it a second time.
               throw e;
          } catch (FinderException fe) {
               // A FinderException, including one from the node lookup, follows the same flag: it
               // is rethrown or becomes a null result.
               if (false != throwExceptionOnFound) {
                    throw fe;
               } else {
                    return result;
               }

          } catch (Exception e) {
               // if we have an exception then we won't create a new object
               Log.log(LogTypes.DEBUG,
                       "rep_rts_generalDeb",
                       new String[] { "Unable to find an existing Report Tree Node List"});		

               Log.log(LogTypes.ERROR,
                       "rep_rts_generalErr",
                       new String[] { (null == e.getMessage())? "No exception message available" : e.getMessage() });

               // Any other failure is wrapped whatever the flag is, so passing false does not hide
               // errors.
               throw new MetricaSystemException("Unable to find an existing  Report Tree Node List", e);
          }
               
}
     /**
      * Wraps the node of each of the list's entries as a ReportTreeNodeImpl, in entry order. This
      * lets List.equals compare the result with a requested nodeList. That check needs the same
      * size and each element equal in order, so the same nodes in another order do not match.
      */
     private static List getReportTreeNodes(RepRtTreeNodeList list) throws java.rmi.RemoteException {
          List nodes = new LinkedList();
          Iterator entries = list.getRepRtTreeNodeListEntrys().iterator();
          while (entries.hasNext()) {
               nodes.add(new ReportTreeNodeImpl(((RepRtTreeNodeListEntry) entries.next()).getRepRtTreeNode()));
          }
          return nodes;
     }

     /**
      * Returns the existing list for nodeList or persists a new one. With throwExceptionOnFound
      * set, an existing list is reported as an error instead of being reused.
      */
     protected static RepRtTreeNodeList createRepRtTreeNodeListList(ReportTreeNodeListType listType, java.util.List nodeList, boolean throwExceptionOnFound) {

		// Sanity Check
		if (1 > nodeList.size()) {
			// Empty lists are rejected before any lookup, whereas the finder alone would only
			// report not found.
			throw new com.renlalio.metrica.cs.util.MetricaSystemException(
				"The list size must be greater than zero.");
		}

		RepRtTreeNodeList result = null;

		try {
			// Passing true makes a missing list arrive as a FinderException, which triggers
			// creation. With true the finder never returns null, so result is set on the lines
			// below.
			result = findRepRtTreeNodeList(listType,  nodeList, true);
				
			if (false != throwExceptionOnFound) {
				// Thrown inside the try, this is caught by the MetricaSystemException clause and
				// rethrown unchanged, not wrapped by the generic clause.
				throw new com.renlalio.metrica.cs.util.MetricaSystemException("A Report Tree Node List ID" + result.getRepRtTreeNodeListId() + " type " + result.getTreeNodeListType());
			}
			// reusing the existing list
			Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String[] {"Using Report Tree Node List ID" + result.getRepRtTreeNodeListId() + " type " + result.getTreeNodeListType() });	
			return result;

		} catch (FinderException fe) {
			// no Report Tree Node List found continue on
		} catch (MetricaSystemException e) {
			// Keeps the existing-list error and other system errors with their own type and
			// message.
			throw e;
		} catch (Exception e) {
			// if we have an exception then we won't create a new object
			Log.log(LogTypes.DEBUG,
				"rep_rts_generalDeb",
				new String[] {
					"Unable to check for an existing Report Tree Node List type " + listType});

			Log.log(
				LogTypes.ERROR,
				"rep_rts_generalErr",
				new String[] {(null == e.getMessage())
					? "No exception message available"
					: e.getMessage()
			});

			throw new MetricaSystemException("Unable to check for an existing  Report Tree Node List type " + listType, e);

		}
		
		// Reached only after a FinderException, that is, when no matching list exists.
		try {
			Log.log(LogTypes.DEBUG,
				"rep_rts_generalDeb",
				new String[] {
					"Attempting to persist new Report Tree Node List type " + listType});
			int size = nodeList.size();		
								
			RepRtTreeNodeListHome listHome =
				RepRtTreeNodeListUtils.getRepRtTreeNodeListHome();

			RepRtTreeNodeList curList = listHome.create(ReportTreeNodeListType.REPORT_DEF_REF_LINK);

			// persist each node and link it into the new list
			for (int ii = 0; ii< size; ii++) {
				
				// Entries are created in path order, index 0 first, each linking a persisted node
				// to curList.
				ReportTreeNode nodePtr = (ReportTreeNode) nodeList.get(ii);	
									
				RepRtTreeNode persistedNode =
					RepRtTreeNodeUtils.createRepRtTreeNode(
							nodePtr, false);
							
				RepRtTreeNodeListEntryUtils
					.getRepRtTreeNodeListEntryHome()
					.create(persistedNode, curList);
			}
			
			result = curList;
			// the list has been built 
		} catch (Exception e) {
			// On a failure part way through, the error is wrapped. The list and entries created
			// before it are not removed here.
			Log.log(LogTypes.DEBUG,
				"rep_rts_generalDeb",
				new String[] {
					"Unable to persist new Report Tree Node List type " + listType});

			Log.log(
				LogTypes.ERROR,
				"rep_rts_generalErr",
				new String[] {(null == e.getMessage())
					? "No exception message available"
					: e.getMessage()
			});

			throw new MetricaSystemException(
				"Unable to persist new Report Tree Node List type " + listType,
				e);

		}
               
		return result;

     
}
   /**
   * <b>Description:</b> This method creates a RepRtTreeNodeList of type ReportTreeNodeListType.REPORT_DEF_REF_LINK.
   * <P>
   * <b>Pre-condition:</b> None.
   * <P>
   * <b>Post-condition:</b> The Node List for the path exists.
   * <P>
   * @param linkPath the path to the referenced node list.
   * @param throwExceptionOnFound whether an exception is thrown when the list already exists.
   * @return RepRtTreeNodeList the Node List with the specified path.
   * <P>
   */
	protected static RepRtTreeNodeList createReportDefRefLink(ReportTreePath linkPath, boolean throwExceptionOnFound) {
		// The path's node list is the set of nodes to match or persist.
		return createRepRtTreeNodeListList(ReportTreeNodeListType.REPORT_DEF_REF_LINK, linkPath.getReportTreeNodeList(), throwExceptionOnFound);     
}


	/**
	 * Obtained once when the class is initialized and shared by all home lookups.
	 */
	private static EJBHomeFactory ejbHomeFactory = EJBHomeFactory.getFactory();

	private static final String BEAN_NAME = "Report Tree Node List Bean";

     /**
      * <b>Description:</b> This method retrieves the home lookup.
      * <P>
      * <b>Pre-condition:</b> None.
      * <P>
      * <b>Post-condition:</b> the EJB home is acquired.
      * <P>
      * 
      * @return RepRtTreeNodeListHome the EJB Home for the bean if found.
	  * <P>
	  */
	public static RepRtTreeNodeListHome getRepRtTreeNodeListHome() {
	 Object objRef = null;
	 
      try {
		RepRtTreeNodeListHome home;
		// Looked up again on each call. The home is not cached in this class.
		home = (RepRtTreeNodeListHome)ejbHomeFactory.lookup(
			"Metrica/ReportTreeService/RepRtTreeNodeList",
			RepRtTreeNodeListHome.class);
			   
		Log.log(LogTypes.DEBUG, "rep_rts_createDeb", new String[] { BEAN_NAME });
	
			
	    return home;
      } catch (java.lang.Exception e) {
          // Any lookup failure, including a failed cast, becomes MetricaSystemException, with a
          // fixed message when the cause has none.
          throw new MetricaSystemException(
		  ((null == e.getMessage())
		   ? "No exception message available"
                                                          : e.getMessage()), e);
                                                          }
                                                          }

        
	/** Cookie used to identify a particular release, patch and clearcase label */
	public static final String SOURCE_VERSION_INFO =
		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeNodeListUtils.java reporting_r4.79.0.4:aset.002265:1:1 03/15/04 @(#)";
 
     
}
