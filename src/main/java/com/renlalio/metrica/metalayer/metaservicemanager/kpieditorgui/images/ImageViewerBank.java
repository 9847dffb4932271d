package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.images;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.ExceptionHandler;
import com.renlalio.metrica.security.service.util.CryptString;

import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
  * This is a class to contain all the images used in the mleditorgui application.
*/
public final class ImageViewerBank
{
	/**
	 *	SCCS Info.
	 */
	static public final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/images/ImageViewerBank.java mleditor_r4.79.0.3:cset.037612:15:15 11/03/04 @(#)";
	/**
	 *	HashMap for the image icons.
	 */
	private final HashMap _images = new HashMap();
	/**
	 *	The single instance of the image viewer bank.
	 */
	static private ImageViewerBank _bank = null;
	/**
	 *	Constructor.
	 */
	private ImageViewerBank()
	{
	}
	/**
	 *	Return a (stock) image by name.
	 *
	 *	@param name the name of the image to be returned
	 *	@return the stock image by name
	 */
     public final ImageIcon getImage(final String name)
    {
		// A cached icon is returned without reloading, so each name is read from disk at most once
		// after it loads successfully.
		ImageIcon answer = (ImageIcon)_images.get(name);

		if (null == answer)
		{
			try
			{
				// A relative name resolves against this class's package; a name starting with "/"
				// resolves from the classpath root.
				final URL imageURL =
                    ImageViewerBank.class.getResource(name);
				answer = new ImageIcon(imageURL);
                // Only icons that loaded without an exception are cached, so a failed name is
                // retried on the next call.
                _images.put(name, answer);
			}
			catch (Exception e)
			{

				// Any failure is reported to the user and null is returned, so callers must expect
				// null.
				final StringBuffer message = new StringBuffer("Error retrieving image '");
				message.append(name);
				message.append("'");

                ExceptionHandler.showException(e, message.toString());

				answer = null;
			}
		}

		return answer;
	}
	
	/**
	 * Looks the name up through the class loader of CryptString, so the name is an absolute
	 * resource path without a leading slash. Returns null when the resource is not found.
	 */
	public static ImageIcon getIconFromURL(String name)
	{
		URL resource = null;
		
		CryptString cs = new CryptString();
		if( cs == null )
			return null;

		Class cls = cs.getClass();
		if( cls == null )
			return null;

		ClassLoader cl = cls.getClassLoader();
		if( cl == null )
			return null;

		resource = cl.getResource(name);
		if( resource == null )
			return null;

		ImageIcon icon = new ImageIcon( resource );
		if( icon == null )
			return null;
		else
			return icon;
	}	
	/**
	 *	Getter for the single instance of the image viewer bank.
	 *
	 *	@return the single instance of the image viewer bank
	 */
	public static ImageViewerBank getInstance()
	{
		// The instance is created on first use and then reused for every later call.
		if (null == _bank)
		{
			_bank = new ImageViewerBank();
		}
		
		return _bank;
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		} // end catch
	}
}
