package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for SummaryAccept. Each operation sends a request through the ORB with the
 * operation names and marshalling that SummaryAcceptPOA dispatches, or, when the target lives in
 * the same process, calls the servant there. The two declared user exceptions are rethrown as
 * their own types; any other user exception becomes UNKNOWN. runSummary is oneway.
 */
public class _SummaryAcceptStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements SummaryAccept
{
    public final static Class _opsClass = SummaryAcceptOperations.class;

    private static String[] __ids = {
        "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryAccept:1.0"
    };

    public String[] _ids() {
        return __ids;
    }

    private interface Args {
        void write(OutputStream out);
    }

    private interface Reply<T> {
        T read(InputStream in);
    }

    private interface Local<T> {
        T call(SummaryAcceptOperations self) throws MetricaCorbaSystemException, MetricaCorbaBusinessException;
    }

    private <T> T call(String op, boolean reply, Args args, Reply<T> result, Local<T> local)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException
    {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request(op, reply);
                    args.write(_out);
                    _in = _invoke(_out);
                    return reply ? result.read(_in) : null;
                } catch (ApplicationException _ex) {
                    final String _id = _ex.getId();
                    if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
                        throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
                    } else if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
                        throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    // the request is sent again
                } finally {
                    _releaseReply(_in);
                }
            } else {
                final ServantObject _so = _servant_preinvoke(op, _opsClass);
                if (_so == null) {
                    continue;
                }
                try {
                    return local.call((SummaryAcceptOperations) _so.servant);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public Timeinfo getTimeInfo(String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("getTimeInfo", true, out -> out.write_string(id), in -> TimeinfoHelper.read(in),
                    self -> self.getTimeInfo(id));
    }

    public void getSummariesDependent(String id, SummarySeqHolder summaries)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        call("getSummariesDependent", true, out -> out.write_string(id),
             in -> { summaries.value = SummarySeqHelper.read(in); return null; },
             self -> { self.getSummariesDependent(id, summaries); return null; });
    }

    public void getAllEventPeriods(String id, long startTime, long endTime, SummaryPeriodSeqHolder periods)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        call("getAllEventPeriods", true,
             out -> { out.write_string(id); out.write_longlong(startTime); out.write_longlong(endTime); },
             in -> { periods.value = SummaryPeriodSeqHelper.read(in); return null; },
             self -> { self.getAllEventPeriods(id, startTime, endTime, periods); return null; });
    }

    public void getAllScheduledPeriods(String id, long startTime, long endTime, SummaryPeriodSeqHolder periods)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        call("getAllScheduledPeriods", true,
             out -> { out.write_string(id); out.write_longlong(startTime); out.write_longlong(endTime); },
             in -> { periods.value = SummaryPeriodSeqHelper.read(in); return null; },
             self -> { self.getAllScheduledPeriods(id, startTime, endTime, periods); return null; });
    }

    public long calculateSummaryNextTime(String id, long time) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("calculateSummaryNextTime", true, out -> { out.write_string(id); out.write_longlong(time); },
                    in -> in.read_longlong(), self -> self.calculateSummaryNextTime(id, time));
    }

    public void setNextTime(String id, long time) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        call("setNextTime", true, out -> { out.write_string(id); out.write_longlong(time); }, in -> null,
             self -> { self.setNextTime(id, time); return null; });
    }

    public long getSummaryHoldOffPeriod(String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("getSummaryHoldOffPeriod", true, out -> out.write_string(id), in -> in.read_longlong(),
                    self -> self.getSummaryHoldOffPeriod(id));
    }

    public void getRetryPolicy(String id, IntHolder retryCount, LongHolder retryTimeout, LongHolder retryDelay)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        call("getRetryPolicy", true, out -> out.write_string(id),
             in -> {
                 retryCount.value = in.read_long();
                 retryTimeout.value = in.read_longlong();
                 retryDelay.value = in.read_longlong();
                 return null;
             },
             self -> { self.getRetryPolicy(id, retryCount, retryTimeout, retryDelay); return null; });
    }

    public boolean isSummariserActive() throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("isSummariserActive", true, out -> { }, in -> in.read_boolean(), self -> self.isSummariserActive());
    }

    public boolean isSummaryEnabled(String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("isSummaryEnabled", true, out -> out.write_string(id), in -> in.read_boolean(),
                    self -> self.isSummaryEnabled(id));
    }

    public void runSummary(String id, int period_type, SummaryPeriod period) {
        try {
            call("runSummary", false,
                 out -> { out.write_string(id); out.write_long(period_type); SummaryPeriodHelper.write(out, period); },
                 in -> null, self -> { self.runSummary(id, period_type, period); return null; });
        } catch (MetricaCorbaSystemException | MetricaCorbaBusinessException e) {
            // a oneway operation raises no user exception
            throw new org.omg.CORBA.UNKNOWN(e.toString());
        }
    }

    public boolean isSummaryRunningForPeriod(String summaryid, SummaryPeriod period)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("isSummaryRunningForPeriod", true,
                    out -> { out.write_string(summaryid); SummaryPeriodHelper.write(out, period); },
                    in -> in.read_boolean(), self -> self.isSummaryRunningForPeriod(summaryid, period));
    }

    public boolean stopSummary(String id, SummaryPeriod period) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("stopSummary", true, out -> { out.write_string(id); SummaryPeriodHelper.write(out, period); },
                    in -> in.read_boolean(), self -> self.stopSummary(id, period));
    }

    public SummaryPeriod getPeriodHistory(String summaryid) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("getPeriodHistory", true, out -> out.write_string(summaryid), in -> SummaryPeriodHelper.read(in),
                    self -> self.getPeriodHistory(summaryid));
    }

    public boolean checkSummaryHasRunForPeriod(String id, SummaryPeriod period, boolean alsoCheckRunning)
        throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("checkSummaryHasRunForPeriod", true,
                    out -> { out.write_string(id); SummaryPeriodHelper.write(out, period); out.write_boolean(alsoCheckRunning); },
                    in -> in.read_boolean(), self -> self.checkSummaryHasRunForPeriod(id, period, alsoCheckRunning));
    }

    public boolean IsAutoRecalculateOn(String id) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("IsAutoRecalculateOn", true, out -> out.write_string(id), in -> in.read_boolean(),
                    self -> self.IsAutoRecalculateOn(id));
    }

    public long getSummaryStabilityDelay(String summaryId) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        return call("getSummaryStabilityDelay", true, out -> out.write_string(summaryId), in -> in.read_longlong(),
                    self -> self.getSummaryStabilityDelay(summaryId));
    }
}
