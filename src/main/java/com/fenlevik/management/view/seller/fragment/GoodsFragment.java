/*
 * Manages the goods of one seller shop at a time. getStoreList fetches the shops (type 1), then
 * the current shop's categories are fetched (type 2), and that response selects a category and
 * fetches its goods (type 3) one page at a time. Shared fields hold the current shop, category,
 * page and the on-shelf, off-shelf or recommended filter, and every request reads them when it is
 * sent. Edits, shelf toggles, deletes and recommendation removals all answer with type 4, which
 * reloads the categories and through them the goods. Picking another shop also asks the server to
 * make it the main shop.
 */
package com.fenlevik.management.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.GoodsBean;
import com.fenlevik.management.mode.bean.GoodsCategory;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.utils.Debug;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.common.fragment.BaseFragment;
import com.fenlevik.management.view.seller.activity.CategoryManageActivity;
import com.fenlevik.management.view.seller.activity.GoodsSetActivity;
import com.fenlevik.management.view.seller.adapter.GoodsAdapter;
import com.fenlevik.management.view.seller.adapter.MenuAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsFragment extends BaseFragment implements GoodsAdapter.AdapterListener, MenuAdapter.AdapterListener {


    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.lv_category_data)
    ListView lvCategoryData;
    @BindView(R.id.lv_data)
    ListView lvGoodsData;
    @BindView(R.id.loading_cate)
    LoadingLayout loadingCate;
    @BindView(R.id.loading)
    LoadingLayout loadingGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    private MenuAdapter menuAdapter;
    private List<GoodsCategory.CateBean> menuList;

    private GoodsAdapter goodsAdapter;
    private List<GoodsBean> goodsList;

    private List<ShopBean> shopBeanList;

    /**
     * Position of the current shop in shopBeanList, passed to the shop picker as its preselected
     * row.
     */
    private int index = 0;
    /**
     * 1-based goods page; a page 1 response replaces goodsList and later pages append to it.
     */
    private int page = 1;


    /**
     * Category, goods-list, shelf and recommendation requests read the shop id from here; a delete
     * uses the goods' own shop id instead.
     */
    private ShopBean currentShopBean;
    /**
     * Category id sent with goods requests; it stays null until a category is selected and is
     * reset to null for a shop without categories.
     */
    private String currentCateId;
    /**
     * Goods waiting for delete confirmation; set in goodsDelete and read by dialogSure to build
     * the delete request.
     */
    private GoodsBean currentGoodsBean;
    //查询推荐列表使用
    private String currentRecommend = null;
    //上下架查询
    private String currentShelvesStatus = "1";

    //当前选择的分类的bean
    private GoodsCategory.CateBean currentCateBean;


    @Override
    public void initView() {

        menuList = new ArrayList<>();
        shopBeanList = new ArrayList<>();

        menuAdapter = new MenuAdapter(getContext(), menuList);
        lvCategoryData.setAdapter(menuAdapter);
        menuAdapter.setAdapterListener(this);

        goodsList = new ArrayList<>();

        goodsAdapter = new GoodsAdapter(getContext(), goodsList);
        lvGoodsData.setAdapter(goodsAdapter);
        goodsAdapter.setAdapterListener(this);

        loadingCate.setEmpty(R.layout.no_cate_layout);
        loadingGoods.setEmpty(R.layout.no_data_layout);

    }

    @Override
    public void initData() {

        XRefreshAddListener(refreshLayout);

        getStoreList();

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    public void reLoadData() {
        getStoreList();
    }

    /**
     * True only when at least one shop has been loaded.
     */
    public boolean isHaveShopList() {

        if (shopBeanList != null && shopBeanList.size() != 0) {
            return true;
        }

        return false;
    }


    @OnClick({R.id.ll_top, R.id.tv_category_manage, R.id.rbt_sale, R.id.rbt_no_sale, R.id.img_add, R.id.rbt_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                if (currentShopBean != null) {

                    // Adding and editing share request code 2 and the same extras; an add sends no
                    // data_key6, and data_key4 is null while no category is selected.
                    Intent intent = new Intent(getActivity(), GoodsSetActivity.class);
                    intent.putExtra("data_key3", currentShopBean);
                    intent.putExtra("data_key4", currentCateBean);
                    intent.putExtra("data_key5", (Serializable) shopBeanList);
                    startActivityForResult(intent, 2);
                } else {
                    showInfo("请选择一个店铺");
                }
                break;
            case R.id.ll_top:
                // Names are gathered in shopBeanList order, so the position the picker returns to
                // optionsBack indexes that same list.
                List<String> list = new ArrayList<>();

                for (int i = 0; i < shopBeanList.size(); i++) {
                    list.add(shopBeanList.get(i).getShop_name());
                }

                if (list.size() == 0) {
                    showInfo("暂无店铺");
                } else {
                    //选择之前的店铺
                    PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, index);
                }
                break;
            case R.id.tv_category_manage:
                // Request code 1 marks a return from category management in onActivityResult.
                Intent intent = new Intent(getActivity(), CategoryManageActivity.class);
                intent.putExtra("data_key1", currentShopBean);
                startActivityForResult(intent, 1);
                break;
            case R.id.rbt_sale:

                // Each filter button leaves exactly one of the two filter fields set: a shelves
                // status of "1" or "0" with no recommend flag, or recommend "1" with no shelves
                // status. A full reload from page 1 follows.
                currentShelvesStatus = "1";
                currentRecommend = null;

                getGoodsList(true);
                break;
            case R.id.rbt_no_sale:

                currentShelvesStatus = "0";
                currentRecommend = null;

                getGoodsList(true);

                break;

            case R.id.rbt_recommend:

                currentRecommend = "1";
                currentShelvesStatus = null;

                getGoodsList(true);

                break;
        }
    }

    @Override
    public void itemClick(GoodsCategory.CateBean cateBean) {

        // Picking a category in the side list switches the goods to that category and reloads from
        // page 1; the bean is also handed to the goods edit screen.
        page = 1;

        currentCateBean = cateBean;

        //点击侧面的分类
        currentCateId = String.valueOf(cateBean.getCate_id());

        getGoodsList(true);

    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();

        page = 1;

        // Passing false skips the loading overlay, so only the pull-to-refresh indicator shows
        // while page 1 is fetched.
        getGoodsList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();

        // Example: after page 1, a load-more asks for page 2 and the response is appended in
        // dataBack.
        page++;

        getGoodsList(false);

    }

    @Override
    public void goodsEdit(GoodsBean goodsBean) {

        // Same extras as adding, plus the goods itself under data_key6; request code 2 makes the
        // return reload categories and goods.
        Intent intent = new Intent(getActivity(), GoodsSetActivity.class);
        intent.putExtra("data_key3", currentShopBean);
        intent.putExtra("data_key4", currentCateBean);
        intent.putExtra("data_key5", (Serializable) shopBeanList);
        intent.putExtra("data_key6", goodsBean);
        startActivityForResult(intent, 2);


    }

    @Override
    public void goodsWithDraw(GoodsBean goodsBean) {
        downAndUpDeal(goodsBean);
    }

    @Override
    public void goodsDelete(GoodsBean goodsBean) {
        this.currentGoodsBean = goodsBean;

        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle("是否删除该商品");
        commonDialog.setDialogClickListener(this);
        commonDialog.show();
    }

    @Override
    public void cancelRecommend(GoodsBean bean) {
        cancelRecommendDeal(bean);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // A delete answers with type 4 like the other edits, so success reloads categories and
        // then goods.
        HttpClient.getInstance(getContext()).deleteGoods(currentGoodsBean.getShop_id(), currentGoodsBean.getGoods_id(), this, 4);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);

        switch (type) {
            case 1:

                List<ShopBean> beanList = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
                });

                // A null parse leaves the previous shop list and current shop untouched.
                if (beanList == null) {
                    return;
                }

                shopBeanList.clear();
                shopBeanList.addAll(beanList);

                // The first shop becomes current, unless one was handed over already (the store
                // screen's goods entry), and its categories are then loaded. With no shops, both
                // panes show their empty layout.
                if (beanList.size() > 0) {
                    setCurrentShopBean(currentShopBean != null ? currentShopBean : beanList.get(0));
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 2:

                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                menuList.clear();
                menuList.addAll(goodsCategory.getCate());
                menuAdapter.notifyDataSetChanged();

                if (menuList.size() > 0) {
                    loadingCate.showContent();

                    // getIndex is the category position chosen before this reload; if the new list
                    // is shorter, selection falls back to the first category. Example: position 3
                    // was selected and the shop now has 2 categories, so 3 >= 2 picks category 0.
                    if (menuAdapter.getIndex() >= menuList.size()) {

                        menuAdapter.addSelect(menuList.get(0));
                        currentCateId = String.valueOf(menuList.get(0).getCate_id());
                        currentCateBean = menuList.get(0);

                    } else {
                        currentCateBean = menuList.get(menuAdapter.getIndex());
                        menuAdapter.addSelect(menuList.get(menuAdapter.getIndex()));

                        currentCateId = String.valueOf(menuList.get(menuAdapter.getIndex()).getCate_id());

                    }


                    // Every category load with results ends in a full goods reload, which is how
                    // edits, deletes and shop changes refresh the goods pane.
                    getGoodsList(true);
                } else {
                    // A shop without categories keeps no category of the shop shown before.
                    currentCateBean = null;
                    currentCateId = null;
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }

                break;
            case 3:
                List<GoodsBean> goodsBeanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<GoodsBean>>() {
                });

                // Page 1 replaces the goods; later pages append to them.
                if (page == 1) {
                    goodsList.clear();
                }

                goodsList.addAll(goodsBeanList);

                goodsAdapter.notifyDataSetChanged();

                // Passes true only when goods exist, so an empty result can show the no_data
                // layout.
                Tools.showLoading(loadingGoods, goodsList.size() > 0);

                break;
            case 4:
                showInfo("操作成功");
                //刷新列表
                refreshCategoryData();

                break;
            case 5:
                //默认的主店铺返回
                Debug.logI("主店铺返回：" + data);
                break;
            case 10:
                //测试返回；
                Debug.logI("测试返回：" + data);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK returns reload anything: code 1 from category management reloads
        // categories, and code 2 from adding or editing reloads categories and goods.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //刷新列表
                    refreshCategoryData();
                    break;
                case 2:

                    refreshCategoryData();

                    getGoodsList(true);
                    break;
            }
        }
    }

    /**
     * Makes bean current, shows its name and logo, records its position in index and loads its
     * categories; bean must be non-null. The loop keeps the last position whose shop id matches,
     * and with no match index keeps its old value.
     */
    public void setCurrentShopBean(ShopBean bean) {
        this.currentShopBean = bean;
        displayShopInfo(bean);

        for (int i = 0; i < shopBeanList.size(); i++) {
            if (shopBeanList.get(i).getShop_id() == bean.getShop_id()) {
                index = i;
            }
        }

        refreshCategoryData();
    }

    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    private void refreshCategoryData() {
        // The type 2 response drives category selection and then the goods load; this needs a
        // current shop.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 2);
    }

    private void getGoodsList(boolean isLoadingGoods) {

        // With no shop, no request is sent, so the refresh indicator is closed here and the goods
        // pane shows empty.
        if (currentShopBean == null) {
            XRefreshComplete(refreshLayout);
            loadingGoods.showEmpty();
            return;
        }

        if (isLoadingGoods) {
            // A full reload (filter, category, shop or edit) starts over from page 1.
            page = 1;
            loadingGoods.showLoading();
        }


        // currentCateId, currentRecommend and currentShelvesStatus may each be null; the response
        // arrives in dataBack as type 3.
        HttpClient.getInstance(getContext()).getStoreGoodsList(currentShopBean.getShop_id(), currentCateId
                , currentRecommend, currentShelvesStatus, page, this, 3);
    }

    private void downAndUpDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();

        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));

        //需要根据商品的上下架状态进行传递
        if (bean.getShelves_status() == 1) {
            map.put("shelves_status", "0");
        } else if (bean.getShelves_status() == 0) {
            map.put("shelves_status", "1");
        }

        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    private void cancelRecommendDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Only the recommendation flag is cleared; the type 4 response then reloads the lists.
        map.put("shop_recommend", "0");

        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    @Override
    public void optionsBack(String option, int position) {
        super.optionsBack(option, position);

        //成功返回
        this.index = position;
        // Resets the category selection so that the new shop's category response picks its first
        // category.
        menuAdapter.setIndex(0);

        // position indexes shopBeanList because the picker's names were built from it in the same
        // order.
        currentShopBean = shopBeanList.get(index);
        displayShopInfo(currentShopBean);

        //进行刷新操作
        refreshCategoryData();

        //将更改后的店铺，设置为主店铺
        HttpClient.getInstance(getContext()).setMainShop(currentShopBean.getShop_id(), this, 5);
    }

    /**
     * 显示店铺信息
     *
     * @param bean
     */
    private void displayShopInfo(ShopBean bean) {
        tvStoreName.setText(bean.getShop_name());
        ImageUtil.getInstance().loadCircle(bean.getLogo(), imgStoreLogo);
    }
}
