/*
 * Opens the Save As dialog for one alarm document. The document comes from the tree popup menu's
 * node when the event source is a popup, and otherwise from the document shown in the main view.
 * The dialog is built on first use and then reused. The action refuses to run when the selected
 * tree's current selection is that tree's temporary node.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.SaveAsDlg;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class SaveAsAction extends BaseAction
{
    /**
     * Built lazily by the first actionPerformed call and kept for as long as the action exists.
     */
    private SaveAsDlg    _dlg = null;

    public SaveAsAction()
    {
        super( UtilFactory.getMessage( AlarmManagerGUILog.SAVE_AS.getMessageName()
                                     ), 
               null, 
               UtilFactory.getMessage( AlarmManagerGUILog.SAVE_AS.getMessageName()
                                     ), 
               null, 
               null, 
               null, 
               true );
    }


    public void actionPerformed( ActionEvent e )
    {
         AlarmDocumentSummary    alarmDocumentSummary = null;

        if( _dlg == null )
        {
            try
            {
                _dlg = new SaveAsDlg();
            }
            catch( Exception ex )
            {
            	// A failure to build the dialog goes to ExceptionHandler.fatalException.
            	ExceptionHandler.fatalException( ex );
            }
        }

        // With no selection the path is null, and the temporary-node check is skipped.
        TreePath path = AlarmManagerApp.getFrame().getTreeView().getSelectedTree().getSelectionPath();

        if (path != null)
        {
            Object lastPathComponent = path.getLastPathComponent();
            if (lastPathComponent instanceof AlarmDocumentNode)
            {
                TreeNode selectedNode = AlarmManagerApp.getFrame().getTreeView().getSelectedTree().getTemporaryNode();
                // Reference comparison: only the exact object returned by getTemporaryNode is
                // refused, and the method returns before any dialog opens.
                if ((selectedNode != null) && 
                    (selectedNode == lastPathComponent))
                {
                    JOptionPane.showMessageDialog( AlarmManagerApp.getFrame().getMainPanel(),
                                                   "The operation cannot be performed on a temporary node.",
                                                   "Save as",
                                                   JOptionPane.ERROR_MESSAGE );
                    return;
                }
            }
        }

        //  Right click popup menu was triggered
        if( e.getSource().getClass().getName().indexOf( "JPopupMenu" ) != -1 )
        {
            final AlarmDocumentNode selectedNode = AlarmManagerApp.getFrame().getAlarmDocumentNodePopupMenu().getAlarmDocumentNode();

            alarmDocumentSummary = selectedNode.getAlarmDocumentSummary();

            // True when the node's back-slash path string equals the frame's document title. This
            // value is passed as the dialog's second argument.
            boolean selectedDocumentIsInView = 
                selectedNode.toBackSlashConvention().equals( AlarmManagerApp.getFrame().getDocumentTitle() );

            if( alarmDocumentSummary != null )
            {
                _dlg.setVisible( true, selectedDocumentIsInView, alarmDocumentSummary );
            }
        }
        // Main menu or button bar was triggered
        else
        {
            final Component documentView = AlarmManagerApp.getFrame().getDocumentView();

            // A view of any other type leaves the summary null, so no dialog opens.
            if( documentView instanceof AlarmTemplateView )
            {
                alarmDocumentSummary = 
                    ((AlarmTemplateView)documentView).getAlarmTemplateSummary();
            }
            else if( documentView instanceof AlarmDefinitionView )
            {
                alarmDocumentSummary = 
                    ((AlarmDefinitionView)documentView).getAlarmDefinitionSummary();
            }

            if ( alarmDocumentSummary != null )
            {
                // The second argument is always true here because the summary came from the
                // displayed view.
                _dlg.setVisible( true, true, alarmDocumentSummary );
            }
        }
    }
}
