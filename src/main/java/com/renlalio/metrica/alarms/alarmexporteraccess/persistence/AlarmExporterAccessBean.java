/*
 * Exposes alarm-export administration as an EJB session bean: after a login that checks the
 * caller's right to use the exporter, each alarm method validates the stored application session
 * and then forwards the call to a CORBA alarm service, converting its failures into business or
 * system exceptions. Login, logout and access checks go through a security service manager, and
 * user-facing messages come from a translation service whose locale follows the logged-in user.
 * The alarm service, service manager and translator references are looked up lazily on first use
 * and cached in instance fields, alongside the session that login stores, so login must succeed
 * before any guarded call. Property lookups and message translation are plain pass-throughs that
 * need no session.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

import com.renlalio.metrica.alarms.alarmexporteraccess.AlarmExporterAccessLog;
import com.renlalio.metrica.alarms.alarmexporteraccess.MetricaSessionException;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateSummary;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportInformation;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterface;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterfaceHelper;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * Calls only pass validateUser on an instance where login has already stored a session, so login
 * and the later alarm calls have to reach the same bean instance.
 */
public class AlarmExporterAccessBean implements SessionBean
{
    private SessionContext sessionContext;
    /**
     * Filled by getServiceManager on first login or logout and reused afterwards; stays null until
     * a lookup and create both succeed.
     */
    private ServiceManager _serviceManager = null;
    /**
     * Cached narrowed alarm service reference; null until getAlarmService completes a lookup,
     * after which every alarm call reuses it without looking it up again.
     */
    private AlarmServiceInterface _alarmService = null;
    /**
     * Cached only once a session exists, so it carries that session's locale; before login
     * getTranslator hands out a fresh, uncached translator on every call.
     */
    private Translator _translator = null;
    /**
     * Set by login and read by validateUser and hasAccess; null means no one is logged in, and
     * login puts it back to null when the user lacks exporter access.
     */
    private ApplicationSession _appSession = null;

    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexporteraccess/persistence/AlarmExporterAccessBean.java alarms_r4.79.0.4:cset.001604:4:4 08/03/06 @(#)";

    /**
     * Static, so all instances share it; operations log start and end entries through it, plus
     * recoverable and fatal exceptions.
     */
    private static final Logger _logger = 
        LogManager.getLogger("com.renlalio.metrica.alarms.alarmexporteraccess");

    /**
	 * @ejb.interface-method
	 */
	public void setSessionContext(SessionContext sessionContext)
	{
		this.sessionContext = sessionContext;
	}

    /**
     * get the Alarm export information from the alarm service
     * @return AlarmExportInformation
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmExportInformation getAlarmExportInformation()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {    	
        // The start entry is written before the session check, so a rejected caller leaves a start
        // entry but never an end entry.
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportInformation"));

        AlarmExportInformation exportInfo = null;
        // Passing null skips the per-function check and the boolean result is ignored; a missing,
        // terminated, timed-out or invalid session, or missing exporter access, surfaces as an
        // exception before the alarm service is touched.
        validateUser(null);

        try
        {
            // getAlarmService does the JNDI lookup on the first call of any method; a lookup
            // failure it has already converted is caught again below and rewrapped from its
            // message.
            exportInfo = getAlarmService().getAlarmExportInformation();
        }
        catch (Exception e)
        {
        	// handleAlarmServiceException throws on every branch, so the end log and the return
        	// below run only after a successful call, and the null initial value is never returned
        	// because of a failure.
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmExportInformation"));

        return exportInfo;
    }
    
    /**
     * Getter for all AlarmEmailTemplateSummaries.
     * @return SummaryCollection
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public SummaryCollection getAllAlarmEmailTemplateSummaries()
					throws MetricaSessionException,
						   MetricaAccessException,
						   MetricaBusinessException
	{
    	// Stays null only if the call or conversion fails, and then the handler throws, so callers
    	// get either a collection or an exception.
    	SummaryCollection summaries = null;
    	validateUser(null);
    	
    	try
    	{
    		// The service returns IDL structs; each one is read only for its id and displayName.
    		AlarmEmailTemplateSummaryIDLType[] details = getAlarmService().getAllAlarmEmailTemplateSummaries();
    		
    		// Transform the IDL types to non-IDL types.
    		summaries = new SummaryCollection();
    		// An empty array yields an empty collection rather than null; a null array throws
    		// NullPointerException here, which the catch passes to the handler's final branch, so
    		// it reaches the caller as MetricaSystemException.
    		for (int i = 0; i < details.length; i++)
    		{
    			// Example: two IDL entries with ids a and b give a collection holding two
    			// summaries, added in array order, each pairing the id with its display name.
    			summaries.add(new AlarmEmailTemplateSummary(details[i].id, details[i].displayName));
    		}
    	}
    	catch (Exception e)
    	{
    		handleAlarmServiceException(e);
    	}
    	
    	return summaries;
	}

    /**
     * get the Alarm export rules from the alarm service
     * @return AlarmExportRule[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmExportRule[] getAlarmExportRules()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportRules"));

        AlarmExportRule[] rules = null;
        validateUser(null);

        try
        {
            rules = getAlarmService().getAlarmExportRules();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmExportRules"));

        return rules;
    }

    /**
     * get the Alarm export rule ids from the alarm service
     * @return String[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public String[] getAlarmExportRuleIDs()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportRuleIDs"));

        String[] ruleIDs = null;
        validateUser(null);

        try
        {
            ruleIDs = getAlarmService().getAlarmExportRuleIDs();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                       new LogMessageParameters("getAlarmExportRuleIDs"));

        return ruleIDs;
    }

    /**
     * validate the Alarm export target location through the alarm service
     * @param targetType
     * @param targetLocation
     * @return boolean
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public boolean isTargetLocationValid(AlarmExportTargetType targetType, String targetLocation)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("isTargetLocationValid"));

        // Starts false, but a failed call never returns it because the handler throws; the result
        // is whatever the alarm service reports for this target type and location.
        boolean isValid = false;
        validateUser(null);

        try
        {
            // Both arguments are forwarded unchanged; the location string gets no local checking
            // in this bean.
            isValid = getAlarmService().isTargetLocationValid(targetType, targetLocation);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("isTargetLocationValid"));

        return isValid;
    }

    /**
     * get the active Alarm export rules from the alarm service
     * @return AlarmExportRule[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmExportRule[] getActiveAlarmExportRules()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getActiveAlarmExportRules"));

        AlarmExportRule[] exportRules = null;
        validateUser(null);

        try
        {
            // Which rules count as active is decided by the alarm service; this bean does no
            // filtering of its own.
            exportRules = getAlarmService().getActiveAlarmExportRules();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getActiveAlarmExportRules"));

        return exportRules;
    }

    /**
     * get the inactive Alarm export rules from the alarm service
     * @return AlarmExportRule[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmExportRule[] getInactiveAlarmExportRules()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getInactiveAlarmExportRules"));

        AlarmExportRule[] exportRules = null;
        validateUser(null);

        try
        {
            exportRules = getAlarmService().getInactiveAlarmExportRules();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getInactiveAlarmExportRules"));

        return exportRules;
    }

    /**
     * get the Alarm export targets from the alarm service
     * @return AlarmExportTarget[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmExportTarget[] getAlarmExportTargets()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportTargets"));

        AlarmExportTarget[] targets = null;
        validateUser(null);

        try
        {
            targets = getAlarmService().getAlarmExportTargets();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmExportTargets"));

        return targets;
    }

    /**
     * get the Alarm export target ids from the alarm service
     * @return String[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public String[] getAlarmExportTargetIDs()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportTargetIDs"));

        String[] targetIDs = null;
        validateUser(null);

        try
        {
            targetIDs = getAlarmService().getAlarmExportTargetIDs();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmExportTargetIDs"));

        return targetIDs;
    }

    /**
     * get the Alarm export target groups from the alarm service
     * @return AlarmExportTargetGroup[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmExportTargetGroup[] getAlarmExportTargetGroups()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportTargetGroups"));

        AlarmExportTargetGroup[] groups = null;
        validateUser(null);

        try
        {
            groups = getAlarmService().getAlarmExportTargetGroups();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmExportTargetGroups"));

        return groups;
    }

    /**
     * get the Alarm export target group ids from the alarm service
     * @return String[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public String[] getAlarmExportTargetGroupIDs()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmExportTargetGroupIDs"));

        String[] groupIDs = null;
        validateUser(null);

        try
        {
            groupIDs = getAlarmService().getAlarmExportTargetGroupIDs();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmExportTargetGroupIDs"));

        return groupIDs;
    }

    /**
     * get all of the Alarm definitions from the alarm service
     * @return AlarmDocumentSummary[]
     * @MetricaBusinessException
     * @MetricaSystemException
     * @ejb.interface-method
     */
    public AlarmDocumentSummary[] getAllAlarmDefinitions()
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAllAlarmDefinitions"));

        AlarmDocumentSummary[] alarmDocSummaries = null;
        validateUser(null);

        try
        {
            // The service's summary array is returned as received, with no conversion step like
            // the one for template summaries.
            alarmDocSummaries = getAlarmService().getAllAlarmDefinitions();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAllAlarmDefinitions"));

        return alarmDocSummaries;
    }

    /** Indicates whether the target is active
     * @param targetID The target id
     * @return boolean true if the target is active
     * @ejb.interface-method
     */
    public boolean isTargetActive(String targetID) 
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("isTargetActive"));

