package com.klg.jclass.util.swing.encode.swf;

import java.awt.Shape;

/**
 * Stands in for the JClass SWF encoder's com.klg.jclass.util.swing.encode.swf.ClipInfo: the clip
 * of one graphics context, the depth it clips to and whether it is still to be written.
 */
public class ClipInfo {

    public Shape clip;
    public int clipDepth;
    public boolean clipWaiting;

    public boolean clipEquals(ClipInfo other) {
        if (other == null)
            return false;
        return clip == null ? other.clip == null : other.clip != null && clip.getBounds().equals(other.clip.getBounds());
    }
}
