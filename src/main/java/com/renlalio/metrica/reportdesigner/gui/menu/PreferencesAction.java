package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.PreferencesDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.event.ActionEvent;

/**
 * The action that will be performed when the user wants to edit the application preferences.
 *
 *
 *
 */
public class PreferencesAction extends MenuAction{

   /**
    * The only instance of this class created.
    */
   private static PreferencesAction _instance;

   /**
    * a private constructor exists to prevent other classes from
    * creating instances of this class. Use getInstance()
    */
   private PreferencesAction()
   {
      super();
      setName(TranslatorHelper.getMessage("reportdesigner_app_preferencesitem"));
      // Uses the same mnemonic 'P' as PasteAction; if both appear in one menu, the key is shared.
      setMnemonic("P");
   }
   
   /**
    * Gets the instance of this class.
    * @return The PreferencesAction.
    */
   public static PreferencesAction getInstance(){
      // Lazy creation is not synchronized, so it is meant to be reached from one thread only.
      if (_instance == null){
         _instance = new PreferencesAction();
      }
      return _instance;
   }

   /**
    * This method will show the preferences dialog.
    * @param e - The event.
    */
   public void actionPerformed(ActionEvent e)
   {
      PreferencesDialog.showDialog();
   }
}
