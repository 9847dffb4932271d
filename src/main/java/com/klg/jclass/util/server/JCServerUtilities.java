package com.klg.jclass.util.server;

import com.klg.jclass.util.JCEnvironment;

import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
* Utility methods for processing in a server environment.
*/
public class JCServerUtilities
{
    // constants for using event dispatch thread for web server processing
    protected static final int USE_EVENT_DISPATCH_THREAD_DEFAULT = 0;

    protected static final int USE_EVENT_DISPATCH_THREAD_YES = 1;

    protected static final int USE_EVENT_DISPATCH_THREAD_NO = 2;

    /**
    * Name of system property for using EventDispatchThread during rendering
    */
    public static final String USE_EVENT_DISPATCH_THREAD_PROPERTY = "jclass.server.useEventDispatchThread";


    /**
     * DEFAULT leaves the choice to the toolkit check in isUsingEventDispatchThread until the
     * property or the setter sets YES or NO.
     */
    protected static int useEventDispatchThread = USE_EVENT_DISPATCH_THREAD_DEFAULT;


    static {
        String s = System.getProperty(USE_EVENT_DISPATCH_THREAD_PROPERTY);
        if (s != null) {
            // Only the value "true", in any letter case, selects YES. Any other value that is
            // present selects NO, so setting the property always overrides the toolkit check.
            useEventDispatchThread = Boolean.valueOf(s).booleanValue() ? USE_EVENT_DISPATCH_THREAD_YES : USE_EVENT_DISPATCH_THREAD_NO;
        }
    }

    /**
    Configures component to use the EventDispatchThread during
    rendering to an UI object.  By default this is determined
    by what type of toolkit jclass is run on top of.

    Servers using PJA should set this to false, all others
    should set it to true.
    <p><b>Note:</b> The value of this property can also be set
    via the system property jclass.server.useEventDispatchThread.
    </p>
    @param value set true to use the EventDispatchThread
    to render to UIS, false to render on current thread.
    */
    public static void setUsingEventDispatchThread( boolean value )
    {
        useEventDispatchThread = value ? USE_EVENT_DISPATCH_THREAD_YES : USE_EVENT_DISPATCH_THREAD_NO;
    }

    /**
    Returns TRUE if component is configured to use the EventDispatchThread during
    rendering to an UI object.
    @return true if using the EventDispatchThread to render to UIS
    */
    public static boolean isUsingEventDispatchThread()
    {
        boolean useEDT = true;

        if ( useEventDispatchThread == USE_EVENT_DISPATCH_THREAD_NO ) {
            useEDT = false;
        }
        else if ( useEventDispatchThread == USE_EVENT_DISPATCH_THREAD_YES ) {
            useEDT = true;
        }
        else if ( JCEnvironment.isPJAToolkit() ) {
            useEDT = false;
        }
        return useEDT;
    }

    /**
    * Executes the SwingUtilities.invokeAndWait(Runnable) if
    * the event dispatch thread is not current and
    * this is not a server environment.
    * @see #isUsingEventDispatchThread()
    */
    public static void invokeAndWait( Runnable runnable ) throws InterruptedException, InvocationTargetException
    {
        // SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread
        // itself, so in that case the runnable is run directly.
        if ( !SwingUtilities.isEventDispatchThread() && isUsingEventDispatchThread() ) {
            SwingUtilities.invokeAndWait( runnable );
        }
        else {
            runnable.run();
        }
    }

    public static Image getImage( InputStream in ) throws IOException
    {
        Image img = null;
        // A null stream gives a null icon, so this also returns null.
        ImageIcon ico = getImageIcon( in );
        if ( ico != null ) {
            img = ico.getImage();
        }
        return img;
    }

    /**
    * @param in input stream
    */
    public static ImageIcon getImageIcon( InputStream in ) throws IOException
    {
        ImageIcon ico = null;

        if ( in != null ) {
            BufferedInputStream b = new BufferedInputStream( in );
            ByteArrayOutputStream bout = new ByteArrayOutputStream();

            int c;
            // The whole stream is copied into memory before decoding. The stream is not closed
            // here, so closing it stays with the caller.
            while( (c = b.read()) != -1 ) {
                bout.write( c );
            }

            ico = new ImageIcon( bout.toByteArray() );
        }
        return ico;
    }


}
