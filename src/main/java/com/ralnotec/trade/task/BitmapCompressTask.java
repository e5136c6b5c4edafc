/*
 * Compresses each Bitmap passed in to JPEG at quality 80. It returns one ByteArrayOutputStream per
 * bitmap, in input order, as the task's response.
 */
package com.ralnotec.trade.task;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapCompressTask<Request, Response> extends RequestTask<Request, Response> {

	public BitmapCompressTask(ResultCallback callback) {
		super(callback);
	}

	@Override
	protected Response doInBackground(Request[] params) {
		final Request[] bitmaps = params;
		ByteArrayOutputStream[] streams = new ByteArrayOutputStream[bitmaps.length];
		
		for (int i = 0; i < bitmaps.length; i++) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			((Bitmap)bitmaps[i]).compress(Bitmap.CompressFormat.JPEG, 80, stream);
			// Index i keeps each stream aligned with its bitmap, and an empty params array yields
			// an empty array. Any element that is not a Bitmap throws ClassCastException.
			streams[i] = stream;
		}
		
		return (Response) streams;
	}
	
	@Override
	protected void onPostExecute(Response response) {
		super.onPostExecute(response);		
	}

}
