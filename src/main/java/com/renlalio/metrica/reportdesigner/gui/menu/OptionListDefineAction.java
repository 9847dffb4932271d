package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.parameters.OptionListToolDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * This class represents the define optionlist action.
 *
 * <p>Title: OptionListDefineAction</p>
 * <p>Description: This class represents the menu action to bring up to the define option list   dialog. </p>
 *
 * @see com.renlalio.metrica.reportdesigner.gui.menu.MenuAction
 * @see com.renlalio.metrica.reportdesigner.gui.parameters.OptionListToolDialog
 *
 *
 */
public class OptionListDefineAction extends MenuAction {
   /**
   	* The only instance of this class created.
   	*/
  private static MenuAction instance = null;

   /**
   	* A private constructor to prevent other classes from creating instances of this class.
   	*/
  private OptionListDefineAction() {
      super();
      setName(TranslatorHelper.getMessage("reportdesigner_optionlist_define"));
      setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Empty16.gif"));
      setToolTipText(TranslatorHelper.getMessage("reportdesigner_optionlist_define"));
      // Through MenuAction.setMnemonic, 'A' becomes key code 65.
      setMnemonic("A");
      // Starts disabled; the action cannot fire until setEnabled(true) is called on this instance.
      setEnabled(false);
   }

   /**
   	*  This method will bring up the option list tool dialog.
   	* @param event - The event.
   	*/
  public void actionPerformed(final ActionEvent event) {
      OptionListToolDialog.showDialog();
   }

   /**
   	* Gets singleton instance of the this class
   	* @return instance
   	*/
  public static MenuAction getInstance() {

      // Lazy creation is not synchronized, so it is meant to be reached from one thread only.
      if (instance == null) {
         instance = new OptionListDefineAction();
      }
      return instance;
   }
}
