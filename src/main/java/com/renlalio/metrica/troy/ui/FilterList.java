/*
 * JList of filters; every instance shares one static model and uses the common profile cell
 * renderer.
 */
package com.renlalio.metrica.troy.ui;

import javax.swing.JList;

public class FilterList extends JList
{
    static final FilterListModel model = new FilterListModel();
    
    public FilterList() 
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