        // The true default is never returned on failure, since the handler always throws; only the
        // alarm service's answer reaches the caller.
        boolean isActive = true;
        validateUser(null);

        try
        {
            isActive = getAlarmService().isTargetActive(targetID);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("isTargetActive"));

        return isActive;
    }

    /** Indicates whether the target group is active
     * @param groupID The group id
     * @return boolean true if the group is active
     * @ejb.interface-method
     */
    public boolean isTargetGroupActive(String groupID) 
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("isTargetGroupActive"));

        boolean isActive = true;
        validateUser(null);

        try
        {
            isActive = getAlarmService().isTargetGroupActive(groupID);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("isTargetGroupActive"));

        return isActive;
    }

    /**
     * Retrieve a list of alarm types.
     * @return String [] of names of the different
     * alarm types.
     * @ejb.interface-method
     */
    public String[] getAlarmTypes() 
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("getAlarmTypes"));

        validateUser(null);

        String[] alarmTypes = null;
        try
        {
            alarmTypes = getAlarmService().getAlarmTypes();
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("getAlarmTypes"));

        return (alarmTypes);
    }

	/**
     * @ejb.interface-method
	 */
	public String getMessage(String messageId) throws MetricaSystemException
    {
		try
		{
			// With no session, getTranslator supplies a fresh translator with no user locale set,
			// which is what happens while reporting a missing session or a denied login.
			return getTranslator().getMessage(messageId);
		}
		catch (MetricaSystemException mse)
		{
			// getTranslator already throws MetricaSystemException; rethrowing it here keeps the
			// broader catch below from wrapping it a second time.
			throw mse;
		}
		catch (TranslationException te)
		{
			// TranslationException has its own branch only to keep it as the cause; the message
			// text matches the generic case below.
			throw new MetricaSystemException("Cannot translate message id " + messageId, te);
		}
		catch (Exception e)
		{
			throw new MetricaSystemException("Cannot translate message id " + messageId, e);
		}
    }

	/**
     * @ejb.interface-method
	 */    
	public String getMessage(String messageId, String values[]) throws MetricaSystemException
    {
		try
		{
			// values are forwarded with the id unchanged; the callers in this bean pass a
			// one-element array holding the application name.
			return getTranslator().getMessage(messageId, values);
		}
		catch (MetricaSystemException mse)
		{
			throw mse;
		}
		catch (TranslationException te)
		{
			throw new MetricaSystemException("Cannot translate message id " + messageId, te);
		}
		catch (Exception e)
		{
			throw new MetricaSystemException("Cannot translate message id " + messageId, e);
		}
    }

    /** 
	 * @ejb.interface-method
	 */
    public Map getMessages(Collection messageIds)
		throws MetricaSystemException
    {
    	try
		{
    		// Only the three exception types below are caught, so an unchecked exception from the
    		// translator propagates as is, whereas the single-message variants wrap every
    		// Exception.
    		return getTranslator().getMessages(messageIds);
		} 
    	catch(MetricaSystemException mse)
		{
    		throw mse;
		}
    	catch(TranslationException te)
    	{
    		throw new MetricaSystemException("Translation Exception: ", te);
    	}
    	catch(RemoteException re)
    	{
    		// Any RemoteException here is reported as the translation service not being found,
    		// whatever its actual cause.
    		throw new MetricaSystemException("Translation Service Not Found: ", re);
    	}
    }

	/**
     * @ejb.interface-method
	 */    
	public Map getMessagesWithPrefix(String prefix) throws MetricaSystemException
    {		
		try
		{
			// prefix goes straight to the translator and its map is returned directly.
			return getTranslator().getMessagesWithPrefix(prefix);
		}
		catch (MetricaSystemException mse)
		{
			throw mse;
		}
		catch (TranslationException te)
		{
			throw new MetricaSystemException("Cannot get message ids prefixed with " + prefix, te);
		}
		catch (Exception e)
		{
			throw new MetricaSystemException("Cannot get message ids prefixed with " + prefix, e);
		}
    }

    /**
	 * @ejb.interface-method
	 */
    public Set getProperties(String arg0) throws MetricaBusinessException
    {
    	// No session check: property reads work before login and bypass validateUser entirely.
    	return PropertyManager.getProperties(arg0);
    }

	/**
    * @ejb.interface-method
    */
    public Property getProperty(String arg0, String arg1)
    {
    	// Like getProperties, callable without a session; both arguments reach PropertyManager
    	// unchanged and its result is returned directly.
    	return PropertyManager.getProperty(arg0, arg1);
    }

    /**
     * @ejb.interface-method
    */
    public Property findProperty(java.lang.String arg0, java.lang.String arg1)
    {
    	// Same pass-through as getProperty but through PropertyManager.findProperty; how the two
    	// lookups differ is decided there.
    	return PropertyManager.findProperty(arg0, arg1);
    }

    /**
     * @param alarmExportRule
     * @ejb.interface-method
     */
    public void createAlarmExportRule(AlarmExportRule alarmExportRule)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("createAlarmExportRule"));

        // Session and exporter access are checked before the rule reaches the alarm service, so a
        // caller without a valid login cannot create rules.
        validateUser(null);

        try
        {
            // The rule object is forwarded as received; a rejection the alarm service raises as a
            // MetricaCorba exception reaches the caller as MetricaBusinessException.
            getAlarmService().createAlarmExportRule(alarmExportRule);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("createAlarmExportRule"));
    }

    /** 
     * Update Alarm export rule
     * @param alarmExportRuleID the id of the alarm export rule
     * @param alarmExportRule the alarm export rule
     * @ejb.interface-method
     */
    public void updateAlarmExportRule(String alarmExportRuleID, AlarmExportRule alarmExportRule)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("updateAlarmExportRule"));

        validateUser(null);

        try
        {
            // The id and the new rule definition travel separately; this bean does not check that
            // they agree.
            getAlarmService().updateAlarmExportRule(alarmExportRuleID, alarmExportRule);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("updateAlarmExportRule"));
    }

    /** Delete Alarm export rule
     * @param alarmExportRuleID the id of the alarm export rule
     * @ejb.interface-method
     */
    public void deleteAlarmExportRule(String alarmExportRuleID)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("deleteAlarmExportRule"));

        validateUser(null);

        try
        {
            getAlarmService().deleteAlarmExportRule(alarmExportRuleID);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("deleteAlarmExportRule"));
    }

    /** Update the rules configuration
     * @param ruleIDs the ids of the alarm export rule
     * @param config the rule configurations
     * @ejb.interface-method
     */
    public void updateRuleConfiguration(String[] ruleIDs, String config[])
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        // Here the session is checked before the start log entry, so a caller without a valid
        // session leaves no log entry for this operation.
        validateUser(null);
        
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("updateRuleConfiguration"));

        validateUser(null);

        try
        {
            // ruleIDs and config are forwarded as two arrays; their lengths are not compared in
            // this bean.
            getAlarmService().updateRuleConfiguration(ruleIDs, config);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("updateRuleConfiguration"));
    }

    /**
     * @param alarmExportTarget
     * @ejb.interface-method
     */
    public void createAlarmExportTarget(AlarmExportTarget alarmExportTarget)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("createAlarmExportTarget"));

        validateUser(null);

        try
        {
            // Target creation follows the same validate-then-forward path as rule creation, with
            // the same exception mapping.
            getAlarmService().createAlarmExportTarget(alarmExportTarget);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("createAlarmExportTarget"));
    }

    /** 
     * Update Alarm export target
     * @param alarmExportTargetID the id of the alarm export target
     * @param alarmExportTarget the alarm export target definition
     * @ejb.interface-method
     */
    public void updateAlarmExportTarget(String alarmExportTargetID, AlarmExportTarget alarmExportTarget)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("updateAlarmExportTarget"));

        validateUser(null);

        try
        {
            // As with rules, the id and the target definition are passed separately and not
            // cross-checked here.
            getAlarmService().updateAlarmExportTarget(alarmExportTargetID, alarmExportTarget);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("updateAlarmExportTarget"));
    }

    /** Delete Alarm export target
     * @param alarmExportTargetID the id of the alarm export target
     * @ejb.interface-method
     */
    public void deleteAlarmExportTarget(String alarmExportTargetID)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("deleteAlarmExportTarget"));

        validateUser(null);

        try
        {
            // Deletion is forwarded by id alone; an unknown id is left for the alarm service to
            // report.
            getAlarmService().deleteAlarmExportTarget(alarmExportTargetID);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("deleteAlarmExportTarget"));
    }

    /**
     * @param alarmExportTargetGroup
     * @ejb.interface-method
     */
    public void createAlarmExportTargetGroup(AlarmExportTargetGroup alarmExportTargetGroup)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("createAlarmExportTargetGroup"));

        validateUser(null);

        try
        {
            // Group creation forwards the group object unchanged after the session and access
            // check.
            getAlarmService().createAlarmExportTargetGroup(alarmExportTargetGroup);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("createAlarmExportTargetGroup"));
    }

    /**
     * Update Alarm export target group
     * @param alarmExportTargetGroupID the id of the alarm export target group
     * @param alarmExportTargetGroup the alarm export target group definition
     * @ejb.interface-method
     */
    public void updateAlarmExportTargetGroup(String alarmExportTargetGroupID, 
                                              AlarmExportTargetGroup alarmExportTargetGroup)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("updateAlarmExportTargetGroup"));

        validateUser(null);

        try
        {
            // The group id and definition are passed as given; any conflict between them is for
            // the alarm service to detect.
            getAlarmService().updateAlarmExportTargetGroup(alarmExportTargetGroupID, alarmExportTargetGroup);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("updateAlarmExportTargetGroup"));
    }

    /** Delete Alarm export target group
     * @param alarmExportTargetGroupID the id of the alarm export target group
     * @ejb.interface-method
     */
    public void deleteAlarmExportTargetGroup(String alarmExportTargetGroupID)
                    throws MetricaSessionException,
                           MetricaAccessException,
                           MetricaBusinessException
    {
        _logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("deleteAlarmExportTargetGroup"));

        validateUser(null);

        try
        {
            // Deletion by group id only; whatever the alarm service raises is mapped by the
            // handler below.
            getAlarmService().deleteAlarmExportTargetGroup(alarmExportTargetGroupID);
        }
        catch (Exception e)
        {
        	handleAlarmServiceException(e);
        }

        _logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("deleteAlarmExportTargetGroup"));
    }

    /**
     * @ejb.create-method
    **/
    public void ejbCreate()
                   throws CreateException
    {
        // Creation fails when the alarm service cannot be reached, and a successful lookup here is
        // cached in _alarmService for later calls on this instance.
        try
        {
            // The boolean result is ignored; only an exception stops creation.
            checkAlarmService();
        }
        catch (MetricaBusinessException e)
        {
            // do not call getMessage here because we can't get a translator
            throw new CreateException("Alarm Service is unavailable.");
        }
        catch (MetricaSystemException e)
        {
            // do not call getMessage here because we can't get a translator
            throw new CreateException("Alarm Service is unavailable.");
        }
    }

    /**
	 * @ejb.interface-method
	 */
	public void ejbRemove()
		throws RemoteException
	{
	}

	/**
	 * @ejb.interface-method
     */
	public void ejbActivate()
		throws RemoteException
	{
	}

	/**
	 * @ejb.interface-method
     */
	public void ejbPassivate()
		throws RemoteException
	{
	}
	/**
	 * @ejb.interface-method
     */
	public ApplicationSession login(String userName, String password)
									throws java.rmi.RemoteException, MetricaLoginException
	{
		// Login without context and client.
		_appSession = getServiceManager().login(userName, password, "Metrica Alarm Exporter");
		// _appSession is tested for null before hasAccess because hasAccess dereferences it; a
		// null from the service manager is returned to the caller unchanged.
		if (_appSession != null && !hasAccess())
		{
			// The field is cleared before logout so that, even if logout throws, later calls on
			// this instance fail validateUser instead of running with the denied session.
			ApplicationSession deniedSession = _appSession;
			_appSession = null;
			// The denied session is still logged out through the service manager before the login
			// error is thrown.
			logout(deniedSession);
			throw new MetricaLoginException("User does not have access to use Metrica Alarm Exporter");
		}	
		return _appSession;
	}

	/**
	 * @ejb.interface-method
     */
	public ApplicationSession login(String userName, String password, String context, String client)
								throws RemoteException, MetricaLoginException
	{
		_logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("login()"));

		try
		{
			// Unlike the two-argument login, a MetricaSystemException from the service manager
			// here becomes a MetricaLoginException carrying the same message.
			_appSession = getServiceManager().login(userName, password, context, client, "Metrica Alarm Exporter");
		}
		catch (MetricaSystemException mse)
		{
			throw new MetricaLoginException(mse.getMessage());
		}		
		if (_appSession != null && !hasAccess())
		{
			// The denial is logged before the session is dropped, so the log entry precedes the
			// logout call.
			_logger.log(AlarmExporterAccessLog.USER_CANNOT_VIEW_GUI,
                                            new LogMessageParameters("Metrica Alarm Exporter"));

			ApplicationSession deniedSession = _appSession;
			_appSession = null;
			logout(deniedSession);
			// _appSession is already null at this point, so getMessage works with a fresh
			// translator that has no user locale set.
			throw new MetricaLoginException(getMessage(AlarmExporterAccessLog.USER_CANNOT_VIEW_GUI.getMessageName(),
							   new String[]{"Metrica Alarm Exporter"}));
		}

		// LOGIN is logged only after the access check passes; a null session from the service
		// manager also reaches here and is returned.
		_logger.log(AlarmExporterAccessLog.LOGIN, 
                                    new LogMessageParameters("Metrica Alarm Exporter"));

		_logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("login()"));

		return _appSession;
	}

	/**
     * @ejb.interface-method
     */
	public void logout(ApplicationSession appSession) throws RemoteException
	{
		// No session validation here, so this overload can end any session passed in, including
		// the denied one during login.
		getServiceManager().logout(appSession);
	}
	
	/**
     * @ejb.interface-method
     */
	public void logout()
	{
		_logger.log(AlarmExporterAccessLog.OPERATION_START, 
                                       new LogMessageParameters("logout()"));

		try
		{
			// If the stored session is missing, terminated, timed out or invalid, validateUser
			// throws and the server-side logout below is skipped.
			validateUser(null);
			logout(_appSession);
		}
		catch (Exception e)
		{
			// Failures are logged as recoverable and swallowed, so this logout never throws to its
			// caller.
			_logger.log(AlarmExporterAccessLog.RECOVERABLE_EXCEPTION, e);
		}

		_logger.log(AlarmExporterAccessLog.OPERATION_END, 
                                        new LogMessageParameters("logout()"));

		// LOGOUT is logged even when the logout above failed.
		_logger.log(AlarmExporterAccessLog.LOGOUT, 
                                    new LogMessageParameters("Metrica Alarm Exporter"));
	}

	/**
	 * Checks run in a fixed order and the first failure wins, so a session that is both terminated
	 * and timed out reports the terminated message. Returns true unless a function name is given
	 * and the session denies it; every caller here passes null, so in practice it returns true or
	 * throws.
	 */
	private boolean validateUser(String functionName)
		throws MetricaAccessException, MetricaSessionException, MetricaSystemException
	{
		boolean isAuthorized = true;
		
		try
		{
			// Must come first: every later check dereferences _appSession, including the one
			// inside hasAccess.
			if (_appSession == null)
			{
				// The message is translated through getMessage; with no session, the translator
				// used has no user locale.
				throw new MetricaSessionException(getMessage(AlarmExporterAccessLog.APP_SESSION_NOT_VALID.getMessageName()));
			}

			if (_appSession.isTerminated())
			{
				throw new MetricaSessionException(getMessage(AlarmExporterAccessLog.APP_SESSION_TERMINATED.getMessageName()));
			}

			if (_appSession.isTimedOut())
			{
				throw new MetricaSessionException(getMessage(AlarmExporterAccessLog.APP_SESSION_TIMED_OUT.getMessageName()));
			}

			if (!_appSession.isValid())
			{
				throw new MetricaSessionException(getMessage(AlarmExporterAccessLog.APP_SESSION_NOT_VALID.getMessageName()));
			}

			// The exporter permission is evaluated again on each operation rather than trusted
			// from the login-time check.
			if (!hasAccess())
			{
				throw new MetricaAccessException(getMessage(AlarmExporterAccessLog.USER_CANNOT_VIEW_GUI.getMessageName(),
								 new String[]{"Metrica Alarm Exporter"}));
			}

			// Per-function authorization runs only for a non-null name; its outcome is returned
			// rather than thrown, so a caller passing a name must act on false itself.
			if (functionName != null)
			{
				isAuthorized = _appSession.accessible(functionName);
			}
		}
		catch (NoSuchObjectException e)
		{
			// NoSuchObjectException extends RemoteException and must be caught first; it means the
			// remote session object no longer exists, which is reported as a session that is not
			// valid.
			_logger.log(AlarmExporterAccessLog.FATAL_EXCEPTION, e);

			throw new MetricaSessionException(AlarmExporterAccessLog.APP_SESSION_NOT_VALID.getMessageName());
		}
		catch (RemoteException e)
		{
			// Any other remote failure while querying the session is logged as fatal and reported
			// as a failed validation rather than an access denial.
			_logger.log(AlarmExporterAccessLog.FATAL_EXCEPTION, e);

			throw new MetricaSessionException(getMessage(AlarmExporterAccessLog.APP_SESSION_VALIDATION_FAILED.getMessageName()));
		}	

		return isAuthorized;
	}
	
	//------------------------------------------------------
	// EJB usage methods
	//------------------------------------------------------
    /**
     * @exception MetricaSystemException If there is a narrow failure on the orb,
     * the jndi lookup, or if Alarm Service is not running
     * @exception MetricaBusinessException If Alarm Service is not running
     */
	public boolean checkAlarmService() throws MetricaSystemException, MetricaBusinessException
	{
		// getAlarmService throws when the lookup fails, so false is returned only when the lookup
		// completed but yielded null.
		if (getAlarmService() != null) 
        {
            return true;
        }
        else 
        {
            return false;
        }
	}
	
	/** 
     * @exception MetricaSystemException If there is a narrow failure on the orb or 
     * the jndi lookup
     */
	private ServiceManager getServiceManager() 
		throws MetricaSystemException
	{
		// Created at most once per instance; a failed attempt leaves the field null, so the next
		// call tries the lookup again.
		if (_serviceManager == null)
		{
			try
			{
				// Looks up the service manager home through EJBHomeFactory under a fixed JNDI
				// name, then creates a service manager from it.
				ServiceManagerHome home = (ServiceManagerHome)EJBHomeFactory.getFactory().lookup("metrica/security/service/servicemanager", ServiceManagerHome.class);
				_serviceManager = home.create();
			}
			catch (Exception e)
			{
				// Two entries are logged: the service-not-found message, then the underlying
				// exception as fatal.
				_logger.log(AlarmExporterAccessLog.SECURITY_SERVICE_NOT_FOUND);
				_logger.log(AlarmExporterAccessLog.FATAL_EXCEPTION, e);

				// The message is translated through getMessage, which relies on the separate
				// translation service and may itself throw MetricaSystemException.
				throw new MetricaSystemException(getMessage(AlarmExporterAccessLog.SECURITY_SERVICE_NOT_FOUND.getMessageName()));
			}
		}
		return _serviceManager;
	}
	
    /**
	 * @exception MetricaSystemException If there is a narrow failure on the orb, the jndi lookup, or if Alarm Service is not running
     * @exception MetricaBusinessException If Alarm Service is not running
	 */	
	private AlarmServiceInterface getAlarmService() 
		throws MetricaSystemException, MetricaBusinessException
	{
		// Looked up only while null, so once set it is reused for the life of the instance; a
		// failed lookup leaves it null and is retried next time.
		if (_alarmService == null)
		{
			try
			{
				// A new InitialContext is built for each lookup attempt, using the default JNDI
				// environment.
				InitialContext ic = new InitialContext();
                Object o = ic.lookup("metrica/alarms/alarmservice/server");
                // The bound object is cast to a CORBA object and narrowed to the alarm service
                // interface; an object of another type fails the cast and is handled below.
                _alarmService = AlarmServiceInterfaceHelper.narrow((org.omg.CORBA.Object)o);
			}
			catch (Exception e)
			{
				_logger.log(AlarmExporterAccessLog.ALARM_SERVICE_NOT_FOUND);
				// handleAlarmServiceException always throws, so the return below is reached only
				// after a completed lookup.
				handleAlarmServiceException(e);
			}
		}

		return _alarmService;
	}

    /**
	 * @exception MetricaSystemException If the translation service cannot be found or created
	 */	
	private Translator getTranslator() throws MetricaSystemException
	{
		if (_translator == null)
		{
			try
			{
				TranslatorHome home = (TranslatorHome)EJBHomeFactory.getFactory().lookup("metrica/cs/translationservice/Translator", TranslatorHome.class);	
				Translator translator = home.create();
				// Without a session there is no locale to apply, so the translator is returned
				// with its default locale and not cached, which lets a call made after login cache
				// one set to the user's locale.
				if (_appSession == null)
				{
					return translator;
				}
				// The locale is fixed when the translator is cached; a later login on the same
				// instance keeps the cached translator and the locale it was given first.
				translator.setLocale(_appSession.getUserLocale());
				_translator = translator;
			}
			catch (NamingException e)
			{
				// Each failure kind is wrapped in MetricaSystemException with the original as
				// cause; the final catch covers anything else, such as a failed cast of the
				// looked-up home.
				throw new MetricaSystemException("Translation Service Not Found ", e);
			}
			catch (CreateException e)
			{
				throw new MetricaSystemException("Translation Service Create Error ", e);
			}
			catch (RemoteException e)
			{
				throw new MetricaSystemException("Translation Service Not Found ", e);
			}
			catch (Exception e)
			{
				throw new MetricaSystemException("Translation Service Not Found ", e);
			} 

		}

		return _translator;
	}
    /**
     * Handle any exceptions or errors that happen as the result of a call to the 
     * Alarm Service
     * @exception MetricaBusinessException If the exception was thrown from the Alarm Service
     * @exception MetricaSystemException If any other exception is thrown
     */
	private void handleAlarmServiceException(Exception e) throws MetricaBusinessException, MetricaSystemException
	{
		// Every exception is logged as recoverable first, then rethrown in converted form; this
		// method never returns normally.
		_logger.log(AlarmExporterAccessLog.RECOVERABLE_EXCEPTION, e);

		// Both CORBA exception types from the alarm service become MetricaBusinessException
		// carrying their reason field. Example: a MetricaCorbaSystemException with reason R and a
		// MetricaCorbaBusinessException with reason R both reach the caller as
		// MetricaBusinessException(R).
		if (e instanceof MetricaCorbaSystemException)
		{
			MetricaCorbaSystemException ace = (MetricaCorbaSystemException)e;
			throw new MetricaBusinessException(ace.reason);
		}
		else if (e instanceof MetricaCorbaBusinessException)
		{
			MetricaCorbaBusinessException ace = (MetricaCorbaBusinessException)e;
			throw new MetricaBusinessException(ace.reason);
		}
		else if (e instanceof NameNotFoundException)
		{
			// A JNDI name that cannot be resolved and every other exception are both rethrown as
			// MetricaSystemException built from the original message text; an exception with
			// message M becomes MetricaSystemException(M).
			throw new MetricaSystemException(e.getMessage());
		}				
		else
		{
			throw new MetricaSystemException(e.getMessage());
		}	
	}

	/**
	 * Callers must make sure _appSession is not null, since it is dereferenced directly; login and
	 * validateUser both test it first.
	 */
	private boolean hasAccess()
	{
		try
		{
			// Access depends on the session granting this one exporter-wide function name, the
			// same check used at login and by every validateUser call.
			return _appSession.accessible("alarms_alarm_exporter");
		}
		catch (RemoteException e)
		{
			// A remote failure while asking counts as no access, so login rejects the user and
			// validateUser throws an access exception rather than a remote error.
			return false;
		}
	}
}
