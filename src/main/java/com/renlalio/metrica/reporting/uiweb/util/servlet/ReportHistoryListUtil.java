package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.reporting.uiweb.util.ReportHistoryItem;
import com.renlalio.metrica.reporting.uiweb.util.ReportHistoryList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpSession;

/**
 * Utility to manage report history lists.  Contains static methods to work with the list. Encapsulates some of
 * the difficulties in working with threaded environment (servlets).
 */
public final class ReportHistoryListUtil {
  private ReportHistoryListUtil() {
  }

  /**
   * Retrieves the report history list from the session attributes.  Will ensure a list exists and return it.
   *
   * @param session the session object from which to retrieve the report history
   * @return the report history list
   */
  synchronized public static ReportHistoryList getReportHistoryList (HttpSession session) {
    if (!ReportHistoryListUtil.existsReportHistoryList (session)) {
      ReportHistoryListUtil.createReportHistoryList (session);
    }

    return (ReportHistoryList)session.getAttribute ("reportHistory");
  }

  /**
   * Places a given ReportHistoryItem into the ReportHistoryList object in the session
   *
   * @param reportHistoryItem the report history item to place in the list
   * @param session           the session object from which to retrieve the list
   */
  public static void addReportHistoryItem (ReportHistoryItem reportHistoryItem, HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);

