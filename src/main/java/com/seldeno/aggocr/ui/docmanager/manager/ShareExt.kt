package com.seldeno.aggocr.ui.docmanager.manager

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Offers the file at [path] to the apps that take [type], through the app's file provider. */
fun Activity.shareFile(path: String, type: String) {
    // getUriForFile throws if this authority or the file's folder isn't set up for the provider.
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(path))
    val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null))
}
