/*
 * JList of event collector profile names; all instances share one static model and use the common
 * profile cell renderer.
 */
package com.renlalio.metrica.troy.ui;

import javax.swing.JList;

/**
 * Edit view for event collector profiles. 
 */
public class EventCollectorProfileList extends JList
{
    static final EventCollectorProfileListModel model = new EventCollectorProfileListModel();
    
    public EventCollectorProfileList()
    {
        super( model);
        init();
    }
    
    private void init()
    {
        setCellRenderer( ProfileCellRenderer.getRenderer());
    }
    
    public static final String version() { return "%A%"; }
    
}
