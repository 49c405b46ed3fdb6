/*
 * Media scanner client whose connect and scan-completed callbacks both have empty bodies, so scan
 * events cause no action.
 */
package net.prirara.photo.editor.pro.normal.pip.activity

import android.media.MediaScannerConnection
import android.net.Uri

 class MediaScannerListener : MediaScannerConnection.MediaScannerConnectionClient {

    override fun onMediaScannerConnected() {}

    override fun onScanCompleted(path: String, uri: Uri) {}
}
