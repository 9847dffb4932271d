/*
 * Tie servant for RelationsManagement. It inherits the request dispatch of RelationsManagementPOA
 * and forwards each of the six operations unchanged to a delegate implementing
 * RelationsManagementOperations, so the implementation class need not extend Servant. An optional
 * POA given at construction overrides the default POA.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * POATie class for the class  {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement} .
 *
 *
 */
public class RelationsManagementPOATie
        extends RelationsManagementPOA
{
    /**
     * Must be non-null before any request arrives, since each operation dereferences it.
     */
    private RelationsManagementOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited default.
     */
    private org.omg.PortableServer.POA _poa;
    public RelationsManagementPOATie(RelationsManagementOperations
                                     delegate)
    {
        _delegate = delegate;
    }

    public RelationsManagementPOATie(RelationsManagementOperations delegate,
                                     org.omg.PortableServer.POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public RelationsManagement _this()
    {
        return RelationsManagementHelper.narrow(_this_object());
    }

    public RelationsManagement _this(org.omg.CORBA.ORB orb)
    {
        return RelationsManagementHelper.narrow(_this_object(orb));
    }

    public RelationsManagementOperations _delegate()
    {
        return _delegate;
    }

    /**
     * Swaps the target at run time; requests dispatched after this call go to the new delegate.
     */
    public void _delegate(RelationsManagementOperations delegate)
    {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        // A POA passed to the constructor takes precedence; otherwise the Servant's own default is
        // used.
        if (_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public void updateRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[]
                                       relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        // Exceptions from the delegate pass straight through to _invoke, which writes the declared
        // ones into an exception reply.
        _delegate.updateRelationsEntries(relationsEntrySeq);
    }

    public com.renlalio.metrica.dbloader.lcm.RelationsEntry[] getAllRelationsEntries()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        // The delegate's array is returned as is; _invoke marshals it with
        // RelationsEntrySeqHelper, which needs a non-null array.
        return _delegate.getAllRelationsEntries();
    }

    public void addRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[]
                                    newRelationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        _delegate.addRelationsEntries(newRelationsEntrySeq);
    }

    public com.renlalio.metrica.dbloader.lcm.RelationsEntry[] getRelationsEntries(String
            sourceTableName,
            String ncTableName,
            String accessKey,
            String masterTableName)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        // Arguments are passed in the same order _invoke read them from the request.
        return _delegate.getRelationsEntries(sourceTableName,
                                             ncTableName,
                                             accessKey,
                                             masterTableName);
    }

    public void removeAllRelationsEntries()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        _delegate.removeAllRelationsEntries();
    }

    public void removeRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[]
                                       relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException,
                   com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        _delegate.removeRelationsEntries(relationsEntrySeq);
    }
} // class RelationsManagementPOATie
