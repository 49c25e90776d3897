/* Stand-in for the app's image server (see README): serves a folder laid out as
 * <type>/<folder>/<file> and <type>/<folder>/thumb/<file> under /photo/, and makes its two list
 * answers from that folder. Runs and tests point http.proxyHost/http.proxyPort at it. */
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;

public class ImageServer implements HttpHandler {
	final File mRoot;
	final HttpServer mServer;

	/**
	 * Starts serving pRoot on 127.0.0.1; port 0 takes a free one.
	 */
	public ImageServer(File pRoot, int pPort) throws IOException {
		mRoot = pRoot;
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", pPort), 0);
		mServer.createContext("/photo/", this);
		mServer.start();
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}

	/**
	 * <type>/list_<type>_flowerframe.php lists the type's folders as categories, <type>/<folder>/list.php
	 * the folder's files; any other path is a file. What is missing answers 404.
	 */
	@Override
	public void handle(HttpExchange pExchange) throws IOException {
		String path = pExchange.getRequestURI().getPath().substring("/photo/".length());
		File mFile = new File(mRoot, path);
		File mFolder = mFile.getParentFile();
		byte[] body = null;
		if (mFile.getName().equals("list_" + mFolder.getName() + "_flowerframe.php")) {
			body = list(mFolder, true);
		} else if (mFile.getName().equals("list.php")) {
			body = list(mFolder, false);
		} else if (mFile.isFile()) {
			body = Files.readAllBytes(mFile.toPath());
		}
		pExchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = pExchange.getResponseBody();
			out.write(body);
			out.close();
		}
		pExchange.close();
	}

	/**
	 * {"data":[{"name":..,"folder":..}]} for the folders, or {"data":[{"name":..}]} for the files,
	 * sorted by name; null for a missing folder.
	 */
	byte[] list(File pFolder, boolean pFolders) {
		File[] files = pFolder.listFiles();
		if (files == null) {
			return null;
		}
		Arrays.sort(files);
		StringBuilder mBuilder = new StringBuilder("{\"data\":[");
		String separator = "";
		for (File f : files) {
			if (f.isDirectory() == pFolders) {
				String name = JSONObject.quote(f.getName());
				mBuilder.append(separator).append("{\"name\":").append(name);
				mBuilder.append(pFolders ? ",\"folder\":" + name : "").append("}");
				separator = ",";
			}
		}
		return mBuilder.append("]}").toString().getBytes();
	}

	public static void main(String[] args) throws IOException {
		ImageServer mImageServer = new ImageServer(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Serving " + args[0] + " on 127.0.0.1:" + mImageServer.getPort());
	}
}
