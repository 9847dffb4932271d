/*
 * Mutable combo box and list model over the data writer names from ProfilesManager. One static
 * DataWriterData holds the name Vector for every instance and listens to the manager. On a change
 * it reloads the names and calls fireModelChanged on each registered model. Each model keeps its
 * own selection index, and on refresh it keeps the selected name if it is still found, or else
 * selects the first name or null.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.ProfilesManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

public class DataWriterListModel extends AbstractListModel implements MutableComboBoxModel
{
    
    /**
     * Created when this class is initialized; every model registers with it and reads names from
     * it.
     */
    static final DataWriterData dataWriters = new DataWriterData();
    int selectedItemIndex = -1;
    Object selectedItem = null;
    
    
    public DataWriterListModel() 
    {
        super();
        dataWriters.addListModel( this);
    }
    
    
    public void setSelectedItem( Object anObject)
    {
        selectedItemIndex = dataWriters.indexOf( anObject);
        selectedItem = anObject;
        // The range -1,-1 signals a change of selection to listening combo boxes.
        fireContentsChanged( this, -1, -1);        
    }
        
        
    public final Object getSelectedItem()
    {
        return (selectedItemIndex > -1) ? dataWriters.get( selectedItemIndex) : null;
    }
    
     
    public final int getSize() { return dataWriters.size(); }
    
    
    public Object getElementAt( int index) { return dataWriters.get( index); }
    
    
    /**
     * Appends to the shared Vector, so every model sees the new name; no list event is fired here.
     */
    public void addElement( Object anObject) { dataWriters.add( anObject); }
    
    
    public void insertElementAt( Object anObject, int index) {}
    
    
    public void removeElement( Object anObject) {}
    
    
    public void removeElementAt( int index) {}
    
    
    public void fireModelChanged()
    {
        if( dataWriters.indexOf( selectedItem) > -1)
            setSelectedItem( selectedItem);
        else
        {
            setSelectedItem( (dataWriters.size() > 0) ? dataWriters.get( 0) : null);
        }
        // Reports rows 0 to size as changed once the selection has been settled.
        fireContentsChanged( this, 0, dataWriters.size());
    }

    
    static class DataWriterData implements Comparator, PropertyChangeListener
    {
        ProfilesManager pm;
        /**
         * The size and indexOf methods treat a null Vector as empty.
         */
        private Vector DataWriters = null;
        private Vector listModels = new Vector();
        
        {
            pm = ProfilesManager.getProfilesManager();
            DataWriters = pm.getDataWriterNames();            
            pm.addDataWriterChangeListener( this);
        }
        
        
        DataWriterData()
        {
        }
        
        public final Object get( int index) { return DataWriters.get( index); }
        
        public final void add( Object anObject) { DataWriters.add( anObject); }
        
        public final int size()
        {
            return (DataWriters != null) ? DataWriters.size() : 0;
        }
        
        public final int indexOf( Object anObject)
        {
            if (DataWriters == null || anObject == null)
                return -1;
            
            // Copies the names to an array on each call and binary searches it with the
            // case-insensitive compare, so the result is correct only when the names are in that
            // order; a negative result means not found.
            return Arrays.binarySearch( DataWriters.toArray(), anObject, this);
        }
        
        
        public final int compare(Object a, Object b) { return a.toString().compareToIgnoreCase( b.toString()); }
        
        
        public final boolean equals(Object a) { return true; }
                
        
        public void propertyChange(PropertyChangeEvent evt) 
        {
            // Reloads from the manager rather than reading the event's value, then refreshes every
            // registered model.
            DataWriters = pm.getDataWriterNames();
            fireModelChange();
        }
        
        
        public void addListModel( DataWriterListModel model) { listModels.addElement( model); }
        
        
        public void removeListModel( DataWriterListModel model) { listModels.removeElement( model); }
        
        
        public void fireModelChange() 
        {
            for( int i = 0; i < listModels.size(); i++)
            {
                ((DataWriterListModel)listModels.get( i)).fireModelChanged();
            }
        }
        
    }
    
    public static final String version() { return "@(#) poller/com/renlalio/metrica/troy/ui/DataWriterListModel.java poller_d1.4.3.latest:aset.001883:1:1@(#)"; }
    
}
