package com.renlalio.metrica.cs.schedulingservice.valuetypes;

import java.util.Comparator;

/**
 * Compares two <code>StateTableRecord</code>s, based upon comparing
 * the Queued Until times for each record.
 */

public class QueuedUntilComparator implements Comparator
{
  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/schedulingservice/valuetypes/QueuedUntilComparator.java CS_r4.79.0.3:cset.001625:2:2 10/12/06 @(#)";


    /**
     * Compares the ordering of two state table records by their queued until times.
     *
     * The sort order imposed through this method is latest queued until time first.
     *
     * @param object1 a snapshot record
     * @param object2 another snapshot record
     * @return 1, -1, 0 according to the ordering.
     * @throws ClassCastException if either object is not a snapshot record.
     */
     public int compare(Object object1, Object object2)
     {
       // Throwing ClassCastException for foreign types is what the Comparator contract allows.
       if (!(object1 instanceof StateTableRecord))
       {
         throw new ClassCastException("Parameter snapShotRecord1 is not of type StateTableRecord");
       }

       if (!(object2 instanceof StateTableRecord))
       {
         throw new ClassCastException("Parameter snapShotRecord2 is not of type StateTableRecord");
       }

       StateTableRecord snapShotRecord1 = (StateTableRecord) object1;
       StateTableRecord snapShotRecord2 = (StateTableRecord) object2;

       // The comparison is reversed, so a smaller first time returns 1 and later times sort first:
       // 500 comes before 200. The < operator unboxes the values, so a null queued-until time
       // throws NullPointerException.
       if (snapShotRecord1.getQueuedUntil() < snapShotRecord2.getQueuedUntil())
       {
         return 1;
       }
       else if (snapShotRecord1.getQueuedUntil().longValue() ==
                snapShotRecord2.getQueuedUntil().longValue())
       {
         return 0;
       }
       else
       {
         return -1;
       }
    }

    /**
     * Check with this method to see if the comparator BEING USED IS equal to this comparator
     *
     * @return True if this is equal to given object.
     */
    public boolean equals(Object object)
    {
      // The comparator holds no state, so every instance is equal to every other.
      if (!(object instanceof QueuedUntilComparator) )
      {
        return false;
      }

      return true;
    }




}
