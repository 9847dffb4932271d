package com.renlalio.metrica.cs.viewer;

import com.renlalio.metrica.cs.images.ImageConstants;
import com.renlalio.metrica.cs.images.ImageStore;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.Locale;

import javax.swing.ImageIcon;

/**
 * common application level image store
 */
public class CommonImageStore {
	private ImageStore _imageStore = null;

	public static final String IMAGE_COMMON_APPLICATION_CONTEXT = "common";
	public static final String DEFAULT_SUBSYSTEM_ROOT_CONTEXT = "virtuo_alarms";

	/**
	 * Any MetricaSystemException from building the store propagates, so a constructor that returns
	 * has assigned a store, unless a subclass overrides createImageStore.
	 */
	protected CommonImageStore(Locale locale) {
		try {
			createImageStore(locale);
		} catch (MetricaSystemException ex) {
			throw ex;
		}
	}

	protected CommonImageStore() {
		// A null locale falls back to ImageConstants.DEFAULT_LOCALE in createImageStore.
		this(null);
	}

	/**
	 * gets the image store for retriving images
	 * 
	 * @return the image store
	 */
	public ImageStore getImageStore() {
		synchronized (this) {
			return _imageStore;
		}
	}

	/**
	 * The name is looked up under the fixed subsystem root and common application contexts; any
	 * failure comes back as a MetricaSystemException naming the image.
	 */
	public ImageIcon getImage(String imageName) {
		ImageIcon image = null;
		try {
			image = getImageStore().getImageIcon(
					DEFAULT_SUBSYSTEM_ROOT_CONTEXT,
					IMAGE_COMMON_APPLICATION_CONTEXT, imageName);
		} catch (Exception ex) {
			throw new MetricaSystemException("Could not get image " + imageName,
					ex);
		}
		return image;
	}

	/**
	 * initialises an image store
	 * 
	 * @param locale
	 *            locale of the images, the default locale if null
	 */
	protected void createImageStore(Locale locale) {
		if (locale == null)
			locale = ImageConstants.DEFAULT_LOCALE;
		try {
			_imageStore = new ImageStore(locale);
		} catch (Exception ex) {
			throw new MetricaSystemException("Could not create ImageStore");
		}
	}
}
