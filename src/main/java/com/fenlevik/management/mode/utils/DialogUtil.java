/*
 * Hands out one shared DialogInter, a KProgressImpl created lazily on first request.
 */
package com.fenlevik.management.mode.utils;

import com.fenlevik.management.presenter.impl.KProgressImpl;
import com.fenlevik.management.presenter.myInterface.DialogInter;

public class DialogUtil
{
    private volatile static DialogInter dialogInter = null;

    private DialogUtil()
    {

    }

    public static DialogInter getInstance()
    {
        if (dialogInter == null)
        {
            synchronized (DialogUtil.class)
            {
                // Checked again under the lock, with the volatile field, so concurrent first
                // callers create only one instance.
                if (dialogInter == null)
                {
                    dialogInter = new KProgressImpl();
                }
            }
        }
        return dialogInter;
    }
}
