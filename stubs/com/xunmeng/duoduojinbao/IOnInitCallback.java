// Stand-in for the PDD Jinbao SDK: told whether init succeeded.
package com.xunmeng.duoduojinbao;

public interface IOnInitCallback {

    void onInitEnd(boolean isSuccess);
}
