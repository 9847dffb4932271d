/*
 * Runs when the servlet context starts and asks once for each of five standard java.awt color
 * spaces, so they are loaded before any request needs them. Shutdown does nothing.
 */
package com.renlalio.metrica.reporting.uiweb.servlet.listeners;

import java.awt.color.ColorSpace;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ContextListener implements ServletContextListener
{
    // ========================================================================
    // EVENT LISTENER METHODS
    // ========================================================================
    
    /**
     * Initialize the system.
     */
    public void contextInitialized(ServletContextEvent se) 
    {
        // Preload the standard color spaces
        int[] colorSpaces = new int[]{ ColorSpace.CS_sRGB, 
            ColorSpace.CS_LINEAR_RGB,
            ColorSpace.CS_CIEXYZ,
            ColorSpace.CS_GRAY,
            ColorSpace.CS_PYCC
        };
        
        for(int i = 0; i < colorSpaces.length; i++)
        {
            // The try sits inside the loop, so if one color space fails to load, the others are
            // still loaded.
            try
            {
                // The returned ColorSpace is discarded; the call is made only for its loading side
                // effect.
                ColorSpace.getInstance(colorSpaces[i]);
            }
            catch(Exception e)
            {
                // A failure is printed and skipped, and startup goes on.
                e.printStackTrace();
            }
        }
    }

    /**
     * Clean up for shutdown.
     */
    public void contextDestroyed(ServletContextEvent sce) 
    {      
    }

}
