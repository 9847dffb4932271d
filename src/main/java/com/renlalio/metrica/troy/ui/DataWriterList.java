/*
 * JList of data writer names; every instance shares one static model and uses the common profile
 * cell renderer.
 */
package com.renlalio.metrica.troy.ui;

import javax.swing.JList;

public class DataWriterList extends JList
{
    static final DataWriterListModel model = new DataWriterListModel();
    
    
    public DataWriterList() 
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
