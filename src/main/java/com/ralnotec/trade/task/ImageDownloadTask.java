/*
 * Treats the first parameter as a list of URL strings and handles them one at a time in list
 * order. Each URL's stream is opened, read and decoded before the next one starts. An I/O failure
 * is logged and that URL is skipped.
 */
package com.ralnotec.trade.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Downloads the images at the given list of URLs and decodes them into bitmaps.
 */
public class ImageDownloadTask<Request, Response> extends RequestTask<Request, Response> {
	
	private static final String TAG = "v";
	public ImageDownloadTask(ResultCallback callback) {
		super(callback);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Response doInBackground(Request[] params) {
		final List<String> url = (List<String>) params[0];
		final List<Bitmap> bitmaps = Lists.newArrayList();
		
		for (final String str : url) {
			try {
				final InputStream in = new URL(str).openStream();
				try {
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					// BitmapFactory.decodeStream returns null for data it cannot decode, and that
					// null is still added. A URL that throws IOException adds nothing, so the list
					// can hold nulls and be shorter than the URL list.
					bitmaps.add(bitmap);
				} finally {
					// In finally, so the stream closes even when decoding throws.
					in.close();
				}
			} catch (IOException ex) {
				Log.e(TAG, Log.getStackTraceString(ex));
			}
		}
		
		return (Response) bitmaps;
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
