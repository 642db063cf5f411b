/*
 * Downloads a resource zip from the URL in the work input, saves it in the "resources" folder
 * under the app's files directory, unpacks it there and deletes the zip. doWork splits the URL
 * into a Retrofit base URL and a file name, and saveFile streams the response body to disk.
 * extractZipFile then unpacks the archive, sets the downloaded flag and signals ResourceManager
 * readiness. Every instance shares one companion-level cancel flag, and saveFile reads it between
 * chunks. Any exception clears the flag, calls ResourceZipWorkHelper.clearResourceDirectory and
 * deletes the partial zip.
 */
package com.zenvoria.android.main.data.resource

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import okhttp3.ResponseBody
import retrofit2.Retrofit
import unnamed.ResourceZipWorkHelper

class ResourceZipWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        const val DESTINATION = "resources"
        const val RESOURCE_URL = "resourceUrl"

        private val isCanceled = AtomicBoolean(false)

        /**
         * Only the byte copy in saveFile and the check right after it read this flag, so an
         * extraction already under way runs to the end.
         */
        fun cancelDownload() {
            isCanceled.set(true)
        }
    }

    val provider = SharedPrefsHelperProvider.getInstance()

    override fun doWork(): Result {
        // Resetting here means a cancel requested before this run started has no effect.
        isCanceled.set(false)
        val resourceUrl = inputData.getString(RESOURCE_URL) ?: return Result.failure()

        val filesDir = AndroidResources.filesDir()
        val destinationFolder = File(filesDir, DESTINATION)

        if (!destinationFolder.exists()) {
            if (!destinationFolder.mkdirs()) {
                return Result.failure()
            }
        }

        // For a/b/res.zip?v=2 the base is a/b and the name is res.zip?v=2. A URL with no slash, or
        // one not naming a .zip, fails here.
        val baseUrl = getBaseUrl(resourceUrl) ?: return Result.failure()
        val zipFileName = getZipFileNameFromUrl(resourceUrl) ?: return Result.failure()

        // The query stays in the request but is stripped from the local name, so the file becomes
        // res.zip.
        val destinationZipFile = File(destinationFolder, zipFileName.substringBefore("?"))

        val retrofit = Retrofit.Builder()
            .baseUrl("$baseUrl/")
            .build()
            .create(ResourceZipDownloadApi::class.java)

        return try {
            val call = retrofit.downloadFile(zipFileName)
            // execute runs synchronously on the worker thread, so network and IO errors land in
            // the catch below.
            val response = call.execute()
            if (response.isSuccessful) {
                response.body()?.let { responseBody ->
                    saveFile(responseBody, destinationZipFile)
                    // On cancel, saveFile returns early and leaves a partial file, which is
                    // removed here.
                    if (isCanceled.get()) {
                        destinationZipFile.delete()
                        return Result.failure()
                    }
                    extractZipFile(destinationZipFile, destinationFolder)
                    Result.success()
                } ?: Result.failure()
            } else {
                // An HTTP error or an empty body fails without the cleanup done in the catch.
                Result.failure()
            }
        } catch (e: Exception) {
            provider.resourceZipDownloadedFlag = false
            e.printStackTrace()
            ResourceZipWorkHelper.clearResourceDirectory()
            destinationZipFile.delete()
            Result.failure()
        }
    }

    private fun getBaseUrl(url: String): String? {
        return try {
            if (url.contains("/")) {
                url.substringBeforeLast("/")
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getZipFileNameFromUrl(url: String): String? {
        return try {
            val fileNameWithParams = url.substringAfterLast("/")
            // The check ignores the query so that res.zip?v=2 passes, while the returned name
            // keeps it.
            if (fileNameWithParams.substringBefore("?").endsWith(".zip")) {
                fileNameWithParams
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun saveFile(body: ResponseBody, destinationFile: File) {
        body.byteStream().use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    if (isCanceled.get()) {
                        return
                    }
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
            }
        }
    }

    private fun extractZipFile(zipFile: File, outputDir: File) {
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // The trailing separator stops a sibling such as resources2 from passing the prefix test
        // below.
        val outputDirPath = outputDir.canonicalPath + File.separator
        ZipInputStream(FileInputStream(zipFile)).use { zipInputStream ->
            var zipEntry: ZipEntry? = zipInputStream.nextEntry
            while (zipEntry != null) {
                val filePath = zipEntry.name
                val newFile = File(outputDir, filePath)

                // Skip entries that would land outside the output directory
                if (!newFile.canonicalPath.startsWith(outputDirPath)) {
                    zipEntry = zipInputStream.nextEntry
                    continue
                }

                if (zipEntry.isDirectory) {
                    newFile.mkdirs()
                    this.logger().i("Created directory: ${newFile.absolutePath}")
                } else {
                    newFile.parentFile?.mkdirs()
                    FileOutputStream(newFile).use { outputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        // read on ZipInputStream stops at the end of the current entry, so each
                        // file gets only its own bytes.
                        while (zipInputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                zipEntry = zipInputStream.nextEntry
            }
        }
        if (zipFile.delete()) {
            this.logger().i("Deleted original zip file: ${zipFile.absolutePath}")
        } else {
            this.logger().i("Failed to delete original zip file: ${zipFile.absolutePath}")
        }
        // This is set only after every entry has been written. A failed delete of the zip above
        // does not prevent it.
        provider.resourceZipDownloadedFlag = true
        // Those waiting for the resources (the settings' clear-cache button) learn they are ready.
        ResourceManager.instance.ready.onNext(true)
    }
}
