/*
 * Combo box and list model over the agent discovery profile names from ProfilesManager. One static
 * AgentDiscoveryProfileData holds the name Vector for every instance and listens to the manager.
 * On a change it takes the new Vector from the event and calls fireModelChanged on each registered
 * model. Each model then keeps its selection if that name is still present, or else picks the
 * first name, or null for an empty list.
 */
package com.renlalio.metrica.troy.ui;

import com.renlalio.metrica.troy.utils.ProfilesManager;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public class AgentDiscoveryProfileComboBoxModel extends AbstractListModel implements ComboBoxModel
{

    Object selectedItem = null;
    int selectedIndex = -1;
    
    /**
     * Shared by all instances and built when this class is initialized, which also registers it
     * with ProfilesManager.
     */
    static final AgentDiscoveryProfileData profiles = new AgentDiscoveryProfileData();
    
    public AgentDiscoveryProfileComboBoxModel() 
    {
        super();
        profiles.addListModel( this);
    }
    
    public void setSelectedItem( Object anObject)
    {
        selectedIndex = profiles.indexOf( anObject);
        selectedItem = anObject;
        // The range -1,-1 tells listening combo boxes that the selection changed, not the list
        // contents.
        fireContentsChanged( this, -1, -1);
    }
        
    public final Object getSelectedItem()
    {
        // Reads the entry at the stored index from the current Vector, so it always reflects the
        // latest names.
        return (selectedIndex > -1) ? profiles.get( selectedIndex) : null;
    }
    
    public final int getSize() { return profiles.size(); }
    
    public Object getElementAt( int index) { return profiles.get( index); }
    
    public void fireModelChanged()
    {
        if( profiles.indexOf( selectedItem) > -1)
        {
            setSelectedItem( selectedItem);
        }
        else
        {
            setSelectedItem( (profiles.size() > 0) ? profiles.get( 0) : null);
        }
        // Reports the whole list, rows 0 to size, as changed after the selection has been settled.
        fireContentsChanged( this, 0, profiles.size());
    }
    public static final String version() { return "%A%"; }
    static class AgentDiscoveryProfileData implements PropertyChangeListener, Comparator
    {
        Vector listModels = new Vector();
        Vector profiles = new Vector();
        ProfilesManager pm;
        
        public AgentDiscoveryProfileData()
        {
            pm = ProfilesManager.getProfilesManager();
            profiles = pm.getDiscoveryProfileNames();
            pm.addDiscoveryProfileChangeListener( this);
        }
        
        public final int compare( Object a, Object b)
        {
            return a.toString().compareToIgnoreCase( b.toString());
        }
        
        public void propertyChange(PropertyChangeEvent evt)
        {
            // Takes the event's new value, which must be a Vector or a ClassCastException follows;
            // the manager is not asked again.
            profiles = (Vector)evt.getNewValue();
            fireModelChange();
        }
        
        public int indexOf( Object object)
        {
            // Vector.indexOf matches with equals, so the match is exact and case-sensitive; -1
            // means the name is absent.
            return profiles.indexOf( object);
        }
        
        public Object get( int index)
        {
            return profiles.get( index);
        }
        
        public int size()
        {
            return profiles.size();
        }
        
        public void fireModelChange()
        {
            for( int i = 0; i < listModels.size(); i++)
            {
                ((AgentDiscoveryProfileComboBoxModel)listModels.get( i)).fireModelChanged();
            }
        }
        public void addListModel( Object object)
        {
            listModels.add( object);
        }
        
        public void removeListModel( Object object)
        {
            listModels.remove( object);
        }
    
    }
}
