/*
 * Popup that shows one evaluation: the store logo and name, two star ratings each with a word, the
 * order number and a list of the ordered goods. Callers construct it, call setEvaluationInfo and
 * then show it; the close image dismisses it.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.EvaluationInfo;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.view.common.customview.ShowAllListView;
import com.fenlevik.management.view.seller.adapter.CommentDishesAdapter;
import com.hedgehog.ratingbar.RatingBar;

public class CommentDetailsPopupWindow extends BasePopupWindow {

    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.goods_comment_bar)
    RatingBar goodsCommentBar;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    @BindView(R.id.goods_send_bar)
    RatingBar goodsSendBar;
    @BindView(R.id.tv_send_level)
    TextView tvSendLevel;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    public CommentDetailsPopupWindow(Activity activity) {
        super(activity);
    }

    @SuppressLint("SetTextI18n")
    public void setEvaluationInfo(EvaluationInfo evaluationInfo) {
        CommentDishesAdapter commentDishesAdapter = new CommentDishesAdapter(getContext(),
                evaluationInfo.getOrder_goods());
        lvData.setAdapter(commentDishesAdapter);
        if (evaluationInfo.getOrder() != null) {
            tvOrderNumber.setText("订单编号：" + evaluationInfo.getOrder().getDay_num());
        }

        // Each star bar takes the rank value as it is, so a service rank of 3 fills three stars.
        goodsCommentBar.setStar(evaluationInfo.getService_rank());
        goodsSendBar.setStar(evaluationInfo.getDeliver_rank());
        // Maps ranks 1 to 5 onto five words ordered from worst to best, so a rank of 4 shows the
        // fourth word. A rank outside 1 to 5 leaves the label unchanged.
        switch (evaluationInfo.getService_rank()) {
            case 1:
                tvGoodsLevel.setText("极差");
                break;
            case 2:
                tvGoodsLevel.setText("失望");
                break;
            case 3:
                tvGoodsLevel.setText("一般");
                break;
            case 4:
                tvGoodsLevel.setText("满意");
                break;
            case 5:
                tvGoodsLevel.setText("惊喜");
                break;
            default:
                break;
        }
        // The delivery label uses the same five-word scale and the same out-of-range rule as the
        // service label.
        switch (evaluationInfo.getDeliver_rank()) {
            case 1:
                tvSendLevel.setText("极差");
                break;
            case 2:
                tvSendLevel.setText("失望");
                break;
            case 3:
                tvSendLevel.setText("一般");
                break;
            case 4:
                tvSendLevel.setText("满意");
                break;
            case 5:
                tvSendLevel.setText("惊喜");
                break;
            default:
                break;
        }
        // Only the first shop in the list is shown; a null or empty list leaves the logo and name
        // untouched.
        if (evaluationInfo.getShop() != null && evaluationInfo.getShop().size() > 0) {
            ImageUtil.getInstance().loadCircle(evaluationInfo.getShop().get(0).getLogo()
                    , imgStoreLogo);
            tvStoreName.setText(evaluationInfo.getShop().get(0).getShop_name());
        }
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        this.dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_comment_details;
    }
}
