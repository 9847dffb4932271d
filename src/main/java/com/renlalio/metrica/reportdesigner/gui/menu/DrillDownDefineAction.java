/*
 * Menu action, created disabled, that opens the drill-down definition tool dialog through that
 * dialog's static showDialog method. One lazily created instance is shared through getInstance.
 */
package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.drilldown.DrillDownDefinitionToolDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

public class DrillDownDefineAction extends MenuAction
{
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static MenuAction instance = null;

    private DrillDownDefineAction()
    {
        super();
        setName(TranslatorHelper.getMessage("reportdesigner_drilldown_define"));
        setIcon( UtilFactory.getIcon( "com/renlalio/metrica/reportdesigner/gui/DrillDown16.gif" ) );
        setToolTipText( TranslatorHelper.getMessage("reportdesigner_drilldown_define") );
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent e)
    {
	    // Display the drilldown tool dialog.
	    DrillDownDefinitionToolDialog.showDialog();
    }
    
    public static MenuAction getInstance()
    {
        if(instance == null)
        {
            instance = new DrillDownDefineAction();
        }

        return instance;
    }
}
