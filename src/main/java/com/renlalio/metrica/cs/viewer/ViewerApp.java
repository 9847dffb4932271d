package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.ui.ADCApp;

import javax.swing.UIManager;

/**
 * Application base class. The constructor registers the instance, sets the look and feel, then
 * hands over to the subclass through initInstance.
 */
public abstract class ViewerApp
{
      protected   String          appName            = null;
      protected   String []       args               = null; 
      protected   boolean         invokedStandalone  = false;
      private     static ViewerApp theApp            = null;


      /*--------------------------------------------------+
    |                                                     |
    |  ViewerApp()                       |
    |                                                     |
    |  Constructor.   Provides an Application Model that   |
    |  can be utilized by an application.                 |
    |                                                     |
    |  Parameters:  String applicationName                |
    |               String args[]                         |
    |                                                     |
    |  Return:      None                                  |
    |                                                     |
    |  Throws:      Exception                             |
    |                                                     |
    +--------------------------------------------------*/
    public ViewerApp( String applicationName, String args[] )
                        throws Exception
        {
            appName = applicationName;
            this.args = args;
            // theApp is set before initialization, so initInstance can already call getApp.
            // Because initInstance runs inside this constructor, subclass field initializers have
            // not yet run when it is called.
            theApp = this;

            ViewerApp.this.initApplication();
            // The look and feel is set first, so components the subclass creates pick it up.
            ViewerApp.this.initInstance();
        }


      
      public final String getAppName()
    {
          return appName;
    }


      public final String[] getCmdLine()
    {
          return args;
    }
    

      
      /**
       * Subclass hook, called from the constructor after the look and feel is set.
       */
      protected abstract void initInstance();



    /*--------------------------------------------------+
    |                                                     |
    |  initApplication()                                 |
    |                                                     |
    |  Performs any generic UI based initialization       |
    |  for the framework, called from the constructor     |
    |  at the beginning of the initialization stage of an |
    |  application.                                       |
    |                                                     |
    |  Parameters:  None                                  |
    |                                                     |
    |  Return:      None                                  |
    |                                                     |
    |  Throws:      Exception                             |
    |                                                     |
    +--------------------------------------------------*/
    private void initApplication()
                             throws Exception
    {
         System.getProperties();

         try
         {
            // If the system look and feel cannot be set, the error is shown and startup continues
            // with the default.
            UIManager.setLookAndFeel( UIManager.getSystemLookAndFeelClassName());
         }
         
         catch( Exception e )
         {
               //cannot set requested look and feel, so
               //use default.
               ADCApp.showException(null, e);
         }
   }


      /**
       * Returns the most recently constructed ViewerApp, or null if none has been constructed.
       * Access is not synchronized.
       */
      public static final ViewerApp getApp()
      {
          return theApp;
      }

}
