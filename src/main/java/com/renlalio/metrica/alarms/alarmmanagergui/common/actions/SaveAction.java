/*
 * Saves the document shown in the main frame's document view when the user triggers Save, which is
 * either an alarm template or an alarm definition. actionPerformed picks the branch from the
 * view's runtime type and passes the view wrapper's _clone result to saveAlarmTemplate or
 * saveAlarmDefinition. Those methods send the wrapper's XML through
 * UtilFactory.getAlarmManagerAccess(), re-read the context's summaries to find the saved entry,
 * and push that entry back into the view and the document tree. The reportExistsErr field links
 * calls: once a template save is rejected with "Report Not Exists", the next Save goes through
 * even if the view reports no change.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.gui.AlarmApplet;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class SaveAction extends BaseAction
{
    /**
     * Set when the server rejects a template save with a message containing "Report Not Exists".
     * It is cleared when a save is accepted or an error retry starts. While it is set,
     * actionPerformed saves the template without checking hasChanged.
     */
    private boolean reportExistsErr = false;
    /**
     * Receives AlarmApplet.currentInstance after each accepted save so that its report-removed
     * state can be reset.
     */
    private AlarmApplet alarmApplet;

    /**
     * The localized SAVE message is used as both the first and the third constructor argument,
     * with the common save.png image.
     */
    public SaveAction() throws Exception
    {
        super( UtilFactory.getMessage( AlarmManagerGUILog.SAVE.getMessageName() ), 
               AlarmManagerGUIImageStore.getInstance().
               getCommonImage( 
               	"save.png" ), 
               UtilFactory.getMessage( AlarmManagerGUILog.SAVE.getMessageName() ), 
               null, 
               null, 
               null, 
               true );
    }

    public void actionPerformed( ActionEvent e )
    {
        // Every exception from the save paths ends up in the catch below and is dropped, including
        // the ones rethrown by the getters and by saveAlarmDefinition. Failures therefore surface
        // only through the dialogs those methods show themselves.
        try
        {
            // Any view type other than the two checked below makes the action do nothing.
            Component      documentView = AlarmManagerApp.getFrame().getDocumentView();

            if ( documentView instanceof AlarmTemplateView )
            {
                if( ( (AlarmTemplateView)documentView ).hasChanged() || reportExistsErr  )
                {
                    saveAlarmTemplate( getAlarmTemplate() );
                }
            }
            else
            if ( documentView instanceof AlarmDefinitionView )
            {
                AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().getAlarmDefinitionView();
                
                AlarmDocumentSummary alarmDefinitionSummary = alarmDefinitionView.getAlarmDefinitionSummary();
                
                // Only an edited definition is saved. An unchanged definition goes to the active
                // check instead, and an unchanged inactive definition is a no-op.
                if ( ((AlarmDefinitionView)documentView).hasChanged() )
                {
                    saveAlarmDefinition( getAlarmDefinition() );
                }
                else
                if (alarmDefinitionSummary.documentVersions[0].isActive)
                {
                    String tmp = UtilFactory.getMessage(AlarmManagerGUILog.ERROR_SAVE_ACTIVE_DEFINITION.getMessageName());
                    // When the lookup yields the string "errorSaveActiveDefinition" itself, a
                    // fixed English text is shown instead.
                    if (tmp.equals("errorSaveActiveDefinition"))
                        tmp = "Cannot save an active alarm definition";

                    JOptionPane.showMessageDialog( AlarmManagerApp.getFrame().getMainPanel(),
                                                    tmp,
                                                   UtilFactory.getMessage(AlarmManagerGUILog.ERROR.getMessageName()),
                                                   JOptionPane.ERROR_MESSAGE );
                }
            }
        }
        catch( Exception ex )
        {
            // do nothing
        }
    }

    /**
     * Returns the result of _clone on the definition view's current wrapper. A
     * MetricaSystemException is first reported through recoverableException and then rethrown, so
     * actionPerformed never reaches the save.
     */
    private AlarmDefinitionWrapper getAlarmDefinition() throws Exception
    {
        AlarmDefinitionView alarmDefinitionView = AlarmManagerApp.getFrame().getAlarmDefinitionView();

        AlarmDefinitionWrapper    wrapper = null;

        try
        {
            wrapper = alarmDefinitionView.getAlarmDefinitionWrapper()._clone();
        }
        catch( MetricaSystemException ex )
        {
            ExceptionHandler.recoverableException( ex );
            throw ex;
        }
        
        return wrapper;
    }

    /**
     * Template counterpart of getAlarmDefinition: a MetricaSystemException is reported as
     * recoverable and then rethrown, so no save is attempted.
     */
    private AlarmTemplateWrapper getAlarmTemplate() throws Exception
    {
        AlarmTemplateView alarmTemplateView = AlarmManagerApp.getFrame().getAlarmTemplateView();

        AlarmTemplateWrapper    wrapper = null;

        try
        {
            wrapper = alarmTemplateView.getAlarmTemplateWrapper()._clone();
        }
        catch( MetricaSystemException ex )
        {
            ExceptionHandler.recoverableException( ex );
            throw ex;
        }

        return wrapper;
    }
    /**
     * Recovery path for a template save rejected with "Report Not Exists". It loads the unsaved
     * template into the template view with its mapped report ID, name and folder name blanked. It
     * then adds or updates its tree node through addOrUpdateAlarmDocumentNodeInTreeForRNFE. Any
     * exception inside is dropped, and the failure dialog at the end is shown either way.
     */
    private void showAlarmTemplate(AlarmTemplateWrapper alarmTemplateWrapper) throws Exception
   {
       AlarmDocumentSummary    alarmDocumentSummary = null;
       String alarmID = alarmTemplateWrapper.getAlarmName();
       String context = alarmTemplateWrapper.getAlarmTemplate().getGeneral().getAlarmContext();

       boolean newTemplate = false;

       try
       {
           AlarmDocumentSummary[] templateSummaries = UtilFactory.getAlarmManagerAccess().getAlarmTemplatesInContext( context );

           // Find the alarm template in the context list
           for( int i = 0; i < templateSummaries.length; i++ )
           {
               // Linear search by exact alarmID. The first match wins, and alarmDocumentSummary
               // stays null when nothing matches.
               if( templateSummaries[i].alarmID.equals( alarmID ) )
               {
                   alarmDocumentSummary = templateSummaries[i];
                   break;
               }
           }

           // Set Associated Report ID to blank for now since report does not exist for this Template
           alarmTemplateWrapper.getAlarmTemplate().getGeneral().setMappedReportID("");
           alarmTemplateWrapper.getAlarmTemplate().getGeneral().setMappedReportName("");
           alarmTemplateWrapper.getAlarmTemplate().getGeneral().setMappedReportFolderName("");
           
           // Example: a template that was never stored has no entry in templateSummaries. It gets
           // a summary with zero versions, and newTemplate becomes true.
           if( alarmDocumentSummary == null )
           {
               AlarmDocumentVersion[] version = new AlarmDocumentVersion[0];
               alarmDocumentSummary = new AlarmDocumentSummary( alarmID, context, version );
               newTemplate = true;
               
           }
           AlarmTemplateView alarmTempView = AlarmManagerApp.getFrame().getAlarmTemplateView();
           
           // The three-argument overload with true is used only on this path; a successful save
           // calls the two-argument form.
           alarmTempView.setAlarmTemplate( alarmTemplateWrapper, alarmDocumentSummary, true);
           alarmTempView.setAssociatedReportSelected(true);

           AlarmTemplateNode              alarmTemplateNode = new AlarmTemplateNode( alarmDocumentSummary, null );

           // Only a newly built summary's node carries the wrapper. A node for an existing summary
           // is created without one.
           if (newTemplate)
               alarmTemplateNode.setAlarmTemplateWrapper(alarmTemplateWrapper);

           UtilFactory.addOrUpdateAlarmDocumentNodeInTreeForRNFE( AlarmManagerApp.getFrame().getAlarmTemplateTree(), alarmTemplateNode );
       }
       catch( Exception ex )
       {
           // Do nothing
       }

       UtilFactory.showInfoDlg("Save Failed." + "Associated Report does not exist!!!");
   }

    /**
     * The server call comes first. Only when it returns is reportExistsErr cleared and the summary
     * list re-read, so the view and tree receive the server's current entry. If the alarm ID is
     * missing from that list, null is passed to both the view and the node.
     */
    private void saveAlarmTemplate( AlarmTemplateWrapper alarmTemplateWrapper ) throws Exception
    {
        AlarmDocumentSummary    alarmDocumentSummary = null;
        String alarmID = alarmTemplateWrapper.getAlarmName();
        String context = alarmTemplateWrapper.getAlarmTemplate().getGeneral().getAlarmContext();

        try
        {
            UtilFactory.getAlarmManagerAccess().saveAlarmTemplate( alarmID, context, alarmTemplateWrapper.toXML() );
            reportExistsErr = false;
            AlarmDocumentSummary[] templateSummaries = UtilFactory.getAlarmManagerAccess().getAlarmTemplatesInContext( context );

            // Find the alarm template in the context list
            for( int i = 0; i < templateSummaries.length; i++ )
            {
                if( templateSummaries[i].alarmID.equals( alarmID ) )
                {
                    alarmDocumentSummary = templateSummaries[i];
                    break;
                }
            }

            AlarmManagerApp.getFrame().getAlarmTemplateView().setAlarmTemplate( alarmTemplateWrapper, alarmDocumentSummary );
            AlarmManagerApp.getFrame().getAlarmTemplateView().setAssociatedReportSelected(false);

            AlarmTemplateNode              alarmTemplateNode = new AlarmTemplateNode( alarmDocumentSummary, null );

            UtilFactory.addOrUpdateAlarmDocumentNodeInTree( AlarmManagerApp.getFrame().getAlarmTemplateTree(), alarmTemplateNode);
            
            alarmApplet = AlarmApplet.currentInstance;
            // Runs after each accepted template save, just before the success dialog.
            alarmApplet.setReportRemoved(false);
            
            UtilFactory.showInfoDlg(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TEMPLATE_SAVED.getMessageName()));

        }
        catch( Exception ex )
        {
            // A null message goes straight to the general handler below. The substring match is
            // case-sensitive.
            if (ex.getMessage() != null && ex.getMessage().indexOf("Report Not Exists") != -1)
            {
                reportExistsErr = true;
                // showAlarmTemplate shows its own failure dialog, and nothing is rethrown on this
                // path.
                showAlarmTemplate(alarmTemplateWrapper);
            }
            else    
            {
                // When showException returns true, the same wrapper is saved again recursively
                // with the flag cleared, and the original exception is then rethrown whatever the
                // retry did. When it returns false, the exception is dropped here.
                if( ExceptionHandler.showException( ex ) ) 
                {
                    reportExistsErr = false;
                    saveAlarmTemplate(alarmTemplateWrapper);
                    throw ex;
                }
            }
        }
    }

    /**
     * Same flow as saveAlarmTemplate without the report handling. It saves, re-reads the context's
     * definitions, matches by alarm ID, refreshes the view and tree node, and then opens the node
     * through UtilFactory.showAlarmDefinition.
     */
    private void saveAlarmDefinition( AlarmDefinitionWrapper alarmDefinitionWrapper ) throws Exception
    {
        AlarmDocumentSummary    alarmDocumentSummary = null;
        String alarmID = alarmDefinitionWrapper.getAlarmName();
        String context = alarmDefinitionWrapper.getAlarmDefinition().getGeneral().getAlarmContext();
       
        try
        {
            UtilFactory.getAlarmManagerAccess().saveAlarmDefinition( alarmID, context, alarmDefinitionWrapper.toXML() );
            AlarmDocumentSummary[] definitionSummaries = UtilFactory.getAlarmManagerAccess().getAlarmDefinitionsInContext( context );

            // Find the alarm definition in the context list
            for( int i = 0; i < definitionSummaries.length; i++ )
            {
                if( definitionSummaries[i].alarmID.equals( alarmID ) )
                {
                    alarmDocumentSummary = definitionSummaries[i];
                    break;
                }
            }

            AlarmManagerApp.getFrame().getAlarmDefinitionView().setAlarmDefinition( alarmDefinitionWrapper, alarmDocumentSummary );

            AlarmDefinitionNode              alarmDefinitionNode = new AlarmDefinitionNode( alarmDocumentSummary, null );

            UtilFactory.addOrUpdateAlarmDocumentNodeInTree( AlarmManagerApp.getFrame().getAlarmDefinitionTree(), alarmDefinitionNode);
            
            AlarmManagerApp.getFrame().getTreeView().getSelectedTree();
            UtilFactory.showAlarmDefinition(alarmDefinitionNode);

            alarmApplet = AlarmApplet.currentInstance;
            alarmApplet.setReportRemoved(false);

        }
        catch( Exception ex )
        {
            // A true result from showException triggers a recursive save of the same wrapper.
            // Either way the original exception is rethrown, so the success dialog is skipped and
            // actionPerformed drops the exception.
            if( ExceptionHandler.showException( ex ) ) 
            {
                saveAlarmDefinition(alarmDefinitionWrapper);
            }
           
            throw ex;
        }

        // Reached only when the try block completes without an exception.
        UtilFactory.showInfoDlg(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION_SAVED.getMessageName()));
    }
}
