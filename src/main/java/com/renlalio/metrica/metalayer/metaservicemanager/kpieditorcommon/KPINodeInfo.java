/*
 * Holds the editing state of one KPI node: its type, a sorted set of KPI properties, a table from
 * each attached MetaContext to its currently selected MetaContextType, and a table from
 * MetaContextLists (combinations of selected types) to sorted sets of TimeAggregationObjects that
 * carry formulas. Selecting types with setCurrentMetaContextType decides which combination is
 * current. The formula getters and setters then build a MetaContextList from the current
 * selections, prune it with removeDefaultContextValues, and look for an equal key in the time
 * aggregation table. Most mutators raise the inherited needs-saving flag. clone copies all three
 * collections into a parentless, unsaved node.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * A KPI node in the editor tree, with a fixed node type. Equality and ordering both use the name
 * ignoring case, but only equality also looks at the parent.
 */
public class KPINodeInfo extends GenericNodeInfo implements Cloneable, Comparable
{
  /**
   * Sorted set of KPIPropertyObject, null until addKPIProperty or setKPIProperties runs. Lookups
   * by property name walk the whole set.
   */
  private TreeSet _kpiProperties;
  /**
   * Key is an attached MetaContext and value is the MetaContextType selected in it. The values
   * together form the current context list that most formula lookups use.
   */
  private Hashtable _metaContexts;
  /**
   * Key is a MetaContextList with default values already pruned, and value is a TreeSet of
   * TimeAggregationObject. Lookups compare keys with equals, so two lists holding equal types
   * match the same entry.
   */
  private Hashtable _timeAggregations;
  /**
   * Stored as given. getKPIType reports null here and the two unknown types alike as null, while
   * isCharacteristic reads this field directly.
   */
  private KPIType _kpiType = null;
  /**
   * When non-null, all three group path getters return it instead of the inherited result.
   */
  private String _overriddenGroupPath;
  private String _dataType = null;
  
  /**
   * Build a new, empty KPINodeInfo instance
   */
  public KPINodeInfo( String kpiName )
  {
    // The KPI type stays null, so getKPIType and isCharacteristic both return null until
    // setKPIType is called.
    super( kpiName, KPIEditorCommonConstants.KPI_NODE_TYPE );
  }
  
  
  /**
   * Build a new, empty KPINodeInfo instance
   */
  public KPINodeInfo( String kpiName, KPIType kpiType )
  {
    super( kpiName, KPIEditorCommonConstants.KPI_NODE_TYPE );
    this._kpiType = kpiType;
  }
  
  
  /**
   * Build a new KPINodeInfo instance
   * @param kpiName
   * @param kpiType
   * @param fullyQualifiedGroupName : permanent override of group name
   */
  public KPINodeInfo( String kpiName, KPIType kpiType, String fullyQualifiedGroupName )
  {
    super( kpiName, KPIEditorCommonConstants.KPI_NODE_TYPE );
    this._kpiType = kpiType;
    // The override takes effect at once in getInitialParentGroupPath, getParentGroupPath and
    // getCurrentGroupPath.
    _overriddenGroupPath = fullyQualifiedGroupName;
  }
  
  /**
   * Set a permanent overridden group into which the KPI will be added.
   * @param fullyQualifiedGroupName  : null if not to be used
   */
  public void setOverriddenGroupPath( String fullyQualifiedGroupName )
  {
    // Passing null hands the group path back to the inherited logic.
    _overriddenGroupPath = fullyQualifiedGroupName;
  }
  
  public void setDataType( String dataType )
  { 
    _dataType = dataType; 
  }
    
