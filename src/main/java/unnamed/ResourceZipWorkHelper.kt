package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.data.resource.ResourceZipWorker
import java.io.File

/**
 * Starts and restarts the download of the resource bundle zip that ResourceZipWorker unpacks into
 * filesDir/resources.
 */
object ResourceZipWorkHelper {

    private const val WORK_NAME = "resourceZipDownload"

    /** Downloads the zip at zipUrl; a download still running is replaced. */
    fun startNewZipDownload(context: Context, zipUrl: String) {
        val request = OneTimeWorkRequest.Builder(ResourceZipWorker::class.java)
            .setInputData(Data.Builder().putString(ResourceZipWorker.RESOURCE_URL, zipUrl).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Drops the unpacked resources and downloads the bundle the app data names again (nothing is
     * downloaded while the app data holds no zip URL).
     */
    fun clearAndReDownloadResourceCache(context: Context) {
        ResourceZipWorker.cancelDownload()
        clearResourceDirectory()
        SharedPrefsHelperProvider.getInstance().resourceZipDownloadedFlag = false
        GlobalAppData.instance.appData?.resourceZipURL?.let { startNewZipDownload(context, it) }
    }

    fun clearResourceDirectory() {
        File(AndroidResources.filesDir(), ResourceZipWorker.DESTINATION).deleteRecursively()
    }
}
