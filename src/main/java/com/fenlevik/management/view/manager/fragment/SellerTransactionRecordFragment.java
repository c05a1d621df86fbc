/*
 * Reuses the seller transaction list and changes only where its pages come from: each page is
 * fetched from the manager's seller money record endpoint, tagged with request code 1.
 */
package com.fenlevik.management.view.manager.fragment;

import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.seller.fragment.TransactionFragment;

/**
 * 商家交易记录: the balance movements of the manager's sellers, newest first, listed and paged as a
 * seller's own 交易记录.
 */
public class SellerTransactionRecordFragment extends TransactionFragment {

    @Override
    protected void requestRecordList(int page) {
        HttpClient.getInstance(getContext()).managerSellerMoneyRecord(page, this, 1);
    }
}
