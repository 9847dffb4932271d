/*
 * Bridges a KPI explorer component to the report designer. Double-clicking a KPI wraps it in a
 * KpiToExtendedMetaattributeAdaptor and adds it to the report definition given at construction.
 * When the KPI's on-demand data is not yet local, it is first loaded through a command on the
 * CommandExecutor. Busy-state changes become frame enable or disable commands whose thread the
 * caller waits on, status text goes to the status bar, and explorer exceptions are shown in a
 * dialog over the main frame. Right-click, selection and plain state-change events are ignored.
 */
package com.renlalio.metrica.reportdesigner.gui.integration;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorerEvent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorerListener;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.Status;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

/**
 * Implements the metaportal listener class
 * that listens for selection of objects in the metaportal.
 */
public class KPIExplorerListenerImpl implements MetaEntityExplorerListener
{
    /**
     * The report that every double-clicked KPI is added to; it is set once in the constructor.
     */
    private ReportDefinition _report;
    private boolean debug = true;


    public KPIExplorerListenerImpl(ReportDefinition inReport)
    {
        _report = inReport;
    }

    /*
     * Adds a double clicked KPI to the report, loading its data on demand first if needed.
     */
    public void metaEntityDoubleClicked(KPIExplorerEvent event)
    {
        MetaEntity metaToAdd = event.getMetaEntity();
        // Check to see if we want to handle this type of object
        if (metaToAdd.isKPI())
        {
            // Entities that are not KPIs fall through with no effect. The adaptor's constructor
            // fills its triples, scoping type and tool tip right away only when the KPI data is
            // already local.
            final ExtendedMetaattribute ema = new KpiToExtendedMetaattributeAdaptor((KPI)metaToAdd);
            // When the data is not local, loading and adding both run inside one command, so the
            // add happens only after populateOnDemandData has returned. When the data is local,
            // the KPI is added directly on the calling thread.
            if (!ema.isComponentsLoaded())
            {
                Command emaLoadCommand = new Command()
                {
                    public int getCommandType()
                    {
                        // SYNCHRONOUS marks an ordinary work command, unlike the ASYNCHRONOUS frame
                        // commands in busyStateChange.
                        return Command.SYNCHRONOUS;
                    }


                    public String getMessage()
                    {
                    StringBuffer message = new StringBuffer();
                    // The status text is the translated lazy-load message followed directly by the
                    // KPI's full name with its object path.
                    message.append(TranslatorHelper.getMessage("reportdesigner_status_metalazyload"));
                    message.append(ema.getName());
                    return message.toString();
                    }


                    public void execute()
                    {
                        ema.populateOnDemandData();
                        addMetaAttribute(ema);
                    }
                };
                CommandExecutor.getInstance().executeOperation(emaLoadCommand);
            }
            else
            {
                addMetaAttribute(ema);
            }
        }
    }


    /*
     * Adds a KPI to the report definition.
     */
    private void addMetaAttribute(ExtendedMetaattribute ema)
    {
        // Exceptions from the report are shown in a dialog over the main frame and are not
        // rethrown, so a failed add does not escape to the command or the explorer.
        try
        {
            _report.addMetaAttribute(ema);
        }
        catch (Exception ex)
        {
            ExceptionDialog.showDialog(MainFrame.getInstance(), ex, ex.getMessage());
        }
    }


    public void metaEntityRightClicked(KPIExplorerEvent event)
    {
    }

    public void metaEntitySelected(KPIExplorerEvent event)
    {
    }

    public void exceptionThrown(Exception e, String msg, CommonComponent source)
    {
        // A null message falls back to the exception's own message.
        ExceptionDialog.showDialog(MainFrame.getInstance(), e, (msg != null ? msg : e.getMessage()));
    }


    public void busyStateChange(final boolean connectionInProgress, CommonComponent source)
    {
        Log.log(Log.DEBUG, new StringBuffer().append("Call to busy state change [").append(connectionInProgress).append("]").toString());

        // check if we should disable the frame actions
        Command cmd = null;
        // True picks the "Disable Frame" command and false the "Enable Frame" one; both are
        // ASYNCHRONOUS and differ only in their message.
        if (connectionInProgress)
        {
            cmd = new Command()
            {
                public int getCommandType()
                {
                    return Command.ASYNCHRONOUS;
                }


                public String getMessage()
                {
                    return "Disable Frame";
                }


                public void execute()
                {
                }
            };
        }
        else
        {
            cmd = new Command()
            {
                public int getCommandType()
                {
                    return Command.ASYNCHRONOUS;
                }


                public String getMessage()
                {
                    return "Enable Frame";
                }


                public void execute()
                {
                }
            };
        }

        // make the call to execute the command and wait
        Thread frameAction = CommandExecutor.getInstance().executeOperation(cmd);
        try
        {
            // join blocks the explorer's calling thread until the frame command's thread ends. An
            // interrupt is only logged, and the method then returns without waiting further.
            frameAction.join();
        }
        catch (InterruptedException ie)
        {
            Log.log(Log.WARNING, new StringBuffer().
                    append("Exception while waiting for busy command to finish:").
                    append(ie.getMessage()).toString());
        }
    }

    public void statusMessageChange(final String statusMessage, CommonComponent source)
    {
        Log.log(Log.DEBUG, new StringBuffer().
                append("Call to statusMessageChange [").
                append(statusMessage).append("]").toString());
            // The text goes to the MESSAGE slot of the shared Status instance.
            Status.getInstance().setStatusBarText(Status.MESSAGE, statusMessage);
    }


    public void stateChange(CommonComponent arg0)
    {
    }
}
