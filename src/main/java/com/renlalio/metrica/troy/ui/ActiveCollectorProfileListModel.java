/*
 * List and combo box model over the active collector profile names kept by ProfilesManager. All
 * instances read one static ProfileData, which loads the names as an array and listens to the
 * manager; on a change it reloads them and tells every registered model to refresh. Each model
 * keeps its own selection as an index into that shared array. On refresh it keeps the old item if
 * it is still listed, or else selects the first name, or null when the list is empty.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.ProfilesManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class ActiveCollectorProfileListModel extends AbstractListModel implements ComboBoxModel
{
    /**
     * Created when this class is initialized, which is also when ProfilesManager is first called.
     */
    static final ProfileData profiles = new ProfileData();
    int selectedItemIndex = -1;
    Object selectedItem = null;
    
    public ActiveCollectorProfileListModel()
    {
        super();
        // Registers with the shared data so this model is refreshed on every profile change; it
        // stays registered until removeListModel is called.
        profiles.addListModel( this);
    }
    
    public void setSelectedItem( Object anObject)
    {
        selectedItemIndex = profiles.indexOf( anObject);
        selectedItem = anObject;
        // The range -1,-1 marks a change of selection rather than a change of content.
        fireContentsChanged( this, -1, -1);        
    }
        
    public final Object getSelectedItem()
    {
        // Returns the entry at the stored index in the current array, not the object that was
        // passed to setSelectedItem.
        return (selectedItemIndex > -1) ? profiles.get( selectedItemIndex) : null;
    }
    
    public final int getSize() { return profiles.size(); }
    
    public Object getElementAt( int index) { return profiles.get( index); }
    
    public void fireModelChanged()
    {
        // Recomputes the index against the reloaded names; a stale index from the old array is
        // replaced here.
        if( profiles.indexOf( selectedItem) > -1)
            setSelectedItem( selectedItem);
        else
        {
            setSelectedItem( (profiles.size() > 0) ? profiles.get( 0) : null);
        }
        fireContentsChanged( this, 0, profiles.size());
    }
    
    static class ProfileData implements Comparator, PropertyChangeListener
    {
        ProfilesManager pm;
        private Object[] profiles;
        private Vector listModels = new Vector();
        
        {
            pm = ProfilesManager.getProfilesManager();
            profiles = pm.getActiveCollectorProfileNames().toArray();
            pm.addActiveCollectorProfileChangeListener( this );
        }
        
        
        ProfileData() {}
        
        
        public final Object get( int index) { return profiles[ index]; }
        
        public final int size() 
        {
            return (profiles != null) ? profiles.length : 0; 
        }
        
        
        public final int indexOf( Object anObject)
        {
            if (profiles == null || anObject == null)
                return -1;
            
            // Binary search using the case-insensitive compare below, so it finds the right
            // position only when the names are in that order; an absent name gives a negative
            // value, which callers treat as not found.
            return Arrays.binarySearch( profiles, anObject, this);
        }
        
        
        public final int compare(Object a, Object b) { return a.toString().compareToIgnoreCase( b.toString()); }
        
        
        public final boolean equals(Object a) { return true; }
                
        
        public void propertyChange(PropertyChangeEvent evt) 
        {
            // Reloads the names from the manager instead of reading the event's value, then
            // refreshes every registered model.
            profiles = pm.getActiveCollectorProfileNames().toArray();
            fireModelChange();
        }
        
        
        public void addListModel( ActiveCollectorProfileListModel model) { listModels.addElement( model); }
        
        
        public void removeListModel( ActiveCollectorProfileListModel model) { listModels.removeElement( model); }
        
        
        public void fireModelChange() 
        {
            for( int i = 0; i < listModels.size(); i++)
            {
                ((ActiveCollectorProfileListModel)listModels.get( i)).fireModelChanged();
            }
        }
        
    }
    
    public static final String version() { return "%A%"; }
}
