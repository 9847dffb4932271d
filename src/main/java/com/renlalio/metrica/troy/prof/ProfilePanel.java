/*
 * Base for the panels that ProfileTree shows at level 1 of the tree. A panel supplies its own node
 * icon plus icons for its table children, with a separate icon for dynamic tables.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

//------------------------------------------------------------------------------------
public abstract class ProfilePanel extends JPanel
{
    abstract public void setProfile(PollingProfile profile);
    
    abstract public ImageIcon getImageIcon();
    
    abstract public ImageIcon getChildImageIcon();
    
    abstract public ImageIcon getDynamicChildImageIcon();
    
    /**
     * This default ignores the data, so subclasses override it only when they need it.
     */
    public void setData(Object data) {}
    
    public abstract void stopEditing();
}
