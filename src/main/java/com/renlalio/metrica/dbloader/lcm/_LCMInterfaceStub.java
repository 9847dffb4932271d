/*
 * Client-side proxy for the LCMInterface operations. Each public method either sends a request to
 * a remote object or, when the reference is collocated, calls the local servant directly. On the
 * remote path the method marshals its arguments in a fixed order, sends a two-way request through
 * the ObjectImpl delegate and unmarshals the reply. Server-raised exceptions are turned back into
 * MetricaCorbaBusinessException, MetricaCorbaSystemException or a RuntimeException by their
 * repository id. The remote path loops while _is_local() is false, so a RemarshalException
 * rebuilds the whole request. The local path looks the servant up through the operations class
 * resolved at class initialization and always pairs preinvoke with postinvoke.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits _request, _invoke, _releaseReply, _is_local, _servant_preinvoke and _servant_postinvoke
 * from ObjectImpl, all of which forward to the delegate attached to this reference, so a delegate
 * must be set before any operation here is called. Every operation method has two independent
 * paths, and the same argument values reach the server either marshalled into a request or passed
 * straight to the servant object.
 */
public class _LCMInterfaceStub
        extends ObjectImpl
        implements LCMInterface
{

    /**
     * Twelve repository ids reported for this reference; ObjectImpl's standard _is_a check
     * compares a requested id against this list. The first entry names LCMInterface itself and the
     * rest name the interfaces a narrow to them should also accept, so removing an entry makes
     * such a type check on this reference fail.
     */
    private String[] ids = {
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LCMInterface:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/PropertiesManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventConfigurationManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfigurationManagement:1.0",
            "IDL:com/renlalio/metrica/cs/sysmanager/SystemManager:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventKeyManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapManagement:1.0",
            "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceManagement:1.0"
    };

    /**
     * Returns the field itself rather than a copy, so every caller shares one array and must not
     * write into it.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Static field initializers run in textual order, so while this one runs opsClassCache still
     * holds its default null and loadClass is called exactly once during class initialization,
     * storing the result in both fields. If the operations class cannot be loaded, loadClass
     * throws a NoClassDefFoundError from here and the stub class itself fails to initialize. Every
     * local call passes this class to _servant_preinvoke.
     */
    public final static Class _opsClass = _LCMInterfaceStub.opsClassCache == null ? (_LCMInterfaceStub.opsClassCache = loadClass("com.renlalio.metrica.dbloader.lcm.LCMInterfaceOperations")) : _LCMInterfaceStub.opsClassCache;
    /**
     * Holds the same Class object as _opsClass once initialization has run; it has no initializer
     * of its own, so it keeps the value stored into it by the line above.
     */
    static Class opsClassCache;

    /**
     * Sends the given RelationsEntry sequence with no other argument and expects an empty reply.
     * Like every operation here, it keeps retrying the remote path while the reference is not
     * local, rethrows the two declared checked exceptions decoded from the reply, and falls
     * through to a direct servant call once _is_local() reports true.
     */
    public void addRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[] newRelationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        // The condition is evaluated again on every pass, so after a RemarshalException the loop
        // either rebuilds the request or, if the reference has meanwhile become collocated, leaves
        // the loop and takes the local path below.
        while (!_is_local())
        {
            // Declared outside the try and set to null on each pass so the finally block can hand
            // back whatever reply stream exists; it stays null when _request, the marshalling, or
            // _invoke throws before a reply arrives.
            InputStream _is = null;
            try
            {
                // The second argument asks for a two-way request, so _invoke below blocks until
                // the server answers and any exception raised on the server comes back as an
                // ApplicationException instead of being lost.
                OutputStream _os = _request("addRelationsEntries", true);
                // The sequence helper writes the element count followed by each entry; this is the
                // only argument, so the request body consists of this sequence alone.
                RelationsEntrySeqHelper.write(_os, newRelationsEntrySeq);
                // Sends the marshalled request and returns the reply stream; for a void operation
                // nothing is read from it, but it is still kept in _is so the finally block
                // releases it.
                _is = _invoke(_os);
                // Returning from inside the try still runs the finally block first, so the reply
                // is released before control reaches the caller.
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                // The ApplicationException carries the repository id of the exception the server
                // raised plus an input stream positioned at that exception's body, which the
                // helpers below decode.
                String _id = _ax.getId();
                // Ids are compared as exact strings, so a server exception whose id differs even
                // only in its version suffix falls through to the RuntimeException branch.
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    // The helper rebuilds the business exception from the reply stream and it is
                    // thrown as the checked exception declared by this method, so callers see the
                    // same type whether the call went remote or local.
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    // Any repository id other than the two known ones becomes an unchecked
                    // exception whose message is the text "Unexpected exception " followed by that
                    // id, so the caller can still tell which server exception was raised.
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                // Runs on every exit from the try: after a normal return, after a thrown
                // exception, and before the loop retries after a RemarshalException, so each pass
                // gives its reply back to the ORB before the next one begins.
                _releaseReply(_is);
            }
        }
        // Reached only once _is_local() is true. The operation name and the operations class let
        // the delegate find a collocated servant that implements this operation; a null return
        // means no such servant can be used.
        ServantObject _so = _servant_preinvoke("addRelationsEntries", _opsClass);
        // Without a usable servant there is no way to make the call locally, so the method fails
        // with the standard CORBA UNKNOWN system exception instead of retrying the remote path.
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        // The servant held by the ServantObject is used through its LCMInterfaceOperations
        // interface, which is the class handed to _servant_preinvoke above.
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            // The servant is called directly with the caller's own array, without marshalling; any
            // business or system exception it throws propagates unchanged, so no repository-id
            // mapping is needed on this path.
            _localServant.addRelationsEntries(newRelationsEntrySeq);
        } finally
        {
            // Pairs the successful _servant_preinvoke above; putting it in a finally block means
            // it also runs when the servant throws, so the delegate always sees a matching
            // postinvoke.
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a DataSourceID followed by an EventKeyEntry sequence and expects an empty reply. The
     * wire layout matches addEventKeyEntries and removeEventKeyEntries; only the operation name
     * passed to _request differs, and that name is what the receiving side dispatches on.
     */
    public void updateEventKeyEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, com.renlalio.metrica.dbloader.lcm.EventKeyEntry[] eventKeyEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateEventKeyEntries", true);
                // The id is written before the entries and the receiving side reads them back in
                // the same order, so these two writes must not be swapped or either argument be
                // marshalled with another type's helper.
                DataSourceIDHelper.write(_os, dataSourceId);
                EventKeyEntrySeqHelper.write(_os, eventKeyEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        // The same operation name is used for the local lookup as for the remote request, so both
        // paths address the same operation of the servant.
        ServantObject _so = _servant_preinvoke("updateEventKeyEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.updateEventKeyEntries(dataSourceId, eventKeyEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends an int rule-set id and a LoadmapEntry sequence, expecting an empty reply. The same
     * int-plus-sequence layout is used by addLoadmapEntries and removeLoadmapEntries, whereas
     * customiseLoadmapEntries keys its entries by a DataSourceID instead.
     */
    public void updateLoadmapEntries(int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateLoadmapEntries", true);
                // An IDL long is 32 bits and maps to a Java int, so write_long carries every int
                // value unchanged; for example a rulesetID of 42 goes out as four octets, aligned
                // on a four-byte boundary in the stream.
                _os.write_long(rulesetID);
                LoadmapEntrySeqHelper.write(_os, loadmapEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("updateLoadmapEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            // Both arguments reach the servant exactly as the caller passed them, with no copying,
            // unlike the remote path where they are serialised into the request.
            _localServant.updateLoadmapEntries(rulesetID, loadmapEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments, so the request carries only the operation name, and returns the
     * LoaderConfiguration sequence decoded from the reply. Business and system exceptions raised
     * on the server are rethrown with their declared types.
     */
    public com.renlalio.metrica.dbloader.lcm.LoaderConfiguration[] getAllLoaderConfigurations()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAllLoaderConfigurations", true);
                _is = _invoke(_os);
                // The sequence is decoded while the reply stream is still held; the finally block
                // releases that stream only after this read has finished, so reading must stay
                // before the return.
                LoaderConfiguration[] _result = LoaderConfigurationSeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAllLoaderConfigurations", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        // Declared before the try so the value survives past the finally block, which has to run
        // _servant_postinvoke before the result is returned to the caller.
        LoaderConfiguration[] _result;
        try
        {
            _result = _localServant.getAllLoaderConfigurations();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a DataSourceID and a sequence of new EventKeyEntry values and expects an empty reply;
     * apart from the operation name and the parameter name the body is built exactly as in
     * updateEventKeyEntries.
     */
    public void addEventKeyEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, com.renlalio.metrica.dbloader.lcm.EventKeyEntry[] newEventKeyEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addEventKeyEntries", true);
                // The DataSourceID helper writes the id's fields first; the entry sequence then
                // follows with its element count and the entries themselves.
                DataSourceIDHelper.write(_os, dataSourceId);
                EventKeyEntrySeqHelper.write(_os, newEventKeyEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addEventKeyEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.addEventKeyEntries(dataSourceId, newEventKeyEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends four strings and returns the RelationsEntry sequence decoded from the reply. The
     * strings are written in parameter order, sourceTableName, ncTableName, accessKey,
     * masterTableName, which is the order the receiving side reads them.
     */
    public com.renlalio.metrica.dbloader.lcm.RelationsEntry[] getRelationsEntries(String sourceTableName, String ncTableName, String accessKey, String masterTableName)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getRelationsEntries", true);
                // Each write_string writes a length prefix followed by the characters, so the four
                // parameters stay separate on the wire; their positions alone identify which
                // argument is which.
                _os.write_string(sourceTableName);
                _os.write_string(ncTableName);
                _os.write_string(accessKey);
                _os.write_string(masterTableName);
                _is = _invoke(_os);
                // Reply decoding happens inside the try, so a failure while reading is still
                // followed by the reply release in the finally block.
                RelationsEntry[] _result = RelationsEntrySeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getRelationsEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        RelationsEntry[] _result;
        try
        {
            _result = _localServant.getRelationsEntries(sourceTableName, ncTableName, accessKey, masterTableName);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends one DataSourceID and returns a single DataSource decoded from the reply with the
     * DataSource helper; the same request and reply layout is used by getDataSource, which differs
     * only in the operation name.
     */
    public com.renlalio.metrica.dbloader.lcm.DataSource getCustomisedDataSource(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getCustomisedDataSource", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                _is = _invoke(_os);
                // Decoding uses the same DataSource helper that updateDataSource and addDataSource
                // use to encode their arguments, so all these operations share one wire form of a
                // DataSource.
                DataSource _result = DataSourceHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getCustomisedDataSource", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        DataSource _result;
        try
        {
            _result = _localServant.getCustomisedDataSource(dataSourceId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a LoaderConfigurationID followed by an AlarmConfiguration and expects an empty reply;
     * addAlarmConfiguration builds the same body under its own operation name.
     */
    public void updateAlarmConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration alarmConfiguration)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateAlarmConfiguration", true);
                // The configuration id is written before the alarm configuration, matching the
                // parameter order of the method.
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                AlarmConfigurationHelper.write(_os, alarmConfiguration);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("updateAlarmConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.updateAlarmConfiguration(loaderConfigId, alarmConfiguration);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a single DataSourceID and expects an empty reply; both declared checked exceptions can
     * come back from the server and are rethrown with their own types.
     */
    public void removeDataSource(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeDataSource", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeDataSource", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeDataSource(dataSourceId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns nothing, so the request carries only the operation name and
     * the reply body is never read; only exceptions raised on the server reach the caller.
     */
    public void removeAllRelationsEntries()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeAllRelationsEntries", true);
                // The reply stream is still assigned so the finally block can release it, even
                // though it carries no data for this operation.
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeAllRelationsEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeAllRelationsEntries();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends two strings and a boolean, then returns the single string decoded from the reply. The
     * strings go first, contextName and then propertyName, and the flag last.
     */
    public java.lang.String getProperty(String contextName, String propertyName, boolean required)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getProperty", true);
                _os.write_string(contextName);
                _os.write_string(propertyName);
                // write_boolean encodes the flag as a single octet, so true and false reach the
                // server as one byte after the two length-prefixed strings.
                _os.write_boolean(required);
                _is = _invoke(_os);
                // The whole result is a single IDL string read straight from the reply stream with
                // no helper class.
                String _result = _is.read_string();
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getProperty", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        String _result;
        try
        {
            _result = _localServant.getProperty(contextName, propertyName, required);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a LoaderConfigurationID followed by an EventConfiguration and expects an empty reply;
     * addEventConfiguration uses the same body layout under its own operation name.
     */
    public void updateEventConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId, com.renlalio.metrica.dbloader.lcm.EventConfiguration eventConfiguration)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateEventConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                EventConfigurationHelper.write(_os, eventConfiguration);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("updateEventConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.updateEventConfiguration(loaderConfigId, eventConfiguration);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a DataSourceID and an EventKeyEntry sequence and expects an empty reply; this is the
     * third operation built with this exact layout, so the operation name is the only thing that
     * sets it apart on the wire.
     */
    public void removeEventKeyEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, com.renlalio.metrica.dbloader.lcm.EventKeyEntry[] eventKeyEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeEventKeyEntries", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                EventKeyEntrySeqHelper.write(_os, eventKeyEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeEventKeyEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            // The servant receives the caller's array itself, so any change the servant makes to
            // it is visible to the caller on this path, whereas the remote path only ever sends a
            // serialised copy.
            _localServant.removeEventKeyEntries(dataSourceId, eventKeyEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns the DataSourceID sequence decoded from the reply with
     * DataSourceIDSeqHelper.
     */
    public com.renlalio.metrica.dbloader.lcm.DataSourceID[] getAllDataSourceIDs()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAllDataSourceIDs", true);
                _is = _invoke(_os);
                // The sequence helper reads the element count first and then that many ids; a
                // count of zero yields an empty array.
                DataSourceID[] _result = DataSourceIDSeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAllDataSourceIDs", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        DataSourceID[] _result;
        try
        {
            _result = _localServant.getAllDataSourceIDs();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a LoaderConfigurationID and returns the AlarmConfiguration decoded from the reply
     * using the same helper that encodes it in updateAlarmConfiguration and addAlarmConfiguration.
     */
    public com.renlalio.metrica.dbloader.lcm.AlarmConfiguration getAlarmConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAlarmConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                _is = _invoke(_os);
                AlarmConfiguration _result = AlarmConfigurationHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAlarmConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        AlarmConfiguration _result;
        try
        {
            _result = _localServant.getAlarmConfiguration(loaderConfigId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends an int rule-set id followed by a LoadmapEntry sequence and expects an empty reply,
     * using the same layout as updateLoadmapEntries.
     */
    public void removeLoadmapEntries(int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeLoadmapEntries", true);
                // The int travels as a 32-bit IDL long ahead of the sequence; the receiving side
                // must read an int first and then the sequence.
                _os.write_long(rulesetID);
                LoadmapEntrySeqHelper.write(_os, loadmapEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeLoadmapEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeLoadmapEntries(rulesetID, loadmapEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends an int rule-set id followed by a sequence of new LoadmapEntry values and expects an
     * empty reply; only the operation name distinguishes it from updateLoadmapEntries and
     * removeLoadmapEntries on the wire.
     */
    public void addLoadmapEntries(int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] newLoadmapEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addLoadmapEntries", true);
                _os.write_long(rulesetID);
                LoadmapEntrySeqHelper.write(_os, newLoadmapEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addLoadmapEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.addLoadmapEntries(rulesetID, newLoadmapEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a whole DataSource and returns the DataSourceID decoded from the reply, the reverse of
     * the argument and result types used by getDataSource.
     */
    public com.renlalio.metrica.dbloader.lcm.DataSourceID getDataSourceID(com.renlalio.metrica.dbloader.lcm.DataSource dataSource)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getDataSourceID", true);
                DataSourceHelper.write(_os, dataSource);
                _is = _invoke(_os);
                // The id is read with the same helper that writes DataSourceID arguments elsewhere
                // in this class, so the decoded value can be passed straight back into calls such
                // as getDataSource.
                DataSourceID _result = DataSourceIDHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getDataSourceID", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        DataSourceID _result;
        try
        {
            _result = _localServant.getDataSourceID(dataSource);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a TechpackID followed by a BlockInfo sequence and expects an empty reply;
     * mergeDABlockEntries builds the identical body under its own operation name.
     */
    public void loadDABlockEntries(com.renlalio.metrica.dbloader.lcm.TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("loadDABlockEntries", true);
                // The TechpackID comes first and the block sequence second, in the same order
                // getBlockEntries uses when it sends a TechpackID alone.
                TechpackIDHelper.write(_os, techpackId);
                BlockInfoSeqHelper.write(_os, newBlocks);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("loadDABlockEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.loadDABlockEntries(techpackId, newBlocks);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a single DataSource and expects an empty reply; it shares the request layout of
     * addDataSource but reads nothing back.
     */
    public void updateDataSource(com.renlalio.metrica.dbloader.lcm.DataSource dataSource)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateDataSource", true);
                DataSourceHelper.write(_os, dataSource);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("updateDataSource", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.updateDataSource(dataSource);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a single DataSourceID and expects an empty reply; its request body is laid out exactly
     * like removeDataSource's.
     */
    public void addReRead(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addReRead", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addReRead", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.addReRead(dataSourceId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a DataSource and returns the DataSourceID decoded from the reply, so unlike
     * updateDataSource it does read data back from the reply stream before the release in the
     * finally block.
     */
    public com.renlalio.metrica.dbloader.lcm.DataSourceID addDataSource(com.renlalio.metrica.dbloader.lcm.DataSource newDataSource)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addDataSource", true);
                DataSourceHelper.write(_os, newDataSource);
                _is = _invoke(_os);
                // If decoding fails here the exception leaves the try and the finally block still
                // releases the reply before it propagates.
                DataSourceID _result = DataSourceIDHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addDataSource", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        DataSourceID _result;
        try
        {
            _result = _localServant.addDataSource(newDataSource);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a single LoaderConfigurationID and expects an empty reply; its body is laid out like
     * removeAlarmConfiguration and removeLoaderConfiguration, which differ only in the operation
     * name.
     */
    public void removeEventConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigID)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeEventConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigID);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeEventConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeEventConfiguration(loaderConfigID);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a Loader and returns the single string decoded from the reply; unlike startLoader it
     * maps both business and system exceptions raised on the server.
     */
    public java.lang.String getLoaderStatus(com.renlalio.metrica.dbloader.lcm.Loader loader)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getLoaderStatus", true);
                LoaderHelper.write(_os, loader);
                _is = _invoke(_os);
                // The result is read as a plain IDL string with no helper, just as in getProperty
                // and status.
                String _result = _is.read_string();
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getLoaderStatus", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        String _result;
        try
        {
            _result = _localServant.getLoaderStatus(loader);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a LoaderConfiguration and returns the LoaderConfigurationID decoded from the reply,
     * which is the id type the other configuration operations take as their first argument.
     */
    public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID addLoaderConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfiguration newLoaderConfiguration)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addLoaderConfiguration", true);
                LoaderConfigurationHelper.write(_os, newLoaderConfiguration);
                _is = _invoke(_os);
                LoaderConfigurationID _result = LoaderConfigurationIDHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addLoaderConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        LoaderConfigurationID _result;
        try
        {
            _result = _localServant.addLoaderConfiguration(newLoaderConfiguration);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a whole LoaderConfiguration and expects an empty reply; it uses the same encoder as
     * addLoaderConfiguration but reads nothing back.
     */
    public void updateLoaderConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfiguration loaderConfiguration)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateLoaderConfiguration", true);
                LoaderConfigurationHelper.write(_os, loaderConfiguration);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("updateLoaderConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.updateLoaderConfiguration(loaderConfiguration);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a DataSourceID and three strings and returns the LoadmapEntry sequence from the reply.
     * The id is written first, then blockName, tableName and columnName in that order.
     */
    public com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] getLoadmapEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, String blockName, String tableName, String columnName)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getLoadmapEntries", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                // The strings follow the id helper's output directly, so the receiving side must
                // read the id before it can locate the first string.
                _os.write_string(blockName);
                _os.write_string(tableName);
                _os.write_string(columnName);
                _is = _invoke(_os);
                LoadmapEntry[] _result = LoadmapEntrySeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getLoadmapEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        LoadmapEntry[] _result;
        try
        {
            _result = _localServant.getLoadmapEntries(dataSourceId, blockName, tableName, columnName);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a Loader and expects an empty reply. It declares only MetricaCorbaSystemException, so
     * the mapping below recognises just that one repository id.
     */
    public void startLoader(com.renlalio.metrica.dbloader.lcm.Loader loader)
            throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("startLoader", true);
                LoaderHelper.write(_os, loader);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                // Only the system exception id is matched here; a MetricaCorbaBusinessException
                // raised by the server for this operation reaches the caller as a RuntimeException
                // carrying its id in the message.
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("startLoader", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            // On the local path the servant can only throw what its own startLoader method
            // declares, so the same single checked exception type reaches callers either way.
            _localServant.startLoader(loader);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns the LoaderConfigurationID sequence decoded from the reply
     * with LoaderConfigurationIDSeqHelper.
     */
    public com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID[] getAllLoaderConfigurationIDs()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAllLoaderConfigurationIDs", true);
                _is = _invoke(_os);
                LoaderConfigurationID[] _result = LoaderConfigurationIDSeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAllLoaderConfigurationIDs", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        LoaderConfigurationID[] _result;
        try
        {
            _result = _localServant.getAllLoaderConfigurationIDs();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a Loader and expects an empty reply; unlike startLoader it declares and maps both
     * checked exception types.
     */
    public void stopLoader(com.renlalio.metrica.dbloader.lcm.Loader loader)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("stopLoader", true);
                LoaderHelper.write(_os, loader);
                // As with the other void operations, the reply stream is kept only so the finally
                // block can release it.
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("stopLoader", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.stopLoader(loader);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a TechpackID and a BlockInfo sequence, exactly as loadDABlockEntries does, and expects
     * an empty reply; the operation name is the sole difference on the wire.
     */
    public void mergeDABlockEntries(com.renlalio.metrica.dbloader.lcm.TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("mergeDABlockEntries", true);
                TechpackIDHelper.write(_os, techpackId);
                BlockInfoSeqHelper.write(_os, newBlocks);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("mergeDABlockEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.mergeDABlockEntries(techpackId, newBlocks);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a LoaderConfigurationID and a new AlarmConfiguration and expects an empty reply; the
     * body matches updateAlarmConfiguration.
     */
    public void addAlarmConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration newAlarmConfiguration)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addAlarmConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                AlarmConfigurationHelper.write(_os, newAlarmConfiguration);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addAlarmConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.addAlarmConfiguration(loaderConfigId, newAlarmConfiguration);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a single RelationsEntry sequence and expects an empty reply, using the same encoder as
     * addRelationsEntries and removeRelationsEntries.
     */
    public void updateRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[] relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("updateRelationsEntries", true);
                RelationsEntrySeqHelper.write(_os, relationsEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("updateRelationsEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.updateRelationsEntries(relationsEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a LoaderConfigurationID and returns the LoaderConfiguration decoded from the reply
     * with the same helper that addLoaderConfiguration and updateLoaderConfiguration use for
     * encoding.
     */
    public com.renlalio.metrica.dbloader.lcm.LoaderConfiguration getLoaderConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getLoaderConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                _is = _invoke(_os);
                LoaderConfiguration _result = LoaderConfigurationHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getLoaderConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        LoaderConfiguration _result;
        try
        {
            _result = _localServant.getLoaderConfiguration(loaderConfigId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a DataSourceID followed by a LoadmapEntry sequence and expects an empty reply. The
     * entries are keyed by the data source id here, whereas the add, update and remove loadmap
     * operations send an int rule-set id in that position.
     */
    public void customiseLoadmapEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("customiseLoadmapEntries", true);
                // Because the first argument is an id structure rather than a single IDL long,
                // this body cannot be decoded by a receiver that expects the int-keyed loadmap
                // layout.
                DataSourceIDHelper.write(_os, dataSourceId);
                LoadmapEntrySeqHelper.write(_os, loadmapEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("customiseLoadmapEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.customiseLoadmapEntries(dataSourceId, loadmapEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns an int decoded from the reply. It declares no checked
     * exceptions, so the remote path maps every server-raised exception to a RuntimeException.
     */
    public int stop()
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("stop", true);
                _is = _invoke(_os);
                // read_long reads a 32-bit IDL long, which is exactly the range of the Java int
                // returned.
                int _result = _is.read_long();
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                // With no declared exception types there is nothing to match, so any repository id
                // becomes a RuntimeException whose message is the prefix followed by that id.
                throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("stop", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        int _result;
        try
        {
            // The servant's stop can throw only unchecked exceptions here, since this method
            // declares none.
            _result = _localServant.stop();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a TechpackID and returns the BlockInfo sequence decoded from the reply with the same
     * helper that encodes the block arguments of loadDABlockEntries and mergeDABlockEntries.
     */
    public com.renlalio.metrica.dbloader.lcm.BlockInfo[] getBlockEntries(com.renlalio.metrica.dbloader.lcm.TechpackID techpackId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getBlockEntries", true);
                TechpackIDHelper.write(_os, techpackId);
                _is = _invoke(_os);
                BlockInfo[] _result = BlockInfoSeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getBlockEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        BlockInfo[] _result;
        try
        {
            _result = _localServant.getBlockEntries(techpackId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a LoaderConfigurationID and a new EventConfiguration and expects an empty reply; the
     * body matches updateEventConfiguration.
     */
    public void addEventConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId, com.renlalio.metrica.dbloader.lcm.EventConfiguration newEventConfiguration)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("addEventConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                EventConfigurationHelper.write(_os, newEventConfiguration);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("addEventConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.addEventConfiguration(loaderConfigId, newEventConfiguration);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a Loader and expects an empty reply, mapping both declared checked exceptions like
     * stopLoader and reconfigureLoader do.
     */
    public void restartLoader(com.renlalio.metrica.dbloader.lcm.Loader loader)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("restartLoader", true);
                LoaderHelper.write(_os, loader);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("restartLoader", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.restartLoader(loader);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns the single string read from the reply. Like stop and restart
     * it declares no checked exceptions, so every exception raised on the server is rethrown as a
     * RuntimeException.
     */
    public java.lang.String status()
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("status", true);
                _is = _invoke(_os);
                // The string is read before the finally block releases the reply stream it comes
                // from.
                String _result = _is.read_string();
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("status", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        String _result;
        try
        {
            _result = _localServant.status();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Takes no arguments and returns the RelationsEntry sequence decoded from the reply;
     * getRelationsEntries returns the same type but sends four strings.
     */
    public com.renlalio.metrica.dbloader.lcm.RelationsEntry[] getAllRelationsEntries()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAllRelationsEntries", true);
                _is = _invoke(_os);
                RelationsEntry[] _result = RelationsEntrySeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAllRelationsEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        RelationsEntry[] _result;
        try
        {
            _result = _localServant.getAllRelationsEntries();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a single LoaderConfigurationID and expects an empty reply; the declared business and
     * system exceptions are mapped back from the reply.
     */
    public void removeAlarmConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigID)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeAlarmConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigID);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeAlarmConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeAlarmConfiguration(loaderConfigID);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns the Loader sequence from the reply. Only
     * MetricaCorbaSystemException is declared, so a business exception id coming from the server
     * falls into the RuntimeException branch.
     */
    public com.renlalio.metrica.dbloader.lcm.Loader[] getAllLoaders()
            throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAllLoaders", true);
                _is = _invoke(_os);
                // LoaderSeqHelper reads the count and then each Loader; the elements use the same
                // encoding that LoaderHelper writes for single Loader arguments elsewhere in this
                // class.
                Loader[] _result = LoaderSeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAllLoaders", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        Loader[] _result;
        try
        {
            _result = _localServant.getAllLoaders();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Takes no arguments and returns nothing, and declares only MetricaCorbaSystemException; a
     * request for this operation carries no body after its header.
     */
    public void reconfigureAllLoaders()
            throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("reconfigureAllLoaders", true);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                // As in startLoader and getAllLoaders, a business exception id is not recognised
                // here and reaches the caller unchecked.
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("reconfigureAllLoaders", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.reconfigureAllLoaders();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns the DataSource sequence decoded from the reply with
     * DataSourceSeqHelper.
     */
    public com.renlalio.metrica.dbloader.lcm.DataSource[] getAllDataSources()
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getAllDataSources", true);
                _is = _invoke(_os);
                DataSource[] _result = DataSourceSeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAllDataSources", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        DataSource[] _result;
        try
        {
            _result = _localServant.getAllDataSources();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a LoaderConfigurationID and returns the EventConfiguration decoded from the reply, the
     * same type that addEventConfiguration and updateEventConfiguration send.
     */
    public com.renlalio.metrica.dbloader.lcm.EventConfiguration getEventConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getEventConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                _is = _invoke(_os);
                EventConfiguration _result = EventConfigurationHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getEventConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        EventConfiguration _result;
        try
        {
            _result = _localServant.getEventConfiguration(loaderConfigId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a DataSourceID and returns the DataSource decoded from the reply;
     * getCustomisedDataSource uses the same layout under another operation name.
     */
    public com.renlalio.metrica.dbloader.lcm.DataSource getDataSource(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getDataSource", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                _is = _invoke(_os);
                DataSource _result = DataSourceHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getDataSource", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        DataSource _result;
        try
        {
            _result = _localServant.getDataSource(dataSourceId);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a DataSourceID followed by two strings, objectName then eventKey, and returns the
     * EventKeyEntry sequence decoded from the reply.
     */
    public com.renlalio.metrica.dbloader.lcm.EventKeyEntry[] getEventKeyEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, String objectName, String eventKey)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("getEventKeyEntries", true);
                DataSourceIDHelper.write(_os, dataSourceId);
                // The two strings are written after the id in parameter order, so their positions
                // in the request body determine which is taken as the object name.
                _os.write_string(objectName);
                _os.write_string(eventKey);
                _is = _invoke(_os);
                EventKeyEntry[] _result = EventKeyEntrySeqHelper.read(_is);
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getEventKeyEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        EventKeyEntry[] _result;
        try
        {
            _result = _localServant.getEventKeyEntries(dataSourceId, objectName, eventKey);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Sends a Loader and expects an empty reply; unlike reconfigureAllLoaders it names one loader
     * and declares both checked exception types.
     */
    public void reconfigureLoader(com.renlalio.metrica.dbloader.lcm.Loader loader)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("reconfigureLoader", true);
                LoaderHelper.write(_os, loader);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("reconfigureLoader", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.reconfigureLoader(loader);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a single LoaderConfigurationID and expects an empty reply; the body matches
     * removeEventConfiguration and removeAlarmConfiguration.
     */
    public void removeLoaderConfiguration(com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigID)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeLoaderConfiguration", true);
                LoaderConfigurationIDHelper.write(_os, loaderConfigID);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeLoaderConfiguration", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeLoaderConfiguration(loaderConfigID);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Sends a RelationsEntry sequence and expects an empty reply, using the same encoding as
     * addRelationsEntries and updateRelationsEntries.
     */
    public void removeRelationsEntries(com.renlalio.metrica.dbloader.lcm.RelationsEntry[] relationsEntrySeq)
            throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("removeRelationsEntries", true);
                RelationsEntrySeqHelper.write(_os, relationsEntrySeq);
                _is = _invoke(_os);
                return;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
                {
                    throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
                }
                else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
                {
                    throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
                }
                else
                {
                    throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
                }
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("removeRelationsEntries", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        try
        {
            _localServant.removeRelationsEntries(relationsEntrySeq);
        } finally
        {
            _servant_postinvoke(_so);
        }
        return;
    }

    /**
     * Takes no arguments and returns the int read from the reply as a 32-bit IDL long. It declares
     * no checked exceptions, so, as in stop, every exception raised on the server becomes a
     * RuntimeException.
     */
    public int restart()
    {
        while (!_is_local())
        {
            InputStream _is = null;
            try
            {
                OutputStream _os = _request("restart", true);
                _is = _invoke(_os);
                int _result = _is.read_long();
                return _result;

            } catch (RemarshalException _rx)
            {
                // retry the request
            } catch (ApplicationException _ax)
            {
                String _id = _ax.getId();
                throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally
            {
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("restart", _opsClass);
        if (_so == null)
        {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        LCMInterfaceOperations _localServant = (LCMInterfaceOperations) _so.servant;
        int _result;
        try
        {
            // The servant result is held in a local variable so _servant_postinvoke runs in the
            // finally block before the value is returned.
            _result = _localServant.restart();
        } finally
        {
            _servant_postinvoke(_so);
        }
        return _result;
    }

    /**
     * Resolves a class by name for the _opsClass initializer. A missing class is reported as
     * NoClassDefFoundError with the ClassNotFoundException attached as its cause, and any other
     * throwable from the lookup propagates unchanged.
     */
    static Class loadClass(String className)
    {
        try
        {
            try
            {
                // The single-argument Class.forName uses the class loader of this stub class and
                // initializes the class it loads.
                return Class.forName(className);
            } catch (ClassNotFoundException e)
            {
                // initCause returns the error typed only as Throwable, so what is thrown here is
                // caught by the outer catch and passed on through rethrow without being wrapped
                // again.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable ex)
        {
            // The throw keyword is needed only to satisfy the compiler; rethrow itself always
            // throws, so its return value is never produced.
            throw rethrow(ex);
        }
    }

    /**
     * Rethrows any Throwable without declaring it: the cast to the type variable T is erased at
     * run time, so t is thrown exactly as it was passed in, including checked exceptions, while
     * callers see only an unchecked RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // Because generics are erased, this cast performs no check at run time, and the original
        // throwable object, with its class and stack trace, is what leaves the method.
        throw (T) t;
    }
}
