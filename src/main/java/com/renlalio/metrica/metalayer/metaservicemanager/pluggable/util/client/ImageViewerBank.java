package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.security.service.util.CryptString;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * This class is a "Banker" of images.
 * When you request an image using the static method {@link #getImage(String name, Class caller)}
 * this class will look in the "images" subdirectory of the caller class package, then in the
 * "images" subdirectory of its parent package, and finally next to the caller class.
 * Once an image has been retrieved, it will be stored in a HashMap, and the cached
 * reference will be returned on later requests for the same name.
 *
 * Example directory structure for:
 *      com.renlalio.tp.TreeProject
 *      com.renlalio.bb.Forrester
 *  com/renlalio/tp/TreeProject
 *  com/renlalio/tp/images
 *  com/renlalio/bb/Forrester
 *  com/renlalio/bb/images
 */
public class ImageViewerBank {
    private final static String IMAGE_SUBDIRECTORY_STRING = "images";
    private static final HashMap _images = new HashMap();
    public static final String SOURCE_VERSION_INFO = "@(#) mleditorcomponents/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/pluggable/util/client/ImageViewerBank.java mleditorcomponents_r4.79.0.2:cset.038202:2:2 12/16/04 @(#)";

    //no public constructor
    private ImageViewerBank(){}

    /**
     * Throws an IllegalArgumentException if the image does not exist.
     * @param name - Name of image file, unqualified ...
     * @param c - the object (class) that is checking out the image.
     * @return Image -
     */
    public static final Image getImage(String name, Class c)
    {
        Image result = (Image)_images.get(name);

        if (null == result) {
            //Assemble the directory name string including any subdirectory
            String strFolderClass = c.getPackage().getName().replace('.', '/');

            //Stick the complete string together.
            String strFullPath = "/" + strFolderClass + "/" + IMAGE_SUBDIRECTORY_STRING + "/" + name;//the actual location of the image url ...

            //Get the Java Path to the image - if it exists
            URL url = c.getResource(strFullPath);
            if (url == null) {
                strFullPath = strFolderClass.substring(0, strFolderClass.lastIndexOf('/'));//strip off the last package segment
                strFullPath = "/" + strFullPath + "/" + IMAGE_SUBDIRECTORY_STRING + "/" + name;//the actual location of the image url ...
                url = c.getResource(strFullPath);
            }

            /*This final check is as a fallback to always allow
             *retrieving an image that is in the same location as the
             * class*/
            if (url == null) {
                url = c.getResource(name);
            }

            if (url != null) {
                result = Toolkit.getDefaultToolkit().getImage(url);
            }
            else {
                throw new IllegalArgumentException("Cannot find image file: " + name + " in the " + IMAGE_SUBDIRECTORY_STRING + " subdirectory");
            }
            _images.put(name, result);
        }
        return result;
    }

    /**
     * Wraps the image returned by {@link #getImage(String, Class)} in an ImageIcon.
     * @param name
     * @param c
     * @return
     */
    public static final ImageIcon getImageIcon(String name, Class c)
    {
        Image anImage= getImage(name, c);
        ImageIcon result = new ImageIcon(anImage);

        return result;
    }

    /**
     * Loads an icon through the class loader of CryptString.
     * @param filePath resource path of the icon
     * @return the icon, or null if it cannot be found
     */
    public static ImageIcon getIconFromURL(String filePath)
    {
      //Get class whose class loader will provide the resources.
      CryptString obj  = new CryptString();
      if (obj == null)
        return null;

      //Request resources from the class loader
      Class   cls = obj.getClass();
      if (cls == null)
        return null;

      //Get the Class Loader from the Class
      ClassLoader loader = cls.getClassLoader();
      if (loader == null)
        return null;

      //Get the resource URL
      URL url = loader.getResource( filePath );
      if (url == null)
        return null;

      ImageIcon imageIcon = new ImageIcon(url);
      if (imageIcon == null)
        return null;

      return imageIcon;
    }
}
