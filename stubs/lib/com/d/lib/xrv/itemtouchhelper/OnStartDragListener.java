// Stand-in for the xrv item touch helper (com.d.lib.xrv.itemtouchhelper): asks for a row's drag to start.
package com.d.lib.xrv.itemtouchhelper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
