// Stand-in for LoadingLayout (ezy.ui.layout): shows either its content (the children from the layout),
// a loading spinner, or the empty layout it was given.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingLayout extends FrameLayout {
    private View loading, empty;
    private int emptyLayout;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmpty(int layoutId) {
        if (empty != null) removeView(empty);
        empty = null;
        emptyLayout = layoutId;
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressBar(getContext());
            addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loading);
    }

    public void showEmpty() {
        if (empty == null && emptyLayout != 0) {
            empty = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            addView(empty);
        }
        // With no empty layout set, this shows the content, whereas the library falls back to an
        // empty layout of its own.
        show(empty);
    }

    /** Shows the given state view, or the content children when it is null. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loading || child == empty;
            child.setVisibility((isState ? child == state : state == null) ? VISIBLE : GONE);
        }
    }
}
