/*
 * Loads ImageIcons from classpath resources and caches them by path; a failed load prints a
 * message, returns null and stays uncached, so the next request tries again.
 */
package com.renlalio.metrica.troy.images;

import com.renlalio.metrica.troy.Troy;

import java.util.HashMap;

import javax.swing.ImageIcon;

public class ImageBank {
	private HashMap images;

	public ImageBank() {
		images = new HashMap();
	}

	public ImageIcon getImage(String url) {
		ImageIcon ret = null;

		ret = (ImageIcon) images.get(url);

		if (ret == null) {
			try {
				ret = new ImageIcon(this.getClass().getResource(url));
				images.put(url, ret);
			} catch (Exception e) {
				System.out.println(Troy.localeString("errorImage") + " "
						+ url);
			}
		}

		return ret;
	}
}
