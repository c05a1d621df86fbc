/*
 * Backs a RecyclerView of category rows with a list that the caller owns and that the adapter
 * changes in place. Touching a row's drag handle asks onStartDragListener to start a drag, and the
 * item touch helper then calls onItemMove, which swaps the two entries, tells the view they moved
 * and reports the change through cateSortMove. Edit and delete taps hand the row's CateBean to
 * adapterListener, which is read at bind time, so it should be set before the rows are bound.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperAdapter;
import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.GoodsCategory;

import java.util.Collections;
import java.util.List;

/**
 * Category rows with edit, delete and a drag handle. A drag swaps the rows in the list itself,
 * so getDatas() always gives the order on screen.
 */
public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Activity activity;
    /**
     * The caller's own list: swaps made in onItemMove also show through the caller's reference,
     * and a null list yields zero items.
     */
    private List<GoodsCategory.CateBean> datas;
    /**
     * Row layout id; it must contain tv_name, tv_edit, tv_delete and img_drag for the holder to
     * bind.
     */
    private int layoutRes;
    private OnStartDragListener onStartDragListener;
    private AdapterListener adapterListener;

    public GoodsCategoryAdapter(Activity activity, List<GoodsCategory.CateBean> datas, int layoutRes) {
        this.activity = activity;
        this.datas = datas;
        this.layoutRes = layoutRes;
    }

    public List<GoodsCategory.CateBean> getDatas() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the RecyclerView's layout params
        // without adding it to the parent, which the RecyclerView does itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(layoutRes, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsCategory.CateBean bean = datas.get(position);
        holder.tvName.setText(bean.getCate_name());
        // Pressing the handle starts the drag; the rest of the row stays free for its buttons.
        holder.imgDrag.setOnTouchListener((v, event) -> {
            // The drag starts on the first touch of the handle, with no long press; the listener
            // is read at touch time, so setting it after binding still works.
            if (event.getAction() == MotionEvent.ACTION_DOWN && onStartDragListener != null) {
                onStartDragListener.onStartDrag(holder);
            }
            // Returning false leaves the touch unconsumed.
            return false;
        });
        if (adapterListener != null) {
            holder.tvEdit.setOnClickListener(v -> adapterListener.editCategory(bean));
            holder.tvDelete.setOnClickListener(v -> adapterListener.deleteCategory(bean));
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moving a row from 0 to 1 swaps entries 0 and 1 of datas, so the list order follows what
        // is shown.
        Collections.swap(datas, fromPosition, toPosition);
        // The row is only moved, not rebound; its click handlers still fit because they hold the
        // bean, not a position.
        notifyItemMoved(fromPosition, toPosition);
        if (adapterListener != null) {
            // Called on every swap rather than once per drop, so a listener that saves the order
            // sees each step in between.
            adapterListener.cateSortMove();
        }
    }

    public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void deleteCategory(GoodsCategory.CateBean bean);

        void editCategory(GoodsCategory.CateBean bean);

        void reLoadData();

        void cateSortMove();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.img_drag)
        ImageView imgDrag;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
