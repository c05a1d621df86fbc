/*
 * Lets a seller fill six photo slots with qualification images and submit them for a shop.
 * initData reads the shop id, requests the shop's saved photos with code 1, and shows the slots in
 * a grid. Tapping a slot records its position and opens the gallery; the chosen image is uploaded
 * with code 2 and the returned address is placed in that slot. The load button sends the photo
 * list as JSON with code 3, and dataBack dispatches on these three request codes.
 */
package com.fenlevik.management.view.seller.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PictureSelectorUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.fenlevik.management.view.seller.adapter.SellerZzPhotoAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;

import java.util.ArrayList;
import java.util.List;

public class SellerLoadZzActivity extends BaseActivity implements SellerZzPhotoAdapter.AdapterItemListener {


    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    private List<String> photoList;
    private SellerZzPhotoAdapter photoAdapter;

    private int shopId;//店铺id

    private int currentPosition;//当前照片的位置

    @Override
    public void initView() {
        setTitle("上传资质");
    }

    @Override
    public void initData() {
        // If the extra is missing, the shop id is 0, and that value is still sent with both
        // requests.
        shopId = getIntent().getIntExtra("data_key1", 0);

        //获取店铺信息
        HttpClient.getInstance(getContext()).getShopInfo(shopId, this, 1);

        initList();
        // photoList must exist before dataBack case 1 or 2 writes into it; initList fills it with
        // six empty strings.
        photoAdapter = new SellerZzPhotoAdapter(getContext(), photoList);
        gvData.setAdapter(photoAdapter);
        photoAdapter.setItemListener(this);

    }

    @OnClick(R.id.bt_load)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_load) {
            List<String> photos = photoAdapter.getData();
            // Only an empty adapter list is rejected here; otherwise the list is encoded to JSON
            // and sent with request code 3.
            if (photos.size() == 0) {
                showInfo("请上传图片");
                return;
            }

            HttpClient.getInstance(getContext()).editSellerZzPhoto(shopId, MyGsonUtil.toJson(photos), this, 3);
        }
    }


    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                ShopBean shopsBean = MyGsonUtil.getBeanByJson(data, ShopBean.class);
                // Saved photos are copied slot by slot from index 0, so slots beyond the saved
                // count stay empty strings. Example: two saved photos fill slots 0 and 1 and leave
                // slots 2 to 5 empty.
                List<String> photos = shopsBean.getIdentification_photo();
                for (int i = 0; i < photos.size(); i++) {
                    photoList.set(i, photos.get(i));
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case 2:
                List<String> photoLoadList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<String>>() {
                });
                if (photoLoadList != null && photoLoadList.size() > 0) {
                    // Only the first returned address is used, and it goes into the slot recorded
                    // by the most recent itemClick.
                    photoList.set(currentPosition, photoLoadList.get(0));
                    photoAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                showInfo("上传成功");
                finish();
                break;
        }

    }

    /**
     * Six placeholder entries give the grid a fixed number of slots, which later results overwrite
     * by index.
     */
    private void initList() {
        photoList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            photoList.add("");
        }
    }

    @Override
    public void itemClick(int position) {
        currentPosition = position;
        // Opens the picture selector for one image; its result comes back through
        // onActivityResult.
        PictureSelectorUtil.getInstance(this).openGallery(1, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture selector's request code starts the upload, and
        // the upload's reply comes back with request code 2.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> mSelectList = ImageUtil.getImageListByIntent(data);
            if (mSelectList == null) return;
            HttpClient.getInstance(getContext()).upLoadImages(mSelectList, getCallBack(), 2);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_seller_load_zz;
    }


}
