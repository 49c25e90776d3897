/* Stand-in for the AndEngine game engine (see README): it keeps the entity tree, sizes, positions,
 * touch areas and modifiers and draws nothing. */
package org.andengine.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
	public static void copy(InputStream pInputStream, OutputStream pOutputStream) throws IOException {
		byte[] buffer = new byte[8192];
		int read;
		while ((read = pInputStream.read(buffer)) != -1) {
			pOutputStream.write(buffer, 0, read);
		}
	}

	public static void close(Closeable pCloseable) {
		if (pCloseable != null) {
			try {
				pCloseable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void flushCloseStream(OutputStream pOutputStream) {
		if (pOutputStream != null) {
			try {
				pOutputStream.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			close(pOutputStream);
		}
	}
}
