package com.renlalio.metrica.ui;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractListModel;

/** A ListModel that keeps an internal sorted list model. The function of this
class is to provide a naturally sorted list model. Use the various add/remove 
methods allowing TreeSet to do this job for you.
*/

public class ADCSortedListModel extends AbstractListModel 
{
   /**
    * The comparator decides both order and equality. With the default comparator "Abc" and "abc"
    * count as one item, and the first one added is the one kept.
    */
   private TreeSet data;
   
   /**
    * Sorted snapshot of data, rebuilt after every change. getElementAt reads only this array, so
    * it must be refreshed before listeners are notified.
    */
   private Object[] dataArray = new Object[0];

   /** Creates ListModel with default Comparator that is case insensitive
    */
   
   public ADCSortedListModel() 
   {
     data = new TreeSet(createDefaultComparator());
   }
   
   /** Creates ListModel with default Comparator that depends on
       whether case sensitive is required 
    */
   
   public ADCSortedListModel(boolean caseSensitive) 
   {
       if (caseSensitive)
	   data = new TreeSet(caseSensitiveComparator());
       else
	   data = new TreeSet(createDefaultComparator());
   }
   
   /** Creates ListModel with default Comparator and given array
    */
   
   public ADCSortedListModel(Object items[]) 
   {
     data = new TreeSet(createDefaultComparator());
     addItems(items);
   }
   
   /** Creates ListModel with default Comparator and given vector
    */
   
   public ADCSortedListModel(Vector items) 
   {
     data = new TreeSet(createDefaultComparator());
     addItems(items);
   }
   
   /** Creates ListModel with a comparator of your own
    */
   
   public ADCSortedListModel(Comparator comp) 
   {
     data = new TreeSet(comp);
   }

   public Object getElementAt(int index) 
   {
     // Valid indexes are 0 to getSize()-1; any other index throws ArrayIndexOutOfBoundsException.
     return dataArray[index];
   }

   public int getSize() 
   {
     return data.size();
   }

   public void setItems(Object[] items) 
   {
     removeAll();
     addItems(items);
   }

   public void setItems(Vector items) 
   {
     removeAll();
     addItems(items);
   }

   public void addItem(Object item) 
   {
     int index = getSize();
     data.add(item);
     dataArray = data.toArray();
     fireIntervalRemoved(this, 0, Math.max(0,getSize()-1));
   }

   public void addItems(Object items[]) 
   {
     for (int i=0; i < items.length; i++)
	 data.add(items[i]);
     dataArray = data.toArray();
     fireIntervalRemoved(this, 0, Math.max(0,getSize()-1));
   }

   public void addItems(Vector items) 
   {
     for (int i=0; i < items.size(); i++)
	 data.add(items.get(i));
     dataArray = data.toArray();
     fireIntervalRemoved(this, 0, Math.max(0,getSize()-1));
   }

   public void removeItem(Object item) 
   {
     int index = getSize();
     data.remove(item);
     dataArray = data.toArray();
     // index holds the size before removal, so the event covers every row listeners knew of.
     // Math.max keeps the end at 0 when the model was empty.
     fireIntervalRemoved(this, 0, Math.max(0,index-1));
   }

   public void removeItems(Object items[]) 
   {
     int index = getSize();
     for (int i=0; i < items.length; i++)
	 data.remove(items[i]);
     dataArray = data.toArray();
     fireIntervalRemoved(this, 0, Math.max(0,index-1));
   }

   public void removeAll() 
   {
     int index = getSize();
     data.clear();
     dataArray = data.toArray();
     fireIntervalRemoved(this, 0, Math.max(0,index-1));
   }

   public int indexOf(Object item)
   {
       int index = -1;
       for (int i=0; i < dataArray.length; i++)
	   if (item.equals(dataArray[i]))
	       return i;
       return -1;
   }
   
   public Object[] toArray()
   {
       // Returns the internal array itself, so changing its elements changes what getElementAt
       // returns.
       return dataArray;
   }
   
   private Comparator createDefaultComparator() 
   {
     return new Comparator() 
     {
       public int compare(Object obj1, Object obj2) 
       {
         // Elements are ordered by toString(), so a null element throws NullPointerException when
         // it is compared.
         return obj1.toString().compareToIgnoreCase(obj2.toString());
       }
       
       public boolean equals(Object obj)
       {
	   // Two comparators are equal only when they are the same instance.
	   return obj == this;
       }
     };
   }
   
   private Comparator caseSensitiveComparator() 
   {
     return new Comparator() 
     {
       public int compare(Object obj1, Object obj2) 
       {
         return obj1.toString().compareTo(obj2.toString());
       }

       public boolean equals(Object obj)
       {
	   return obj == this;
       }
     };
   }
}
