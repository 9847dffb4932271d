/*
 * Dispatches incoming CORBA requests for LCMInterface on the server side, turning each one into a
 * call on an abstract operation that a concrete subclass supplies through LCMInterfaceOperations.
 * A static table maps each operation name to a case index. _invoke looks the name up, decodes the
 * arguments from the request stream in order and creates the normal reply. It then calls the
 * operation and encodes its result, or a caught business or system exception, into a reply stream
 * from the ResponseHandler. The ORB calls _invoke once per request and _all_interfaces to learn
 * which repository ids the servant supports. The only shared state is the static name table,
 * filled once when the class is initialized and only read after that.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Hashtable;

import org.omg.PortableServer.POA;

/**
 * Interface definition: LCMInterface.
 */
public abstract class LCMInterfacePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler,LCMInterfaceOperations
{
	// Maps operation names to their dispatch index in _invoke
	private static final Hashtable m_opsHash = new java.util.Hashtable();
	// BEGIN OPERATIONS_SEGMENT
	static {
	// Each name gets a distinct index from 0 to 51, and that index must equal the case label in
	// _invoke that handles the operation. The lookup is an exact, case-sensitive match, so
	// "GetProperty" would not be found. If a name were put twice, only the later index would be
	// kept. A name missing here is rejected even if its case exists. The static initializer fills
	// the table completely before any servant is constructed.
	m_opsHash.put ( new String("addRelationsEntries"), new Integer(0));
	m_opsHash.put ( new String("updateEventKeyEntries"), new Integer(1));
	m_opsHash.put ( new String("updateLoadmapEntries"), new Integer(2));
	m_opsHash.put ( new String("getAllLoaderConfigurations"), new Integer(3));
	m_opsHash.put ( new String("addEventKeyEntries"), new Integer(4));
	m_opsHash.put ( new String("getRelationsEntries"), new Integer(5));
	m_opsHash.put ( new String("getCustomisedDataSource"), new Integer(6));
	m_opsHash.put ( new String("updateAlarmConfiguration"), new Integer(7));
	m_opsHash.put ( new String("removeDataSource"), new Integer(8));
	m_opsHash.put ( new String("removeAllRelationsEntries"), new Integer(9));
	m_opsHash.put ( new String("getProperty"), new Integer(10));
	m_opsHash.put ( new String("updateEventConfiguration"), new Integer(11));
	m_opsHash.put ( new String("removeEventKeyEntries"), new Integer(12));
	m_opsHash.put ( new String("getAllDataSourceIDs"), new Integer(13));
	m_opsHash.put ( new String("getAlarmConfiguration"), new Integer(14));
	m_opsHash.put ( new String("removeLoadmapEntries"), new Integer(15));
	m_opsHash.put ( new String("addLoadmapEntries"), new Integer(16));
	m_opsHash.put ( new String("getDataSourceID"), new Integer(17));
	m_opsHash.put ( new String("loadDABlockEntries"), new Integer(18));
	m_opsHash.put ( new String("updateDataSource"), new Integer(19));
	m_opsHash.put ( new String("addReRead"), new Integer(20));
	m_opsHash.put ( new String("addDataSource"), new Integer(21));
	m_opsHash.put ( new String("removeEventConfiguration"), new Integer(22));
	m_opsHash.put ( new String("getLoaderStatus"), new Integer(23));
	m_opsHash.put ( new String("addLoaderConfiguration"), new Integer(24));
	m_opsHash.put ( new String("updateLoaderConfiguration"), new Integer(25));
	m_opsHash.put ( new String("getLoadmapEntries"), new Integer(26));
	// startLoader here, with getAllLoaders (42) and reconfigureAllLoaders (43), are the three
	// operations whose cases catch only the system exception type.
	m_opsHash.put ( new String("startLoader"), new Integer(27));
	m_opsHash.put ( new String("getAllLoaderConfigurationIDs"), new Integer(28));
	m_opsHash.put ( new String("stopLoader"), new Integer(29));
	m_opsHash.put ( new String("mergeDABlockEntries"), new Integer(30));
	m_opsHash.put ( new String("addAlarmConfiguration"), new Integer(31));
	m_opsHash.put ( new String("updateRelationsEntries"), new Integer(32));
	m_opsHash.put ( new String("getLoaderConfiguration"), new Integer(33));
	m_opsHash.put ( new String("customiseLoadmapEntries"), new Integer(34));
	// stop, status and restart (35, 39 and 51) are the three operations whose cases have no try
	// block at all and write their result straight into the reply.
	m_opsHash.put ( new String("stop"), new Integer(35));
	m_opsHash.put ( new String("getBlockEntries"), new Integer(36));
	m_opsHash.put ( new String("addEventConfiguration"), new Integer(37));
	m_opsHash.put ( new String("restartLoader"), new Integer(38));
	m_opsHash.put ( new String("status"), new Integer(39));
	m_opsHash.put ( new String("getAllRelationsEntries"), new Integer(40));
	m_opsHash.put ( new String("removeAlarmConfiguration"), new Integer(41));
	m_opsHash.put ( new String("getAllLoaders"), new Integer(42));
	m_opsHash.put ( new String("reconfigureAllLoaders"), new Integer(43));
	m_opsHash.put ( new String("getAllDataSources"), new Integer(44));
	m_opsHash.put ( new String("getEventConfiguration"), new Integer(45));
	m_opsHash.put ( new String("getDataSource"), new Integer(46));
	m_opsHash.put ( new String("getEventKeyEntries"), new Integer(47));
	m_opsHash.put ( new String("reconfigureLoader"), new Integer(48));
	m_opsHash.put ( new String("removeLoaderConfiguration"), new Integer(49));
	m_opsHash.put ( new String("removeRelationsEntries"), new Integer(50));
	m_opsHash.put ( new String("restart"), new Integer(51));
	}

