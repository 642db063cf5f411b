/*
 * Wraps a file so it can be shared through a content URI built from its name under a fixed
 * provider authority, and read back as text. The other methods assume isValid returned true.
 */
package com.zenvoria.android.util;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class HtmlFile {
    private final File file;

    public HtmlFile(File file) {
        this.file = file;
    }

    public boolean isValid() {
        return file != null;
    }

    private String getFileName() {
        return file.getName();
    }

    public Uri getFilePath() {
        return Uri.parse("content://com.zenvoria.android.main.clinician.cacheFileProvider/" + getFileName());
    }

    public String getFileContents() {
        if (!file.exists()) {
            return null;
        }
        String line;
        StringBuilder stringBuilder = new StringBuilder((int) (file.length() / 2));
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            // Each line is re-terminated with a newline, so CRLF endings become LF and a last line
            // without one gains a newline. On an IOException, the text read so far is returned.
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
        } catch (IOException e) {
            return stringBuilder.toString();
        }
        return stringBuilder.toString();
    }
}
