package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

/**
 * Action type class.  Indicates the type of action required from the launcher.
 */
public class Action {
   public static final String SOURCE_VERSION_INFO =
   
"@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportlauncher/Action.java uiweb_r4.79.0.8:cset.016475:2:2 06/06/02 @(#)";

   /**
    * The constructor is private, so only these two instances exist and callers compare actions
    * with ==. The string goes out as the "action" request parameter.
    */
   public final static Action GENERATE_PARAMETER_DIALOG = new Action("parameterrequest");
   public final static Action GENERATE_REPORT = new Action("reportrequest");

   /**
    * Action type value.
    */
   private final String action;

   /**
    * Constructor.
    *
    * @param action The action type value which determines the type of action
    *        which the launcher will take.
    */
   private Action(String action) {
      this.action = action;
   }

   /**
    * Generate and return a String version of the class for debugging purposes.
    */
   public String toString() {
      return action;
   }


} // End of Action
