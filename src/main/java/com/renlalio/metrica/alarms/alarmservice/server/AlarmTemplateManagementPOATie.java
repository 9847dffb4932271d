/*
 * Lets an object that implements only AlarmTemplateManagementOperations serve requests. The
 * inherited _invoke calls these methods, and each one forwards its arguments to _delegate and
 * passes back its result and exceptions unchanged. The delegate can be swapped through the setter.
 * _default_POA returns the POA given to the constructor or, when there is none, the inherited
 * default.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
* This is the Tie Class that implements AlarmTemplateManagementOperations
* interface and provides a wrapper for the application object.
*/

public class AlarmTemplateManagementPOATie extends AlarmTemplateManagementPOA
{
    /**
     * Must be set before requests arrive, because every operation dereferences it.
     */
    private AlarmTemplateManagementOperations _delegate;

    /**
     * Stays null with the one-argument constructor, which makes _default_POA fall back to the
     * superclass.
     */
    private org.omg.PortableServer.POA _poa;
    public AlarmTemplateManagementPOATie(AlarmTemplateManagementOperations delegate)
    {
        this._delegate = delegate;
    }
    public AlarmTemplateManagementPOATie(AlarmTemplateManagementOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public AlarmTemplateManagementOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Later requests go to the new delegate; nothing else in the tie changes.
     */
    public void _delegate(AlarmTemplateManagementOperations delegate)
    {
        this._delegate = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        if(_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public String getAlarmTemplateDescription (String nodeIdentifier, String context, String locale)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        return _delegate.getAlarmTemplateDescription (nodeIdentifier, context, locale);
    }

    public String getAlarmTemplate (String nodeIdentifier, String context, String locale)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        return _delegate.getAlarmTemplate (nodeIdentifier, context, locale);
    }

    public AlarmDocumentSummary[] getAlarmTemplatesInContext (String context)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        return _delegate.getAlarmTemplatesInContext (context);
    }

    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts ()
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        return _delegate.getAlarmTemplateTreeRootContexts ();
    }

    public AlarmDocumentTreeNode getAlarmTemplateTree (String context)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        return _delegate.getAlarmTemplateTree (context);
    }

    /**
     * Here the second argument is the template document instead of a context, and it is passed
     * through as given.
     */
    public String saveAlarmTemplate (String nodeIdentifier, String templateDoc, String locale)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException
    {
        return _delegate.saveAlarmTemplate (nodeIdentifier, templateDoc, locale);
    }

    /**
     * The delete methods also declare MetricaCorbaDocumentInUseException, which matches the extra
     * catch in cases 6 and 7 of the POA dispatcher.
     */
    public void deleteAlarmTemplate (String nodeIdentifier, String context, String locale)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException
    {
        _delegate.deleteAlarmTemplate (nodeIdentifier, context, locale);
    }

    public void deleteAlarmTemplates (String nodeIdentifier, String context)
        throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException
    {
        _delegate.deleteAlarmTemplates (nodeIdentifier, context);
    }

} // class AlarmTemplateManagementPOATie
