/*
 * Holds process-wide static state for the Alarm Manager GUI: the main panel registered through
 * setFrame and the user locale. getFrame and getUserLocale return null until their setters run. No
 * instance is needed, since every member is static.
 */
package com.renlalio.metrica.alarms.alarmmanagergui;

import com.renlalio.metrica.alarms.gui.AlarmApplet;

import java.awt.Frame;
import java.util.Locale;

/**
 * Singleton holding application (Alarm Manager GUI).
 */
public class AlarmManagerApp
{
   public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

   private static AlarmManagerPanel _mainFrame = null;
   private static String _appName = null;
   private static Locale _userLocale = null;

   public static void setUserLocale(Locale locale)
   {
      _userLocale = locale;
   }

   public static AlarmManagerPanel getFrame()
   {
      return _mainFrame;
   }

   /**
    * Does not use the stored panel; the parent frame comes from AlarmApplet.
    */
   public static Frame getParentFrame()
   {
      return AlarmApplet.getParentFrame();
   }

   public static void setFrame(AlarmManagerPanel test)
   {
      _mainFrame = test;
   }

   public static String getAppName()
   {
      return _appName;
   }

   public static Locale getUserLocale()
   {
      return _userLocale;
   }
}
