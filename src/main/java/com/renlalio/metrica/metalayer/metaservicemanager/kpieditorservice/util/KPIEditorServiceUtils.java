/*
 * Static helpers for the KPI editor service. They detect whether the groups a user is editing
 * overlap groups already changed in the production KPI super view, convert between the two
 * metacontext list forms, check KPI formulas through a super-view delegator, and carry nested
 * renames into child paths. processComparison gathers changed group names from a
 * KpiSuperViewComparison and the names touched by the current edit, then intersects them with
 * getOverlapCollection into a ComparisonResult. synchronizeRenames relies on replacePrefix to
 * carry a parent rename into the new names of its descendants. The only shared state is the lazily
 * cached vendor-defined name property, and the Timing sections report to PerformanceLogger.LOGGER.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.dbserv.queryservice.util.QSRequestException;
import com.renlalio.metrica.metalayer.core.KpiGroupIterator;
import com.renlalio.metrica.metalayer.core.KpiSuperViewComparison;
import com.renlalio.metrica.metalayer.core.MOSReadInterface;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.MetacontextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.ExternalInterfaceGateway;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPISuperViewDelegatorExtension;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class KPIEditorServiceUtils {

    /**
     * Linear search by String equality. A null or empty collection gives false, and every element
     * must be a non-null String because each is cast and has equals called on it.
     */
    public static boolean listContains(Collection list, String string) {
        if ((list != null) && !list.isEmpty()) {
            Iterator iter = list.iterator();

            while (iter.hasNext()) {
                String groupName =(String)iter.next();
                if (groupName.equals(string)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Reverse lookup that returns the key of the first entry, in the map's iteration order, whose
     * value equals the given string. It returns null when nothing matches or the map is null or
     * empty, and keys and values are cast to String, so a null value fails on equals.
     */
    public static String getKey(Map map, String string) {
        String key = null;

        if ((map != null) && !map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();

                if (((String) entry.getValue()).equals(string)) {
                    key = (String) entry.getKey();

                    break;
                }
            }

            return key;
        } else {
            return key;
        }
    }

    /**
     * Decides whether the user's pending edits collide with changes already made to the production
     * super view, filling only the overlap flag and overlap collection of the result. oldGroups,
     * newGroups and renamedGroups must be non-null since they go straight to addAll, while the two
     * node lists may be null or empty.
     */
    public static ComparisonResult processComparison(KpiSuperViewComparison ksvComp,
            List oldGroups, List newGroups, Map renamedGroups, List nodesBeingAdded,
            List nodesBeingRemoved) {
    	Timing section1 = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.processComparison");
        // construct a comparison result (query production KSV)
        ComparisonResult result = new ComparisonResult();

        Timing section2a = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.processComparison -ksvComp.getAbsentKpiGroups ");
        KpiGroupIterator kpiGroupIterator1 = ksvComp.getAbsentKpiGroups();
        section2a.finished();


        Timing section2b = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.processComparison -ksvComp.getNewlyAvailableKpiGroups ");
        KpiGroupIterator kpiGroupIterator2 = ksvComp.getNewlyAvailableKpiGroups();
        section2b.finished();


        Timing section2c = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.processComparison -ksvComp.getNewlyAvailableKpiGroups ");
        KpiGroupIterator kpiGroupIterator3 = ksvComp.getSvVersionChanges();
        section2c.finished();

        // build a tree data structure of group names that have been updated


        // we want a TreeSet to have a unique list of group names
        Timing section3a = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.processComparison -building Tree: groupsThatHaveBeenUpdated ");
        // The TreeSet drops duplicates, so a group reported both as absent and as version-changed
        // counts once, and the names stay sorted.
        TreeSet groupsThatHaveBeenUpdated = new TreeSet();

        // Groups absent in production and groups whose super-view version changed both count as
        // updated. Either iterator may be null, and then it adds nothing.
        if (kpiGroupIterator1 != null) {
            while (kpiGroupIterator1.hasNextKpiGroup()) {
                groupsThatHaveBeenUpdated.add(kpiGroupIterator1.nextKpiGroup().getKpiGroupName());
            }
        }


        // iterate through KSV change list and for each, get the newly
        // updated KpiGroup name.
        if (kpiGroupIterator3 != null) {
            while (kpiGroupIterator3.hasNextKpiGroup()) {
                groupsThatHaveBeenUpdated.add(kpiGroupIterator3.nextKpiGroup().getKpiGroupName());
            }
        }
        section3a.finished();

        // iterate through the group names list (old/new), renamedList, oldGroupList, newGroupList
        // create a list of KpiGroup in the KpiSuperView that the user is editing.
        Timing section3b = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.processComparison -building Tree: groupsBeingUpdated ");
        TreeSet groupsBeingUpdated = new TreeSet();
        groupsBeingUpdated.addAll(oldGroups);
        groupsBeingUpdated.addAll(newGroups);
        // For renames only the keys, the group names before renaming, are collected.
        groupsBeingUpdated.addAll(renamedGroups.keySet());


        // An added node marks the group it is being placed in, while a removed node below marks
        // its parent group.
        if ((nodesBeingAdded != null) && !nodesBeingAdded.isEmpty()) {
            Iterator nodeIter = nodesBeingAdded.iterator();

            while (nodeIter.hasNext()) {
                KPINodeInfo currentNode = (KPINodeInfo) nodeIter.next();
                groupsBeingUpdated.add(currentNode.getCurrentGroupPath());
            }
        }

        if ((nodesBeingRemoved != null) && !nodesBeingRemoved.isEmpty()) {
            Iterator nodeIter = nodesBeingRemoved.iterator();

            while (nodeIter.hasNext()) {
                KPINodeInfo currentNode = (KPINodeInfo) nodeIter.next();
                groupsBeingUpdated.add(currentNode.getParentGroupPath());
            }
        }
        section3b.finished();


        // intersection 
        Collection overlapCollection = KPIEditorServiceUtils.getOverlapCollection(
                groupsThatHaveBeenUpdated, groupsBeingUpdated);

        // Example: updated {A, B} and being edited {B, C} give the overlap [B], so the flag is
        // true. With no common name the collection is empty and the flag is false.
        if (overlapCollection.isEmpty()) {
            result.setOverlap(false);
        } else {
            result.setOverlap(true);
        }

        if (overlapCollection != null) {
            result.setOverlapCollection(overlapCollection);
        }

        section1.finished();
        return result;
    }

    /**
     * Intersection by equals using a nested scan, so the cost is the product of the two sizes.
     * Elements come out in the first collection's iteration order, and when both inputs are sets,
     * as in processComparison, each common element is added once.
     */
    public static Collection getOverlapCollection(Collection groupsThatHaveBeenUpdated,
            Collection groupsBeingUpdated) {
    	Timing section1 = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceUtils.getOverlapCollection ");
        Vector overlapCollection = new Vector();
        Iterator changedIter = groupsThatHaveBeenUpdated.iterator();

        while (changedIter.hasNext()) {
            Object changedGroup = changedIter.next();
            Iterator inKPISuperViewIter = groupsBeingUpdated.iterator();

            while (inKPISuperViewIter.hasNext()) {
                Object groupInKPISuperView = inKPISuperViewIter.next();

                if (changedGroup.equals(groupInKPISuperView)) {
                    overlapCollection.add(changedGroup);
                }
            }
        }
        section1.finished();
        return overlapCollection;
    }

    /**
     * Turns each MetaContextType into a Metacontext named after its parent metacontext and valued
     * with the type's own name. A null or empty input gives an empty list, never null.
     */
    public static LinkedList /* Metacontext */ convertMetaContextList(MetaContextList metaContextList) {
        LinkedList metaContextLL = new LinkedList();
        if ((metaContextList != null) && !metaContextList.isEmpty()) {
            Iterator contextIT = metaContextList.iterator();
            while (contextIT.hasNext()) {
            	MetaContextType metaContextType = (MetaContextType) contextIT.next();
            	String metacontextname = metaContextType.getParentMetaContext().getName();
            	String metacontextvalue = metaContextType.getName();
                metaContextLL.add(new Metacontext(metacontextname, metacontextvalue));
            }
        }
        return metaContextLL;
    }

    /**
     * Inverse of the overload above: each Metacontext name and value pair is resolved through
     * MetaContextHandler, and a failed lookup ends the conversion by propagating
     * ObjectNotFoundException. The argument must be non-null, while a null or empty metacontext
     * collection gives an empty list.
     */
    public static MetaContextList /* MetaContextType */ convertMetaContextList(MetacontextList metacontextList) throws ObjectNotFoundException {
        MetaContextList metaContextList = new MetaContextList();
        Collection metacontexts = metacontextList.getMetacontexts();
        if ((metacontexts != null) && !metacontexts.isEmpty()) {
            Iterator<Metacontext> contextIT = (Iterator<Metacontext>) metacontexts.iterator();
            while (contextIT.hasNext()) {
                Metacontext metacontext = contextIT.next();
                metaContextList.add(MetaContextHandler.getMetaContextType(
                		                            metacontext.getMetacontextName(), 
                		                            metacontext.getMetaContextValue()));
            }
        }
        return metaContextList;
    }
    
    
    /**
     * Prints a KPI node's type, its metacontexts and, for each metacontext combination, the
     * formula and time aggregations to standard output. It changes the node's current metacontext
     * types while printing and finally sets each one to the first of its allowed types.
     */
    public static void displayNodeInfo(KPINodeInfo node) {
        // Starts as the empty set, so the reset loops below do nothing when the node has no
        // metacontext table.
        Set metaContextsKeys = Collections.EMPTY_SET;
        
        if (node.getName() != null) {
            System.out.println("KPI name = " + node.getName());
            if (node.getKPIType() != null) {
                System.out.println("KPI type = " + node.getKPIType().toString());
                System.out.println("\tis characteristic: " +
                    node.getKPIType().isCharacteristic());
                System.out.println("\tis complex: " +
                    node.getKPIType().isComplex());
                System.out.println("\tis ratio: " +
                    node.getKPIType().isRatio());
                System.out.println("\tis simple: " +
                    node.getKPIType().isSimple());
            } else {
            	System.out.println("KPI type is null");
            }
        }
        
        
        Hashtable metaContextTable = node.getMetaContexts();
        if (metaContextTable != null) {
            System.out.println("\tMetacontexts:");
            metaContextsKeys = metaContextTable.keySet();
            MetaContext tempMetaContext = null;
            for (Iterator<MetaContext> iter = metaContextsKeys.iterator(); iter.hasNext();) {
                String defaultMetaContextType = "null";
            
            	tempMetaContext = iter.next();
            	// The default printed is the table's value for this metacontext, or the text
            	// "null" when none is stored.
            	if (metaContextTable.get(tempMetaContext) != null) {
            		defaultMetaContextType = 
            			((MetaContextType)metaContextTable.get(tempMetaContext)).getName();	
            	}
                System.out.println("\t" + tempMetaContext.getName() + 
                                   " (with default metacontext type " +
                                   defaultMetaContextType +  
                                   ")");
                System.out.println("\t\tand allowed metacontext types:");
                for (Iterator<MetaContextType> iter2 = tempMetaContext.getAllowedTypes().iterator(); iter2.hasNext(); ) {
                    System.out.println("\t\t" + iter2.next().getName());
                }
                System.out.println("\t\tand properties:");
                if (tempMetaContext.getProperties() != null && !tempMetaContext.getProperties().isEmpty()) {
					for (Iterator<Map.Entry> iter2 = tempMetaContext
							.getProperties().entrySet().iterator(); iter2.hasNext();) {
						Map.Entry<String, String> entry = iter2.next();
						System.out.println("\t\t\t" + entry.getKey() + "=" + entry.getValue());
					}                	
                } else {
                	System.out.println("\t\tnone");
                }
            }
        }
        
        
        Hashtable timeAggregations = node.getTimeAggregations();
        if (timeAggregations != null) {
            TreeSet timeAggregationTree = null;
            
            for (Iterator<Map.Entry> timeAggregationIter = timeAggregations.entrySet().iterator(); timeAggregationIter.hasNext(); ) {
                // Clear out the old metacontext values
            	MetaContext tempMetaContext2 = null;
                // Before each combination is applied, every known metacontext is reset to its
                // first allowed type, so a metacontext missing from this entry's key does not keep
                // the value set for the previous entry. Failures are printed, not thrown.
                for (Iterator<MetaContext> metaContextIter = metaContextsKeys.iterator(); metaContextIter.hasNext();) {
                	tempMetaContext2 = metaContextIter.next();
                    try {
                        node.setCurrentMetaContextType(tempMetaContext2.getName(),
                            (MetaContextType) tempMetaContext2.getAllowedTypes().first());
                    } catch (ObjectNotFoundException onfe) {
                        System.out.println(onfe);
                    }
                }
                
                // Process the object
            	Map.Entry<MetaContextList,TreeSet<TimeAggregationObject>> entry = timeAggregationIter.next();
                // The key lists the metacontext types that select this entry. Each one is made
                // current on the node before the formula is read, so getFormula runs with this
                // combination in place.
                MetaContextList metaContextList = entry.getKey();
                System.out.println("MetaContextList:");
                for (Iterator<MetaContextType> iter = metaContextList.iterator(); iter.hasNext();) {
                	MetaContextType metaContextType = iter.next();
                    
                    try {
                        node.setCurrentMetaContextType(metaContextType.getParentMetaContext().getName(), 
                            metaContextType);
                    } catch (ObjectNotFoundException onfe) {
                        System.out.println(onfe);
                    }
                    System.out.println("\t" + metaContextType.getParentMetaContext().getName() + 
                                       "\t:\t" + metaContextType.getName());
                }

                try {
                    // A formula lookup failure is printed and the time aggregations are still
                    // listed.
                    System.out.println("Formula: " + node.getFormula());
                } catch (ObjectNotFoundException onfe) {
                    System.out.println(onfe);
                }
                
                System.out.println("TimeAggregations:");
                timeAggregationTree = entry.getValue();
                for (Iterator<TimeAggregationObject> iter = timeAggregationTree.iterator(); iter.hasNext();) {
                    TimeAggregationObject temp = iter.next();
                    System.out.println("\t" + temp.getTimeAggregationType().toString() + 
                                       "\t:\t" + temp.getTimeAggregationFormula().toString());
                    System.out.println("\tTimeAggregation properties:");

                    TreeSet tps = temp.getTimeAggregationProperties();

                    // The output tells a null property set apart from an empty one.
                    if (tps == null) {
                        System.out.println("\tPRoperties object is null");
                    } else if (tps.isEmpty()) {
                        System.out.println("\tPRoperties object is empty");
                    } else {
                        for (Iterator<TimeAggregationPropertyObject> tpi = tps.iterator(); tpi.hasNext();) {
                            TimeAggregationPropertyObject tpo = tpi.next();
                            System.out.println("\t\t" + tpo.getTimeAggregationPropertyName() +
                                               "\t:\t" + tpo.getTimeAggregationPropertyValue());
                        }
                    }
                }
            }
        }

        // Now set all metacontexts back to default
        if (node.getMetaContexts() != null) {
            // The summary context is printed before and after the reset, so the effect of
            // restoring defaults shows. A failed lookup of "summary" only prints a stack trace.
            try {
                System.out.println("****************Summary context:" +
                                   node.getCurrentMetaContextType("summary"));
            } catch (ObjectNotFoundException e) {
                e.printStackTrace();
            }
            System.out.println("****************Setting each metacontext back to default");
            MetaContext tempMetaContext3 = null;
            // Final pass that sets each metacontext to the first of its allowed types and prints
            // failures instead of throwing them.
            for (Iterator<MetaContext> metaContextIter = metaContextsKeys. iterator(); metaContextIter.hasNext();) {
            	tempMetaContext3 = metaContextIter.next();
                try {
                    node.setCurrentMetaContextType(tempMetaContext3.getName(),
                        (MetaContextType) tempMetaContext3.getAllowedTypes().first());
                } catch (ObjectNotFoundException onfe) {
                    System.out.println(onfe);
                }
            }
            try {
                System.out.println("****************Summary context:" +
                                   node.getCurrentMetaContextType("summary"));
            } catch (ObjectNotFoundException e1) {
                e1.printStackTrace();
            }
        }
    }
    /**
     * checkExpressions
     * 
     * returns a list of all the invalid expressions
     * 
     * @param mc array of metaattribute components to be checked for validity
     * @throws MetaLayerAccessException 
     */
    public static String checkExpressions(MetaattributeComponent[] mc, 
            UserDetailsInterface userDetails,
            ExternalInterfaceGateway eig) throws MetaLayerAccessException {
        // A new delegator is built on each call from the user's amendable super view and MO
        // service, and its checkExpressions result is returned unchanged.
        return (new KPISuperViewDelegatorExtension(eig.getAmendableKpiSuperView(userDetails),
        		eig.getMOService(userDetails),
        		userDetails)).checkExpressions(mc);
    }

    /**
     * checkExpression
     * 
     * returns a Valid/Invalid string notation based on the expression
     * 
     * @param mc metaattribute component
     * @throws MetaLayerAccessException 
     */
    public static String checkExpression(MetaattributeComponent mc,
            UserDetailsInterface userDetails,
            ExternalInterfaceGateway eig) throws MetaLayerAccessException {
        // Starts as INVALID and becomes VALID only when the delegator accepts the formula. Any
        // exception leaves it INVALID unless an SQLException turns up in the exception's cause
        // chain.
        String valid = KPIEditorCommonConstants.INVALID;

        try {
            KPISuperViewDelegatorExtension svde;
            svde = new KPISuperViewDelegatorExtension(eig.getAmendableKpiSuperView(userDetails),
            		eig.getMOService(userDetails),
            		userDetails);
            if (svde.checkExpression(mc)) {
                valid = KPIEditorCommonConstants.VALID;
            }
        } catch (Throwable t) {
        	KPIEditorServiceLog.logWarningMessage("Error checking formula " 
        			+ mc.getComponentFormula() 
        			+ ": " + t.getMessage());
        	// MetaLayerAccessException is rethrown after the warning, so access failures reach the
        	// caller instead of being reported as an invalid formula.
        	if (t instanceof MetaLayerAccessException) {
        		throw (MetaLayerAccessException)t;
        	}
        	// Walks wrapped causes through the known wrapper types. The first SQLException
        	// supplies the returned message, and any other type or a null cause ends the walk.
        	// Example: a MetricaSystemException wrapping a ServerException whose detail is an
        	// SQLException returns that SQLException's message instead of INVALID.
        	while (t != null) {
        		if (t instanceof SQLException) {
        			valid = t.getMessage();
        			t = null;
        		} else if (t instanceof MetricaSystemException) {
        			t = ((MetricaSystemException)t).getException();
        		} else if (t instanceof MetricaBusinessException) {
        			t = ((MetricaBusinessException)t).getException();
        		} else if (t instanceof ServerException) {
            		t = ((ServerException)t).detail;
            	} else if (t instanceof QSRequestException) {
            		t = ((QSRequestException)t).getException();
            	} else {
        			t = null;
        		}
        	}
        }

        return valid;
    }

    /**
     * @param metaAttribute to check
     * @return true if a meta attribute component exists for the meta attribute
     * @throws MetaLayerAccessException 
     */
    public static boolean isCharacteristic
        (  MOSReadInterface mosri,
           Metaattribute metaAttribute ) throws MetaLayerAccessException {  	
    	MetaattributeComponent mc = null;
    	LinkedList metacontextNames = new LinkedList();
        // The component is looked up by the qualified name, parent description plus dot plus
        // display name, with an empty metacontext list.
        String metaAttrFullName = metaAttribute.getParentObjectDesc() + "." + metaAttribute.getDisplayName();
    	try {
    		// Both lookup failures are logged and rethrown as MetaLayerAccessException with the
    		// cause attached, so a result is returned only after a successful lookup.
    		mc = mosri.getMetaattributeComponent(metaAttrFullName, metacontextNames);
    	} catch (MetricaBusinessException ex) {
            KPIEditorServiceLog.
            logWarningMessage(
                "KPI Preview: " +
                "Error retrieving meta attribute component for " + 
                metaAttrFullName);
    		throw new MetaLayerAccessException(
    	            "Error retrieving meta attribute component for " + 
    	            metaAttrFullName,
    	            ex);
    	} catch (RemoteException re) {
            KPIEditorServiceLog.
            logWarningMessage(
                "KPI Preview: Error retrieving meta attribute component for " + 
                metaAttrFullName);
            throw new MetaLayerAccessException(
                    "Error retrieving meta attribute component for " + 
                    metaAttrFullName,
                    re);
        } 
        // A null component means the attribute is not treated as characteristic.
        return (mc != null);
    }
    
    /**
     * Checks if two lists of metacontexts are the same
     * 
     * @param list1
     * @param list2
     * @return true if every metacontext of list1 is in list2 and both lists have the same size
     */
    public static boolean listsAreEqual(
    		LinkedList list1,
    		LinkedList list2) {
    	Metacontext metacontext1 = null;
    	Metacontext metacontext2 = null;
    	boolean metacontextFound = false;
    	boolean result = true;
    	    	    	    	
    	// Empty lists are settled first: two empty lists are equal, and exactly one empty list
    	// makes them unequal. Both lists must be non-null.
    	if (list1.isEmpty() && list2.isEmpty()) {
    		// The empty list is equal to the empty list.
    		result = true;
    	} else if (list1.isEmpty() || list2.isEmpty()) {
    		// The empty list is not equal to any other list.
    		result = false;
    	} else {
        	// The iterators start at the head of each list. Every element of list1 is searched for
        	// in list2 by metacontext name and value rather than by identity, and the outer loop
        	// stops at the first element without a match.
        	Iterator iterator1 = list1.listIterator(list1.indexOf(list1.getFirst()));
        	while (iterator1.hasNext() && result) {
        		metacontext1 = (Metacontext) iterator1.next();
        		
        		Iterator iterator2 = list2.listIterator(list2.indexOf(list2.getFirst()));
        		metacontextFound = false;
        		while (iterator2.hasNext() && !metacontextFound) {
        			metacontext2 = (Metacontext) iterator2.next();
        			if ((metacontext1.getMetacontextName().
        					equals(metacontext2.getMetacontextName())) &&
        					(metacontext1.getMetaContextValue().
        							equals(metacontext2.getMetaContextValue()))) {
        				metacontextFound = true;
        			}
        		}
        		if (!metacontextFound) {
        			result = false;
        		}
        	}
        	// Sizes are compared only after matching. Example: [(unit,kg)] against
        	// [(unit,kg),(scope,all)] finds every element of the first list but still fails
        	// because 1 differs from 2.
        	if (result) {
        		result = (list1.size() == list2.size());
        	}
    	}
    	
    	return result;
    }
    
    /**
     * synchronizeRenames
     * 
     * changes the old names of nodes to reflect a name change
     *
     * @param renamed list of names that were changed
     * @return the sorted map of renames
     */
    public static Map synchronizeRenames(Map renamed) {
    	// Works on a sorted copy, so each path is visited before any longer path that starts with
    	// it. A parent's rename is therefore already applied to a descendant's new name before
    	// that descendant's own children are rewritten, and nested renames build on each other.
    	TreeMap sortedRenames = new TreeMap(renamed);
    	Map results = new HashMap();
    	// setValue changes only values, so this key iterator stays valid while the inner loop
    	// rewrites entries.
    	Iterator keys = sortedRenames.keySet().iterator();
    	while (keys.hasNext()) {
    		String oldPath = (String)keys.next();
    		String newPath = (String)sortedRenames.get(oldPath);
    		// oldPath + "\0" is the smallest string greater than oldPath, so the tail view starts
    		// just after the current key. Example: with {"A" -> "B", "A.x" -> "A.y"}, visiting "A"
    		// rewrites the value of "A.x" to replacePrefix("B.", "A.y") = "B.y".
    		Iterator renameIt = sortedRenames.tailMap(oldPath + "\0").entrySet().iterator();
    		while (renameIt.hasNext()) {
    			Map.Entry entry = (Map.Entry) renameIt.next();
    			// The dot test excludes keys such as "AB" that sort after "A" but are not its
    			// children.
    			if (((String)entry.getKey()).startsWith(oldPath + ".")) {
    				entry.setValue(replacePrefix(newPath + ".", (String)entry.getValue()));  				
    			}
    		}
    	}
    	
    	// The result is the rewritten sorted copy, keyed by the original paths; the TreeMap
    	// constructor copied the argument, so the argument map keeps its values.
    	return sortedRenames;
    }
    
    /**
     * Replaces as many leading dot-separated segments of original as prefix has and keeps the
     * rest. Example: prefix "X.Y." has 2 tokens, so "a.b.c" loses "a." and "b." and becomes
     * "X.Y.c".
     */
    private static String replacePrefix(String prefix, String original) {
    	int tokenCount = 0;
    	String result = original;
    	for (StringTokenizer st = new StringTokenizer(prefix, "."); st.hasMoreTokens() && !st.nextToken().equals("");) {
    		tokenCount++;
    	}
    	
    	// strip as many leading segments from the original as the prefix has
    	while(result.indexOf(".") > -1 && result.indexOf(".") + 1 < result.length()) {
			if (tokenCount-- <= 0)
				break;				
    		result = result.substring(result.indexOf(".") + 1);
		}
    	return prefix + result;
    }
    
    /**
     * printMap
     * 
     * A method to print a map for debugging
     * 
     * @param message
     * @param map
     */
    public static void printMap(String message, Map map) {
    	// Keys and values are cast to String, so the map must hold only strings. A null or empty
    	// map prints just the message.
    	System.out.println(message);
    	if (map != null && !map.isEmpty()) {
    		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
    			Map.Entry entry = (Map.Entry)it.next();
    			System.out.println((String)entry.getKey() + "\t\t" + (String)entry.getValue());
    		}
    	}
    }

    /**
     * Get the name of the meta-attribute property used to define
     * vendor-defined names of KPI's, KPI components and associated classifiers
     *
     */
    public static String getVendorDefinedNameProperty() {
        // Read from the property service on first use and cached in the static field. If the
        // lookup returns null, it is tried again on the next call.
        if (vendorDefinedNameProperty == null) {
            vendorDefinedNameProperty =
                    CommonServicesWrapper.getProperty(
                    CommonServicesWrapper.getPropertyServiceContextForProperties(),
                    "vendor_defined_name_property");
        }
        return vendorDefinedNameProperty;
    }
    
    public static void setVendorDefinedNameProperty(KPINodeInfo node,
    		Metaattribute metaAttribute) {
    	// The property is named by the configured property name and takes the meta attribute's own
    	// value for that name, so every node stores its vendor-defined name under the same key.
    	KPIPropertyObject vendorDefinedNameProp =
        	new KPIPropertyObject(KPIEditorServiceUtils.getVendorDefinedNameProperty(),
        			metaAttribute.getProperty(
        					KPIEditorServiceUtils.getVendorDefinedNameProperty()), 
        					true);
    	node.addKPIProperty(vendorDefinedNameProp);
    }
    
	/**
	 * Cache shared by all callers of getVendorDefinedNameProperty; null means the property has not
	 * been read yet.
	 */
	private static String vendorDefinedNameProperty = null;
}
