/*
 * Gives each summariser command its shared start-up. init stores the command-line arguments and
 * then looks up the remote summariser manager through the naming service, which leaves
 * summariserManage ready for the subclass's run. Subclasses that override init call super.init
 * first, so commandArgs is already set when their own validation reads it.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.NamingServiceWrapper;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.dbserv.summariser.server.SummariserManage;
import com.renlalio.metrica.dbserv.summariser.server.SummariserManageHelper;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.StringHelper;

public abstract class GenericCommand implements Command
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/GenericCommand.java DBservices_r4.79.0.3:cset.013313:8:8 04/30/02 @(#)";

    /**
     * Remote manager reference; it stays null until connectToSummariser succeeds, so run is only
     * usable after init.
     */
    protected SummariserManage summariserManage;

    protected String[] commandArgs;

    /**
     * Initalise the Summariser UI
     *
     * @param commandArgs the command line arguments
     *
     * @throws MetricaBusinessException thrown if a business exception occurs
     * @throws MetricaSystemException thrown if a system exception occurs
     */
    public void init(String[] commandArgs) throws MetricaBusinessException,
                                                  MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_enteringInit",
                                               new String[] {toString()});

        // Must be assigned before a subclass's validate runs, because validate reads
        // commandArgs.length.
        this.commandArgs = commandArgs;

        connectToSummariser();

        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_exitingInit",
                                               new String[] {toString()});
    }

    /**
     * Connect to the summariser via the naming service
     */
    private void connectToSummariser() throws MetricaSystemException,
                                              MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_connectingToSummariserServer.");

        // The manager's registered name comes from configuration rather than code.
        String summManagerName = PropertyUtil.getProperty("SummaryManagerName");
        SummariserUIController.getLogger().log(Log.DEBUG, "sumui_summariserInterfaceName1",
                                               new String[] {summManagerName});
        try
        {
            // Resolves that name with the shared ORB's naming service and narrows the returned
            // generic object reference to the SummariserManage interface that the commands call.
            summariserManage = SummariserManageHelper.narrow(
                                  NamingServiceWrapper.resolve(
                                    OrbWrapper.instance().getOrb(), summManagerName));
            SummariserUIController.getLogger().log(Log.DEBUG, "sumui_completedLookupOfSummariserServer.");
        }
        catch (MetricaSystemException e)
        {
            // Rethrown with the name being resolved added and the original kept as the cause; a
            // MetricaBusinessException from the lookup is not caught here and passes through
            // unchanged.
            throw new MetricaSystemException(
              "Lookup of the summariser server failed. Name : " + summManagerName, e);
        }
    }

    public String toString()
    {
        // Used as the tag in the entering and exiting debug messages; the class name is passed to
        // the helper with '.' as the separator.
        return StringHelper.getBaseName(getClass().getName(), '.');
    }
}
