// Stand-in for the GDT ad SDK's download-confirm hook (see com.qq.e.comm.managers.GDTAdSdk).
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
