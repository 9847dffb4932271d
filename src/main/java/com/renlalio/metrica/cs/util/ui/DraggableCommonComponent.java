package com.renlalio.metrica.cs.util.ui;

import java.awt.dnd.DropTargetListener;

/**
 * @object_name com.renlalio.metrica.cs.util.ui.DraggableCommonComponent  
 * 
 * @object_description A component that provides a default drop target listener. 
 * 
 */

public interface DraggableCommonComponent {
    
    /**
     * This returns the drop target listener the component offers for its default drag and drop
     * handling.
     */
    public DropTargetListener getDefaultDropTargetListener();
}
