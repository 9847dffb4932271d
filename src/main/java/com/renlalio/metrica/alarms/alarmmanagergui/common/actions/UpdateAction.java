/*
 * Opens the document behind the tree popup menu's node for editing, after checks that depend on
 * which tree is selected. The temporary node is skipped silently. A template tree requires
 * "alarms_alarm_template_read_write". A definition tree requires
 * "alarms_alarm_definition_read_write" and also refuses a definition whose first version is
 * active. Any other tree type does nothing.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.actions;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateNode;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.event.ActionEvent;

public class UpdateAction extends BaseAction
{
    /**
     * The localized REFRESH message is used as both the first and the third constructor argument,
     * with the common refresh.png image.
     */
    public UpdateAction() throws Exception
    {
        super( UtilFactory.getMessage(AlarmManagerGUILog.REFRESH.getMessageName()),
               AlarmManagerGUIImageStore.getInstance().getCommonImage("refresh.png"),
               UtilFactory.getMessage(AlarmManagerGUILog.REFRESH.getMessageName()),
               null, 
               null, 
               null, 
               true );
    }

    public void actionPerformed( ActionEvent e )
    {
        AlarmDocumentNode alarmDocumentNode = AlarmManagerApp.getFrame().getAlarmDocumentNodePopupMenu().getAlarmDocumentNode();

        AlarmDocumentTree tree = AlarmManagerApp.getFrame().getTreeView().getSelectedTree();

        // Reference comparison with the tree's temporary node; a match returns without any
        // message.
        if (tree.getTemporaryNode() == alarmDocumentNode)
            return;

        String[] capabilities = null;
        
        if( tree instanceof AlarmTemplateTree )
        {
            capabilities = new String[] 
                               {  
                              		 "alarms_alarm_template_read_write" 
                          		};

            // Return if Alarm Template does not have atleast one of the required capability
            if( !ToolManager.hasAtLeastOneOfTheCapabilities(capabilities) )
            {
            	ExceptionHandler.showErrorMessage( UtilFactory.getMessage(AlarmManagerGUILog.CANNOT_UPDATE_ALARM_TEMPLATE.getMessageName()) );
                return;
            }
            
            // The cast relies on every node of the template tree being an AlarmTemplateNode.
            UtilFactory.showAlarmTemplate((AlarmTemplateNode)alarmDocumentNode);
        }
        else
        if( tree instanceof AlarmDefinitionTree )
        {
            capabilities = new String[] 
                              {  
                             		 "alarms_alarm_definition_read_write" 
                         		};

            // Return if Alarm Definition does not have atleast one of the required capability
            if( !ToolManager.hasAtLeastOneOfTheCapabilities(capabilities) )
            {
            	ExceptionHandler.showErrorMessage( UtilFactory.getMessage(AlarmManagerGUILog.CANNOT_UPDATE_ALARM_DEFINITION.getMessageName()) );
                return;
            }

            // Only the first entry of documentVersions is checked. If it is active, the two
            // messages are shown joined by a newline and the definition is not opened.
            if (alarmDocumentNode.getAlarmDocumentSummary().documentVersions[0].isActive)
            {
                ExceptionHandler.showErrorMessage(UtilFactory.getMessage(AlarmManagerGUILog.UPDATE_ACTIVE_DEFINITION_NOT_ALLOWED.getMessageName()) + "\n " +
                                                  UtilFactory.getMessage(AlarmManagerGUILog.DEACTIVATE_BEFORE_UPDATE.getMessageName()));
                return;
            }

           	// Reached only when the capability is held and the first version is inactive.
           	UtilFactory.showAlarmDefinition( (AlarmDefinitionNode)alarmDocumentNode );
        }
    }
}
