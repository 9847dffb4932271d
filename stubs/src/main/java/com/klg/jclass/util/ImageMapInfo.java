package com.klg.jclass.util;

import java.io.Serializable;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.ImageMapInfo: the URL and the extra
 * attributes (alt text, target, ...) of one area of an image map.
 */
public class ImageMapInfo implements Serializable {

    protected String url;
    protected String extra;

    public ImageMapInfo(String url, String extra) {
        this.url = url;
        this.extra = extra;
    }

    public String getUrl() {
        return url;
    }

    public String getExtra() {
        return extra;
    }

    /** 0 gives the URL, 1 the extra attributes. */
    public String getString(int which) {
        return which == 0 ? url : extra;
    }

    public boolean isEmpty() {
        return (url == null || url.length() == 0) && (extra == null || extra.length() == 0);
    }

    /** True when an ImageMapInfo, or an array of them at any depth, holds no non-empty entry. */
    public static boolean isEmpty(Object o) {
        if (o == null)
            return true;
        if (o instanceof ImageMapInfo)
            return ((ImageMapInfo) o).isEmpty();
        if (o instanceof Object[]) {
            Object[] a = (Object[]) o;
            for (int i = 0; i < a.length; i++)
                if (!isEmpty(a[i]))
                    return false;
        }
        return true;
    }

    public static ImageMapInfo[] createImageMapInfoArray(String[] urls, String[] extras) {
        int n = Math.max(urls == null ? 0 : urls.length, extras == null ? 0 : extras.length);
        if (n == 0)
            return null;
        ImageMapInfo[] a = new ImageMapInfo[n];
        for (int i = 0; i < n; i++) {
            String u = (urls == null || i >= urls.length) ? null : urls[i];
            String e = (extras == null || i >= extras.length) ? null : extras[i];
            a[i] = (u == null && e == null) ? null : new ImageMapInfo(u, e);
        }
        return a;
    }

    public static ImageMapInfo[][] createImageMapInfoArray(String[][] urls, String[][] extras) {
        int n = Math.max(urls == null ? 0 : urls.length, extras == null ? 0 : extras.length);
        if (n == 0)
            return null;
        ImageMapInfo[][] a = new ImageMapInfo[n][];
        for (int i = 0; i < n; i++)
            a[i] = createImageMapInfoArray(urls == null || i >= urls.length ? null : urls[i],
                                           extras == null || i >= extras.length ? null : extras[i]);
        return a;
    }

    public static ImageMapInfo[][][] createImageMapInfoArray(String[][][] urls, String[][][] extras) {
        int n = Math.max(urls == null ? 0 : urls.length, extras == null ? 0 : extras.length);
        if (n == 0)
            return null;
        ImageMapInfo[][][] a = new ImageMapInfo[n][][];
        for (int i = 0; i < n; i++)
            a[i] = createImageMapInfoArray(urls == null || i >= urls.length ? null : urls[i],
                                           extras == null || i >= extras.length ? null : extras[i]);
        return a;
    }

    /** Arrays of strings of any depth (String, String[], String[][], String[][][]). */
    public static Object createImageMapInfoArray(Object urls, Object extras) {
        Object shape = urls != null ? urls : extras;
        if (shape instanceof String[][][])
            return createImageMapInfoArray((String[][][]) urls, (String[][][]) extras);
        if (shape instanceof String[][])
            return createImageMapInfoArray((String[][]) urls, (String[][]) extras);
        if (shape instanceof String[])
            return createImageMapInfoArray((String[]) urls, (String[]) extras);
        if (shape instanceof String)
            return new ImageMapInfo((String) urls, (String) extras);
        return null;
    }
}
