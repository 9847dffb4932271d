/*
 * Runs a KPI preview. It reads the KPI's three meta-context names (summary period, time
 * aggregation and grouping aggregation) and takes a scoping name from its parent path. It then
 * either opens the preview settings dialog or verifies the formula and launches a preview report.
 * The public launchPreviewReport starts formula verification and waits for it on a separate
 * thread; then, on the event thread, it checks the collected messages and calls the private
 * launchPreviewReport only if they read VALID. That method asks the access module for preview
 * report ids, picks one, assembles the report parameters and runs the report through
 * URLReportLauncher.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.Action;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.NVPair;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.ReportLauncherException;
import com.renlalio.metrica.reporting.uiweb.util.reportlauncher.URLReportLauncher;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Has only static members plus a nested value type, so it keeps no per-instance state.
 */
class PreviewKPIOperation
{

  /**
   * @(#) Source Version Information
   */
  public static final String SOURCE_VERSION_INFO = 
    "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/PreviewKPIOperation.java mleditor_r4.79.0.3:cset.036211:53:46 03/26/04 @(#)";

  
             

  /**
   * Name/value parameters added to every preview report launch.
   */
  static String[][] staticParameters = new String[][]
  {
      { "dateformat", KPIEditorGUIConstants.DATE_FORMAT }
  };


  /**
  * Invokes the preview of this KPI, based on its summary period(s).
  * If "All Periods" is selected, this displays a dialog where the
  * user chooses the preview settings.
  */
  static public void invokePreviewOperation(
      KPINodeInfo kpiNodeInfo, 
      Component component, 
      boolean isAllPeriodsSelected,
      JTextComponent formulaField,
      JTextComponent altFormulaField)
  {
    String tsaggmc     = null;
    String spmc        = null;
    String gpmc        = null;  
    String parentObjectPath = null;
    String parentName = null;
      // All three names must resolve before anything is launched; if reading any of them fails,
      // the failure is reported and no preview starts.
      try
      {
        // getName is called directly on each lookup result, so a lookup that yields no type ends
        // up in the general Exception handler below.
        tsaggmc = kpiNodeInfo.getCurrentMetaContextType(
                    KPIEditorGUIConstants.MC_SUMMARY_PERIOD).getName();
        spmc = kpiNodeInfo.getCurrentMetaContextType(
                    KPIEditorGUIConstants.MC_TIME_AGGREGATION).getName();
        gpmc = kpiNodeInfo.getCurrentMetaContextType(
                    KPIEditorGUIConstants.MC_GROUPING_AGGREGATION).getName();
      }
      catch (ObjectNotFoundException ex)
      {
        // Both handlers do the same thing: log the failure, show the preview error and abandon the
        // preview.
        handleException(ex);
        return;
      }
      catch (Exception ex)
      {
        handleException(ex);
        return;
      }

      // Figure out the parent object name to be the scoping name
      //
      parentObjectPath = kpiNodeInfo.getParentObjectPath();
      // Takes the text before the first dot as the scoping name, so "Sales.Region" gives "Sales".
      // A path with no dot, or one that starts with a dot, is used whole.
      int index = parentObjectPath.indexOf(".");
      parentName = (index > 0 ? parentObjectPath.substring(0, index) : parentObjectPath);

      // With All Periods, the dialog takes over the launch; otherwise the scoping data the dialog
      // holds for this parent name is used directly.
      if (isAllPeriodsSelected)
      {
        PreviewKpiDialog.showPreviewDialog(kpiNodeInfo,
                                           component, 
                                           tsaggmc,
                                           spmc, 
                                           gpmc, 
                                           parentName,
                                           formulaField, 
                                           altFormulaField);
      }
      else
      {
        launchPreviewReport(kpiNodeInfo, 
                            tsaggmc, 
                            spmc, 
                            gpmc, 
                            parentName,
                            PreviewKpiDialog.getScopingData(parentName),
                            formulaField, 
                            altFormulaField);
      }
  }

  /**
   * Delegates to PreviewKpiDialog, the same place the start day, end day and scoping data are read
   * from.
   */
  public static boolean areParamsSet()
  {
      return PreviewKpiDialog.areParamsSet();
  }

