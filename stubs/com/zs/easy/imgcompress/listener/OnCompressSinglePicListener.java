// Part of the EasyImgCompress replacement (see EasyImgCompress): what a single-picture compression reports.
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