  public void setKPIType( KPIType kpiType )
  {
    // validateKPIType accepts every value, so the new type is stored in every case.
    if( validateKPIType( kpiType ) )
    {
      // The old type is read through getKPIType, which turns unknown types into null. Moving away
      // from an unset or unknown type therefore keeps the existing time aggregations.
      if( ( getKPIType() != null ) && ( !_kpiType.equals( kpiType ) ) )
      {
        // KPI type has changed - the time aggregations are reset
        _timeAggregations = new Hashtable();
        // Formulas filed under the old type are dropped together with the old table, so the node
        // must be saved.
        setNeedsSaving( true );
      }

      _kpiType = kpiType;
    }
  }
  
  
  public void setKPIProperties( TreeSet kpiProperties )
  {
    // The caller's set is stored itself, so later changes the caller makes show up here without
    // raising the needs-saving flag.
    this._kpiProperties = kpiProperties;
    setNeedsSaving( true );
  }
  
  
  public void setCurrentMetaContextType( String contextName, MetaContextType metaContextType )
  throws ObjectNotFoundException
  {
    // The entry is a live view of the Hashtable, so setValue below changes this node's selection
    // in place.
    Map.Entry mapEntry = getMetaContextMapEntry( contextName );
    MetaContextType type = null;

    if( mapEntry != null )
    {
      // Membership is checked by a linear scan with equals rather than TreeSet.contains, which
      // would use compareTo.
      TreeSet allowedTypes = ( ( MetaContext ) mapEntry.getKey() ).getAllowedTypes();
      Iterator typeIterator = allowedTypes.iterator();
      while( typeIterator.hasNext() )
      {
        MetaContextType currentType = ( MetaContextType ) typeIterator.next();
        if( currentType.equals( metaContextType ) )
        {
          type = metaContextType;
          break;
        }
      }
      
      if( type == null )
      {
        // Only the time aggregation context accepts a type that is not yet allowed. Any other
        // context rejects it with ObjectNotFoundException.
        if( contextName.equals( MetaContextHandler.TIME_AGGREGATION_NAME ) )
        {
          // Special case - unknown time aggregation types are added to the time aggregation context
          MetaContext timeAggCtx = MetaContextHandler.getMetaContext( contextName );
          // A type that has no parent is tied to the context that MetaContextHandler returns for
          // this name.
          if( metaContextType.getParentMetaContext() == null )
          {
            metaContextType.setParentMetaContext( timeAggCtx );
          }
          // An ID of 0 counts as unassigned. The new ID is the number of allowed types before the
          // add, so with 4 allowed types the new one gets ID 4.
          if( metaContextType.getTypeID() == 0 )
          {
            metaContextType.setTypeID( timeAggCtx.getAllowedTypes().size() );
          }
          
          TreeSet timeAggTypes = timeAggCtx.getAllowedTypes();
          timeAggTypes.add( metaContextType );
          // The extended set is written back to the handler's context after the add.
          timeAggCtx.setAllowedTypes( timeAggTypes );
          
          type = metaContextType;
        }
        else
        {
          throw new ObjectNotFoundException
          ( 
            "The MetaContextType " + metaContextType.getName() + " is not associated with the MetaContext " + contextName + "; cannot set it as the currently selected type" 
          );
        }
      }
      
      // Only the selection changes, so the needs-saving flag is left as it was.
      mapEntry.setValue( type );
    }
    else
    {
      throw new ObjectNotFoundException( "The " + contextName + " metacontext is not associated with the KPI " + getName() );
    }
  }
  
  
  /**
   * typeID is a position in the sorted allowed-type set. For allowed types {a, b, c}, ID 1 selects
   * b. A position outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
   */
  public void setCurrentMetaContextType( String contextName, int typeID )
  throws ObjectNotFoundException
  {
    Map.Entry mapEntry = getMetaContextMapEntry( contextName );

    if( mapEntry != null )
    {      
      MetaContext ctx = ( MetaContext ) mapEntry.getKey();
      Object type = null;

      TreeSet allowedTypes = null;
      
      if( contextName.equals( MetaContextHandler.TIME_AGGREGATION_NAME ) )
      {
        // The time aggregation context takes its candidates from getTimeAggregationAllowedTypes
        // instead of the plain allowed types.
        allowedTypes = ctx.getTimeAggregationAllowedTypes();
      }
      else
      {
        allowedTypes = ctx.getAllowedTypes();
      }
      
      if( allowedTypes.size() > 0 )
      {
        // The TreeSet is copied into a Vector so that the sorted order can be indexed.
        Vector allowedTypesVector = new Vector( allowedTypes );
        type = allowedTypesVector.get( typeID );
      }
      else
      {
        // Whatever the context, an empty allowed set selects the none time aggregation type.
        type = MetaContextHandler.getNoneTimeAggregationType();
      }
      
      mapEntry.setValue( type );
    }
    else
    {
      throw new ObjectNotFoundException( "The " + contextName + " metacontext is not associated with the KPI " + getName() );
    }
  }
  
  
  public void setMetaContexts( Hashtable metaContexts )
  {
    // The table is stored as given and not copied.
    this._metaContexts = metaContexts;
    setNeedsSaving( true );
  }
  
  
  public void setTimeAggregations( Hashtable timeAggs )
  {
    // The table is stored as given, and clone relies on this setter too.
    this._timeAggregations = timeAggs;
    setNeedsSaving( true );
  }
  
  
  /**
   * Add or update the formula for a particular time aggregation type
   * @param timeAggTypeIndex
   * @param formula
   * @throws ObjectNotFoundException
   */
  public void setBaseFormula( int timeAggTypeIndex, Formula formula ) throws ObjectNotFoundException
  {
    // Base formulas are filed under the default grouping aggregation and the time aggregation type
    // chosen by index. The index selection made below stays in place after the method returns.
    boolean formulaOK = false;
    
    Object mContext = null;
    
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      // This call can throw ObjectNotFoundException, or an index error when the index is out of
      // range.
      this.setCurrentMetaContextType( MetaContextHandler.TIME_AGGREGATION_NAME, timeAggTypeIndex );
      
      // Copying the values into a new HashSet keeps the pruning steps below from touching the
      // selection table.
      Collection currentTypes = new HashSet( _metaContexts.values() );
      // Swaps any non-default grouping type for the default one. getBaseFormula does the same, so
      // both methods use the same key.
      currentTypes = this.setGroupingAggregationToDefault( currentTypes );
      currentTypes = removeDefaultContextValues( currentTypes );
      
      MetaContextList contextList = new MetaContextList( currentTypes );
      
      if( ( _timeAggregations != null ) && !_timeAggregations.isEmpty() )
      {
        Iterator contextListIterator = _timeAggregations.keySet().iterator();
        while( contextListIterator.hasNext() )
        {
          MetaContextList typeList = ( MetaContextList ) contextListIterator.next();
          
          // Only the first object in a matching set receives the formula. Later objects keep
          // theirs.
          if( typeList.equals( contextList ) )
          {
            TreeSet formulaSet = ( TreeSet ) _timeAggregations.get( typeList );
            
            Iterator formulaSetIterator = formulaSet.iterator();
            if( formulaSetIterator.hasNext() )
            {
              TimeAggregationObject tag = ( TimeAggregationObject ) formulaSetIterator.next();
              tag.setTimeAggregationFormula( formula );
              formulaOK = true;
              setNeedsSaving( true );
              break;
            }
          }
        }
      }
      if( !formulaOK )
      {
        // No set could be found for the current list of MetaContextTypes
        // Add a new formula
        if( ( formula.toString() != null ) && !formula.isEmpty() )
        {
          TreeSet newTAList = new TreeSet();
          TimeAggregationType taType = this.getCurrentlySelectedTimeAggregationType();
          TimeAggregationObject timeAggregationObject = 
            new TimeAggregationObject( taType, formula, true, null );
          // added under the default grouping aggregation, where it is looked up above
          MetaContextType grouping = this.getCurrentMetaContextType( MetaContextHandler.getGroupingAggregationName() );
          this.setCurrentMetaContextType( MetaContextHandler.getGroupingAggregationName(), MetaContextHandler.getDefaultGroupingAggregationType() );
          this.addTimeAggregationForCurrentContextList( timeAggregationObject );
          this.setCurrentMetaContextType( MetaContextHandler.getGroupingAggregationName(), grouping );
          setNeedsSaving( true );
          timeAggregationObject.getTimeAggregationProperties().add( 
            new TimeAggregationPropertyObject
            ( 
             getBaseComponentPropertyName(), _kpiType.toString(), true  
            ) 
          );
        }
      }
    }
    else
    {
      throw new ObjectNotFoundException( "Cannot set formula " + formula.toString() + " for KPINodeInfo object " + getName() + ": no MetaContexts currently selected" );
    }
  }
  
  
  /**
   * Add or update the formula for the current list of meta contexts
   * @param formula
   * @throws ObjectNotFoundException
   */
  public void setFormula( Formula formula ) throws ObjectNotFoundException
  {
    boolean formulaOK = false;
    
    Object mContext = null;
    
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      // Unlike setBaseFormula, this works on the selections as they stand, with no swap of the
      // grouping type and no time aggregation chosen by index.
      Collection currentTypes = new HashSet( _metaContexts.values() );
      currentTypes = removeDefaultContextValues( currentTypes );
      
      MetaContextList contextList = new MetaContextList( currentTypes );
      
      if( ( _timeAggregations != null ) && !_timeAggregations.isEmpty() )
      {
        Iterator contextListIterator = _timeAggregations.keySet().iterator();
        while( contextListIterator.hasNext() )
        {
          MetaContextList typeList = ( MetaContextList ) contextListIterator.next();
          
          if( typeList.equals( contextList ) )
          {
            TreeSet formulaSet = ( TreeSet ) _timeAggregations.get( typeList );
            
            Iterator formulaSetIterator = formulaSet.iterator();
            while( formulaSetIterator.hasNext() )
            {
              TimeAggregationObject tag = ( TimeAggregationObject ) formulaSetIterator.next();
              // If the stored formula differs, it is overwritten and the scan stops. If it is
              // equal, the formula counts as already present and the scan goes on.
              if( !tag.getTimeAggregationFormula().equals( formula ) )
              {
                tag.setTimeAggregationFormula( formula );
                setNeedsSaving( true );
                break;
              }
              else
              {
                formulaOK = true;
              }
            }
          }
        }
      }
      if( !formulaOK )
      {
        // No set could be found for the current list of MetaContextTypes
        // Add a new formula
        TreeSet newTAList = new TreeSet();
        // The new object takes the selected time aggregation type, or the none type when no time
        // aggregation context is attached.
        TimeAggregationType taType = this.getCurrentlySelectedTimeAggregationType();
        TimeAggregationObject timeAggregationObject = 
          new TimeAggregationObject( taType, formula, true, null );
        this.addTimeAggregationForCurrentContextList( timeAggregationObject );
        setNeedsSaving( true );
        // The base component property marks the object as entered by hand. _kpiType must not be
        // null here.
        timeAggregationObject.getTimeAggregationProperties().add( 
          new TimeAggregationPropertyObject
          ( 
           getBaseComponentPropertyName(), _kpiType.toString(), true  
          ) 
        );
      }
    }
    else
    {
      throw new ObjectNotFoundException( "Cannot set formula " + formula.toString() + " for KPINodeInfo object " + getName() + ": no MetaContexts currently selected" );
    }
  }
  
  
  public KPIType getKPIType()
  {
    // Unknown characteristic and unknown non-characteristic types are reported as null, so callers
    // treat them the same as an unset type.
    if( ( _kpiType == null ) || _kpiType.equals
       ( KPIEditorCommonConstants.UNKNOWN_CHARACTERISTIC_KPI_TYPE ) || _kpiType.equals
       ( KPIEditorCommonConstants.UNKNOWN_NON_CHARACTERISTIC_KPI_TYPE ) )
    {
      return null;
    }
    return _kpiType;
  }
  
  
  public NodeType getNodeType()
  {
    return KPIEditorCommonConstants.KPI_NODE_TYPE;
  }
  
  
  public TreeSet getKPIProperties()
  {
    return this._kpiProperties;
  }
  
  
  /**
   * Returns the first property whose name equals propertyName. It returns null when no set exists
   * or no name matches.
   */
  public KPIPropertyObject getKPIProperty( String propertyName )
  {
    if( this._kpiProperties == null )
    {
      return null;
    }
    
    Iterator i = this._kpiProperties.iterator();
    KPIPropertyObject property = null;
    
    while( i.hasNext() )
    {
      property = ( KPIPropertyObject ) i.next();
      if( property.getKPIPropertyName().equals( propertyName ) )
      {
        return property;
      }
    }
    
    return null;
  }
  
  /**
   * @return TreeSet names of all MetaContexts used in the timeaggregations for this KPI
   */
  public TreeSet getAllValidMetaContextNames()
  {
    // Collects getMetaContextRef of every object in every entry, whatever the current selection
    // is. The TreeSet sorts the names and drops duplicates.
    TreeSet metaContextNameSet = new TreeSet();
    if( _timeAggregations != null && !_timeAggregations.isEmpty() )
    {
      
      Iterator metaContextListKeyIterator = _timeAggregations.keySet().iterator();
      while( metaContextListKeyIterator.hasNext() )
      {
        MetaContextList list = ( MetaContextList ) metaContextListKeyIterator.next();
        TreeSet listValues = ( TreeSet ) _timeAggregations.get( list );
        Iterator listIterator = listValues.iterator();
        while( listIterator.hasNext() )
        {
          TimeAggregationObject tao = ( TimeAggregationObject ) listIterator.next();
          metaContextNameSet.add( tao.getMetaContextRef() );
        }
      }
    }
    
    return metaContextNameSet;
  }
  
  
  /**
   * Throws ObjectNotFoundException when the named context is not attached. This includes the case
   * where no contexts exist yet.
   */
  public MetaContextType getCurrentMetaContextType( String contextName )
  throws ObjectNotFoundException
  {
    MetaContext metaContext = null;
    Map.Entry mapEntry = getMetaContextMapEntry( contextName );

    if( mapEntry != null )
    {
      return ( MetaContextType ) mapEntry.getValue();
    }
    
    throw new ObjectNotFoundException( "The " + contextName + " metacontext is not associated with the KPI " + getName() );
  }
  
  
  public MetaContextList getCurrentMetaContextList()
  {
    // Expects _metaContexts to be set. The values are copied before pruning, so the selection
    // table stays unchanged.
    Collection col = new HashSet( _metaContexts.values() );
    col = removeDefaultContextValues( col );
    MetaContextList mcl = new MetaContextList( col );
    return mcl;
  } 
  
  
  public Hashtable getMetaContexts()
  {
    // The live table is returned, and changes made through it do not raise the needs-saving flag.
    return this._metaContexts;
  }
  
  
  /**
   * Returns the stored key object, which for the summary context may be the trimmed clone made in
   * addMetaContext.
   */
  public MetaContext getMetaContext( String contextName )
  throws ObjectNotFoundException
  {
    MetaContext metaContext = null;
    Map.Entry mapEntry = getMetaContextMapEntry( contextName );

    if( mapEntry != null )
    {
      return ( MetaContext ) mapEntry.getKey();
    }
    
    throw new ObjectNotFoundException( "The " + contextName + " metacontext is not associated with the KPI " + getName() );
  }
  
  
  public TreeSet getTimeAggregationObjects()
    throws ObjectNotFoundException
  {
    TreeSet timeAggregationsSet = null;
    
    // Returns null when no contexts are attached, whereas the list overload returns an empty set
    // when nothing matches.
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      timeAggregationsSet = getTimeAggregationObjects( 
        new MetaContextList( removeDefaultContextValues( new HashSet( _metaContexts.values() ) ) ) );
    }
    
    return timeAggregationsSet;
  }
  
  
  public TreeSet getTimeAggregationObjects( MetaContextList contextList )
    throws ObjectNotFoundException
  {
    TreeSet timeAggregationsSet = null;
    
    // removeDefaultContextValues prunes the given list in place before it is rewrapped, so the
    // caller's list comes back pruned.
    Collection col = removeDefaultContextValues( contextList );
    contextList = new MetaContextList( col );
    
    if( ( _timeAggregations != null ) && !_timeAggregations.isEmpty() )
    {
      Iterator contextListIterator = _timeAggregations.keySet().iterator();
      while( contextListIterator.hasNext() )
      {
        MetaContextList listItem = ( MetaContextList ) contextListIterator.next();
        if( listItem.equals( contextList ) )
        {
          // The matching set itself is returned and not copied, so callers that add to it change
          // this node's table.
          timeAggregationsSet = ( TreeSet ) _timeAggregations.get( contextList );
          break;
        }
      }
    }
    
    if( timeAggregationsSet == null )
    {
      timeAggregationsSet = new TreeSet();
    }
    
    return timeAggregationsSet;
  }
  
  
  /**
   * @return TreeSet holding the first TimeAggregationObject of every entry whose
   * contexts match the current ones, ignoring the time aggregation context
   */
  public TreeSet getAllTimeAggregationObjects()
  {
    // Both sides drop one time aggregation type before they are compared. With current types {X,
    // monthly}, the keys {X, monthly} and {X, yearly} both match, and each one adds the first
    // object of its set, so the result holds one object per time aggregation variant.
    TreeSet timeAggregationsSet = new TreeSet();
    
    MetaContextList metaContextList = null;
    
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      Collection col = removeTimeAggregationContext( 
           removeDefaultContextValues( new HashSet( _metaContexts.values() ) ) );
      metaContextList = new MetaContextList( col );
      
      if( ( _timeAggregations != null ) && !_timeAggregations.isEmpty() )
      {
        Iterator contextListIterator = _timeAggregations.entrySet().iterator();
        while( contextListIterator.hasNext() )
        {
          Map.Entry metaContextListEntry = (Map.Entry) contextListIterator.next();
          Collection y = removeTimeAggregationContext( 
              new HashSet( ( MetaContextList ) metaContextListEntry.getKey() ) );
          MetaContextList listItem = new MetaContextList( y );
          if( listItem.equals( metaContextList ) )
          {
            TreeSet tao = ( TreeSet ) metaContextListEntry.getValue();
            if( ( tao != null ) && !tao.isEmpty() )
            {
              timeAggregationsSet.add( ( TimeAggregationObject ) tao.first() );
            }
          }
        }
      }
    }

    return timeAggregationsSet;
  }
  
  
  /**
   * Removes the first type belonging to the time aggregation context.
   * @param contextTypes
   * @return the same collection with any time aggregation context type removed
   */
  private Collection removeTimeAggregationContext( Collection contextTypes )
  {
    // Each element must have a parent MetaContext. The collection changes inside the loop, and the
    // break right after the removal stops the iterator from going on over it.
    Iterator taoIterator = contextTypes.iterator();
    while( taoIterator.hasNext() )
    {
      MetaContextType mct = ( MetaContextType ) taoIterator.next();
      
      if( mct.getParentMetaContext().getName().equals( MetaContextHandler.TIME_AGGREGATION_NAME ) )
      {
        contextTypes.remove( mct );
        break;
      }
    }
    
    return contextTypes;
  }
  
  
  private TimeAggregationType getCurrentlySelectedTimeAggregationType() throws ObjectNotFoundException
  {
    // The none type is the default for a node that has no time aggregation context attached. The
    // value selected in that context must be a TimeAggregationType for the cast to work.
    TimeAggregationType taType = MetaContextHandler.getNoneTimeAggregationType();
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      Iterator metaContextIterator = this._metaContexts.entrySet().iterator();
      while( metaContextIterator.hasNext() )
      {
        Map.Entry mapEntry = ( Map.Entry ) metaContextIterator.next();
        if( ( ( MetaContext ) mapEntry.getKey() ).getName().equals( 
          MetaContextHandler.TIME_AGGREGATION_NAME ) )
        {
          taType = ( TimeAggregationType ) mapEntry.getValue();
          break;
        }
      }
    }
    
    return taType;
  }
  
  
  /**
   * Refer to all current MetaContexts and the list of existing TimeAggregationObjects, 
   * and establish which, if any, time aggregation types are not yet used.
   * @return a TreeSet of unused time aggregation types
   */
  public TreeSet getUnusedTimeAggregationTypes() throws ObjectNotFoundException
  {
    // The result stays empty when no time aggregation context is attached.
    TreeSet retVal = new TreeSet();
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      Iterator keyIterator = _metaContexts.keySet().iterator();
      while( keyIterator.hasNext() )
      {
        MetaContext metaCtx = ( MetaContext ) keyIterator.next();
        if( metaCtx.getName().equals( MetaContextHandler.TIME_AGGREGATION_NAME ) )
        {
          // A clone is used so that the removals below do not change the context's own allowed
          // set.
          retVal = ( TreeSet ) metaCtx.getAllowedTypes().clone();
          break;
        }
      }
      
      MetaContextList contextList = new MetaContextList( this._metaContexts.values() );
      // Only objects under the current non-time-aggregation selections count as used.
      // TreeSet.remove finds the matching type through compareTo.
      TreeSet tacoSet = this.getAllTimeAggregationObjects();
      if( tacoSet != null )
      {
        Iterator tacoIterator = tacoSet.iterator();
        while( tacoIterator.hasNext() )
        {
          TimeAggregationObject taco = ( TimeAggregationObject ) tacoIterator.next();
          retVal.remove( taco.getTimeAggregationType() );
        }
      }
    }
    return retVal;
  }
  
  
  
  
  public Hashtable getTimeAggregations()
  {
    // The live table is returned and not copied.
    return _timeAggregations;
  }
  
  public TreeSet getValidTimeAggregations(String metaName) {
	  // The result always begins with the none type when the handler provides one. If the handler
	  // throws, that type is simply missing from the result.
	  TreeSet retVal = new TreeSet();
	  TimeAggregationType noneTat;
	  try {
		  noneTat = MetaContextHandler.getNoneTimeAggregationType();
		  retVal.add(noneTat);
	  } catch (ObjectNotFoundException e) {
	    // without a "none" type the result simply lacks it
	  }
	  
	   _timeAggregations = _timeAggregations;
	  // A null table gives back just the none type.
	  if (null!= _timeAggregations)
	     {  
	        Enumeration enumration =_timeAggregations.keys();
		        while(enumration.hasMoreElements()){

		        	MetaContextList key = (MetaContextList)enumration.nextElement();
		        	
		        	Iterator it = key.iterator();
		        	while(it.hasNext())
		        	{
		        		MetaContextType type = (MetaContextType)it.next();
		        		// A key qualifies when it holds a summary-context type named metaName
		        		// whose name is not "none". A null metaName matches nothing. Every time
		        		// aggregation type in the qualifying set is added, and the TreeSet removes
		        		// repeats.
		        		if((type.getParentMetaContext().getName().equals(MetaContextHandler.SUMMARY_CONTEXT_NAME)) && (metaName != null && metaName.equals(type.getName())) && !type.getName().equals("none")){
		        			Iterator i = ((TreeSet)_timeAggregations.get(key)).iterator();
		        			while(i.hasNext())
		        		    {
		        				TimeAggregationObject tao = (TimeAggregationObject)i.next();
		        				retVal.add(tao.getTimeAggregationType());
		        		    }
		        		}
		        	}

		        }
	     }

		      
	      return retVal;
  }
  
  
  
  public Formula getBaseFormula( int timeAggTypeIndex )
    throws ObjectNotFoundException
  {
    Object mContext = null;
    Formula retVal = null;
    
    // Like setBaseFormula, this selects the time aggregation by index (and keeps that selection)
    // and swaps in the default grouping. It then returns the first object's formula through
    // getFormula(tag), or null when nothing matches.
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      this.setCurrentMetaContextType( MetaContextHandler.TIME_AGGREGATION_NAME, timeAggTypeIndex );
      
      Collection currentTypes = new HashSet( _metaContexts.values() );
      currentTypes = this.setGroupingAggregationToDefault( currentTypes );
      currentTypes = removeDefaultContextValues( currentTypes );
      
      MetaContextList contextList = new MetaContextList( currentTypes );
      
      if( ( _timeAggregations != null ) && !_timeAggregations.isEmpty() )
      {
        Iterator contextListIterator = _timeAggregations.keySet().iterator();
        while( contextListIterator.hasNext() )
        {
          MetaContextList typeList = ( MetaContextList ) contextListIterator.next();
          
          if( typeList.equals( contextList ) )
          {
            TreeSet formulaSet = ( TreeSet ) _timeAggregations.get( typeList );
            
            Iterator formulaSetIterator = formulaSet.iterator();
            if( formulaSetIterator.hasNext() )
            {
              TimeAggregationObject tag = ( TimeAggregationObject ) formulaSetIterator.next();
              retVal = getFormula( tag );
              break;
            }
          }
        }
      }
    }
    
    return retVal;
  }
  
  
  public Formula getFormula()
  throws ObjectNotFoundException
  {
    Object mContext = null;
    Formula retVal = null;
    
    // The current selections are used as they stand. The result is null when there are no
    // contexts, no table, or no matching key.
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      Collection currentTypes = new HashSet( _metaContexts.values() );
      currentTypes = removeDefaultContextValues( currentTypes );
      
      if( ( _timeAggregations != null ) && !_timeAggregations.isEmpty() )
      {
        MetaContextList contextList = new MetaContextList( currentTypes );
        Iterator contextListIterator = _timeAggregations.keySet().iterator();
        while( contextListIterator.hasNext() )
        {
          MetaContextList typeList = ( MetaContextList ) contextListIterator.next();
          
          if( typeList.equals( contextList ) )
          {
            TreeSet formulaSet = ( TreeSet ) _timeAggregations.get( typeList );
            
            Iterator formulaSetIterator = formulaSet.iterator();
            if( formulaSetIterator.hasNext() )
            {
              TimeAggregationObject tag = ( TimeAggregationObject ) formulaSetIterator.next();
              retVal = getFormula( tag );
              break;
            }
          }
        }
      }
    }
    
    return retVal;
  }
  
  
  /**
   * Ratio KPIs rebuild the formula from the "numerator" and "denominator" properties, and a
   * missing property gives an empty string. An unset or unknown KPI type, for which getKPIType()
   * returns null, is no ratio.
   */
  private Formula getFormula( TimeAggregationObject tag )
  {
    // The type is read through getKPIType, so an unknown type returns the stored formula as it is.
    if( ( this.getKPIType() == null ) || !this.getKPIType().isRatio() )
    {
      return tag.getTimeAggregationFormula();
    }
    else
    {
      String numeratorString = "";
      String denominatorString = ""; 
      Formula formula;
      TreeSet propertySet = tag.getTimeAggregationProperties();
      
      if( ( propertySet != null ) && !propertySet.isEmpty() )
      {
        TimeAggregationPropertyObject propertyObject = null;
        Iterator propIterator = propertySet.iterator();
        // If two properties share one of these names, the one iterated last wins. For example,
        // numerator "a" with no denominator property gives RatioFormula("a", "").
        while( propIterator.hasNext() )
        {
          propertyObject = ( TimeAggregationPropertyObject ) propIterator.next();
          if( propertyObject.getTimeAggregationPropertyName().equals( "numerator" ) )
          {
            numeratorString = propertyObject.getTimeAggregationPropertyValue();
          }
          if( propertyObject.getTimeAggregationPropertyName().equals( "denominator" ) )
          {
            denominatorString = propertyObject.getTimeAggregationPropertyValue();
          }
        }
      }
      formula = new RatioFormula( numeratorString, denominatorString );
      return formula;
    }
  }
  
  
  
  public void addKPIProperty( KPIPropertyObject KPIProperty )
  {
    // A new set is created only here. When a set already exists, a property found by name is
    // replaced only if it is not identical, and one not found is added.
    if( this._kpiProperties == null )
    {
      this._kpiProperties = new TreeSet();
      this._kpiProperties.add( KPIProperty );
      setNeedsSaving( true );
    }
    else
    {
      // The name decides whether the property is new. Removing the old object before adding the
      // new one keeps a single entry per name.
      KPIPropertyObject property = this.getKPIProperty( KPIProperty.getKPIPropertyName() );
      if( property != null )
      {
        // An incoming property that is identical to the stored one changes nothing and leaves the
        // needs-saving flag as it was.
        if( !KPIProperty.isIdenticalTo( property ) )
        {
          this._kpiProperties.remove( property );
          this._kpiProperties.add( KPIProperty );
          setNeedsSaving( true );
        }
      }
      else
      {
        this._kpiProperties.add( KPIProperty );
        setNeedsSaving( true );
      }
    }
  }
  
  
  public void addMetaContext( MetaContext metaContext )
  {
    // The table is created lazily on the first context that is added.
    if( this._metaContexts == null )
    {
      this._metaContexts = new Hashtable();
    }
    
    MetaContext ctx = metaContext;
    
    // A context that is already attached is ignored, so it keeps its current selection.
    if( ! this._metaContexts.containsKey( metaContext ) )
    {
      // The trimming depends on the KPI type at the moment of adding, so the type has to be set
      // before the summary context is attached. Unknown types count as non-characteristic here.
      if( metaContext.getName().equals( MetaContextHandler.SUMMARY_CONTEXT_NAME ) )
      {
        // non-characteristic KPIs use a copy of the summary context
        // without its first allowed type
        if( ( getKPIType() == null ) || 
            !getKPIType().getKpiTypeName().equals( KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE_NAME ) )
        {
          // The trimming is done on a clone of the passed context. The allowed set must hold at
          // least two types, because first() below throws on an empty set.
          ctx = ( MetaContext ) metaContext.clone();
          TreeSet allowedTypes = ctx.getAllowedTypes();
          allowedTypes.remove( allowedTypes.first() );
          ctx.setAllowedTypes( allowedTypes );
        }
      }
      
      // add the MetaContext and its first allowed type
      this._metaContexts.put( ctx, ctx.getAllowedTypes().first() );
      setNeedsSaving( true );
    }
  }
  
  
  public void addTimeAggregationsForContextList( MetaContextList contextList, TreeSet timeAggregations )
  throws ObjectNotFoundException
  {
    // putOK means that the incoming set will be stored under the pruned key, replacing any set
    // already there.
    boolean putOK = true;
    
    Collection currentTypes = removeDefaultContextValues( contextList );
    contextList = new MetaContextList( currentTypes );
    
    TimeAggregationObject taObj = null;
    TimeAggregationObject suppliedTao = null;
    
    if( ( timeAggregations != null ) && !timeAggregations.isEmpty() )
    {
      // suppliedTao is the first object of the incoming set. The existing object may take its
      // formula from it.
      suppliedTao = ( TimeAggregationObject ) timeAggregations.first();
    }
    if( this._timeAggregations == null )
    {
      // no time aggregations yet - start a new table
      this._timeAggregations = new Hashtable();
    }
    else
    {
      // see if we already have this list in the table
      // existing entries are only replaced if they are autogenerated
      TreeSet tAggs = getTimeAggregationObjects( contextList );
      if( ( tAggs != null ) && !tAggs.isEmpty() )
      {
        putOK = false;
        // first member of the set is good enough
        taObj = ( TimeAggregationObject ) tAggs.first();
        TreeSet propertySet = taObj.getTimeAggregationProperties();
        
        if( ( propertySet != null ) && !propertySet.isEmpty() )
        {
          Iterator propertySetIterator = propertySet.iterator();
          while( propertySetIterator.hasNext() )
          {
            TimeAggregationPropertyObject propertyObject = ( TimeAggregationPropertyObject ) 
              propertySetIterator.next();
            if( propertyObject.getTimeAggregationPropertyName().equals( 
              getBaseComponentPropertyName() ) )
            {
              putOK = false;
              // this is not an autogenerated node - don't replace it
              // instead, replace just the base formula provided in the new AG obj
              taObj.setTimeAggregationFormula( suppliedTao.getTimeAggregationFormula() );
              break;
            }
            else if( propertyObject.getTimeAggregationPropertyName().equals( "autogenerated" ) )
            {
              if( propertyObject.getTimeAggregationPropertyValue().equals( "true" ) )
              {
                // this is an autogenerated node - over-write it with the new TAobject
                putOK = true;
              }
            }
          }
        }
      }
      else
      {
        if( ( timeAggregations != null ) && !timeAggregations.isEmpty() )
        {
          taObj = suppliedTao;
        }
      }
    }
      
      if( putOK )
      {
        // The caller's set itself becomes the table value.
        this._timeAggregations.put( contextList, timeAggregations );
        taObj = suppliedTao;
        setNeedsSaving( true );
      }
      // Either the kept existing object or the newly stored one records the incoming formula as
      // text, for example a supplied formula whose toString is "a+b" gives "a+b".
      if( ( timeAggregations != null ) && !timeAggregations.isEmpty() && taObj != null )
      {
        // default the properties to the formula of the incoming TimeAggObject
        taObj.setAutogeneratedFormulaString
        ( 
           ( ( TimeAggregationObject ) timeAggregations.first() ).getTimeAggregationFormula().toString() 
        );
      }
  }
  
  
  public void addTimeAggregationForContextList( MetaContextList contextList, TimeAggregationObject timeAggregationObject )
  {
    if( this._timeAggregations == null )
    {
      // no time aggregations yet - start a new table
      this._timeAggregations = new Hashtable();
    }
    
    Collection currentTypes = removeDefaultContextValues( contextList );
    contextList = new MetaContextList( currentTypes );
    
    if( this._timeAggregations.containsKey( contextList ) )
    {
      // add the time aggregation object to the existing set
      TreeSet tao = ( TreeSet ) this._timeAggregations.get( contextList );
      // TreeSet.add never replaces an element that compares equal, so the old object is removed
      // first and the new instance takes its place.
      tao.remove( timeAggregationObject );
      tao.add( timeAggregationObject );
    }
    else
    {
      // create a new set for the tao and put it in the table listed under this metacontextlist
      TreeSet tao = new TreeSet();
      tao.add( timeAggregationObject );
      this._timeAggregations.put( contextList, tao );
    }
    
    setNeedsSaving( true );
  }
  
  
  public void addTimeAggregationForCurrentContextList( TimeAggregationObject timeAggregationObject )
    throws ObjectNotFoundException
  {
    if( this._timeAggregations == null )
    {
      // no timeagg table yet - start a new one
      this._timeAggregations = new Hashtable();
    }
    
    if( ( this._metaContexts != null ) && !this._metaContexts.isEmpty() )
    {
      // A new MetaContextList wraps the values, so the pruning does not change the selection
      // table.
      Collection currentTypes = removeDefaultContextValues( new MetaContextList( this._metaContexts.values() ) );
      MetaContextList contextList = new MetaContextList( currentTypes );
      
      // A missing or empty reference gets a name built from the selections.
      if( ( timeAggregationObject.getMetaContextRef() == null ) ||
          timeAggregationObject.getMetaContextRef().equals( "" ) )
      {
        String refName = null;
        
        // An empty pruned list together with the none time aggregation type gets the fixed
        // reference "nocontext".
        if( contextList.isEmpty() && 
            timeAggregationObject.getTimeAggregationType().equals( MetaContextHandler.getNoneTimeAggregationType() ) )
        {
          refName = "nocontext";
        }
        else
        {  
          // Every selected type is included, defaults as well, in sorted order. For types sorting
          // as "A" and "B", the reference becomes "A_B_kpidesigner".
          Set ordonnesCurrentTypes = new TreeSet( this._metaContexts.values() );
          Iterator currentTypeIterator = ordonnesCurrentTypes.iterator();
          
          while( currentTypeIterator.hasNext() )
          {
            MetaContextType type = ( MetaContextType ) currentTypeIterator.next();
            if( refName == null )
            {
              refName = type.getName();
            }
            else
            {
              refName = refName + "_" + type.getName();
            }
          }
          refName = refName + "_kpidesigner";
        }
        
        timeAggregationObject.setMetaContextRef( refName );
      }
      
      if( this._timeAggregations.containsKey( contextList ) )
      {
        // add the time aggregation object to the existing set
        TreeSet tao = ( TreeSet ) this._timeAggregations.get( contextList );
        // An object that already compares equal is kept. This differs from
        // addTimeAggregationForContextList, which swaps in the new instance.
        if( !tao.contains( timeAggregationObject ) )
        {
          tao.add( timeAggregationObject );
          setNeedsSaving( true );
        }
      }
      else
      {
        // create a new set for the tao and put it in the table listed under this metacontextlist
        TreeSet tao = new TreeSet();
        tao.add( timeAggregationObject );
        this.addTimeAggregationsForContextList( contextList, tao );
        setNeedsSaving( true );
      }
    }
  }
  
  
  public Object clone()
  {
    // super.clone gives a shallow copy, so the three collections are rebuilt below with cloned
    // elements.
    KPINodeInfo nodeInfo = ( KPINodeInfo ) super.clone();
    
    Hashtable copyContext = new Hashtable();
    if(null != this.getMetaContexts())
    {
      Iterator metaContextIterator = this.getMetaContexts().keySet().iterator();
      while( metaContextIterator.hasNext() )
      {
        MetaContext metaContext = ( MetaContext ) metaContextIterator.next();
        MetaContextType currentType = ( MetaContextType ) this.getMetaContexts().get( metaContext ); 
        // Each context and its selected type are cloned separately and paired again in the copy.
        copyContext.put( metaContext.clone() , currentType.clone() );
      }
    }
    nodeInfo.setMetaContexts( copyContext );
    
    Hashtable copyTaEntries = new Hashtable();
    if(null != this.getTimeAggregations())
    {
      Iterator timeAggKeys = this.getTimeAggregations().keySet().iterator();      
      while( timeAggKeys.hasNext() )
      {
        MetaContextList currentCtxList = ( MetaContextList ) timeAggKeys.next();
        TreeSet currentTaEntriesList = new TreeSet();
        Iterator timeAggObjectIterator = ( ( TreeSet ) this.getTimeAggregations().get( currentCtxList ) ).iterator();
        while( timeAggObjectIterator.hasNext() )
        {
          TimeAggregationObject timeObj = ( TimeAggregationObject ) timeAggObjectIterator.next();
          currentTaEntriesList.add( timeObj.clone() );
        }
        // Key lists and every TimeAggregationObject are cloned, so the copy's formulas can change
        // without affecting this node.
        copyTaEntries.put( currentCtxList.clone(), currentTaEntriesList );
      }
    }
    nodeInfo.setTimeAggregations( copyTaEntries );
    
    TreeSet copyKpiProperties = new TreeSet();
    if(null != this.getKPIProperties())
    {
      Iterator nodeInfoPropsIterator = this.getKPIProperties().iterator();
      while( nodeInfoPropsIterator.hasNext() )
      {
        KPIPropertyObject currentProp = ( KPIPropertyObject ) nodeInfoPropsIterator.next();
        copyKpiProperties.add( ( KPIPropertyObject ) currentProp.clone() );
      }
    }
    // The setters used above raise the needs-saving flag on the copy, which is why it is cleared
    // only after all three are done.
    nodeInfo.setKPIProperties( copyKpiProperties );
    
    // Without a parent the copy equals any KPINodeInfo that has the same name ignoring case,
    // because equals skips the parent check when its own parent is null.
    nodeInfo.setParent( null );
    nodeInfo.setNeedsSaving( false );


    return nodeInfo;
  }
  
  
  public int compareTo( Object o )
  {
    if( o instanceof GenericNodeInfo )
    {
      GenericNodeInfo x = ( GenericNodeInfo ) o;
      if( this.getNodeType().equals( x.getNodeType() ) )
      {
        // Nodes of the same type order by lower-cased name, so "Sales" comes after "revenue".
        // Nodes of different types order by node type first.
        return this.getName().toLowerCase().compareTo( x.getName().toLowerCase() );
      }
      else
      {
        return this.getNodeType().compareTo( x.getNodeType() );
      }
    }
    else
    {
      // Anything that is not a GenericNodeInfo throws ClassCastException, as Comparable expects.
      throw new ClassCastException
      ( 
        "Object " + o.toString() + " is not a GenericNodeInfo object and cannot be compared to " + this.getName() 
       );
    }
  }
  
  
  public boolean equals( Object o )
  {
    boolean equals = false;
    if( o instanceof KPINodeInfo )
    {
      // The parent is compared only when this node has one. A parentless node checks the name
      // alone.
      if( ( this.getParent() == null ) || 
          this.getParent().equals( ( ( KPINodeInfo ) o ).getParent() ) )
      {
        if( this.getName().equalsIgnoreCase( ( ( KPINodeInfo ) o ).getName() ) )
        {
          equals = true;
        }
      }
    }
    return equals;
  }
  
  
  public int hashCode()
  {
    // The parent hash, if any, then the name with case folded per character, matching equals.
    int hash = 4;
    if( this.getParent() != null )
    {
      // With no parent the hash starts from 4 alone, and the name is then folded in.
      hash = 29 * hash + this.getParent().hashCode();
    }
    return hashIgnoringCase( hash, 29, this.getName() );
  }
  
  
  public Collection setGroupingAggregationToDefault( Collection allValues )
  throws ObjectNotFoundException
  {
    // Changes the given collection in place. Only the first non-default grouping type is swapped
    // for the default, and the break stops the iterator from going on over the changed collection.
    Iterator contextIterator = allValues.iterator();
    while( contextIterator.hasNext() )
    {
      MetaContextType type = ( MetaContextType ) contextIterator.next();
      
      if( type.getParentMetaContext().getName().equals( MetaContextHandler.getGroupingAggregationName() ) )
      {
        if ( !type.equals( MetaContextHandler.getDefaultGroupingAggregationType() ) )
        {
          allValues.remove( type );
          allValues.add( MetaContextHandler.getDefaultGroupingAggregationType() );
          break;
        }
      }
    }
    
    return allValues;
  }
  
  
  private Map.Entry getMetaContextMapEntry( String metaContextName )
  {
    Map.Entry returnVal = null;
    
    // Returns the first entry whose context has this name, or null when nothing is attached or
    // nothing matches.
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      Iterator i = this._metaContexts.entrySet().iterator();
      while( i.hasNext() )
      {
        Map.Entry entry = ( Map.Entry ) i.next();
        if( ( ( MetaContext ) entry.getKey() ).getName().equals( metaContextName ) )
        {
          returnVal = entry;
          break;
        }
      }
    }
    
    return returnVal;
  }
  
  
  private Collection removeDefaultContextValues( Collection contextValues )
  {
    // A null isCharacteristic result, meaning no KPI type, counts as non-characteristic.
    boolean isCharacteristic = 
      (  ( isCharacteristic() != null ) && isCharacteristic().booleanValue() );
    
    // Prunes the given collection in place through the iterator and returns it.
    Iterator collectionIterator = contextValues.iterator();
    while( collectionIterator.hasNext() )
    {
      Object next = collectionIterator.next();
      if( next instanceof MetaContextType )
      {
        MetaContextType type = ( MetaContextType ) next;
        
        if( isCharacteristic )
        {
          // characteristic KPIs keep no context qualifications
          collectionIterator.remove();
        }
        else  
        {
          // Non-characteristic KPIs drop types named "none" from every context except the summary
          // context. For example, {summary none, time none, grouping sum} becomes {summary none,
          // grouping sum}.
          if( !type.getParentMetaContext().getName().equals( MetaContextHandler.SUMMARY_CONTEXT_NAME ) 
            && ( type.getName().equals( "none" ) ) )
          {
            collectionIterator.remove();
          }
        }
      }
      else
      {
        // developers logging for irregular conditions
        System.out.println( "Object type is " + next.getClass() + ", toString [" + next.toString() + "]" );
      }
    }
    
    return contextValues;
  }
  
  
  private boolean validateKPIType( KPIType kpiType )
  {
    // every KPI type is currently accepted
    return true;
  }
 
  public String getDataType()
  { 
    return _dataType;
  }
  
  
  private String getBaseComponentPropertyName()
  {
    // Delegates to the static name on TimeAggregationObject, which marks time aggregation objects
    // entered by hand.
    return TimeAggregationObject.getBaseComponentPropertyName();
  }
  


  protected String getInitialParentGroupPath()
  {
    // The override also serves as the initial parent path.
    if( _overriddenGroupPath != null )
    {
      return _overriddenGroupPath;
    }
    else return super.getInitialParentGroupPath();
  }

  
  public String getParentGroupPath()
  {
    if( _overriddenGroupPath != null )
    {
      return _overriddenGroupPath;
    }
    return super.getParentGroupPath();
  }
  
  
  public String getCurrentGroupPath()
  {
    if( _overriddenGroupPath != null )
    {
      return _overriddenGroupPath;
    }
    return super.getCurrentGroupPath();
  }
  
  
  public Boolean isCharacteristic()
  {
    Boolean isChar = null;
    
    // Returns null when no type is stored. Because this reads the field directly, the unknown
    // characteristic type counts as characteristic even though getKPIType reports it as null.
    if( null != this._kpiType )
    {
      isChar = new Boolean
      ( 
           ( this._kpiType.getKpiTypeName().equals( KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE_NAME ) ) || 
           ( this._kpiType.equals( KPIEditorCommonConstants.UNKNOWN_CHARACTERISTIC_KPI_TYPE ) )
      );
    }
    
    return isChar;
  }
  
 
  public String toString( MetaContextList contextList )
  {
    // For example, "MetaContextList: [Summary = X, Time = monthly]", in the list's own iteration
    // order.
    StringBuffer sb = new StringBuffer( "MetaContextList: [" );
    
    Iterator iter = contextList.iterator();
    while( iter.hasNext() )
    {
      MetaContextType type = ( MetaContextType ) iter.next();
      sb.append( type.getParentMetaContext().getName() + " = " + type.getName() );
      if( iter.hasNext() )
      {
        sb.append( ", " );
      }
    }
    
    sb.append( "]" );
    
    return sb.toString();
  }
  
  
  public boolean doBaseComponentsVaryByTimeAggregation() throws ObjectNotFoundException
  {
    boolean ret = false;
    
    // Throws ObjectNotFoundException when no summary context is attached. The selected summary
    // type must be a SummaryMetaContextType for the cast to work.
    SummaryMetaContextType mct = ( SummaryMetaContextType ) 
      getCurrentMetaContextType( MetaContextHandler.SUMMARY_CONTEXT_NAME );

    Iterator allowedIterator = mct.getAllowedOtherContexts().iterator();
    while( allowedIterator.hasNext() )
    {
      // The result is true when the selected summary type lists the time aggregation context among
      // its allowed other contexts.
      if( allowedIterator.next().equals( MetaContextHandler.TIME_AGGREGATION_NAME ) )
      {
        ret = true;
        break;
      }
    }
    
    return ret;
  }
  
  
  public void resetSelectedMetaContexts()
  {
    if( ( _metaContexts != null ) && !_metaContexts.isEmpty() )
    {
      Iterator mapIterator = _metaContexts.entrySet().iterator();
      while( mapIterator.hasNext() )
      {
        Map.Entry mapEntry = ( Map.Entry ) mapIterator.next();
        MetaContext context = ( MetaContext ) mapEntry.getKey();
        // Each selection goes back to the first allowed type, as on addMetaContext. A context with
        // a null or empty allowed set keeps its current selection, and the needs-saving flag is
        // not raised.
        if( ( context.getAllowedTypes() != null ) && !context.getAllowedTypes().isEmpty() )
        {
          Object currentType = context.getAllowedTypes().first();
          mapEntry.setValue( currentType );
        }
      }
    }
  }
  
  private void logStructure()
  {
	  // Prints every key's types with their parent contexts, and then each object's reference,
	  // type and formula. It expects _timeAggregations to be non-null.
	  _timeAggregations = _timeAggregations;
	  System.out.println("Set time aggregation");
			Enumeration enumration =_timeAggregations.keys();
			       while(enumration.hasMoreElements()){
			        	System.out.println("Iterate through key - MetaContextList");

			        	MetaContextList key = (MetaContextList)enumration.nextElement();
			        	
			        	Iterator it = key.iterator();
			        	while(it.hasNext()){
			        		MetaContextType metaCtx = (MetaContextType)it.next();
			        		System.out.println("MetaContextType "+metaCtx.getName() +", parent "+ metaCtx.getParentMetaContext().getName());
			        	}
			        	System.out.println("Iterate through value - TimeAggregationObject");
			        	Iterator i = ((TreeSet)_timeAggregations.get(key)).iterator();
		        		while(i.hasNext())
		        	    {
		        			TimeAggregationObject tao = (TimeAggregationObject)i.next();
		        			System.out.println("TimeAggregationObject ref "+ tao.getMetaContextRef() + ", type "+tao.getTimeAggregationType());
		        			System.out.println("Formula "+ tao.getTimeAggregationFormula());
		        	    }
	
			        }
  }
}