  /**
   * Logs at the recoverable level and shows the error under the ERROR_PREVIEWING_KPI heading; most
   * failure paths in this class go through here.
   */
  static void handleException(Exception ex)
  {
      KPIEditorGUILog.logger.log(KPIEditorGUILog.RECOVERABLE_EXCEPTION, ex);
      ExceptionHandler.showException(ex, KPIEditorGUIConstants.ERROR_PREVIEWING_KPI);
  }

  /**
   * Verifies the formula text first and launches only when verification succeeds. It returns as
   * soon as the waiting thread is started, so the report launch happens later, from the event
   * thread.
   */
  public static void launchPreviewReport(KPINodeInfo kpiNodeInfo, 
                                         final String tsaggmc,
                                         final String spmc,
                                         final String gpmc,
                                         String parentName,
                                         final ScopingElement[] scopingData,
                                         JTextComponent formulaField, 
                                         JTextComponent altFormulaField)
  {


    final KPINodeInfo kpi = kpiNodeInfo;
    final StringBuffer messages = new StringBuffer();
    // The alternate formula is optional; a null field sends null text to the verifier. The KPI is
    // wrapped in a new GenericNode for the check.
    Thread verificationThread = 
            Verifier.verify(messages, 
                            formulaField.getText(),
                            altFormulaField != null 
                             ? altFormulaField.getText()
                             : null ,
                             new GenericNode(kpi));

    // Without a verification thread there is nothing to wait for,
    // so the preview is not launched.
    //
    if (verificationThread == null)
      return;

    final String finalSummaryPeriods    = tsaggmc;
    final String finalTimeAggregation   = spmc;
    final String finalGroupAggregation  = gpmc;
    final String scopingObject          = parentName;
    final ScopingElement[] finalScopingData = scopingData;


    // The anonymous Thread is used only for its run method.
    final Thread waitForValidationToFinish = 
      new Thread()
      {
        public void run()
        {
          try
          {
            // Blocks this helper thread, not the event thread, until verification ends.
            verificationThread.join();
          }
          catch (InterruptedException ex)
          {
            // On interruption the error is shown, but execution still falls through to the result
            // check below, using whatever messages have been gathered.
            final Exception finalException = ex;
            SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                ExceptionHandler.showException(
                        finalException, 
                        KPIEditorGUIConstants.ERROR_VERIFYING_FORMULA);
              }
            });
          }

          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              // Resets the status line before the outcome is reported.
              KPIEditorGUIUtilities.setStatusReady(null);
  
              // Interpret the gathered messages.
              String result = null;
              String message = null;
              // StringBuffer's own methods lock this same monitor, so the read is made while
              // holding it.
              synchronized (messages)
              {
                result = messages.toString();
              }   

