/*
 * Lists a shop's goods categories in a drag-sortable RecyclerView and lets the seller add, rename,
 * delete and reorder them. Every server call carries a request code that dataBack dispatches on: 1
 * loads the list, 2 deletes, 3 adds, 4 edits and 5 saves the order. Add, delete and edit each
 * reload the list with code 1 and mark the result RESULT_OK. The edit path shares currentCateBean:
 * editCategory stores it and byDialogAddCategory reads it. Once a drag has happened, back goes
 * through dealDataThenFinishActivity, which sends the new order, and the screen only closes when
 * code 5 answers.
 */
package com.fenlevik.management.view.seller.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;
import com.d.lib.xrv.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.CateSortBean;
import com.fenlevik.management.mode.bean.GoodsCategory;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.Debug;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.dialog.AddCategoryDialog;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.seller.adapter.GoodsCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryManageActivity extends BaseActivity implements AddCategoryDialog.DialogClickListener, OnStartDragListener, GoodsCategoryAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    RecyclerView lvData;
    /**
     * Built over categoryList, so refilling that list in place and notifying the adapter is enough
     * to redraw.
     */
    private GoodsCategoryAdapter categoryAdapter;
    private List<GoodsCategory.CateBean> categoryList;
    private ShopBean shopBean;
    /**
     * Category chosen for editing; set in editCategory before the edit dialog opens and read when
     * that dialog confirms.
     */
    private GoodsCategory.CateBean currentCateBean;
    /**
     * Drives drag-and-drop; onStartDrag hands it the row the adapter asks to drag.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Sort payload rebuilt from the adapter's current order each time cateSortMove runs.
     */
    private List<CateSortBean> beanList;


    @Override
    protected int getLayout() {
        return R.layout.activity_category;
    }

    @Override
    public void initView() {
        setTitle("分类管理");
        // Falls back to an empty ShopBean when the extra is missing, so later getShop_id calls
        // never run on a null shopBean.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        if (shopBean == null) {
            shopBean = new ShopBean();
        }
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        lvData.setLayoutManager(new LinearLayoutManager(this));
        lvData.setHasFixedSize(true);
        categoryList = new ArrayList<>();
        // categoryList is the same list object the adapter shows, which the in-place updates in
        // dataBack rely on.
        categoryAdapter = new GoodsCategoryAdapter(this, categoryList, R.layout.adapter_category_layout);
        categoryAdapter.setOnStartDragListener(this);
        lvData.setAdapter(categoryAdapter);
        // The callback wraps the adapter so moves made by the touch helper reach the adapter's
        // data.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(categoryAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(lvData);
        // First load runs with request code 1; its reply fills categoryList in dataBack.
        refreshCategoryData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses categoryAdapter, so initData must already have created it.
        categoryAdapter.setAdapterListener(this);
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                //添加
                AddCategoryDialog dialog = new AddCategoryDialog(this, 1);
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
        }
    }

    /**
     * 对话框添加/编辑回调
     */
    @Override
    public void byDialogAddCategory(String content, int type) {
        // Type 1 comes from the add button and type 2 from editCategory; any other type sends
        // nothing.
        switch (type) {
            case 1:
                //添加
                HttpClient.getInstance(getContext()).addStoreGoodsCategory(shopBean.getShop_id(), content, this, 3);
                break;
            // Relies on currentCateBean having been set by editCategory; the category's own shop
            // id is sent, not shopBean's.
            case 2:
                //编辑
                HttpClient.getInstance(getContext()).editStoreGoodsCategory(content, currentCateBean.getShop_id(), currentCateBean.getCate_id(), this, 4);
                break;
        }
    }

    //删除商品分类
    @Override
    public void deleteCategory(GoodsCategory.CateBean bean) {
        CommonDialog dialog = new CommonDialog(getContext());
        // The bean travels with the dialog and comes back as the entity in dialogSure.
        dialog.setData(bean);
        dialog.setTitle("是否删除该分类");
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    /**
     * 编辑商品分类
     */
    @Override
    public void editCategory(GoodsCategory.CateBean cateBean) {
        this.currentCateBean = cateBean;
        // Type 2 makes the dialog's confirm take the edit branch in byDialogAddCategory.
        AddCategoryDialog dialog = new AddCategoryDialog(this, 2);
        dialog.initEditValue(cateBean.getCate_name());
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    /**
     * 刷新数据
     */
    @Override
    public void reLoadData() {
        refreshCategoryData();
    }

    /**
     * 拖拽排序
     */
    @Override
    public void cateSortMove() {
        // Index i becomes the category's new position. After dragging [A, B, C] to [B, A, C], the
        // payload is (0, B), (1, A), (2, C).
        beanList.clear();
        List<GoodsCategory.CateBean> datas = categoryAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            CateSortBean bean = new CateSortBean(i, datas.get(i).getCate_id());
            beanList.add(bean);
        }
        // An empty list leaves the finish flag as it was, so back is handled normally.
        if (beanList.size()>0){
            setFinish(false);
        }
    }

    @Override
    public void dialogSure(Object entity) {
        super.dialogSure(entity);
        // The entity is the bean set in deleteCategory; any other type would throw
        // ClassCastException here.
        GoodsCategory.CateBean bean = (GoodsCategory.CateBean) entity;
        //删除商品分类
        HttpClient.getInstance(getContext()).deleteStoreGoodsCategory(bean.getShop_id(), bean.getCate_id(), this, 2);
    }

    @Override
    public void dataBack(Object result, int requestCode) {
        super.dataBack(result, requestCode);
        switch (requestCode) {
            case 1:
                //分类列表
                GoodsCategory category = MyGsonUtil.getBeanByJson(result, GoodsCategory.class);
                // Replaces the rows in place rather than swapping the list, so the adapter keeps
                // the list it was built with.
                categoryList.clear();
                categoryList.addAll(category.getCate());
                categoryAdapter.notifyDataSetChanged();
                break;
            case 2:
                //删除商品分类
                showInfo("删除成功");
                refreshCategoryData();
                // RESULT_OK tells the caller that categories changed.
                setResult(RESULT_OK);
                break;
            case 3:
                //添加商品分类
                showInfo("添加成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 4:
                //编辑商品分类
                showInfo("修改成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 5:
                //拖拽排序
                Debug.logI("排序", "成功：" + result);
                // Closes only after the server accepts the order, so the caller's result follows a
                // saved sort.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    private void refreshCategoryData() {
        //分类列表
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(), this, 1);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void dealDataThenFinishActivity() {
        // Sends the order shown now with code 5. Closing the screen waits for dataBack case 5.
        super.dealDataThenFinishActivity();
        // Rebuilds beanList first so the payload matches the rows as shown now.
        cateSortMove();
        //拖拽排序
        HttpClient.getInstance(getContext()).cateSort(MyGsonUtil.toJson(beanList), this, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isFinish is false, back is consumed (returns true) and the close waits for the
        // sort reply.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinish) {
            dealDataThenFinishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
