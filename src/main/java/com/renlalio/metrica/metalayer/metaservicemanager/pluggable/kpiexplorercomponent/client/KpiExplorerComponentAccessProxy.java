/*
 * Client-side proxy for the KPI explorer service. Each public query method checks that the session
 * is valid and then forwards the call to the remote service obtained from the inherited access
 * module; when the session is invalid it returns null without calling the service. Where results
 * contain KPIImpl objects, each one is replaced by a KPIExplorerKpiWrapper that holds a reference
 * to this proxy, whether the results come as a flat set or as a tree of search entries. Every
 * query method is synchronized on the proxy, so concurrent calls run one at a time. stopSearch is
 * not synchronized and uses a separate canceller bean looked up by the user's session id.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentService;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractAccessModuleProxy;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.FinderException;
import javax.naming.NamingException;

class KpiExplorerComponentAccessProxy extends AbstractAccessModuleProxy implements KpiExplorerBusinessInterface
{
    /**
     * These fields cache the home and message-id classes loaded by name; the constructor and
     * getCanceller load a class only while its field is still null.
     */
    static Class kpiExplorerComponentServiceHomeClass;
    static Class messageIdsClass;
    static Class kpiExplorerCancellerHomeClass;

    KpiExplorerComponentAccessProxy()
    {
        // Passes the service lookup name, its home interface class and the message-id class to the
        // base class; getAccessModule, getLogger and isSessionValid are inherited from there.
        super("metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/server/service/KPIExplorerComponentService",
               (kpiExplorerComponentServiceHomeClass == null) ? kpiExplorerComponentServiceHomeClass =
        loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service.KpiExplorerComponentServiceHome") : kpiExplorerComponentServiceHomeClass,
               (messageIdsClass == null) ? messageIdsClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MessageIds") : messageIdsClass);
    }

    /**
     * Returns immediate children of the group represented by the specified groupName
     */
    public synchronized Set getNextLevelGroupView(int groupType, String groupName, String[] properties) throws RemoteException, KPIExplorerAccessException,
                                                     MetaLayerAccessException, EntityNotFoundException
    {
        // The call is logged at start and at end; logMethodEnd receives rv, so when the session is
        // invalid the logged result is null.
        Object logObj = getLogger().logMethodStart("getNextLevelGroupView", new Object[]{new Integer(groupType), groupName});
        Set rv = null;
        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getNextLevelGroupView(groupType, groupName, properties);
            // Wrapping is done in place before the set is returned, so callers get
            // KPIExplorerKpiWrapper objects instead of raw KPIImpl.
            processMetaEntitys(rv);
        }
        getLogger().logMethodEnd(logObj, rv);

        return rv;
    }

    public synchronized Set getNextLevelGroupView(String groupName, String groupType, String[] properties) throws RemoteException, KPIExplorerAccessException,
                                                     MetaLayerAccessException, EntityNotFoundException
    {
        Object logObj = getLogger().logMethodStart("getNextLevelGroupView", new Object[]{groupName, groupType});
        Set rv = null;
        if (isSessionValid())
        {
            // This overload takes the group name first and the type as a string, and forwards to
            // the service overload of the same shape.
            rv = getKpiExplorerBean().getNextLevelGroupView(groupName, groupType, properties);
            processMetaEntitys(rv);
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }

    /**
     * Returns top-level groups.
     */
    public synchronized Set getTopLevelGroupView() throws RemoteException, KPIExplorerAccessException,
                                                          MetaLayerAccessException
    {
        Object logObj = getLogger().logMethodStart("getTopLevelGroupView");
        Set rv = null;
        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getTopLevelGroupView();
            processMetaEntitys(rv);
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }

    /**
     * Returns top-level objects.
     */
    public synchronized Set getTopLevelObjectView() throws RemoteException, KPIExplorerAccessException,
                                                           MetaLayerAccessException
    {
        Object logObj = getLogger().logMethodStart("getTopLevelObjectView");
        Set rv = null;
        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getTopLevelObjectView();
            processMetaEntitys(rv);
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }

    /**
     * Returns immediate children of the specified group.
     */
    public synchronized Set getNextLevelObjectView(String groupName, String[] properties) throws RemoteException,
                                                                 KPIExplorerAccessException,
                                                                 MetaLayerAccessException, EntityNotFoundException
    {
        Object logObj = getLogger().logMethodStart("getNextLevelObjectView", new Object[]{groupName});
        Set rv = null;
        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getNextLevelObjectView(groupName, properties);
            processMetaEntitys(rv);
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }

    /**
     * Returns searchResult
     */
    public synchronized ServerSearchResult searchObjectTree(String searchString, String[] roots, int maxResults, String searchType) throws RemoteException,
                                                                      KPIExplorerAccessException,
                                                                      MetaLayerAccessException, EntityNotFoundException
    {
        Object logObj = getLogger().logMethodStart("searchObjectTree", new Object[]{searchString});
        ServerSearchResult rv = null;
        if (isSessionValid())
        {
            rv = getKpiExplorerBean().searchObjectTree(searchString, roots, maxResults, searchType);
            // A null search result is returned without wrapping; otherwise each KPIImpl in the
            // entry tree, at any depth, is replaced.
            if (rv != null)
            {
                processMetaEntityEntries(rv.getDiscoveredEntities());
            }
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }

    public synchronized ServerSearchResult searchGroupTree(int objectType, String root, String searchString, String[] roots, int maxResults, String searchType) throws RemoteException, KPIExplorerAccessException,
                                                                       MetaLayerAccessException, EntityNotFoundException
    {
        Object logObj = getLogger().logMethodStart("searchGroupTree", new Object[]{new Integer(objectType), searchString});
        ServerSearchResult rv = null;
        if (isSessionValid())
        {
            rv = getKpiExplorerBean().searchGroupTree(objectType, root, searchString, roots, maxResults, searchType);
            if (rv != null)
            {
                processMetaEntityEntries(rv.getDiscoveredEntities());
            }
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }

    /**
     * This method is not synchronized, so it can run while another thread is inside a synchronized
     * search on this proxy; it cancels through the canceller bean, not through the service bean.
     */
    public void stopSearch() throws RemoteException
    {
        KpiExplorerCanceller canceller = getCanceller();
        if (canceller != null)
        {
            canceller.cancel();
        }
    }

    protected KpiExplorerCanceller getCanceller() throws RemoteException
    {
        try
        {
            // The canceller's primary key is the current user session id, so this finds the
            // canceller that belongs to this user's session.
            return ((KpiExplorerCancellerHome)
               EJBHomeFactory.getFactory().lookup("metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/server/KpiExplorerCanceller",
               (kpiExplorerCancellerHomeClass == null) ? kpiExplorerCancellerHomeClass =
        loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome") : kpiExplorerCancellerHomeClass)).findByPrimaryKey(getSessionManagerInterface().getSession().getUserSessionId());
        }
        catch (FinderException e)
        {
            // When no canceller exists for the session, null is returned, and stopSearch treats
            // null as nothing to cancel.
            return null;
        }
        catch (NamingException e)
        {
            // A naming failure is rethrown as RemoteException, keeping the method's declared
            // exception list.
            throw new RemoteException("Problem getting canceller",e);
        }
    }

    public synchronized Map getLoadmapInfo(String metaEntity, String type) throws RemoteException,
                                                                                  KPIExplorerAccessException,
                                                                                  MetaLayerAccessException,
                                                                                  EntityNotFoundException
    {
        // This method and the four that follow are not logged, but they still return null when the
        // session is invalid.
        Map rv = null;

        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getLoadmapInfo(metaEntity, type);
        }
        return rv;
    }

    public synchronized Object getMetaObject(String name) throws RemoteException,
                                                                KPIExplorerAccessException,
                                                                MetaLayerAccessException,
                                                                EntityNotFoundException
    {
        Object rv = null;

        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getMetaObject(name);
        }
        return rv;
    }

    public synchronized Property findProperty(String objectName, String propertyName) throws RemoteException
    {
        Property p = null;
        if (isSessionValid())
        {
            p = getKpiExplorerBean().findProperty(objectName, propertyName);
        }
        return p;
    }

    public synchronized Property getProperty(String objectName, String propertyName) throws RemoteException
    {
        Property p = null;
        if (isSessionValid())
        {
            p = getKpiExplorerBean().getProperty(objectName, propertyName);
        }
        return p;
    }

    public synchronized Set getProperties(String objectName) throws MetricaBusinessException, RemoteException
    {
        Set rv = null;

        if (isSessionValid())
        {
            rv = getKpiExplorerBean().getProperties(objectName);
        }

        return rv;
    }


    public synchronized KPIImpl populateOnDemandInfo(int objectType, String objectID) throws RemoteException,KPIExplorerAccessException, MetaLayerAccessException,EntityNotFoundException
    {
        Object logObj = getLogger().logMethodStart("populateOnDemandInfo", new Object[]{new Integer(objectType), objectID});
        KPIImpl rv = null;
        if (isSessionValid())
        {
            // The returned KPIImpl is not wrapped, unlike the KPIImpl members of the set and
            // search results.
            rv = getKpiExplorerBean().populateOnDemandInfo(objectType,objectID);
        }
        getLogger().logMethodEnd(logObj, rv);
        return rv;
    }


   /*** Private methods ***/

    /**
      * Convinience method that returns our proxied bean.
      */
    private KpiExplorerComponentService getKpiExplorerBean()
    {
        // Casts the inherited access module to the service interface that every forwarding method
        // uses.
        return (KpiExplorerComponentService)getAccessModule();
    }

    /**
     * Looks for KPIImpl instances in the argument set, and wraps them with client-side
     * beans. The original set is modified in place.
     */
    private void processMetaEntitys(Set set)
    {
        // Matches are collected into separate sets because changing set while it is being iterated
        // would break the iterator. TreeSet uses natural ordering, so KPIImpl and the wrapper must
        // be Comparable. Example: {groupA, kpi1, kpi2} becomes {groupA, wrapper(kpi1),
        // wrapper(kpi2)}. The argument must be non-null and modifiable.
        Set kpis = new TreeSet();
        Set kpiWrappers = new TreeSet();
        for (Iterator iter = set.iterator(); iter.hasNext();)
        {
            Object element = iter.next();
            if (element instanceof KPIImpl)
            {
                kpis.add(element);
                kpiWrappers.add(new KPIExplorerKpiWrapper((KPIImpl)element, this));
            }
        }
        // Removal comes before addition so that the raw KPIImpl entries go first and the wrappers
        // then join under the set's own equality rules.
        set.removeAll(kpis);
        set.addAll(kpiWrappers);
    }

    private void processMetaEntityEntries(Collection entries)
    {
        // A null or empty child collection ends the recursion.
        if (entries == null || entries.isEmpty()) return;

            for (Iterator iterator = entries.iterator(); iterator.hasNext();)
            {
                ServerSearchResult.MetaEntityEntry entry = (ServerSearchResult.MetaEntityEntry)iterator.next();
                if (entry.getMetaEntity() instanceof KPIImpl)
                {
                    // The entry is updated through setMetaEntity, so the search result object
                    // itself carries the wrappers back to the caller.
                    entry.setMetaEntity(new KPIExplorerKpiWrapper((KPIImpl)entry.getMetaEntity(), this));
                }

                // Recursion continues into the children whether or not this entry held a KPI, so
                // KPIs nested under groups are wrapped too.
                processMetaEntityEntries(entry.getChildren());
            }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * class expressions in the constructor call and in getCanceller need no try block.
     */
    static Class loadClass(String cn)
    {
        try
        {
            return Class.forName(cn);
        }
        catch (ClassNotFoundException e)
        {
           throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
