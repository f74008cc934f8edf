// Stand-in for the GDT ad SDK's download-confirm answer (see com.qq.e.comm.managers.GDTAdSdk).
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