	// END OPERATIONS_SEGMENT
	
	public LCMInterfacePOA ()
	{
		// The servant has no POA or object id of its own until it is activated.
		super();
	}

	/**
	 * Returns the object reference of this servant, narrowed to LCMInterface.
	 */
	public LCMInterface _this()
	{
		// _this_object() gives the CORBA reference for this servant. The helper's narrow turns it
		// into a typed LCMInterface reference, and under the standard IDL mapping it raises
		// BAD_PARAM if the reference does not support that interface.
		return LCMInterfaceHelper.narrow(_this_object());
	}

	/**
	 * Returns the object reference of this servant in the given ORB,
	 * narrowed to LCMInterface.
	 */
	public LCMInterface _this(final org.omg.CORBA.ORB orb)
	{
		// Same result as the no-argument form, except that the given ORB is associated with the
		// servant before the reference is obtained.
		return LCMInterfaceHelper.narrow(_this_object(orb));
	}

	/**
	 * BOA/POA specific for dispatch CORBA method calls to this object. The
	 * returned OutputStream contain all output parameters and/or the return
	 * value of the called method.
	 *
	 * Raises org.omg.CORBA.BAD_OPERATION for an unknown method.
	 * MetricaCorbaSystemException and MetricaCorbaBusinessException thrown
	 * by an operation are written to an exception reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke ( final String method,
			final org.omg.CORBA.portable.InputStream _input,
			final org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		// Every case that is listed assigns a reply stream here before it breaks.
		org.omg.CORBA.portable.OutputStream _out = null;
		// Example: a request named "getProperty" yields Integer 10. Case 10 then reads two strings
		// and a boolean and replies with one string.
		Integer _opsIndex = (Integer) m_opsHash.get ( method );
		// Hashtable.get returns null for any name absent from the table. A null method name would
		// instead throw NullPointerException from the lookup itself.
		if ( null == _opsIndex )
		{
			// The operation is rejected before any argument is read from _input. The ORB sends
			// this system exception to the client in place of a reply.
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		}
		// Case labels must match the indices in the static table. Each case reads its arguments
		// from _input in exactly the order the client wrote them, creates the normal reply and
		// then runs the operation. Results are written only after the operation returns, so when
		// it throws a caught exception nothing has been written to the normal reply, and the
		// exception reply simply replaces _out. Any other exception, including one raised while
		// reading arguments, leaves _invoke and is handled by the ORB.
		switch ( _opsIndex.intValue() )
		{

			// BEGIN METHOD_SEGMENT
			case 0: // addRelationsEntries
			{
				try {
					// The whole sequence is decoded before the reply is created, so malformed
					// input fails before addRelationsEntries runs.
					RelationsEntry[] _arg0 = RelationsEntrySeqHelper.read(_input);
					_out = handler.createReply();
					// The operation returns nothing, so a successful normal reply has no body.
					addRelationsEntries(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					// The business exception is encoded by its helper into a fresh exception
					// reply, which replaces the normal reply created above.
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					// The system exception type gets its own catch and is marshalled by its helper
					// just like the business exception, so it is not left to escape to the ORB.
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateEventKeyEntries
			case 1:
			{
				try {
					// The DataSourceID comes first on the wire and the EventKeyEntry sequence
					// second. Swapping these reads would decode the wrong bytes.
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					EventKeyEntry[] _arg1 = EventKeyEntrySeqHelper.read(_input);
					_out = handler.createReply();
					updateEventKeyEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateLoadmapEntries
			case 2:
			{
				try {
					// An IDL long is a 32-bit value and is read into a Java int. Here it comes
					// before the loadmap entry sequence.
					int _arg0 = _input.read_long();
					LoadmapEntry[] _arg1 = LoadmapEntrySeqHelper.read(_input);
					_out = handler.createReply();
					updateLoadmapEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getAllLoaderConfigurations
			case 3:
			{
				try {
					// There are no arguments, so the reply is created at once. The returned
					// sequence is encoded only after getAllLoaderConfigurations completes.
					_out = handler.createReply();
					LoaderConfigurationSeqHelper.write(_out, getAllLoaderConfigurations());
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addEventKeyEntries
			case 4:
			{
				try {
					// This is the same argument pair as cases 1 and 12: a DataSourceID, then an
					// EventKeyEntry sequence.
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					EventKeyEntry[] _arg1 = EventKeyEntrySeqHelper.read(_input);
					_out = handler.createReply();
					addEventKeyEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getRelationsEntries
			case 5:
			{
				try {
					// Four strings are read by position only. Which parameter each one fills
					// depends solely on its place in the operation signature.
					String _arg0 = _input.read_string();
					String _arg1 = _input.read_string();
					String _arg2 = _input.read_string();
					String _arg3 = _input.read_string();
					_out = handler.createReply();
					// The sequence helper encodes the returned array as a length followed by each
					// entry in turn.
					RelationsEntrySeqHelper.write(_out, getRelationsEntries(_arg0, _arg1, _arg2, _arg3));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getCustomisedDataSource
			case 6:
			{
				try {
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					_out = handler.createReply();
					// The id is decoded first, and the DataSource that getCustomisedDataSource
					// returns is marshalled by its helper.
					DataSourceHelper.write(_out, getCustomisedDataSource(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateAlarmConfiguration
			case 7:
			{
				try {
					// The LoaderConfigurationID is read before the AlarmConfiguration structure it
					// is paired with.
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					AlarmConfiguration _arg1 = AlarmConfigurationHelper.read(_input);
					_out = handler.createReply();
					updateAlarmConfiguration(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeDataSource
			case 8:
			{
				try {
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					_out = handler.createReply();
					// Removal returns nothing, so the client learns of success only because no
					// exception reply comes back.
					removeDataSource(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeAllRelationsEntries
			case 9:
			{
				try {
					_out = handler.createReply();
					// With no arguments and no result, the normal reply stays empty unless an
					// exception reply replaces it.
					removeAllRelationsEntries();
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getProperty
			case 10:
			{
				try {
					String _arg0 = _input.read_string();
					String _arg1 = _input.read_string();
					// The boolean is the third argument and is read after both strings.
					boolean _arg2 = _input.read_boolean();
					_out = handler.createReply();
					// A basic string result is written with write_string directly and needs no
					// helper.
					_out.write_string(getProperty(_arg0, _arg1, _arg2));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateEventConfiguration
			case 11:
			{
				try {
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					// The order of the id and the EventConfiguration here matches case 37, which
					// adds one instead of updating it.
					EventConfiguration _arg1 = EventConfigurationHelper.read(_input);
					_out = handler.createReply();
					updateEventConfiguration(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeEventKeyEntries
			case 12:
			{
				try {
					// The argument order is identical to cases 1 and 4; only the operation called
					// differs.
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					EventKeyEntry[] _arg1 = EventKeyEntrySeqHelper.read(_input);
					_out = handler.createReply();
					removeEventKeyEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getAllDataSourceIDs
			case 13:
			{
				try {
					_out = handler.createReply();
					// The DataSourceID sequence helper writes the count and then each id.
					DataSourceIDSeqHelper.write(_out, getAllDataSourceIDs());
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getAlarmConfiguration
			case 14:
			{
				try {
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					_out = handler.createReply();
					// The returned AlarmConfiguration structure is marshalled into the normal
					// reply by its helper.
					AlarmConfigurationHelper.write(_out, getAlarmConfiguration(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeLoadmapEntries
			case 15:
			{
				try {
					// Cases 2, 15 and 16 decode identical arguments, an int then a loadmap entry
					// sequence, and differ only in the operation they call.
					int _arg0 = _input.read_long();
					LoadmapEntry[] _arg1 = LoadmapEntrySeqHelper.read(_input);
					_out = handler.createReply();
					removeLoadmapEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addLoadmapEntries
			case 16:
			{
				try {
					int _arg0 = _input.read_long();
					LoadmapEntry[] _arg1 = LoadmapEntrySeqHelper.read(_input);
					_out = handler.createReply();
					addLoadmapEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getDataSourceID
			case 17:
			{
				try {
					// A whole DataSource is decoded and the reply carries a DataSourceID, the
					// reverse of the id-to-data-source lookups in cases 6 and 46.
					DataSource _arg0 = DataSourceHelper.read(_input);
					_out = handler.createReply();
					DataSourceIDHelper.write(_out, getDataSourceID(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation loadDABlockEntries
			case 18:
			{
				try {
					// Cases 18 and 30 both take a TechpackID followed by a BlockInfo sequence.
					TechpackID _arg0 = TechpackIDHelper.read(_input);
					BlockInfo[] _arg1 = BlockInfoSeqHelper.read(_input);
					_out = handler.createReply();
					loadDABlockEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateDataSource
			case 19:
			{
				try {
					// The whole DataSource structure is decoded, and no separate id argument is
					// read for the update.
					DataSource _arg0 = DataSourceHelper.read(_input);
					_out = handler.createReply();
					updateDataSource(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addReRead
			case 20:
			{
				try {
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					_out = handler.createReply();
					// The single DataSourceID argument is the whole request body, and nothing is
					// returned.
					addReRead(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addDataSource
			case 21:
			{
				try {
					DataSource _arg0 = DataSourceHelper.read(_input);
					_out = handler.createReply();
					// addDataSource returns a DataSourceID, which is written into the normal reply
					// as the result.
					DataSourceIDHelper.write(_out, addDataSource(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeEventConfiguration
			case 22:
			{
				try {
					// Only the LoaderConfigurationID is read, so removal of an event configuration
					// is selected by that id alone.
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					_out = handler.createReply();
					removeEventConfiguration(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getLoaderStatus
			case 23:
			{
				try {
					// A Loader value is decoded, and its status comes back as a plain string.
					Loader _arg0 = LoaderHelper.read(_input);
					_out = handler.createReply();
					_out.write_string(getLoaderStatus(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addLoaderConfiguration
			case 24:
			{
				try {
					LoaderConfiguration _arg0 = LoaderConfigurationHelper.read(_input);
					_out = handler.createReply();
					// The new configuration's LoaderConfigurationID is the result and is
					// marshalled by its helper.
					LoaderConfigurationIDHelper.write(_out, addLoaderConfiguration(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateLoaderConfiguration
			case 25:
			{
				try {
					// Unlike case 24, this operation returns nothing, so only an exception reply
					// carries information back.
					LoaderConfiguration _arg0 = LoaderConfigurationHelper.read(_input);
					_out = handler.createReply();
					updateLoaderConfiguration(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getLoadmapEntries
			case 26:
			{
				try {
					// A DataSourceID is followed by three strings. Case 47 reads the same id with
					// two strings, and case 5 reads four strings with no id.
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					String _arg1 = _input.read_string();
					String _arg2 = _input.read_string();
					String _arg3 = _input.read_string();
					_out = handler.createReply();
					LoadmapEntrySeqHelper.write(_out, getLoadmapEntries(_arg0, _arg1, _arg2, _arg3));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation startLoader
			case 27:
			{
				try {
					// Cases 27, 29, 38 and 48 each decode a single Loader as their only argument.
					Loader _arg0 = LoaderHelper.read(_input);
					_out = handler.createReply();
					startLoader(_arg0);
				}
				catch(MetricaCorbaSystemException _ex0) {
					// Only the system exception type is caught here. Any other exception from
					// startLoader leaves _invoke and reaches the ORB.
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
				}
				break;
			}

			// Operation getAllLoaderConfigurationIDs
			case 28:
			{
				try {
					_out = handler.createReply();
					// This is the id-only counterpart of case 3 and is encoded with the
					// LoaderConfigurationID sequence helper.
					LoaderConfigurationIDSeqHelper.write(_out, getAllLoaderConfigurationIDs());
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation stopLoader
			case 29:
			{
				try {
					Loader _arg0 = LoaderHelper.read(_input);
					_out = handler.createReply();
					// Unlike startLoader in case 27, this case handles both exception types.
					stopLoader(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation mergeDABlockEntries
			case 30:
			{
				try {
					TechpackID _arg0 = TechpackIDHelper.read(_input);
					// Same arguments as case 18. The BlockInfo sequence is fully decoded before
					// mergeDABlockEntries runs.
					BlockInfo[] _arg1 = BlockInfoSeqHelper.read(_input);
					_out = handler.createReply();
					mergeDABlockEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addAlarmConfiguration
			case 31:
			{
				try {
					// The id is read first, then the alarm configuration, matching case 7.
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					AlarmConfiguration _arg1 = AlarmConfigurationHelper.read(_input);
					_out = handler.createReply();
					addAlarmConfiguration(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation updateRelationsEntries
			case 32:
			{
				try {
					// Cases 0, 32 and 50 each read one RelationsEntry sequence, while case 9 reads
					// nothing.
					RelationsEntry[] _arg0 = RelationsEntrySeqHelper.read(_input);
					_out = handler.createReply();
					updateRelationsEntries(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getLoaderConfiguration
			case 33:
			{
				try {
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					_out = handler.createReply();
					// The LoaderConfiguration structure returned for the id is marshalled by its
					// helper.
					LoaderConfigurationHelper.write(_out, getLoaderConfiguration(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation customiseLoadmapEntries
			case 34:
			{
				try {
					// Customising takes a DataSourceID, not the int used by the other loadmap
					// entry cases 2, 15 and 16.
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					LoadmapEntry[] _arg1 = LoadmapEntrySeqHelper.read(_input);
					_out = handler.createReply();
					customiseLoadmapEntries(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation stop
			case 35:
			{
				// stop runs with no exception handling in this case. Its int result is sent as an
				// IDL long, and anything it throws propagates out of _invoke.
				_out = handler.createReply();
				_out.write_long(stop());
				break;
			}

			// Operation getBlockEntries
			case 36:
			{
				try {
					// The reply is the BlockInfo sequence for the given techpack id, the same
					// element type that cases 18 and 30 accept.
					TechpackID _arg0 = TechpackIDHelper.read(_input);
					_out = handler.createReply();
					BlockInfoSeqHelper.write(_out, getBlockEntries(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation addEventConfiguration
			case 37:
			{
				try {
					// The id is read before the EventConfiguration, the same order as case 11.
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					EventConfiguration _arg1 = EventConfigurationHelper.read(_input);
					_out = handler.createReply();
					addEventConfiguration(_arg0, _arg1);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation restartLoader
			case 38:
			{
				try {
					Loader _arg0 = LoaderHelper.read(_input);
					_out = handler.createReply();
					// restartLoader differs from startLoader in case 27 by also handling the
					// business exception.
					restartLoader(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation status
			case 39:
			{
				// As with stop, status has no exception handling here, and its string result is
				// written straight into the reply.
				_out = handler.createReply();
				_out.write_string(status());
				break;
			}

			// Operation getAllRelationsEntries
			case 40:
			{
				try {
					_out = handler.createReply();
					// This takes no arguments, unlike case 5, which filters relations entries by
					// four strings.
					RelationsEntrySeqHelper.write(_out, getAllRelationsEntries());
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeAlarmConfiguration
			case 41:
			{
				try {
					// Only the id is read, the same as the other id-keyed removals in cases 22 and
					// 49.
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					_out = handler.createReply();
					removeAlarmConfiguration(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getAllLoaders
			case 42:
			{
				try {
					_out = handler.createReply();
					// Only the system exception type is handled. The returned Loader sequence is
					// encoded after getAllLoaders returns.
					LoaderSeqHelper.write(_out, getAllLoaders());
				}
				catch(MetricaCorbaSystemException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
				}
				break;
			}

			// Operation reconfigureAllLoaders
			case 43:
			{
				try {
					_out = handler.createReply();
					// No arguments, no result, and only the system exception type is handled.
					reconfigureAllLoaders();
				}
				catch(MetricaCorbaSystemException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex0);
				}
				break;
			}

			// Operation getAllDataSources
			case 44:
			{
				try {
					_out = handler.createReply();
					// Every DataSource structure returned is marshalled through the sequence
					// helper.
					DataSourceSeqHelper.write(_out, getAllDataSources());
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getEventConfiguration
			case 45:
			{
				try {
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					_out = handler.createReply();
					// The EventConfiguration for the given id is marshalled by its helper into the
					// normal reply.
					EventConfigurationHelper.write(_out, getEventConfiguration(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getDataSource
			case 46:
			{
				try {
					// This reads the same id as case 6, but calls getDataSource instead of
					// getCustomisedDataSource.
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					_out = handler.createReply();
					DataSourceHelper.write(_out, getDataSource(_arg0));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation getEventKeyEntries
			case 47:
			{
				try {
					DataSourceID _arg0 = DataSourceIDHelper.read(_input);
					// The two strings follow the DataSourceID, in that order.
					String _arg1 = _input.read_string();
					String _arg2 = _input.read_string();
					_out = handler.createReply();
					EventKeyEntrySeqHelper.write(_out, getEventKeyEntries(_arg0, _arg1, _arg2));
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation reconfigureLoader
			case 48:
			{
				try {
					Loader _arg0 = LoaderHelper.read(_input);
					_out = handler.createReply();
					// This is the last of the four cases that take a single Loader argument.
					reconfigureLoader(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeLoaderConfiguration
			case 49:
			{
				try {
					// A LoaderConfigurationID is the only argument, and removal returns nothing.
					LoaderConfigurationID _arg0 = LoaderConfigurationIDHelper.read(_input);
					_out = handler.createReply();
					removeLoaderConfiguration(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation removeRelationsEntries
			case 50:
			{
				try {
					RelationsEntry[] _arg0 = RelationsEntrySeqHelper.read(_input);
					_out = handler.createReply();
					// This removes the entries given in the sequence, whereas case 9 removes all
					// relations entries without arguments.
					removeRelationsEntries(_arg0);
				}
				catch(MetricaCorbaBusinessException _ex0) {
					_out = handler.createExceptionReply();
					MetricaCorbaBusinessExceptionHelper.write(_out, _ex0);
				}
				catch(MetricaCorbaSystemException _ex1) {
					_out = handler.createExceptionReply();
					MetricaCorbaSystemExceptionHelper.write(_out, _ex1);
				}
				break;
			}

			// Operation restart
			case 51:
			{
				// Same shape as stop: the reply is created unconditionally and the int result is
				// written as an IDL long.
				_out = handler.createReply();
				_out.write_long(restart());
				break;
			}

			// END METHOD_SEGMENT

			default:
				break;
		}

		// The ORB sends whichever stream was chosen above, the normal reply or the exception
		// reply.
		return _out;
	}

	/**
	 * Method for enumerating the interfaces of the servant.
	 *
	 * @see org.omg.PortableServer.Servant#_all_interfaces(
	 *      org.omg.PortableServer.POA, byte [] )
	 */
	public String[] _all_interfaces ( final POA poa, final byte [] obj_id )
	{
		// Both arguments are ignored, and every call returns this servant's own ids array, the
		// same instance each time.
		return ids;
	}

	/**
	 * The repository ids this servant reports. Under the CORBA Java mapping the first entry is the
	 * most-derived interface, here LCMInterface, and the rest name the interfaces it inherits. An
	 * is_a check against any one of them therefore succeeds for this servant.
	 */
	private String []
		ids =
		{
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

} // end of class definition
