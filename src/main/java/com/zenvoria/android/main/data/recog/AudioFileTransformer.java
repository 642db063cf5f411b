/*
 * Wraps a headerless recording in a 44-byte WAV header that declares mono, 16-bit PCM at the given
 * sample rate. rawToWave takes the raw file's length for the size fields and writes the header
 * through the little-endian helpers writeInt, writeShort and writeString. It then appends the
 * file's bytes unchanged, read in full by fullyReadFileToBytes.
 */
package com.zenvoria.android.main.data.recog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioFileTransformer {

    public static void rawToWave(final File rawFile, final File waveFile, final int sampleRate) throws IOException {
        // The length is narrowed to int and feeds every size field, so the header sizes hold only
        // for raw files under 2 GiB.
        int n = (int) rawFile.length();

        byte[] rawData = new byte[n];
        DataInputStream dataInputStream = null;
        DataOutputStream dataOutputStream = null;
        try {
            dataInputStream = new DataInputStream(new FileInputStream(rawFile));
            dataInputStream.read(rawData);
        } finally {
            if (dataInputStream != null) {
                dataInputStream.close();
            }
        }

        try {
            dataOutputStream = new DataOutputStream(new FileOutputStream(waveFile));
            // WAVE header
            writeString(dataOutputStream, "RIFF"); // ChunkID
            // 36 covers everything between this field and the audio: 4 bytes for WAVE, 24 for the
            // fmt chunk and 8 for the data chunk header. With n = 32000 it writes 32036, and the
            // whole file is 44 + n bytes.
            writeInt(dataOutputStream, 36 + n); // ChunkSize
            writeString(dataOutputStream, "WAVE"); // Format
            writeString(dataOutputStream, "fmt "); // Subchunk1ID
            writeInt(dataOutputStream, 16); // Subchunk1Size
            writeShort(dataOutputStream, (short) 1); // AudioFormat (PCM = 1)
            writeShort(dataOutputStream, (short) 1); // NumChannels (Mono = 1)
            writeInt(dataOutputStream, sampleRate); // SampleRate
            // Bytes per second for one 16-bit channel, so 16000 Hz gives 32000.
            writeInt(dataOutputStream, sampleRate * 2); // ByteRate
            writeShort(dataOutputStream, (short) 2); // BlockAlign
            writeShort(dataOutputStream, (short) 16); // BitsPerSample
            writeString(dataOutputStream, "data"); // Subchunk2ID
            writeInt(dataOutputStream, n); // Subchunk2Size

            short[] shorts = new short[n / 2];
            ByteBuffer.wrap(rawData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);

            ByteBuffer bytes = ByteBuffer.allocate(shorts.length * 2);

            for (short s : shorts) {
                bytes.putShort(s);
            }
            // The audio bytes are read from disk again and written after the header as they are,
            // so they must already be little-endian samples, which is the order WAV expects.
            dataOutputStream.write(fullyReadFileToBytes(rawFile));
        } finally {
            if (dataOutputStream != null) {
                dataOutputStream.close();
            }
        }
    }

    /**
     * Loops because one FileInputStream.read may return fewer bytes than asked. For a 10-byte file
     * whose first read returns 6, the remaining 4 are read into tmpBuff and copied to offset 6.
     */
    private static byte[] fullyReadFileToBytes(File f) throws IOException {
        int size = (int) f.length();
        byte[] bytes = new byte[size];
        byte[] tmpBuff = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        try {

            int read = fis.read(bytes, 0, size);
            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain -= read;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            fis.close();
        }

        return bytes;
    }

    /**
     * Writes the low byte first, because DataOutputStream.write keeps only the low 8 bits of its
     * int. So 16000 (0x3E80) becomes 80 3E 00 00, whereas DataOutputStream.writeInt would write it
     * big-endian.
     */
    private static void writeInt(final DataOutputStream output, final int value) throws IOException {
        output.write(value >> 0);
        output.write(value >> 8);
        output.write(value >> 16);
        output.write(value >> 24);
    }

    private static void writeShort(final DataOutputStream output, final short value) throws IOException {
        output.write(value >> 0);
        output.write(value >> 8);
    }

    /**
     * Writes the low byte of each char, so only ASCII tags such as RIFF come out as one byte per
     * character.
     */
    private static void writeString(final DataOutputStream output, final String value) throws IOException {
        for (int i = 0; i < value.length(); i++) {
            output.write(value.charAt(i));
        }
    }
}
