package com.klg.jclass.schart.property.xml;

import com.klg.jclass.schart.JCServerChart;

/**
 * Classes wishing to be run by &lt;external-code/&gt; in a server chart xml property file must implement this interface.
 * When a JCServerChart is being loaded from an XML property file, then whenever &lt;external-code&gt; appears in the file,
 * the associated class is instantiated and its <b>handle</b> method is called.
 */
public interface ExternalCodeHandler
{
    /**
     * The method called as JCServerChart is being loaded and &lt;external-code&gt;'s are encountered. The method is called with 
     * 
     * <ul><li>the schart being loaded, as the first parameter</li>
     *     <li>the code string of the &lt;external-code&gt;</li>
     *     <li>the user object from the LoadProperties, or null if there are none</li>
     * </ul>  
     * @param source
     * @param code
     * @param userObject
     */
  public void handle (JCServerChart source, String code, Object userObject);
}
