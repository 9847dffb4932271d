/*
 * Server-side skeleton for RelationsManagement. The ORB hands _invoke an operation name and an
 * argument stream, and the static table turns the name into a case index. Each case unmarshals the
 * arguments, calls the matching abstract operation that a subclass implements, and marshals its
 * result into the reply. The two declared business and system exceptions become exception replies
 * instead of propagating, and an unknown name raises BAD_OPERATION. _this narrows the servant's
 * object reference to the interface, and _all_interfaces reports the single repository id the
 * servant supports.
 */
package com.renlalio.metrica.dbloader.lcm;

/**
 * POA class for the {@link com.renlalio.metrica.dbloader.lcm.RelationsManagement} .
 *
 *
 */
public abstract class RelationsManagementPOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler,
                   RelationsManagementOperations


{
    /**
     * Maps each operation name to its case label in _invoke; a name added here needs a matching
     * case, and the numbers must stay in step with the switch.
     */
    static private final java.util.Hashtable m_opsHash = new java.util.Hashtable<String,Integer>();

    static
    {
        m_opsHash.put("updateRelationsEntries", new Integer(0));
        m_opsHash.put("getAllRelationsEntries", new Integer(1));
        m_opsHash.put("addRelationsEntries", new Integer(2));
        m_opsHash.put("getRelationsEntries", new Integer(3));
        m_opsHash.put("removeAllRelationsEntries", new Integer(4));
        m_opsHash.put("removeRelationsEntries", new Integer(5));
    } // static

    /**
     * This is the same repository id that RelationsManagementHelper uses in its _is_a check.
     */
    private String[] ids = {
                           "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsM"
                           + "anagement:1.0"};

    public RelationsManagement _this()
    {
        // _this_object obtains the reference through the servant's POA, and the helper casts it or
        // wraps its delegate in a stub.
        return RelationsManagementHelper.narrow(_this_object());
    }

    public RelationsManagement _this(org.omg.CORBA.ORB orb)
    {
        // Works as above, but obtains the reference for the given ORB.
        return RelationsManagementHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable
                                                       .InputStream
                                                       _input,
                                                       org.omg.CORBA.portable
                                                       .ResponseHandler
                                                       handler)
            throws org.omg.CORBA.SystemException
    {
        org.omg.CORBA.portable.OutputStream _out = null;

        // For example, the name "getRelationsEntries" yields 3 and runs the case that reads four
        // strings.
        Integer opsIndex = (Integer) m_opsHash.get (method);

        if (null == opsIndex)
        {
            // Any name outside the six in the table ends here, so the switch needs no default
            // branch.
            throw  new org.omg.CORBA.BAD_OPERATION(method + " not found");
        }

        switch (opsIndex.intValue())
        {
            case 0: // updateRelationsEntries
                try
                {
                    // Arguments are read before the reply is created, so a malformed request fails
                    // before any reply stream exists.
                    com.renlalio.metrica.dbloader.lcm
                    .RelationsEntry[] _arg0 = com.renlalio.metrica.dbloader.lcm
                                              .RelationsEntrySeqHelper
                                              .read(_input);
                    // The normal reply is created before the call. If the operation throws, the
                    // catch replaces it with an exception reply; a void operation leaves the reply
                    // empty.
                    _out = handler.createReply();
                    updateRelationsEntries(_arg0);
                } // try
                catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0)
                {
                    // Only the two declared exceptions are caught; any other exception from the
                    // operation leaves _invoke and is left to the ORB.
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out,
                            _ex0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out,
                            _ex1);
                }

                break;


            case 1: // getAllRelationsEntries
                try
                {
                    _out = handler.createReply();
                    // The result array is produced inside the argument list, so if
                    // getAllRelationsEntries throws, nothing has been written to the normal reply
                    // before it is replaced.
                    com.renlalio.metrica.dbloader.lcm.RelationsEntrySeqHelper.write(_out,
                            getAllRelationsEntries());
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out,
                            _ex0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out,
                            _ex1);
                }

                break;


            case 2: // addRelationsEntries
                try
                {
                    com.renlalio.metrica.dbloader.lcm
                    .RelationsEntry[] _arg0 = com.renlalio.metrica.dbloader.lcm
                                              .RelationsEntrySeqHelper
                                              .read(_input);
                    _out = handler.createReply();
                    addRelationsEntries(_arg0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out,
                            _ex0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out,
                            _ex1);
                }

                break;

            case 3: // getRelationsEntries
                try
                {
                    // Strings are read in declared parameter order: source table, NC table, access
                    // key, master table. The caller must write them in the same order.
                    String _arg0 = _input.read_string();
                    String _arg1 = _input.read_string();
                    String _arg2 = _input.read_string();
                    String _arg3 = _input.read_string();
                    _out = handler.createReply();
                    com.renlalio.metrica.dbloader.lcm.RelationsEntrySeqHelper.write(_out,
                            getRelationsEntries(
                                _arg0,
                                _arg1,
                                _arg2,
                                _arg3));
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out,
                            _ex0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out,
                            _ex1);
                }

                break;

            case 4: // removeAllRelationsEntries
                try
                {
                    _out = handler.createReply();
                    // This operation takes no arguments, so nothing is read from the input stream.
                    removeAllRelationsEntries();
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out,
                            _ex0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out,
                            _ex1);
                }

                break;

            case 5: // removeRelationsEntries
                try
                {
                    com.renlalio.metrica.dbloader.lcm
                    .RelationsEntry[] _arg0 = com.renlalio.metrica.dbloader.lcm
                                              .RelationsEntrySeqHelper
                                              .read(_input);
                    _out = handler.createReply();
                    // As with add and update, the whole entry array is unmarshalled before the
                    // reply is created and the operation runs.
                    removeRelationsEntries(_arg0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaBusinessException _ex0)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.write(_out,
                            _ex0);
                }
                catch (com.renlalio.metrica.cs.util.MetricaCorbaSystemException _ex1)
                {
                    _out = handler.createExceptionReply();
                    com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.write(_out,
                            _ex1);
                }

                break;
        } // switch

        // Holds either the normal reply or the exception reply built by the case that ran.
        return _out;
    } // _invoke

    public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                    byte[] obj_id)
    {
        // Returns the same array for every POA and object id, so every object this servant
        // incarnates reports only RelationsManagement.
        return ids;
    }
} // class RelationsManagementPOA
