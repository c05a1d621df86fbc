// Stand-in for the xrv item touch helper (com.d.lib.xrv.itemtouchhelper): what a draggable adapter implements.
package com.d.lib.xrv.itemtouchhelper;

public interface ItemTouchHelperAdapter {
    /** A dragged row passed from one position to the next; the adapter moves its item and notifies. */
    void onItemMove(int fromPosition, int toPosition);
}
