package com.klg.jclass.util.swing.encode.swf;

import java.util.Hashtable;

/**
 * Keeps one ClipInfo per Graphics2DSWF and remembers which context was used last. A clip is
 * written out only when the active context changes to one whose clip differs.
 */
public class ClipManager
{
    Hashtable clipTable     = null;
    Graphics2DSWF lastGCUsed = null;

    public ClipManager() {
        clipTable = new Hashtable();
    }

    public ClipInfo registerClip(Graphics2DSWF gc, ClipInfo clipInfo) {
        if ( gc == null ) {
            return null;
        }

        // create a new ClipInfo, if necessary
        if ( clipInfo == null ) {
            clipInfo = new ClipInfo();
        }
        // store
        clipTable.put(gc, clipInfo);
        // Registering the same context again replaces its earlier ClipInfo.
        return clipInfo;
    }

    public void deregisterClip(Graphics2DSWF gc) {
        if ( gc == null ) {
            return;
        }

        // see if its in the clip table
        if ( !clipTable.containsKey(gc) ) {
            return;
        }

        // if it's not the current clip, write out the clip to flush out
        // any numbers that this graphics context has
        if ( !switchClip(gc) ) {
            // switchClip returns false when this context was already current or its clip matched
            // the last one. Either way, its own clip is written here so its pending state is
            // flushed before removal.
            ClipInfo clipInfo = (ClipInfo) clipTable.get(gc);
            if ( clipInfo != null ) {
                gc.writeClip(clipInfo);
            }
        }

        clipTable.remove(gc);
        // Clearing the last context makes the next switch behave as the first one, assigning a
        // fresh depth without comparing clips.
        lastGCUsed = null;
    }

    public boolean switchClip(Graphics2DSWF gc) {
        if ( gc == null ) {
            return false;
        }

        boolean clipChanged = false;

        // Switching to the context that is already current changes nothing and returns false.
        if ( lastGCUsed != gc ) {
            // get the clip information for the new
            ClipInfo newClipInfo = (ClipInfo) clipTable.get(gc);

            if ( lastGCUsed != null ) {
                // get the clip information for the last
                ClipInfo lastClipInfo = (ClipInfo) clipTable.get(lastGCUsed);

                // if these are not equal actually switch the Clip
                if ( (lastClipInfo != null) &&
                     !lastClipInfo.clipEquals(newClipInfo) ) {
                    // write out the clip info
                    lastGCUsed.writeClip(lastClipInfo);
                    clipChanged = true;
                    // The new clip takes the depth just above the writer's last depth. For
                    // example, last depth 7 gives clipDepth 8.
                    if ( newClipInfo != null ) {
                        // beware the off-by-one gotcha' next time, must inc depth
                        newClipInfo.clipDepth = gc.writer.getLastDepth() + 1;
                        // we haven't called writeClip yet, so set the new flag
                        // to show this
                        newClipInfo.clipWaiting = true;
                    }
                }
            }
            else {
                // we don't care if these are equal the first time
                if ( newClipInfo != null ) {
                    newClipInfo.clipDepth = gc.writer.getLastDepth() + 1;
                    newClipInfo.clipWaiting = true;
                }
            }

            // update the last user
            lastGCUsed = gc;
        }

        return clipChanged;
    }

    public void writeClip(Graphics2DSWF gc) {
        if ( gc == null ) {
            return;
        }

        // get the Clip info from the clip table
        ClipInfo clipInfo = (ClipInfo) clipTable.get(gc);
        if ( clipInfo == null ) {
            return;
        }

        // don't write is we're going to switch the clip
        if ( !switchClip(gc) ) {
            gc.writeClip(clipInfo);
            lastGCUsed = gc;
        }

        // From here the clip is no longer pending, whichever path wrote it.
        clipInfo.clipWaiting = false;
    }

}