    // synchronized means to be a good guy in threaded environments
    synchronized (ReportHistoryListUtil.class) {
      reportHistoryList.addItem (reportHistoryItem);
      reportHistoryList.resetListPosition();
    }
  }

  /**
   * Removes the specified report history item from the list.  It is looked up by position in the list.
   *
   * @param position the position of the item to remove from the history list
   * @param session  the current session
   */
  synchronized public static void removeReportHistoryItem (int position, HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);
    reportHistoryList.removeItemAt (position);
  }

  /**
   * Removes the current ReportHistoryItem from those contained in the ReportHistoryList.  Reports are removed at the
   * current position in the list.
   *
   * @param session the current session
   */
  synchronized public static void removeCurrentReportHistoryItem (HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);
    int currentListPosition = reportHistoryList.getCurrentListPosition();
    ReportHistoryListUtil.removeReportHistoryItem (currentListPosition, session);
  }

  /**
   * Retrieves the next ReportHistoryItem in the list.  Hides the difficulty associated with list access. If the list
   * cannot go further forward, then the method returns null.
   *
   * @param session the session object to query
   * @return the next item in the list, or null if none can be found
   */
  public static ReportHistoryItem getNextItem (HttpSession session) {
    ReportHistoryItem returnedReportHistoryItem = null;
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);

    if (!reportHistoryList.isEmpty()) {
      synchronized (ReportHistoryListUtil.class) {
        if (reportHistoryList.canGoForward()) {
          reportHistoryList.forward();
          returnedReportHistoryItem = reportHistoryList.getCurrentItem();
        }
      }
    }

    return returnedReportHistoryItem;
  }

  /**
   * Retrieves the previous ReportHistoryItem in the list. Hides the difficulty associated with list access.  If the
   * list cannot go further backwards, then the method returns null.
   *
   * @param session the session object to query
   * @return the previous item in the list, or null if none can be found
   */
  public static ReportHistoryItem getPreviousItem (HttpSession session) {
    ReportHistoryItem returnedReportHistoryItem = null;
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);

    if (!reportHistoryList.isEmpty()) {
      synchronized (ReportHistoryListUtil.class) {
        if (reportHistoryList.canGoBack()) {
          reportHistoryList.back();
          returnedReportHistoryItem = reportHistoryList.getCurrentItem();
        }
      }
    }

    return returnedReportHistoryItem;
  }

  /**
   * Indicates whether or not the history list can move forward from the current position.
   *
   * @param session the session object used to retrieve the history
   * @return true if the history list can move forward, false otherwise.
   */
  public static boolean canGoForward (HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);
    return reportHistoryList.canGoForward();
  }

  /**
   * Indicates whether or not the history list can move backwards from the current position.
   *
   * @param session the session object used to retrieve the history
   * @return true if the history list can move backwards, false otherwise.
   */
  public static boolean canGoBack (HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);
    return reportHistoryList.canGoBack();
  }

  /**
   * Retrieves the current position in the list of reports.
   *
   * @param session the current session
   * @return the current position in the list of reports.
   */
  synchronized public static int getCurrentListPosition (HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);
    return reportHistoryList.getCurrentListPosition();
  }

  /**
   * Retrieves the current ReportHistoryItem in the list.
   *
   * @param session the session object to look up in
   * @return the current ReportHistoryItem
   */
  public static ReportHistoryItem getCurrentItem (HttpSession session) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);

    return reportHistoryList.getCurrentItem();
  }

  /**
   * Clears the ReportHistoryList by replacing it in the session with a new, empty list.
   *
   * @param session the session object to use in making the clear
   */
  public static void clearReportHistoryList (HttpSession session) {
    ReportHistoryListUtil.createReportHistoryList (session);
  }

  /**
   * Checks the session object to see if a ReportHistoryList exists.
   *
   * @param session the current session in use
   * @return a boolean indicating that the report history list exists in the session or not.
   */
  synchronized private static boolean existsReportHistoryList (HttpSession session) {
    return session.getAttribute ("reportHistory") != null;
  }

  /**
   * Creates and places a empty ReportHistoryList object in the session.
   *
   * @param session the current session in use
   */
  synchronized private static void createReportHistoryList (HttpSession session) {
    ReportHistoryList newHistoryList = new ReportHistoryList();

    synchronized (newHistoryList) {
      session.setAttribute ("reportHistory", newHistoryList);
    }
  }

  /**
   * Convenience method to show the state of the existing list.  Prints to standard output.
   *
   * @param session the session int which the list exists
   */
  synchronized public static void showHistoryListContents (HttpSession session) {
    ReportHistoryList historyList = getReportHistoryList (session);
    String bar = "------------------------------";
    StringBuffer sb = new StringBuffer ("--- History List Contents: ---\n");
    int size = historyList.getLength();
    sb.append ("--- Current Position: [" + historyList.getCurrentListPosition() + "], ");
    for (int i = 0; i < size; i++) {
      ReportHistoryItem histItem = historyList.getItemAt (i);
      String sessionReportKey = histItem.getSessionReportKey();
      String reportTitle = histItem.getReportTitle();
      sb.append ("--- Position: [" + i + "], ");
      sb.append ("session report key: [" + sessionReportKey + "], ");
      sb.append ("report title: [" + reportTitle + "]\n");
    }

    sb.append (bar);

    System.out.println (sb.toString());
  }

  /**
   * Removes all instances of reportHistoryItems from the ReportHistoryList that match the given session report key.
   * Since multiple instances of the same reportHistoryItem may be in the ReportHistoryList, this method removes all reports with
   * the same sessionReportKey from the ReportHistoryList.
   *
   * @param session - current session that contains user's session attributes
   * @param sessionReportKey - Keystring passed in that matches the key string to remove
   */
  synchronized public static void removeReportHistoryItem (HttpSession session, String sessionReportKey) {
    if (ReportHistoryListUtil.existsReportHistoryList (session)) {
      ReportHistoryList reportHistoryList = (ReportHistoryList) session.getAttribute ("reportHistory");
      List historyItemList = reportHistoryList.getHistoryItemList();
      List removalHItemList = new ArrayList();

      for (Iterator iter = historyItemList.iterator(); iter.hasNext();) {
        ReportHistoryItem histItem = (ReportHistoryItem) iter.next();
        String histItemKey = histItem.getSessionReportKey();
        if (null != sessionReportKey && histItemKey.compareTo (sessionReportKey) == 0) {
          removalHItemList.add (histItem);
        }
      }

      for (Iterator iter2 = removalHItemList.iterator(); iter2.hasNext();) {
        ReportHistoryItem tempItem = (ReportHistoryItem) iter2.next();
        historyItemList.remove (tempItem);
      }

      reportHistoryList.resetListPosition();
    }
  }

  /**
   *  Returns boolean value if the number of items in list is greater than getSessionReportMaxReportsValue().
   *  @param session - HttpSession
   */
  synchronized public static boolean isReportHistoryListFull (HttpSession session) {
    boolean isFull = false;
    if (ReportHistoryListUtil.existsReportHistoryList (session)) {
      int maxReportsValue = SessionReportUtil.getSessionReportMaxReportsValue (session);
      ReportHistoryList reportHistoryList = (ReportHistoryList) session.getAttribute ("reportHistory");
      List reportItemList = reportHistoryList.getHistoryItemList();
      if (reportItemList.size() > 0 && reportItemList.size() > maxReportsValue) {
        isFull = true;
      }
    }
    return isFull;
  }

  /**
   *  For an incoming ReportHistoryItem, find it in the List and set the current position to its location.
   *  @param session - HttpSession
   *  @param histItem - ReportHistoryItem to place as the new Current position in the ReportHistoryList
   */
  synchronized public static void moveToItemPosition (HttpSession session, ReportHistoryItem histItem) {
    ReportHistoryList reportHistoryList = ReportHistoryListUtil.getReportHistoryList (session);
    List reportItemList = reportHistoryList.getHistoryItemList();
    int count = 0;
    for (Iterator iter = reportItemList.iterator(); iter.hasNext();) {
      ReportHistoryItem tempHistItem = (ReportHistoryItem) iter.next();
      if (histItem.compareTo(tempHistItem) == 0) {
        reportHistoryList.setCurrentListPosition (count);
        break;
      }
      count ++;
    }
  }

}