              if (result != null)
              {
                // Exactly VALID launches the report and exactly INVALID shows the plain failure
                // message. Any other text is appended, so "bad token" gives VERIFY_FAILURE + "
                // (bad token)".
                if (!result.equals(KPIEditorCommonConstants.VALID))
                {
                  message = KPIEditorGUIConstants.VERIFY_FAILURE;

                  if (!result.equals(KPIEditorCommonConstants.INVALID))
                  {
                    message = message + " (" + result + ")";
                    JOptionPane.showMessageDialog(
                                KPIEditorGUIUtilities.getMainFrame(), message,
                                KPIEditorGUIConstants.VERIFY_LABEL,
                                JOptionPane.ERROR_MESSAGE);
 
                  }
                  else
                  {
                    JOptionPane.showMessageDialog(
                                KPIEditorGUIUtilities.getMainFrame(), message,
                                KPIEditorGUIConstants.VERIFY_LABEL,
                                JOptionPane.ERROR_MESSAGE);
                  }
                }
                else
                {
                  // Calls the six-argument overload, so the launch runs without verifying again.
                  launchPreviewReport(kpi, 
                                      finalSummaryPeriods, 
                                      finalTimeAggregation, 
                                      finalGroupAggregation, 
                                      scopingObject,
                                      finalScopingData);
                }
              }
            }
          });
        }

      };

    // The anonymous thread is wrapped in a new Thread, and the wrapper is what gets started.
    new Thread(waitForValidationToFinish).start();

  }

  /**
   * Builds and runs one preview report. The start and end days are read from PreviewKpiDialog on
   * the calling thread before the worker starts, so later changes in the dialog do not reach this
   * launch.
   */
  private static void launchPreviewReport(KPINodeInfo kpiNodeInfo, 
                                          String tsaggmc,
                                          String spmc,
                                          String gpmc,
                                          String parentName,
                                          ScopingElement[] scopingData)
  {
    final KPINodeInfo kpiNode = kpiNodeInfo;
    final String summaryPeriodAggregation = tsaggmc;
    final String timeAggregation = spmc;
    final String groupingAggregation = gpmc;

    // The title uses the KPI's short name, so "Obj.Sales_preview" gives "Preview Sales".
    final String shortName = getShortName(kpiNode.getName()); 
    final String reportTitle = "Preview " + shortName;

    final String startDay = PreviewKpiDialog.getStartDay();
    final String endDay = PreviewKpiDialog.getEndDay();

    final ScopingElement[] finalScopingData = scopingData;


    new SwingWorker("Launch KPI Preview Report " + shortName) {
      public Object construct()
      {
        try
        {
          // The needs-saving flag is read inside the worker and passed along with the node.
          boolean localKpiNeedsSaving = kpiNode.getNeedsSaving();

          String[] reportIds = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().
                               previewKpi(kpiNode, localKpiNeedsSaving);

          // A null or empty id array ends the work quietly, with no report and no message.
          if (reportIds!= null && reportIds.length > 0) 
          {

            KPIEditorGUILog.logDebugMessage("Preview report ids: "
                     + Arrays.asList(reportIds));

            String summaryAggregation = summaryPeriodAggregation;
            String timAggregation = timeAggregation;
            String grpAggregation = groupingAggregation;

            boolean isGrouped = false;
            String reportId = null;

            // The second id is used only for a grouped preview, meaning the grouping is not "none"
            // and there are at least two ids. For example, ids [A, B] with "sum" give B; with
            // "none", or with only [A], the result is A.
            if (!grpAggregation.equals("none") && reportIds.length >= 2)
            {
              isGrouped = true;
            }
            if (isGrouped)
            {
              reportId = reportIds[1];
            }
            else
            {
              reportId = reportIds[0];
            }

            // Normalize the aggregation parameters
            if (summaryAggregation == null || summaryAggregation.length() == 0)
            {
              // A missing or empty summary becomes "none". Time and grouping go the other way:
              // "none" or null becomes the empty string.
              summaryAggregation = "none";
            }

            if (timAggregation == null || timAggregation.equals("none"))
            {
              timAggregation = "";
            }
            
            if (grpAggregation == null || grpAggregation.equals("none"))
            {
              grpAggregation = "";
            }

            // Create and run preview report
            //
            URLReportLauncher launcher = new URLReportLauncher(reportId,
                                                Action.GENERATE_REPORT);

            launcher.addParameter("reporttitle", reportTitle);
            launcher.addParameter("p_startday", startDay);
            launcher.addParameter("p_endday", endDay);
            launcher.addParameter("p_timeaggregation", timAggregation);

            // The period parameter repeats the summary value on both sides of the :#: separator,
            // so "month" becomes "month:#:month".
            launcher.addParameter("p_dataperiod", 
                                  summaryAggregation + ":#:" +
                                  summaryAggregation);

            // Omitted when the grouping was "none" or null, since those were replaced with the ""
            // literal above.
            if (grpAggregation != null && grpAggregation != "")
            {
              launcher.addParameter("p_groupaggregation", grpAggregation);
            }

            if (finalScopingData != null) 
            {
              // Adds one p_scoping_kpi_scopref parameter per element, all under the same name,
              // each with the value id:#:name. For example, id "7" and name "East" give
              // "7:#:East"; null scoping data adds none.
              for (int ii=0; ii < finalScopingData.length; ii++)
              {
                launcher.addParameter("p_scoping_kpi_scopref", 
                                      finalScopingData[ii].id + ":#:"
                                      + finalScopingData[ii].name);
              }
            }

            // The fixed pairs from staticParameters go last, each row read as a name followed by a
            // value.
            for (int ii=0; ii < staticParameters.length; ii++)
            {
              launcher.addParameter(staticParameters[ii][0], staticParameters[ii][1]);
            }

            // The report runs under the editor's current session id.
            String thisSessionId = KPIEditorAccessWrapper.getSessionId();
            launcher.setSessionId(thisSessionId);

            KPIEditorGUILog.logDebugMessage("Launching Report Preview for " + 
                "Report Id " + reportId);

            // Logs every parameter the launcher holds, in the launcher's own order, before the
            // report runs.
            for (java.util.Iterator iter = launcher.getParameters().iterator();
                iter.hasNext();)
            {
              NVPair pair = (NVPair) iter.next();
              KPIEditorGUILog.logDebugMessage("  Report parameter: " + pair.getName() +
                             " = " + pair.getValue());
            }

            // Run report
            try
            {
              launcher.run();
            }
            catch (ReportLauncherException ex)
            {
              // A launcher failure is shown, but the worker still ends normally.
              handleException(ex);
            }


          } // end if reportIds has contents
        }
        catch (ObjectNotFoundException ex)
        {
          // A missing object gets the dedicated no-time-attribute message instead of the generic
          // preview error.
          KPIEditorGUILog.logDebugMessage(
                  KPIEditorGUIConstants.ERROR_PREVIEW_NO_TIME_ATTRIB);
          ExceptionHandler.showErrorMessage(
                  KPIEditorGUIConstants.ERROR_PREVIEW_NO_TIME_ATTRIB);
        }
        catch (MetricaBusinessException ex)
        {
          handleException(ex);
        }
        catch (RemoteException ex)
        {
          handleException(ex);
        }
        catch (Exception ex)
        {
          handleException(ex);
        }

        // Returns null on every path.
        return null;
      }
    }.start();

  }


  // Strips off intermediate parent path representation, if present, so
  // that this works with either the fully qualified path or just the short
  // name.
  //
  private static String getShortName(String kpiFullName)
  {
    // Strip the parent (meta object) path leader, since we only want the
    // short kpi name.
      String shortName = kpiFullName;
      // A null name passes through as null.
      if (shortName != null)
      {
        // check in case this is really a short name, within a dot separator
        int dotLoc = shortName.lastIndexOf('.');
        // Only separators after position zero count, so a leading one is kept and ".x" stays ".x".
        // For example, with "Grp.Obj/Sales_preview" the dot step gives "Obj/Sales_preview", the
        // slash step gives "Sales_preview", and the suffix step gives "Sales".
        if (dotLoc > 0)
          shortName = shortName.substring(dotLoc + 1);

        // check in case this is really a short name within a forward slash
        int fwdSlashLoc = shortName.lastIndexOf('/');
        if (fwdSlashLoc > 0)
          shortName = shortName.substring(fwdSlashLoc + 1);

        // check and strip off the preview suffix if present
        String suffix = "_preview";
        if (shortName.endsWith(suffix))
        {
          shortName = shortName.substring(0, shortName.length() - suffix.length());
        }
      }

      return shortName;
  }


    /**
     * Class that holds the info necessary for scoping elements.
     */
    public static class ScopingElement
    {
        /**
         * Read directly by launchPreviewReport, which sends id and name together as one id:#:name
         * value.
         */
        String name;
        String id;
        /**
         * Has three states: true, false, or null when not given, which is what the two-argument
         * constructor leaves.
         */
        Boolean editable = null;

        public ScopingElement(String name, String id, Boolean editable)
        {
            this.name = name;
            this.id = id;
            this.editable = editable;
        }
        public ScopingElement(String name, String id, boolean editable)
        {
            // Boxes the primitive into a new Boolean instance and delegates.
            this(name, id, new Boolean(editable));
        }
        public ScopingElement(String name, String id)
        {
            // Leaves editable null.
            this(name, id, (Boolean) null);
        }
    }

}
