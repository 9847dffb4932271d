/*
 * List and combo box model over the event collector profile names from ProfilesManager. One static
 * ProfileData keeps the names as an array for every instance and listens to the manager. On a
 * change it takes the Vector carried by the event, copies it to an array and refreshes each
 * registered model. A refreshed model keeps its selection if the name is still found, ignoring
 * case, or else selects the first name, or null when there are none.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.ProfilesManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class EventCollectorProfileListModel extends AbstractListModel implements ComboBoxModel
{
    /**
     * Created when this class is initialized, which registers it with ProfilesManager once for all
     * instances.
     */
    static final ProfileData profiles = new ProfileData();
    int selectedItemIndex = -1;
    Object selectedItem = null;
    
    public EventCollectorProfileListModel()
    {
        super();
        profiles.addListModel( this);
    }
    
    public void setSelectedItem( Object anObject)
    {
        selectedItemIndex = profiles.indexOf( anObject);
        selectedItem = anObject;
        // The range -1,-1 marks a change of selection rather than of content.
        fireContentsChanged( this, -1, -1);        
    }
        
    public final Object getSelectedItem()
    {
        // Returns the name at the stored index, so a match found ignoring case gives back the
        // listed spelling.
        return (selectedItemIndex > -1) ? profiles.get( selectedItemIndex) : null;
    }
    
    public final int getSize() { return profiles.size(); }
    
    public Object getElementAt( int index) { return profiles.get( index); }
    
    public void fireModelChanged()
    {
        if( profiles.indexOf( selectedItem) > -1)
            setSelectedItem( selectedItem);
        else
        {
            // Falls back to the first name, or null when the list is empty.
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
            profiles = pm.getEventCollectorProfileNames().toArray();
            pm.addEventCollectorProfileChangeListener( this);
        }
        
        ProfileData() 
        {
        }
        
        public final Object get( int index) { return profiles[ index]; }
        
        public final int size() 
        {
            return (profiles != null) ? profiles.length : 0;
        }
        
        /**
         * Linear search that ignores case, so Alpha finds alpha; the argument and the entries are
         * both cast to String. A null argument or a null array gives -1.
         */
        public final int indexOf( Object anObject)
        {
            if (profiles != null && anObject != null)
            {
            	String profile = (String) anObject;
            	for (int i = 0; i < profiles.length; i++)
            	{
            		if (profile.equalsIgnoreCase((String) profiles[i]))
            		{	
            			return i;
            		}
            	}
            	return -1;
            }
            else
            {
            	return -1;
            }
        }
        
        public final int compare(Object a, Object b) { return a.toString().compareToIgnoreCase( b.toString()); }
        
        public final boolean equals(Object a) { return true; }
        
        public void propertyChange(PropertyChangeEvent evt) 
        {
            // Uses the event's new value, which must be a Vector; toArray makes a new array, so
            // later changes to that Vector do not show here.
            profiles = ((Vector)evt.getNewValue()).toArray();
            fireModelChange();
        }
        
        public void addListModel( EventCollectorProfileListModel model) { listModels.addElement( model); }
        
        public void removeListModel( EventCollectorProfileListModel model) { listModels.removeElement( model); }
        
        public void fireModelChange() 
        {
            for( int i = 0; i < listModels.size(); i++)
            {
                ((EventCollectorProfileListModel)listModels.get( i)).fireModelChanged();
            }
        }
        
    }
    
    public static final String version() { return "%A%"; }
    
}
