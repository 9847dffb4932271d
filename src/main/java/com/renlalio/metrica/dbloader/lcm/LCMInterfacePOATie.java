/*
 * Exposes the LCM remote interface to CORBA clients by forwarding each operation unchanged to a
 * separate object that implements LCMInterfaceOperations. The inherited POA skeleton decodes
 * incoming requests and calls the methods here. Each method calls the same-named method on the
 * held delegate and passes its result or exception straight back. The delegate and an optional POA
 * are the only state. The delegate must be set, by constructor or setter, before any request
 * arrives; a POA, if given, replaces the default one whenever the base class asks for it.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Tie-based class which delegates all ORB calls to a <code> LCMInterfaceOperations </code>
 * object. Subclassed from the POA; a POA object may be supplied at construction,
 * otherwise the default POA is used.
 */
public class LCMInterfacePOATie	
    extends LCMInterfacePOA
{
    /**
     * Target of every forwarded operation. It can be replaced at runtime through the setter, and
     * while it is null each forwarding method fails with a NullPointerException.
     */
    private LCMInterfaceOperations _delegate;
    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the inherited default.
     */
    private POA _poa;

    /**
     * Leaves the POA unset, so activation and reference creation use whatever POA the superclass
     * reports as its default.
     */
    public LCMInterfacePOATie(LCMInterfaceOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Pins this servant to the given POA; passing null here behaves the same as the one-argument
     * constructor.
     */
    public LCMInterfacePOATie(LCMInterfaceOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    /**
     * Gets the object reference for this servant from the servant base class and narrows it
     * through the generated helper to the typed LCMInterface. Callers therefore receive a
     * reference they can invoke operations on directly, rather than a plain CORBA object.
     */
    public LCMInterface _this()
    {
        return LCMInterfaceHelper.narrow(super._this_object());
    }
    /**
     * Same as the no-argument form, except that the caller names the ORB the servant's reference
     * is obtained from.
     */
    public LCMInterface _this(ORB orb)
    {
        return LCMInterfaceHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the current delegate so callers can inspect or reuse the implementation behind this
     * tie.
     */
    public LCMInterfaceOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Swaps the implementation. Requests dispatched after the assignment go to the new object,
     * while the tie itself and the references made from it stay the same.
     */
    public void _delegate(LCMInterfaceOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * Called by the servant base class whenever it needs a POA, for example while building the
     * reference returned by _this. A POA supplied at construction takes precedence; otherwise the
     * inherited choice is returned.
     */
    public POA _default_POA()
    {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }
    /**
     * Every operation from here down has the same shape: it calls the delegate with the arguments
     * in the same order and returns the result unchanged. Business and system exceptions thrown by
     * the delegate therefore propagate untouched to the skeleton.
     */
    public void addRelationsEntries(RelationsEntry[] a_newRelationsEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.addRelationsEntries(a_newRelationsEntrySeq);
    }

    public void updateEventKeyEntries(DataSourceID a_dataSourceID, EventKeyEntry[] a_eventKeyEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateEventKeyEntries(a_dataSourceID,a_eventKeyEntrySeq);
    }
    public void updateLoadmapEntries(int a_rulesetID, LoadmapEntry[] a_loadmapEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateLoadmapEntries(a_rulesetID,a_loadmapEntrySeq);
    }
    public LoaderConfiguration[] getAllLoaderConfigurations() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getAllLoaderConfigurations();
    }
    public void addEventKeyEntries(DataSourceID a_dataSourceID, EventKeyEntry[] a_newEventKeyEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.addEventKeyEntries(a_dataSourceID,a_newEventKeyEntrySeq);
    }
    /**
     * All four filter strings reach the delegate exactly as given. The tie does no null or empty
     * checks, so any handling of blank filters happens in the delegate.
     */
    public RelationsEntry[] getRelationsEntries(String a_sourceTableName, String a_ncTableName, String a_accessKey, String a_masterTableName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getRelationsEntries(a_sourceTableName,a_ncTableName,a_accessKey,a_masterTableName);
    }
    public DataSource getCustomisedDataSource(DataSourceID a_dataSourceID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getCustomisedDataSource(a_dataSourceID);
    }
    public void updateAlarmConfiguration(LoaderConfigurationID a_loaderConfigID, AlarmConfiguration a_alarmConfigurationStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateAlarmConfiguration(a_loaderConfigID,a_alarmConfigurationStruct);
    }
    public void removeDataSource(DataSourceID a_dataSourceID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeDataSource(a_dataSourceID);
    }
    /**
     * Takes no arguments and adds no guard or confirmation of its own; clearing every entry is
     * entirely up to the delegate.
     */
    public void removeAllRelationsEntries() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeAllRelationsEntries();
    }
    /**
     * The a_mustExist flag is passed through untouched. Whether a missing property yields null, an
     * empty value or an exception is decided by the delegate.
     */
    public String getProperty(String a_contextName, String a_propertyName, boolean a_mustExist) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getProperty(a_contextName,a_propertyName,a_mustExist);
    }
    public void updateEventConfiguration(LoaderConfigurationID a_loaderConfigurationID, EventConfiguration a_eventConfigurationStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateEventConfiguration(a_loaderConfigurationID,a_eventConfigurationStruct);
    }
    public void removeEventKeyEntries(DataSourceID a_dataSourceID, EventKeyEntry[] a_eventKeyEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeEventKeyEntries(a_dataSourceID,a_eventKeyEntrySeq);
    }
    public DataSourceID[] getAllDataSourceIDs() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getAllDataSourceIDs();
    }
    public AlarmConfiguration getAlarmConfiguration(LoaderConfigurationID a_loaderConfigID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getAlarmConfiguration(a_loaderConfigID);
    }
    public void removeLoadmapEntries(int a_rulesetID, LoadmapEntry[] a_loadmapEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeLoadmapEntries(a_rulesetID,a_loadmapEntrySeq);
    }
    public void addLoadmapEntries(int a_rulesetID, LoadmapEntry[] a_newLoadmapEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.addLoadmapEntries(a_rulesetID,a_newLoadmapEntrySeq);
    }
    public DataSourceID getDataSourceID(DataSource a_dataSourceStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getDataSourceID(a_dataSourceStruct);
    }
    public void loadDABlockEntries(TechpackID a_techpackID, BlockInfo[] a_newBlocks) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.loadDABlockEntries(a_techpackID,a_newBlocks);
    }
    public void updateDataSource(DataSource a_dataSourceStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateDataSource(a_dataSourceStruct);
    }
    public void addReRead(DataSourceID a_dataSourceID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
       _delegate.addReRead(a_dataSourceID);
    }
    /**
     * The returned identifier comes straight from the delegate, and the tie keeps no copy.
     * Repeated calls each reach the delegate, so they produce whatever it produces.
     */
    public DataSourceID addDataSource(DataSource a_newDataSourceStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.addDataSource(a_newDataSourceStruct);
    }
    public void removeEventConfiguration(LoaderConfigurationID a_loaderConfigID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeEventConfiguration(a_loaderConfigID);
    }
    public String getLoaderStatus(Loader a_loader) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getLoaderStatus(a_loader);
    }
    public LoaderConfigurationID addLoaderConfiguration(LoaderConfiguration a_newLoaderConfiguration) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.addLoaderConfiguration(a_newLoaderConfiguration);
    }
    public void updateLoaderConfiguration(LoaderConfiguration a_loaderConfigurationStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateLoaderConfiguration(a_loaderConfigurationStruct);
    }
    public LoadmapEntry[] getLoadmapEntries(DataSourceID a_dataSourceID, String a_blockName, String a_tableName, String a_columnName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getLoadmapEntries(a_dataSourceID,a_blockName,a_tableName,a_columnName);
    }
    /**
     * Declares a narrower throws clause than most of its neighbours, as do getAllLoaders and
     * reconfigureAllLoaders. Any change to these signatures must stay compatible with the
     * operations interface the delegate implements.
     */
    public void startLoader(Loader a_loader) throws MetricaCorbaSystemException
    {
        _delegate.startLoader(a_loader);
    }
    public LoaderConfigurationID[] getAllLoaderConfigurationIDs() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getAllLoaderConfigurationIDs();
    }
    public void stopLoader(Loader a_loader) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.stopLoader(a_loader);
    }
    /**
     * Has the same parameters as loadDABlockEntries but is a separate operation on the delegate;
     * the tie does not route one through the other.
     */
    public void mergeDABlockEntries(TechpackID a_techpackID, BlockInfo[] a_newBlocks) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.mergeDABlockEntries(a_techpackID,a_newBlocks);
    }
    public void addAlarmConfiguration(LoaderConfigurationID a_loaderConfigID, AlarmConfiguration a_newAlarmConfigurationStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.addAlarmConfiguration(a_loaderConfigID,a_newAlarmConfigurationStruct);
    }
    public void updateRelationsEntries(RelationsEntry[] a_relationsEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.updateRelationsEntries(a_relationsEntrySeq);
    }
    public LoaderConfiguration getLoaderConfiguration(LoaderConfigurationID a_LoaderConfigID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getLoaderConfiguration(a_LoaderConfigID);
    }
    public void customiseLoadmapEntries(DataSourceID a_dataSourceID, LoadmapEntry[] a_loadmapEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.customiseLoadmapEntries(a_dataSourceID,a_loadmapEntrySeq);
    }
    /**
     * stop, status and restart declare no exceptions at all and return the delegate's int or
     * string result as is. The meaning of the returned values is decided entirely by the delegate.
     */
    public int stop()
    {
        return _delegate.stop();
    }
    public BlockInfo[] getBlockEntries(TechpackID a_techpackID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getBlockEntries(a_techpackID);
    }
    public void addEventConfiguration(LoaderConfigurationID a_loaderConfigID, EventConfiguration a_newEventConfigurationStruct) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.addEventConfiguration(a_loaderConfigID,a_newEventConfigurationStruct);
    }
    public void restartLoader(Loader a_loader) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.restartLoader(a_loader);
    }
    public String status()
    {
        return _delegate.status();
    }
    public RelationsEntry[] getAllRelationsEntries() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getAllRelationsEntries();
    }
    public void removeAlarmConfiguration(LoaderConfigurationID a_loaderConfigID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeAlarmConfiguration(a_loaderConfigID);
    }
    /**
     * Like startLoader, only the system exception is declared here, so a checked business
     * exception cannot pass through this call.
     */
    public Loader[] getAllLoaders() throws MetricaCorbaSystemException
    {
        return _delegate.getAllLoaders();
    }
    public void reconfigureAllLoaders() throws MetricaCorbaSystemException
    {
        _delegate.reconfigureAllLoaders();
    }
    public DataSource[] getAllDataSources() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getAllDataSources();
    }
    public EventConfiguration getEventConfiguration(LoaderConfigurationID a_loaderConfigID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getEventConfiguration(a_loaderConfigID);
    }
    public DataSource getDataSource(DataSourceID a_dataSourceID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getDataSource(a_dataSourceID);
    }
    public EventKeyEntry[] getEventKeyEntries(DataSourceID a_dataSourceID, String a_objectName, String a_eventKey) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        return _delegate.getEventKeyEntries(a_dataSourceID,a_objectName,a_eventKey);
    }
    public void reconfigureLoader(Loader a_loader) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.reconfigureLoader(a_loader);
    }
    public void removeLoaderConfiguration(LoaderConfigurationID a_loaderConfigID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeLoaderConfiguration(a_loaderConfigID);
    }
    public void removeRelationsEntries(RelationsEntry[] a_relationsEntrySeq) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
        _delegate.removeRelationsEntries(a_relationsEntrySeq);
    }
    /**
     * Last forwarded operation. Like stop, its int result reaches the CORBA caller unchanged.
     */
    public int restart()
    {
        return _delegate.restart();
    }
}
