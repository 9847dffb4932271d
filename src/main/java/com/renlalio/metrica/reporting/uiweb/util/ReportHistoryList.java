package com.renlalio.metrica.reporting.uiweb.util;

import java.util.ArrayList;

/**
 * Wrapper class that contains the state of the report history and provides an
 * initial default state.
 * The list functionality of this class has been modelled on that
 * of the <code>java.util.List</code> class and accepts most of the standard
 * <code>List</code> parameters.
 * It differs as it adds items to the front of the <code>List</code>, not the
 * end. This is easier for use with the JSP. It also allows navigation back
 * through the history using the <code>back, canGoBack, forward,
 * canGoForward</code> & <code>getCurrentListPosition</code> methods, while
 * still keeping a stack ordered in the opposite way.
 */
public class ReportHistoryList
{
  /**
   * Attribute name for this object stored in the HttpSession
   */
  public static final String REPORT_HISTORY_LIST_SESSION_ATTRIBUTE_KEY =
    "reportHistory";

  /**
   * Index into historyItemList, where 0 is the newest item and higher values are older. It stays 0
   * on an empty list.
   */
  private int currentListPosition;

  private ArrayList historyItemList;

  /**
   * Default constructor. Creates the array list with size zero.
   */
  public ReportHistoryList()
  {
    this.historyItemList = new ArrayList();
    this.currentListPosition = 0;
  }

  /**
   * Moves the internal list position back if possible/allowed.
   */
  public void back()
  {
    // Going back moves to an older item, so the index increases. It stops at the oldest item, size
    // - 1.
    if (historyItemList.isEmpty())
    {
      return;
    }
    if (currentListPosition < (historyItemList.size() - 1))
    {
      currentListPosition++;
    }
  }

  /**
   * Is false on an empty list, because 0 < -1 does not hold.
   */
  public boolean canGoBack()
  {
    return (currentListPosition < (historyItemList.size() - 1));
  }

  /**
   * Moves the current list position forward if possible/allowed.
   */
  public void forward()
  {
    // Going forward moves to a newer item, so the index decreases towards 0, the newest.
    if (historyItemList.isEmpty())
    {
      return;
    }
    if (currentListPosition > 0)
    {
      currentListPosition--;
    }
  }

  public boolean canGoForward()
  {
    return currentListPosition > 0;
  }

  /**
   * Adds the given <code>ReportHistoryItem</code> to the front of the
   * internal <code>List</code>.
   * NOTE: No check is done on the maxItems size! If this is needed,
   * it must be done by the calling class.
   */
  public void addItem(ReportHistoryItem item)
  {
    // currentListPosition is not shifted here. A non-zero position therefore now refers to the
    // item that was one step newer before the add.
    historyItemList.add(0, item);
  }

  /**
   * Returns the currently selected <code>ReportHistoryItem</code>, which is
   * accessible via <code>getCurrentListPosition()</code> method.
   */
  public ReportHistoryItem getCurrentItem()
  {
    if (this.isEmpty())
    {
      return null;
    }
    return (ReportHistoryItem) historyItemList.get(currentListPosition);
  }

  /**
   * Returns the <code>ReportHistoryItem</code> at the given index.
   * Throws a <code>IndexOutOfBoundsException</code> if the index is less than
   * zero or greater than the maximum list size.
   */
  public ReportHistoryItem getItemAt(int index)
  {
    if (this.isEmpty()
      || (index < 0)
      || (index > (historyItemList.size() - 1)))
    {
      throw new ArrayIndexOutOfBoundsException(
        new StringBuffer().append("ReportHistoryList.getItemAt(").append(
          index).append(") -")
          .append(" Current valid range: 0 - ").append(
              (historyItemList.size() - 1)).append(".").toString());
    }
    return (ReportHistoryItem) historyItemList.get(index);
  }

  /**
   * Removes the item at the specified index from the internal
   * <code>List</code>.
   */
  public void removeItemAt(int index)
  {
    int oldSize = historyItemList.size();
    // Example: with size 3 and position 2, removing index 0 leaves size 2, so the position is
    // clamped to 1. Removing the last item leaves the position unchanged.
    if ((index > -1) && (index < oldSize))
    {
      historyItemList.remove(index);
      int newSize = historyItemList.size();
      // keep the current position within the shortened list
      if (currentListPosition >= newSize && newSize > 0)
      {
        currentListPosition = newSize - 1;
      }
    }
    else
    {
      throw new ArrayIndexOutOfBoundsException(
        "Removal position (index) of " + index
          + " out of bounds of the report history list.");
    }
  }

  /**
   * Inserts the given item at the specified index.
   */
  public void insertItem(int index, ReportHistoryItem item)
  {
    // An index equal to size is allowed and appends the item as the oldest entry.
    if ((index > -1) && (index <= historyItemList.size()))
    {
      historyItemList.add(index, item);
    }
    else
    {
      throw new ArrayIndexOutOfBoundsException(
        "Insert position (index) of " + index
          + " out of bounds of the report history list.");
    }
  }

  public int getCurrentListPosition()
  {
    return currentListPosition;
  }

  /**
   * The value is not checked here. getCurrentItem reads at this index, so it must lie within 0 to
   * getLength() - 1.
   */
  public void setCurrentListPosition(int currentListPosition)
  {
    this.currentListPosition = currentListPosition;
  }

  /**
   * Resets the currently selected item position back to its initial state
   */
  public void resetListPosition()
  {
    this.currentListPosition = 0;
  }

  public int getLength()
  {
    return historyItemList.size();
  }

  /**
   * Returns whether there are any items in the history list.
   */
  public boolean isEmpty()
  {
    return historyItemList.isEmpty();
  }

  /**
   * Returns the internal list of report history items.
   */
  public ArrayList getHistoryItemList()
  {
    // Returns the backing list itself. Removals made through it do not clamp currentListPosition.
    return historyItemList;
  }
}
