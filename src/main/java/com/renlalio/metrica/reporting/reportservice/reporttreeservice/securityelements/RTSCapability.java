package com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements;

import java.io.Serializable;

/**
* The capability container object represents the action, entity, scope, and entity id of the function 
* that the user is trying to perform. CapabilityANDs together these elements to form privileges.
* Contains four members. These are:
* <UL>
* <LI> <b>action:</b> The action that the user is trying to perform. (From the list of static member variables)</LI>
* <LI> <b>entity:</b> The entity that the user is trying to perform actions. (From the list of static member variables)</LI>
* <LI> <b>scope:</b> The scope of the action (GLOBAL, SINGLETON, INSTANCE). (From the list of static member variables)</LI>
* <LI> <b>entity id:</b> The unique id of the associated entityID.</LI>
* </UL>
*
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability#getGlobalCapability(RTSAction, RTSEntity)
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability#getSingletonCapability(RTSAction, RTSEntity)
* @see com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability#getInstanceCapability(RTSAction, RTSEntity, String)
*/
public class RTSCapability implements Serializable
{
	public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/securityelements/RTSCapability.java reporting_r4.79.0.4:aset.002336:1:1 03/15/04 @(#)";

	/** Action. */
	private RTSAction _action;

	/** Entity. */
	private RTSEntity _entity;

	/** Scope. */
	private RTSScope _scope;

	/** Entity Id. */
	private String _entityId;

	/** Separator used in capability id. */
	private String SEPARATOR = "_";
	

	/** 
	* Name of the domain associated with the capability
	* (1st element of a Capability id).
	*/
	private String CAPABILITY_DOMAIN_NAME = "RTS";

	/**
	* Constructor that creates the capability container object for 
	* a given action, entity and scope, indicating an arbitrary scope selection
	* (GLOBAL, SINGLETON, INSTANCE).
	*/
	public RTSCapability(RTSAction  action,
		             RTSEntity  entity,
		             RTSScope   scope,
		             String     entityId)
	{
		// No argument is checked here. A null action, entity or scope fails only later, in
		// toStringId.
		_action = action;
		_entity= entity;
		_scope = scope;
		_entityId = entityId;
	}


	/**
	* Obtain an RTSCapability that implies:
	* privileges are allowed (all instances of) the given action on (all instances of) the 
	* given entity.
	*/
	public static RTSCapability getGlobalCapability(RTSAction  action,
						    RTSEntity  entity)
	{
		// GLOBAL and SINGLETON capabilities carry no entity id, so it is left null.
		RTSCapability GlobalCap = new RTSCapability(action, 
							    entity, 
							    RTSScope.GLOBAL,
							    null);
		return GlobalCap;
	}

	
	/**
	* Obtain an RTSCapability that implies:
	* privileges are allowed only to the singleton instance (there is only one instance).
	*/
	public static RTSCapability getSingletonCapability(RTSAction  action,
							   RTSEntity  entity)
	{
		RTSCapability SingletonCap = new RTSCapability(action, 
							       entity, 
							       RTSScope.SINGLETON,
							       null);
		return SingletonCap;
	}


	/**
	* Obtain an RTSCapability that implies:
	* privileges are allowed the given action on (a particular instance of) the given entity,
	* identified by the given entity id.
	*/
	public static RTSCapability getInstanceCapability(RTSAction  action,
							  RTSEntity  entity,
						          String     entityId)
	{
		// The entity id is kept exactly as given, and toStringId appends it after the scope name.
		RTSCapability InstanceCap = new RTSCapability(action, 
							      entity, 
							      RTSScope.INSTANCE,
							      entityId);
		return InstanceCap;
	}

	
	/**
	* Returns a String id of the capability uniquely representing it
	* that can be used as key in a map, for example. Begins with the identifier
	* of this security domain.
	*/	
	public String toStringId()
	{
		// For example, getInstanceCapability(READ, TYPE, "42") gives "RTS_RE_T_ID_42", and
		// getGlobalCapability(READ_WRITE, LAYER) gives "RTS_REWR_LA_ALL". The entity id is added
		// only for INSTANCE scope, and a null one appears as "null". The scope is compared by
		// identity, which relies on RTSScope having only its three constants.
		return CAPABILITY_DOMAIN_NAME 
		       + SEPARATOR
		       + _action.toStringName()
		       + SEPARATOR
		       + _entity.toStringName()
		       + SEPARATOR
		       + _scope.toStringName()			
		       + (RTSScope.INSTANCE == _scope
		          ? SEPARATOR + _entityId
			  : "");
	}


	/** Returns the action. */
	public RTSAction getAction()
	{
		return _action;
	}


	/** Returns the entity. */
	public RTSEntity getEntity()
	{
		return _entity;
	}


	/** Returns the scope. */
	public RTSScope getScope()
	{
		return _scope;
	}


	/** Returns the entity id. */
	public String getEntityId()
	{
		return _entityId;
	}
}	//public class RTSCapability
