package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class RendererComboBox extends JComboBox {
    protected HashMap _rendererMap = new HashMap();
    protected MyRenderer _myRenderer; 

    public RendererComboBox(ComboBoxModel aModel) {
        super(aModel);
        init();
    }

    public RendererComboBox(final Object[] items) {
        super(items);
        init();
    }

    public RendererComboBox(Vector items) {
        super(items);
        init();
    }

    public RendererComboBox() {
        super();
        init();
    }

    /** <b>INTERNAL USE ONLY</b><br>
        Sets a protected renderer (MyRenderer) to the actual ListRenderer that should be used
    */
    protected void init() {
        // Runs while _myRenderer is still null, so getRenderer() returns the combo box's own
        // renderer, which becomes the fallback.
        _myRenderer = new MyRenderer(getRenderer());
        setRenderer(_myRenderer);
    }

    /** Returns the internal MyRenderer once it is installed, otherwise the renderer of the combo box itself.
     */ 
    public ListCellRenderer getRenderer() {
        // Once installed, callers get the wrapper that dispatches by item class, not the fallback
        // renderer.
        if(_myRenderer != null) {
            return _myRenderer;
        } else {
            return super.getRenderer();
        }
    }

    /** This modified setRenderer lets the user additionally supply a renderer for a given class in order to manage different renderers for different data item classes.
     * @param clazz Class to set a renderer for.
     * @param renderer ListCellRenderer to use  for the given Class.
    */
    public void setRenderer(Class clazz, ListCellRenderer renderer) {
        // A null class is ignored. A null renderer removes the mapping, and registering a class
        // again replaces its renderer.
        if (clazz != null) {
            if (renderer == null) {
                _rendererMap.remove(clazz);
            } else {
                _rendererMap.put(clazz,renderer);
            }
        }
    }

    protected class MyRenderer implements ListCellRenderer {
        protected ListCellRenderer _defaultRenderer;

        public MyRenderer(ListCellRenderer defaultRenderer) {
            super();
            setDefaultRenderer(defaultRenderer);
        }

        public void setDefaultRenderer(ListCellRenderer defaultRenderer) {
            _defaultRenderer = defaultRenderer;
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // Null values always go to the fallback renderer.
            if (value != null) {
                // HashMap order is not defined, so if a value is an instance of several registered
                // classes (for example Number and Integer), which renderer wins is not fixed.
                for (Iterator iter = _rendererMap.keySet().iterator(); iter.hasNext();) {
                    Class clazz = (Class)iter.next();
                    if (clazz.isInstance(value)) {
                        return ((ListCellRenderer)_rendererMap.get(clazz)).getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    }
                }
            }
            return _defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        }
    }

}
